/*
 * Request body whose only JSON field, phone, starts the registration request.
 */
package me.pelranor.android.trivia.data.store.http.model.code_request;

import com.google.gson.annotations.SerializedName;

public class CodeRequestBody {
    @SerializedName("phone")
    public String phone;

    public CodeRequestBody(String phone) {
        this.phone = phone;
    }
}
