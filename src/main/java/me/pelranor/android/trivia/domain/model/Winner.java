/*
 * Describes one prize winner by id, prize amount and currency, login, name and avatar URL, plus an
 * isMe flag. Everything is set through the Builder and fixed afterwards except isMe, which setMe
 * can change on an existing instance.
 */
package me.pelranor.android.trivia.domain.model;

public class Winner {

    private String id;

    private int prizeAmount;

    private String prizeCurrency;

    private String login;

    private String name;

    private String avatarUrl;

    /**
     * The false initializer is overwritten in the constructor by the builder's value, which itself
     * is false when isMe was never called on it.
     */
    private boolean isMe = false;

    private Winner(Builder builder) {
        id = builder.id;
        prizeAmount = builder.prizeAmount;
        prizeCurrency = builder.prizeCurrency;
        login = builder.login;
        name = builder.name;
        avatarUrl = builder.avatarUrl;
        isMe = builder.isMe;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public int getPrizeAmount() {
        return prizeAmount;
    }

    public String getPrizeCurrency() {
        return prizeCurrency;
    }

    public String getLogin() {
        return login;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isMe() {
        return isMe;
    }

    /**
     * The only mutator here, letting a caller flip the flag on an already built winner without
     * rebuilding it.
     */
    public void setMe(boolean me) {
        isMe = me;
    }

    /**
     * Reached only through newBuilder; setters return this, and each build yields a separate
     * Winner whose later setMe calls leave the builder alone.
     */
    public static final class Builder {

        private String id;

        private int prizeAmount;

        private String prizeCurrency;

        private String login;

        private String name;

        private String avatarUrl;

        private boolean isMe;

        private Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder prizeAmount(int prizeAmount) {
            this.prizeAmount = prizeAmount;
            return this;
        }

        public Builder prizeCurrency(String prizeCurrency) {
            this.prizeCurrency = prizeCurrency;
            return this;
        }

        public Builder login(String login) {
            this.login = login;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder avatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder isMe(boolean isMe) {
            this.isMe = isMe;
            return this;
        }

        public Winner build() {
            return new Winner(this);
        }
    }
}
