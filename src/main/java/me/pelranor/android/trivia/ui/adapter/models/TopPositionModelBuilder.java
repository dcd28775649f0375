/*
 * Lists the chainable configuration calls for a TopPositionModel row. These are the id overloads,
 * layout, span size, bind and unbind listeners, and the topUser and border attributes. Each call
 * returns the builder so calls can be chained, and TopPositionModel_ implements it.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import me.pelranor.android.trivia.domain.model.TopUser;

public interface TopPositionModelBuilder {
    /**
     * The id overloads all feed the model's id, which Epoxy uses to match rows across rebuilds.
     */
    TopPositionModelBuilder id(long id);

    TopPositionModelBuilder id(long id1, long id2);

    TopPositionModelBuilder id(@NonNull CharSequence key);

    TopPositionModelBuilder id(@NonNull CharSequence key1, long id1);

    TopPositionModelBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... otherKeys);

    TopPositionModelBuilder id(@NonNull Number... ids);

    /**
     * Replaces the layout that the model would otherwise use by default.
     */
    TopPositionModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Lets a grid row take a span size other than the default.
     */
    TopPositionModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopPositionModelBuilder onBind(
            OnModelBoundListener<TopPositionModel_, TopPositionModel.Holder> listener);

    TopPositionModelBuilder onUnbind(
            OnModelUnboundListener<TopPositionModel_, TopPositionModel.Holder> listener);

    /**
     * These three setters feed the attributes that TopPositionModel.bind reads.
     */
    TopPositionModelBuilder topUser(TopUser topUser);

    TopPositionModelBuilder showTopBorder(boolean showTopBorder);

    TopPositionModelBuilder showBottomBorder(boolean showBottomBorder);
}
