package com.lanretro.mynorton.internal.models;

import java.util.Collections;
import java.util.List;

/**
 * The account's features, in the order of the feature store.
 */
public class FeatureListDto {
    private final List<FeatureDto> mFeatures;

    public FeatureListDto(List<FeatureDto> features) {
        mFeatures = Collections.unmodifiableList(features);
    }

    public List<FeatureDto> getFeatures() {
        return mFeatures;
    }

    /** The feature of that id, or null. */
    public FeatureDto getFeature(int id) {
        for (FeatureDto feature : mFeatures) {
            if (feature.getId() == id) {
                return feature;
            }
        }
        return null;
    }
}
