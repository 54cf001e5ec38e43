/*
 * Stand-in for the lovely-dialog library's LovelyTextInputDialog, which no registry here serves.
 * It holds only the members this app calls: an AppCompat alert dialog with one text field, whose
 * confirm button hands the field's text to the listener.
 */
package com.yarolegovich.lovelydialog;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

public class LovelyTextInputDialog {

    public interface OnTextInputConfirmListener {
        void onTextInputConfirmed(String text);
    }

    private final AlertDialog.Builder builder;
    private final EditText input;

    public LovelyTextInputDialog(Context context, int theme) {
        builder = new AlertDialog.Builder(context, theme);
        input = new EditText(builder.getContext());
        input.setId(android.R.id.edit);
        builder.setView(input);
    }

    public LovelyTextInputDialog setTitle(int title) {
        builder.setTitle(title);
        return this;
    }

    public LovelyTextInputDialog setMessage(int message) {
        builder.setMessage(message);
        return this;
    }

    public LovelyTextInputDialog setIcon(int icon) {
        builder.setIcon(icon);
        return this;
    }

    public LovelyTextInputDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public LovelyTextInputDialog setConfirmButton(int text, OnTextInputConfirmListener listener) {
        builder.setPositiveButton(text,
                (dialog, which) -> listener.onTextInputConfirmed(input.getText().toString()));
        return this;
    }

    public AlertDialog show() {
        return builder.show();
    }
}
