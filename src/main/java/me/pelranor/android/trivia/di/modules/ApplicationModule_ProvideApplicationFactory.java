/*
 * Dagger factory for App. create wraps an ApplicationModule, and get asks provideApplication on
 * every call, throwing a NullPointerException with the fixed message on null. The static proxy
 * forwards the call without that check.
 */
package me.pelranor.android.trivia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.pelranor.android.trivia.App;

public final class ApplicationModule_ProvideApplicationFactory implements Factory<App> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<App> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideApplication()}. */
  public static App proxyProvideApplication(ApplicationModule instance) {
    return instance.provideApplication();
  }
}
