/*
 * Game dialog telling the user they were eliminated; its only control, the continue button, hides
 * the dialog.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.pelranor.android.trivia.R;

public class UserEliminatedFragment extends GameDialogFragment {

    @BindView(R.id.continue_) Button mContinue;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // When the parent gives no view, nothing is inflated and null is returned, so mContinue
        // stays unset.
        if (v == null) {
            Log.e(TAG, "v is null");
            return null;
        }
        // Inflated into the parent's content_container before binding, because binding requires
        // continue_ to be in v.
        inflater.inflate(R.layout.fragment_user_eliminated, v.findViewById(R.id.content_container), true);
        ButterKnife.bind(this, v);

        mContinue.setOnClickListener(view -> {
            hide();
        });

        return v;
    }

}
