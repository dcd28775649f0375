/*
 * Wraps one outgoing call as a method name, a sign and data, all strings. Because data is plain
 * text, a body such as AnswerBody has to be serialized before it is put here.
 */
package me.pelranor.android.trivia.data.store.websocket.model;

import com.google.gson.annotations.SerializedName;

public class RequestBody {

    @SerializedName("method")
    public String method;

    @SerializedName("sign")
    public String sign;

    @SerializedName("data")
    public String data;

    public RequestBody(String method, String sign, String data) {
        this.method = method;
        this.sign = sign;
        this.data = data;
    }
}
