package com.pritario.feature.identity.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Helper class to handle the status of the install card with an Int value
 * @param status value of card action
 *
 */
public enum InstallCardStatus{

    //  hide the card
    HIDE( -1),
    //  not installed
    NOT_INSTALLED(0),
    //  installed
    INSTALLED( 1);

    /**
     * Cached so that getEntries does not copy values() on each call.
     */
    private static final EnumEntries<InstallCardStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Int form of the status: -1 hide, 0 not installed, 1 installed. Each value is distinct.
     */
    private final int value;

    private InstallCardStatus(int status){
        value = status;
    }

    public final int getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<InstallCardStatus> getEntries() {
        return $ENTRIES;
    }
}
