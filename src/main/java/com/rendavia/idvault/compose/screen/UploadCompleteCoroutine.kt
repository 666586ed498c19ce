/*
 * Wraps one suspending write that sets the photo-upload success flag to false, for use from a
 * coroutine.
 */
package com.rendavia.idvault.compose.screen

import com.rendavia.idvault.util.DataStoreRepository

class UploadCompleteCoroutine(
    private val dataStoreRepository: Lazy<DataStoreRepository>,
) {
    suspend operator fun invoke() {
        dataStoreRepository.value.setPhotoUploadingSuccess(false)
    }

}
