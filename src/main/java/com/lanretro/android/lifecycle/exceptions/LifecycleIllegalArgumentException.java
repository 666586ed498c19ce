package com.lanretro.android.lifecycle.exceptions;

/**
 * Thrown by Lifecycle when it is called wrongly.
 */
public class LifecycleIllegalArgumentException extends IllegalArgumentException {
}
