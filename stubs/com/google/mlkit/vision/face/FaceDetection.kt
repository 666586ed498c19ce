/*
 * Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry serves:
 * the calls the ID vault's scan makes. There is no face model here, so every detection ends in a
 * failed task, which the scan treats as "no face check".
 */
package com.google.mlkit.vision.face

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable

/** A face found in an image. */
class Face

class FaceDetectorOptions private constructor(private val contourMode: Int) {
    class Builder {
        private var contourMode = CONTOUR_MODE_NONE
        fun setContourMode(mode: Int) = apply { contourMode = mode }
        fun build() = FaceDetectorOptions(contourMode)
    }

    companion object {
        const val CONTOUR_MODE_NONE = 1
        const val CONTOUR_MODE_ALL = 2
    }
}

interface FaceDetector : Closeable {
    fun process(image: InputImage): Task<List<Face>>
}

object FaceDetection {
    @JvmStatic
    fun getClient(): FaceDetector = getClient(FaceDetectorOptions.Builder().build())

    @JvmStatic
    fun getClient(options: FaceDetectorOptions): FaceDetector = object : FaceDetector {
        override fun process(image: InputImage): Task<List<Face>> =
            Tasks.forException(MlKitException("No face detection model on this device", MlKitException.UNAVAILABLE))

        override fun close() = Unit
    }
}
