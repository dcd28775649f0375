/*
 * Finds TopActivity's ranking list and the four views of the current-user row by id and stores
 * them in its fields, then sets those fields back to null on unbind. Each lookup requires its view
 * to exist and to have the stated type.
 */
package me.pelranor.android.trivia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;

import me.pelranor.android.trivia.R;

public class TopActivity_ViewBinding implements Unbinder {
  private TopActivity target;

  @UiThread
  public TopActivity_ViewBinding(TopActivity target) {
    // The decor view is the search root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopActivity_ViewBinding(TopActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.top_recycler, "field 'mRecycler'", EpoxyRecyclerView.class);
    target.mUserPos = Utils.findRequiredViewAsType(source, R.id.top_position, "field 'mUserPos'", TextView.class);
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.top_avatar, "field 'mUserAvatar'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'mUserName'", TextView.class);
    target.mUserMoney = Utils.findRequiredViewAsType(source, R.id.top_money, "field 'mUserMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopActivity target = this.target;
    // Calling unbind a second time throws rather than doing nothing, because the target is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mUserPos = null;
    target.mUserAvatar = null;
    target.mUserName = null;
    target.mUserMoney = null;
  }
}
