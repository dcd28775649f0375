/*
 * Carries what is sent to ask for a hint in one round: the user and token, the game, and the round
 * as both an id string and an int number.
 */
package me.pelranor.android.trivia.data.store.websocket.model;

import com.google.gson.annotations.SerializedName;

public class HintBody {

    @SerializedName("user_id")
    public String user_id;

    @SerializedName("user_token")
    public String user_token;

    @SerializedName("game_id")
    public String game_id;

    @SerializedName("round_id")
    public String round_id;

    @SerializedName("round_number")
    public int round_number;

    /**
     * The five fields match AnswerBody's first five, and the JSON keys are the same even though
     * the Java names here are snake_case.
     */
    public HintBody(String user_id, String user_token, String game_id, String round_id, int round_number) {
        this.user_id = user_id;
        this.user_token = user_token;
        this.game_id = game_id;
        this.round_id = round_id;
        this.round_number = round_number;
    }
}
