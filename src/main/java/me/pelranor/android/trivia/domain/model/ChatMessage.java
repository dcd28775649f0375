/*
 * Chat message assembled by the Builder's chained setters and copied into a new object by build;
 * nothing is required, so any value left unset stays null.
 */
package me.pelranor.android.trivia.domain.model;

import java.util.Objects;

/**
 * Chat message. Equality leaves out the id, so the server echo of an own message, which gets a
 * new id, equals the message sent.
 */
public class ChatMessage {
    private String id;
    private String name;
    private String avatarUrl;
    private String message;

    private ChatMessage(Builder builder) {
        id = builder.id;
        name = builder.name;
        avatarUrl = builder.avatarUrl;
        message = builder.message;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatMessage)) return false;
        ChatMessage that = (ChatMessage) o;
        // Objects.equals treats two null names, URLs or texts as equal, so two messages built with
        // only an id set are equal.
        return Objects.equals(name, that.name)
                && Objects.equals(avatarUrl, that.avatarUrl)
                && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields that equals compares. Two messages that differ only in
        // id, say a and b, therefore hash alike, and a HashSet keeps only the first one added.
        return Objects.hash(name, avatarUrl, message);
    }

    public static final class Builder {
        private String id;
        private String name;
        private String avatarUrl;
        private String message;

        private Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Sets avatarUrl despite the shorter name; the value reaches getAvatarUrl and takes part
         * in equality.
         */
        public Builder url(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public ChatMessage build() {
            return new ChatMessage(this);
        }
    }
}
