/*
 * Contract for datastores that callers can ask to clear.
 */
package com.lanretro.mynorton.internal.models;

public interface Cleanable {
    void clear();
}
