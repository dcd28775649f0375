/*
 * Hooks Icepick into onCreate and onSaveInstanceState, so subclasses need no code of their own to
 * keep their annotated state.
 */
package me.pelranor.android.trivia.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;

import icepick.Icepick;

/**
 * Base for the app's dialogs: restores and saves the Icepick fields of subclasses.
 */
public abstract class BaseDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a first creation the bundle is null, and Icepick leaves the fields at their defaults.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Icepick.saveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }
}
