/*
 * Dagger factory for the BaseActivity that ActivityModule provides. Each get calls provideActivity
 * again and throws a NullPointerException with the fixed message if the result is null. create
 * wraps a module, and the static proxy calls the module directly without that check.
 */
package me.pelranor.android.trivia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.pelranor.android.trivia.ui.activity.BaseActivity;

public final class ActivityModule_ProvideActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseActivity> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  /** Proxies {@link ActivityModule#provideActivity()}. */
  public static BaseActivity proxyProvideActivity(ActivityModule instance) {
    return instance.provideActivity();
  }
}
