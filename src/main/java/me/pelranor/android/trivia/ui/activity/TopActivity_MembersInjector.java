/*
 * Fills a TopActivity's dependency fields from five providers supplied at construction.
 * injectMembers sets the five fields inherited from BaseActivity through
 * BaseActivity_MembersInjector, then sets TopActivity's own mRepo last. Both repository fields are
 * fed from the same provider.
 */
package me.pelranor.android.trivia.ui.activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.domain.controller.Router;

public final class TopActivity_MembersInjector implements MembersInjector<TopActivity> {
  private final Provider<Repository> mRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Router> mRouterProvider;

  public TopActivity_MembersInjector(Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider, Provider<Picasso> mPicassoProvider,
      Provider<Router> mRouterProvider) {
    this.mRepoProvider = mRepoProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mFirebaseProvider = mFirebaseProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<TopActivity> create(Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Picasso> mPicassoProvider, Provider<Router> mRouterProvider) {
    return new TopActivity_MembersInjector(mRepoProvider, mErrorHandlerProvider, mFirebaseProvider, mPicassoProvider, mRouterProvider);
  }

  @Override
  public void injectMembers(TopActivity instance) {
    BaseActivity_MembersInjector.injectMRepo(instance, mRepoProvider.get());
    BaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BaseActivity_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
    BaseActivity_MembersInjector.injectMPicasso(instance, mPicassoProvider.get());
    BaseActivity_MembersInjector.injectMRouter(instance, mRouterProvider.get());
    // This is a separate get() call, so this field and the base one hold the same repository only
    // when the provider returns a shared instance. It runs after the base fields, so the class's
    // own field is set last.
    injectMRepo(instance, mRepoProvider.get());
  }

  /**
   * Writes the field directly with no null check. It can be called on its own to set only
   * TopActivity's own repository field.
   */
  public static void injectMRepo(TopActivity instance, Repository mRepo) {
    instance.mRepo = mRepo;
  }
}
