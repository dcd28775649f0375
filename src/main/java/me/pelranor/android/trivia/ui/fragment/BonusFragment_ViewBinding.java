/*
 * Binds BonusFragment's button and description fields to views looked up by id in the source view.
 * findRequiredViewAsType throws when a view is missing or has the wrong type. unbind nulls both
 * fields and drops the target, so a second unbind throws IllegalStateException.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;

public class BonusFragment_ViewBinding implements Unbinder {
  private BonusFragment target;

  @UiThread
  public BonusFragment_ViewBinding(BonusFragment target, View source) {
    this.target = target;

    target.mGetBonus = Utils.findRequiredViewAsType(source, R.id.get_bonus, "field 'mGetBonus'", Button.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGetBonus = null;
    target.mDesc = null;
  }
}
