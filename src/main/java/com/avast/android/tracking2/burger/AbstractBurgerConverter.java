/*
 * Base converter with TemplateBurgerEvent output whose consumer tracker is fixed to BurgerTracker
 * with the id "burger"; both getters only return fields set when an instance is built.
 */
package com.avast.android.tracking2.burger;

import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.tracking2.api.ConverterTemplate;
import com.avast.android.tracking2.api.Tracker;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractBurgerConverter extends ConverterTemplate<TemplateBurgerEvent> {

    @NotNull
    private final KClass<? extends Tracker<?>> consumerTrackerClass = Reflection.getOrCreateKotlinClass(BurgerTracker.class);

    @NotNull
    private final String consumerTrackerId = BurgerTrackerKt.TRACKER_ID;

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
