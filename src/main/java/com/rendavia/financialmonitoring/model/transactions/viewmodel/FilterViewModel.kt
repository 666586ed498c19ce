/*
 * Keeps named predicate filters in a map and publishes one combined list-filtering function
 * through a StateFlow. Each update, replace or clear changes the map and then calls emitFilters.
 * emitFilters sets the reset flag to true while any filter remains. It also pushes a function that
 * applies every stored predicate in turn, each with its own selection.
 */
package com.rendavia.financialmonitoring.model.transactions.viewmodel

import androidx.lifecycle.ViewModel

import com.rendavia.financialmonitoring.model.Predicate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FilterViewModel<T> : ViewModel() {

    private class Filter<F>(
        val predicate: Predicate<F>,
        val selection: List<Any>
    )

    private val filterPredicates = mutableMapOf<String, Filter<T>>()

    private val _showResetFilterFlow = MutableStateFlow(false)
    val showResetFilterFlow: StateFlow<Boolean> = _showResetFilterFlow

    private val _filterFunctionFlow = MutableStateFlow<(List<T>) -> List<T>> { it }
    val filterFunctionFlow: StateFlow<(List<T>) -> List<T>> = _filterFunctionFlow

    fun updateFilter(
        key: String,
        predicate: Predicate<T>,
        selection: List<Any> = emptyList()
    ) {
        filterPredicates[key] = Filter(predicate, selection)
        emitFilters()
    }

    fun replaceFilter(
        key: String,
        predicate: Predicate<T>,
        removedKeys: List<String> = emptyList(),
        selection: List<Any> = emptyList()
    ) {
        // Removals run before the insert. So if key also appears in removedKeys, the new filter
        // still ends up stored.
        removedKeys.forEach { filterPredicates.remove(it) }
        filterPredicates[key] = Filter(predicate, selection)
        emitFilters()
    }

    fun clearFilter(key: String, clearAll: Boolean = false) {
        if (clearAll) filterPredicates.clear() else filterPredicates.remove(key)
        emitFilters()
    }

    private fun emitFilters() {
        _showResetFilterFlow.value = filterPredicates.isNotEmpty()
        // The getter builds a new lambda on each read. That lambda is a different instance from
        // the last one, so the StateFlow emits. It reads the live map when called.
        _filterFunctionFlow.value = doFilter
    }

    private val doFilter: (List<T>) -> List<T>
        get() = { list ->
            var result: List<T> = list.toMutableList()
            filterPredicates.values.forEach { filter ->
                result = result.filter { filter.predicate.matches(it, filter.selection) }
            }
            result
        }

}
