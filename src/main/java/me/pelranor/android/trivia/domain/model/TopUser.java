/*
 * Row of a top listing assembled by the Builder, whose public constructor lets any caller start
 * one while the TopUser constructor stays private. Place and rating are boxed and stay null until
 * their setters run. login takes part in equality and hashing although no getter returns it.
 */
package me.pelranor.android.trivia.domain.model;

import java.util.Objects;

/**
 * One user's row in a top listing. Epoxy models compare rows with equals.
 */
public class TopUser {

    private String id;

    private String login;

    private String name;

    private String avatar;

    /**
     * Null means place was never set. Once set through the builder's int parameter it cannot be
     * null, so equals tells an unset place apart from 0.
     */
    private Integer place;

    private Double rating;

    private String ratingCurrency;

    private TopUser(Builder builder) {
        id = builder.id;
        login = builder.login;
        name = builder.name;
        avatar = builder.avatar;
        place = builder.place;
        rating = builder.rating;
        ratingCurrency = builder.ratingCurrency;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getPlace() {
        return place;
    }

    public Double getRating() {
        return rating;
    }

    public String getRatingCurrency() {
        return ratingCurrency;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopUser)) return false;
        TopUser that = (TopUser) o;
        // Every field is compared with Objects.equals, which for rating means Double.equals and
        // compares bit patterns: 0.0 and -0.0 are unequal, while NaN equals NaN. A row built
        // without a rating never equals one built with rating(0).
        return Objects.equals(id, that.id)
                && Objects.equals(login, that.login)
                && Objects.equals(name, that.name)
                && Objects.equals(avatar, that.avatar)
                && Objects.equals(place, that.place)
                && Objects.equals(rating, that.rating)
                && Objects.equals(ratingCurrency, that.ratingCurrency);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, login, name, avatar, place, rating, ratingCurrency);
    }

    /**
     * Public constructor like Top.Builder.
     */
    public static final class Builder {

        private String id;

        private String login;

        private String name;

        private String avatar;

        private Integer place;

        private Double rating;

        private String ratingCurrency;

        public Builder() {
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

        public Builder place(int place) {
            this.place = place;
            return this;
        }

        /**
         * Autoboxes the primitive into the Double field, so rating(1500) stores 1500.0, and the
         * field is non-null from then on.
         */
        public Builder rating(double rating) {
            this.rating = rating;
            return this;
        }

        public Builder ratingCurrency(String ratingCurrency) {
            this.ratingCurrency = ratingCurrency;
            return this;
        }

        public TopUser build() {
            return new TopUser(this);
        }
    }
}
