/*
 * Static helpers: one returns an iterator over a fixed provider array, the other appends query
 * text pieces to a builder.
 */
package app.actions;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class QueryUtils {
  /**
   * Returns an iterator over the bundled provider implementations. Any failure is rethrown as a
   * {@link ServiceConfigurationError}.
   */
  public static Iterator loadServices() {
    try {
      // A new array and factory are created on each call, so separate iterators never share
      // provider instances.
      kotlinx.coroutines.internal.MainDispatcherFactory[] providers = new kotlinx.coroutines.internal.MainDispatcherFactory[] {
        new kotlinx.coroutines.android.AndroidDispatcherFactory()
      };
      return Arrays.asList(providers).iterator();
    } catch (Throwable t) {
      throw new ServiceConfigurationError(t.getMessage(), t);
    }
  }

    /**
     * Adds no separators: a name followed by '}' and ',' and then a value gives name},value.
     */
    public static void appendPair(StringBuilder builder, String name, char first, char second, String value) {
        builder.append(name);
        builder.append(first);
        builder.append(second);
        builder.append(value);
    }
}
