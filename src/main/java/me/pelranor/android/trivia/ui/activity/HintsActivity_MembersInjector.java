/*
 * Fills a HintsActivity's injected fields from five providers. injectMembers first sets the five
 * base-class fields through BaseActivity_MembersInjector (repository, error handler, analytics,
 * Picasso, router), then sets the activity's own mRepo. Every field gets its own provider.get()
 * call, so the base and subclass repository fields come from two separate calls. create is a
 * static factory with the same effect as the constructor.
 */
package me.pelranor.android.trivia.ui.activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.domain.controller.Router;

public final class HintsActivity_MembersInjector implements MembersInjector<HintsActivity> {
  /**
   * The providers are kept for the injector's lifetime and queried again on every injectMembers
   * call.
   */
  private final Provider<Repository> mRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Router> mRouterProvider;

  public HintsActivity_MembersInjector(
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

  public static MembersInjector<HintsActivity> create(
      Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<Router> mRouterProvider) {
    return new HintsActivity_MembersInjector(
        mRepoProvider, mErrorHandlerProvider, mFirebaseProvider, mPicassoProvider, mRouterProvider);
  }

  @Override
  public void injectMembers(HintsActivity instance) {
    // Base-class fields are filled before the subclass field, in the same order as the
    // constructor's parameters.
    BaseActivity_MembersInjector.injectMRepo(instance, mRepoProvider.get());
    BaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BaseActivity_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
    BaseActivity_MembersInjector.injectMPicasso(instance, mPicassoProvider.get());
    BaseActivity_MembersInjector.injectMRouter(instance, mRouterProvider.get());
    // Asks the repository provider a second time rather than reusing the value given to the
    // base-class field.
    instance.mRepo = mRepoProvider.get();
  }

  /**
   * Sets only mRepo, leaving the base-class fields untouched.
   */
  public static void injectMRepo(HintsActivity instance, Repository mRepo) {
    instance.mRepo = mRepo;
  }
}
