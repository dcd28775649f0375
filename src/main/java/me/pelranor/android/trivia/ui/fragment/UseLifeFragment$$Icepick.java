/*
 * Saves and restores UseLifeFragment's mNewHighScore flag in a Bundle so it survives recreation;
 * save writes it after the superclass's state, and restore reads it before delegating to super.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class UseLifeFragment$$Icepick<T extends UseLifeFragment> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("me.pelranor.android.trivia.ui.fragment.UseLifeFragment$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // With no saved state nothing is restored, not even superclass fields, and the flag keeps
        // its initial false.
        if (state == null) return;
        target.mNewHighScore = (boolean)H.getBoolean(state, "mNewHighScore");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        H.putBoolean(state, "mNewHighScore", target.mNewHighScore);
    }
}
