package com.weldera.memberapp.ui.util;

import com.weldera.memberapp.ui.common.MultiTypeListItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Lets a caller hand an implementer a new, non-null list of multi-type list items.
 */
public interface UpdatableData {

    void updateData(@NotNull List<MultiTypeListItem> items);
}
