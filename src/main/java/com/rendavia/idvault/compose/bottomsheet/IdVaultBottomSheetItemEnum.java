/*
 * Lists the four bottom sheet actions. getEntries returns a list built once from values(), so its
 * order matches the order the constants are declared in.
 */
package com.rendavia.idvault.compose.bottomsheet;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum IdVaultBottomSheetItemEnum {
    SCAN,
    UPLOAD_PHOTO,
    UPLOAD_DOCUMENT,
    TAKE_PHOTO;

    @NotNull
    public static EnumEntries<IdVaultBottomSheetItemEnum> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
