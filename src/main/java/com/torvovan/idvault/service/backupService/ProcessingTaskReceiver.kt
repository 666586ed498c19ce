package com.torvovan.idvault.service.backupService

import com.torvovan.idvault.data.FileProcessingTask

/**
 * Receives processing tasks from the processor's internal channel.
 */
internal class ProcessingTaskReceiver(
    private val processor: FilesProcessor
) {
    /**
     * Waits for a new task from the channel.
     * This is a suspend function that will wait until a task is available.
     *
     * @return FileProcessingTask if a task is received, null if the processor has no channel
     */
    suspend fun receiveTask(): FileProcessingTask? {
        // Returns null at once when no channel exists; a closed channel makes receive throw rather
        // than return null.
        return processor.fileProcessingChannel?.receive()
    }
}
