/*
 * Binds AboutActivity's recycler and links views by id, and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. A view that is missing from the
 * layout, or has the wrong type, fails at bind time rather than later. unbind may be called only
 * once: a second call throws because target is already null.
 */
package me.pelranor.android.trivia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;

import me.pelranor.android.trivia.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.about_recycler, "field 'mRecycler'", EpoxyRecyclerView.class);
    target.mLinks = Utils.findRequiredViewAsType(source, R.id.links, "field 'mLinks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mLinks = null;
  }
}
