package com.avast.android.campaigns.internal.http;

import com.avast.android.campaigns.tracking.Analytics;

import org.jetbrains.annotations.NotNull;

/**
 * Inputs a request is built from: analytics, declared non-null, and an integer element id.
 */
abstract public interface RequestParams {

    @NotNull
    Analytics getAnalytics();

    int getElementId();

}
