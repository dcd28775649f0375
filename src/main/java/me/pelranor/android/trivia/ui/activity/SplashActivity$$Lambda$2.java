/*
 * Adapts an ErrorHandler to an RxJava Consumer. Each value accept receives is cast to Throwable
 * and passed to the handler.
 */
package me.pelranor.android.trivia.ui.activity;

import io.reactivex.functions.Consumer;

import me.pelranor.android.trivia.domain.controller.ErrorHandler;

final class SplashActivity$$Lambda$2 implements Consumer {
  private final ErrorHandler handler;

  private SplashActivity$$Lambda$2(ErrorHandler handler) {
    this.handler = handler;
  }

  static Consumer get$Lambda(ErrorHandler handler) {
    return new SplashActivity$$Lambda$2(handler);
  }

  @Override
  public void accept(Object throwable) {
    this.handler.handle((Throwable) throwable);
  }
}
