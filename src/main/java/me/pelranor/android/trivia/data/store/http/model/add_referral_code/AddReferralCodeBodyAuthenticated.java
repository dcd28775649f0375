/*
 * Body for the referral-code endpoint: Gson writes the inherited user_id and user_token together
 * with the code under user_referral_code_life.
 */
package me.pelranor.android.trivia.data.store.http.model.add_referral_code;

import com.google.gson.annotations.SerializedName;

import me.pelranor.android.trivia.data.store.http.model.AuthenticatedApiBody;

public class AddReferralCodeBodyAuthenticated extends AuthenticatedApiBody {

    @SerializedName("user_referral_code_life")
    public String code;

    public AddReferralCodeBodyAuthenticated(String userId, String userToken, String code) {
        super(userId, userToken);
        this.code = code;
    }
}
