/*
 * Tests GameServer and GameSessionManager against a MockWebServer websocket endpoint under
 * Robolectric. start installs a dispatcher that holds every upgrade until mAccept is counted down.
 * After that it records each text frame into a queue kept per connection and closes the socket
 * after the first frame, so each connection carries one client message. frame(n) waits for the
 * n-th connection and polls its first frame. The tests advance the main looper by hand, because
 * reconnects and listener callbacks are posted there.
 */
package me.pelranor.android.trivia.data.store.websocket;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import me.pelranor.android.trivia.domain.model.ChatMessage;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameServerTest {

  private final MockWebServer mServer = new MockWebServer();
  /** Frames each socket the server accepted received, one queue per connection. */
  private final List<BlockingQueue<String>> mReceived = new CopyOnWriteArrayList<>();
  /**
   * Starts at one, so the server accepts no socket until the test has queued its message or set
   * its listener; the count never rises again, so later reconnects pass straight through.
   */
  private final CountDownLatch mAccept = new CountDownLatch(1);

  @After
  public void stop() throws Exception {
    mServer.shutdown();
  }

  @Test
  public void aMessageQueuedBeforeTheConnectIsSentOnceThoughTheSocketReconnects() throws Exception {
    // The chat is sent while the upgrade is still held, so it waits in the manager until the
    // socket opens.
    GameSessionManager manager = new GameSessionManager(new GameServer(start(null)));
    manager.sendChatMessage(chat("before the connect")).blockingAwait();
    mAccept.countDown();
    assertTrue(frame(0).contains("before the connect"));

    // the server drops the socket; the reconnect is posted to the main looper 5 s later
    for (int i = 0; i < 300 && mReceived.size() < 2; i++) {
      Thread.sleep(20);
      // Each pass gives the socket threads 20 ms of real time and moves the looper clock 500 ms
      // on, so the reconnect posted 5 s later fires within about ten passes; the loop stops once a
      // second connection is recorded, or after 300 passes.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
    manager.sendChatMessage(chat("after the reconnect")).blockingAwait();
    // frame(1) polls the first frame of the second connection, so if the earlier message were sent
    // again on reconnect it would arrive first and this check would fail.
    assertTrue(frame(1).contains("after the reconnect"));
  }

  @Test
  public void aMessageOnItsWayWhenTheSessionEndsReachesNoListener() throws Exception {
    // Sent by the server as soon as the socket opens, so a finish message is in flight while the
    // test ends the session.
    GameServer server = new GameServer(start("{\"method\":\"game_finish\",\"params\":{}}"));
    List<String> calls = new ArrayList<>();
    // A dynamic proxy logs the name of whatever listener method is called, so any callback at all
    // counts as a delivery.
    server.setListener((GameSessionListener) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {GameSessionListener.class}, (proxy, method, args) -> calls.add(method.getName())));
    // Runs main-looper work already pending, so the wait below sees only what the greeting posts.
    shadowOf(Looper.getMainLooper()).idle();
    mAccept.countDown();
    // Spins up to about ten seconds until the looper holds queued work, which means the greeting
    // has arrived and its callback waits to run.
    for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
      Thread.sleep(20);
    }
    // Ends the session before the queued callback runs; the idle that follows runs it, and the
    // list must stay empty.
    server.endSession();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(calls.toString(), calls.isEmpty());
  }

  /** Starts the server; each socket it accepts once mAccept opens sends the greeting, records frames, closes on the first. */
  private String start(String greeting) throws Exception {
    mServer.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        // Blocks this dispatch thread until mAccept opens, so the socket cannot open early.
        mAccept.await();
        BlockingQueue<String> frames = new LinkedBlockingQueue<>();
        mReceived.add(frames);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
          @Override
          public void onOpen(WebSocket ws, Response response) {
            if (greeting != null) {
              ws.send(greeting);
            }
          }

          @Override
          public void onMessage(WebSocket ws, String text) {
            frames.add(text);
            // Closing after the first frame forces the client to reconnect and keeps one message
            // per queue.
            ws.close(1000, null);
          }

          @Override
          public void onClosing(WebSocket ws, int code, String reason) {
            // Answers the client's own close so the closing handshake completes.
            ws.close(1000, null);
          }
        });
      }
    });
    mServer.start();
    // The server URL uses http; replacing that prefix gives the ws scheme the client expects.
    return mServer.url("/ws").toString().replace("http", "ws");
  }

  private String frame(int connection) throws InterruptedException {
    // Waits up to 10 s for the connection to exist, then up to 10 s for its frame; a missing frame
    // comes back as the text "null", so a contains check fails instead of throwing.
    for (int i = 0; i < 500 && mReceived.size() <= connection; i++) {
      Thread.sleep(20);
    }
    String frame = mReceived.get(connection).poll(10, TimeUnit.SECONDS);
    return String.valueOf(frame);
  }

  private static ChatMessage chat(String text) {
    return ChatMessage.newBuilder().name("tester").url("").message(text).build();
  }
}
