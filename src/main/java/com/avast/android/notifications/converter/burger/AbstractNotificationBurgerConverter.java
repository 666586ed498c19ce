package com.avast.android.notifications.converter.burger;

import com.avast.android.tracking2.burger.AbstractBurgerConverter;

import org.jetbrains.annotations.NotNull;

/**
 * Base for Burger converters of notification events. Subclasses declare which event types they
 * handle.
 */
public abstract class AbstractNotificationBurgerConverter extends AbstractBurgerConverter {
    /**
     * Event types handled by this converter.
     */
    @NotNull
    public abstract int[] getEventType();
}
