/*
 * Acts as a central factory for the app's collaborators: Dagger components, an ML Kit Latin text
 * recognizer, an image-input builder, dispatchers, remote logging and an upgrade checker. Every
 * factory method is open, so a subclass can override any of them. Callers reach the shared
 * instance through the companion's get(), which creates a default Provider on first use. set()
 * replaces that instance.
 */
package com.lanretro.nlt.internal

import android.content.Context
import androidx.camera.core.ExperimentalGetImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.pritario.remotelog.RemoteLog
import com.lanretro.nlt.internal.cloudconnect.OcrScanFragment
import com.lanretro.nlt.internal.cloudconnect.UpgradeChecker

open class Provider {

    /**
     * Each call builds a new component with new modules, and nothing is cached between calls.
     */
    open fun getProductInstanceComponent(context: Context): ProductInstanceComponent {
        return DaggerProductInstanceComponent.builder()
            .connectionModule(ConnectionModule())
            .productInstanceModule(ProductInstanceModule(context))
            .build()
    }

    open fun getCloudConnectComponent(context: Context): CloudConnectComponent {
        return DaggerCloudConnectComponent.builder()
            .connectionModule(ConnectionModule())
            .cloudConnectModule(CloudConnectModule(context))
            .build()
    }

    open fun getMlkitTextRecognizer(): TextRecognizer {
        return TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    }

    @ExperimentalGetImage
    open fun getInputImageBuilder(): OcrScanFragment.InputImageBuilder {
        return OcrScanFragment.InputImageBuilder()
    }

    open fun getDispatcherProvider(): DispatcherProvider {
        // The anonymous object adds nothing, so every member comes from the interface's default
        // implementations.
        return object: DispatcherProvider {}
    }

    open fun getRemoteLog(): RemoteLog {
        return RemoteLog.getInstance()
    }

    open fun getUpgradeChecker(context: Context): UpgradeChecker {
        return UpgradeChecker(context)
    }

    companion object {
        private var instance: Provider? = null

        fun get(): Provider {
            if (instance == null) {
                set(Provider())
            }
            return instance!!
        }

        /**
         * Passing null clears the instance, so the next get() creates a new default Provider.
         */
        fun set(provider: Provider?) {
            instance = provider
        }
    }
}
