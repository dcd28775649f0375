/*
 * One answer option as it arrives in a question or a result, together with its vote tally. When a
 * key is absent, votes and answersCount stay at 0 and correct stays false.
 */
package me.pelranor.android.trivia.data.store.websocket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ServerAnswer {

    @Expose
    public String id;

    @Expose
    public int number;

    @Expose
    public String text;

    @Expose
    public int votes;

    @Expose
    @SerializedName("answers_count")
    public int answersCount;

    @Expose
    public boolean correct;
}
