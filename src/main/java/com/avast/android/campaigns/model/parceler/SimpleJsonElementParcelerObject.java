package com.avast.android.campaigns.model.parceler;

import org.jetbrains.annotations.NotNull;

public final class SimpleJsonElementParcelerObject extends SimpleJsonElementParceler {
    @NotNull
    public static final SimpleJsonElementParcelerObject INSTANCE = new SimpleJsonElementParcelerObject();

    /**
     * The private constructor leaves INSTANCE as the only instance of this parceler.
     */
    private SimpleJsonElementParcelerObject() {}
}
