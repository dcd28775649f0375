/*
 * Bonus id and hash, read from a bonus message by parseBonus.
 */
package me.pelranor.android.trivia.data.store.websocket.model;

import com.google.gson.annotations.Expose;

public class ServerBonus {

    @Expose
    public String id;

    @Expose
    public String hash;
}
