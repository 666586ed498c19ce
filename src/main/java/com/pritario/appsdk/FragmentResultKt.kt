/*
 * Extension functions that forward to FragmentResult with the receiver fragment. JvmName gives
 * Java callers the FragmentResultKt class.
 */
@file:JvmName("FragmentResultKt")

package com.pritario.appsdk

import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Defaults to the runtime class; pass a supertype to reach receivers registered under that
 * supertype's name.
 */
fun <R: Parcelable> Fragment.setResult(result: R, resultType: Class<out R> = result.javaClass) {
    FragmentResult.setResult(this, result, resultType)
}

fun <R: Parcelable> Fragment.setResultRequestKey(requestKey: String, resultType: Class<R>) {
    FragmentResult.setRequestKey(this, requestKey, resultType)
}

fun <R: Parcelable> Fragment.getResult(requestKey: String, resultType: Class<R>): R? {
    return FragmentResult.getResult(this, requestKey, resultType)
}

/**
 * The listener and its key are cleared automatically when the fragment is destroyed.
 */
fun <R: Parcelable> Fragment.setResultListener(requestKey: String, resultType: Class<R>, onResult: (R) -> Unit) {
    FragmentResult.setResultListener(this, requestKey, resultType, onResult)
}

fun <R: Parcelable> Fragment.clearResultListener(requestKey: String, resultType: Class<R>) {
    FragmentResult.clearResultListener(this, requestKey, resultType)
}
