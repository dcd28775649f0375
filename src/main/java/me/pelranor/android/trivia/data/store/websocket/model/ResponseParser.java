/*
 * Turns incoming JSON text into model objects. parseMethod and parseParams pull the "method" and
 * "params" strings out of a message envelope. The typed parse methods use Gson to map a params
 * JSON string onto ServerQuestion, ServerResult and the other models. Every method is static and
 * builds its own Gson or JSONObject, so calls share nothing.
 */
package me.pelranor.android.trivia.data.store.websocket.model;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {

    private static final String KEY_METHOD = "method";
    private static final String KEY_PARAMS = "params";

    public static ServerQuestion parseQuestion(@NonNull String params) {
        return new Gson().fromJson(params, new TypeToken<ServerQuestion>(){}.getType());
    }

    public static ServerResult parseResult(@NonNull String params) {
        return new Gson().fromJson(params, new TypeToken<ServerResult>(){}.getType());
    }

    public static ServerWinners parseWinners(@NonNull String params) {
        return new Gson().fromJson(params, new TypeToken<ServerWinners>(){}.getType());
    }

    public static ServerPlayersCount parsePlayersCount(@NonNull String params) {
        return new Gson().fromJson(params, new TypeToken<ServerPlayersCount>(){}.getType());
    }

    public static ServerBonus parseBonus(@NonNull String params) {
        return new Gson().fromJson(params, new TypeToken<ServerBonus>(){}.getType());
    }

    public static ServerChatMessages parseChatMessages(@NonNull String params) {
        return new Gson().fromJson(params, new TypeToken<ServerChatMessages>(){}.getType());
    }

    public static String parseMethod(@NonNull String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        return jsonObject.getString(KEY_METHOD);
    }

    /**
     * getString throws JSONException when the key is missing. Reading both method and params from
     * one message parses its text twice, once per call.
     */
    public static String parseParams(@NonNull String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        return jsonObject.getString(KEY_PARAMS);
    }
}
