/*
 * Factory adapter for SigningModule.provideHintDetector. It stores the module plus providers for
 * the HashFunction and the Charset. Each get() resolves both dependencies, then builds a new
 * HintDetector through the module.
 */
package me.pelranor.android.trivia.di.modules;

import com.google.common.hash.HashFunction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.nio.charset.Charset;

import javax.inject.Provider;

import me.pelranor.android.trivia.utils.HintDetector;

public final class SigningModule_ProvideHintDetectorFactory implements Factory<HintDetector> {
  private final SigningModule module;

  private final Provider<HashFunction> hashFunctionProvider;

  private final Provider<Charset> charsetProvider;

  public SigningModule_ProvideHintDetectorFactory(
      SigningModule module,
      Provider<HashFunction> hashFunctionProvider,
      Provider<Charset> charsetProvider) {
    this.module = module;
    this.hashFunctionProvider = hashFunctionProvider;
    this.charsetProvider = charsetProvider;
  }

  @Override
  public HintDetector get() {
    // Dependencies are fetched in argument order, hash function first, then charset. A null
    // HintDetector from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideHintDetector(hashFunctionProvider.get(), charsetProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HintDetector> create(
      SigningModule module,
      Provider<HashFunction> hashFunctionProvider,
      Provider<Charset> charsetProvider) {
    return new SigningModule_ProvideHintDetectorFactory(
        module, hashFunctionProvider, charsetProvider);
  }

  /** Proxies {@link SigningModule#provideHintDetector(HashFunction, Charset)}. */
  public static HintDetector proxyProvideHintDetector(
      SigningModule instance, HashFunction hashFunction, Charset charset) {
    // Lets a caller supply both dependencies itself. There is no provider lookup and no null
    // check.
    return instance.provideHintDetector(hashFunction, charset);
  }
}
