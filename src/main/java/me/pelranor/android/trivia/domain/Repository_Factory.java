/*
 * Creates Repository instances for dependency injection. It calls the no-argument constructor and
 * then sets each of the seven fields through the static setters in Repository_MembersInjector. It
 * stores providers rather than values, so dependencies are resolved only when get() runs. Every
 * call to get() builds a new Repository and asks each provider once. Any sharing of one instance
 * must therefore come from the caller.
 */
package me.pelranor.android.trivia.domain;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.pelranor.android.trivia.data.repository.AuthRepository;
import me.pelranor.android.trivia.data.repository.CashoutRepository;
import me.pelranor.android.trivia.data.repository.GameRepository;
import me.pelranor.android.trivia.data.repository.ProfileRepository;
import me.pelranor.android.trivia.data.repository.TopRepository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;

public final class Repository_Factory implements Factory<Repository> {
  /**
   * One provider per injected field of Repository. None of them is called until get().
   */
  private final Provider<AuthRepository> mAuthRepositoryProvider;

  private final Provider<GameRepository> mGameRepositoryProvider;

  private final Provider<ProfileRepository> mProfileRepositoryProvider;

  private final Provider<TopRepository> mTopRepositoryProvider;

  private final Provider<CashoutRepository> mCashoutRepositoryProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  public Repository_Factory(
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<GameRepository> mGameRepositoryProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider,
      Provider<TopRepository> mTopRepositoryProvider,
      Provider<CashoutRepository> mCashoutRepositoryProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider) {
    // The constructor only stores the providers and calls none of them.
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
    this.mGameRepositoryProvider = mGameRepositoryProvider;
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
    this.mTopRepositoryProvider = mTopRepositoryProvider;
    this.mCashoutRepositoryProvider = mCashoutRepositoryProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mFirebaseProvider = mFirebaseProvider;
  }

  /**
   * The fields are injected in the same order as their declarations in Repository. If a provider
   * throws, the half-filled instance is dropped and the exception propagates.
   */
  @Override
  public Repository get() {
    Repository instance = new Repository();
    Repository_MembersInjector.injectMAuthRepository(instance, mAuthRepositoryProvider.get());
    Repository_MembersInjector.injectMGameRepository(instance, mGameRepositoryProvider.get());
    Repository_MembersInjector.injectMProfileRepository(instance, mProfileRepositoryProvider.get());
    Repository_MembersInjector.injectMTopRepository(instance, mTopRepositoryProvider.get());
    Repository_MembersInjector.injectMCashoutRepository(instance, mCashoutRepositoryProvider.get());
    Repository_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    Repository_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static Factory<Repository> create(
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<GameRepository> mGameRepositoryProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider,
      Provider<TopRepository> mTopRepositoryProvider,
      Provider<CashoutRepository> mCashoutRepositoryProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider) {
    return new Repository_Factory(
        mAuthRepositoryProvider,
        mGameRepositoryProvider,
        mProfileRepositoryProvider,
        mTopRepositoryProvider,
        mCashoutRepositoryProvider,
        mErrorHandlerProvider,
        mFirebaseProvider);
  }

  /**
   * Returns an instance with all seven fields null. Its methods need the fields injected before
   * use.
   */
  public static Repository newRepository() {
    return new Repository();
  }
}
