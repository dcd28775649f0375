package me.pelranor.android.trivia;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;

import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/**
 * The one stand-in game server of a test run. AppConfig reads trivia.host once, so every test
 * class shares it: call {@link #get()} from @BeforeClass, before the app builds its first request.
 */
public final class TestServer {

  private static StubServer sServer;

  public static synchronized StubServer get() {
    if (sServer == null) {
      try {
        sServer = new StubServer(0, Paths.get("stubs/server/questions.json"));
        sServer.start();
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      System.setProperty("trivia.host", sServer.url());
    }
    return sServer;
  }

  /**
   * Registers the phone with the server (a user with this login) and saves its auth in the app as
   * the code confirmation does, with both videos played: the next launch opens the lobby.
   */
  public static JsonObject logIn(String phone, String login) {
    JsonObject request = post("registration/request", "{\"phone\":\"" + phone + "\"}");
    JsonObject user = post("registration/confirm", "{\"phone\":\"" + phone + "\",\"registration_id\":\""
        + request.get("registration_id").getAsString() + "\",\"code\":\"" + get().smsCode(phone) + "\"}");
    String auth = "\"user_id\":\"" + user.get("user_id").getAsString() + "\",\"user_token\":\""
        + user.get("user_token").getAsString() + "\"";
    post("user/set-login", "{" + auth + ",\"user_login\":\"" + login + "\",\"user_name\":\"" + login + "\"}");
    SharedPreferencesDataStore prefs = ((App) RuntimeEnvironment.getApplication())
        .getApplicationComponent().getSpsDataStore();
    prefs.setUserId(user.get("user_id").getAsString());
    prefs.setUserToken(user.get("user_token").getAsString());
    prefs.setLaunchVideoPlayed(true);
    prefs.setIntroVideoPlayed(true);
    return user;
  }

  /** POSTs JSON to the server's API and returns the reply's data. */
  public static JsonObject post(String path, String json) {
    Request request = new Request.Builder().url(get().url() + "api/mobile/v1/" + path)
        .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
    try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
      JsonObject reply = new Gson().fromJson(response.body().string(), JsonObject.class);
      if (!reply.get("success").getAsBoolean()) {
        throw new IllegalStateException(path + ": " + reply);
      }
      return reply.has("data") && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : null;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
