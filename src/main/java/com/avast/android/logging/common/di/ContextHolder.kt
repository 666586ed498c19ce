/*
 * Holds the application Context in a process-wide singleton, which must be assigned before it is
 * read.
 */
package com.avast.android.logging.common.di

import android.content.Context

/**
 * Hosts the application context used by Alf.
 */
object ContextHolder {
    private var _applicationContext: Context? = null

    /**
     * Reading before any assignment throws UninitializedPropertyAccessException rather than
     * returning null.
     */
    var applicationContext: Context
        get() = _applicationContext ?: throw UninitializedPropertyAccessException("Alf is not initialized. In production, it should be initialized by[App Startup](https://developer.android.com/topic/libraries/app-startup) library.If you need to initialize it manually, useAppInitializer.getInstance(context).initializeComponent(AlfInitializer::class.java)")
        set(value) {
            _applicationContext = value
        }
}
