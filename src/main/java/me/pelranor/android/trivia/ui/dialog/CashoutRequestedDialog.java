/*
 * Shows a cash-out confirmation built from a custom layout, with a close control and a history
 * button that hands control to a registered Listener. The caller sets the listener after creating
 * the dialog, onDestroy drops it, and the window background is cleared once the view is being
 * created.
 */
package me.pelranor.android.trivia.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.pelranor.android.trivia.R;

public class CashoutRequestedDialog extends BaseDialog {

    @Nullable
    private Listener mListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_cashout_requested, null);
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        // Without a listener the history button does nothing, not even dismissing; with one, the
        // dialog closes first and then the callback runs.
        view.findViewById(R.id.button_history).setOnClickListener(v -> {
            if (mListener != null) {
                dismiss();
                mListener.onHistoryClicked();
            }
        });
        builder.setView(view);
        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView runs after onCreateDialog, so the dialog and its window already exist here;
        // clearing the default window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference stops the callback from firing, and stops the listener from being
        // held, once the fragment is destroyed.
        mListener = null;
    }

    public void setListener(@NonNull Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void onHistoryClicked();
    }
}
