/*
 * Factory adapter for NetworkModule.provideOkhttpClientApiMain. It keeps the module and a
 * SigningUtil provider. Each get() resolves the SigningUtil and builds a new client from it.
 */
package me.pelranor.android.trivia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.pelranor.android.trivia.utils.SigningUtil;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkhttpClientApiMainFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<SigningUtil> signingUtilProvider;

  public NetworkModule_ProvideOkhttpClientApiMainFactory(
      NetworkModule module, Provider<SigningUtil> signingUtilProvider) {
    this.module = module;
    this.signingUtilProvider = signingUtilProvider;
  }

  @Override
  public OkHttpClient get() {
    // The SigningUtil is read from the provider at this moment and the client's interceptor keeps
    // that value. Only the returned client is null-checked, not the argument.
    return Preconditions.checkNotNull(
        module.provideOkhttpClientApiMain(signingUtilProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module, Provider<SigningUtil> signingUtilProvider) {
    return new NetworkModule_ProvideOkhttpClientApiMainFactory(module, signingUtilProvider);
  }

  /** Proxies {@link NetworkModule#provideOkhttpClientApiMain(SigningUtil)}. */
  public static OkHttpClient proxyProvideOkhttpClientApiMain(
      NetworkModule instance, SigningUtil signingUtil) {
    // Passes the caller's SigningUtil straight through, so null here gives a client that logs an
    // error and sends unsigned requests.
    return instance.provideOkhttpClientApiMain(signingUtil);
  }
}
