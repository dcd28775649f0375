/*
 * Builds a SharedPreferencesDataStore from a Context provider. Each get asks the provider for a
 * Context and constructs a new store, which runs the Hawk initialization again.
 */
package me.pelranor.android.trivia.data.store.sp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesDataStore_Factory implements Factory<SharedPreferencesDataStore> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesDataStore get() {
    return new SharedPreferencesDataStore(contextProvider.get());
  }

  /**
   * create returns a fresh factory on each call rather than one shared instance.
   */
  public static Factory<SharedPreferencesDataStore> create(Provider<Context> contextProvider) {
    return new SharedPreferencesDataStore_Factory(contextProvider);
  }
}
