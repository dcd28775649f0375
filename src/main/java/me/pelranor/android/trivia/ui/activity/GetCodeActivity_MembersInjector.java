/*
 * Fills the injected fields of a GetCodeActivity from Dagger providers. The five fields inherited
 * from BaseActivity are filled through its own injector first, then the fields declared in
 * GetCodeActivity. Each injectMembers call asks every provider again, so whether instances are
 * shared depends on each provider.
 */
package me.pelranor.android.trivia.ui.activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.domain.controller.Router;

public final class GetCodeActivity_MembersInjector
    implements MembersInjector<GetCodeActivity> {
  /**
   * One provider per injected field; mRepoProvider serves both the inherited and the class's own
   * repository field.
   */
  private final Provider<Repository> mRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Router> mRouterProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public GetCodeActivity_MembersInjector(
      Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<Router> mRouterProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.mRepoProvider = mRepoProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mFirebaseProvider = mFirebaseProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mRouterProvider = mRouterProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  /**
   * Static factory, the same as calling the constructor with the six providers.
   */
  public static MembersInjector<GetCodeActivity> create(
      Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<Router> mRouterProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new GetCodeActivity_MembersInjector(
        mRepoProvider,
        mErrorHandlerProvider,
        mFirebaseProvider,
        mPicassoProvider,
        mRouterProvider,
        phoneNumberUtilProvider);
  }

  @Override
  public void injectMembers(GetCodeActivity instance) {
    // Fields of the base class are set first, before this class's own fields below.
    BaseActivity_MembersInjector.injectMRepo(instance, mRepoProvider.get());
    BaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BaseActivity_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
    BaseActivity_MembersInjector.injectMPicasso(instance, mPicassoProvider.get());
    BaseActivity_MembersInjector.injectMRouter(instance, mRouterProvider.get());
    // GetCodeActivity declares its own mRepo, so the repository is set a second time from a
    // separate get() call.
    injectMRepo(instance, mRepoProvider.get());
    injectPhoneNumberUtil(instance, phoneNumberUtilProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it only works for code in the same package as
   * the activity.
   */
  public static void injectMRepo(GetCodeActivity instance, Repository mRepo) {
    instance.mRepo = mRepo;
  }

  public static void injectPhoneNumberUtil(
      GetCodeActivity instance, PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }
}
