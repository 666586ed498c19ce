/*
 * Waits in the injected coroutine scope for a deferred fragment result and hands the outcome to a
 * caller's callback, listener or LiveData. Each public method launches one coroutine. It merges a
 * thrown await error and a failed Result into one failure, then routes success and failure
 * separately. Failures are logged and turned into an integer code by toErrorCode. The two
 * weak-reference variants also report that code to the tracker and use doOrLog, so a collected
 * callback is skipped with a warning rather than kept alive.
 */
package com.avast.android.campaigns.internal.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.avast.android.campaigns.IMessagingFragmentErrorListener
import com.avast.android.campaigns.IMessagingFragmentReceiver
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.internal.trackPurchaseScreenOnError
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * Transfers a deferred messaging fragment result to the right callback.
 */
class MessagingFragmentDispatcher @Inject constructor(
    @Named("COROUTINE_SCOPE") private val scope: CoroutineScope,
    private val tracker: Tracker<DomainEvent>
) {

    /**
     * Suitable for callback [IMessagingFragmentReceiver] interface that requires use of Weak Reference.
     */
    fun awaitForResultWeak(
        deferred: Deferred<Result<Fragment>>,
        messagingKey: MessagingKey,
        weakCallback: WeakReference<IMessagingFragmentReceiver>
    ) {
        scope.launch {
            // mapCatching with getOrThrow merges an exception from await and a failed inner Result
            // into one failed Result, so both reach the same error branch below.
            runCatching { deferred.await() }.mapCatching { it.getOrThrow() }.apply {
                onSuccess { fragment ->
                    weakCallback.doOrLog("IMessagingFragmentReceiver instance got garbage collected") {
                        it.onMessagingFragmentCreated(messagingKey, fragment)
                    }
                }
                exceptionOrNull()?.let { e ->
                    LH.campaigns.e(e, "Messaging fragment deferred failed.")
                    // An ErrorCodeException keeps its own code, while any other throwable, such as
                    // an IllegalStateException, becomes 0.
                    val errorCode = e.toErrorCode()
                    trackPurchaseScreenOnError(messagingKey, tracker, errorCode)

                    weakCallback.doOrLog("IMessagingFragmentReceiver instance got garbage collected") {
                        it.onError(errorCode)
                    }
                }
            }
        }
    }

    /**
     * Suitable for callback [IMessagingFragmentErrorListener] interface that requires use of Weak Reference.
     */
    fun awaitForResultWeakLiveData(
        deferred: Deferred<Result<Fragment>>,
        messagingKey: MessagingKey,
        weakCallback: WeakReference<IMessagingFragmentErrorListener>
    ): LiveData<Fragment> {
        // The LiveData is returned at once while still empty. It only gets a value when the
        // coroutine posts the fragment, and after a failure it never gets one.
        val data = MutableLiveData<Fragment>()
        scope.launch {
            runCatching { deferred.await() }.mapCatching { it.getOrThrow() }.apply {
                onSuccess { fragment ->
                    data.postValue(fragment)
                }
                exceptionOrNull()?.let { e ->
                    LH.campaigns.e(e, "Messaging fragment deferred failed.")
                    val errorCode = e.toErrorCode()
                    trackPurchaseScreenOnError(messagingKey, tracker, errorCode)

                    weakCallback.doOrLog("IMessagingFragmentErrorListener instance got garbage collected") {
                        it.onError(errorCode)
                    }
                }
            }
        }
        return data
    }

    /**
     * Suitable for callback [IMessagingFragmentReceiver] interface, does not require use of Weak Reference.
     */
    fun awaitInAsyncForResult(
        deferred: Deferred<Result<Fragment>>,
        messagingKey: MessagingKey,
        callback: IMessagingFragmentReceiver
    ) {
        scope.launch {
            // The outer runCatching also catches an exception thrown by
            // onMessagingFragmentCreated. A receiver that throws on success is therefore sent
            // onError with that exception's code. Unlike the weak variants, nothing is tracked
            // here.
            val error = runCatching {
                runCatching { deferred.await() }.mapCatching { it.getOrThrow() }.onSuccess { fragment ->
                    callback.onMessagingFragmentCreated(messagingKey, fragment)
                }.exceptionOrNull()
            }.getOrElse {
                it
            }
            if (error != null) {
                LH.campaigns.e(error, "Messaging fragment deferred failed.")
                // Exceptions thrown by onError are swallowed here, so a failing callback does not
                // fail the coroutine.
                runCatching {
                    callback.onError(error.toErrorCode())
                }
            }
        }
    }

    /**
     * Suitable for callback [IMessagingFragmentErrorListener] interface, does not require use of Weak Reference.
     */
    fun awaitInAsyncForResultLiveData(
        deferred: Deferred<Result<Fragment>>,
        listener: IMessagingFragmentErrorListener?,
        liveData: MutableLiveData<Fragment>
    ) {
        scope.launch {
            runCatching { deferred.await() }.mapCatching { it.getOrThrow() }.run {
                // With a null listener, a failure is neither logged nor reported. Only the success
                // path still posts to the given LiveData.
                listener?.apply {
                    exceptionOrNull()?.let { e ->
                        LH.campaigns.e(e, "Messaging fragment deferred failed.")
                        runCatching {
                            listener.onError(e.toErrorCode())
                        }
                    }
                }
                onSuccess { fragment ->
                    liveData.postValue(fragment)
                }
            }
        }
    }

    /**
     * Gives the code passed to onError and, in the weak variants, to the tracker.
     */
    internal fun Throwable.toErrorCode(): Int {
        return if (this is IMessagingFragmentReceiver.ErrorCodeException) {
            errorCode
        } else {
            0
        }
    }

    internal fun <T> WeakReference<T>.doOrLog(message: String, block: (T) -> Unit) {
        // get() is read once into a local, so the referent stays strongly reachable while block
        // runs. A cleared reference only logs the message at warning level.
        val ref = this.get()
        if (ref == null) {
            LH.campaigns.w(message)
        } else {
            block.invoke(ref)
        }
    }
}
