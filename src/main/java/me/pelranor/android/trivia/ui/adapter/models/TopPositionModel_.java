/*
 * The concrete TopPositionModel that a controller builds and adds. Setters call onMutation before
 * changing state and return this for chaining. addTo adds the model with debug validation.
 * handlePreBind and handlePostBind check that the state has not changed since the add, and
 * handlePostBind runs the optional bound listener. equals and hashCode cover every attribute, so
 * Epoxy can tell which rows changed.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.model.TopUser;

public class TopPositionModel_
        extends TopPositionModel
        implements GeneratedModel<TopPositionModel.Holder>, TopPositionModelBuilder {
    /**
     * Optional listeners; a null field means no callback is made.
     */
    private OnModelBoundListener<TopPositionModel_, TopPositionModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TopPositionModel_, TopPositionModel.Holder> onModelUnboundListener_epoxyGeneratedModel;


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model so the validation calls in the bind hooks can detect later changes.
        addWithDebugValidation(controller);
    }

    public void handlePreBind(final EpoxyViewHolder holder, final TopPositionModel.Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    public void handlePostBind(final TopPositionModel.Holder object, int position) {
        if(onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // This check runs after the listener too, so a bound listener that changes the model is
        // caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public TopPositionModel_ onBind(
        OnModelBoundListener<TopPositionModel_, TopPositionModel.Holder> listener) {
        // onMutation comes before each assignment so the base class can reject changes made after
        // the model was added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(TopPositionModel.Holder holder) {
        super.unbind(holder);
        // The unbound listener runs only after the base unbind has finished.
        if(onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    public TopPositionModel_ onUnbind(
        OnModelUnboundListener<TopPositionModel_, TopPositionModel.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public TopPositionModel_ topUser(TopUser topUser) {
        onMutation();
        this.topUser = topUser;
        return this;
    }

    /**
     * The getters only read, so they skip onMutation.
     */
    public TopUser topUser() {
        return this.topUser;
    }

    public TopPositionModel_ showTopBorder(boolean showTopBorder) {
        onMutation();
        this.showTopBorder = showTopBorder;
        return this;
    }

    public boolean showTopBorder() {
        return this.showTopBorder;
    }

    public TopPositionModel_ showBottomBorder(boolean showBottomBorder) {
        onMutation();
        this.showBottomBorder = showBottomBorder;
        return this;
    }

    public boolean showBottomBorder() {
        return this.showBottomBorder;
    }

    @Override
    public TopPositionModel_ id(long id) {
        // Each override delegates to the base class and returns the subtype so chained calls keep
        // the builder type.
        super.id(id);
        return this;
    }

    @Override
    public TopPositionModel_ id(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopPositionModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopPositionModel_ id(@NonNull CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopPositionModel_ id(@NonNull CharSequence key1, @NonNull CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public TopPositionModel_ id(@NonNull CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopPositionModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TopPositionModel_ spanSizeOverride(
        @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TopPositionModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TopPositionModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopPositionModel_ hide() {
        super.hide();
        return this;
    }

    @SuppressWarnings("unchecked")
    protected Holder createNewHolder() {
        // Returns an empty Holder; its views are filled when Epoxy binds it to an inflated view.
        return new Holder();
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // Matches the layout named in the @EpoxyModelClass annotation.
        return R.layout.model_top_position;
    }

    @Override
    public TopPositionModel_ reset() {
        // Resets listeners and attributes to their declared defaults (null and false), then resets
        // the base state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        this.topUser = null;
        this.showTopBorder = false;
        this.showBottomBorder = false;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopPositionModel_)) return false;
        if (!super.equals(o)) return false;
        TopPositionModel_ that = (TopPositionModel_) o;
        // Listeners are compared by presence only, so two models whose different listener
        // instances are both non-null count as equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        // A null-safe comparison that uses TopUser.equals when this topUser is set.
        if (topUser != null ? !topUser.equals(that.topUser) : that.topUser != null) return false;
        if (showTopBorder != that.showTopBorder) return false;
        if (showBottomBorder != that.showBottomBorder) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 if present. With only showTopBorder true, the last
        // two steps give 31*(31*r+1)+0.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (topUser != null ? topUser.hashCode() : 0);
        result = 31 * result + (showTopBorder ? 1 : 0);
        result = 31 * result + (showBottomBorder ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the attributes, then appends the base class's string.
        return "TopPositionModel_{" +
            "topUser=" + topUser +
            ", showTopBorder=" + showTopBorder +
            ", showBottomBorder=" + showBottomBorder +
            "}" + super.toString();
    }
}
