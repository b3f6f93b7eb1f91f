// Stand-in for Realm Java's io.realm.internal.Row, the generated proxies' view of one stored row. Proxies are
// compiled but not run by the in-memory store (io.realm.RealmStore), so rows come only from UncheckedRow.
package io.realm.internal;

import java.util.Date;

public interface Row {
    Table getTable();

    long getObjectKey();

    boolean isValid();

    boolean isNull(long columnKey);

    void setNull(long columnKey);

    String getString(long columnKey);

    void setString(long columnKey, String value);

    boolean getBoolean(long columnKey);

    void setBoolean(long columnKey, boolean value);

    long getLong(long columnKey);

    void setLong(long columnKey, long value);

    void setDouble(long columnKey, double value);

    Date getDate(long columnKey);

    void setDate(long columnKey, Date value);

    long getLink(long columnKey);

    void setLink(long columnKey, long value);

    boolean isNullLink(long columnKey);

    void nullifyLink(long columnKey);

    OsList getModelList(long columnKey);
}
