package com.views.effects;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The spinning progress dialog shown while an effect is applied to the photo or the photo is
 * saved. The message is set by the caller.
 */
@SuppressWarnings("deprecation")
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
    }
}
