package com.pritario.appsdk

import androidx.annotation.MainThread
import kotlinx.coroutines.flow.Flow

/**
 * A Feature may optionally implement this interface to indicate that the feature is able to scan
 * for issues that need resolution.
 */
interface Scannable {
    /**
     * Clears all pending, blocking issues that result from a previous scan
     */
    @MainThread
    suspend fun clearOpenIssues()

    /**
     * Scans this Feature for open issues which prohibit the user from proceeding with proper
     * usage of the feature. Implementations should confer progress through intermediate emissions.
     *
     * @return A new Flow of [ScanProgress]es
     */
    @MainThread
    fun scanForIssues(): Flow<ScanProgress>

    /**
     * A progress through a [Scannable]'s full scan.
     */
    sealed class ScanProgress(val description: () -> String) {
        /**
         * Indeterminate progress, use when progress cannot be captured numerically
         *
         * @param description supplies the text describing the progress
         */
        class Indeterminate(description: () -> String) : ScanProgress(description)

        /**
         * Determinate progress, use when progress can be captured numerically
         *
         * @param progress Amount of progress which has been made
         * @param description supplies the text describing the progress
         */
        class Determinate(
            val progress: Float = 0.0f,
            description: () -> String = { "" }
        ) : ScanProgress(description)
    }
}
