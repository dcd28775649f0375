/*
 * Supplies a WebViewActivity with the five dependencies set through BaseActivity_MembersInjector:
 * repository, error handler, Firebase analytics, Picasso and router. One Provider per dependency
 * is kept, supplied through the constructor or create(). injectMembers asks each provider for a
 * value and passes it to the matching setter in that fixed order. Whether get() returns a shared
 * or a fresh object depends on how each provider was built.
 */
package me.pelranor.android.trivia.ui.activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.domain.controller.Router;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<Repository> mRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Router> mRouterProvider;

  public WebViewActivity_MembersInjector(Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider, Provider<Picasso> mPicassoProvider,
      Provider<Router> mRouterProvider) {
    this.mRepoProvider = mRepoProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mFirebaseProvider = mFirebaseProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider, Provider<Picasso> mPicassoProvider,
      Provider<Router> mRouterProvider) {
    // create() only forwards to the constructor; no provider is asked for a value until
    // injectMembers runs.
    return new WebViewActivity_MembersInjector(mRepoProvider, mErrorHandlerProvider, mFirebaseProvider, mPicassoProvider, mRouterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Values are fetched on every injection, so one injector can serve several activity instances.
    BaseActivity_MembersInjector.injectMRepo(instance, mRepoProvider.get());
    BaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BaseActivity_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
    BaseActivity_MembersInjector.injectMPicasso(instance, mPicassoProvider.get());
    BaseActivity_MembersInjector.injectMRouter(instance, mRouterProvider.get());
  }
}
