/*
 * Holds private constants: a bullet radius of 6 and two style names, "unorderedList" and
 * "paragraph", compared as exact strings.
 */
package com.pritario.feature.identity.screens.customview;

import org.jetbrains.annotations.NotNull;

public final class PlanDetailsItemViewKt {
    private static final int BULLET_RADIUS = 6;

    @NotNull
    private static final String STYLE_UNORDERED_LIST = "unorderedList";

    @NotNull
    private static final String STYLE_PARAGRAPH = "paragraph";

}
