/*
 * Holds a single private string constant, "extra_query", and nothing else.
 */
package com.weldera.memberapp.pushnotification;

import org.jetbrains.annotations.NotNull;

public final class DeepLinkHandlerKt {
    @NotNull
    private static final String EXTRA_QUERY = "extra_query";
}
