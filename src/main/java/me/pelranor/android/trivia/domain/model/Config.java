/*
 * Application settings built once through the nested Builder. Each chained builder call stores one
 * value, and build copies them all into a new Config, which has no setters. The lists are stored
 * by reference in both the builder and the Config, so a list changed after it is passed in shows
 * the change through the getters. build does no checks, so fields that were never set stay null or
 * zero. PhoneCode is a plain value holder, and Cashout uses its own builder in the same way.
 */
package me.pelranor.android.trivia.domain.model;

import java.util.List;

/**
 * Application config
 */
public class Config {
    private String faq;
    private String termsOfUse;
    private String privacyPolicy;
    private String feedbackEmail;
    private List<String> apiList;
    private List<PhoneCode> phoneCodes;

    private int chatMaxLength;
    private int chatCooldown;

    private List<Cashout> cashouts;

    /**
     * Private so that a Config can only be made through Builder.build.
     */
    private Config(Builder builder) {
        this.faq = builder.faq;
        this.termsOfUse = builder.termsOfUse;
        this.privacyPolicy = builder.privacyPolicy;

        this.feedbackEmail = builder.feedbackEmail;
        this.apiList = builder.apiList;
        this.phoneCodes = builder.phoneCodes;

        this.chatMaxLength = builder.chatMaxLength;
        this.chatCooldown = builder.chatCooldown;

        this.cashouts = builder.cashouts;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getFeedbackEmail() {
        return feedbackEmail;
    }

    public String getFaq() {
        return faq;
    }

    public String getTermsOfUse() {
        return termsOfUse;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public List<String> getApiList() {
        return apiList;
    }

    public List<PhoneCode> getPhoneCodes() {
        return phoneCodes;
    }

    public int getChatMaxLength() {
        return chatMaxLength;
    }

    public int getChatCooldown() {
        return chatCooldown;
    }

    public List<Cashout> getCashouts() {
        return cashouts;
    }

    /**
     * Every setter returns the same builder so calls can be chained. One builder can build several
     * Configs, and they share the same list objects.
     */
    public static final class Builder {
        private String faq;
        private String termsOfUse;
        private String privacyPolicy;
        private String feedbackEmail;
        private List<String> apiList;
        private List<PhoneCode> phoneCodes;
        private int chatMaxLength;
        private int chatCooldown;
        private List<Cashout> cashouts;

        private Builder() {
        }

        public Builder faq(String faq) {
            this.faq = faq;
            return this;
        }

        public Builder termsOfUse(String termsOfUse) {
            this.termsOfUse = termsOfUse;
            return this;
        }

        public Builder privacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
            return this;
        }

        public Builder feedbackEmail(String feedbackEmail) {
            this.feedbackEmail = feedbackEmail;
            return this;
        }

        public Builder apiList(List<String> apiList) {
            this.apiList = apiList;
            return this;
        }

        public Builder phoneCodes(List<PhoneCode> phoneCodes) {
            this.phoneCodes = phoneCodes;
            return this;
        }

        public Builder chatMaxLength(int chatMaxLength) {
            this.chatMaxLength = chatMaxLength;
            return this;
        }

        public Builder chatCooldown(int chatCooldown) {
            this.chatCooldown = chatCooldown;
            return this;
        }

        public Builder cashouts(List<Cashout> cashouts) {
            this.cashouts = cashouts;
            return this;
        }

        /**
         * Performs no validation. For example, newBuilder().faq("x").build() gives a Config whose
         * termsOfUse is null and whose chatCooldown is 0.
         */
        public Config build() {
            return new Config(this);
        }
    }

    /**
     * Dialing code paired with its country code and name; all three are set in the constructor and
     * never change.
     */
    public static class PhoneCode {
        private String phoneCode;
        private String countryCode;
        private String countryName;

        public PhoneCode(String phoneCode, String countryCode, String countryName) {
            this.phoneCode = phoneCode;
            this.countryCode = countryCode;
            this.countryName = countryName;
        }

        public String getPhoneCode() {
            return phoneCode;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryName() {
            return countryName;
        }
    }

    /**
     * One cashout option with limits and currency. min and max are stored exactly as given, with
     * no check on their order.
     */
    public static class Cashout {
        private String method;
        private int min;
        private int max;
        private String currency;

        private Cashout(Builder builder) {
            method = builder.method;
            min = builder.min;
            max = builder.max;
            currency = builder.currency;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getMethod() {
            return method;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public String getCurrency() {
            return currency;
        }

        public static final class Builder {
            private String method;
            private int min;
            private int max;
            private String currency;

            private Builder() {
            }

            public Builder method(String method) {
                this.method = method;
                return this;
            }

            public Builder min(int min) {
                this.min = min;
                return this;
            }

            public Builder max(int max) {
                this.max = max;
                return this;
            }

            public Builder currency(String currency) {
                this.currency = currency;
                return this;
            }

            /**
             * Like Config.Builder, this copies the builder's current values and does not validate
             * them.
             */
            public Cashout build() {
                return new Cashout(this);
            }
        }
    }
}
