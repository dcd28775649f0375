/*
 * Dagger factory for Picasso. Each get takes a Context from its provider and hands it to
 * providePicasso, so the Context binding is resolved only when Picasso is requested; a null
 * Picasso throws a NullPointerException with the fixed message. The static proxy accepts a Context
 * directly and skips the null check.
 */
package me.pelranor.android.trivia.di.modules;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidePicassoFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Picasso get() {
    return Preconditions.checkNotNull(
        module.providePicasso(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Picasso> create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvidePicassoFactory(module, contextProvider);
  }

  /** Proxies {@link NetworkModule#providePicasso(Context)}. */
  public static Picasso proxyProvidePicasso(NetworkModule instance, Context context) {
    return instance.providePicasso(context);
  }
}
