/*
 * Fills the five fields a ToolbarActivity inherits from BaseActivity, drawing one value from each
 * provider given to the constructor on every injectMembers call. The class declares no injected
 * fields of its own, so all setting is delegated to BaseActivity_MembersInjector's static setters.
 * They run in the order repository, error handler, analytics, Picasso, router.
 */
package me.pelranor.android.trivia.ui.activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.domain.controller.Router;

public final class ToolbarActivity_MembersInjector implements MembersInjector<ToolbarActivity> {
  private final Provider<Repository> mRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Router> mRouterProvider;

  public ToolbarActivity_MembersInjector(Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider, Provider<Picasso> mPicassoProvider,
      Provider<Router> mRouterProvider) {
    this.mRepoProvider = mRepoProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mFirebaseProvider = mFirebaseProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mRouterProvider = mRouterProvider;
  }

  /**
   * Works the same as calling the constructor, with parameters in the same order.
   */
  public static MembersInjector<ToolbarActivity> create(Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Picasso> mPicassoProvider, Provider<Router> mRouterProvider) {
    return new ToolbarActivity_MembersInjector(mRepoProvider, mErrorHandlerProvider, mFirebaseProvider, mPicassoProvider, mRouterProvider);
  }

  @Override
  public void injectMembers(ToolbarActivity instance) {
    // get() is called fresh on each injection, so injecting the same activity twice draws new
    // values from any provider that does not hand back one shared instance.
    BaseActivity_MembersInjector.injectMRepo(instance, mRepoProvider.get());
    BaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BaseActivity_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
    BaseActivity_MembersInjector.injectMPicasso(instance, mPicassoProvider.get());
    BaseActivity_MembersInjector.injectMRouter(instance, mRouterProvider.get());
  }
}
