package me.pelranor.android.trivia.data.store.http.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every reply. E is the type of error.data, Void where none is parsed.
 */
public class ApiResponse<T, E> {
    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private T data;

    @SerializedName("error")
    private ApiError<E> error;

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public ApiError<E> getError() {
        return error;
    }
}
