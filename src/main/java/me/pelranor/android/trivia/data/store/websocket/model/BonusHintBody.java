/*
 * Carries the user, token, game and bonus hash sent to claim a bonus, each under the snake_case
 * key its annotation gives.
 */
package me.pelranor.android.trivia.data.store.websocket.model;

import com.google.gson.annotations.SerializedName;

public class BonusHintBody {

    @SerializedName("user_id")
    public String user_id;

    @SerializedName("user_token")
    public String user_token;

    @SerializedName("game_id")
    public String game_id;

    @SerializedName("bonus_hash")
    public String bonus_hash;

    /**
     * Stores the four strings exactly as passed, and nothing checks them.
     */
    public BonusHintBody(String user_id, String user_token, String game_id, String bonus_hash) {

        this.user_id = user_id;
        this.user_token = user_token;
        this.game_id = game_id;
        this.bonus_hash = bonus_hash;
    }
}
