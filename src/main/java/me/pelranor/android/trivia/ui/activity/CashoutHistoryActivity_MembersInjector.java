/*
 * Fills in the dependencies CashoutHistoryActivity inherits from BaseActivity. It keeps one
 * provider each for the repository, error handler, analytics, image loader and router.
 * injectMembers asks each provider for a value at the moment of injection and hands it to the
 * static setters of BaseActivity_MembersInjector, because the fields live on the base class.
 * Whether get() returns a shared or a new instance depends on how each provider is scoped.
 */
package me.pelranor.android.trivia.ui.activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.domain.controller.Router;

public final class CashoutHistoryActivity_MembersInjector implements MembersInjector<CashoutHistoryActivity> {

  private final Provider<Repository> mRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Router> mRouterProvider;

  public CashoutHistoryActivity_MembersInjector(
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
   * Builds the same injector as the constructor, taking the providers in the same positional
   * order.
   */
  public static MembersInjector<CashoutHistoryActivity> create(
      Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<Router> mRouterProvider) {
    return new CashoutHistoryActivity_MembersInjector(
        mRepoProvider,
        mErrorHandlerProvider,
        mFirebaseProvider,
        mPicassoProvider,
        mRouterProvider);
  }

  @Override
  public void injectMembers(CashoutHistoryActivity instance) {
    // Values are fetched and assigned one at a time in this order: repository, error handler,
    // analytics, image loader, router.
    BaseActivity_MembersInjector.injectMRepo(instance, this.mRepoProvider.get());
    BaseActivity_MembersInjector.injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
    BaseActivity_MembersInjector.injectMFirebase(instance, this.mFirebaseProvider.get());
    BaseActivity_MembersInjector.injectMPicasso(instance, this.mPicassoProvider.get());
    BaseActivity_MembersInjector.injectMRouter(instance, this.mRouterProvider.get());
  }
}
