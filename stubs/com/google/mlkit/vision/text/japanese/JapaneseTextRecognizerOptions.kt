/*
 * Stand-in for ML Kit's Japanese text recognition options (com.google.mlkit:text-recognition-japanese),
 * which no registry serves. It names a recognizer module that this machine does not have, so a
 * recognizer made from it fails each task, as on a device without that module.
 */
package com.google.mlkit.vision.text.japanese

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import java.util.concurrent.Executor

class JapaneseTextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    class Builder {
        fun build() = JapaneseTextRecognizerOptions()
    }

    override fun getLoggingEventId() = 0
    override fun getLoggingLanguageOption() = TextRecognizerOptionsInterface.LATIN_AND_JAPANESE
    override fun getConfigLabel() = "japanese"
    override fun getLanguageHint() = "ja"
    override fun getLoggingLibraryName() = "text-recognition-japanese"
    override fun getLoggingLibraryNameForOptionalModule() = "text-recognition-japanese"
    override fun getModuleId() = "text_recognition_japanese"
    override fun getExecutor(): Executor? = null
    override fun getIsThickClient() = false
}
