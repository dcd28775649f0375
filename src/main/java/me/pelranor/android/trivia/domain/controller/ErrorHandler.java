package me.pelranor.android.trivia.domain.controller;

import android.content.Context;
import android.util.Log;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.data.store.http.model.ApiError;
import me.pelranor.android.trivia.data.store.http.model.code_request.CodeRequestError;
import me.pelranor.android.trivia.domain.exception.network.NetworkConnectionException;
import me.pelranor.android.trivia.domain.exception.network.NetworkParseException;
import me.pelranor.android.trivia.domain.exception.network.ServerResponseException;

/**
 * Singleton holding one listener slot. setListener replaces whatever was there before, so only the
 * most recently registered screen receives errors.
 */
@Singleton
public class ErrorHandler {

    public static final String TAG = "ErrorHandler";

    @Inject
    Context mCtx;

    private Listener mListener = null;

    @Inject
    public ErrorHandler() {
    }

    /**
     * Routes each error to exactly one listener callback. If no listener is set, the error is only
     * logged at debug level and then dropped.
     */
    public void handle(Throwable error) {
        if (mListener == null) {
            Log.d(TAG, "Listener is null");
            return;
        }
        // A connection failure is also recognized when it is wrapped one level deep as the cause.
        // Deeper nesting falls through to the generic branch at the end.
        if (error instanceof NetworkConnectionException || error.getCause() instanceof NetworkConnectionException) {
            mListener.onConnectionError(mCtx.getString(R.string.error__no_internet));
        } else if (error instanceof NetworkParseException) {
            mListener.onUnknownError(mCtx.getString(R.string.error__parse));
        } else if (error instanceof ServerResponseException) {
            ApiError e = ((ServerResponseException) error).getError();
            Log.e(TAG, "Error code: " + e.getCode());
            Log.e(TAG, "Error message: " + e.getMessage());
            // Codes are matched exactly. Any unlisted code goes to onUnknownError with the server
            // message. Codes that share a callback are passed along so the listener can tell them
            // apart.
            switch (e.getCode()) {
                case 111009:
                    mListener.onVersionNotSupported();
                    break;
                case 111001:
                case 111002:
                case 111003:
                case 111004:
                    mListener.onAuthFailed();
                    break;
                case 1111008:
                    mListener.onCodeExpired();
                    break;
                case 1111002:
                    mListener.onWrongNumber();
                    break;
                case 1111003:
                case 1111005:
                case 1111006:
                case 1111007:
                    // The error payload is cast to CodeRequestError only for these four codes.
                    mListener.onCodeError(e.getCode(), (CodeRequestError) e.getData());
                    break;
                case 2111001:
                    mListener.onEmptyLogin();
                    break;
                case 2111002:
                case 2111003:
                case 2111007:
                case 2111008:
                    mListener.onSetLoginError(e.getCode());
                    break;
                case 2111010:
                case 2111011:
                    mListener.onSetUsernameError(e.getCode());
                    break;
                case 2112005:
                case 2112006:
                case 2112007:
                case 2111014:
                case 2111015:
                    mListener.onSetAvatarError(e.getCode());
                    break;
                case 2112001:
                case 2112002:
                case 2112003:
                    mListener.onSetReferralCodeError(e.getCode());
                    break;
                case 3112001:
                    mListener.onGameNotFound();
                    break;
                default:
                    mListener.onUnknownError(e.getMessage());
            }
        } else {
            // Passes getMessage() as it is, so the listener may receive null here.
            mListener.onUnknownError(error.getMessage());
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Clears the slot only when the same instance is passed. A screen detaching late therefore
     * cannot remove a listener another screen has set since.
     */
    public void removeListener(Listener listener) {
        if (mListener == listener) mListener = null;
    }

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
