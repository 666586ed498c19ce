package com.avast.android.shepherd2.configproviders;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.avast.android.shepherd2.Shepherd2Config;

import java.util.ArrayList;

/**
 * Provides tracking configs from Shepherd2.
 *
 */
public final class Shepherd2TrackingConfigProvider extends BaseShepherd2ConfigProvider {

    private static final String SHEPHERD_CONFIG_SECTION = "Tracking";

    /**
     * Expected value type of parameter associated with this key is List<String>.
     */
    private static final String PARAMETER_FILTERING_RULES = "trackingFilteringRules";

    /**
     * CustomDimensions containing Shepherd 2 A/B testing test variants.
     * Expected value type of parameter associated with this key is String.
     *
     * @see {@link Shepherd2Config#getActiveTestVariantsAsString()}
     */
    private static final String PARAMETER_CUSTOM_DIMENSIONS = "trackingCustomDimensions";

    /**
     * Expected value type of parameter associated with this key is List<Integer>.
     */
    private static final String PARAMETER_FILTERED_DIMENSIONS = "trackingFilteredDimensions";

    public Shepherd2TrackingConfigProvider() {
        enableShepherd2ConfigChangeListening();
    }

    @NonNull
    @Override
    protected Bundle createConfigBundle(@NonNull Shepherd2Config newConfig) {
        Bundle bundle = new Bundle();

        // A null list leaves the key out of the bundle rather than storing null, so reading it
        // back from the bundle also yields null.
        ArrayList<String> filteringRules = newConfig.getStringList(SHEPHERD_CONFIG_SECTION, PARAMETER_FILTERING_RULES);
        if (filteringRules != null) {
            bundle.putStringArrayList(PARAMETER_FILTERING_RULES, filteringRules);
        }

        // Written on every update, whatever the Tracking section contains.
        bundle.putString(PARAMETER_CUSTOM_DIMENSIONS, newConfig.getActiveTestVariantsAsString());

        // Handled like the filtering rules: absent list, absent bundle key.
        ArrayList<Integer> dimensions = newConfig.getIntList(SHEPHERD_CONFIG_SECTION, PARAMETER_FILTERED_DIMENSIONS);
        if (dimensions != null) {
            bundle.putIntegerArrayList(PARAMETER_FILTERED_DIMENSIONS, dimensions);
        }
        return bundle;
    }

}
