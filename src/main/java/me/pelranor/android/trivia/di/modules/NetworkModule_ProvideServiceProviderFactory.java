/*
 * Dagger factory for a ServiceProvider built from a Gson and an OkHttpClient. Each get asks both
 * providers, Gson first, and passes their results to provideServiceProvider; a null from the
 * module throws a NullPointerException with the fixed message. create only wraps the three inputs,
 * and the static proxy takes ready Gson and client objects, skipping the providers and the null
 * check.
 */
package me.pelranor.android.trivia.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.pelranor.android.trivia.data.store.http.ServiceProvider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideServiceProviderFactory implements Factory<ServiceProvider> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideServiceProviderFactory(
      NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ServiceProvider get() {
    // The providers are called here rather than in the constructor, so Gson and the client are
    // obtained only when get runs.
    return Preconditions.checkNotNull(
        module.provideServiceProvider(gsonProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceProvider> create(
      NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideServiceProviderFactory(module, gsonProvider, clientProvider);
  }

  /** Proxies {@link NetworkModule#provideServiceProvider(Gson, OkHttpClient)}. */
  public static ServiceProvider proxyProvideServiceProvider(
      NetworkModule instance, Gson gson, OkHttpClient client) {
    return instance.provideServiceProvider(gson, client);
  }
}
