/*
 * Returns the first UTF-8 line of a file that starts with a prefix, or null if the file is
 * missing, unreadable or has no match.
 */
package com.avast.android.burger.internal.util

import com.avast.android.burger.util.LH
import java.io.File
import kotlin.jvm.JvmStatic
import okio.buffer
import okio.source

object BurgerFileUtils {

    @JvmStatic
    fun findFirstLineInFileWithText(file: File, toFind: String): String? {
        if (!file.exists()) {
            return null
        }

        return runCatching {
            file.source().buffer().use { bufferedSource ->
                var line: String?
                do {
                    // readUtf8Line gives null at end of file, which ends the loop and becomes the
                    // result.
                    line = bufferedSource.readUtf8Line()
                } while (line != null && line.startsWith(toFind).not())

                line
            }
        }.onFailure {
            LH.burger.v(it, "Unable to read ${file.path}")
        }.getOrNull()
    }

}
