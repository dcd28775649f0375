/*
 * Fills the injected fields of a ProfileActivity from five Dagger providers. injectMembers sets
 * the fields declared on BaseActivity through BaseActivity_MembersInjector's static helpers, then
 * the activity's own mPicasso. The constructor and create only store the providers, so instances
 * are fetched each time injectMembers runs.
 */
package me.pelranor.android.trivia.ui.activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.domain.controller.Router;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<Repository> mRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Router> mRouterProvider;

  public ProfileActivity_MembersInjector(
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

  public static MembersInjector<ProfileActivity> create(
      Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<Router> mRouterProvider) {
    // Same as calling the constructor directly.
    return new ProfileActivity_MembersInjector(
        mRepoProvider,
        mErrorHandlerProvider,
        mFirebaseProvider,
        mPicassoProvider,
        mRouterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Base-class fields are filled first, each with its own Provider.get() call.
    BaseActivity_MembersInjector.injectMRepo(instance, mRepoProvider.get());
    BaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BaseActivity_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
    BaseActivity_MembersInjector.injectMPicasso(instance, mPicassoProvider.get());
    BaseActivity_MembersInjector.injectMRouter(instance, mRouterProvider.get());
    // ProfileActivity declares its own mPicasso, which hides the BaseActivity field set above, so
    // it is assigned separately and ProfileActivity's code reads this one. Whether both hold the
    // same Picasso depends on how the provider is scoped.
    instance.mPicasso = mPicassoProvider.get();
  }

  /**
   * Sets only the subclass mPicasso without touching the base fields.
   */
  public static void injectMPicasso(
      ProfileActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
