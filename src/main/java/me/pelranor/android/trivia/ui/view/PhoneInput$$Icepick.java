/*
 * Saves and restores PhoneInput's hint in a Bundle that wraps the parent state. Keys are prefixed
 * with the helper's class-name string.
 */
package me.pelranor.android.trivia.ui.view;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PhoneInput$$Icepick<T extends PhoneInput> extends Injector.View<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("me.pelranor.android.trivia.ui.view.PhoneInput$$Icepick.", BUNDLERS);

    @Override public Parcelable restore(T target, Parcelable state) {
        Bundle bundle = (Bundle) state;
        target.hint = H.getCharSequence(bundle, "hint");
        // The hint is read first, then the unwrapped parent state is handed on to super.
        return super.restore(target, H.getParent(bundle));
    }

    @Override public Parcelable save(T target, Parcelable state) {
        // The parent's saved state is stored inside the new bundle, and the hint is added beside
        // it.
        Bundle bundle = H.putParent(super.save(target, state));
        H.putCharSequence(bundle, "hint", target.hint);
        return bundle;
    }
}
