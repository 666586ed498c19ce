/*
 * Maps each custom Firebase event parameter to the lowercase key string it is sent under; callers
 * read the key through getParamName and can iterate all four constants through getEntries.
 */
package com.avast.android.notifications.converter.firebase.type.event;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Custom parameters of the events sent to firebase.
 */
public enum FirebaseNotificationEventParam {
    /**
     * Item id.
     */
    ITEM_ID("item_id"),
    /**
     * Campaign id.
     */
    CAMPAIGN_ID("campaign_id"),
    /**
     * Campaign category.
     */
    CAMPAIGN_CATEGORY("campaign_category"),
    /**
     * Type of the notification.
     */
    TYPE("type");

    /**
     * Built once at class load from values(), so getEntries returns the same shared list on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String paramName;

    FirebaseNotificationEventParam(final String paramName) {
        this.paramName = paramName;
    }

    @NotNull
    public final String getParamName() {
        return this.paramName;
    }

    @NotNull
    public static EnumEntries<FirebaseNotificationEventParam> getEntries() {
        return $ENTRIES;
    }
}
