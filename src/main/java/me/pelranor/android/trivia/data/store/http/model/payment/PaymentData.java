/*
 * Gson model of the payment history: a user id and a list of Payment entries, each with method,
 * status, amount, currency and a detail block holding card or phone fields.
 */
package me.pelranor.android.trivia.data.store.http.model.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentData {
    @SerializedName("user_id")
    public String userId;

    /**
     * No default, so this is null rather than empty when the key is missing.
     */
    @SerializedName("payments")
    public List<Payment> payments;

    public static class Payment {
        @SerializedName("id")
        public String id;

        /**
         * Both timestamps are plain ints, so values above 2147483647 cannot be read.
         */
        @SerializedName("created_at")
        public int createdAt;

        @SerializedName("updated_at")
        public int updatedAt;

        @SerializedName("method")
        public String method;

        @SerializedName("status")
        public Status status;

        @SerializedName("amount")
        public int amount;

        @SerializedName("currency")
        public String currency;

        @SerializedName("detail")
        public Detail detail;

        public static class Detail {
            @SerializedName("bank_card_number")
            public String bankCardNumber;

            @SerializedName("mobile_phone_number")
            public String mobilePhoneNumber;
        }

        public enum Status {
            @SerializedName("created")
            CREATED,

            @SerializedName("processed")
            PROCESSED,

            @SerializedName("cancelled")
            CANCELLED,

            @SerializedName("returned")
            RETURNED,

            @SerializedName("paid_out")
            PAID_OUT,
        }
    }
}
