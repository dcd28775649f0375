/*
 * Binds QuestionFragment's eight views by id from the inflated source and clears them on unbind.
 * Each lookup is required and typed, so a missing id or a view of another class stops binding at
 * that field. unbind nulls every field and the target, and throws if it is called again.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.ui.view.CountDownView;
import me.pelranor.android.trivia.ui.view.StatusView;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  @UiThread
  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    this.target = target;

    target.mUseLife = Utils.findRequiredViewAsType(source, R.id.use_life, "field 'mUseLife'", ImageButton.class);
    target.mUseHint = Utils.findRequiredViewAsType(source, R.id.user_hint, "field 'mUseHint'", Button.class);
    target.mQuestionText = Utils.findRequiredViewAsType(source, R.id.question_text, "field 'mQuestionText'", TextView.class);
    // The answers container is bound as a plain ViewGroup, so the layout may use any container
    // class for that id.
    target.mAnswers = Utils.findRequiredViewAsType(source, R.id.answers, "field 'mAnswers'", ViewGroup.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", StatusView.class);
    target.mOnlineCount = Utils.findRequiredViewAsType(source, R.id.online_question, "field 'mOnlineCount'", TextView.class);
    target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'mCountdownView'", CountDownView.class);
    target.mQuestionNumber = Utils.findRequiredViewAsType(source, R.id.number_question, "field 'mQuestionNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    // A null target means unbind already ran, and the call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here until the next bind, these fragment fields read as null.
    target.mUseLife = null;
    target.mUseHint = null;
    target.mQuestionText = null;
    target.mAnswers = null;
    target.mStatus = null;
    target.mOnlineCount = null;
    target.mCountdownView = null;
    target.mQuestionNumber = null;
  }
}
