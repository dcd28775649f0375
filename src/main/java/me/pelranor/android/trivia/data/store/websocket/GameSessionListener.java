/*
 * Callbacks that GameServer posts to the main thread, one for each server method it recognises.
 */
package me.pelranor.android.trivia.data.store.websocket;

import android.support.annotation.NonNull;

import java.util.List;

import me.pelranor.android.trivia.domain.model.Bonus;
import me.pelranor.android.trivia.domain.model.ChatMessage;
import me.pelranor.android.trivia.domain.model.Question;
import me.pelranor.android.trivia.domain.model.Winner;

/**
 * GameSessionListener
 * Listener for events received from GameServer
 */
public interface GameSessionListener {

    void onGameFinish();

    void onHideWinners();

    /**
     * The question may already carry hints that the hint detector set before delivery.
     */
    void onNewQuestion(@NonNull Question question);

    void onQuestionResult(@NonNull Question question);

    void onPlayersCountChange(int count);

    void onGameWinners(@NonNull List<Winner> winners);

    void onGameBonus(@NonNull Bonus bonus);

    void onChatMessages(List<ChatMessage> messages, int interval);

}
