/*
 * Sets up a GameDialogFragment, which adds no injected fields of its own. Only BaseFragment's
 * analytics field is set, through that class's static setter, with a value from the provider.
 */
package me.pelranor.android.trivia.ui.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameDialogFragment_MembersInjector implements MembersInjector<GameDialogFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  public GameDialogFragment_MembersInjector(Provider<FirebaseAnalytics> mFirebaseProvider) {
    this.mFirebaseProvider = mFirebaseProvider;
  }

  public static MembersInjector<GameDialogFragment> create(
      Provider<FirebaseAnalytics> mFirebaseProvider) {
    return new GameDialogFragment_MembersInjector(mFirebaseProvider);
  }

  @Override
  public void injectMembers(GameDialogFragment instance) {
    BaseFragment_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
  }
}
