/*
 * Fills a WaitingActivity's injected fields from five providers. injectMembers first sets the
 * fields declared on BaseActivity through that class's static helpers, then sets WaitingActivity's
 * own mRepo and mPicasso. Every field gets its value from a fresh provider get call, so the
 * repository and Picasso providers are each asked twice per injection. Whether those two calls
 * return the same instance depends on the provider.
 */
package me.pelranor.android.trivia.ui.activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.domain.controller.Router;

public final class WaitingActivity_MembersInjector implements MembersInjector<WaitingActivity> {
  private final Provider<Repository> mRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Router> mRouterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public WaitingActivity_MembersInjector(Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<Router> mRouterProvider) {
    this.mRepoProvider = mRepoProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mFirebaseProvider = mFirebaseProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mRouterProvider = mRouterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with these providers.
   */
  public static MembersInjector<WaitingActivity> create(
      Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<Router> mRouterProvider) {
    return new WaitingActivity_MembersInjector(mRepoProvider, mErrorHandlerProvider, mFirebaseProvider, mPicassoProvider, mRouterProvider);
  }

  @Override
  public void injectMembers(WaitingActivity instance) {
    // The base class fields are set first, and WaitingActivity's own mRepo and mPicasso are then
    // set from a second get call.
    BaseActivity_MembersInjector.injectMRepo(instance, mRepoProvider.get());
    BaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BaseActivity_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
    BaseActivity_MembersInjector.injectMPicasso(instance, mPicassoProvider.get());
    BaseActivity_MembersInjector.injectMRouter(instance, mRouterProvider.get());
    injectMRepo(instance, mRepoProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * Writes the field directly, which needs package access to mRepo rather than a setter.
   */
  public static void injectMRepo(WaitingActivity instance, Repository mRepo) {
    instance.mRepo = mRepo;
  }

  public static void injectMPicasso(WaitingActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
