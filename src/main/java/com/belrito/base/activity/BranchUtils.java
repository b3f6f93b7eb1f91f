package com.belrito.base.activity;

import com.belrito.base.model.Integration;

/** Whether the screens send Branch events: the store's Branch integration. */
public final class BranchUtils {
    private BranchUtils() {
    }

    /**
     * The integration is read on every call; nothing is cached here.
     */
    public static boolean isEnabled() {
        return Integration.isBranchIoEnabled();
    }
}
