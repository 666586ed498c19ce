/*
 * Describes a cell with a string id that creates a ViewHolder.Delegate typed to its own class
 * through the self-referential T bound.
 */
package com.qualevan.beagle.common.contracts.module;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Cell<T extends Cell<T>> {
    @NotNull String getId();

    @NotNull
    ViewHolder.Delegate<T> createViewHolderDelegate();

    @Override
    boolean equals(@Nullable Object other);

    @Override
    int hashCode();
}
