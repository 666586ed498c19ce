package com.avast.android.campaigns.internal.web.actions;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PageActionRedeem implements PageAction {
    public static final int $stable = 0;

    /**
     * The action name is restorePurchases while the class is named PageActionRedeem.
     */
    @NotNull
    private static final String PAGE_ACTION = "restorePurchases";

    @NotNull
    public static final PageActionRedeem INSTANCE = new PageActionRedeem();

    /**
     * Private constructor keeps INSTANCE as the only instance.
     */
    private PageActionRedeem() {
    }

    @Override // com.avast.android.campaigns.internal.web.actions.PageAction
    @NotNull
    public String getPageActionName() {
        return PAGE_ACTION;
    }

    /**
     * All PageActionRedeem objects are equal, matching the constant hashCode.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            return (other instanceof PageActionRedeem) && true;
        }
        return true;
    }

    public int hashCode() {
        return -724800187;
    }

    @NotNull
    public String toString() {
        return "PageActionRedeem";
    }
}
