package me.pelranor.android.trivia;

public class AppConfig {
  public static final String APPMETRICA_API_KEY = "YOUR_APPMETRICA_API_KEY";
  /**
   * Both base URLs end in a slash. The dev host uses plain http. The system property trivia.host
   * points the production host elsewhere, e.g. at a server on this machine.
   */
  public static final String START_HOST_PRODUCTION = System.getProperty("trivia.host", "https://api.quiz-app.example/");
  public static final String START_HOST_DEV = "http://test-api.quiz-app.example/";
  public static final String DEFAULT_PHONE_CODE = "7";
}
