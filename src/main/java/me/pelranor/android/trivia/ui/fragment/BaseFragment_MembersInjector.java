/*
 * Fills BaseFragment's analytics field with a value taken from a provider on each injection. The
 * setter is static, so injectors for subclasses reuse it for the inherited field.
 */
package me.pelranor.android.trivia.ui.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseProvider;

  public BaseFragment_MembersInjector(Provider<FirebaseAnalytics> mFirebaseProvider) {
    this.mFirebaseProvider = mFirebaseProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<FirebaseAnalytics> mFirebaseProvider) {
    return new BaseFragment_MembersInjector(mFirebaseProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Provider.get runs once per injected instance.
    injectMFirebase(instance, mFirebaseProvider.get());
  }

  public static void injectMFirebase(BaseFragment instance, FirebaseAnalytics mFirebase) {
    instance.mFirebase = mFirebase;
  }
}
