/*
 * Sets the ErrorHandler's package-visible context field from a provider. injectMembers pulls a
 * value from the provider on each call, and the static injectMCtx lets the factory assign the
 * field directly.
 */
package me.pelranor.android.trivia.domain.controller;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorHandler_MembersInjector implements MembersInjector<ErrorHandler> {
  private final Provider<Context> mCtxProvider;

  public ErrorHandler_MembersInjector(Provider<Context> mCtxProvider) {  
    this.mCtxProvider = mCtxProvider;
  }

  @Override
  public void injectMembers(ErrorHandler instance) {  
    injectMCtx(instance, mCtxProvider.get());
  }

  public static MembersInjector<ErrorHandler> create(Provider<Context> mCtxProvider) {    
    return new ErrorHandler_MembersInjector(mCtxProvider);
  }

  public static void injectMCtx(ErrorHandler instance, Context mCtx) {    
    instance.mCtx = mCtx;
  }
}
