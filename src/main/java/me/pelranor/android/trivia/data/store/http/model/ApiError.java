/*
 * Gson model of the error object in an API reply: an int code, a message, and a data payload whose
 * type E each caller chooses.
 */
package me.pelranor.android.trivia.data.store.http.model;

import com.google.gson.annotations.SerializedName;

public class ApiError<E> {
    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private E data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public E getData() {
        return data;
    }
}
