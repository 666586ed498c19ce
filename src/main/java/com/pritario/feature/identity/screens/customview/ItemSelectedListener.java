/*
 * Callback that receives a string key with the bottom-sheet selection item chosen for it.
 */
package com.pritario.feature.identity.screens.customview;

import org.jetbrains.annotations.NotNull;

public interface ItemSelectedListener {

    void onItemSelected(@NotNull String key, @NotNull BottomSheetSelectionItem selectionItem);
}
