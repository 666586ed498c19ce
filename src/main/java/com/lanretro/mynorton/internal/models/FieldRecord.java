package com.lanretro.mynorton.internal.models;

/**
 * The named, typed fields a model carries in its Bundle and Parcel forms.
 */
public final class FieldRecord {
    private FieldRecord() {}

    /** A field: its kind (2 a string, 3 an int) and its name. */
    public static class FieldSpec {
        public final int kind;
        public final String name;

        public FieldSpec(int kind, String name) {
            this.kind = kind;
            this.name = name;
        }
    }
}
