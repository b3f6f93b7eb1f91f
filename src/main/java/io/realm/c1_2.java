/*
 * Declares a callback that receives an object and a change set that may be null.
 */
package io.realm;

import javax.annotation.Nullable;

public interface c1_2<T extends RealmModel> {
  void a(T object, @Nullable ObjectChangeSet changes);
}
