/*
 * Runs the live game screen as the view side of GameSessionController. The controller is attached
 * in onCreate, told in onStart that the screen opened, and detached in onDestroy. In between, it
 * calls the show and hide methods here, and fragment callbacks send user actions back to it. The
 * fragments come from the layout and are looked up once in initFragments. Each question or result
 * covers the screen with the shadow and hides the online counter. A one-shot timer set to the
 * question's interval then removes them again. Whether the player is offered a life, shown a new
 * high score or shown elimination depends on mCurrentQuestionResult and mIsHighscorePicked.
 */
package me.pelranor.android.trivia.ui.activity;

import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.GameSessionContract;
import me.pelranor.android.trivia.domain.controller.GameSessionController;
import me.pelranor.android.trivia.domain.controller.SoundManager;
import me.pelranor.android.trivia.domain.model.Answer;
import me.pelranor.android.trivia.domain.model.ChatMessage;
import me.pelranor.android.trivia.domain.model.Question;
import me.pelranor.android.trivia.domain.model.Winner;
import me.pelranor.android.trivia.ui.fragment.BonusFragment;
import me.pelranor.android.trivia.ui.fragment.ChatFragment;
import me.pelranor.android.trivia.ui.fragment.NewHighScoreFragment;
import me.pelranor.android.trivia.ui.fragment.QuestionFragment;
import me.pelranor.android.trivia.ui.fragment.StreamFragment;
import me.pelranor.android.trivia.ui.fragment.UseLifeFragment;
import me.pelranor.android.trivia.ui.fragment.UserEliminatedFragment;
import me.pelranor.android.trivia.ui.fragment.WinnerFragment;
import me.pelranor.android.trivia.ui.fragment.YouWonFragment;
import me.pelranor.android.trivia.utils.FormatUtils;

public class StreamActivity extends BaseActivity implements GameSessionContract.View,
        QuestionFragment.QuestionViewListener, UseLifeFragment.UseLifeDialogListener,
        BonusFragment.Listener, ChatFragment.Listener {
    public static final String TAG = "StreamActivity";

    /**
     * These views are hidden together while a question or result is on screen and made visible
     * again by the hide timer. stream_logo is also bound alone as mStreamLogo, which the winner
     * screens toggle.
     */
    @BindViews({R.id.icon_online, R.id.online, R.id.stream_logo}) List<View> mCounter;
    @BindView(R.id.stream_logo) View mStreamLogo;
    @BindView(R.id.online) TextView mOnline;
    @BindView(R.id.overlay) ViewGroup mOverlay;
    @BindView(R.id.shadow) View mShadow;

    @Inject SoundManager mSound;
    @Inject GameSessionController mController;
    @Inject Repository mRepo;

    private QuestionFragment mQuestionFragment;
    private ChatFragment mChatFragment;
    private WinnerFragment mWinnerFragment;
    private BonusFragment mBonusFragment;
    private UseLifeFragment mUseLifeFragment;
    private UserEliminatedFragment mUserEliminatedFragment;
    private YouWonFragment mYouWonFragment;
    private NewHighScoreFragment mNewHighScoreFragment;
    /**
     * Kept from showQuestionResult so that onJustWatchClicked can pick the follow-up screen later.
     */
    private Question mCurrentQuestionResult;
    private boolean mIsHighscorePicked;
    /**
     * Pending hide timer. A new one replaces it for each question or result.
     */
    private Disposable mHideDisposable;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setContentView(R.layout.activity_stream);
        ButterKnife.bind(this);
        // Fragments are looked up before attachView, so the fragment fields are already set when
        // the controller gets this view.
        initFragments();
        // Hardware volume keys adjust the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        addStatusBarPadding(mOverlay);
        addNavigationBarPadding(mOverlay);
        mController.attachView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, including when the activity returns from the background.
        mController.onScreenOpened();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mController.detachView();
    }

    @Override
    public void startStream(@NonNull String streamUrl) {
        StreamFragment fragment =
                (StreamFragment) getSupportFragmentManager().findFragmentByTag(StreamFragment.TAG);
        // A stream fragment already registered under its tag, for example after recreation or a
        // repeated call, is kept. This means at most one is ever added.
        if (fragment != null) {
            return;
        }
        fragment = new StreamFragment();
        Bundle args = new Bundle();
        args.putString(StreamFragment.EXTRA_URL, streamUrl);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container_stream, fragment, StreamFragment.TAG)
                .commit();
    }

    @Override
    public void showQuestion(@NonNull Question question, boolean isEliminated,
                             boolean isLifeAvailable, boolean isHintAvailable) {
        // Cancels any earlier hide timer, so a pending hide cannot remove this new question before
        // its own interval ends.
        disposeHide();
        hideUseLife();
        ButterKnife.apply(mCounter, (view, index) -> view.setVisibility(View.INVISIBLE));
        Bundle bundle = new Bundle();
        bundle.putString("action", "shown");
        // The event name carries the question number, for example "question3".
        mFirebase.logEvent("question" + question.getNumber(), bundle);
        showShadow();
        // The argument order differs from this method's own: the hint flag comes before the
        // life flag.
        mQuestionFragment.showQuestion(
                question, isEliminated, isHintAvailable, isLifeAvailable);
        // The question and shadow stay up for question.getInterval() seconds.
        setHideTimer(question.getInterval());
    }

    @Override
    public void showQuestionResult(@NonNull Question question, boolean isEliminated,
                                   boolean isLifeAvailable, int gameProgressMax) {
        disposeHide();
        ButterKnife.apply(mCounter, (view, index) -> view.setVisibility(View.INVISIBLE));
        // Stored for onJustWatchClicked, which needs the answer after the use-life dialog closes.
        mCurrentQuestionResult = question;
        showShadow();
        mQuestionFragment.showResult(question);
        // An eliminated player with a life is offered the use-life dialog. Without a life, the
        // player gets the high-score screen only if the question passed gameProgressMax and an
        // answer was given, and the eliminated screen otherwise. Example: question 8, max 7, no
        // life, answered gives NewHighScore; the same case with getMyAnswer() null gives
        // UserEliminated.
        if (isEliminated) {
            // True when the question number is above gameProgressMax, for example question 8 with
            // gameProgressMax 7.
            boolean isHighscorePicked = question.getNumber() > gameProgressMax;
            if (isLifeAvailable) {
                showUseLife(isHighscorePicked);
            } else {
                if (isHighscorePicked && question.getMyAnswer() != null) {
                    showNewHighScore(question);
                } else {
                    showUserEliminated();
                }
            }
        }
        setHideTimer(question.getInterval());
    }

    @Override
    public void showWinners(@NonNull List<Winner> winners) {
        if (mWinnerFragment == null) {
            Log.e(TAG, "Cant show winners, WinnerFragment is null!");
            return;
        }
        mStreamLogo.setVisibility(View.GONE);
        showShadow();
        mWinnerFragment.setWinners(winners);
        // commitAllowingStateLoss lets the transaction go through even after the activity's state
        // has been saved, where commit would throw.
        getSupportFragmentManager().beginTransaction().show(mWinnerFragment).commitAllowingStateLoss();

        // YouWon is shown for every winner marked as this user; the loop does not stop after the
        // first.
        for (Winner winner : winners) {
            if (!winner.isMe()) {
                continue;
            }
            mYouWonFragment.show(winner);
        }
    }

    @Override
    public void hideWinners() {
        if (mWinnerFragment == null) {
            Log.e(TAG, "Cant hide winners, WinnerFragment is null!");
            return;
        }
        mStreamLogo.setVisibility(View.VISIBLE);
        hideShadow();
        getSupportFragmentManager().beginTransaction().hide(mWinnerFragment).commitAllowingStateLoss();
    }

    @Override
    public void showChatMessaged(List<ChatMessage> messages, int interval) {
        // Spreads the messages evenly over interval seconds. For example, 10 s and 4 messages give
        // 2500 ms each. An empty list makes this long division by zero throw ArithmeticException.
        long chatIntervalMs = (interval * 1000L) / messages.size();
        CompositeDisposable disposables = getDisposables();

        // zip pairs each timer tick with the next message. The first message therefore appears
        // after one chatIntervalMs, and take ends the timer once every message has been emitted.
        final Observable<ChatMessage> intervalMessage =
                Observable.zip(
                        Observable.interval(chatIntervalMs,
                                TimeUnit.MILLISECONDS).take(messages.size()),
                                Observable.fromIterable(messages), (tick, message) -> message)
                        .observeOn(AndroidSchedulers.mainThread());

        disposables.add(intervalMessage.subscribe(mChatFragment::onNewMessage, mErrorHandler::handle));
    }

    @Override
    public void showBonus(int hintsProgress, int hintsTarget) {
        mBonusFragment.show(hintsProgress, hintsTarget);
    }

    @Override
    public void showPlayersCount(int count) {
        // The header shows the formatted count, while the question fragment receives the raw
        // number.
        mOnline.setText(FormatUtils.thousandSeparator(count));
        mQuestionFragment.setOnlineCount(count);
    }

    @Override
    public void close() {
        // Logs the full-watch event, opens the waiting screen with a forced update, and finishes
        // this activity.
        mFirebase.logEvent("game_watch_full", new Bundle());
        getRouter().startWaitingActivityWithForceUpdate();
        finish();
    }

    @Override
    public void onAnswerSelected(Answer answer) {
        mController.onAnswer(answer);
    }

    @Override
    public void onHintUsed() {
        mController.onHintUsed();
    }

    @Override
    public void onSendChatMessage(ChatMessage message) {
        mController.onChatMessage(message);
    }

    /**
     * The back button is ignored, so the player cannot leave the live game this way.
     */
    @Override
    public void onBackPressed() {
        // Do nothing...
    }

    /**
     * Emits a single tick after interval seconds on the main thread. The tick hides the shadow and
     * the question fragment and shows the counter views again. doFinally disposes the timer once
     * it completes. Adding it to getDisposables also cancels it together with the activity's other
     * subscriptions.
     */
    private void setHideTimer(int interval) {
        mHideDisposable =
                Observable.interval(interval,
                        TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .take(1).doFinally(() -> mHideDisposable.dispose()).subscribe(tick -> {
                    hideShadow();
                    mQuestionFragment.hide();
                    ButterKnife.apply(mCounter,
                            (view, index) -> view.setVisibility(View.VISIBLE));
                });
        getDisposables().add(mHideDisposable);
    }

    private void disposeHide() {
        // Does nothing when no timer was ever set or the last one already fired or was cancelled.
        if (mHideDisposable == null || mHideDisposable.isDisposed()) {
            return;
        }
        mHideDisposable.dispose();
    }

    @Override
    public void onUseLifeClicked() {
        // The controller is told about the life first, and the dialog is closed afterwards.
        mController.onLifeUsed();
        hideUseLife();
    }

    @Override
    public void onJustWatchClicked() {
        mUseLifeFragment.hide();
        // Declining the life falls back to the same screens as having none, using the result and
        // the high-score flag stored in showQuestionResult and showUseLife.
        if (mIsHighscorePicked && mCurrentQuestionResult.getMyAnswer() != null) {
            showNewHighScore(mCurrentQuestionResult);
        } else {
            showUserEliminated();
        }
    }

    @Override
    public void onGetBonusClicked() {
        mBonusFragment.hide();
        // The bonus view is closed before the controller is asked for the bonus.
        mController.onBonusRequested();
    }

    private void showUseLife(boolean isHighscorePicked) {
        // Remembered so that declining the life in onJustWatchClicked can still lead to the
        // high-score screen.
        mIsHighscorePicked = isHighscorePicked;
        mUseLifeFragment.show(isHighscorePicked);
    }

    private void hideUseLife() {
        mUseLifeFragment.hide();
    }

    private void showUserEliminated() {
        mUserEliminatedFragment.show();
    }

    private void showNewHighScore(Question question) {
        mNewHighScoreFragment.show(question);
    }

    /**
     * Fetches each fragment from the layout by id and hides all of them except chat. The winners
     * fragment is hidden through a fragment transaction, while the others use their own hide
     * methods. The question, chat, bonus and use-life fragments get this activity as their
     * listener.
     */
    private void initFragments() {
        mQuestionFragment =
                (QuestionFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_question);
        mQuestionFragment.hide();
        mQuestionFragment.setListener(this);

        mChatFragment = (ChatFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_chat);
        mChatFragment.setListener(this);

        mWinnerFragment =
                (WinnerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_winners);
        getSupportFragmentManager().beginTransaction().hide(mWinnerFragment).commit();

        mBonusFragment = (BonusFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_bonus);
        mBonusFragment.hide();
        mBonusFragment.setListener(this);

        mUseLifeFragment = (UseLifeFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_use_life);
        mUseLifeFragment.hide();
        mUseLifeFragment.setListener(this);

        mUserEliminatedFragment =
                (UserEliminatedFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_user_eliminated);
        mUserEliminatedFragment.hide();

        mNewHighScoreFragment =
                (NewHighScoreFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_new_highscore);
        mNewHighScoreFragment.hide();

        mYouWonFragment =
                (YouWonFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_you_won);
        mYouWonFragment.hide();
    }

    private void showShadow() {
        mShadow.setVisibility(View.VISIBLE);
    }

    private void hideShadow() {
        // GONE rather than INVISIBLE, so the shadow takes up no layout space while hidden.
        mShadow.setVisibility(View.GONE);
    }
}
