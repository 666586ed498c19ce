/*
 * Contract for any source that supplies a non-null FMProductFeatureDetails.
 */
package com.rendavia.financialmonitoring.model;

import org.jetbrains.annotations.NotNull;

public interface FMProductFeatureProvider{
    @NotNull
    public FMProductFeatureDetails getProductFeatures();
}
