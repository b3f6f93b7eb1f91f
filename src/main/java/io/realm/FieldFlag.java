/*
 * Declares three constants, INDEXED, PRIMARY_KEY and REQUIRED, with no fields or methods.
 */
package io.realm;

public enum FieldFlag {

    INDEXED,

    PRIMARY_KEY,

    REQUIRED;

}
