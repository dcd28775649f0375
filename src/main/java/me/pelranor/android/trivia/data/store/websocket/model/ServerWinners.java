/*
 * The list of winners for one game id, with the prize and its currency, read by parseWinners from
 * a params string.
 */
package me.pelranor.android.trivia.data.store.websocket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerWinners {

    @Expose
    public String id;

    @Expose
    public List<ServerWinner> winners;

    @Expose
    public int prize;

    @Expose
    @SerializedName("prize_currency")
    public String prizeCurrency;
}
