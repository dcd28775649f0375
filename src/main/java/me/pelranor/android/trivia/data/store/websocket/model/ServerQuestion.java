/*
 * One question as received: its text and answers, the round number out of roundsCount, a time
 * interval, and flags for hints and lives. ServerResult reuses this same shape.
 */
package me.pelranor.android.trivia.data.store.websocket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class ServerQuestion {

    @Expose
    public String id;
    @Expose
    public String text;
    @Expose
    public int interval;
    @Expose
    public int number;
    @Expose
    public boolean sponsored;
    /**
     * Stays null when the message has no "answers" key, because Gson leaves unmatched fields at
     * their defaults.
     */
    @Expose
    public List<ServerAnswer> answers;
    @Expose
    @SerializedName("rounds_count")
    public int roundsCount;
    @Expose
    @SerializedName("hint_allowed")
    public boolean hintAllowed;
    @Expose
    @SerializedName("life_allowed")
    public boolean lifeAllowed;
    @Expose
    public String hash;
}
