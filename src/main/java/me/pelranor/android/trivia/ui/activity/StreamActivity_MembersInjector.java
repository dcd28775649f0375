/*
 * Fills a StreamActivity's dependency fields from seven providers handed in at construction. The
 * fields inherited from BaseActivity are set first through BaseActivity_MembersInjector. The
 * activity's own repository, sound and game-session fields are then set through the static helpers
 * below. Each injectMembers call asks every provider for a value at that moment, and it asks the
 * repository provider twice, once for each repository field.
 */
package me.pelranor.android.trivia.ui.activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.domain.controller.GameSessionController;
import me.pelranor.android.trivia.domain.controller.Router;
import me.pelranor.android.trivia.domain.controller.SoundManager;

public final class StreamActivity_MembersInjector implements MembersInjector<StreamActivity> {
  private final Provider<Repository> mRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Router> mRouterProvider;

  private final Provider<SoundManager> mSoundProvider;

  private final Provider<GameSessionController> mControllerProvider;

  public StreamActivity_MembersInjector(Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider, Provider<Picasso> mPicassoProvider,
      Provider<Router> mRouterProvider, Provider<SoundManager> mSoundProvider,
      Provider<GameSessionController> mControllerProvider) {
    this.mRepoProvider = mRepoProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mFirebaseProvider = mFirebaseProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mRouterProvider = mRouterProvider;
    this.mSoundProvider = mSoundProvider;
    this.mControllerProvider = mControllerProvider;
  }

  public static MembersInjector<StreamActivity> create(Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Picasso> mPicassoProvider, Provider<Router> mRouterProvider,
      Provider<SoundManager> mSoundProvider,
      Provider<GameSessionController> mControllerProvider) {
    return new StreamActivity_MembersInjector(mRepoProvider, mErrorHandlerProvider, mFirebaseProvider, mPicassoProvider, mRouterProvider, mSoundProvider, mControllerProvider);
  }

  @Override
  public void injectMembers(StreamActivity instance) {
    // Parent-class fields are filled before StreamActivity's own, so the setting order runs from
    // the top of the class hierarchy down.
    BaseActivity_MembersInjector.injectMRepo(instance, mRepoProvider.get());
    BaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BaseActivity_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
    BaseActivity_MembersInjector.injectMPicasso(instance, mPicassoProvider.get());
    BaseActivity_MembersInjector.injectMRouter(instance, mRouterProvider.get());
    // This is a second get() call rather than a reuse of the value passed above, so the two
    // repository fields hold the same object only if the provider returns one shared instance.
    injectMRepo(instance, mRepoProvider.get());
    injectMSound(instance, mSoundProvider.get());
    injectMController(instance, mControllerProvider.get());
  }

  /**
   * Each static helper writes one package-visible field directly and does no null check, so
   * passing null leaves that field null. The helpers can be called on their own to set a single
   * dependency.
   */
  public static void injectMRepo(StreamActivity instance, Repository mRepo) {
    instance.mRepo = mRepo;
  }

  public static void injectMSound(StreamActivity instance, SoundManager mSound) {
    instance.mSound = mSound;
  }

  public static void injectMController(StreamActivity instance, GameSessionController mController) {
    instance.mController = mController;
  }
}
