/*
 * Keeps one WebSocket connection to the game server, sends text requests over it and turns
 * incoming text messages into callbacks on a GameSessionListener. Each outgoing message is queued
 * first and taken off the queue once written to an open socket. On every connect, resendMessages
 * flushes whatever is still queued. Connect errors and disconnects schedule a retry on the main
 * thread every five seconds, for as long as mWebSocket is not null. Incoming messages are parsed
 * on the socket's thread by their method name, and each listener call is posted to the main
 * thread.
 */
package me.pelranor.android.trivia.data.store.websocket;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.pelranor.android.trivia.data.repository.AppComponentContainer;
import me.pelranor.android.trivia.data.store.websocket.model.ResponseParser;
import me.pelranor.android.trivia.data.store.websocket.model.ServerChatMessages;
import me.pelranor.android.trivia.data.store.websocket.model.ServerPlayersCount;
import me.pelranor.android.trivia.domain.model.Bonus;
import me.pelranor.android.trivia.domain.model.ChatMessage;
import me.pelranor.android.trivia.domain.model.Question;
import me.pelranor.android.trivia.domain.model.Winner;
import me.pelranor.android.trivia.domain.transform.BonusTransform;
import me.pelranor.android.trivia.domain.transform.ChatMessagesTransform;
import me.pelranor.android.trivia.domain.transform.QuestionTransform;
import me.pelranor.android.trivia.domain.transform.WinnersTransform;
import me.pelranor.android.trivia.utils.HintDetector;

/**
 * GameServer
 * Class represents game server for communication between players and server in real time.
 * All communication between players and server are textual messages.
 * It uses socket connection for sending and delivering messages between client an server in present of
 * network problems send message will be repeated
 */
class GameServer {

    public static final String TAG = "GameServer";

    /**
     * Connection timeout in milliseconds, passed to the socket factory.
     */
    private static final int CONNECT_TIMEOUT = 10000;
    /**
     * Delay in milliseconds before each reconnect attempt posted by postReconnect.
     */
    private static final int RECONNECT_TIMEOUT = 5000;
    /**
     * These names are compared with the method parsed from each incoming message; a message with
     * any other name is ignored.
     */
    private static final String METHOD_FINISH = "game_finish";
    private static final String METHOD_CHAT_MESSAGES = "chat_messages";
    private static final String METHOD_BONUS = "game_bonus_hint";
    private static final String METHOD_WINNERS_HIDE = "game_winners_hide";
    private static final String METHOD_WINNERS = "game_winners";
    private static final String METHOD_RESULT = "round_result";
    private static final String METHOD_QUESTION = "round_question";
    private static final String METHOD_PLAYERS_COUNT = "players_count";
    /**
     * Listener callbacks and reconnect jobs all run through this handler on the main thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced on each reconnect; null if creating the socket failed or after endSession.
     */
    private WebSocket mWebSocket;
    /**
     * Holds messages not yet written to an open socket, in send order; onConnected drains it
     * through resendMessages.
     */
    private LinkedList<String> mMessageQueue = new LinkedList<>();
    private GameSessionListener mListener;
    private HintDetector mHintDetector;

    /**
     * Connecting starts at once. The hint detector comes from the app container and may be null,
     * which parseMessage only logs.
     */
    GameServer(@NonNull String url) {
        mHintDetector = AppComponentContainer.get().getHintDetector();
        connect(url);
    }

    void setListener(@Nullable GameSessionListener listener) {
        mListener = listener;
    }

    /**
     * A second call finds the socket already null, so it sends nothing more and only clears the
     * fields again.
     */
    void endSession() {
        if (mWebSocket != null) {
            mWebSocket.sendClose();
        }
        // Clearing the field makes any reconnect job already posted by onDisconnected do nothing,
        // so a closed session is not reopened. Clearing the listener does the same for messages
        // still arriving or already posted.
        mWebSocket = null;
        mListener = null;
        Log.d(getClass().getName(), "end session");
    }

    /**
     * Sets up the connection to server
     */
    private void connect(@NonNull String url) {

        try {
            // connectAsynchronously returns at once, so the constructor does not block; the
            // callbacks below run on the library's threads, not on the main thread.
            mWebSocket = new WebSocketFactory()
                    .setConnectionTimeout(CONNECT_TIMEOUT)
                    .createSocket(url)
                    .addListener(new WebSocketAdapter() {
                        @Override
                        public void onTextMessage(WebSocket websocket, String text) {
                            Log.d(getClass().getName(), "message received: " + text);
                            // Parsing runs on this socket thread; only the listener calls are
                            // moved to the main thread.
                            parseMessage(text);
                        }


                        @Override
                        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
                            Log.d(getClass().getName(), "socket connected");
                            // Every successful connect or reconnect sends the messages that were
                            // queued while the socket was closed.
                            resendMessages();
                        }


                        @Override
                        public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
                            Log.e(getClass().getName(), "connection error");
                            // A failed connect and a disconnect both schedule another attempt, so
                            // retries repeat every five seconds until one connects or endSession
                            // clears the socket.
                            postReconnect();
                        }


                        @Override
                        public void onError(WebSocket websocket, WebSocketException cause) throws Exception {
                            // Errors are only logged here; reconnecting depends on onConnectError
                            // or onDisconnected being called.
                            Log.e(getClass().getName(), "error", cause);
                        }


                        @Override
                        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
                            Log.d(getClass().getName(), "disconnected");
                            postReconnect();
                        }
                    })
                    .addExtension("permessage-deflate")
                    .connectAsynchronously();
        } catch (Exception e) {
            // If building the socket throws, mWebSocket stays null: later sends are only queued
            // and no reconnect is scheduled.
            e.printStackTrace();
        }

    }

    /**
     * Sends message to game server
     */
    public synchronized void sendMessage(String message) {
        Log.d(TAG, "Sending message: " + message);
        // The message is queued before any check, so every path that does not reach an open socket
        // leaves it for the next resend.
        mMessageQueue.addLast(message);
        if (mWebSocket != null) {
            if (mWebSocket.isOpen()) {
                mWebSocket.sendText(message);
                // remove drops the first equal string, which for duplicate texts may be an older
                // queued copy; either way one copy stays queued for each unsent send.
                mMessageQueue.remove(message);
            } else {
                Log.e(TAG, "WebSocket is closed");
            }
        } else {
            Log.e(TAG, "WebSocket is null");
        }
    }

    /**
     * Resends messages from message queue
     */
    private synchronized void resendMessages() {
        // Works on a copy and empties the queue, because sendMessage appends each message to
        // mMessageQueue again while this loop runs.
        LinkedList<String> messageQueue = new LinkedList<>(mMessageQueue);
        mMessageQueue.clear();
        Log.d(TAG, "resend messages, queue size " + messageQueue.size());
        while (!messageQueue.isEmpty()) {
            // Example: if two messages are queued and the socket is open, each is re-added and
            // then removed by sendMessage, so the queue ends empty. If the socket has closed
            // again, both stay queued in their original order.
            sendMessage(messageQueue.removeFirst());
        }
    }

    /**
     * Posts reconnection job using delay
     */
    private void postReconnect() {
        // The job runs on the main thread five seconds after a connect error or disconnect.
        mMainHandler.postDelayed(() -> {
            try {
                if (mWebSocket != null) {
                    // recreate builds a new, unconnected socket with the same settings and
                    // listeners. It replaces the field, so later sends and endSession act on the
                    // new socket.
                    mWebSocket = mWebSocket.recreate().connectAsynchronously();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, RECONNECT_TIMEOUT);
    }

    /**
     * Parsing message and call listener methods
     */
    private void parseMessage(@NonNull String message) {
        try {
            // If either part of the raw text fails to parse, or the method is null when the switch
            // runs, the catch below drops the message.
            String params = ResponseParser.parseParams(message);
            String method = ResponseParser.parseMethod(message);
            switch (method) {
                case METHOD_FINISH:
                    // The listener is checked here so nothing is parsed when no one listens. It is
                    // checked again inside the posted job because setListener(null) may clear it
                    // before the job runs.
                    if (mListener != null) {
                        mMainHandler.post(() -> { if (mListener != null) mListener.onGameFinish(); });
                    }
                    break;
                case METHOD_CHAT_MESSAGES:
                    if (mListener != null) {
                        final ServerChatMessages chatMessages = ResponseParser.parseChatMessages(params);
                        final List<ChatMessage> messageList = ChatMessagesTransform.transform(chatMessages);
                        // The interval is passed on from the server payload unchanged.
                        mMainHandler.post(() -> { if (mListener != null) mListener.onChatMessages(messageList, chatMessages.interval); });
                    }
                    break;
                case METHOD_BONUS:
                    if (mListener != null) {
                        final Bonus bonus = BonusTransform.transform(ResponseParser.parseBonus(params));
                        mMainHandler.post(() -> { if (mListener != null) mListener.onGameBonus(bonus); });
                    }
                    break;
                case METHOD_WINNERS_HIDE:
                    if (mListener != null) {
                        mMainHandler.post(() -> { if (mListener != null) mListener.onHideWinners(); });
                    }
                    break;
                case METHOD_WINNERS:
                    if (mListener != null) {
                        List<Winner> winners = WinnersTransform.transform(ResponseParser.parseWinners(params));
                        mMainHandler.post(() -> { if (mListener != null) mListener.onGameWinners(winners); });
                    }
                    break;
                case METHOD_RESULT:
                    if (mListener != null) {
                        final Question questionEntity = QuestionTransform.transform(ResponseParser.parseResult(params));
                        mMainHandler.post(() -> { if (mListener != null) mListener.onQuestionResult(questionEntity); });
                    }
                    break;
                case METHOD_QUESTION:
                    if (mListener != null) {
                        final Question questionEntity = QuestionTransform.transform(ResponseParser.parseQuestion(params));
                        // Hint detection runs on the socket thread before the post, so the
                        // listener gets the question with any hints already set.
                        if (mHintDetector != null) {
                            // hints are only checked for questions that allow them
                            if (questionEntity.isHintAllowed()) {
                                mHintDetector.checkAndSetHints(questionEntity);
                            }
                        } else Log.e(TAG, "Hint detector is null!");
                        mMainHandler.post(() -> { if (mListener != null) mListener.onNewQuestion(questionEntity); });
                    }
                    break;
                case METHOD_PLAYERS_COUNT:
                    // Unlike the other cases, the count is parsed even when there is no listener,
                    // so a bad payload still reaches the parse-error log.
                    final ServerPlayersCount count = ResponseParser.parsePlayersCount(params);
                    if (mListener != null) {
                        mMainHandler.post(() -> { if (mListener != null) mListener.onPlayersCountChange(count.count); });
                    }
                    break;
                // Unknown methods are dropped without a log.
                default:
                    break;
            }
        } catch (Exception e) {
            // Parse or transform failures are only logged; the message is lost and the connection
            // stays open.
            Log.e(getClass().getName(), "parse error", e);
        }

    }

}
