/*
 * Shows a blocking, indeterminate platform progress dialog whose title and message come from the
 * fragment arguments; both strings are also kept as saved state.
 */
package me.pelranor.android.trivia.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import icepick.State;

public class ProgressDialog extends BaseDialog {

    public static final String TAG = "ProgressDialog";
    public static final String EXTRA_MESSAGE = TAG + ".Message";
    public static final String EXTRA_TITLE = TAG + ".Title";

    @State
    String mMessage = "";
    @State
    String mTitle = null;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // When arguments exist they override any restored values, and a missing title becomes an
        // empty string rather than staying null.
        if (args != null) {
            mMessage = args.getString(EXTRA_MESSAGE, "");
            mTitle = args.getString(EXTRA_TITLE, "");
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Indeterminate is true and cancelable is false, so back presses and outside touches
            // do not close it.
            return android.app.ProgressDialog.show(activity, mTitle, mMessage, true, false);
        }

        return super.onCreateDialog(savedInstanceState);
    }
}
