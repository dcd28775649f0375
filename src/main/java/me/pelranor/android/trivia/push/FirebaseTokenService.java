/*
 * Receives Firebase's token-refresh callback, reads the current instance token and passes it to
 * the app repository reached through AppComponentContainer.
 */
package me.pelranor.android.trivia.push;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import me.pelranor.android.trivia.data.repository.AppComponentContainer;

public class FirebaseTokenService extends FirebaseInstanceIdService {
    @Override public void onTokenRefresh() {
        final String token = FirebaseInstanceId.getInstance().getToken();
        // Logs only that a refresh happened, not the token value.
        Log.d(this.getClass().getName(), "Refreshed token");

        // The repository is reached through the app-wide container, so that container must already
        // be set up when Firebase calls this service.
        AppComponentContainer.get().getRepository().onFirebaseTokenUpdate(token);
    }
}
