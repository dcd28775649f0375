/*
 * Payment history entry built only through its Builder, whose chained setters collect seven values
 * that build copies into a new request. Equality and hashing use all seven values, while ordering
 * uses only createdAt; no getter exposes createdAt or method.
 */
package me.pelranor.android.trivia.domain.model;

import android.support.annotation.NonNull;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * One cashout from the payment history. Natural order is newest first by creation time.
 */
public class CashoutRequest implements Comparable<CashoutRequest> {

    public enum Method {
        CREDIT_CARD,
        MOBILE_PHONE,
        UNKNOWN
    }

    public enum Status {
        CREATED,
        PROCESSED,
        CANCELLED,
        RETURNED,
        PAID_OUT,
        SERVER_ERROR
    }

    private String id;
    private int amount;
    private String currency;
    private Status status;
    private DateTime createdAt;
    private DateTime updatedAt;
    private Method method;

    private CashoutRequest(Builder builder) {
        id = builder.id;
        amount = builder.amount;
        currency = builder.currency;
        status = builder.status;
        createdAt = builder.createdAt;
        updatedAt = builder.updatedAt;
        method = builder.method;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public int getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public Status getStatus() {
        return status;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public int compareTo(@NonNull CashoutRequest o) {
        // Reverses the usual order by asking the argument first. With A created at 10:00 and B at
        // 12:00, A.compareTo(B) is above 0, so B sorts first. Joda compares millis only, so equal
        // creation instants give 0 even when other fields differ, and a null createdAt on either
        // side throws.
        return o.createdAt.compareTo(createdAt);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CashoutRequest)) return false;
        CashoutRequest that = (CashoutRequest) o;
        // Joda DateTime.equals also checks chronology and zone, so the same instant in two zones
        // is unequal here although compareTo returns 0; null fields on both sides count as equal.
        return amount == that.amount
                && Objects.equals(id, that.id)
                && Objects.equals(currency, that.currency)
                && status == that.status
                && Objects.equals(createdAt, that.createdAt)
                && Objects.equals(updatedAt, that.updatedAt)
                && method == that.method;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, amount, currency, status, createdAt, updatedAt, method);
    }

    /**
     * Starts with amount 0 and every other value null, and requires nothing. build copies the
     * current values, so reusing the builder leaves requests built earlier unchanged.
     */
    public static final class Builder {
        private String id;
        private int amount;
        private String currency;
        private Status status;
        private DateTime createdAt;
        private DateTime updatedAt;
        private Method method;

        private Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder amount(int amount) {
            this.amount = amount;
            return this;
        }

        public Builder currency(String currency) {
            this.currency = currency;
            return this;
        }

        public Builder status(Status status) {
            this.status = status;
            return this;
        }

        public Builder createdAt(DateTime createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder updatedAt(DateTime updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder method(Method method) {
            this.method = method;
            return this;
        }

        public CashoutRequest build() {
            return new CashoutRequest(this);
        }
    }
}
