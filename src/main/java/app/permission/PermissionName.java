/*
 * Wraps a permission name string in an immutable value whose text form puts a label before the
 * name.
 */
package app.permission;

import androidx.annotation.NonNull;

public final class PermissionName {
    public final String name;

    public PermissionName(@NonNull String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Permission name: " + this.name;
    }
}
