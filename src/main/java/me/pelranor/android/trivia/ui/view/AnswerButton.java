/*
 * Draws one answer option of a quiz question as a small state machine. init stores the answer and
 * picks the SELECTABLE or ELIMINATED state, and checkHint, questionAnswered and showResult then
 * move between states. Every transition ends in updateView, which resets text, colour, click
 * listener, progress bar and vote counter before applying the look of the current state. Only the
 * SELECTABLE and ELIMINATED states get a click listener, which forwards to the listener passed to
 * init. init must run before the other public methods, since they read mAnswer.
 */
package me.pelranor.android.trivia.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.model.Answer;

public class AnswerButton extends FrameLayout {

  /**
   * Both branches of init overwrite this default.
   */
  private State mState = State.ELIMINATED;
  @BindView(R.id.answer_container)
  ViewGroup mAnswerContainer;
  @BindView(R.id.progress_holder)
  LinearLayout mProgressHolder;
  @BindView(R.id.progress)
  View mProgressView;
  @BindView(R.id.answer_text)
  TextView mAnswerText;
  @BindView(R.id.votes_counter)
  TextView mVoterCounter;

  private Answer mAnswer;
  private OnAnswerSelectedListener mListener;

  public AnswerButton(@NonNull Context context) {
    super(context);
    inflate(context);
  }

  public AnswerButton(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inflate(context);
  }

  public AnswerButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public AnswerButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inflate(context);
  }

  private void inflate(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (inflater != null) {
      inflater.inflate(R.layout.view_answer_button, this, true);
      ButterKnife.bind(this);
    }
  }

  /**
   * Initializes view with answer
   *
   * @param answer             answer
   * @param isAnswerDisabled   is this answer disabled (eliminated)
   * @param onAnswerSelectedListener listener
   */
  public void init(
          @NonNull Answer answer,
          boolean isAnswerDisabled,
          @NonNull OnAnswerSelectedListener onAnswerSelectedListener) {
    mAnswer = answer;
    mListener = onAnswerSelectedListener;

    if (isAnswerDisabled) {
      mState = State.ELIMINATED;
    } else {
      mState = State.SELECTABLE;
    }

    updateView();
  }

  /**
   * Only an answer that is not eliminated and is not the hint becomes DISABLED_HINT. For example,
   * with answers A (the hint) and B both selectable, B turns DISABLED_HINT while A stays
   * SELECTABLE.
   */
  public void checkHint() {
    if (mState != State.ELIMINATED) {
      if (!mAnswer.isHint()) {
        mState = State.DISABLED_HINT;
      }
    }
    updateView();
  }

  /**
   * The answer is replaced first, so the votes and correctness shown come from this newer object.
   */
  public void showResult(Answer answer) {
    mAnswer = answer;
    showResult();
  }

  public void showResult() {
    mState = State.SHOWING_RESULT;
    updateView();
  }

  /**
   * The player's own answer becomes SELECTED. Any other answer becomes SELECTED_ANOTHER unless a
   * hint has already disabled it, so the hint styling survives answering.
   */
  public void questionAnswered() {
    if (mAnswer.isMyAnswer()) {
      mState = State.SELECTED;
    } else if (mState != State.DISABLED_HINT) {
      mState = State.SELECTED_ANOTHER;
    }
    updateView();
  }

  /**
   * Every element is reset first, so each case only sets what differs. Without this, a listener,
   * progress bar or vote counter from an earlier state would remain.
   */
  private void updateView() {
    setAnswerText(mAnswer.getText());
    setAnswerTextColor(R.color.white);
    clearOnClickListener();
    hideProgress();
    hideVotesCounter();

    switch (mState) {
      case ELIMINATED:
        setBackground(R.drawable.bg_answer_disabled);
        // Eliminated answers still react to clicks, but they report onDisabledAnswerClick instead
        // of a selection.
        setOnDisabledAnswerClick();
        break;
      case SELECTABLE:
        setBackground(R.drawable.bg_answer_default);
        setOnAnswerSelectedListener();
        break;
      case SELECTED:
        setBackground(R.drawable.bg_answer_answered);
        break;
      case SELECTED_ANOTHER:
        setBackground(R.drawable.bg_answer_default);
        break;
      case DISABLED_HINT:
        setBackground(R.drawable.bg_answer_disabled);
        setAnswerTextColor(R.color.dark_lilac);
        break;
      case SHOWING_RESULT:
        setBackground(R.drawable.bg_answer_default);
        // No click listener is set in this state, so results cannot be selected.
        showProgress(mAnswer.getVotesCount(), mAnswer.getVotesAll(), mAnswer.isCorrect(), mAnswer.isMyAnswer());
        showVotesCounter(mAnswer.getVotesCount());
      default:
        break;
    }
  }

  @SuppressLint("SetTextI18n")
  private void showVotesCounter(Integer votesCount) {
    mVoterCounter.setVisibility(VISIBLE);
    mVoterCounter.setText(votesCount.toString());
  }

  private void showProgress(int progress, int max, boolean correct, boolean answered) {
    mProgressHolder.setVisibility(VISIBLE);
    // The weight sum is the total vote count and the bar's weight is this answer's votes, so the
    // bar fills that fraction of the holder. For example, 30 of 120 votes fills a quarter.
    mProgressHolder.setWeightSum(max);
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mProgressView.getLayoutParams();
    layoutParams.weight = progress;
    mProgressView.setLayoutParams(layoutParams);
    // A correct answer gets the ok drawable whether or not it was picked. A wrong answer the
    // player picked gets the error drawable, and any other answer gets the neutral one.
    if (correct) {
      mProgressView.setBackgroundResource(R.drawable.bg_progress_ok);
    } else if (answered) {
      mProgressView.setBackgroundResource(R.drawable.bg_progress_error);
    } else {
      mProgressView.setBackgroundResource(R.drawable.bg_progress_neutral);
    }
  }

  private void setOnAnswerSelectedListener() {
    mAnswerContainer.setOnClickListener(v -> mListener.onAnswerSelected(mAnswer));
  }

  private void setOnDisabledAnswerClick() {
    mAnswerContainer.setOnClickListener(v -> mListener.onDisabledAnswerClick());
  }

  private void clearOnClickListener() {
    mAnswerContainer.setOnClickListener(null);
  }

  private void setBackground(@DrawableRes int backround) {
    mAnswerContainer.setBackgroundResource(backround);
  }

  private void setAnswerText(String text) {
    mAnswerText.setText(text);
  }

  private void setAnswerTextColor(@ColorRes int color) {
    mAnswerText.setTextColor(ContextCompat.getColor(getContext(), color));
  }

  private void hideVotesCounter() {
    mVoterCounter.setVisibility(GONE);
  }

  private void hideProgress() {
    mProgressHolder.setVisibility(GONE);
  }

  public interface OnAnswerSelectedListener {

    void onAnswerSelected(Answer answer);

    void onDisabledAnswerClick();

  }

  public enum State {
    SELECTABLE, ELIMINATED, SELECTED, SELECTED_ANOTHER, DISABLED_HINT,
    SHOWING_RESULT
  }
}
