/*
 * Delivers each set value once to each observer instead of replaying the last value as plain
 * LiveData does. Every registered observer is wrapped. setValue marks all wrappers pending before
 * the superclass dispatches, and a wrapper forwards a value only while pending, then clears the
 * flag.
 */
package com.pritario.feature.identity.viewmodel

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class LiveEvent<T> : MediatorLiveData<T>() {
    private val observers = ArraySet<ObserverWrapper<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        if (observers.remove(ObserverWrapper(observer))) {
            super.removeObserver(observer)
            return
        }
        // Callers pass the observer they registered or its wrapper, and the set holds the wrapper. Find that
        // wrapper so both this set and the superclass drop it. Only the first match is removed.
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper === observer || wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // A wrapper whose owner is inactive stays pending, so it gets the newest value once when
        // it becomes active; a wrapper added after this call starts not pending and gets none of
        // the earlier values.
        observers.iterator().forEach { it.newValue() }
        super.setValue(value)
    }

    private class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {
        private var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }

        fun newValue() {
            pending = true
        }
    }
}
