/*
 * Base converter with String output whose consumer tracker is fixed to AlfTracker with the id
 * "alf"; both getters only return fields set when an instance is built.
 */
package com.avast.android.tracking2.logging;

import com.avast.android.tracking2.api.ConverterTemplate;
import com.avast.android.tracking2.api.Tracker;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractAlfConverter extends ConverterTemplate<String> {

    @NotNull
    private final KClass<? extends Tracker<?>> consumerTrackerClass = Reflection.getOrCreateKotlinClass(AlfTracker.class);

    @NotNull
    private final String consumerTrackerId = AlfTrackerKt.TRACKER_ID;

    @Override
    @NotNull
    public KClass<? extends Tracker<?>> getConsumerTrackerClass() {
        return consumerTrackerClass;
    }

    @Override
    @NotNull
    public String getConsumerTrackerId() {
        return consumerTrackerId;
    }
}
