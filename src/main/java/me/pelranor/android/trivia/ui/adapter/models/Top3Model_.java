/*
 * Top-three row model for Epoxy. It adds chainable setters for top1, top2 and top3, ids, layout,
 * and optional bound and unbound callbacks to Top3Model, whose bind draws the row. Setters call
 * onMutation first. addTo turns on debug validation, so handlePreBind and handlePostBind can
 * detect changes made after adding or during bind. equals and hashCode cover the three users and
 * whether each callback is set, so Epoxy rebinds the row when any user differs. reset clears
 * everything.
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

public class Top3Model_ extends Top3Model implements GeneratedModel<Top3Model.Holder>, Top3ModelBuilder {
  /**
   * Callback that handlePostBind runs after bind. Only whether it is set affects equals and
   * hashCode.
   */
  private OnModelBoundListener<Top3Model_, Top3Model.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<Top3Model_, Top3Model.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation must follow super.addTo so the model's state at add time is recorded
    // for the later checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final Top3Model.Holder holder,
      final int position) {
    // Fails with this message if any attribute changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final Top3Model.Holder object, final int position) {
    // The bound listener runs after Top3Model.bind has filled the holder. The check after it
    // catches changes made by bind or by the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public Top3Model_ onBind(
      OnModelBoundListener<Top3Model_, Top3Model.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Top3Model.Holder object) {
    // The base teardown runs first, then the unbound listener if one is set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public Top3Model_ onUnbind(
      OnModelUnboundListener<Top3Model_, Top3Model.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public Top3Model_ top1(TopUser top1) {
    // onMutation comes before the write so a change to a model already added to a controller can
    // be flagged. top1 must be non-null by bind time.
    onMutation();
    this.top1 = top1;
    return this;
  }

  public TopUser top1() {
    return this.top1;
  }

  @Override
  public Top3Model_ top2(TopUser top2) {
    // A null top2 is allowed; when bound, it hides the second rank's header and caption.
    onMutation();
    this.top2 = top2;
    return this;
  }

  public TopUser top2() {
    return this.top2;
  }

  @Override
  public Top3Model_ top3(TopUser top3) {
    onMutation();
    this.top3 = top3;
    return this;
  }

  public TopUser top3() {
    return this.top3;
  }

  @Override
  public Top3Model_ id(long id) {
    // Delegates to the base id and returns this so chained calls keep the Top3Model_ type.
    super.id(id);
    return this;
  }

  @Override
  public Top3Model_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public Top3Model_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public Top3Model_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public Top3Model_ id(@NonNull CharSequence key, @NonNull CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public Top3Model_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public Top3Model_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public Top3Model_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public Top3Model_ show() {
    super.show();
    return this;
  }

  @Override
  public Top3Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Top3Model_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Top3Model.Holder createNewHolder() {
    // Returns a new empty holder. Its view fields are set only when views are bound into it.
    return new Top3Model.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.model_top3;
  }

  @Override
  public Top3Model_ reset() {
    // Clears the callbacks and users before super.reset, leaving the instance like a newly built
    // model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    top1 = null;
    top2 = null;
    top3 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Top3Model_)) return false;
    if (!super.equals(o)) return false;
    Top3Model_ that = (Top3Model_) o;
    // Callbacks are compared only by presence, so two models with different listener objects but
    // equal users are equal. Users are compared with TopUser.equals.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (top1 != null ? !top1.equals(that.top1) : that.top1 != null) {
      return false;
    }
    if (top2 != null ? !top2.equals(that.top2) : that.top2 != null) {
      return false;
    }
    if (top3 != null ? !top3.equals(that.top3) : that.top3 != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With all three users and both callbacks null, the result is super.hashCode() times 31 to the
    // fifth power, wrapping on overflow. Setting only the unbound callback adds 31 cubed.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (top1 != null ? top1.hashCode() : 0);
    result = 31 * result + (top2 != null ? top2.hashCode() : 0);
    result = 31 * result + (top3 != null ? top3.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three users, then the base model's text. The callbacks are left out.
    return "Top3Model_{"
        + "top1=" + top1
        + ", top2=" + top2
        + ", top3=" + top3
        + "}"
        + super.toString();
  }
}
