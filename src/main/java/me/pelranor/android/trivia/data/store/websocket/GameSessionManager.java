/*
 * Owns at most one GameServer session and turns player actions into signed JSON requests sent
 * through it. startSession closes any earlier session, then opens a new one with the stored
 * listener, which setListener also pushes to a live server. Each action method returns a
 * Completable that does nothing until it is subscribed. On the io scheduler it then builds a
 * request body from the user id, token and game data, converts it to JSON, signs it with the
 * method name and wraps it in a RequestBody. The result is serialized again and passed to
 * GameServer.sendMessage.
 */
package me.pelranor.android.trivia.data.store.websocket;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import me.pelranor.android.trivia.data.repository.AppComponentContainer;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;
import me.pelranor.android.trivia.data.store.websocket.model.AnswerBody;
import me.pelranor.android.trivia.data.store.websocket.model.BonusHintBody;
import me.pelranor.android.trivia.data.store.websocket.model.ChatMessageBody;
import me.pelranor.android.trivia.data.store.websocket.model.HintBody;
import me.pelranor.android.trivia.data.store.websocket.model.LifeBody;
import me.pelranor.android.trivia.data.store.websocket.model.RequestBody;
import me.pelranor.android.trivia.domain.model.Answer;
import me.pelranor.android.trivia.domain.model.Bonus;
import me.pelranor.android.trivia.domain.model.ChatMessage;
import me.pelranor.android.trivia.domain.model.Game;
import me.pelranor.android.trivia.domain.model.Question;
import me.pelranor.android.trivia.utils.SigningUtil;

public class GameSessionManager {

    public static final String TAG = "GameSessionManager";
    /**
     * Null while no session is open; set by startSession or the injecting constructor and cleared
     * by endSession.
     */
    private GameServer gameServer;
    /**
     * Kept here so that a server created by a later startSession gets the same listener.
     */
    private GameSessionListener listener;
    private SigningUtil mSignUtil;
    /**
     * userId and userToken are read once in the constructor, so later changes in preferences are
     * not seen by this instance.
     */
    private String userId;
    private String userToken;
    private Gson mGson;

    public GameSessionManager() {
        final SharedPreferencesDataStore prefDataStore = AppComponentContainer.get().getSpsDataStore();
        userId = prefDataStore.getUserId();
        userToken = prefDataStore.getUserToken();
        mSignUtil = AppComponentContainer.get().getSignUtil();
        mGson = AppComponentContainer.get().getGson();
    }

    /**
     * The injected server gets no listener until setListener is called.
     */
    public GameSessionManager(GameServer server) {
        this();
        this.gameServer = server;
    }

    /**
     * The previous server is ended first, which also clears its listener, so its late events do
     * not reach the new session's listener.
     */
    public void startSession(@NonNull String joinUrl) {
        endSession();
        gameServer = new GameServer(joinUrl);
        gameServer.setListener(listener);
    }

    public void setListener(@Nullable GameSessionListener listener) {
        this.listener = listener;
        if (gameServer != null) {
            gameServer.setListener(listener);
        }
    }

    public void endSession() {
        if (gameServer != null) {
            gameServer.endSession();
            gameServer = null;
        }
    }

    /**
     * True from startSession until endSession, whether or not the socket is connected.
     */
    public boolean isSessionStarted() {
        return gameServer != null;
    }

    /**
     * Completion means only that the message was handed to GameServer, sent or queued, not that
     * the server accepted it. With no session started, the call on gameServer throws and the
     * Completable ends with that error.
     */
    public Completable sendAnswer(Game game, Question question, Answer answer) {
        Log.d(TAG, "Send answer " + answer.getId() + " " + answer.getText());
        return Completable.create(emitter -> {
            AnswerBody body = new AnswerBody(userId,
                    userToken,
                    game.getId(),
                    question.getId(),
                    question.getNumber(),
                    answer.getId(),
                    answer.getNumber());
            String params = mGson.toJson(body);
            // The signature covers the method name and the exact params string, and that same
            // string is placed in the request beside it.
            RequestBody requestBody = new RequestBody("round_answer", mSignUtil.signWsRequest("round_answer", params), params);
            gameServer.sendMessage(mGson.toJson(requestBody));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

    }

    /**
     * Same flow as sendAnswer, using round_hint and without the answer fields.
     */
    public Completable useHint(Game game, Question question) {
        Log.d(TAG, "Use hint");
        return Completable.create(emitter -> {
            HintBody body = new HintBody(userId,
                    userToken,
                    game.getId(),
                    question.getId(),
                    question.getNumber());
            String params = mGson.toJson(body);
            RequestBody requestBody = new RequestBody("round_hint", mSignUtil.signWsRequest("round_hint", params), params);
            gameServer.sendMessage(mGson.toJson(requestBody));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Same flow as useHint, using the round_life method.
     */
    public Completable useLife(Game game, Question question) {
        Log.d(TAG, "User life");
        return Completable.create(emitter -> {
            LifeBody body = new LifeBody(userId,
                    userToken,
                    game.getId(),
                    question.getId(),
                    question.getNumber());
            String params = mGson.toJson(body);
            RequestBody requestBody = new RequestBody("round_life", mSignUtil.signWsRequest("round_life", params), params);
            gameServer.sendMessage(mGson.toJson(requestBody));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Sent under the same method name, game_bonus_hint, that GameServer receives as a bonus event;
     * the bonus is identified by its hash.
     */
    public Completable addBonusHint(Game game, Bonus bonus) {
        Log.d(TAG, "Get bonus " + bonus.getHash());
        return Completable.create(emitter -> {
            BonusHintBody body = new BonusHintBody(userId,
                    userToken,
                    game.getId(),
                    bonus.getHash());
            String params = mGson.toJson(body);
            RequestBody requestBody = new RequestBody("game_bonus_hint", mSignUtil.signWsRequest("game_bonus_hint", params), params);
            gameServer.sendMessage(mGson.toJson(requestBody));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Unlike the other requests, the body carries no user id or token, only the name, avatar URL
     * and text, and it is still signed.
     */
    public Completable sendChatMessage(ChatMessage message) {
        return Completable.create(emitter -> {
            ChatMessageBody body = new ChatMessageBody(message.getName(),
                    message.getAvatarUrl(),
                    message.getMessage());
            String params = mGson.toJson(body);
            RequestBody requestBody = new RequestBody("chat_message", mSignUtil.signWsRequest("chat_message", params), params);
            gameServer.sendMessage(mGson.toJson(requestBody));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

}
