/*
 * Wires a HowToPlayModel.Holder to its view. The constructor finds the icon image and the caption
 * and description texts by id and stores them in the holder. A single unbind call drops the holder
 * and nulls all three fields, so the views are no longer referenced.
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

public class HowToPlayModel$Holder_ViewBinding implements Unbinder {
    private HowToPlayModel.Holder target;

    @UiThread
    public HowToPlayModel$Holder_ViewBinding(HowToPlayModel.Holder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, and the error
        // message names the field.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HowToPlayModel.Holder target = this.target;
        // Guards against a second unbind, which would find the target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.caption = null;
        target.desc = null;
    }
}
