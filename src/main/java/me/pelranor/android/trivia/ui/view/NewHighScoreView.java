/*
 * Inflates a high-score layout into this frame and shows the player's own answer to a question on
 * top of a dim background. Once the layout is inflated, ButterKnife fills the annotated fields,
 * and the close and watch-game clicks are wired to hide(). show(Question) reads the question's own
 * answer and, only when it exists, fills the score, question text and answer button before making
 * the view visible. hide() just sets the view GONE, so the same instance can be shown again with
 * another question.
 */
package me.pelranor.android.trivia.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.model.Answer;
import me.pelranor.android.trivia.domain.model.Question;

public class NewHighScoreView extends FrameLayout {

    @BindView(R.id.close) ImageButton mClose;
    @BindView(R.id.share) Button mShare;
    @BindView(R.id.watch_game) Link mWatchGame;
    @BindView(R.id.answer_button) AnswerButton mAnswerButton;
    @BindView(R.id.question_text) TextView mQuestionText;
    @BindView(R.id.high_score_value) TextView mHighScoreValue;

    public NewHighScoreView(@NonNull Context context) {
        super(context);
        inflate(context);
    }

    public NewHighScoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
    }

    public NewHighScoreView(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context);
    }

    @RequiresApi(api = 21)
    public NewHighScoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context);
    }

    /**
     * Runs once from every constructor; if no inflater service is returned, nothing is inflated or
     * bound and the fields stay null.
     */
    private void inflate(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // Attaching to this frame puts the layout's children under it, which is where
            // ButterKnife.bind(this) then searches for the bound ids.
            inflater.inflate(R.layout.fragment_new_highscore, this, true);
            // Must follow inflation, because binding looks up required child views by id and fails
            // when one is absent.
            ButterKnife.bind(this);

            setBackgroundResource(R.color.dark_blue_grey_70);

            // Both listeners only hide this view; no other callback is run.
            mClose.setOnClickListener(view -> hide());
            mWatchGame.setOnClickListener(view -> hide());
        }
    }

    public void show(Question question) {
        Answer myAnswer = question.getMyAnswer();
        if (myAnswer != null) {
            // The answer's number is shown as plain text; for example, an answer numbered 7
            // displays "7".
            mHighScoreValue.setText(String.valueOf(myAnswer.getNumber()));
            mQuestionText.setText(question.getText());

            mAnswerButton.showResult(myAnswer);

            setVisibility(VISIBLE);
        } else {
            // The view's visibility is left as it was, so a hidden view stays hidden.
            Log.e(getClass().getSimpleName(), "My Answer is null!!");
        }
    }

    public void hide() {
        // GONE also takes the view out of layout, unlike INVISIBLE.
        setVisibility(GONE);
    }

}
