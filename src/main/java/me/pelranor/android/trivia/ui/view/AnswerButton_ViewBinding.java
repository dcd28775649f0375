/*
 * Looks up the five AnswerButton child views by id and nulls them on unbind. When only the target
 * is given, the button itself serves as the root. Every lookup is required, so the constructor
 * throws if the inflated layout lacks one of these ids or holds a mismatched view type.
 */
package me.pelranor.android.trivia.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;

public class AnswerButton_ViewBinding implements Unbinder {
  private AnswerButton target;

  @UiThread
  public AnswerButton_ViewBinding(AnswerButton target) {
    this(target, target);
  }

  @UiThread
  public AnswerButton_ViewBinding(AnswerButton target, View source) {
    this.target = target;

    target.mAnswerContainer = Utils.findRequiredViewAsType(source, R.id.answer_container, "field 'mAnswerContainer'", ViewGroup.class);
    target.mProgressHolder = Utils.findRequiredViewAsType(source, R.id.progress_holder, "field 'mProgressHolder'", LinearLayout.class);
    // The field is a plain View, so this lookup checks presence only, not type.
    target.mProgressView = Utils.findRequiredView(source, R.id.progress, "field 'mProgressView'");
    target.mAnswerText = Utils.findRequiredViewAsType(source, R.id.answer_text, "field 'mAnswerText'", TextView.class);
    target.mVoterCounter = Utils.findRequiredViewAsType(source, R.id.votes_counter, "field 'mVoterCounter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerButton target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnswerContainer = null;
    target.mProgressHolder = null;
    target.mProgressView = null;
    target.mAnswerText = null;
    target.mVoterCounter = null;
  }
}
