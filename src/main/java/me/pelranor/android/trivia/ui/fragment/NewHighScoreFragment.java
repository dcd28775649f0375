/*
 * Shows a dialog announcing a new high score on a question, filled from the Question given to
 * show(Question), from which the user can close it or share a text built from the repository's
 * user. onCreate injects the error handler and repository through the component. onCreateView
 * inflates this layout into the parent dialog's content container and binds the views, and
 * show(Question) then fills them. Sharing runs asynchronously and reads mQuestion only to tag an
 * analytics event, so that event is logged only if show(Question) ran before the share click.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.di.components.FragmentComponent;
import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.domain.model.Answer;
import me.pelranor.android.trivia.domain.model.Question;
import me.pelranor.android.trivia.ui.view.AnswerButton;
import me.pelranor.android.trivia.ui.view.Link;

public class NewHighScoreFragment extends GameDialogFragment {

	@BindView(R.id.question_text) TextView mQuestionText;
	@BindView(R.id.high_score_value) TextView mHighScoreValue;
	@BindView(R.id.watch_game) Link mWatchGame;
	@BindView(R.id.share) Button mShare;
	@BindView(R.id.answer_button) AnswerButton mAnswerButton;
	@Inject ErrorHandler mErrorHandler;
    @Inject Repository mRepo;

    /**
     * Set by show(Question) and null until then; the share handler skips the analytics event while
     * it is null.
     */
    private Question mQuestion;

    @Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // When there is no component, the failure is only logged, so mRepo and mErrorHandler stay
        // null although the share handler depends on both.
        FragmentComponent c = getComponent();
        if (c != null) {
            c.inject(this);
        } else {
            Log.e(TAG, "Cant inject module, activity is null");
        }
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The parent's dialog frame is built first, and this fragment's layout goes inside its
		// content_container; with no frame there is no view at all.
		View v = super.onCreateView(inflater, container, savedInstanceState);

		if (v == null) {
			Log.e(TAG, "v is null");
			return null;
		}

		// attachToRoot is true, so the layout is added straight into the container, and binding on
		// v afterwards finds the views under it.
		inflater.inflate(R.layout.fragment_new_highscore, v.findViewById(R.id.content_container), true);

		ButterKnife.bind(this, v);

		// Watching the game simply closes this dialog.
		mWatchGame.setOnClickListener(view -> hide());
		mShare.setOnClickListener(view -> {

			// Ended with the fragment, as the win dialog's share is.
			getDisposable().add(mRepo.getUser().subscribeOn(AndroidSchedulers.mainThread()).subscribe(user -> {
				// The text is the user's high-score text, a blank line, then the share link; the
				// string resource is the second argument to share().
				share(
                    user.getShareTextHighscore() + " \n\n" + user.getShareLink(),
					getString(R.string.share_highscore));

                if(mQuestion != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "shareBest");
                    // The event name joins "question" and the number, so question 12 gives
                    // "question12", with action "shareBest".
                    mFirebase.logEvent("question" + mQuestion.getNumber(), bundle);
                }
            }, mErrorHandler::handle));

		});

		return v;
	}

    public void show(Question question) {
        mQuestion = question;

        // mQuestion is replaced before this check, but with no answer of the user's nothing is
        // filled or shown and the problem is only logged.
        Answer myAnswer = mQuestion.getMyAnswer();
	    if (myAnswer != null) {
            mHighScoreValue.setText(String.valueOf(mQuestion.getNumber()));
            mQuestionText.setText(mQuestion.getText());
            mAnswerButton.showResult(myAnswer);
            show();
        } else {
	        Log.e(getClass().getSimpleName(), "My Answer is null!!");
        }
    }

}
