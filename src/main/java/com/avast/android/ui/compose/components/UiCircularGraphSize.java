/*
 * Two circular graph sizes, each pairing an outer graph size with the size of its center content,
 * both in dp.
 */
package com.avast.android.ui.compose.components;

import androidx.compose.ui.unit.Dp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UiCircularGraphSize {
    /**
     * DEFAULT leaves 136 − 76 = 60 dp between graph and center content. LARGE leaves 156 − 106 =
     * 50 dp, so the center grows more than the graph.
     */
    DEFAULT(Dp.constructor_impl(136), Dp.constructor_impl(76)),
    LARGE(Dp.constructor_impl(156), Dp.constructor_impl(106));
    
    private static final EnumEntries<UiCircularGraphSize> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final float graphSize;
    private final float centerContentSize;
    
    UiCircularGraphSize(float graphSize, float centerContentSize) {
        this.graphSize = graphSize;
        this.centerContentSize = centerContentSize;
    }
    
    /**
     * Both getters return the raw float of a Dp value.
     */
    public final float getGraphSize_D9Ej5fM() {
        return graphSize;
    }
    
    public final float getCenterContentSize_D9Ej5fM() {
        return centerContentSize;
    }
    
    @org.jetbrains.annotations.NotNull
    public static kotlin.enums.EnumEntries<com.avast.android.ui.compose.components.UiCircularGraphSize> getEntries() {
        return $ENTRIES;
    }
}
