/*
 * Declares a buffer contract with paired block and release operations.
 */
package com.avast.android.tracking2.api;

public interface BlockingBuffer {
    void block();

    void release();
}
