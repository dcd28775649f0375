/*
 * Checked exception that keeps a reply's error part as is, with any data type; it passes no
 * message to Exception, so getMessage returns null.
 */
package me.pelranor.android.trivia.domain.exception.network;

import me.pelranor.android.trivia.data.store.http.model.ApiError;

/**
 * The server answered with success false
 */
public class ServerResponseException extends Exception {

    private final ApiError<?> error;

    public ServerResponseException(ApiError<?> error) {
        this.error = error;
    }

    public ApiError<?> getError() {
        return error;
    }
}
