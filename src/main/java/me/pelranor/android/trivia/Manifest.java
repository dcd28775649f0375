package me.pelranor.android.trivia;

/**
 * Exposes the package's C2D_MESSAGE permission name as a compile-time string constant.
 */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "me.pelranor.android.trivia.permission.C2D_MESSAGE";
  }
}
