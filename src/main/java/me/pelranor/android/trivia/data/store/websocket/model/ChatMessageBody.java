/*
 * Outgoing chat message that Gson writes with the keys name, avatar and message; the constructor
 * fills the public fields once, in that order.
 */
package me.pelranor.android.trivia.data.store.websocket.model;

import com.google.gson.annotations.SerializedName;

/**
 * Same keys as the messages of ServerChatMessages.
 */
public class ChatMessageBody {

    @SerializedName("name")
    public String name;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("message")
    public String message;

    public ChatMessageBody(String name, String avatar, String message) {
        this.name = name;
        this.avatar = avatar;
        this.message = message;
    }
}
