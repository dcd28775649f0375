/*
 * Connects the six view fields of TopPositionModel.Holder to views found by id under a root view,
 * and later clears them. The constructor looks up each required id and fails if a view is missing
 * or has the wrong type. unbind releases the views and may run only once per binding.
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

public class TopPositionModel$Holder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind, which sets it to null to mark the bindings cleared.
     */
    private TopPositionModel.Holder target;

    @UiThread
    public TopPositionModel$Holder_ViewBinding(TopPositionModel.Holder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and names the field in the error message.
        target.position = Utils.findRequiredViewAsType(source, R.id.top_position, "field 'position'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.top_avatar, "field 'avatar'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'name'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.top_money, "field 'money'", TextView.class);
        // The borders are plain Views, so this lookup checks only that the view exists and casts
        // nothing.
        target.topBorder = Utils.findRequiredView(source, R.id.top_border, "field 'topBorder'");
        target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TopPositionModel.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a repeated unbind fails at the check
        // above.
        this.target = null;

        // Setting each field to null drops the holder's references to the row's views.
        target.position = null;
        target.avatar = null;
        target.name = null;
        target.money = null;
        target.topBorder = null;
        target.bottomBorder = null;
    }
}
