package com.konylabs.android;

/** Stand-in for the Kony host's application and its logger, which prints to standard error. */
public class KonyApplication {
  private static final KonyApplication logger = new KonyApplication();

  public static KonyApplication getKonyLoggerInstance() {
    return logger;
  }

  public void log(int level, String tag, String message) {
    System.err.println(tag + ": " + message);
  }
}
