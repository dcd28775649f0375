/*
 * Fills a YouWonFragment's injected fields from three providers. The analytics instance is set
 * through the base fragment's injector helper, while the repository and error handler are set by
 * the static helpers here. Every injectMembers call asks each provider for a value, so whether
 * instances are shared depends on how those providers are scoped.
 */
package me.pelranor.android.trivia.ui.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;

public final class YouWonFragment_MembersInjector implements MembersInjector<YouWonFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<Repository> mRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public YouWonFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mFirebaseProvider = mFirebaseProvider;
    this.mRepoProvider = mRepoProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<YouWonFragment> create(
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new YouWonFragment_MembersInjector(
        mFirebaseProvider, mRepoProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(YouWonFragment instance) {
    // The analytics field is assigned through the base fragment's helper rather than by a helper
    // in this class.
    BaseFragment_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
    injectMRepo(instance, mRepoProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Being static, this helper can set the field without an injector instance.
   */
  public static void injectMRepo(YouWonFragment instance, Repository mRepo) {
    instance.mRepo = mRepo;
  }

  public static void injectMErrorHandler(YouWonFragment instance, ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
