/*
 * Checked exception whose Type says which required value was empty, in addition to the message.
 */
package me.pelranor.android.trivia.domain.exception;

/**
 * Exception unrelated to network problems
 */
public class ApplicationException extends Exception {

    private Type type;

    public ApplicationException(Type type, String msg) {
        super(msg);
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        REGISTRATION_ID_EMPTY,
        PHONE_IS_EMPTY
    }
}
