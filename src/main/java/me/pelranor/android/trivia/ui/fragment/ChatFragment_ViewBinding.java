/*
 * Binds ChatFragment's recycler, send button and input fields to views looked up by id in the
 * source view. findRequiredViewAsType throws when a view is missing or has the wrong type. unbind
 * nulls all three fields and drops the target.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;

import me.pelranor.android.trivia.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  @UiThread
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.chat_recycler, "field 'mRecycler'", EpoxyRecyclerView.class);
    target.mSend = Utils.findRequiredViewAsType(source, R.id.chat_send, "field 'mSend'", ImageButton.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input_chat, "field 'mInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // The target is cleared on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSend = null;
    target.mInput = null;
  }
}
