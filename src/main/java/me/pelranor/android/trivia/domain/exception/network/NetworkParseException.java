/*
 * Checked exception for parsing failures, with an optional message.
 */
package me.pelranor.android.trivia.domain.exception.network;

/**
 * Error related to parsing
 */
public class NetworkParseException extends Exception {

    public NetworkParseException() {
    }

    public NetworkParseException(String message) {
        super(message);
    }
}
