/*
 * Builds the HTTP stack. It provides a plain Gson and an OkHttpClient whose interceptor stamps
 * each request with platform and version headers, plus a signature header when a SigningUtil is
 * available. A singleton ServiceProvider combines the two. Gson and OkHttpClient are unscoped, so
 * each request for them builds a new object, while ServiceProvider and Picasso are kept as
 * singletons.
 */
package me.pelranor.android.trivia.di.modules;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import me.pelranor.android.trivia.data.store.http.ServiceProvider;
import me.pelranor.android.trivia.utils.SigningUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@Module
public class NetworkModule {

    /**
     * Both timeouts are in seconds, applied below to connecting and to reading the response.
     */
    public static final int RETROFIT_CONNECT_TIMEOUT = 30;
    public static final int RETROFIT_RESPONSE_TIMEOUT = 30;

    public NetworkModule() {
    }

    @Provides
    Gson provideGsonApiMain() {
        return new GsonBuilder()
                .create();
    }

    @Provides
    OkHttpClient provideOkhttpClientApiMain(@Nullable SigningUtil signingUtil) {
        final OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(RETROFIT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(RETROFIT_RESPONSE_TIMEOUT, TimeUnit.SECONDS);

        // The lambda captures signingUtil once, when the client is built, so a client created with
        // null never signs, even if a SigningUtil becomes available later.
        client.addInterceptor(chain -> {
            Request original = chain.request();
            // Request customization: add request headers
            Request request = original.newBuilder()
                    .addHeader("x-user-app-platform", "android")
                    .addHeader("x-user-app-version", "1.0.9")
                    .build();

            // x-request-sign is added through a second builder after signing, so the signature
            // header is not part of the request that was signed.
            if (signingUtil != null) {
                // The signature covers the request including the app headers
                String sign = signingUtil.signHttpRequest("android",
                        "1.0.9", request);
                request = request.newBuilder().addHeader("x-request-sign", sign).build();
            } else {
                // With no SigningUtil the request is still sent, only unsigned, and this error is
                // logged on every request.
                Log.e("Interceptor", "SigningUtil is null!");
            }

            return chain.proceed(request);
        })
                .build();

        return client.build();
    }

    @Provides
    @Singleton
    ServiceProvider provideServiceProvider(Gson gson, OkHttpClient client) {
        // Because this is a singleton, the first Gson and OkHttpClient built for it are the ones
        // the ServiceProvider keeps.
        return new ServiceProvider(gson, client);
    }

    @Provides
    @Singleton
    Picasso providePicasso(Context context) {
        return new Picasso.Builder(context).build();
    }
}
