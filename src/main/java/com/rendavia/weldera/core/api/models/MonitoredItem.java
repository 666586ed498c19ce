/*
 * Describes a parcelable, mutable item with a nullable id and a primary flag that can be true,
 * false or null.
 */
package com.rendavia.weldera.core.api.models;

import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;

public interface MonitoredItem extends Parcelable {
    @Nullable
    String getId();
    void setId(@Nullable String id);
    @Nullable
    Boolean isPrimary();
    void setPrimary(@Nullable Boolean primary);
}
