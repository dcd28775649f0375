/*
 * Fills a SendCodeActivity's injected fields from five providers. injectMembers first sets the
 * five inherited fields through the BaseActivity helpers and then sets the activity's own
 * repository field. Each get is a separate provider call, so the repository provider is asked
 * twice and each of the two fields receives the result of one call.
 */
package me.pelranor.android.trivia.ui.activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.domain.controller.Router;

public final class SendCodeActivity_MembersInjector implements MembersInjector<SendCodeActivity> {
  /**
   * Supplies both the inherited repository field and the one declared on SendCodeActivity.
   */
  private final Provider<Repository> mRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Router> mRouterProvider;

  public SendCodeActivity_MembersInjector(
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
  public static MembersInjector<SendCodeActivity> create(
      Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<Router> mRouterProvider) {
    return new SendCodeActivity_MembersInjector(
        mRepoProvider,
        mErrorHandlerProvider,
        mFirebaseProvider,
        mPicassoProvider,
        mRouterProvider);
  }

  @Override
  public void injectMembers(SendCodeActivity instance) {
    BaseActivity_MembersInjector.injectMRepo(instance, mRepoProvider.get());
    BaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BaseActivity_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
    BaseActivity_MembersInjector.injectMPicasso(instance, mPicassoProvider.get());
    BaseActivity_MembersInjector.injectMRouter(instance, mRouterProvider.get());
    // SendCodeActivity declares its own mRepo field, which hides the inherited one under Java
    // field rules, so the inherited assignment above does not reach it and it needs this separate
    // step.
    injectMRepo(instance, mRepoProvider.get());
  }

  /**
   * Writes the package-visible field directly.
   */
  public static void injectMRepo(SendCodeActivity instance, Repository mRepo) {
    instance.mRepo = mRepo;
  }
}
