/*
 * Copies ProgressDialog's mMessage and mTitle fields into a Bundle on save and back out on
 * restore, going through the shared helper built with the class-name prefix.
 */
package me.pelranor.android.trivia.ui.dialog;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ProgressDialog$$Icepick<T extends ProgressDialog> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("me.pelranor.android.trivia.ui.dialog.ProgressDialog$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so both fields keep their current values and the
    // parent restore is skipped as well.
    if (state == null) {
      return;
    }
    target.mMessage = H.getString(state, "mMessage");
    target.mTitle = H.getString(state, "mTitle");

    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Parent state is written first, while restore sets these fields before delegating to the
    // parent.
    super.save(target, state);
    H.putString(state, "mMessage", target.mMessage);
    H.putString(state, "mTitle", target.mTitle);
  }
}
