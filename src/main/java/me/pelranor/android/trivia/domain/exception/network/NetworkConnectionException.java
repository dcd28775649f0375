/*
 * Checked exception for network connection failures, with an optional message.
 */
package me.pelranor.android.trivia.domain.exception.network;

/**
 * Error related to networking
 */
public class NetworkConnectionException extends Exception {
    public NetworkConnectionException() {
    }

    public NetworkConnectionException(String message) {
        super(message);
    }
}
