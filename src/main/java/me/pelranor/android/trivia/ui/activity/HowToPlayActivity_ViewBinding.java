/*
 * Binds HowToPlayActivity's mRecycler to the EpoxyRecyclerView with id how_to_play_recycler under
 * a root view, and nulls it on unbind. The one-argument constructor searches the window's decor
 * view.
 */
package me.pelranor.android.trivia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;

import me.pelranor.android.trivia.R;

public class HowToPlayActivity_ViewBinding implements Unbinder {
  private HowToPlayActivity target;

  @UiThread
  public HowToPlayActivity_ViewBinding(HowToPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HowToPlayActivity_ViewBinding(HowToPlayActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.how_to_play_recycler, "field 'mRecycler'", EpoxyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HowToPlayActivity target = this.target;
    // Calling unbind twice throws here, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
