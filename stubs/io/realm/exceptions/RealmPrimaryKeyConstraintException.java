// Stand-in for Realm Java's io.realm.exceptions.RealmPrimaryKeyConstraintException (copyToRealm of a primary key
// that is already stored).
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RealmException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
