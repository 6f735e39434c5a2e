package com.dormetix.pancaapps.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of every screen: one progress dialog that the subclass's callbacks dismiss, and the action
 * bar title.
 */
public class BaseActivity extends AppCompatActivity {
    protected ProgressDialog dialog;

    public void progress(Context context){
        dialog = new ProgressDialog(context);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();
    }

    public void title(String title){
        getSupportActionBar().setTitle(title);
    }
}
