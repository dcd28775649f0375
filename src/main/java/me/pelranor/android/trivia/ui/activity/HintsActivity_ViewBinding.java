/*
 * Binds HintsActivity's icon, count and description fields to the views with ids icon_hint, count
 * and desc under a root view, and nulls them all on unbind. The one-argument constructor searches
 * the window's decor view.
 */
package me.pelranor.android.trivia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;

public class HintsActivity_ViewBinding implements Unbinder {
  private HintsActivity target;

  @UiThread
  public HintsActivity_ViewBinding(HintsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintsActivity_ViewBinding(HintsActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, and the field name is
    // included in the error message.
    target.mIconHint = Utils.findRequiredViewAsType(source, R.id.icon_hint, "field 'mIconHint'", ImageView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HintsActivity target = this.target;
    // Calling unbind twice throws here, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconHint = null;
    target.mCount = null;
    target.mDesc = null;
  }
}
