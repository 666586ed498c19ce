package com.avast.android.campaigns.internal.web.actions;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PageActionContentReady implements PageAction {
    public static final int $stable = 0;

    /**
     * Value returned by getPageActionName; changing it changes which action this object stands
     * for.
     */
    @NotNull
    private static final String PAGE_ACTION = "contentReady";

    @NotNull
    public static final PageActionContentReady INSTANCE = new PageActionContentReady();

    /**
     * Private constructor keeps INSTANCE as the only instance.
     */
    private PageActionContentReady() {
    }

    @Override // com.avast.android.campaigns.internal.web.actions.PageAction
    @NotNull
    public String getPageActionName() {
        return PAGE_ACTION;
    }

    /**
     * Every PageActionContentReady equals every other, which keeps the fixed hashCode below
     * consistent with equals.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            return (other instanceof PageActionContentReady) && true;
        }
        return true;
    }

    public int hashCode() {
        return -318297709;
    }

    @NotNull
    public String toString() {
        return "PageActionContentReady";
    }
}
