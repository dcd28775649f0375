// Stand-in for Icepick (not served): runs the generated <Target>$$Icepick injectors.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

public final class Icepick {

  public static <T> void saveInstanceState(T target, Bundle state) {
    Injector.Object<T> injector = findInjector(target, new Injector.Object<T>());
    injector.save(target, state);
  }

  public static <T> void restoreInstanceState(T target, Bundle state) {
    Injector.Object<T> injector = findInjector(target, new Injector.Object<T>());
    injector.restore(target, state);
  }

  public static <T extends android.view.View> Parcelable saveInstanceState(T target, Parcelable state) {
    Injector.View<T> injector = findInjector(target, new Injector.View<T>());
    return injector.save(target, state);
  }

  public static <T extends android.view.View> Parcelable restoreInstanceState(T target, Parcelable state) {
    Injector.View<T> injector = findInjector(target, new Injector.View<T>());
    return injector.restore(target, state);
  }

  /**
   * Looks the injector up again on every call, whereas Icepick caches the injector it finds for
   * each class.
   */
  @SuppressWarnings("unchecked")
  private static <I extends Injector> I findInjector(java.lang.Object target, I fallback) {
    for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
      String name = cls.getName();
      if (name.startsWith("android.") || name.startsWith("java.")) {
        break;
      }
      try {
        return (I) Class.forName(name + "$$Icepick", true, cls.getClassLoader()).newInstance();
      } catch (ClassNotFoundException e) {
        // No @State fields in this class: try its superclass.
      } catch (InstantiationException | IllegalAccessException e) {
        throw new RuntimeException(e);
      }
    }
    return fallback;
  }
}
