/*
 * Holds the fields sent when a player submits an answer. Gson writes each field under the
 * snake_case key in its annotation, so roundNumber becomes "round_number". Both the round and the
 * chosen answer are sent twice, as an id string and as an int number.
 */
package me.pelranor.android.trivia.data.store.websocket.model;

import com.google.gson.annotations.SerializedName;

public class AnswerBody {

    @SerializedName("user_id")
    public String userId;

    @SerializedName("user_token")
    public String userToken;

    @SerializedName("game_id")
    public String gameId;

    @SerializedName("round_id")
    public String roundId;

    @SerializedName("round_number")
    public int roundNumber;

    @SerializedName("answer_id")
    public String answerId;

    @SerializedName("answer_number")
    public int answerNumber;

    /**
     * Copies each argument into its field without checking it, so null ids are kept, and a Gson
     * without serializeNulls leaves them out of the JSON.
     */
    public AnswerBody(String userId, String userToken, String gameId, String roundId, int roundNumber, String answerId, int answerNumber) {
        this.userId = userId;
        this.userToken = userToken;
        this.gameId = gameId;
        this.roundId = roundId;
        this.roundNumber = roundNumber;
        this.answerId = answerId;
        this.answerNumber = answerNumber;
    }
}
