/*
 * Retrofit interface for the mobile HTTP API, with one method per endpoint under a shared path
 * prefix. Each method returns an RxJava Single that wraps the raw retrofit Response, so callers
 * can read the HTTP status as well as the parsed ApiResponse envelope. The envelope's first type
 * argument is the success payload and its second is the error payload. POST endpoints send a JSON
 * body, several of them AuthenticatedApiBody or a subclass carrying user id and token, while GET
 * endpoints pass their inputs as query parameters.
 */
package me.pelranor.android.trivia.data.store.http.api;

import io.reactivex.Single;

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

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface MainApi {
    /**
     * The path starts with a slash, so Retrofit resolves every endpoint from the host root of the
     * base URL and drops any path segment the base URL carries.
     */
    String URI_PREFIX = "/api/mobile/v1/";

    /**
     * The error type argument is Void, so no error payload type is declared here; of all the
     * endpoints, only requestCode names one.
     */
    @GET(URI_PREFIX + "config")
    Single<Response<ApiResponse<ConfigData, Void>>> getConfig(
        // empty body
    );

    /**
     * Sends the phone number and is the one endpoint whose envelope is typed with a dedicated
     * error model, CodeRequestError.
     */
    @POST(URI_PREFIX + "registration/request")
    Single<Response<ApiResponse<CodeRequest, CodeRequestError>>> requestCode(
        @Body CodeRequestBody codeRequestBody
    );

    /**
     * Second call of the registration path; its CodeConfirm payload is the typed result of
     * confirming.
     */
    @POST(URI_PREFIX + "registration/confirm")
    Single<Response<ApiResponse<CodeConfirm, Void>>> confirmCode(
        @Body CodeConfirmBody codeRequestBody
    );

    @POST(URI_PREFIX + "user/set-login")
    Single<Response<ApiResponse<Void, Void>>> setLogin(
        @Body SetLoginRequestBody requestBody
    );

    @POST(URI_PREFIX + "user/set-name")
    Single<Response<ApiResponse<Void, Void>>> setName(
        @Body SetNameBody requestBody
    );

    /**
     * Uses POST although it only reads data, because the user id and token travel in the JSON body
     * rather than in the URL.
     */
    @POST(URI_PREFIX + "user/profile")
    Single<Response<ApiResponse<UserProfileData, Void>>> getProfile(
        @Body AuthenticatedApiBody body
    );

    @GET(URI_PREFIX + "game/now")
    Single<Response<ApiResponse<GameData, Void>>> getCurrentGame(
        // empty body
    );

    /**
     * Paged with query parameters; offset 40 and limit 20 produce "rating/all?offset=40&limit=20".
     */
    @GET(URI_PREFIX + "rating/all")
    Single<Response<ApiResponse<TopData, Void>>> getRatingAll(
        @Query("offset") int offset,
        @Query("limit") int limit
    );

    /**
     * Only a user id is sent, as a query parameter; Retrofit omits a query parameter whose value
     * is null.
     */
    @GET(URI_PREFIX + "rating/user-all")
    Single<Response<ApiResponse<MyTopData, Void>>> getUserRatingAll(
        @Query("user_id") String userId
    );

    @GET(URI_PREFIX + "rating/week")
    Single<Response<ApiResponse<TopData, Void>>> getRatingForWeek(
        @Query("offset") int offset,
        @Query("limit") int limit
    );

    @GET(URI_PREFIX + "rating/user-week")
    Single<Response<ApiResponse<MyTopData, Void>>> getUserRatingForWeek(
        @Query("user_id") String userId
    );

    @Multipart
    @POST(URI_PREFIX + "user/set-avatar")
    Single<Response<ApiResponse<Void, Void>>> setAvatar(
        @Part MultipartBody.Part file,
        @Part MultipartBody.Part fileName,
        @Part MultipartBody.Part fileType
    );

    /**
     * The body serializes user_id, user_token and user_referral_code_life side by side.
     */
    @POST(URI_PREFIX + "user/use-referral-code-life")
    Single<Response<ApiResponse<Void, Void>>> addReferralCode(
        @Body AddReferralCodeBodyAuthenticated body
    );

    @POST(URI_PREFIX + "push/register")
    Single<Response<ApiResponse<Void, Void>>> registerPush(
        @Body PushRegisterBody body
    );

    /**
     * Sends only the bare credentials, with no other field.
     */
    @POST(URI_PREFIX + "push/unregister")
    Single<Response<ApiResponse<Void, Void>>> unregisterPush(
        @Body AuthenticatedApiBody body
    );

    /**
     * The body adds the payout method, card number and phone number to the credentials.
     */
    @POST(URI_PREFIX + "payment/request")
    Single<Response<ApiResponse<Void, Void>>> requestPayment(
        @Body PaymentRequestBody body
    );

    @POST(URI_PREFIX + "payment/history")
    Single<Response<ApiResponse<PaymentData, Void>>> paymentHistory(
        @Body AuthenticatedApiBody body
    );
}
