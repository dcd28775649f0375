/*
 * Binds the countdown icon by id and clears the field on unbind, using the view itself as root
 * when no separate source is passed. A missing icon, or one that is not an ImageView, makes the
 * constructor throw, and a second unbind throws IllegalStateException.
 */
package me.pelranor.android.trivia.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;

public class CountDownView_ViewBinding implements Unbinder {
  private CountDownView target;

  @UiThread
  public CountDownView_ViewBinding(CountDownView target) {
    this(target, target);
  }

  @UiThread
  public CountDownView_ViewBinding(CountDownView target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon_countdown, "field 'mIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountDownView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
  }
}
