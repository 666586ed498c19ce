package com.weldera.memberapp.ui.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

fun <T> Flow<List<T>>.distinctUntilChangedWithDebounce(debounceMillis: Long = 30): Flow<List<T>> {
    // Drops repeated equal lists, then emits only a list that stays unchanged for debounceMillis.
    return this.distinctUntilChanged().debounce(debounceMillis)
}
