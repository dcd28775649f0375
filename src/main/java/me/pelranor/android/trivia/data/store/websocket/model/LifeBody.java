/*
 * A type of its own that carries the same five values as HintBody, passing them to its constructor
 * unchanged.
 */
package me.pelranor.android.trivia.data.store.websocket.model;

/**
 * Same keys as HintBody.
 */
public class LifeBody extends HintBody {

    public LifeBody(String user_id, String user_token, String game_id, String round_id, int round_number) {
        super(user_id, user_token, game_id, round_id, round_number);
    }
}
