/*
 * Dagger factory for PhoneNumberUtil. Each get first asks the Context provider and then passes
 * that Context to providePhoneNumberUtil, so the Context binding must be resolvable whenever this
 * factory runs. A null from the module throws a NullPointerException with the fixed message. The
 * static proxy takes a Context directly and skips both the provider and the null check.
 */
package me.pelranor.android.trivia.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePhoneNumberUtilFactory
    implements Factory<PhoneNumberUtil> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePhoneNumberUtilFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    return Preconditions.checkNotNull(
        module.providePhoneNumberUtil(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneNumberUtil> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePhoneNumberUtilFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#providePhoneNumberUtil(Context)}. */
  public static PhoneNumberUtil proxyProvidePhoneNumberUtil(
      ApplicationModule instance, Context context) {
    return instance.providePhoneNumberUtil(context);
  }
}
