/*
 * Holds the string identifiers for the four parts of a bottom navigation item: column, icon, dot
 * and label. They are kept on a single INSTANCE whose private constructor blocks further
 * instances.
 */
package com.weldera.memberapp.ui.reimagine.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class BottomNavIds {
    public static final int $stable = 0;
    @NotNull
    public static final com.weldera.memberapp.ui.reimagine.components.BottomNavIds INSTANCE = new BottomNavIds();
    @NotNull
    public static final java.lang.String BOTTOM_NAV_COLUMN = "bottom_nav_column";
    @NotNull
    public static final java.lang.String BOTTOM_NAV_ICON = "bottom_nav_icon";
    /**
     * Identifies the dot element, which is separate from the icon so each can be located on its
     * own.
     */
    @NotNull
    public static final java.lang.String BOTTOM_NAV_DOT = "bottom_nav_dot";
    @NotNull
    public static final java.lang.String BOTTOM_NAV_LABEL = "bottom_nav_label";
    
    /**
     * Private, so no object besides INSTANCE is created.
     */
    private BottomNavIds() {
        super();
    }
}
