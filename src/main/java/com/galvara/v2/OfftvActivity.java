package com.galvara.v2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galvara.v2.databinding.ActivityOfftvBinding;
import com.galvara.v2.utils.Dialog;

/** The launcher: the "TV off" screen, with the stream URL prompt over it. */
public class OfftvActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityOfftvBinding.inflate(getLayoutInflater()).getRoot());
        Dialog.dialog(this);
    }
}
