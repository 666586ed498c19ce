package com.pritario.feature.identity.util;

import io.reactivex.rxjava3.core.Scheduler;

import org.jetbrains.annotations.NotNull;

/**
 * Helper to provide rx Scheduler in one place.
 */

public interface ISchedulerProvider {

    /**
     * @return RxJava Scheduler instance for main UI thread.
     */
    @NotNull Scheduler ui();

    /**
     * @return RxJava Scheduler instance for io tasks.
     */
    @NotNull Scheduler io();

    /**
     * @return RxJava Scheduler instance for computation tasks.
     */
    @NotNull Scheduler computation();
}
