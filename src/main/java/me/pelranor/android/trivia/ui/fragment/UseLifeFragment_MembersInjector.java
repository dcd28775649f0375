/*
 * Fills UseLifeFragment's injected fields: injectMembers takes a FirebaseAnalytics instance and a
 * SoundManager from the two providers on each call and assigns them directly, the first through
 * BaseFragment's injector. Because fields are set by plain assignment, they must stay accessible
 * from this package.
 */
package me.pelranor.android.trivia.ui.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.controller.SoundManager;

public final class UseLifeFragment_MembersInjector
    implements MembersInjector<UseLifeFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<SoundManager> mSoundProvider;

  public UseLifeFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<SoundManager> mSoundProvider) {
    this.mFirebaseProvider = mFirebaseProvider;
    this.mSoundProvider = mSoundProvider;
  }

  public static MembersInjector<UseLifeFragment> create(
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<SoundManager> mSoundProvider) {
    return new UseLifeFragment_MembersInjector(mFirebaseProvider, mSoundProvider);
  }

  @Override
  public void injectMembers(UseLifeFragment instance) {
    BaseFragment_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
    injectMSound(instance, mSoundProvider.get());
  }

  /**
   * Static, so it can set mSound without an injector instance.
   */
  public static void injectMSound(UseLifeFragment instance, SoundManager mSound) {
    instance.mSound = mSound;
  }
}
