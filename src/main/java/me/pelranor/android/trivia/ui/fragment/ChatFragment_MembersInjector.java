/*
 * Sets up a ChatFragment's injected fields: the analytics field inherited from BaseFragment, the
 * repository and the error handler. Each value is taken from its own provider on every
 * injectMembers call. The two static setters let other code set the chat fields directly.
 */
package me.pelranor.android.trivia.ui.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<Repository> mRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public ChatFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mFirebaseProvider = mFirebaseProvider;
    this.mRepoProvider = mRepoProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new ChatFragment_MembersInjector(
        mFirebaseProvider, mRepoProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // The inherited field goes through BaseFragment's setter. The two chat fields follow through
    // the setters below.
    BaseFragment_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
    injectMRepo(instance, mRepoProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMRepo(ChatFragment instance, Repository mRepo) {
    instance.mRepo = mRepo;
  }

  public static void injectMErrorHandler(ChatFragment instance, ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
