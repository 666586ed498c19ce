package com.avast.android.logging.file

import com.avast.android.logging.internal.logging.LH
import java.io.BufferedWriter
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.sync.Mutex

/**
 * A file logger that outputs messages to the given [file].
 * The logging is synchronous but intentionally not blocking -- if the buffered channel is full because there's too many log messages,
 * the new incoming logs are skipped in order to not block the rest of the app.
 *
 * @param file the full path of target log file, date suffix not automatically added
 * @param capacity maximum number of log messages buffered in memory, if the n+1th log message arrives,
 *                 it's skipped and never goes into the log file.
 *                 Default is 64
 *
 */
class FileLogger(
    val file: File = File("log.txt"),
    capacity: Int = 64)
    : Closeable
{
    // coroutine scope that controls all background processing in this logger
    private val scope = CoroutineScope(Job() + Dispatchers.IO + CoroutineName("FileLogger"))
    private val channel = Channel<String>(capacity = capacity)

    @Volatile
    private var lostMessagesCounter = 0

    //WRITE ACCESS TO THE STREAM MUST BY SYNCHRONIZED USING HOLDING WRITE LOCK
    private val writeLock = Mutex(locked = true) //Locked until the output stream is opened
    private lateinit var fileStream: BufferedWriter
    private var eventCallBackMessageCounter = 0
    private var eventCallDelimiter = 0
    private var eventCallBack: suspend CoroutineScope.() -> Unit = {}

    init {
        //launch async processor that processes all messages in channel and writes them to the file
        scope.launch(Dispatchers.IO) {
            try {
                openFileOutputStream()
                //Processor launched, write lock can be released
                writeLock.unlock()
                LH.fileLogging.v("FileLogger initialized with output file $file")

                channel.consumeEach { message ->
                    //Only one coroutine can access fileStream at one moment
                    writeLock.lock()
                    try {
                        eventCallBackMessageCounter++
                        fileStream.append(message).append('\n')
                        //if we processed all the items in channel, it's idle, so safe to flush
                        if (channel.isEmpty) {
                            fileStream.flush()

                            // Checking if the callback execution are ready
                            if (eventCallBackMessageCounter >= eventCallDelimiter) {
                                launch { eventCallBack() }
                                eventCallBackMessageCounter = 0
                            }
                        }
                    } catch (ioex: IOException) {
                        LH.fileLogging.e("FileLogger channel.consumeEach failed with IO Exception", ioex)
                    } catch (ex: Throwable) {
                        LH.fileLogging.wtf("FileLogger channel.consumeEach failed", ex)
                    } finally {
                        writeLock.unlock()
                    }
                }
            } catch (ex: Throwable) {
                LH.fileLogging.wtf("FileLogger initialization failed", ex)
                try {
                    writeLock.unlock()
                } catch (cannotunlock: Throwable) {
                }
            }
        }

        //If close() was called, at least one more message could be written into "channel"
        //So after this, channel is empty and all messages are written
        channel.invokeOnClose {
            scope.launch(Dispatchers.IO) {
                try {
                    //wait to all messages written to log file, after this we can shutdown the file stream
                    waitForEmptyBuffer()
                    fileStream.append("[collecting logs stopped]").append('\n')
                    cancel("close() was called and all messages are written")
                    fileStream.flush()
                    fileStream.close()
                } catch (ioex: IOException) {
                    LH.fileLogging.e("FileLogger channel.invokeOnClose failed with IO Exception", ioex)
                } catch (ex: Throwable) {
                    LH.fileLogging.wtf("FileLogger channel.invokeOnClose failed", ex)
                }
            }
        }
    }

    /**
     * Blocking operation -- waits on a full channel until there's free space.
     * If lot of messages are lost, use this instead of [appendMessage].
     *
     * @throws FileLoggerClosedException when [close] was called already, this is considered a runtime initialization error
     *                        and is thrown by the suspended coroutine.
     */
    suspend fun appendMessageBlocking(message: String) {
        try {
            channel.send(message)
        } catch (csc: ClosedSendChannelException) {
            throw FileLoggerClosedException("FileLogger was already closed by calling close() method.")
        }
    }

    /**
     * @throws FileLoggerClosedException when [close] was called already, this is considered a runtime initialization error
     */
    fun appendMessage(message: String) {
        try {
            val channelResult = channel.trySend(message)
            if (!channelResult.isSuccess) {
                lostMessagesCounter++

                //1st lost message
                if (lostMessagesCounter == 1) {
                    //Output lost messages counter asynchronously, do not await
                    scope.launch(Dispatchers.Default) {
                        try {
                            channel.send("")
                            channel.send("[$lostMessagesCounter messages lost because of full buffer]")
                            channel.send("")
                        } catch (ignored: Throwable) {
                        }
                        //Reset counter
                        lostMessagesCounter = 0
                    }
                }
            }
        } catch (csc: ClosedSendChannelException) {
            throw FileLoggerClosedException("FileLogger was already closed by calling close() method.")
        }
    }

    /**
     * You can use this to ensure that all logged messages are written,
     * especially in logger that MUST flush the messages before process is destroyed.
     * @return false if the operation timed out or if the output file was never opened, otherwise true
     */
    suspend fun waitForEmptyBuffer(timeout: Long = 200): Boolean {
        var success = true
        try {
            withTimeout(timeout) {
                while (!channel.isEmpty)
                    yield()
            }
        } catch (ex: Throwable) {
            success = false
        }

        if (!::fileStream.isInitialized)
            return false

        withContext(Dispatchers.IO) {
            writeLock.lock()
            try {
                fileStream.flush()
            } catch (ex: Throwable) {
            } finally {
                writeLock.unlock()
            }
        }
        return success
    }

    /**
     * Does nothing with the channel and buffers of this logger, so if you use [appendMessage], some data can be lost.
     *
     * This might cause problems if this logger is a synchronized or coroutine [Timber] debug logger
     * and you're trying to write the files from another thread or coroutine instance.
     *
     * @param keepOldFilesCount how many old log files to keep
     */
    suspend fun rotateLogFile(keepOldFilesCount: Int) {
        withContext(Dispatchers.IO + NonCancellable) {
            if (!::fileStream.isInitialized)
                return@withContext

            writeLock.lock()
            try {
                fileStream.flush()
                if(file.length() > 0) {
                    fileStream.close()
                    renameAllBackupFilesCleanOlder(file, keepOldFilesCount)
                    openFileOutputStream()
                }
            } finally {
                writeLock.unlock()
            }
        }
    }

    /**
     * Does nothing with the channel and buffers of this logger, so if you use [appendMessage], some data can be lost.
     *
     * This might cause problems if file logger is being used by synchronized or coroutine [Timber] logger,
     * if you're trying to write from another thread or coroutine instance.
     *
     * @param afterClear method which is called after the log file is deleted and before the output stream is reopened.
     */
    @Throws(IOException::class)
    suspend fun clearCurrentLogFile(afterClear: (() -> Unit)?) {
        if (!::fileStream.isInitialized) {
            return
        }

        writeLock.lock()
        try {
            fileStream.close()
            //delete file
            file.delete()
            // This closure is here to have the ensurance that after file deletion it can do something to make it
            // existing again.
            afterClear?.invoke()

            //create is again file stream
            openFileOutputStream()
        } finally {
            writeLock.unlock()
        }
    }

    //MUST BE CALLED ONLY WHEN WRITE LOCK IS ACQUIRED
    @Throws(FileNotFoundException::class)
    private fun openFileOutputStream() {
        file.parentFile?.mkdirs()
        if (file.parentFile?.exists() == false)
            throw FileNotFoundException("Log target folder not exists")
        fileStream = FileOutputStream(file, true).writer().buffered()
    }

    /**
     * Moves old file backups into new files with names such as:
     *
     * logs/logging.log   (original should not exist after calling)
     * -> logs/logging.1.log
     *
     * logs/logging.1.log
     * -> logs/logging.2.log
     * ...
     * and tries to delete - do not keep more files than [keepFilesCount]
     */
    internal fun renameAllBackupFilesCleanOlder(currentFile: File, keepFilesCount: Int) {
        try {
            //The current file and its numbered backups
            currentFile.parentFile?.listFiles { file: File ->
                val withoutSuffix = FileLoggerKt.OLD_FILE_SUFFIX_REGEXP.replace(file.nameWithoutExtension, "")
                withoutSuffix == currentFile.nameWithoutExtension
            }?.sortedByDescending {
                //The biggest number first, descending order
                val findResult = FileLoggerKt.OLD_FILE_SUFFIX_REGEXP.find(it.nameWithoutExtension)
                findResult?.value?.trimStart('.')?.toInt() ?: 0
            }?.map {
                val newFile = getNewFileName(it)
                it.renameTo(newFile)
                newFile
            }?.reversed()?.forEachIndexed { index, file ->
                //The newest files first, ascending order
                if (index >= keepFilesCount)
                    file.delete()
            }
        } catch (ex: Throwable) {
            LH.fileLogging.wtf(ex, "FileLogger.renameAllBackupFilesCleanOlder() failed")
        }
    }

    /**
     * @return new file name from logging.2.log -> logging.3.log
     */
    internal fun getNewFileName(file: File): File {
        file.apply {
            val nameparts = nameWithoutExtension.split(".")
            val number = nameparts.last().toIntOrNull() ?: 0
            val modifiedName = nameparts.toList().dropLast(if (number > 0) 1 else 0).joinToString(".")

            val newName = "$modifiedName.${number + 1}.$extension"

            return File(parentFile, newName)
        }
    }

    /**
     * After closing, all messages in buffer will be flushed and the writing task for this object is finished.
     */
    override fun close() {
        try {
            channel.close()
        } catch (ex: Throwable) {
            LH.fileLogging.w(ex, "FileLogger.close() failed")
        }
    }

    /**
     * @param callback launched in the message processing coroutine when the channel is drained
     *                 and at least [eventCallDelimiter] messages were written since the last call
     * @param eventCallDelimiter the number of calls after the callback is executed
     *
     * It could be possible, that the callback cannot be executed, when too many logs are being written together
     */
    fun setEventCallback(callback: suspend CoroutineScope.() -> Unit, eventCallDelimiter: Int) {
        this.eventCallBack = callback
        this.eventCallDelimiter = eventCallDelimiter
    }
}
