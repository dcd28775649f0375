/*
 * Groups a list of TopUser entries, a separate TopUser as userRating, boxed count, limit and
 * offset numbers, and a Type of WEEKLY or ALL. A Top is made only through its Builder and offers
 * getters alone, so its fields don't change after build.
 */
package me.pelranor.android.trivia.domain.model;

import java.util.List;

public class Top {

    public enum Type {
        WEEKLY,
        ALL
    }

    private List<TopUser> topUsers;

    private TopUser userRating;

    /**
     * Boxed, so a value never set on the builder stays null rather than 0; unboxing a getter
     * result without a check would throw.
     */
    private Integer count;

    private Integer limit;

    private Integer offset;

    private Type type;

    /**
     * Private, so the Builder is the only route; topUsers keeps the list reference as given.
     */
    private Top(Builder builder) {
        topUsers = builder.topUsers;
        userRating = builder.userRating;
        count = builder.count;
        limit = builder.limit;
        offset = builder.offset;
        type = builder.type;
    }

    public List<TopUser> getTopUsers() {
        return topUsers;
    }

    public TopUser getUserRating() {
        return userRating;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getOffset() {
        return offset;
    }

    public Type getType() {
        return type;
    }

    public static final class Builder {

        private List<TopUser> topUsers;

        private TopUser userRating;

        private Integer count;

        private Integer limit;

        private Integer offset;

        private Type type;

        /**
         * Public, unlike the other model builders here, because Top has no newBuilder factory.
         */
        public Builder() {
        }

        public Builder topUsers(List<TopUser> topUsers) {
            this.topUsers = topUsers;
            return this;
        }

        public Builder userRating(TopUser userRating) {
            this.userRating = userRating;
            return this;
        }

        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        public Builder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder offset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder type(Type type) {
            this.type = type;
            return this;
        }

        public Top build() {
            return new Top(this);
        }
    }

}
