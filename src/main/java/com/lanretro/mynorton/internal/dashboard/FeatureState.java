/*
 * Read-only data for one feature row: id that sets list order, texts, icons, description color,
 * security state, active flag and the primary action.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.graphics.drawable.Drawable;

import com.lanretro.mynorton.internal.dashboard.FeatureActionFactory.FeatureAction;

interface FeatureState {
    int getId();

    String getTitle();

    String getDesc();

    int getSecurityState();

    boolean isActive();

    Drawable getFeatureIcon();

    Drawable getCircleIcon();

    Drawable getSignIcon();

    int getDescTextColor();

    Drawable getTrademarkIcon();

    FeatureAction getFeatureAction();

}
