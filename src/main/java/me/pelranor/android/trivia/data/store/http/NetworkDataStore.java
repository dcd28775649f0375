/*
 * Wraps each call of the main backend api in an RxJava Single, or a Completable for the two calls
 * that return no data. On subscription, each one checks connectivity, asks ServiceProvider for the
 * api bound to the current base url, runs the call on the io scheduler and turns the response
 * envelope into either its data or a domain exception. The one piece of shared state is mBaseUrl.
 * getConfig replaces it with a randomly chosen server from its result, so requests subscribed
 * after that use the new server. Failures map as follows: no connection or a transport error gives
 * NetworkConnectionException, a missing body gives NetworkParseException, and a server-reported
 * failure gives ServerResponseException.
 */
package me.pelranor.android.trivia.data.store.http;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.pelranor.android.trivia.AppConfig;
import me.pelranor.android.trivia.data.store.http.model.ApiResponse;
import me.pelranor.android.trivia.data.store.http.model.AuthenticatedApiBody;
import me.pelranor.android.trivia.data.store.http.model.add_referral_code.AddReferralCodeBodyAuthenticated;
import me.pelranor.android.trivia.data.store.http.model.code_confirm.CodeConfirm;
import me.pelranor.android.trivia.data.store.http.model.code_confirm.CodeConfirmBody;
import me.pelranor.android.trivia.data.store.http.model.code_request.CodeRequest;
import me.pelranor.android.trivia.data.store.http.model.code_request.CodeRequestBody;
import me.pelranor.android.trivia.data.store.http.model.code_request.CodeRequestError;
import me.pelranor.android.trivia.data.store.http.model.config.ConfigData;
import me.pelranor.android.trivia.data.store.http.model.game.GameData;
import me.pelranor.android.trivia.data.store.http.model.payment.PaymentData;
import me.pelranor.android.trivia.data.store.http.model.payment.PaymentRequestBody;
import me.pelranor.android.trivia.data.store.http.model.push.PushRegisterBody;
import me.pelranor.android.trivia.data.store.http.model.set_login.SetLoginRequestBody;
import me.pelranor.android.trivia.data.store.http.model.set_name.SetNameBody;
import me.pelranor.android.trivia.data.store.http.model.top.MyTopData;
import me.pelranor.android.trivia.data.store.http.model.top.TopData;
import me.pelranor.android.trivia.data.store.http.model.user_profile.UserProfileData;
import me.pelranor.android.trivia.domain.exception.network.NetworkConnectionException;
import me.pelranor.android.trivia.domain.exception.network.NetworkParseException;
import me.pelranor.android.trivia.domain.exception.network.ServerResponseException;
import me.pelranor.android.trivia.utils.NetworkUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Dagger keeps one instance per component that holds this scope, so every caller in that component
 * shares the same mBaseUrl.
 */
@Singleton
public class NetworkDataStore {

    /**
     * The constructor does nothing; both fields are filled by injection after construction, and
     * every request method needs them to be set first.
     */
    @Inject
    public NetworkDataStore() {
    }

    /**
     * Read by checkNetwork at the start of every request, before any api call is made.
     */
    @Inject
    NetworkUtils mNetworkUtils;

    /**
     * Supplies the Retrofit api for whatever base url is passed in, and reuses it while the url
     * stays the same.
     */
    @Inject
    ServiceProvider serviceProvider;

    /**
     * Base url of requests. Used until a successful getConfig picks an endpoint or
     * updateBaseUrl(String) sets one. Each request reads it when its Single is subscribed, not when
     * the method is called, so a change reaches later subscriptions only.
     */
    private String mBaseUrl = AppConfig.START_HOST_PRODUCTION;

    /**
     * Log tag for errors raised in this class.
     */
    public static final String TAG = "NetworkDataStore";

    /**
     * used to set active base api url
     *
     * @param endsPoints list of base url
     *                   one url is selected randomly and set as base url
     */
    private void updateBaseUrl(List<String> endsPoints) {
        // Without this guard, nextInt(0) would throw IllegalArgumentException, so an empty list
        // keeps the current base url and only logs. The list itself must not be null.
        if (endsPoints.isEmpty()) {
            Log.e(TAG, "ApiEndsPoints are empty!");
            return;
        }
        // Picks uniformly at random: with three endpoints, nextInt(3) returns 0, 1 or 2 with equal
        // chance, so each server is equally likely.
        mBaseUrl = endsPoints.get(new Random().nextInt(endsPoints.size()));
    }

    /**
     * Takes effect for requests subscribed afterwards. The value is not checked here; Retrofit
     * rejects an unusable url only when ServiceProvider rebuilds the api on the next request.
     */
    public void updateBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    /**
     * checks if there is internet connection
     * if not, then returns false and emits {@link NetworkConnectionException}
     *
     * @param e rx {@link SingleEmitter}
     * @return if there is internet connection
     */
    private boolean checkNetwork(SingleEmitter e) {
        // Emitting the error and returning false lets each caller return at once, so the emitter
        // gets exactly one terminal event and no request is sent.
        if (!mNetworkUtils.isThereInternetConnection()) {
            e.onError(new NetworkConnectionException());
            return false;
        }
        return true;
    }

    /**
     * get app config from server
     *
     * @return single with app config
     */
    public Single<ConfigData> getConfig() {
        // The lambda runs once per subscription, so each subscribe sends a fresh request and reads
        // mBaseUrl at that moment rather than when getConfig was called.
        return Single.create(e -> {
            if (!checkNetwork(e)) return;
            // The Retrofit call is subscribed on the io scheduler and its callbacks run there, so
            // the outer Single emits on that thread unless the caller adds observeOn.
            serviceProvider.getMainApi(mBaseUrl)
                    .getConfig()
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        // Retrofit's Response.body() is null for a non-2xx status, so an HTTP 500
                        // ends as NetworkParseException, not ServerResponseException.
                        ApiResponse<ConfigData, Void> body = response.body();
                        if (body == null) {
                            e.onError(new NetworkParseException());
                            return;
                        }
                        // isSuccess is the server's own flag inside the envelope, separate from
                        // the HTTP status checked above.
                        if (body.isSuccess()) {
                            // The base url changes before success is emitted, so anything the
                            // subscriber requests in reaction already goes to the newly picked
                            // server; an empty apiList keeps the old one.
                            updateBaseUrl(body.getData().apiList);
                            e.onSuccess(body.getData());
                        } else {
                            // The envelope's error object is handed to the exception so callers
                            // can inspect the server's reason.
                            e.onError(new ServerResponseException(body.getError()));
                        }
                    }, throwable -> e.onError(new NetworkConnectionException(throwable.getMessage())));
        });
    }

    /**
     * get current game data from server
     *
     * @return single with current game data
     */
    public Single<GameData> getCurrentGame() {
        // Same request flow as getConfig, but it leaves the base url alone.
        return Single.create(e -> {
            if (!checkNetwork(e)) return;
            serviceProvider.getMainApi(mBaseUrl)
                    .getCurrentGame()
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        ApiResponse<GameData, Void> body = response.body();
                        if (body == null) {
                            e.onError(new NetworkParseException());
                            return;
                        }
                        if (body.isSuccess()) {
                            e.onSuccess(body.getData());
                        } else {
                            e.onError(new ServerResponseException(body.getError()));
                        }
                    }, throwable -> e.onError(new NetworkConnectionException(throwable.getMessage())));
        });
    }

    /**
     * registers push token on server
     *
     * @param userId    backend issued user ID
     * @param userToken backend issued user token
     * @param token     push token
     * @return result of server request
     */
    public Single<Boolean> registerPush(String userId, String userToken,
                                        String token) {
        // The token is sent together with the user's id and token in one body.
        return Single.create(e -> {
            if (!checkNetwork(e)) return;
            serviceProvider.getMainApi(mBaseUrl)
                    .registerPush(new PushRegisterBody(userId, userToken, token))
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        ApiResponse<Void, Void> body = response.body();
                        if (body == null) {
                            e.onError(new NetworkParseException());
                            return;
                        }
                        if (body.isSuccess()) {
                            // The envelope carries no data, so success is reported as true; this
                            // Single never emits false, since every failure arrives as an error.
                            e.onSuccess(true);
                        } else {
                            e.onError(new ServerResponseException(body.getError()));
                        }
                    }, throwable -> e.onError(new NetworkConnectionException(throwable.getMessage())));
        });
    }

    /**
     * unregisters push token on server
     *
     * @param userId    backend issued user ID
     * @param userToken backend issued user token
     * @return result of server request
     */
    public Single<Boolean> unregisterPush(String userId, String userToken) {
        return Single.create(e -> {
            if (!checkNetwork(e)) return;
            serviceProvider.getMainApi(mBaseUrl)
                    .unregisterPush(new AuthenticatedApiBody(userId, userToken))
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        ApiResponse<Void, Void> body = response.body();
                        if (body == null) {
                            e.onError(new NetworkParseException());
                            return;
                        }
                        if (body.isSuccess()) {
                            e.onSuccess(true);
                        } else {
                            e.onError(new ServerResponseException(body.getError()));
                        }
                    }, throwable -> e.onError(new NetworkConnectionException(throwable.getMessage())));
        });
    }

    /**
     * Make request to send SMS with authorization code to phone
     *
     * @param phone phone num for SMS
     * @return result of request
     */
    public Single<CodeRequest> requestCode(String phone) {
        return Single.create(e -> {
            if (!checkNetwork(e)) return;
            serviceProvider.getMainApi(mBaseUrl)
                    .requestCode(new CodeRequestBody(phone))
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        // Here the error side of the envelope has its own type, CodeRequestError,
                        // and it reaches the ServerResponseException unchanged.
                        ApiResponse<CodeRequest, CodeRequestError> body = response.body();
                        if (body == null) {
                            e.onError(new NetworkParseException());
                            return;
                        }
                        if (body.isSuccess()) {
                            e.onSuccess(body.getData());
                        } else {
                            e.onError(new ServerResponseException(body.getError()));
                        }
                    }, throwable -> e.onError(new NetworkConnectionException(throwable.getMessage())));
        });
    }

    /**
     * Make request to confirm phone by SMS code
     *
     * @param phone      current phone
     * @param requestId  request id from previous phase
     * @param codeSecret SMS code
     * @return result of request
     */
    public Single<CodeConfirm> confirmCode(String phone, String requestId, String codeSecret) {
        return Single.create(e -> {
            if (!checkNetwork(e)) return;
            // requestId must be the id returned by requestCode for the same phone, which ties this
            // confirmation to that earlier SMS request.
            serviceProvider.getMainApi(mBaseUrl)
                    .confirmCode(new CodeConfirmBody(phone, requestId, codeSecret))
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        ApiResponse<CodeConfirm, Void> body = response.body();
                        if (body == null) {
                            e.onError(new NetworkParseException());
                            return;
                        }
                        if (body.isSuccess()) {
                            e.onSuccess(body.getData());
                        } else {
                            e.onError(new ServerResponseException(body.getError()));
                        }
                    }, throwable -> e.onError(new NetworkConnectionException(throwable.getMessage())));
        });
    }

    /**
     * requests profile data from server
     *
     * @param userId    backend issued user ID
     * @param userToken backend issued user token
     * @return profile data
     */
    public Single<UserProfileData> getProfile(String userId, String userToken) {
        return Single.create(e -> {
            if (!checkNetwork(e)) return;
            // The credentials travel in the request body rather than in headers or the query.
            serviceProvider.getMainApi(mBaseUrl)
                    .getProfile(new AuthenticatedApiBody(userId, userToken))
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        ApiResponse<UserProfileData, Void> body = response.body();
                        if (body == null) {
                            e.onError(new NetworkParseException());
                            return;
                        }
                        if (body.isSuccess()) {
                            e.onSuccess(body.getData());
                        } else {
                            e.onError(new ServerResponseException(body.getError()));
                        }
                    }, throwable -> e.onError(new NetworkConnectionException(throwable.getMessage())));
        });
    }

    /**
     * set user avatar
     *
     * @param userId    backend issued user ID
     * @param userToken backend issued user token
     * @param avatar    image file
     * @return result
     */
    public Single<Boolean> setAvatar(String userId, String userToken, File avatar) {
        // The multipart parts are built when setAvatar is called, not on subscription, so a null
        // avatar throws here directly instead of through the Single. OkHttp reads the file only
        // while writing the request, so the file must still exist when the request is sent.
        MultipartBody.Part avatarPart = MultipartBody.Part.createFormData(
                "user_avatar",
                avatar.getName(),
                RequestBody.create(MediaType.parse("image/*"), avatar));
        // The id and token go as plain form fields next to the image part, all in one multipart
        // request.
        MultipartBody.Part userIdB = MultipartBody.Part.createFormData("user_id", userId);
        MultipartBody.Part userTokenB = MultipartBody.Part.createFormData("user_token", userToken);
        return Single.create(e -> {
            if (!checkNetwork(e)) return;
            serviceProvider.getMainApi(mBaseUrl)
                    .setAvatar(userIdB, userTokenB, avatarPart)
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        ApiResponse<Void, Void> body = response.body();
                        if (body == null) {
                            e.onError(new NetworkParseException());
                            return;
                        }
                        if (body.isSuccess()) {
                            // As with the other data-less calls, true is the only value emitted.
                            e.onSuccess(true);
                        } else {
                            e.onError(new ServerResponseException(body.getError()));
                        }
                    }, throwable -> e.onError(new NetworkConnectionException(throwable.getMessage())));
        });
    }

    /**
     * set user login
     *
     * @param userId    backend issued user ID
     * @param userToken backend issued user token
     * @param login        user login
     * @param userName     user display name
     * @param referralCode referral code, empty for none
     * @return result
     */
    public Single<Boolean> setLogin(String userId, String userToken, String login, String userName, String referralCode) {
        // The referral code is forwarded as given; an empty string is how "none" is expressed to
        // the server.
        return Single.create(e -> {
            if (!checkNetwork(e)) return;
            serviceProvider.getMainApi(mBaseUrl)
                    .setLogin(new SetLoginRequestBody(userId, userToken, login, userName, referralCode))
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        ApiResponse<Void, Void> body = response.body();
                        if (body == null) {
                            e.onError(new NetworkParseException());
                            return;
                        }
                        if (body.isSuccess()) {
                            e.onSuccess(true);
                        } else {
                            e.onError(new ServerResponseException(body.getError()));
                        }
                    }, throwable -> e.onError(new NetworkConnectionException(throwable.getMessage())));
        });
    }

    /**
     * set referral code
     *
     * @param userId       backend issued user ID
     * @param userToken    backend issued user token
     * @param referralCode referral code
     * @return result
     */
    public Completable addReferralCode(String userId, String userToken, String referralCode) {
        // A Boolean-valued Single is built with the shared pattern and then reduced to a
        // Completable.
        return Single.<Boolean>create(e -> {
            if (!checkNetwork(e)) return;
            serviceProvider.getMainApi(mBaseUrl)
                    .addReferralCode(new AddReferralCodeBodyAuthenticated(userId, userToken, referralCode))
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        ApiResponse<Void, Void> body = response.body();
                        if (body == null) {
                            e.onError(new NetworkParseException());
                            return;
                        }
                        if (body.isSuccess()) {
                            e.onSuccess(true);
                        } else {
                            e.onError(new ServerResponseException(body.getError()));
                        }
                    }, throwable -> e.onError(new NetworkConnectionException(throwable.getMessage())));
        }).toCompletable();
    }

    /**
     * makes request for cashout
     *
     * @param userId    backend issued user ID
     * @param userToken backend issued user token
     * @param method         cashout method
     * @param bankCardNumber bank card number, for the bank card method
     * @param mobilePhone    mobile phone number, for the mobile phone method
     * @return result
     */
    public Completable requestCashout(String userId, String userToken, String method, String bankCardNumber, String mobilePhone) {
        // All values are sent as given; neither number is parsed or checked here.
        return Single.<Boolean>create(e -> {
            // The connectivity check and error mapping are the same as in addReferralCode; only
            // the request body differs.
            if (!checkNetwork(e)) return;
            serviceProvider.getMainApi(mBaseUrl)
                    .requestPayment(new PaymentRequestBody(userId, userToken, method, bankCardNumber, mobilePhone))
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        ApiResponse<Void, Void> body = response.body();
                        if (body == null) {
                            e.onError(new NetworkParseException());
                            return;
                        }
                        if (body.isSuccess()) {
                            e.onSuccess(true);
                        } else {
                            e.onError(new ServerResponseException(body.getError()));
                        }
                    }, throwable -> e.onError(new NetworkConnectionException(throwable.getMessage())));
        }).toCompletable();
    }

    /**
     * get previous payments
     *
     * @param userId    backend issued user ID
     * @param userToken backend issued user token
     * @return list of payments
     */
    public Single<PaymentData> getCashoutHistory(String userId, String userToken) {
        return Single.create(e -> {
            if (!checkNetwork(e)) return;
            // The history is requested with the user's credentials in the body, like getProfile.
            serviceProvider.getMainApi(mBaseUrl)
                    .paymentHistory(new AuthenticatedApiBody(userId, userToken))
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        ApiResponse<PaymentData, Void> body = response.body();
                        if (body == null) {
                            e.onError(new NetworkParseException());
                            return;
                        }
                        if (body.isSuccess()) {
                            e.onSuccess(body.getData());
                        } else {
                            e.onError(new ServerResponseException(body.getError()));
                        }
                    }, throwable -> e.onError(new NetworkConnectionException(throwable.getMessage())));
        });
    }

    /**
     * set user name
     *
     * @param userId    backend issued user ID
     * @param userToken backend issued user token
     * @param newName   new user name
     * @return result
     */
    public Single<Boolean> setName(String userId, String userToken, String newName) {
        return Single.create(e -> {
            if (!checkNetwork(e)) return;
            // The new name is sent as given, with no length or content check here.
            serviceProvider.getMainApi(mBaseUrl)
                    .setName(new SetNameBody(userId, userToken, newName))
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        ApiResponse<Void, Void> body = response.body();
                        if (body == null) {
                            e.onError(new NetworkParseException());
                            return;
                        }
                        if (body.isSuccess()) {
                            e.onSuccess(true);
                        } else {
                            e.onError(new ServerResponseException(body.getError()));
                        }
                    }, throwable -> e.onError(new NetworkConnectionException(throwable.getMessage())));
        });
    }

    /**
     * page and limit go straight to getRatingAll as query values and are not range-checked here.
     */
    public Single<TopData> getTopAll(int page, int limit, String userId) {
        return Single.create(e -> {
            if (!checkNetwork(e)) return;
            serviceProvider.getMainApi(mBaseUrl)
                    .getRatingAll(page, limit)
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        ApiResponse<TopData, Void> body = response.body();
                        if (body == null) {
                            e.onError(new NetworkParseException());
                            return;
                        }
                        if (body.isSuccess()) {
                            e.onSuccess(body.getData());
                        } else {
                            e.onError(new ServerResponseException(body.getError()));
                        }
                    }, throwable -> e.onError(new NetworkConnectionException(throwable.getMessage())));
        });
    }

    /**
     * Fetches one user's standing in the all-time rating by id, without a token.
     */
    public Single<MyTopData> getUserTopAll(String userId) {
        return Single.create(e -> {
            if (!checkNetwork(e)) return;
            serviceProvider.getMainApi(mBaseUrl)
                    .getUserRatingAll(userId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        ApiResponse<MyTopData, Void> body = response.body();
                        if (body == null) {
                            e.onError(new NetworkParseException());
                            return;
                        }
                        if (body.isSuccess()) {
                            e.onSuccess(body.getData());
                        } else {
                            e.onError(new ServerResponseException(body.getError()));
                        }
                    }, throwable -> e.onError(new NetworkConnectionException(throwable.getMessage())));
        });
    }

    /**
     * Weekly counterpart of getUserTopAll, calling getUserRatingForWeek instead.
     */
    public Single<MyTopData> getUserTopWeek(String userId) {
        return Single.create(e -> {
            if (!checkNetwork(e)) return;
            serviceProvider.getMainApi(mBaseUrl)
                    .getUserRatingForWeek(userId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        ApiResponse<MyTopData, Void> body = response.body();
                        if (body == null) {
                            e.onError(new NetworkParseException());
                            return;
                        }
                        if (body.isSuccess()) {
                            e.onSuccess(body.getData());
                        } else {
                            e.onError(new ServerResponseException(body.getError()));
                        }
                    }, throwable -> e.onError(new NetworkConnectionException(throwable.getMessage())));
        });
    }

    /**
     * Weekly counterpart of getTopAll, with page and limit passed through the same way.
     */
    public Single<TopData> getTopWeek(int page, int limit, String userId) {
        return Single.create(e -> {
            if (!checkNetwork(e)) return;
            serviceProvider.getMainApi(mBaseUrl)
                    .getRatingForWeek(page, limit)
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        ApiResponse<TopData, Void> body = response.body();
                        if (body == null) {
                            e.onError(new NetworkParseException());
                            return;
                        }
                        if (body.isSuccess()) {
                            e.onSuccess(body.getData());
                        } else {
                            e.onError(new ServerResponseException(body.getError()));
                        }
                    }, throwable -> e.onError(new NetworkConnectionException(throwable.getMessage())));
        });
    }


}
