/*
 * Returns a File for the given path only when something exists there, otherwise null.
 */
package co.lorbemex.android.commons.libs.graffiti.loader

import java.io.File

internal class FileLoader(private val path: String) : ImageLoader {

    override fun load(): File? {
        val file = File(path)
        return if (file.exists()) {
            file
        } else {
            null
        }
    }
}
