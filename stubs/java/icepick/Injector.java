// Stand-in for Icepick (not served): bases of the generated $$Icepick classes.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Map;

public class Injector {

  public static class Object<T> extends Injector {
    public void restore(T target, Bundle state) {
    }

    public void save(T target, Bundle state) {
    }
  }

  public static class View<T> extends Injector {
    public Parcelable restore(T target, Parcelable state) {
      return state;
    }

    public Parcelable save(T target, Parcelable state) {
      return state;
    }
  }

  public static class Helper {
    private final String mPrefix;

    /**
     * The bundlers map is ignored; real Icepick uses it for fields with a custom Bundler.
     */
    public Helper(String prefix, Map<String, Bundler<?>> bundlers) {
      mPrefix = prefix;
    }

    public String getString(Bundle state, String key) {
      return state.getString(mPrefix + key);
    }

    public void putString(Bundle state, String key, String value) {
      state.putString(mPrefix + key, value);
    }

    public boolean getBoolean(Bundle state, String key) {
      return state.getBoolean(mPrefix + key);
    }

    public void putBoolean(Bundle state, String key, boolean value) {
      state.putBoolean(mPrefix + key, value);
    }

    public CharSequence getCharSequence(Bundle state, String key) {
      return state.getCharSequence(mPrefix + key);
    }

    public void putCharSequence(Bundle state, String key, CharSequence value) {
      state.putCharSequence(mPrefix + key, value);
    }

    public Parcelable getParent(Bundle state) {
      return state.getParcelable(mPrefix + "$$PARENT");
    }

    public Bundle putParent(Parcelable parent) {
      Bundle state = new Bundle();
      state.putParcelable(mPrefix + "$$PARENT", parent);
      return state;
    }
  }
}
