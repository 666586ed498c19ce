package com.pritario.feature.identity.viewmodel

import androidx.lifecycle.ViewModel

import com.pritario.feature.identity.util.Predicate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model for managing two flow: A flow for showing Reset Filter label and another for generic
 * filter predicates to apply a filter to a list.
 */
class FilterViewModel<T>: ViewModel() {
    private val _showResetFilterFlow = MutableStateFlow(false)
    val showResetFilterFlow: StateFlow<Boolean> = _showResetFilterFlow

    private val _filterFunctionFlow: MutableStateFlow<List<T>.() -> List<T>> =
        MutableStateFlow { this }
    val filterFunctionFlow: StateFlow<List<T>.() -> List<T>> = _filterFunctionFlow

    /**
     * Keyed by filter name: setting an existing key replaces that filter, and all stored filters
     * must match together.
     */
    private val filterPredicates = mutableMapOf<String, Filter<T>>()
    private class Filter<F>(val predicate: Predicate<F>, val selection: List<Any>)

    /**
     * Update a filter predicate to the map of filter predicates.
     *
     * @param key A string key for the predicate map
     * @param predicate A generic predicate of the type List
     * @param selection A list objects of any type representing the user selection
     */
    fun updateFilter(key: String, predicate: Predicate<T>, selection: List<Any> = emptyList()) {
        filterPredicates[key] = Filter(predicate, selection)
        emitFilters()
    }

    /**
     * Replace a filter at a given key with another one.
     *
     * @param key A string key for the predicate map
     * @param predicate A generic predicate of the type List
     * @param removedKeys Keys to clear from the map
     * @param selection A list objects of any type representing the user selection
     */
    fun replaceFilter(
        key: String,
        predicate: Predicate<T>,
        removedKeys: List<String> = emptyList(),
        selection: List<Any> = emptyList()
    ) {
        // Removal runs before insertion, so the new filter is still stored even if its key is also
        // in removedKeys.
        removedKeys.forEach { filterPredicates.remove(it) }
        filterPredicates[key] = Filter(predicate, selection)
        emitFilters()
    }

    /**
     * Clear a filter or the whole map to reset the filter state
     *
     * @param key A string key for the predicate map
     * @param clearAll boolean value to indicate to clear the entire map
     */
    fun clearFilter(key: String, clearAll: Boolean = false) {
        // With clearAll the key is ignored. Removing a missing key changes nothing and emits
        // nothing: the alert lists rebuild their chips (hiding one clears its filter) each time
        // the filter function emits, so an emission here would start that over without end.
        val changed = if (clearAll) filterPredicates.isNotEmpty() else filterPredicates.containsKey(key)
        if (clearAll) filterPredicates.clear() else filterPredicates.remove(key)
        if (changed) emitFilters()
    }

    private fun emitFilters() {
        // The reset label shows whenever at least one filter is active.
        _showResetFilterFlow.value = filterPredicates.isNotEmpty()
        _filterFunctionFlow.value = doFilter
    }

    // A new function instance each time, so the state flow emits on every change
    private val doFilter: List<T>.() -> List<T>
        get() = {
            var tempList = toMutableList()
            filterPredicates.values.forEach {
                // Each predicate narrows the previous result, so an item survives only if it
                // matches every filter. The map is read when the function runs, not when it was
                // emitted.
                tempList =
                    tempList.filter { obj -> it.predicate.matches(obj, it.selection) }.toMutableList()
            }
            tempList
        }
}
