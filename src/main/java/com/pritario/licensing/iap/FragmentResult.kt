/*
 * Routes Parcelable results between fragments through the activity's fragment manager, grouping
 * listeners by the result's class name. setResult finds every request key registered for that
 * class, keeps a bundle for each key in resultBundles and posts it to the fragment manager. The
 * listener attached by setResultListener delivers a result only while its bundle is still pending,
 * then attaches itself again. A key must be registered before setResult to receive anything, and
 * an observer clears the key's state when its owner is destroyed; getResult lets a caller take a
 * pending result directly.
 */
package com.pritario.licensing.iap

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
import com.lanretro.symlog.Logger
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

object FragmentResult {

    private const val RESULT_KEY = "result"

    private const val TAG = "licensing"

    /** Registered listener keys for each result type. */
    private val keysByType = mutableMapOf<String, MutableSet<String>>()

    /** Results that have been set but not yet consumed by a listener. */
    private val resultBundles = mutableMapOf<String, Bundle>()

    /**
     * One lifecycle observer per request key, stored with the lifecycle it was added to so it can
     * be removed later; a key present here counts as still registered.
     */
    private val observers = mutableMapOf<String, Pair<Lifecycle, LifecycleEventObserver>>()

    /**
     * Undoes registerListener for one key. It drops the type entry once its set is empty, so
     * setResult then finds no keys. It also discards any pending bundle, so a result still in
     * flight is no longer delivered.
     */
    private fun clearState(lifecycleOwner: LifecycleOwner, requestKey: String, resultType: Class<out Parcelable>) {
        val resultName = resultType.name
        val wasListening = keysByType[resultName]?.remove(requestKey)
        if (keysByType[resultName]?.isEmpty() == true) keysByType.remove(resultName)
        observers.remove(requestKey)?.let { (lifecycle, observer) -> lifecycle.removeObserver(observer) }
        resultBundles.remove(requestKey)
        Logger.log(TAG, "$lifecycleOwner FragmentResult.clear($wasListening) $resultName $requestKey")
    }

    /** Unregister listeners when the lifecycle owner is destroyed. */
    private fun onLifecycleEvent(
        requestKey: String,
        resultType: Class<out Parcelable>,
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Every other event is ignored, so state lives until the owner is destroyed.
        if (event == Lifecycle.Event.ON_DESTROY) clearState(source, requestKey, resultType)
    }

    private fun <R : Parcelable> onFragmentResult(
        fragment: Fragment,
        requestKey: String,
        resultName: String,
        onResult: (R) -> Unit,
        lifecycleOwner: LifecycleOwner,
        resultType: Class<out R>,
        result: Bundle,
    ) {
        // Bundles built by setResult always hold RESULT_KEY, so this only throws for results
        // posted under the key by other code.
        val resultData = result.getParcelable<R>(RESULT_KEY)!!
        // If getResult or clearState already removed the bundle, the callback is skipped, so each
        // stored result reaches at most one consumer.
        val wasPending = resultBundles.remove(requestKey) != null

        Logger.log(TAG, "$fragment FragmentResult.received $resultName $requestKey $resultData")
        if (wasPending) onResult(resultData)

        // Re-attaches the listener once the owner is at least CREATED, as long as it is still registered.
        Handler(Looper.getMainLooper()).postAtFrontOfQueue {
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // A key cleared meanwhile, for example by ON_DESTROY, is not attached again.
                    if (requestKey in observers.keys) {
                        attachResultListener(
                            fragment,
                            lifecycleOwner,
                            requestKey,
                            resultType,
                            onResult,
                        )
                    }
                    // Runs only once.
                    this@launch.coroutineContext.job.cancel()
                }
            }
        }
    }

    /** Registers [onResult] for [requestKey] with the activity's fragment manager. */
    private fun <R : Parcelable> attachResultListener(
        fragment: Fragment,
        lifecycleOwner: LifecycleOwner,
        requestKey: String,
        resultType: Class<out R>,
        onResult: (R) -> Unit,
    ) {
        val resultName = resultType.name
        // Setting a listener for the same key replaces the previous one on this fragment manager.
        fragment.requireActivity().supportFragmentManager.setFragmentResultListener(
            requestKey,
            lifecycleOwner,
        ) { _, result ->
            onFragmentResult(
                fragment,
                requestKey,
                resultName,
                onResult,
                lifecycleOwner,
                resultType,
                result,
            )
        }
    }

    /** Clears [requestKey] and any results previously received for it. */
    fun <R : Parcelable> clearResult(fragment: Fragment, requestKey: String, resultType: Class<R>) {
        clearState(fragment, requestKey, resultType)
        // Also drops any result the fragment manager still holds for the key, so it is not
        // delivered later.
        fragment.requireActivity().supportFragmentManager.clearFragmentResult(requestKey)
    }

    /** Returns the stored result for [requestKey], if any, and removes it. */
    fun <R : Parcelable> getResult(fragment: Fragment, requestKey: String, resultType: Class<out R>): R? {
        val resultName = resultType.name
        // Yields null when no bundle is pending for the key.
        val result = resultBundles[requestKey]?.getParcelable<R>(RESULT_KEY)
        Logger.log(TAG, "$fragment FragmentResult.get $resultName $requestKey $result")
        // Removing it makes the later listener delivery see wasPending false and skip the
        // callback.
        resultBundles.remove(requestKey)
        return result
    }

    /** Registers [requestKey] as a listener for [resultType] until [lifecycleOwner] is destroyed. */
    fun <R : Parcelable> registerListener(lifecycleOwner: LifecycleOwner, requestKey: String, resultType: Class<out R>) {
        val resultName = resultType.name
        keysByType.getOrPut(resultName) { mutableSetOf() }.add(requestKey)
        // A re-registered key replaces its old observer, so destroying an earlier owner cannot
        // clear the newer registration.
        observers.remove(requestKey)?.let { (lifecycle, observer) -> lifecycle.removeObserver(observer) }

        observers[requestKey] = lifecycleOwner.lifecycle to LifecycleEventObserver { source, event ->
            onLifecycleEvent(requestKey, resultType, source, event)
        }.also { lifecycleOwner.lifecycle.addObserver(it) }
        Logger.log(TAG, "$lifecycleOwner FragmentResult.add $resultName $requestKey")
    }

    /** Sends [result] to all registered result listeners of its type. */
    fun <R : Parcelable> setResult(
        fragment: Fragment,
        result: R,
        resultType: Class<out R> = result::class.java as Class<R>,
    ) {
        val resultName = resultType.name
        Logger.log(TAG, "FragmentResult set $resultName")
        // Iterates over a copy, newest-registered key first; with keys registered as "a" then "b",
        // "b" is set first.
        keysByType[resultName]?.toList()?.reversed().orEmpty().forEach { requestKey ->
            Logger.log(TAG, "$fragment FragmentResult.set $resultName $requestKey $result")
            // Each key gets its own bundle, so consuming one key's result leaves the others
            // pending.
            bundleOf(RESULT_KEY to result).also {
                resultBundles[requestKey] = it
                fragment.requireActivity().supportFragmentManager.setFragmentResult(requestKey, it)
            }
        }
    }

    /**
     * Sets a result listener for [requestKey] with the view's lifecycle owner or the fragment's
     * lifecycle owner if the view was not created.
     */
    fun <R : Parcelable> setResultListener(
        fragment: Fragment,
        requestKey: String,
        resultType: Class<out R>,
        onResult: (R) -> Unit,
    ) {
        registerListener(fragment, requestKey, resultType)
        // Falls back to the fragment itself when no view exists yet or it has already been
        // destroyed.
        val lifecycleOwner = if (fragment.view == null) fragment else fragment.viewLifecycleOwner
        attachResultListener(fragment, lifecycleOwner, requestKey, resultType, onResult)
    }
}
