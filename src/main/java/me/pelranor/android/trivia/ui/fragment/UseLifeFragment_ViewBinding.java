/*
 * Binds UseLifeFragment's two views: the constructor finds use_life and just_watch in the given
 * view and assigns them to the fragment, and unbind clears both fields.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.ui.view.Link;

public class UseLifeFragment_ViewBinding implements Unbinder {
  private UseLifeFragment target;

  @UiThread
  public UseLifeFragment_ViewBinding(UseLifeFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has another type, so the layout must already
    // contain both.
    target.mUseLife = Utils.findRequiredViewAsType(source, R.id.use_life, "field 'mUseLife'", Button.class);
    target.mJustWatch = Utils.findRequiredViewAsType(source, R.id.just_watch, "field 'mJustWatch'", Link.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseLifeFragment target = this.target;
    // A second unbind throws, since the first drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUseLife = null;
    target.mJustWatch = null;
  }
}
