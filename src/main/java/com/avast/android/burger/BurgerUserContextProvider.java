package com.avast.android.burger;

import com.avast.analytics.proto.blob.burger.UserContext;

import org.jetbrains.annotations.NotNull;

/**
 * One callback that returns a user-context protobuf builder declared never null.
 */
public interface BurgerUserContextProvider {
    @NotNull
    UserContext.Builder provideUserContextBuilder();
}
