/*
 * Wraps CashoutModel as a chainable Epoxy model that holds one CashoutRequest and optional bind
 * and unbind listeners, and inflates R.layout.model_cashout into a new CashoutModel.Holder. Every
 * setter calls onMutation() before it writes. addTo works with the pre-bind and post-bind hooks to
 * check the model's state against the state recorded when it was added. equals and hashCode feed
 * Epoxy's diffing: they compare the request by value but the listeners only by whether they are
 * set. reset returns all three fields to null before the parent resets its own state.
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
import me.pelranor.android.trivia.domain.model.CashoutRequest;

public class CashoutModel_ extends CashoutModel implements GeneratedModel<CashoutModel.Holder>, CashoutModelBuilder {
  /**
   * Called from handlePostBind after the parent bind has run; null means no callback.
   */
  private OnModelBoundListener<CashoutModel_, CashoutModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called from unbind after the parent unbind; null means no callback.
   */
  private OnModelUnboundListener<CashoutModel_, CashoutModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public CashoutModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // When the controller has debug validation on, this records the model's state at adding time,
    // which the later validateStateHasNotChangedSinceAdded checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CashoutModel.Holder dataBindingHolder,
      final int position) {
    // Runs before bind and throws with this message if any attribute changed after addTo, because
    // the diff that placed this model would no longer match what is shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CashoutModel.Holder holder, int position) {
    // The listener fires after bind has filled the holder. The state is then checked again, so a
    // listener that mutates the model is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CashoutModel_ onBind(
      OnModelBoundListener<CashoutModel_, CashoutModel.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes before the write, so a change to a model that is already in a controller is
    // seen before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(CashoutModel.Holder holder) {
    // The parent unbind runs first, and only then is the listener told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public CashoutModel_ onUnbind(
      OnModelUnboundListener<CashoutModel_, CashoutModel.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public CashoutModel_ cashoutRequest(CashoutRequest cashoutRequest) {
    // Uses the same mutation guard as the other setters. The request is stored as given, and a
    // null request is allowed and compares equal only to another null.
    onMutation();
    this.cashoutRequest = cashoutRequest;
    return this;
  }

  /**
   * A plain getter with no onMutation call, so reading never counts as a change.
   */
  public CashoutRequest cashoutRequest() {
    return cashoutRequest;
  }

  /**
   * The id overloads and the layout, span and visibility methods only narrow the return type to
   * CashoutModel_, so a chain keeps the concrete type; the work happens in EpoxyModel.
   */
  @Override
  public CashoutModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CashoutModel_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CashoutModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CashoutModel_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CashoutModel_ id(@NonNull CharSequence key1, @NonNull CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CashoutModel_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CashoutModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CashoutModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CashoutModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CashoutModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CashoutModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CashoutModel.Holder createNewHolder() {
    // Epoxy asks for a holder per view, and each one starts empty.
    return new CashoutModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.model_cashout;
  }

  @Override
  public CashoutModel_ reset() {
    // The listeners and the request are cleared before super.reset, so the whole model is blank
    // again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.cashoutRequest = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CashoutModel_)) return false;
    if (!super.equals(o)) return false;
    CashoutModel_ that = (CashoutModel_) o;
    // Listeners count only by presence. Two models with different non-null listeners are equal, so
    // replacing a listener alone does not make Epoxy rebind the row.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if (cashoutRequest != null ? !cashoutRequest.equals(that.cashoutRequest) : that.cashoutRequest != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. With only the bound listener set,
    // the value is 31h+1, then 31(31h+1)+0, then that times 31 plus the request hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cashoutRequest != null ? cashoutRequest.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the request and the parent's fields appear.
    return "CashoutModel_{" +
        "cashoutRequest=" + cashoutRequest +
        "}" + super.toString();
  }
}
