/*
 * Runs one live trivia session for a screen. It fetches the current game and user, opens a socket
 * session and a video stream at urls picked at random, and reacts to socket events by updating
 * local state and then driving the view. User actions (answers, lives, hints, bonus, chat) are
 * sent through the session manager as completables, and their failures go to the shared error
 * handler. Elimination and whether a life or hint is available are tracked in flags here and
 * recomputed whenever a question or result is shown. attachView must come first, since it creates
 * the session manager and the subscription container.
 */
package me.pelranor.android.trivia.domain.controller;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import me.pelranor.android.trivia.data.store.websocket.GameSessionListener;
import me.pelranor.android.trivia.data.store.websocket.GameSessionManager;
import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.model.Answer;
import me.pelranor.android.trivia.domain.model.Bonus;
import me.pelranor.android.trivia.domain.model.ChatMessage;
import me.pelranor.android.trivia.domain.model.Game;
import me.pelranor.android.trivia.domain.model.Question;
import me.pelranor.android.trivia.domain.model.User;
import me.pelranor.android.trivia.domain.model.Winner;
import me.pelranor.android.trivia.utils.HintDetector;

public class GameSessionController implements GameSessionContract.Controller {

    public static final String TAG = "GameSessionController";

    /**
     * Holds every subscription made during the current attach; it is replaced on attach and
     * disposed and nulled on detach.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private GameSessionContract.View mView;

    @Inject
    Repository mRepo;
    @Inject
    ErrorHandler mErrorHandler;
    @Inject
    FirebaseAnalytics mFirebase;
    @Inject
    @Nullable
    HintDetector mHintDetector;

    private Bonus mBonus;
    private Game mGame;
    private User mUser;
    private GameSessionManager mGameSessionManager;
    /**
     * Questions in arrival order. The last entry counts as the current question, and results are
     * matched back to their entries by id.
     */
    private List<Question> mQuestions = new ArrayList<>();
    /**
     * Once set, this stays set until a life is spent; an eliminated user still receives questions
     * and results, only as a watcher.
     */
    private boolean mIsEliminated = false;
    /**
     * Set on the first use and never cleared in this class, so each of these flags allows one life
     * or one hint per controller instance.
     */
    private boolean mIsLifeUsed = false;
    private boolean mIsHintUsed = false;
    /**
     * Lives and hints start disabled and are enabled only when question number 1 arrives, hints
     * only given a hint detector. A user joining mid-game never gets them.
     */
    private boolean mIsHintDisabled = true;
    private boolean mIsLifeDisabled = true;

    /**
     * for injection
     */
    @Inject
    public GameSessionController() {
    }

    //region Attach Controller
    @Override
    public void attachView(GameSessionContract.View view) {
        mView = view;
        // Each attach creates a fresh session manager with its own listener, and a fresh set of
        // subscriptions, since detachView disposes the last one.
        disposable = new CompositeDisposable();
        initSessionManager();
    }

    @Override
    public void detachView() {
        // The socket session is ended first, then the pending sends and the game fetch are
        // disposed.
        mGameSessionManager.endSession();
        disposable.dispose();
        disposable = null;
        mView = null;
    }
    //endregion

    //region Actions
    @Override
    public void onScreenOpened() {
        // Prevents a second session from starting when the screen is opened again while this
        // manager's session is still running.
        if (mGameSessionManager.isSessionStarted()) return;

        // request current game and user, then start the session
        disposable.add(Single.zip(
                mRepo.getCurrentGame(),
                mRepo.getUser(),
                (g, u) -> {
                    // mUser is assigned inside the zip combiner, so it is already set when the
                    // game is handled on the main thread below.
                    mUser = u;
                    return g;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(g -> {
                    mGame = g;
                    // Both url lists must be non-empty. A socket url and a stream url are each
                    // chosen independently at random; with three socket urls, nextInt(3) picks
                    // index 0, 1 or 2.
                    if (g.getUrlWs().size() > 0 && g.getUrlStream().size() > 0) {
                        mGameSessionManager.startSession(
                                g.getUrlWs().get(
                                        new Random().nextInt(g.getUrlWs().size())
                                )
                        );
                        mView.startStream(
                                g.getUrlStream().get(
                                        new Random().nextInt(g.getUrlStream().size())
                                )
                        );
                    } else {
                        Log.e(getClass().getName(), "Invalid stream or socket url, can't start session");
                        mView.close();
                    }
                }, mErrorHandler::handle));
    }

    @Override
    public void onChatMessage(ChatMessage message) {
        disposable.add(mGameSessionManager
                .sendChatMessage(message)
                .subscribe(() -> {

                }, mErrorHandler::handle));
    }

    @Override
    public void onAnswer(@NonNull Answer answer) {
        // The answer is marked as the user's own and always sent against the last question
        // received.
        answer.setMyAnswer();
        Question q = getCurrentQuestion();
        if (q != null) {
            disposable.add(mGameSessionManager
                    .sendAnswer(mGame, q, answer)
                    .subscribe(() -> {

                    }, mErrorHandler::handle));
        } else {
            Log.e(getClass().getName(), "Current question is null, can't send answer");
        }
    }

    @Override
    public void onLifeUsed() {
        Question q = getCurrentQuestion();
        if (q != null) {
            // Spending a life is applied locally without waiting for the server. The lives count
            // is decremented, elimination is cleared and hints are re-enabled (given a hint
            // detector), while mIsLifeUsed blocks a second life.
            if (q.isLifeAllowed() && isLifeAvailable()) {
                disposable.add(mGameSessionManager
                        .useLife(mGame, q)
                        .subscribe(() -> {

                        }, mErrorHandler::handle));
                //аналитика
                Bundle params = new Bundle();
                params.putString("action", "life");
                // The event name embeds the question number, so a life spent on question 5 is
                // logged as question5 with action life.
                mFirebase.logEvent("question" + q.getNumber(), params);
                mUser.decrementLife();
                mIsLifeUsed = true;
                mIsEliminated = false;
                mIsHintDisabled = mHintDetector == null;
            }
        } else {
            Log.e(getClass().getName(), "Current question is null, can't send life");
        }
    }

    @Override
    public void onHintUsed() {
        Question q = getCurrentQuestion();
        if (q != null) {
            if (q.isHintAllowed() && isHintAvailable()) {
                disposable.add(mGameSessionManager
                        .useHint(mGame, q)
                        .subscribe(() -> {

                        }, mErrorHandler::handle));
                Bundle params = new Bundle();
                params.putString("action", "hint");
                mFirebase.logEvent("question" + q.getNumber(), params);
                // The hint count is decremented locally without waiting for the server, and
                // mIsHintUsed then blocks any further hint.
                mUser.decrementHint();
                mIsHintUsed = true;
            }
        } else {
            Log.e(getClass().getName(), "Current question is null, can't send hint");
        }
    }

    @Override
    public void onBonusRequested() {
        // mBonus is the last bonus announced over the socket, and it stays set after sending.
        if (mBonus != null) {
            disposable.add(mGameSessionManager
                    .addBonusHint(mGame, mBonus)
                    .subscribe(() -> {

                    }, mErrorHandler::handle));
            mFirebase.logEvent("game_bonus_got", new Bundle());
        } else {
            Log.e(TAG, "Cant send bonus, its null");
        }
    }
    //endregion

    //region Helpers
    @Nullable
    private Question getCurrentQuestion() {
        // Returns null before any question has arrived.
        return mQuestions.size() > 0 ? mQuestions.get(mQuestions.size() - 1) : null;
    }

    @Nullable
    private Question findQuestionById(String id) {
        for (Question q : mQuestions) {
            // Returns the first question with a matching id, or null when the result belongs to a
            // question that was never received.
            if (q.getId().equals(id)) return q;
        }
        return null;
    }

    private boolean isLifeAvailable() {
        // All three conditions must hold: lives were enabled by question 1, no life has been spent
        // yet, and the user has at least one life left.
        return !mIsLifeDisabled
                && !mIsLifeUsed
                && mUser.getLives() > 0;
    }

    private boolean isHintAvailable() {
        return !mIsHintDisabled
                && !mIsHintUsed
                && mUser.getHints() > 0;
    }

    /**
     * Returns true only on the change into elimination. A missing or wrong answer eliminates a
     * user who is not already eliminated, while an already eliminated user gets false, so the
     * result view reports the elimination only once.
     */
    private boolean checkAndSetElimination(Question q) {
        if (!mIsEliminated) {
            Answer a = q.getMyAnswer();
            if (a == null || !a.isCorrect()) {
                Log.d(TAG, "User eliminated");
                setUserEliminated();
                return true;
            }
        }
        return false;
    }

    /**
     * Elimination disables hints but not lives, so onLifeUsed can still bring the user back into
     * play.
     */
    private void setUserEliminated() {
        mIsEliminated = true;
        mIsHintDisabled = true;
    }

    private void initSessionManager() {

        // Without a hint detector, hints stay disabled; question 1 and spending a life apply the
        // same null test.
        if(mHintDetector == null) {
            mIsHintDisabled = true;
            Log.e(TAG, "Hint detector is null!");
        }
        mGameSessionManager = new GameSessionManager();
        // Socket events arrive through this listener, which updates the controller's fields before
        // each view call.
        mGameSessionManager.setListener(new GameSessionListener() {

            @Override
            public void onPlayersCountChange(int playersCount) {
                if (mView != null) {
                    mView.showPlayersCount(playersCount);
                }
            }

            @Override
            public void onNewQuestion(@NonNull Question question) {
                // Question 1 enables lives, and enables hints only if a hint detector exists.
                if (question.getNumber() == 1) {
                    mIsLifeDisabled = false;
                    mIsHintDisabled = mHintDetector == null;
                }

                // first received question is not the first one: the user joined late and only watches
                if (question.getNumber() > 1 && mQuestions.isEmpty()) {
                    setUserEliminated();
                    // Lives are disabled as well, so a late joiner cannot undo the elimination by
                    // spending a life.
                    mIsLifeDisabled = true;
                }

                mQuestions.add(question);
                // Availability is computed after the flags above change, so the view sees the
                // state for this question.
                mView.showQuestion(question, mIsEliminated, isLifeAvailable(), isHintAvailable());
            }

            @Override
            public void onQuestionResult(@NonNull Question result) {
                Question origin = findQuestionById(result.getId());
                boolean isEliminated;
                if (origin != null) {
                    // update result
                    origin.update(result);
                    isEliminated = checkAndSetElimination(origin);
                } else {
                    // in some weird cases we are not received question, but receives result we need to check it
                    Log.e(TAG, "Cant find question by id, showing result");
                    mQuestions.add(result);
                    // An unknown question cannot hold the user's answer, so it counts as a miss.
                    // isEliminated is true exactly when this call causes the elimination, and
                    // false if the user was already out.
                    isEliminated =  !mIsEliminated;
                    if (!mIsEliminated) {
                        setUserEliminated();
                    }
                }
                mView.showQuestionResult(origin != null ? origin : result, isEliminated, isLifeAvailable(), mUser.getGameProgressMax());
            }

            @Override
            public void onGameBonus(@NonNull Bonus bonus) {
                mBonus = bonus;
                // Progress is shown as if this bonus were already counted; with 2 of 5 hint
                // progress, the view shows 3 of 5.
                mView.showBonus(mUser.getHintsProgress() + 1, mUser.getHintsTarget());
            }

            @Override
            public void onGameFinish() {
                mView.close();
            }

            @Override
            public void onGameWinners(@NonNull List<Winner> winners) {
                //определяем является ли текущий пользователь победителем
                for (Winner winner : winners) {
                    if (winner.getId().equals(mUser.getId())) {
                        winner.setMe(true);
                    }
                }
                mView.showWinners(winners);
            }

            @Override
            public void onHideWinners() {
                mView.hideWinners();
            }

            @Override
            public void onChatMessages(List<ChatMessage> messages, int interval) {
                if (mView != null) {
                    mView.showChatMessaged(messages, interval);
                }
            }
        });
    }

    //endregion

}
