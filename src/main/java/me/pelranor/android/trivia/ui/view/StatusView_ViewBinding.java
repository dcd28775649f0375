/*
 * Connects StatusView's container, text and icon fields to the child views with the matching ids
 * and clears them on unbind. Each lookup requires that the id exists with the expected type. Only
 * the first unbind succeeds.
 */
package me.pelranor.android.trivia.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;

public class StatusView_ViewBinding implements Unbinder {
    private StatusView target;

    @UiThread
    public StatusView_ViewBinding(StatusView target) {
        // The view serves as its own source, so the ids are looked up among its children.
        this(target, target);
    }

    @UiThread
    public StatusView_ViewBinding(StatusView target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(source, R.id.status_container, "field 'mContainer'", ViewGroup.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'mText'", TextView.class);
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.ok, "field 'mIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatusView target = this.target;
        // Clearing target before the fields makes any repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.mText = null;
        target.mIcon = null;
    }
}
