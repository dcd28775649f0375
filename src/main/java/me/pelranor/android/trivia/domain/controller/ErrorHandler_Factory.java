/*
 * Dagger factory that builds an ErrorHandler with its no-argument constructor and then sets its
 * context field from the provider, once on every get call.
 */
package me.pelranor.android.trivia.domain.controller;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  private final Provider<Context> mCtxProvider;

  public ErrorHandler_Factory(Provider<Context> mCtxProvider) {  
    this.mCtxProvider = mCtxProvider;
  }

  @Override
  public ErrorHandler get() {  
    ErrorHandler instance = new ErrorHandler();
    ErrorHandler_MembersInjector.injectMCtx(instance, mCtxProvider.get());
    return instance;
  }

  public static Factory<ErrorHandler> create(Provider<Context> mCtxProvider) {    
    return new ErrorHandler_Factory(mCtxProvider);
  }

  /**
   * Returns an instance without injection, so its context field stays null.
   */
  public static ErrorHandler newErrorHandler() {
    return new ErrorHandler();
  }
}
