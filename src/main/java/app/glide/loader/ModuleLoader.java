/*
 * Loads a class by name through reflection, creates it with its accessible no-argument constructor
 * and returns it as an AccessTokenKey. Each failure becomes an unchecked exception: a missing
 * class gives IllegalArgumentException, and failed construction or a wrong type gives
 * RuntimeException.
 */
package app.glide.loader;

import android.support.v4.media.g_2;

public final class ModuleLoader {
  @SuppressWarnings({"unchecked", "TryWithIdenticalCatches"})
  public static AccessTokenKey loadModule(String className) {
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    Object module = null;
    try {
      module = clazz.newInstance();
    } catch (InstantiationException e) {
      throw new RuntimeException(g_2.a("Unable to instantiate GlideModule implementation for ", clazz), e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(g_2.a("Unable to instantiate GlideModule implementation for ", clazz), e);
    }

    // newInstance never returns null, so this check rejects only objects of another type.
    if (!(module instanceof AccessTokenKey)) {
      throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
    }
    return (AccessTokenKey) module;
  }
}
