/*
 * Injects a NewHighScoreFragment from three providers: the analytics instance through the base
 * fragment's injector, then the repository and the error handler. Each provider is read once per
 * injectMembers call, so each injection gets whatever that provider returns at that moment. The
 * static inject methods let single fields be set without a providers instance.
 */
package me.pelranor.android.trivia.ui.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;

public final class NewHighScoreFragment_MembersInjector implements MembersInjector<NewHighScoreFragment> {
  /**
   * Feeds the mFirebase field declared on the base fragment rather than a field of this fragment.
   */
  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<Repository> mRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public NewHighScoreFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mFirebaseProvider = mFirebaseProvider;
    this.mRepoProvider = mRepoProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<NewHighScoreFragment> create(
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new NewHighScoreFragment_MembersInjector(
        mFirebaseProvider, mRepoProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(NewHighScoreFragment instance) {
    // The inherited analytics field is set first, through the base fragment's injector, then this
    // class's own two fields.
    BaseFragment_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
    injectMRepo(instance, mRepoProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the field directly, which needs the fragment's injected fields to be visible in this
   * package rather than private.
   */
  public static void injectMRepo(NewHighScoreFragment instance, Repository mRepo) {
    instance.mRepo = mRepo;
  }

  public static void injectMErrorHandler(
      NewHighScoreFragment instance, ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
