/*
 * Runs submitted tasks one at a time, in order, on a single background thread that is created on
 * first use and shared through singleton injection.
 */
package com.avast.android.campaigns.internal.executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Executor that runs tasks sequentially on a single thread.
 */
@Singleton
class SequentialExecutor @Inject constructor(): Executor {
    private val defaultExecutor by lazy {
        Executors.newSingleThreadExecutor()
    }

    override fun execute(runnable: Runnable) {
        defaultExecutor.execute(runnable)
    }
}
