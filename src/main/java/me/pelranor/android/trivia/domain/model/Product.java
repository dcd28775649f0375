/*
 * Store product value object that is built once through its Builder and ordered by position.
 * newBuilder(Product) copies every field into a new builder, so a changed copy can be made while
 * the original keeps its values. compareTo subtracts positions, so sorting a list puts lower
 * positions first. Price is kept as a String and is not parsed anywhere here.
 */
package me.pelranor.android.trivia.domain.model;

import android.support.annotation.NonNull;

/**
 * Store product
 */
public class Product implements Comparable<Product> {
    private String id;
    private String storeId;
    private int amount;
    private boolean hit;
    private int position;
    private String title;
    private String picture;
    private String price;

    /**
     * Private so that a Product can only be made through Builder.build.
     */
    private Product(Builder builder) {
        this.id = builder.id;
        this.storeId = builder.storeId;
        this.amount = builder.amount;
        this.hit = builder.hit;
        this.position = builder.position;
        this.title = builder.title;
        this.picture = builder.picture;
        this.price = builder.price;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Lets a caller change one or two fields of an existing product and build a new one, leaving
     * the original unchanged.
     */
    public static Builder newBuilder(Product product) {
        return new Builder(product);
    }

    public String getId() {
        return id;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getAmount() {
        return amount;
    }

    public boolean isHit() {
        return hit;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public int compareTo(@NonNull Product o) {
        return this.position - o.position;
    }


    public static final class Builder {
        private String id;
        private String storeId;
        private int amount;
        private boolean hit;
        private int position;
        private String title;
        private String picture;
        private String price;

        private Builder() {
        }

        /**
         * Copies all eight fields, so any field that is not overridden keeps the source product's
         * value.
         */
        private Builder(Product copy) {
            this.id = copy.id;
            this.storeId = copy.storeId;
            this.amount = copy.amount;
            this.hit = copy.hit;
            this.position = copy.position;
            this.title = copy.title;
            this.picture = copy.picture;
            this.price = copy.price;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder storeId(String storeId) {
            this.storeId = storeId;
            return this;
        }

        public Builder amount(int amount) {
            this.amount = amount;
            return this;
        }

        public Builder hit(boolean hit) {
            this.hit = hit;
            return this;
        }

        public Builder position(int position) {
            this.position = position;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder picture(String picture) {
            this.picture = picture;
            return this;
        }

        public Builder price(String price) {
            this.price = price;
            return this;
        }

        /**
         * Copies the builder's current values without checks. Fields that were never set stay
         * null, zero or false.
         */
        public Product build() {
            return new Product(this);
        }
    }
}
