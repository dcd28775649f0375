/*
 * Sets up a BonusFragment, whose only injected field is the analytics one declared in
 * BaseFragment. That field is set through BaseFragment_MembersInjector's static setter, using a
 * value from the provider.
 */
package me.pelranor.android.trivia.ui.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusFragment_MembersInjector implements MembersInjector<BonusFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  public BonusFragment_MembersInjector(Provider<FirebaseAnalytics> mFirebaseProvider) {
    this.mFirebaseProvider = mFirebaseProvider;
  }

  public static MembersInjector<BonusFragment> create(
      Provider<FirebaseAnalytics> mFirebaseProvider) {
    return new BonusFragment_MembersInjector(mFirebaseProvider);
  }

  @Override
  public void injectMembers(BonusFragment instance) {
    BaseFragment_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
  }
}
