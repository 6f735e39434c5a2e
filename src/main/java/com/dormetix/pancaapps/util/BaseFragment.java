package com.dormetix.pancaapps.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Base of the day fragments: one progress dialog that the subclass's callbacks dismiss, or the
 * fragment when its view goes first, so that a late callback finds it closed.
 */
public class BaseFragment extends Fragment {
    protected ProgressDialog dialog;

    public void progress(Context context){
        dialog = new ProgressDialog(context);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
