package me.pelranor.android.trivia;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;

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
}
