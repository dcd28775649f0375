/*
 * Binds the five views of NewHighScoreFragment by id from a source view and clears them again. The
 * constructor looks up each required view and casts it to its field's type. unbind nulls those
 * fields and drops the target, so a second unbind throws.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.ui.view.AnswerButton;
import me.pelranor.android.trivia.ui.view.Link;

public class NewHighScoreFragment_ViewBinding implements Unbinder {
  private NewHighScoreFragment target;

  @UiThread
  public NewHighScoreFragment_ViewBinding(NewHighScoreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", Button.class);
    target.mWatchGame = Utils.findRequiredViewAsType(source, R.id.watch_game, "field 'mWatchGame'", Link.class);
    target.mAnswerButton = Utils.findRequiredViewAsType(source, R.id.answer_button, "field 'mAnswerButton'", AnswerButton.class);
    target.mQuestionText = Utils.findRequiredViewAsType(source, R.id.question_text, "field 'mQuestionText'", TextView.class);
    target.mHighScoreValue = Utils.findRequiredViewAsType(source, R.id.high_score_value, "field 'mHighScoreValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHighScoreFragment target = this.target;
    // A null target marks this binding as already spent, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.mShare = null;
    target.mWatchGame = null;
    target.mAnswerButton = null;
    target.mQuestionText = null;
    target.mHighScoreValue = null;
  }
}
