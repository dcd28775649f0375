/*
 * Factory adapter for SigningModule.provideCharset. get() calls the module each time and throws
 * NullPointerException on a null result. proxyProvideCharset calls the module directly without
 * that check.
 */
package me.pelranor.android.trivia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.nio.charset.Charset;

public final class SigningModule_ProvideCharsetFactory implements Factory<Charset> {
  private final SigningModule module;

  public SigningModule_ProvideCharsetFactory(SigningModule module) {
    this.module = module;
  }

  @Override
  public Charset get() {
    return Preconditions.checkNotNull(
        module.provideCharset(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Charset> create(SigningModule module) {
    return new SigningModule_ProvideCharsetFactory(module);
  }

  /** Proxies {@link SigningModule#provideCharset()}. */
  public static Charset proxyProvideCharset(SigningModule instance) {
    return instance.provideCharset();
  }
}
