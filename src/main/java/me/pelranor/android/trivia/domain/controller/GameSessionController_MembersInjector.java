/*
 * Fills the four dependency fields of an existing GameSessionController from Dagger providers.
 * injectMembers takes one value from each provider and hands it to a static inject method, in this
 * order: repository, error handler, analytics, hint detector. Each static method writes the field
 * directly, so those fields must stay visible from this package. The static methods can also be
 * called alone to set a single field. Every injectMembers call asks each provider again, so
 * whether instances are shared depends on how each provider is scoped.
 */
package me.pelranor.android.trivia.domain.controller;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.utils.HintDetector;

public final class GameSessionController_MembersInjector implements MembersInjector<GameSessionController> {
  private final Provider<Repository> mRepoProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<HintDetector> mHintDetectorProvider;

  public GameSessionController_MembersInjector(Provider<Repository> mRepoProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<FirebaseAnalytics> mFirebaseProvider, Provider<HintDetector> mHintDetectorProvider) {  
    this.mRepoProvider = mRepoProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mFirebaseProvider = mFirebaseProvider;
    this.mHintDetectorProvider = mHintDetectorProvider;
  }

  /**
   * Factory used by the component; it only stores the providers and resolves none of them until
   * injectMembers runs.
   */
  public static MembersInjector<GameSessionController> create(Provider<Repository> mRepoProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<FirebaseAnalytics> mFirebaseProvider, Provider<HintDetector> mHintDetectorProvider) {
    return new GameSessionController_MembersInjector(mRepoProvider, mErrorHandlerProvider, mFirebaseProvider, mHintDetectorProvider);
  }

  /**
   * Each get() runs here, so a provider that builds a new object per call gives this controller
   * its own instance.
   */
  @Override
  public void injectMembers(GameSessionController instance) {  
    injectMRepo(instance, mRepoProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMFirebase(instance, mFirebaseProvider.get());
    injectMHintDetector(instance, mHintDetectorProvider.get());
  }

  public static void injectMRepo(GameSessionController instance, Repository mRepo) {  
    instance.mRepo = mRepo;
  }

  public static void injectMErrorHandler(GameSessionController instance, ErrorHandler mErrorHandler) {  
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMFirebase(GameSessionController instance, FirebaseAnalytics mFirebase) {  
    instance.mFirebase = mFirebase;
  }

  public static void injectMHintDetector(GameSessionController instance, HintDetector mHintDetector) {  
    instance.mHintDetector = mHintDetector;
  }
}
