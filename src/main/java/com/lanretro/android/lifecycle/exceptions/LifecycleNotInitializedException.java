package com.lanretro.android.lifecycle.exceptions;

/**
 * Thrown by Lifecycle when it is called wrongly.
 */
public class LifecycleNotInitializedException extends IllegalStateException {
}
