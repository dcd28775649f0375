/*
 * A single player count, read from a players-count message by parsePlayersCount.
 */
package me.pelranor.android.trivia.data.store.websocket.model;

import com.google.gson.annotations.Expose;

@SuppressWarnings("unused")
public class ServerPlayersCount {

    @Expose
    public int count;
}
