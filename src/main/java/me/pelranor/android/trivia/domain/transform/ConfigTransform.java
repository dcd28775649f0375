/*
 * Builds the domain Config from the HTTP config response. Phone codes are copied one to one,
 * payment limits become cashout entries with minimum and maximum scaled down by 100, and the
 * nested feedback, url and chat sections are flattened into a single builder call.
 */
package me.pelranor.android.trivia.domain.transform;

import java.util.ArrayList;
import java.util.List;

import me.pelranor.android.trivia.data.store.http.model.config.ConfigData;
import me.pelranor.android.trivia.domain.model.Config;

public class ConfigTransform {
    public static Config transform(ConfigData configData) {
        List<Config.PhoneCode> phoneCodes = new ArrayList<>();

        // Order of phone codes is kept as received.
        for (ConfigData.PhoneCode dataPhoneCode : configData.phoneCodes) {
            phoneCodes.add(
                    new Config.PhoneCode(dataPhoneCode.phoneCode,
                            dataPhoneCode.countryCode,
                            dataPhoneCode.countryName)
            );
        }

        List<Config.Cashout> cashouts = new ArrayList<>();

        // Each payment entry maps to one Cashout; e.g. a maximum of 500000 becomes 5000.
        for (ConfigData.Payment dataPayment : configData.payments) {
            cashouts.add(Config.Cashout.newBuilder()
                    .method(dataPayment.method)
                    .max(dataPayment.maximum / 100)
                    .min(dataPayment.minimal / 100)
                    .currency(dataPayment.currency)
                    .build());
        }

        // The feedback, url and chat sections are dereferenced directly, so a missing section
        // throws NullPointerException here.
        return Config.newBuilder()
                .feedbackEmail(configData.feedback.email)
                .faq(configData.url.faq)
                .termsOfUse(configData.url.termsOfUse)
                .privacyPolicy(configData.url.privacyPolicy)
                .apiList(configData.apiList)
                .phoneCodes(phoneCodes)
                .chatMaxLength(configData.chat.maxLength)
                .chatCooldown(configData.chat.timeout)
                .cashouts(cashouts)
                .build();
    }
}
