/*
 * Runs PropertyManager.init through androidx.startup, which calls create on the main thread that
 * init requires; it has no dependencies and returns true once init finishes without throwing.
 */
package com.lanretro.propertymanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.List;

public class PropertyManagerInitializer implements Initializer<Boolean>{

    @Override
    @NonNull
    public Boolean create(@NonNull Context context) {
        PropertyManager.init(context);
        return true;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return new ArrayList<>();
    }
}
