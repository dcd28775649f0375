/*
 * Factory adapter for NetworkModule.provideGsonApiMain. get() asks the module for a new Gson on
 * every call and throws NullPointerException if it returns null. The static proxy calls the module
 * the same way but without the null check.
 */
package me.pelranor.android.trivia.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonApiMainFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonApiMainFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGsonApiMain(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(NetworkModule module) {
    return new NetworkModule_ProvideGsonApiMainFactory(module);
  }

  /** Proxies {@link NetworkModule#provideGsonApiMain()}. */
  public static Gson proxyProvideGsonApiMain(NetworkModule instance) {
    return instance.provideGsonApiMain();
  }
}
