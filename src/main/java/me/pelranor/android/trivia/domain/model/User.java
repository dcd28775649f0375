/*
 * Carries a player's profile: identity and display data, lives and hints counters, hint progress
 * and target, balance with currency, referral code state, progress and rating figures, push token
 * and share texts. Values come from the Builder and are fixed afterwards, except lives and hints,
 * which decrementLife and decrementHint lower on the same instance. No setters exist, so any other
 * change means building a new User.
 */
package me.pelranor.android.trivia.domain.model;

public class User {

    private String id;

    private String login;

    private String name;

    private String avatar;

    /**
     * Changed after construction only by decrementLife.
     */
    private int lives;

    /**
     * Changed after construction only by decrementHint.
     */
    private int hints;

    private int hintsProgress;

    private int hintsTarget;

    private int balance;

    private String balanceCurrency;

    private String referrerCodeLife;

    private boolean referrerCodeLifeUsed;

    private int gameProgressMax;

    private int ratingPlace;

    private String pushToken;

    private String shareLink;

    private String shareText;

    private String shareTextHighscore;

    private String shareTextWinner;

    /**
     * Copies all nineteen builder fields; a field never set on the builder arrives as null, 0 or
     * false.
     */
    private User(Builder builder) {
        id = builder.id;
        login = builder.login;
        name = builder.name;
        avatar = builder.avatar;
        lives = builder.lives;
        hints = builder.hints;
        hintsProgress = builder.hintsProgress;
        hintsTarget = builder.hintsTarget;
        balance = builder.balance;
        balanceCurrency = builder.balanceCurrency;
        referrerCodeLife = builder.referrerCodeLife;
        referrerCodeLifeUsed = builder.referrerCodeLifeUsed;
        gameProgressMax = builder.gameProgressMax;
        ratingPlace = builder.ratingPlace;
        pushToken = builder.pushToken;
        shareLink = builder.shareLink;
        shareText = builder.shareText;
        shareTextHighscore = builder.shareTextHighscore;
        shareTextWinner = builder.shareTextWinner;
    }

    /**
     * Only entry point for building, since the constructors of User and of Builder are both
     * private.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Boxes the primitive field, so the result is never null though the return type would allow
     * it.
     */
    public Integer getLives() {
        return lives;
    }

    /**
     * Subtracts one in place without looking at the current value, so 0 becomes -1; callers that
     * need a life to be left should check getLives first.
     */
    public void decrementLife() {
        this.lives--;
    }

    /**
     * Boxed from a primitive like getLives, so never null.
     */
    public Integer getHints() {
        return hints;
    }

    /**
     * Same in-place decrement as decrementLife, applied to hints.
     */
    public void decrementHint() {
        this.hints--;
    }

    public int getHintsProgress() {
        return hintsProgress;
    }

    public int getHintsTarget() {
        return hintsTarget;
    }

    public int getBalance() {
        return balance;
    }

    public String getBalanceCurrency() {
        return balanceCurrency;
    }

    public String getReferrerCodeLife() {
        return referrerCodeLife;
    }

    public boolean isReferrerCodeLifeUsed() {
        return referrerCodeLifeUsed;
    }

    public int getGameProgressMax() {
        return gameProgressMax;
    }

    /**
     * Boxed from a primitive, so never null.
     */
    public Integer getRatingPlace() {
        return ratingPlace;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getShareText() {
        return shareText;
    }

    public String getShareTextHighscore() {
        return shareTextHighscore;
    }

    public String getShareTextWinner() {
        return shareTextWinner;
    }

    /**
     * Mutable and reusable; setters return this for chaining, and each build copies the current
     * values into a new User, so later setter calls leave Users already built unchanged.
     */
    public static final class Builder {

        private String id;

        private String login;

        private String name;

        private String avatar;

        private int lives;

        private int hints;

        private int hintsProgress;

        private int hintsTarget;

        private int balance;

        private String balanceCurrency;

        private String referrerCodeLife;

        private boolean referrerCodeLifeUsed;

        private int gameProgressMax;

        private int ratingPlace;

        private String pushToken;

        private String shareLink;

        private String shareText;

        private String shareTextHighscore;

        private String shareTextWinner;

        private Builder() {
        }

        public Builder id(String id) {
            this.id = id;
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

        public Builder avatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder lives(int lives) {
            this.lives = lives;
            return this;
        }

        public Builder hints(int hints) {
            this.hints = hints;
            return this;
        }

        public Builder hintsProgress(int hintsProgress) {
            this.hintsProgress = hintsProgress;
            return this;
        }

        public Builder hintsTarget(int hintsTarget) {
            this.hintsTarget = hintsTarget;
            return this;
        }

        public Builder balance(int balance) {
            this.balance = balance;
            return this;
        }

        public Builder balanceCurrency(String balanceCurrency) {
            this.balanceCurrency = balanceCurrency;
            return this;
        }

        public Builder referrerCodeLife(String referrerCodeLife) {
            this.referrerCodeLife = referrerCodeLife;
            return this;
        }

        public Builder referrerCodeLifeUsed(boolean referrerCodeLifeUsed) {
            this.referrerCodeLifeUsed = referrerCodeLifeUsed;
            return this;
        }

        public Builder gameProgressMax(int gameProgressMax) {
            this.gameProgressMax = gameProgressMax;
            return this;
        }

        public Builder ratingPlace(int ratingPlace) {
            this.ratingPlace = ratingPlace;
            return this;
        }

        public Builder pushToken(String pushToken) {
            this.pushToken = pushToken;
            return this;
        }

        public Builder shareLink(String shareLink) {
            this.shareLink = shareLink;
            return this;
        }

        public Builder shareText(String shareText) {
            this.shareText = shareText;
            return this;
        }

        public Builder shareTextHighscore(String shareTextHighscore) {
            this.shareTextHighscore = shareTextHighscore;
            return this;
        }

        public Builder shareTextWinner(String shareTextWinner) {
            this.shareTextWinner = shareTextWinner;
            return this;
        }

        /**
         * Each call yields a separate User whose life and hint decrements don't touch the builder.
         */
        public User build() {
            return new User(this);
        }
    }
}
