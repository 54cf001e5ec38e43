/*
 * Shows a modal text-input dialog asking for a stream address, stores the confirmed text and
 * switches the current activity to a TV or radio screen depending on that text.
 */
package com.galvara.v2.utils;

import android.app.Activity;
import android.content.Intent;

import com.galvara.v2.R;
import com.galvara.v2.RadioActivty;
import com.galvara.v2.TvActivity;
import com.galvara.v2.prefs.Preferences;
import com.yarolegovich.lovelydialog.LovelyTextInputDialog;

public class Dialog {
    /**
     * Returns an empty string at once, because show does not wait for input; saving and switching
     * happen later in the confirm listener.
     */
    public static String dialog(final Activity context) {
        new LovelyTextInputDialog(context, R.style.Theme_AppCompat_Dialog_Alert)
                .setTitle(R.string.app_name)
                .setMessage(R.string.message)
                .setIcon(R.mipmap.ic_launcher)
                .setCancelable(false) //the dialog cannot be dismissed without confirming
                .setConfirmButton(android.R.string.ok, new LovelyTextInputDialog.OnTextInputConfirmListener() {
                    @Override
                    public void onTextInputConfirmed(String text) {
                        Preferences.savePreferences(context, "URL_STREAM", text.trim());
                        // A plain substring test: an entry like playlist.m3u8 opens TvActivity,
                        // anything else opens RadioActivty; finish then closes the calling
                        // activity.
                        if (text.contains("m3u8")) {//Player Tv|Radio
                            Intent intent = new Intent(context, TvActivity.class);
                            context.startActivity(intent);   // start Intent
                            context.finish();
                        } else {
                            Intent intent = new Intent(context, RadioActivty.class);
                            context.startActivity(intent);
                            context.finish();
                        }
                    }
                })
                .show();
        return "";
    }
}
