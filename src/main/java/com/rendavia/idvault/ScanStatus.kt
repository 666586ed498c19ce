package com.rendavia.idvault

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A scan's state as the scanning service and worker report it: the images counted so far and the
 * ScanningState value. It crosses the service binder (Parcelable) and WorkManager's progress data
 * (JSON).
 */
@Serializable
@Parcelize
data class ScanStatus(
    val scannedImagesCount: Int,
    val scanningState: Int,
) : Parcelable
