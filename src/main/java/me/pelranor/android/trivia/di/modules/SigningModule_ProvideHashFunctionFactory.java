/*
 * Factory adapter for SigningModule.provideHashFunction. get() calls the module on every call and
 * turns a null result into a NullPointerException. The static proxy calls the module directly
 * without the check.
 */
package me.pelranor.android.trivia.di.modules;

import com.google.common.hash.HashFunction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SigningModule_ProvideHashFunctionFactory implements Factory<HashFunction> {
  private final SigningModule module;

  public SigningModule_ProvideHashFunctionFactory(SigningModule module) {
    this.module = module;
  }

  @Override
  public HashFunction get() {
    return Preconditions.checkNotNull(
        module.provideHashFunction(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HashFunction> create(SigningModule module) {
    return new SigningModule_ProvideHashFunctionFactory(module);
  }

  /** Proxies {@link SigningModule#provideHashFunction()}. */
  public static HashFunction proxyProvideHashFunction(SigningModule instance) {
    return instance.provideHashFunction();
  }
}
