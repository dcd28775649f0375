// Stand-in for Icepick (not served): custom (de)serializer of a @State field.
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
  void put(String key, T value, Bundle bundle);

  T get(String key, Bundle bundle);
}
