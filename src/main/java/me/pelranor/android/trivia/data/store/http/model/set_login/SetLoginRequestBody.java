/*
 * Request body for setting a login, a display name and a code, with the user id and token passed
 * on to the parent body.
 */
package me.pelranor.android.trivia.data.store.http.model.set_login;

import com.google.gson.annotations.SerializedName;

import me.pelranor.android.trivia.data.store.http.model.AuthenticatedApiBody;

public class SetLoginRequestBody extends AuthenticatedApiBody {
    @SerializedName("user_login")
    public String userLogin;

    @SerializedName("user_name")
    public String userName;

    /**
     * The field is called refCode in Java but goes on the wire as user_referral_code_life.
     */
    @SerializedName("user_referral_code_life")
    public String refCode;

    public SetLoginRequestBody(String userId, String userToken, String userLogin, String userName, String refCode) {
        super(userId, userToken);
        this.userLogin = userLogin;
        this.userName = userName;
        this.refCode = refCode;
    }
}
