/*
 * Turns errors from network and server calls into calls on one registered listener, with
 * user-facing text read from the injected context's string resources. A caller registers a
 * listener with setListener, passes each failure to handle, and removes the listener when done.
 * Errors that arrive while no listener is set are logged and dropped. Server errors are routed by
 * their numeric code, and several codes often share one callback. Anything that matches no branch
 * ends in onUnknownError.
 */
package me.pelranor.android.trivia.domain.controller;

import android.content.Context;
import android.util.Log;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.data.store.http.model.ApiError;
import me.pelranor.android.trivia.data.store.http.model.code_request.CodeRequestError;
import me.pelranor.android.trivia.domain.ErrorCodes;
import me.pelranor.android.trivia.domain.exception.network.NetworkConnectionException;
import me.pelranor.android.trivia.domain.exception.network.NetworkParseException;
import me.pelranor.android.trivia.domain.exception.network.ServerResponseException;

/**
 * One shared instance per component, so every caller uses the same single listener slot, and
 * setting a listener replaces whatever was set before.
 */
@Singleton
public class ErrorHandler {

    public static final String TAG = "ErrorHandler";

    /**
     * Set by field injection after construction and used only to read string resources for the
     * connection and parse messages.
     */
    @Inject
    Context mCtx;

    /**
     * Holds at most one listener; while it is null, handle only logs.
     */
    private Listener mListener = null;

    @Inject
    public ErrorHandler() {
    }

    public void handle(Throwable error) {
        if (mListener == null) {
            Log.d(TAG, "Listener is null");
            return;
        }
        // A connection failure is matched either directly or as the immediate cause, one level
        // deep; a connection failure nested deeper falls through to the checks below.
        if (error instanceof NetworkConnectionException || error.getCause() instanceof NetworkConnectionException) {
            mListener.onConnectionError(mCtx.getString(R.string.error__no_internet));
        } else if (error instanceof NetworkParseException) {
            mListener.onUnknownError(mCtx.getString(R.string.error__parse));
        } else if (error instanceof ServerResponseException) {
            // The server's error payload is logged by code and message before routing, so the log
            // keeps every server error whichever callback it reaches.
            ApiError e = ((ServerResponseException) error).getError();
            Log.e(TAG, "Error code: " + e.getCode());
            Log.e(TAG, "Error message: " + e.getMessage());
            switch (e.getCode()) {
                case ErrorCodes.VERSION_NOT_SUPPORTED:
                    mListener.onVersionNotSupported();
                    break;
                case ErrorCodes.USER_ID_EMPTY:
                case ErrorCodes.WRONG_USER_ID:
                case ErrorCodes.EMPTY_USER_TOKEN:
                case ErrorCodes.AUTH_NOT_COMPLETED:
                    mListener.onAuthFailed();
                    break;
                case ErrorCodes.Registration.CODE_EXPIRED:
                    mListener.onCodeExpired();
                    break;
                case ErrorCodes.Registration.WRONG_NUMBER:
                    mListener.onWrongNumber();
                    break;
                case ErrorCodes.Registration.CODE_NOT_EXPIRED_YET:
                case ErrorCodes.Registration.CODE_WRONG:
                case ErrorCodes.Registration.CODE_SEND_LIMIT:
                case ErrorCodes.Registration.CODE_NOT_FOUND:
                    // These four registration codes also pass the error's data, as a
                    // CodeRequestError, so the listener gets the details that come with the code.
                    mListener.onCodeError(e.getCode(), (CodeRequestError) e.getData());
                    break;
                case ErrorCodes.User.USER_LOGIN_EMPTY:
                    mListener.onEmptyLogin();
                    break;
                case ErrorCodes.User.LOGIN_WRONG:
                case ErrorCodes.User.LOGIN_TAKEN:
                case ErrorCodes.User.LOGIN_MAX_LENGHT:
                case ErrorCodes.User.LOGIN_CONTAINS_BAD_WORDS:
                    mListener.onSetLoginError(e.getCode());
                    break;
                case ErrorCodes.User.USERNAME_MAX_LENGTH:
                case ErrorCodes.User.USERNAME_CONTAINS_BAD_WORDS:
                    mListener.onSetUsernameError(e.getCode());
                    break;
                case ErrorCodes.User.AVATAR_NOT_SAVED_ON_SERVER:
                case ErrorCodes.User.AVATAR_SAVING_SERVER_ERROR:
                case ErrorCodes.User.AVATAR_NOT_SAVED_UNKNOWN_ERROR:
                case ErrorCodes.User.AVATAR_WRONG_FORMAT:
                case ErrorCodes.User.AVATAR_TO_BIG:
                    mListener.onSetAvatarError(e.getCode());
                    break;
                case ErrorCodes.Referral.CODE_DOES_NOT_EXIST:
                case ErrorCodes.Referral.OWN_CODE:
                case ErrorCodes.Referral.CODE_ALREADY_ATTACHED:
                    mListener.onSetReferralCodeError(e.getCode());
                    break;
                case ErrorCodes.Game.CURRENT_GAME_NOT_FOUND:
                    mListener.onGameNotFound();
                    break;
                // Codes not listed above reach onUnknownError with the server's own message rather
                // than a local string resource.
                default:
                    mListener.onUnknownError(e.getMessage());
            }
        } else {
            // Any other throwable lands here with its own message. This includes one whose cause,
            // rather than the throwable itself, is a parse or server exception.
            mListener.onUnknownError(error.getMessage());
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * The slot is cleared only if the given listener is the current one. A screen that removes
     * itself after another has registered does not unregister the newer listener.
     */
    public void removeListener(Listener listener) {
        if (mListener == listener) mListener = null;
    }

    /**
     * One callback per category of failure; errCode lets a callback tell apart the several server
     * codes grouped under it.
     */
    public interface Listener {
        void onConnectionError(String message);
        void onAuthFailed();
        void onCodeError(int errCode, CodeRequestError error);
        void onWrongNumber();
        void onCodeExpired();
        void onEmptyLogin();
        void onSetLoginError(int errCode);
        void onSetUsernameError(int errCode);
        void onSetAvatarError(int errCode);
        void onSetReferralCodeError(int errCode);
        void onGameNotFound();
        void onVersionNotSupported();
        void onUnknownError(String message);
    }
}
