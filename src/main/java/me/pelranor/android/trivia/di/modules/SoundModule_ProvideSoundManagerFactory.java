/*
 * Factory adapter for SoundModule.provideSoundManager. It stores the module and a Context
 * provider, and each get() builds a SoundManager from the Context it fetches at that moment.
 */
package me.pelranor.android.trivia.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.pelranor.android.trivia.domain.controller.SoundManager;

public final class SoundModule_ProvideSoundManagerFactory implements Factory<SoundManager> {
  private final SoundModule module;

  private final Provider<Context> ctxProvider;

  public SoundModule_ProvideSoundManagerFactory(
      SoundModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SoundManager get() {
    // A null SoundManager from the module makes checkNotNull throw NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideSoundManager(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SoundManager> create(SoundModule module, Provider<Context> ctxProvider) {
    return new SoundModule_ProvideSoundManagerFactory(module, ctxProvider);
  }

  /** Proxies {@link SoundModule#provideSoundManager(Context)}. */
  public static SoundManager proxyProvideSoundManager(SoundModule instance, Context ctx) {
    // Calls the module with a Context the caller already has, skipping the provider and the null
    // check.
    return instance.provideSoundManager(ctx);
  }
}
