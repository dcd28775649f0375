/*
 * Base holder that binds its annotated view fields to the row view when the holder receives that
 * view; subclasses overriding bindView must call super.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

public abstract class BaseEpoxyHolder extends EpoxyHolder {
  @Override
  @CallSuper
  protected void bindView(View itemView) {
    ButterKnife.bind(this, itemView);
  }
}
