/*
 * One winner, with login, name, avatar, and the prize amount and currency.
 */
package me.pelranor.android.trivia.data.store.websocket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ServerWinner {

    @Expose
    public String login;

    public String id;

    @Expose
    public String name;

    @Expose
    public String avatar;

    @Expose
    public int prize;

    @Expose
    @SerializedName("prize_currency")
    public String prizeCurrency;

}
