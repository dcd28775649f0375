/*
 * Sets the five injected fields of a BaseActivity, one from each provider, in this order:
 * repository, error handler, analytics, image loader, router. The static setters take the instance
 * and the value directly. Subclass injectors such as AboutActivity_MembersInjector reuse them to
 * fill the base fields without holding an instance of this class. create is a static shortcut that
 * just calls the constructor.
 */
package me.pelranor.android.trivia.ui.activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.domain.controller.Router;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them afresh.
   */
  private final Provider<Repository> mRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Router> mRouterProvider;

  public BaseActivity_MembersInjector(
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

  public static MembersInjector<BaseActivity> create(
      Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<Router> mRouterProvider) {
    return new BaseActivity_MembersInjector(
        mRepoProvider, mErrorHandlerProvider, mFirebaseProvider, mPicassoProvider, mRouterProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each get happens at injection time; whether repeated calls return the same object depends on
    // that provider's scope.
    injectMRepo(instance, mRepoProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMFirebase(instance, mFirebaseProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMRouter(instance, mRouterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares
   * BaseActivity's package.
   */
  public static void injectMRepo(BaseActivity instance, Repository mRepo) {
    instance.mRepo = mRepo;
  }

  public static void injectMErrorHandler(BaseActivity instance, ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMFirebase(BaseActivity instance, FirebaseAnalytics mFirebase) {
    instance.mFirebase = mFirebase;
  }

  public static void injectMPicasso(BaseActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMRouter(BaseActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
