/*
 * Wraps AnalyticsModule.provideFirebaseAnalytics as a Factory. get() fetches a Context from the
 * stored provider, passes it to the module and throws NullPointerException if the module returns
 * null. No instance is cached here, so each get() asks the module again.
 */
package me.pelranor.android.trivia.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory
    implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideFirebaseAnalyticsFactory(
      AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return Preconditions.checkNotNull(
        module.provideFirebaseAnalytics(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalytics> create(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  /**
   * Proxies {@link AnalyticsModule#provideFirebaseAnalytics(Context)}.
   */
  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(
      AnalyticsModule instance, Context context) {
    // Direct path for a caller that already has a Context; no provider lookup and no null check.
    return instance.provideFirebaseAnalytics(context);
  }
}
