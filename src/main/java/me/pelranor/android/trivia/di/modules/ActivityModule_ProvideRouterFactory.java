/*
 * Adapts ActivityModule.provideRouter to Dagger's Factory interface so a component can build a
 * Router on demand. The constructor stores the module and two providers. Each get() pulls a
 * BaseActivity and a FirebaseAnalytics from those providers, calls the module and rejects a null
 * result. The factory caches nothing, so every get() runs provideRouter again.
 */
package me.pelranor.android.trivia.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.controller.Router;
import me.pelranor.android.trivia.ui.activity.BaseActivity;

public final class ActivityModule_ProvideRouterFactory implements Factory<Router> {
  private final ActivityModule module;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ActivityModule_ProvideRouterFactory(
      ActivityModule module,
      Provider<BaseActivity> activityProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public Router get() {
    // Both dependencies are resolved when get() runs, not when the factory is built, and a null
    // Router makes checkNotNull throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRouter(activityProvider.get(), firebaseAnalyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Router> create(
      ActivityModule module,
      Provider<BaseActivity> activityProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ActivityModule_ProvideRouterFactory(
        module, activityProvider, firebaseAnalyticsProvider);
  }

  /** Proxies {@link ActivityModule#provideRouter(BaseActivity, FirebaseAnalytics)}. */
  public static Router proxyProvideRouter(
      ActivityModule instance, BaseActivity activity, FirebaseAnalytics firebaseAnalytics) {
    // Calls the module directly with arguments the caller already holds, skipping the providers
    // and the null check.
    return instance.provideRouter(activity, firebaseAnalytics);
  }
}
