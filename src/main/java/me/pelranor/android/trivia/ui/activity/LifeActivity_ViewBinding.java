/*
 * Binds LifeActivity's icon, count, share button and promo-code fields to the views with ids
 * icon_life, count, share and promo_code under a root view, and nulls all four on unbind. The
 * one-argument constructor searches the window's decor view, so the layout must already be in
 * place.
 */
package me.pelranor.android.trivia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;

public class LifeActivity_ViewBinding implements Unbinder {
  private LifeActivity target;

  @UiThread
  public LifeActivity_ViewBinding(LifeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeActivity_ViewBinding(LifeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, and the field name is
    // included in the error message.
    target.mIconLife = Utils.findRequiredViewAsType(source, R.id.icon_life, "field 'mIconLife'", ImageView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", Button.class);
    target.mPromoCode = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'mPromoCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeActivity target = this.target;
    // Calling unbind twice throws here, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconLife = null;
    target.mCount = null;
    target.mShare = null;
    target.mPromoCode = null;
  }
}
