/*
 * Injects QuestionFragment with the analytics instance, set through the base fragment's injector,
 * and with the sound manager. Each is read fresh from its provider on every injectMembers call,
 * and the static injectMSound sets the sound field on its own.
 */
package me.pelranor.android.trivia.ui.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.controller.SoundManager;

public final class QuestionFragment_MembersInjector implements MembersInjector<QuestionFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<SoundManager> mSoundProvider;

  public QuestionFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseProvider, Provider<SoundManager> mSoundProvider) {
    this.mFirebaseProvider = mFirebaseProvider;
    this.mSoundProvider = mSoundProvider;
  }

  public static MembersInjector<QuestionFragment> create(
      Provider<FirebaseAnalytics> mFirebaseProvider, Provider<SoundManager> mSoundProvider) {
    return new QuestionFragment_MembersInjector(mFirebaseProvider, mSoundProvider);
  }

  @Override
  public void injectMembers(QuestionFragment instance) {
    // The base-class field is set first, then the fragment's own sound field.
    BaseFragment_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
    injectMSound(instance, mSoundProvider.get());
  }

  public static void injectMSound(QuestionFragment instance, SoundManager mSound) {
    instance.mSound = mSound;
  }
}
