/*
 * Connects each annotated child field of NewHighScoreView to the view with the matching id and
 * clears those fields again on unbind. Each lookup requires that the id exists and has the
 * expected type, and the field description is used in the failure message. unbind can succeed only
 * once per binding.
 */
package me.pelranor.android.trivia.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;

public class NewHighScoreView_ViewBinding implements Unbinder {
    private NewHighScoreView target;

    @UiThread
    public NewHighScoreView_ViewBinding(NewHighScoreView target) {
        // The view serves as its own source, so the ids are looked up among its descendants.
        this(target, target);
    }

    @UiThread
    public NewHighScoreView_ViewBinding(NewHighScoreView target, View source) {
        this.target = target;

        target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageButton.class);
        target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", Button.class);
        target.mWatchGame = Utils.findRequiredViewAsType(source, R.id.watch_game, "field 'mWatchGame'", Link.class);
        target.mAnswerButton = Utils.findRequiredViewAsType(source, R.id.answer_button, "field 'mAnswerButton'", AnswerButton.class);
        target.mQuestionText = Utils.findRequiredViewAsType(source, R.id.question_text, "field 'mQuestionText'", TextView.class);
        target.mHighScoreValue = Utils.findRequiredViewAsType(source, R.id.high_score_value, "field 'mHighScoreValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHighScoreView target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null releases the child views held by the target.
        target.mClose = null;
        target.mShare = null;
        target.mWatchGame = null;
        target.mAnswerButton = null;
        target.mQuestionText = null;
        target.mHighScoreValue = null;
    }
}
