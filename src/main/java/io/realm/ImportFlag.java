package io.realm;

/**
 * Flags specific to setting Realm object's properties.
 */
public enum ImportFlag {
    /**
     * copyOrUpdate passes these flags to OsObjectBuilder. The proxies never test them themselves.
     */
    CHECK_SAME_VALUES_BEFORE_SET;
}
