/*
 * Passes Parcelable results between fragments through the activity's FragmentManager, addressed by
 * request key and grouped by the result's class name. A receiver first registers a request key
 * with setRequestKey or setResultListener, which also attaches an ON_DESTROY observer that later
 * calls clearResultListener. setResult then sends the result to every key registered for that
 * class name. Each sent bundle is also kept in the results map until getResult or the listener
 * removes it, so whichever reads it first consumes it. All state lives in this singleton's maps,
 * shared by every fragment in the process.
 */
package com.pritario.appsdk

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

object FragmentResult {
    private const val KEY_RESULT = "result"

    /**
     * Pending bundles by request key; an entry means the result has not yet been consumed by
     * getResult or a listener.
     */
    private val results = mutableMapOf<String, Bundle>()
    /**
     * Request keys registered per result class name, so one setResult can reach several receivers.
     */
    private val requestKeys = mutableMapOf<String, MutableSet<String>>()
    /**
     * Cleanup observer per request key; the listener also checks this map to tell whether a key is
     * still active before re-registering.
     */
    private val observers = mutableMapOf<String, Pair<Lifecycle, LifecycleEventObserver>>()

    internal fun <R: Parcelable> setResult(fragment: Fragment, result: R, resultType: Class<out R> = result.javaClass) {
        val resultName = resultType.name
        LH.appSdk.d("FragmentResult.setResult $resultName")
        // Iterates a copy in reverse insertion order, so the most recently registered key is set
        // first; with no registered key the result is dropped.
        requestKeys[resultName]?.toList()?.reversed()?.forEach { requestKey ->
            LH.appSdk.d("$fragment FragmentResult.setResult $resultName $requestKey $result")
            val bundle = bundleOf(KEY_RESULT to result)
            results[requestKey] = bundle
            fragment.requireActivity().supportFragmentManager.setFragmentResult(requestKey, bundle)
        }
    }

    internal fun <R: Parcelable> setRequestKey(fragment: Fragment, requestKey: String, resultType: Class<out R>) {
        val resultName = resultType.name
        if (!requestKeys.containsKey(resultName)) {
            requestKeys[resultName] = mutableSetOf()
        }
        requestKeys[resultName]?.add(requestKey)
        // Detaches any earlier observer for this key so only one ON_DESTROY cleanup stays
        // attached.
        observers[requestKey]?.let { (lifecycle, oldObserver) ->
            lifecycle.removeObserver(oldObserver)
        }
        // drops the request key and its listener once the fragment is destroyed
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                clearResultListener(fragment, requestKey, resultType)
            }
        }
        observers[requestKey] = fragment.lifecycle to observer
        fragment.lifecycle.addObserver(observer)
        LH.appSdk.d("$fragment FragmentResult.setRequestKey $resultName $requestKey")
    }

    internal fun <R: Parcelable> getResult(fragment: Fragment, requestKey: String, resultType: Class<out R>): R? {
        val resultName = resultType.name
        // Null when nothing is pending for the key, including when the listener already consumed
        // it.
        val result = results[requestKey]?.getParcelable<R>(KEY_RESULT)
        LH.appSdk.d("$fragment FragmentResult.getResult $resultName $requestKey $result")
        // Removal makes the read one-shot, so a second call returns null.
        results.remove(requestKey)
        return result
    }

    internal fun <R: Parcelable> setResultListener(fragment: Fragment, requestKey: String, resultType: Class<out R>, onResult: (R) -> Unit) {
        setRequestKey(fragment, requestKey, resultType)
        // Once the view exists, the listener is tied to the view lifecycle and goes away with the
        // view rather than the fragment.
        val owner = if (fragment.view != null) fragment.viewLifecycleOwner else fragment
        setResultListener(fragment, owner, requestKey, resultType, onResult)
    }

    internal fun <R: Parcelable> clearResultListener(fragment: Fragment, requestKey: String, resultType: Class<R>) {
        val resultName = resultType.name
        // removed is null when the class name has no keys and false when the key was not in its
        // set.
        val removed = requestKeys[resultName]?.remove(requestKey)
        if (requestKeys[resultName]?.isEmpty() == true) {
            requestKeys.remove(resultName)
        }
        observers.remove(requestKey)?.let { (lifecycle, observer) ->
            lifecycle.removeObserver(observer)
        }
        results.remove(requestKey)
        // Clears both the stored result and the listener that the FragmentManager holds for this
        // key.
        fragment.requireActivity().supportFragmentManager.clearFragmentResult(requestKey)
        fragment.requireActivity().supportFragmentManager.clearFragmentResultListener(requestKey)
        LH.appSdk.d("$fragment FragmentResult.clearResultListener($removed)$resultName $requestKey ${results.keys}")
    }

    private fun <R : Parcelable> setResultListener(fragment: Fragment, lifecycleOwner: LifecycleOwner, requestKey: String, resultType: Class<out R>, onResult: (R) -> Unit) {
        val resultName = resultType.name
        fragment.requireActivity().supportFragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { _, bundle ->
            LH.appSdk.d("$fragment FragmentResult.resultListener$resultName $requestKey ${results.keys}")
            // Throws if the bundle has no KEY_RESULT entry; setResult always puts the result under
            // that key.
            val result = bundle.getParcelable<R>(KEY_RESULT)!!
            // found is false when getResult already took the result, so onResult is skipped rather
            // than run twice.
            val found = results.remove(requestKey) != null
            LH.appSdk.d("$fragment FragmentResult.resultListener($found)$resultName $requestKey $result")

            if (found) onResult(result)

            Handler(Looper.getMainLooper()).postAtFrontOfQueue {
                val repeat = false
                lifecycleOwner.lifecycleScope.launch {
                    // The block runs once the owner reaches CREATED; because repeat is false the
                    // job is cancelled after that first run.
                    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {

                        // re-register the listener while the request key is still tracked
                        if (observers.containsKey(requestKey)) {
                            // Sets a fresh listener with the same owner and callback for the next
                            // result on this key.
                            setResultListener(fragment, lifecycleOwner, requestKey, resultType, onResult)
                        }

                        if (!repeat) {
                            this@launch.coroutineContext.job.cancel()
                        }
                    }
                }
            }
        }
    }
}
