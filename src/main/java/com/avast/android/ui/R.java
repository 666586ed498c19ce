package com.avast.android.ui;

/** Fields of the UI kit's R that no resource name gives; build/gen-r.py adds the rest from the resource table. */
public final class R {
    private R() {}

    public static final class styleable {
        private styleable() {}

        /** Indices in {@code gl} (InputCodeView), whose attributes aapt orders by name. */
        public static final int hl = 0;
        public static final int il = 1;
        public static final int jl = 2;
    }
}
