/*
 * Pairs the screen and controller interfaces for a live game session. The controller takes user
 * actions and lifecycle calls, and in turn drives the view with stream urls, questions, results,
 * bonuses, winners, player counts and chat.
 */
package me.pelranor.android.trivia.domain.controller;

import android.support.annotation.NonNull;

import java.util.List;

import me.pelranor.android.trivia.domain.model.Answer;
import me.pelranor.android.trivia.domain.model.ChatMessage;
import me.pelranor.android.trivia.domain.model.Question;
import me.pelranor.android.trivia.domain.model.Winner;

public class GameSessionContract {

    public interface View {
        void startStream(@NonNull String url);
        /**
         * The three flags let the view show the question as watch-only and enable or disable the
         * life and hint actions.
         */
        void showQuestion(@NonNull Question question, boolean isEliminated, boolean isLifeAvailable, boolean isHintAvailable);
        void showQuestionResult(@NonNull Question question, boolean isEliminated, boolean isLifeAvailable, int gameProgressMax);
        void showBonus(int hintsProgress, int hintsTarget);
        void showWinners(@NonNull List<Winner> winners);
        void hideWinners();
        void close();
        void showPlayersCount(int count);
        void showChatMessaged(List<ChatMessage> messages, int interval);
    }

    /**
     * In the implementation below, attachView must come before the action calls, since it creates
     * the session manager they all use.
     */
    public interface Controller {
        void attachView(View view);
        void detachView();
        void onScreenOpened();
        void onAnswer(@NonNull Answer answer);
        void onLifeUsed();
        void onHintUsed();
        void onBonusRequested();
        void onChatMessage(ChatMessage message);
    }

}
