package me.pelranor.android.trivia.data.repository;

import android.support.annotation.NonNull;

import me.pelranor.android.trivia.di.components.ApplicationComponent;

/**
 * Static holder for code that has no App reference but needs the ApplicationComponent. get returns
 * null until init has been called. A later init replaces the stored graph, so callers should not
 * cache old results.
 */
public class AppComponentContainer {

  private static ApplicationComponent dependencyGraph;

  public static void init(@NonNull ApplicationComponent dependencyGraph) {
    AppComponentContainer.dependencyGraph = dependencyGraph;
  }

  @NonNull
  public static ApplicationComponent get() {
    return dependencyGraph;
  }
}
