/*
 * Identifies three kinds of background work, each carrying a dotted unique name that getUniqueName
 * returns and getEntries lists in declaration order.
 */
package com.pritario.license.genrepo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BackgroundWorkId {
    /**
     * These names use a different dotted prefix than this class's package, so they cannot be built
     * from the package name.
     */
    REFRESH_LICENSE("com.rendavia.license.refresh"),
    REFRESH_APP_CONFIG("com.rendavia.appconfig.refresh"),
    UPDATE_LICENSE("com.rendavia.license.update");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String uniqueName;

    BackgroundWorkId(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    @NotNull
    public final String getUniqueName() {
        return this.uniqueName;
    }

    @NotNull
    public static EnumEntries<BackgroundWorkId> getEntries() {
        return $ENTRIES;
    }
}
