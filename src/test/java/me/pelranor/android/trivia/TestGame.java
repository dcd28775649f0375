/*
 * Lets tests play a whole game on StubServer. win waits for any running game to end, opens a
 * socket, and starts a game once connected. For every question it then sends each given user's
 * correct answer from questions.json until game_finish arrives. get returns the data member of one
 * API reply.
 */
package me.pelranor.android.trivia;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import stub.server.StubServer;

/** Plays games on the stand-in server over its socket, as players who answer every question right. */
public final class TestGame {

  /** Plays one fast game that the given users (logIn's replies) win; returns when it has finished. */
  public static void win(JsonObject... users) throws Exception {
    StubServer server = TestServer.get();
    server.setTimeScale(0.03);
    // Polls game/now at most 300 times, 50 ms apart, so it waits up to about 15 seconds for a
    // running game to end, then goes on even if one still runs.
    for (int i = 0; i < 300 && get("game/now").get("game_active").getAsBoolean(); i++) {
      Thread.sleep(50);
    }
    JsonArray questions = new Gson().fromJson(new FileReader("stubs/server/questions.json"), JsonObject.class)
        .getAsJsonArray("questions");
    CountDownLatch finished = new CountDownLatch(1);
    WebSocket ws = new OkHttpClient().newWebSocket(
        new Request.Builder().url(server.url().replace("http", "ws") + "ws").build(), new WebSocketListener() {
          @Override
          public void onOpen(WebSocket ws, okhttp3.Response response) {
            // Starting the game only after the socket opens lets the listener receive the game's
            // frames.
            server.startGame();
          }

          @Override
          public void onMessage(WebSocket ws, String text) {
            JsonObject frame = new Gson().fromJson(text, JsonObject.class);
            String method = frame.get("method").getAsString();
            if (method.equals("game_finish")) {
              finished.countDown();
            } else if (method.equals("round_question")) {
              JsonObject q = frame.getAsJsonObject("params");
              String round = q.get("id").getAsString();
              // Question numbers start at 1 while the array starts at 0, so number 3 reads the
              // correct answer of element 2.
              int answer = questions.get(q.get("number").getAsInt() - 1).getAsJsonObject().get("correct").getAsInt();
              for (JsonObject u : users) {
                JsonObject data = new JsonObject();
                data.add("user_id", u.get("user_id"));
                data.add("user_token", u.get("user_token"));
                // The game id is the round id up to its first q, so abcq2 gives abc; a round id
                // with no q makes substring throw.
                data.addProperty("game_id", round.substring(0, round.indexOf('q')));
                data.addProperty("round_id", round);
                data.addProperty("answer_number", answer);
                JsonObject f = new JsonObject();
                f.addProperty("method", "round_answer");
                // data goes out as a JSON string inside the frame, not as a nested object.
                f.addProperty("data", data.toString());
                ws.send(f.toString());
              }
            }
          }
        });
    boolean done = finished.await(30, TimeUnit.SECONDS);
    ws.close(1000, null);
    // The time scale is restored before the timeout check, so the server is back at scale 1 even
    // when the game did not finish.
    server.setTimeScale(1);
    if (!done) {
      throw new IllegalStateException("the game did not finish");
    }
  }

  /** GETs from the server's API and returns the reply's data. */
  public static JsonObject get(String path) {
    Request request = new Request.Builder().url(TestServer.get().url() + "api/mobile/v1/" + path).build();
    try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
      // try-with-resources closes the response, and an IO failure is rethrown unchecked, so
      // callers need no throws clause.
      return new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data");
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
