/*
 * Wires the two tab buttons of a TabsModel.Holder. The constructor finds week_tab and all_tab in
 * the given view and stores them as Buttons. unbind nulls both fields and forgets the holder, so
 * calling it a second time throws IllegalStateException.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;

public class TabsModel$Holder_ViewBinding implements Unbinder {
  private TabsModel.Holder target;

  @UiThread
  public TabsModel$Holder_ViewBinding(TabsModel.Holder target, View source) {
    this.target = target;

    target.weekTab = Utils.findRequiredViewAsType(source, R.id.week_tab, "field 'weekTab'", Button.class);
    target.allTab = Utils.findRequiredViewAsType(source, R.id.all_tab, "field 'allTab'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabsModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekTab = null;
    target.allTab = null;
  }
}
