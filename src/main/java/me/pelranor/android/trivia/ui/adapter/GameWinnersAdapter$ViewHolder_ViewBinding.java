/*
 * Looks up the avatar, name and prize views of a winners-list row and stores them in a
 * GameWinnersAdapter.ViewHolder, then nulls them in unbind(). A lookup throws if its id is missing
 * from the row or has the wrong type. A second unbind() throws because the target is cleared
 * first.
 */
package me.pelranor.android.trivia.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;

public class GameWinnersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameWinnersAdapter.ViewHolder target;

  @UiThread
  public GameWinnersAdapter$ViewHolder_ViewBinding(GameWinnersAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both row layouts used by GameWinnersAdapter must contain all three ids.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.winner_avatar, "field 'mAvatar'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.winner_name, "field 'mName'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.winner_money, "field 'mMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameWinnersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mName = null;
    target.mMoney = null;
  }
}
