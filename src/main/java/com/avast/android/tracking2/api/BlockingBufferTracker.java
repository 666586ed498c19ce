/*
 * Combines the block/release buffer contract with tracking of DomainEvent objects.
 */
package com.avast.android.tracking2.api;

public interface BlockingBufferTracker extends BlockingBuffer, Tracker<DomainEvent> {
}
