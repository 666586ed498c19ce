/*
 * Wraps a plain lambda as a LiveData Observer.
 */
package com.rendavia.idvault

import androidx.lifecycle.Observer

private fun <T> observerFor(action: (T) -> Unit): Observer<T> = Observer { action(it) }
