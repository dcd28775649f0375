/*
 * Makes ChatMessageModel a concrete, chainable Epoxy model for R.layout.model_chat_message that
 * stores url, name and message plus optional bind and unbind listeners. Each setter calls
 * onMutation() before it writes. addTo, handlePreBind and handlePostBind together check that no
 * attribute changes between adding the model to a controller and the end of its bind. equals and
 * hashCode compare the three strings by value and the listeners only by whether they are set,
 * which is what Epoxy's diffing uses to decide whether a row changed.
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

public class ChatMessageModel_ extends ChatMessageModel implements GeneratedModel<ChatMessageModel.Holder>, ChatMessageModelBuilder {
  /**
   * Invoked from handlePostBind after ChatMessageModel.bind has styled the text.
   */
  private OnModelBoundListener<ChatMessageModel_, ChatMessageModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Invoked from unbind after the parent's unbind.
   */
  private OnModelUnboundListener<ChatMessageModel_, ChatMessageModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public ChatMessageModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // When the controller has validation turned on, this keeps a record of the state at adding
    // time for the pre-bind and post-bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatMessageModel.Holder dataBindingHolder,
      final int position) {
    // Throws with this message if the model's state no longer matches the one recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChatMessageModel.Holder holder, int position) {
    // The listener runs first and the second check runs after it, so a listener that mutates the
    // model is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatMessageModel_ onBind(
      OnModelBoundListener<ChatMessageModel_, ChatMessageModel.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // Setting a listener counts as a mutation, because whether a listener is present is part of
    // equals.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(ChatMessageModel.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ChatMessageModel_ onUnbind(
      OnModelUnboundListener<ChatMessageModel_, ChatMessageModel.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ChatMessageModel_ url(String url) {
    // url may be null or empty; bind then shows the fallback avatar.
    onMutation();
    this.url = url;
    return this;
  }

  /**
   * The getters only read fields and never call onMutation.
   */
  public String url() {
    return url;
  }

  @Override
  public ChatMessageModel_ name(String name) {
    // name must be non-null by bind time, because bind uses its length to place the italic span.
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public ChatMessageModel_ message(String message) {
    onMutation();
    this.message = message;
    return this;
  }

  public String message() {
    return message;
  }

  /**
   * These overrides only return ChatMessageModel_ instead of the parent type, so a chain keeps
   * access to url, name and message.
   */
  @Override
  public ChatMessageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatMessageModel_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMessageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatMessageModel_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMessageModel_ id(@NonNull CharSequence key1, @NonNull CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ChatMessageModel_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatMessageModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatMessageModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChatMessageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMessageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMessageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChatMessageModel.Holder createNewHolder() {
    // Creates a new holder per view; its avatar and text fields are filled later from the inflated
    // layout.
    return new ChatMessageModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.model_chat_message;
  }

  @Override
  public ChatMessageModel_ reset() {
    // Clears the listeners and all three strings before the parent reset, leaving a blank model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.url = null;
    this.name = null;
    this.message = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatMessageModel_)) return false;
    if (!super.equals(o)) return false;
    ChatMessageModel_ that = (ChatMessageModel_) o;
    // Listeners compare by presence only, so two models that differ only in the listener instance
    // are equal and the row is not rebound.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if (url != null ? !url.equals(that.url) : that.url != null) return false;
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    if (message != null ? !message.equals(that.message) : that.message != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 so hashCode stays consistent with equals, and a null string adds
    // 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the three strings and omits the listeners.
    return "ChatMessageModel_{" +
        "url=" + url +
        ", name=" + name +
        ", message=" + message +
        "}" + super.toString();
  }
}
