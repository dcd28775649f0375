/*
 * Request body that Gson writes for a code confirmation. Two field names differ from their wire
 * keys: requestId is sent as registration_id and codeSecret as code, while phone keeps its name.
 */
package me.pelranor.android.trivia.data.store.http.model.code_confirm;

import com.google.gson.annotations.SerializedName;

/**
 * Body for registration/confirm.
 */
public class CodeConfirmBody {
    @SerializedName("phone")
    public String phone;

    @SerializedName("registration_id")
    public String requestId;

    @SerializedName("code")
    public String codeSecret;

    public CodeConfirmBody(String phone, String requestId, String codeSecret) {
        this.phone = phone;
        this.requestId = requestId;
        this.codeSecret = codeSecret;
    }
}
