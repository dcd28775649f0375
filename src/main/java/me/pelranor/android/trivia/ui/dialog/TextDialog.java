/*
 * Shows a simple message box with a title and a single close button, reading the header and
 * message from the fragment arguments and keeping them as saved state.
 */
package me.pelranor.android.trivia.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import icepick.State;

import me.pelranor.android.trivia.R;

public class TextDialog extends BaseDialog {

    public static final String TAG = "TextDialog";
    /**
     * The keys are prefixed with the canonical class name, so they differ from the ProgressDialog
     * keys, which use the plain tag.
     */
    public static final String EXTRA_MESSAGE = TextDialog.class.getCanonicalName() + ".Message";
    public static final String EXTRA_HEADER = TextDialog.class.getCanonicalName() + ".Header";

    @State
    String mMessage = "";
    @State
    String mHeader = "";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Arguments, when present, override any restored values; missing keys fall back to empty
        // strings.
        if (args != null) {
            mMessage = args.getString(EXTRA_MESSAGE, "");
            mHeader = args.getString(EXTRA_HEADER, "");
        }

        FragmentActivity activity = getActivity();
        // Without an attached activity there is nothing to build the AlertDialog on, so the base
        // dialog is returned instead.
        if (activity != null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            dialogBuilder.setMessage(mMessage)
                    .setTitle(mHeader)
                    .setNeutralButton(R.string.close,
                            (dialog, which) -> dialog.dismiss());

            return dialogBuilder.create();
        }

        return super.onCreateDialog(savedInstanceState);
    }
}
