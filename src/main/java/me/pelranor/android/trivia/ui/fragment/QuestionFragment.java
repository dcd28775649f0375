/*
 * Runs one trivia question on screen. showQuestion draws the text and one AnswerButton per answer,
 * starts a countdown and a looping melody, and enables the hint and life buttons only when both
 * the question and the caller allow them. Clicks flow back through onAnswerSelected and hintUsed
 * to the optional QuestionViewListener, after which each AnswerButton is told the question was
 * answered or a hint was used. showResult(Question) redraws with the stored answer, plays the
 * correct or wrong sound, logs an event and hides the countdown.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.di.components.FragmentComponent;
import me.pelranor.android.trivia.domain.controller.SoundManager;
import me.pelranor.android.trivia.domain.model.Answer;
import me.pelranor.android.trivia.domain.model.Question;
import me.pelranor.android.trivia.ui.view.AnswerButton;
import me.pelranor.android.trivia.ui.view.CountDownView;
import me.pelranor.android.trivia.ui.view.StatusView;
import me.pelranor.android.trivia.utils.FormatUtils;

public class QuestionFragment
	extends BaseFragment
	implements AnswerButton.OnAnswerSelectedListener {

	public static final String TAG = "QuestionFragment";
	@BindView(R.id.use_life) ImageButton mUseLife;
	@BindView(R.id.user_hint) Button mUseHint;
	@BindView(R.id.question_text) TextView mQuestionText;
	@BindView(R.id.answers) ViewGroup mAnswers;
	@BindView(R.id.status) StatusView mStatus;
	@BindView(R.id.online_question) TextView mOnlineCount;
	@BindView(R.id.countdown_view) CountDownView mCountdownView;
	@BindView(R.id.number_question) TextView mQuestionNumber;

	@Inject SoundManager mSound;

	private Question mQuestion;
	/**
	 * Rebuilt on each updateView with one button per answer, in answer order, matching the
	 * children of mAnswers.
	 */
	private List<AnswerButton> mButtons = new ArrayList<>();
	private CountDownTimer mCountdownTimer;
	private Disposable mCountdownDisposable;
	/**
	 * Sound stream ids, where -1 means no stream is held; this gates starting the timer sound and
	 * stopping the melody.
	 */
	private int mMelodyStreamId = -1;
	private int mTimerStreamId = -1;
	/**
	 * Kept from showQuestion and passed to every new AnswerButton, so showResult redraws with the
	 * same value.
	 */
	private boolean mEleminated;
	/**
	 * Null until setListener is called; click callbacks skip the notification while it is null.
	 */
	@Nullable private QuestionViewListener mListener = null;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FragmentComponent c = getComponent();
		if (c != null) {
			c.inject(this);
		} else {
			Log.e(TAG, "Cant inject module, activity is null");
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {

		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_question, container, false);

		ButterKnife.bind(this, view);

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Each is nulled after being stopped, so a second teardown does nothing.
		if (mCountdownDisposable != null) {
			mCountdownDisposable.dispose();
			mCountdownDisposable = null;
		}
		if (mCountdownTimer != null) {
			mCountdownTimer.cancel();
			mCountdownTimer = null;
		}
	}

	public void setListener(QuestionViewListener listener) {
		mListener = listener;
	}

	/**
	 * The hint and life flags take effect only when the question allows them too; life true with
	 * isLifeAllowed false still disables the life button.
	 */
	public void showQuestion(Question question, boolean eliminated, boolean hint, boolean life) {
		mQuestion = question;
		mEleminated = eliminated;

		if (mQuestion.isHintAllowed() && hint) {
			enableHint();
		} else {
			disableHint();
		}

		if (mQuestion.isLifeAllowed() && life) {
        	enableLife();
        } else {
			disableLife();
		}

		updateView();
		// The interval is treated as seconds, since startCountDown multiplies it by 1000.
		startCountDown(mQuestion.getInterval());
		show();


		mSound.play(R.raw.sound_popup_app);
		// Any earlier melody is stopped before the new loop starts, so only one looping stream
		// plays even if showQuestion runs twice without hide.
		if (mMelodyStreamId != -1) {
			mSound.stop(mMelodyStreamId);
			mMelodyStreamId = -1;
		}
		mMelodyStreamId = mSound.playWithLoop(R.raw.sound_melody);
	}

	/**
	 * Unlike showQuestion, this starts no countdown and keeps the hint disabled, while the life
	 * button keeps its last state.
	 */
	public void showResult(final Question question) {
		mQuestion = question;

		disableHint();
		updateView();
		showResult();
		mCountdownView.setVisibility(View.INVISIBLE);
		show();
	}

	@Override
	public void hide() {
		super.hide();
		// The melody is stopped and its id forgotten, so the next showQuestion starts a fresh
		// loop.
		mSound.stop(mMelodyStreamId);
		mMelodyStreamId = -1;
	}

	private void startCountDown(int interval) {
		mCountdownView.setVisibility(View.VISIBLE);

		if (mCountdownTimer != null) {
			mCountdownTimer.cancel();
			mCountdownTimer = null;
			// A cancelled timer never reaches onFinish, so its timer sound is stopped and cleared
			// here.
			mSound.stop(mTimerStreamId);
			mTimerStreamId = -1;
		}
		// Ticks every 100 ms for interval seconds; for example interval 10 gives a 10000 ms timer.
		mCountdownTimer = new CountDownTimer(1000L * interval, 100L) {

			@Override
			public void onTick(long millisUntilFinished) {
				// The cast applies before the division, so 2500 ms left shows 2 + 1 = 3 and 900 ms
				// shows 1.
				mCountdownView.showCountdown((int) millisUntilFinished / 1000 + 1);

				// Within the last 3000 ms the timer sound starts once; the -1 check stops the
				// later ticks, about 30 of them, from starting it again.
				if (millisUntilFinished <= 3000) {
					if (mTimerStreamId == -1) {
						mTimerStreamId = mSound.play(R.raw.sound_timer);
					}
				}
			}

			@Override
			public void onFinish() {
				mSound.play(R.raw.sound_times_up);
				// Clearing the id lets the next countdown start its own timer sound.
				mTimerStreamId = -1;
			}

		}.start();
	}

	public void enableLife() {
		mUseLife.setEnabled(true);
		mUseLife.setImageResource(R.drawable.life_enabled);
	}

	public void disableLife() {
		mUseLife.setEnabled(false);
		mUseLife.setImageResource(R.drawable.life_disabled);
	}

	private void enableHint() {
		mUseHint.setEnabled(true);
		// The click listener is set again on every enable and replaces the one set before.
		mUseHint.setOnClickListener(v -> hintUsed());
	}

	private void disableHint() {
		mUseHint.setEnabled(false);
	}

	private void updateView() {

		mStatus.hide();
		mQuestionText.setText(mQuestion.getText());
		// The number gets a leading hash, so 7 becomes "#7", with digits in the default locale.
		mQuestionNumber.setText(String.format(Locale.getDefault(), "#%d", mQuestion.getNumber()));
		mButtons.clear();
		// The old buttons are dropped from both the list and the container, so the two stay in
		// step.
		mAnswers.removeAllViews();

		for (Answer a : mQuestion.getAnswers()) {
			AnswerButton button = new AnswerButton(mAnswers.getContext());
			button.init(a, mEleminated, this);
			mButtons.add(button);
			mAnswers.addView(button);
		}
	}

	public void setOnlineCount(int count) {
		mOnlineCount.setText(FormatUtils.thousandSeparator(count));
	}

	/**
	 * Status, sound and event appear only when the user has an answer, but every button reveals
	 * its result either way.
	 */
	public void showResult() {
		Answer answer = mQuestion.getMyAnswer();

		if (answer != null) {
            Bundle bundle = new Bundle();
			if (answer.isCorrect()) {
				bundle.putBoolean("right", true);
				mSound.play(R.raw.sound_correct);
				mStatus.show(
					StatusView.Type.CORRECT, R.string.game__status_correct);
			} else {
				bundle.putBoolean("right", false);

				mSound.play(R.raw.sound_incorrect);
				mStatus.show(
					StatusView.Type.WRONG, R.string.game__status_wrong);
			}
            // The event name is "question" plus the number, carrying "right" as true or false.
            mFirebase.logEvent("question" + mQuestion.getNumber(), bundle);
		}

		for (AnswerButton button : mButtons) {
			button.showResult();
		}
	}

	/**
	 * The hint is disabled first so it cannot be used after answering, and the listener hears of
	 * the answer before the buttons switch to answered.
	 */
	@Override public void onAnswerSelected(Answer answer) {
		Log.d(TAG, "Answer selected");
		disableHint();

		if (mListener != null) {
			mListener.onAnswerSelected(answer);
		}

		for (AnswerButton button : mButtons) {
			button.questionAnswered();
		}
	}

	/**
	 * Runs for an eliminated answer and only shows the eliminated message in the wrong style with
	 * its sound.
	 */
	@Override public void onDisabledAnswerClick() {
		mStatus.show(StatusView.Type.WRONG, R.string.game__status_eliminated);
		mSound.play(R.raw.sound_not_able);
	}

	private void hintUsed() {
		Log.d(TAG, "Hint used");
		disableHint();
		// The hint works once: it disables itself, plays its sound, notifies the listener, then
		// has each button check the hint.
		mSound.play(R.raw.sound_fifty_fifty);

		if (mListener != null) {
			mListener.onHintUsed();
		}

		for (AnswerButton button : mButtons) {
			button.checkHint();
		}
	}

	public interface QuestionViewListener {
		void onAnswerSelected(Answer answer);
		void onHintUsed();
	}
}
