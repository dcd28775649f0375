/*
 * Dagger factory for LocationManager. get calls provideLocationManager on every request, keeps
 * nothing, and throws a NullPointerException with the fixed message if the module returns null;
 * the static proxy returns the module's value unchecked.
 */
package me.pelranor.android.trivia.di.modules;

import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLocationManagerFactory
    implements Factory<LocationManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLocationManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocationManager get() {
    return Preconditions.checkNotNull(
        module.provideLocationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideLocationManagerFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideLocationManager()}. */
  public static LocationManager proxyProvideLocationManager(ApplicationModule instance) {
    return instance.provideLocationManager();
  }
}
