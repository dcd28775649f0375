/*
 * Fills WinnerFragment's injected fields: injectMembers pulls a FirebaseAnalytics instance and a
 * Picasso from its providers on every call and assigns them directly, FirebaseAnalytics through
 * BaseFragment's injector, so mPicasso must not be private.
 */
package me.pelranor.android.trivia.ui.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WinnerFragment_MembersInjector
    implements MembersInjector<WinnerFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  private final Provider<Picasso> mPicassoProvider;

  public WinnerFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mFirebaseProvider = mFirebaseProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<WinnerFragment> create(
      Provider<FirebaseAnalytics> mFirebaseProvider,
      Provider<Picasso> mPicassoProvider) {
    return new WinnerFragment_MembersInjector(mFirebaseProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(WinnerFragment instance) {
    // The BaseFragment field is set before this class's own field.
    BaseFragment_MembersInjector.injectMFirebase(instance, mFirebaseProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMPicasso(WinnerFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
