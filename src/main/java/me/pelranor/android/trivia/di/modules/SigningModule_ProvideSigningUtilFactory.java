/*
 * Factory adapter for SigningModule.provideSigningUtil. It stores the module plus providers for
 * the HashFunction and the Charset. Each get() resolves both dependencies, then builds a new
 * SigningUtil through the module.
 */
package me.pelranor.android.trivia.di.modules;

import com.google.common.hash.HashFunction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.nio.charset.Charset;

import javax.inject.Provider;

import me.pelranor.android.trivia.utils.SigningUtil;

public final class SigningModule_ProvideSigningUtilFactory implements Factory<SigningUtil> {
  private final SigningModule module;

  private final Provider<HashFunction> hashFunctionProvider;

  private final Provider<Charset> charsetProvider;

  public SigningModule_ProvideSigningUtilFactory(
      SigningModule module,
      Provider<HashFunction> hashFunctionProvider,
      Provider<Charset> charsetProvider) {
    this.module = module;
    this.hashFunctionProvider = hashFunctionProvider;
    this.charsetProvider = charsetProvider;
  }

  @Override
  public SigningUtil get() {
    // Dependencies are fetched in argument order, hash function first, then charset. A null
    // SigningUtil from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSigningUtil(hashFunctionProvider.get(), charsetProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SigningUtil> create(
      SigningModule module,
      Provider<HashFunction> hashFunctionProvider,
      Provider<Charset> charsetProvider) {
    return new SigningModule_ProvideSigningUtilFactory(
        module, hashFunctionProvider, charsetProvider);
  }

  /** Proxies {@link SigningModule#provideSigningUtil(HashFunction, Charset)}. */
  public static SigningUtil proxyProvideSigningUtil(
      SigningModule instance, HashFunction hashFunction, Charset charset) {
    // Lets a caller supply both dependencies itself. There is no provider lookup and no null
    // check.
    return instance.provideSigningUtil(hashFunction, charset);
  }
}
