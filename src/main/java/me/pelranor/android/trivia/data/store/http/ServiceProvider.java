/*
 * Builds and caches a Retrofit MainApi for one base url at a time, reusing the same Gson and
 * OkHttpClient for every rebuild.
 */
package me.pelranor.android.trivia.data.store.http;

import android.text.TextUtils;

import com.google.gson.Gson;

import me.pelranor.android.trivia.data.store.http.api.MainApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceProvider {

    /**
     * The url the cached mainApi was built for; it is null until the first call.
     */
    private String apiBaseUrl;
    private Gson gson;
    private OkHttpClient okHttpClient;
    private MainApi mainApi;

    public ServiceProvider(Gson gson, OkHttpClient okHttpClient) {
        this.gson = gson;
        this.okHttpClient = okHttpClient;
    }

    /**
     * returns the api for the given base url, rebuilding it only when the url changes
     */
    public MainApi getMainApi(String currentApiBaseUrl) {
        // TextUtils.equals treats two nulls as equal and a null and a value as different, so the
        // first call always builds. Alternating between two urls rebuilds on every switch.
        if (!TextUtils.equals(apiBaseUrl, currentApiBaseUrl)) {
            this.apiBaseUrl = currentApiBaseUrl;
            mainApi = new Retrofit.Builder()
                    .baseUrl(apiBaseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient)
                    .build()
                    .create(MainApi.class);
        }
        // Returns the cached instance when the url is unchanged.
        return mainApi;
    }
}
