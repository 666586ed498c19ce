package com.lanretro.mynorton.internal.models;

import java.util.Collection;
import java.util.Collections;

/**
 * A set of named properties (a model), each known by a number and a name.
 */
public abstract class PropertySet extends AbstractModel {

    /** The numbers and names of the properties the set holds. */
    protected Collection<KeyMapping> keyMappings() {
        return Collections.emptyList();
    }

    public static class KeyMapping {
        public final int key;
        public final String name;

        public KeyMapping(int key, String name) {
            this.key = key;
            this.name = name;
        }
    }
}
