package com.pritario.appsdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

/**
 * Only the first feature with this id is checked; the result is null if none matches or that one
 * is not a T.
 */
public inline fun <reified T: Feature> Collection<Feature>.findWithId(featureId: String): T? =
    firstOrNull { it.featureId == featureId } as? T

// Emits null first, then the LiveData's values; a null LiveData yields only null.
public fun <T> LiveData<T>?.asNullableFlow(): Flow<T?> =
    this?.let { liveData ->
        liveData.asFlow().onStart { emit(null) }
    } ?: flowOf(null)
