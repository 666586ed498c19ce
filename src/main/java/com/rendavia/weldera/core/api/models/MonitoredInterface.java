/*
 * Describes a parcelable, mutable list of entries of type T with an optional maximum count; either
 * value may be null.
 */
package com.rendavia.weldera.core.api.models;

import android.os.Parcelable;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface MonitoredInterface<T> extends Parcelable {
    @Nullable
    List<T> getEntries();
    void setEntries(@Nullable List<? extends T> entries);
    @Nullable
    Integer getMaxCount();
    void setMaxCount(@Nullable Integer maxCount);
}
