/*
 * A batch of chat messages plus an interval, read by parseChatMessages. Each Message sorts by its
 * ts value.
 */
package me.pelranor.android.trivia.data.store.websocket.model;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerChatMessages {

    @SerializedName("interval")
    public int interval;

    @SerializedName("messages")
    public List<Message> messages;

    public static class Message implements Comparable<Message> {

        @SerializedName("name")
        public String name;

        @SerializedName("avatar")
        public String avatar;

        @SerializedName("message")
        public String message;

        @SerializedName("ts")
        public int ts;

        /**
         * Sorts in ascending ts order: ts 10 against 25 gives -15, so the earlier message comes
         * first, and equal ts values give 0.
         */
        @Override
        public int compareTo(@NonNull Message other) {
            return ts - other.ts;
        }
    }
}
