/*
 * Reports whether the device has an active network that is connected or connecting. It reaches
 * ConnectivityManager through the App object, which Dagger puts into the mApp field.
 */
package me.pelranor.android.trivia.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

import me.pelranor.android.trivia.App;

public class NetworkUtils {

    @Inject
    App mApp;

    @Inject
    public NetworkUtils() {}

    public boolean isThereInternetConnection() {
        NetworkInfo networkInfo = ((ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // When there is no active network, the result is null and counts as offline.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }


}
