/*
 * Dagger module that binds ProductFeatureStatusProvider to MemberProductFeatureStatusProvider, so
 * injections requesting the interface receive that implementation.
 */
package com.weldera.memberapp;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@StabilityInferred(parameters = 1)
public abstract class ProductFeatureStatusProviderModule {
    public static final int $stable = 0;

    @Binds
    public abstract @NotNull ProductFeatureStatusProvider bindProductFeatureStatusProvider(@NotNull MemberProductFeatureStatusProvider provider);
}
