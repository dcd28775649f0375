/*
 * Connects the view fields of a Top3Model.Holder to the widgets in an inflated item view, and
 * clears them again later. The constructor looks up each required view by ID and stores it in the
 * matching holder field. unbind nulls all of those fields and can run only once per binding.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;

public class Top3Model$Holder_ViewBinding implements Unbinder {
  private Top3Model.Holder target;

  @UiThread
  public Top3Model$Holder_ViewBinding(Top3Model.Holder target, View source) {
    // The target is kept so unbind can clear its fields. Once it is null, the binding is marked as
    // already cleared.
    this.target = target;

    // Each lookup is required: ButterKnife throws if the ID is missing from the source view. The
    // class argument casts the found view to the field's type.
    target.top1Avatar = Utils.findRequiredViewAsType(source, R.id.avatar_top1, "field 'top1Avatar'", ImageView.class);
    target.top2Avatar = Utils.findRequiredViewAsType(source, R.id.avatar_top2, "field 'top2Avatar'", ImageView.class);
    target.top3Avatar = Utils.findRequiredViewAsType(source, R.id.avatar_top3, "field 'top3Avatar'", ImageView.class);
    target.top1Name = Utils.findRequiredViewAsType(source, R.id.name_top1, "field 'top1Name'", TextView.class);
    target.top2Name = Utils.findRequiredViewAsType(source, R.id.name_top2, "field 'top2Name'", TextView.class);
    target.top3Name = Utils.findRequiredViewAsType(source, R.id.name_top3, "field 'top3Name'", TextView.class);
    target.top1Money = Utils.findRequiredViewAsType(source, R.id.money_top1, "field 'top1Money'", TextView.class);
    target.top2Money = Utils.findRequiredViewAsType(source, R.id.money_top2, "field 'top2Money'", TextView.class);
    target.top3Money = Utils.findRequiredViewAsType(source, R.id.money_top3, "field 'top3Money'", TextView.class);
    // Each header field is a two-element list holding the header view and its caption, so both can
    // be shown or hidden together.
    target.top1Header = Utils.listOf(
        Utils.findRequiredView(source, R.id.header_top1, "field 'top1Header'"), 
        Utils.findRequiredView(source, R.id.caption_top1, "field 'top1Header'"));
    target.top2Header = Utils.listOf(
        Utils.findRequiredView(source, R.id.header_top2, "field 'top2Header'"), 
        Utils.findRequiredView(source, R.id.caption_top2, "field 'top2Header'"));
    target.top3Header = Utils.listOf(
        Utils.findRequiredView(source, R.id.header_top3, "field 'top3Header'"), 
        Utils.findRequiredView(source, R.id.caption_top3, "field 'top3Header'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    Top3Model.Holder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the holder's references to the item view's widgets.
    target.top1Avatar = null;
    target.top2Avatar = null;
    target.top3Avatar = null;
    target.top1Name = null;
    target.top2Name = null;
    target.top3Name = null;
    target.top1Money = null;
    target.top2Money = null;
    target.top3Money = null;
    target.top1Header = null;
    target.top2Header = null;
    target.top3Header = null;
  }
}
