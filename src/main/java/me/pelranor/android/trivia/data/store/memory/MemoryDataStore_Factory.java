/*
 * Supplies MemoryDataStore objects from a single shared factory instance, yet each get call builds
 * a new, empty store.
 */
package me.pelranor.android.trivia.data.store.memory;

import dagger.internal.Factory;

public final class MemoryDataStore_Factory implements Factory<MemoryDataStore> {
  private static final MemoryDataStore_Factory INSTANCE = new MemoryDataStore_Factory();

  @Override
  public MemoryDataStore get() {
    return new MemoryDataStore();
  }

  public static Factory<MemoryDataStore> create() {
    return INSTANCE;
  }
}
