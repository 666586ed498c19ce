package com.avast.android.campaigns.internal.web.actions;

import org.jetbrains.annotations.NotNull;

/**
 * Named action raised by web content; getPageActionName identifies which one.
 */
public interface PageAction {
    @NotNull
    String getPageActionName();
}
