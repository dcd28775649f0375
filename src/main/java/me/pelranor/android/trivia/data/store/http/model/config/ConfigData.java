/*
 * Gson model of the config endpoint payload, grouped into nested static classes for chat limits,
 * feedback, links, payout methods and free hints. Gson fills fields by reflection, so a missing
 * key leaves a field at its Java default: null for objects, zero or false for primitives. The api
 * list and phone codes start as empty lists and stay empty when their keys are missing, but an
 * explicit JSON null replaces them with null.
 */
package me.pelranor.android.trivia.data.store.http.model.config;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class ConfigData {
    @SerializedName("chat")
    public Chat chat;

    @SerializedName("feedback")
    public Feedback feedback;

    @SerializedName("url")
    public Url url;

    /**
     * Has no initializer, so unlike the two lists below it is null when the key is absent.
     */
    @SerializedName("payments")
    public List<Payment> payments;

    @SerializedName("hints_free")
    public HintsFree hintsFree;

    // base urls of the api, one is picked for requests
    @SerializedName("api")
    public List<String> apiList = Collections.emptyList();

    // available codes for phone number input
    @SerializedName("phone_country_codes")
    public List<PhoneCode> phoneCodes = Collections.emptyList();

    public static class Feedback {
        @SerializedName("email")
        public String email;
    }

    public static class Chat {
        @SerializedName("timeout")
        public int timeout;

        @SerializedName("max_length")
        public int maxLength;
    }

    public static class Url {
        @SerializedName("faq")
        public String faq;

        @SerializedName("privacy_policy")
        public String privacyPolicy;

        @SerializedName("terms_of_use")
        public String termsOfUse;
    }

    /**
     * One payout method with its allowed range as plain integers; no check here ties minimal to
     * below maximum.
     */
    public static class Payment {
        @SerializedName("method")
        public String method;

        @SerializedName("minimal")
        public int minimal;

        @SerializedName("maximum")
        public int maximum;

        @SerializedName("currency")
        public String currency;
    }

    public static class HintsFree {
        @SerializedName("enable")
        public boolean enable;

        @SerializedName("target")
        public int target;
    }

    /**
     * Entry for phone number input; all three values are kept as strings, phone code included.
     */
    public static class PhoneCode {
        @SerializedName("country_name")
        public String countryName;

        @SerializedName("country_code")
        public String countryCode;

        @SerializedName("phone_code")
        public String phoneCode;
    }
}
