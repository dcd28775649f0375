/*
 * Sets the injected fields of an existing Repository. It can do this in two ways: injectMembers
 * pulls each value from a stored provider, while the static inject methods take a ready value and
 * are also called by Repository_Factory. The fields in Repository have default package access, so
 * this class has to stay in the same package for the direct assignments to compile. Renaming or
 * making any of those fields private means changing the matching setter here.
 */
package me.pelranor.android.trivia.domain;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.data.repository.AuthRepository;
import me.pelranor.android.trivia.data.repository.CashoutRepository;
import me.pelranor.android.trivia.data.repository.GameRepository;
import me.pelranor.android.trivia.data.repository.ProfileRepository;
import me.pelranor.android.trivia.data.repository.TopRepository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;

public final class Repository_MembersInjector implements MembersInjector<Repository> {
  /**
   * Each provider supplies the value for the Repository field of the same name.
   */
  private final Provider<AuthRepository> mAuthRepositoryProvider;

  private final Provider<GameRepository> mGameRepositoryProvider;

  private final Provider<ProfileRepository> mProfileRepositoryProvider;

  private final Provider<TopRepository> mTopRepositoryProvider;

  private final Provider<CashoutRepository> mCashoutRepositoryProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  /**
   * Stores the providers without resolving any of them; resolution happens in injectMembers.
   */
  public Repository_MembersInjector(
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<GameRepository> mGameRepositoryProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider,
      Provider<TopRepository> mTopRepositoryProvider,
      Provider<CashoutRepository> mCashoutRepositoryProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider) {
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
    this.mGameRepositoryProvider = mGameRepositoryProvider;
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
    this.mTopRepositoryProvider = mTopRepositoryProvider;
    this.mCashoutRepositoryProvider = mCashoutRepositoryProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mFirebaseProvider = mFirebaseProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same provider order as Repository_Factory.
   */
  public static MembersInjector<Repository> create(
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<GameRepository> mGameRepositoryProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider,
      Provider<TopRepository> mTopRepositoryProvider,
      Provider<CashoutRepository> mCashoutRepositoryProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseProvider) {
    return new Repository_MembersInjector(
        mAuthRepositoryProvider,
        mGameRepositoryProvider,
        mProfileRepositoryProvider,
        mTopRepositoryProvider,
        mCashoutRepositoryProvider,
        mErrorHandlerProvider,
        mFirebaseProvider);
  }

  /**
   * Every call asks each of the seven providers once and overwrites the current field values.
   * Calling it twice replaces all the dependencies with fresh provider results.
   */
  @Override
  public void injectMembers(Repository instance) {
    injectMAuthRepository(instance, mAuthRepositoryProvider.get());
    injectMGameRepository(instance, mGameRepositoryProvider.get());
    injectMProfileRepository(instance, mProfileRepositoryProvider.get());
    injectMTopRepository(instance, mTopRepositoryProvider.get());
    injectMCashoutRepository(instance, mCashoutRepositoryProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMFirebase(instance, mFirebaseProvider.get());
  }

  /**
   * The static setters need no injector instance. Repository_Factory.get() uses them directly
   * after constructing a Repository.
   */
  public static void injectMAuthRepository(
      Repository instance, AuthRepository mAuthRepository) {
    // A plain assignment with no null check, so a null argument leaves the field null.
    instance.mAuthRepository = mAuthRepository;
  }

  public static void injectMGameRepository(
      Repository instance, GameRepository mGameRepository) {
    instance.mGameRepository = mGameRepository;
  }

  public static void injectMProfileRepository(
      Repository instance, ProfileRepository mProfileRepository) {
    instance.mProfileRepository = mProfileRepository;
  }

  /**
   * Sets the field used by the top-list and my-rating methods.
   */
  public static void injectMTopRepository(Repository instance, TopRepository mTopRepository) {
    instance.mTopRepository = mTopRepository;
  }

  public static void injectMCashoutRepository(
      Repository instance, CashoutRepository mCashoutRepository) {
    instance.mCashoutRepository = mCashoutRepository;
  }

  /**
   * Sets the handler that receives errors from the push-token update chain.
   */
  public static void injectMErrorHandler(
      Repository instance, ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Sets the analytics instance used when push registration completes.
   */
  public static void injectMFirebase(Repository instance, FirebaseAnalytics mFirebase) {
    instance.mFirebase = mFirebase;
  }
}
