package co.lorbemex.android.service.call

import android.content.Context
import android.webkit.URLUtil
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.audiblemessage.usecase.GetAudibleMessages
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.common.audio.AudioPlayer
import co.lorbemex.android.common.util.NetworkUtil
import java.io.File

/**
 * This to manage logic of playing connecting, recording and waiting messages.
 * - State may be 1 if it is not run yet.
 * - State may be 2 if it is running.
 * - State may be 3 if it's connecting message is done
 * - State may be 4 if it's waiting message is running
 * - State may be 5 if it's done
 * Logic to play them is like below.
 * - Try to play connecting message
 * -- Success?. If so, run connecting message
 * -- Error?. If so
 * --- Should play record? If so, run record message
 * ---- Success? If so, run waiting message
 * ---- Error? If so, run waiting message
 * --- Otherwise, run waiting message
 * -- Run waiting message
 * 1. Logic of playing waiting message
 * - Try to play waiting message if any.
 * - If this is no waiting message, try to run global waiting message music.
 *
 * NB: If this is any error .e.g audio file doesn't exist, it will be ignored.
 * If the play logic runs into it, it should run waiting message logic.
 */
class CallAudibleMessagePlayer(context: Context, useCaseHandler: UseCaseHandler, getAudibleMessages: GetAudibleMessages) {
    /**
     * The application context is kept so pending downloads don't hold a shorter-lived context such
     * as an Activity.
     */
    private val appContext: Context = context.applicationContext
    internal val audioPlayer: AudioPlayer? = AudioPlayer()

    /**
     * Store the play status.
     */
    internal var state = 1

    // Connecting message fields
    private var connectingAudioUrl: String? = null
    private var connectingAudioFile: String? = null
    /**
     * Per-message states: 1 not started, 2 downloading, 3 downloaded, 4 failed.
     */
    private var connectingState = 1

    // Waiting message fields
    private var globalWaitMusicUrl: String? = null
    private var globalWaitMusicFile: String? = null
    internal var waitingAudioFile: String? = null
    private var waitingState = 1

    // Recording message fields
    internal var shouldPlayRecording = false
    private var recordingAudioUrl: String? = null
    private var recordingAudioFile: String? = null
    private var recordingState = 1

    internal var onCompletionListener: CallAudibleMessagePlayer.OnCompletionListener? = null

    /**
     * All three downloads run at once. Each completion calls its play method, which returns unless
     * the overall state matches that step, so early callbacks play nothing.
     */
    init {
        // Fetch audible messages and download their audio files.
        useCaseHandler.executeAsync(getAudibleMessages, GetAudibleMessages.RequestValues(false),
                object : UseCase.UseCaseCallback<GetAudibleMessages.ResponseValue> {
            override fun onSuccess(result: GetAudibleMessages.ResponseValue) {
                val audibleMessages = result.audibleMessages

                connectingAudioUrl = audibleMessages.connecting?.audioUrl
                recordingAudioUrl = audibleMessages.recording?.audioUrl
                // Holding audio is used when there is no waiting message.
                globalWaitMusicUrl = audibleMessages.waiting?.audioUrl ?: audibleMessages.holding?.audioUrl

                // Download connecting audio message
                connectingState = 2
                // The file is cached under the name guessed from the URL, so one URL always maps
                // to one cache path.
                NetworkUtil.downloadFile(
                        connectingAudioUrl,
                        File(appContext.getApplicationContext().cacheDir.absolutePath,
                                URLUtil.guessFileName(connectingAudioUrl, null, null)).getAbsolutePath(),
                        1000 * 10, // Timeout 10 seconds
                        object : TaskCallback<String> {
                            override fun onTaskSuccess(fileName: String) {
                                connectingAudioFile = fileName
                                connectingState = 3
                                playConnecting()
                            }

                            override fun onTaskFailure() {
                                connectingState = 4
                                playConnecting()
                            }
                        })

                // Download recording audio message
                recordingState = 2
                NetworkUtil.downloadFile(
                        recordingAudioUrl,
                        File(appContext.getApplicationContext().cacheDir.absolutePath,
                                URLUtil.guessFileName(recordingAudioUrl, null, null)).getAbsolutePath(),
                        1000 * 10, // Timeout 10 seconds
                        object : TaskCallback<String> {
                            override fun onTaskSuccess(fileName: String) {
                                recordingAudioFile = fileName
                                recordingState = 3

                                playRecording()
                            }

                            override fun onTaskFailure() {
                                recordingState = 4

                                playRecording()
                            }
                        })

                // Download the global music
                waitingState = 2
                NetworkUtil.downloadFile(
                        globalWaitMusicUrl,
                        File(appContext.getApplicationContext().cacheDir.absolutePath,
                                URLUtil.guessFileName(globalWaitMusicUrl, null, null)).getAbsolutePath(),
                        1000 * 60 * 5, // Timeout 5 minutes
                        object : TaskCallback<String> {
                            override fun onTaskSuccess(fileName: String) {
                                globalWaitMusicFile = fileName
                                waitingState = 3

                                playWaiting()
                            }

                            override fun onTaskFailure() {
                                waitingState = 4

                                playWaiting()
                            }
                        })
            }

            override fun onError() {
                // When the fetch fails, everything is marked failed. playConnecting then skips
                // playback and moves on, and playWaiting ends at state 5.
                connectingState = 4
                recordingState = 4
                waitingState = 4

                playConnecting()
            }
        })
    }

    /**
     * Plays the connecting message once it is downloaded, or moves on when it failed.
     */
    internal fun playConnecting() {
        // Playback starts only once state has been set to 2 elsewhere. Before that, a finished
        // download just records its result.
        if (state != 2) {
            return
        }
        if (connectingState == 3) {
            if (audioPlayer != null) {
                audioPlayer.play(connectingAudioFile, false, object : AudioPlayer.Listener {
                    override fun onComplete() {
                        // Both callbacks advance to state 3. This check stops a second callback
                        // from advancing twice.
                        if (state == 3) {
                            return
                        }
                        state = 3
                        if (shouldPlayRecording) {
                            playRecording()
                        } else {
                            startWaiting()
                        }
                    }

                    override fun onError() {
                        if (state == 3) {
                            return
                        }
                        state = 3
                        if (shouldPlayRecording) {
                            playRecording()
                        } else {
                            startWaiting()
                        }
                    }
                })
            }
        } else if (connectingState == 4) {
            // A failed download skips the connecting message and moves straight on.
            state = 3
            if (shouldPlayRecording) {
                playRecording()
            } else {
                startWaiting()
            }
        }
    }

    /**
     * Switches to the waiting state and notifies the completion listener.
     */
    internal fun startWaiting() {
        // Completion is reported as soon as waiting begins, not when the waiting audio ends.
        this.state = 4
        playWaiting()

        if (this.onCompletionListener != null) {
            this.onCompletionListener!!.onCompletion()
        }
    }

    /**
     * Plays the recording message once it is downloaded, or starts waiting when it failed.
     */
    internal fun playRecording() {
        if (state != 3) {
            return
        }
        // While recordingState is 2 nothing happens here. The download callback calls
        // playRecording again when it finishes.
        if (recordingState == 3) {
            if (audioPlayer != null) {
                audioPlayer.play(recordingAudioFile, false, object : AudioPlayer.Listener {
                    override fun onComplete() {
                        if (state == 5) {
                            return
                        }
                        state = 5

                        startWaiting()
                    }

                    override fun onError() {
                        if (state == 5) {
                            return
                        }
                        state = 5

                        startWaiting()
                    }
                })
            }
        } else if (recordingState == 4) {
            // A failed recording download goes to waiting without setting state 5.
            startWaiting()
        }
    }

    /**
     * Plays the waiting message, falling back to the global wait music.
     */
    internal fun playWaiting() {
        // This guard ends every waiting loop once stop() or anything else moves the state away
        // from 4.
        if (state != 4) {
            return
        }

        // Prefer to play the personalized waiting message than global one.
        if (waitingAudioFile != null && audioPlayer != null) {
            // Both callbacks call playWaiting again, so the personal message repeats while state
            // stays 4.
            audioPlayer.play(waitingAudioFile, object : AudioPlayer.Listener {
                override fun onComplete() {
                    if (state != 4) {
                        return
                    }
                    // Do not stop
                    playWaiting()
                }

                override fun onError() {
                    if (state != 4) {
                        return
                    }
                    // Do not stop
                    playWaiting()
                }
            })
        } else {
            if (waitingState == 3) {
                if (audioPlayer != null) {
                    audioPlayer.play(globalWaitMusicFile, true, object : AudioPlayer.Listener {
                        // There is no state check here because playWaiting's own guard stops the
                        // repeat.
                        override fun onComplete() {
                            // Do not stop
                            playWaiting()
                        }

                        override fun onError() {
                            // Do not stop
                            playWaiting()
                        }
                    })
                }
            } else if (waitingState == 4) {
                // With no personal message and failed global music, the player finishes at state 5
                // with nothing playing.
                state = 5
            }
        }
    }

    interface OnCompletionListener {
        public fun onCompletion()
    }

    companion object
}
