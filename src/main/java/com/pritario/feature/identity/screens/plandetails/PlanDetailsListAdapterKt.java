/*
 * Holds one private file-name suffix, "@3x.png", for building image names.
 */
package com.pritario.feature.identity.screens.plandetails;

import org.jetbrains.annotations.NotNull;

public final class PlanDetailsListAdapterKt {

    @NotNull
    private static final String PNG_3X = "@3x.png";
}
