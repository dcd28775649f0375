/*
 * Fills a SplashActivity's injected fields from five providers. SplashActivity declares no
 * injected fields of its own, so injectMembers only calls the five BaseActivity helpers. Each
 * provider's get is called exactly once per injection, and each result goes to the matching
 * inherited field.
 */
package me.pelranor.android.trivia.ui.activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.domain.controller.Router;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Feeds the inherited repository field, which SplashActivity reads through getRepo and mRepo.
   */
  private final Provider<Repository> mRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Router> mRouterProvider;

  public SplashActivity_MembersInjector(
      Provider<Repository> mRepoProvider,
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
   * Static factory that builds the injector from the same five providers, in the same order as the
   * constructor.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<Router> mRouterProvider) {
    return new SplashActivity_MembersInjector(
        mRepoProvider,
        mErrorHandlerProvider,
        mFirebaseProvider,
        mPicassoProvider,
        mRouterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The order of these helper calls does not matter, because each one writes a different field.
    BaseActivity_MembersInjector.injectMRepo(instance, mRepoProvider.get());
    BaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BaseActivity_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
    BaseActivity_MembersInjector.injectMPicasso(instance, mPicassoProvider.get());
    BaseActivity_MembersInjector.injectMRouter(instance, mRouterProvider.get());
  }
}
