/*
 * Shows the reset-password screen by inflating its layout and setting the title, with no further
 * behaviour in this class.
 */
package com.dormetix.pancaapps.activity;

import android.os.Bundle;

import com.dormetix.pancaapps.R;
import com.dormetix.pancaapps.util.BaseActivity;

public class ForgotPassword extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        title("Reset Password");
    }
}
