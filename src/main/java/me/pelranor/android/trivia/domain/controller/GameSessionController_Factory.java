/*
 * Dagger factory that builds a GameSessionController with its no-argument constructor and then
 * fills its four injected fields. It pulls one value from each provider on every get call, so
 * provider scoping decides whether values are shared between controllers.
 */
package me.pelranor.android.trivia.domain.controller;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.utils.HintDetector;

public final class GameSessionController_Factory implements Factory<GameSessionController> {
  private final Provider<Repository> mRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<HintDetector> mHintDetectorProvider;

  /**
   * The providers are kept unresolved, and nothing is fetched from them until get is called.
   */
  public GameSessionController_Factory(
      Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<HintDetector> mHintDetectorProvider) {  
    this.mRepoProvider = mRepoProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mFirebaseProvider = mFirebaseProvider;
    this.mHintDetectorProvider = mHintDetectorProvider;
  }

  @Override
  public GameSessionController get() {  
    GameSessionController instance = new GameSessionController();
    // Fields are injected after construction, so they are all still null while the controller's
    // constructor runs.
    GameSessionController_MembersInjector.injectMRepo(instance, mRepoProvider.get());
    GameSessionController_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GameSessionController_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
    // Whatever this provider returns is stored, including null; with a null detector, the
    // controller keeps hints disabled.
    GameSessionController_MembersInjector.injectMHintDetector(instance, mHintDetectorProvider.get());
    return instance;
  }

  public static Factory<GameSessionController> create(
      Provider<Repository> mRepoProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<HintDetector> mHintDetectorProvider) {    
    return new GameSessionController_Factory(
        mRepoProvider, mErrorHandlerProvider, mFirebaseProvider, mHintDetectorProvider);
  }

  /**
   * Returns a controller with none of its fields injected.
   */
  public static GameSessionController newGameSessionController() {
    return new GameSessionController();
  }
}
