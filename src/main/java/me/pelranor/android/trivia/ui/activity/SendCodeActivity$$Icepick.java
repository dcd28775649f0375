/*
 * Saves and restores a SendCodeActivity's phone number in a Bundle under a prefixed key, so the
 * number survives the activity being recreated. save writes the parent's values first, and restore
 * reads the number and then hands over to the parent.
 */
package me.pelranor.android.trivia.ui.activity;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SendCodeActivity$$Icepick<T extends SendCodeActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("me.pelranor.android.trivia.ui.activity.SendCodeActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means a fresh start, so the field keeps whatever value it already has.
    if (state == null) return;
    target.mPhoneNumber = H.getString(state, "mPhoneNumber");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mPhoneNumber", target.mPhoneNumber);
  }
}
