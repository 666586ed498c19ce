/*
 * Maps remote data-file URLs to DataFile entries inside one folder under a root directory, which
 * defaults to the app's private files directory. The folder is created on demand whenever it is
 * needed, and deleteAllFiles wipes it as a whole.
 */
package com.lanretro.nlt.internal.productinstance

import android.content.Context
import android.text.TextUtils
import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject

class FileRepository(private val rootDir: File) {

    companion object {
        private const val PROD_DATA_FOLDER = "nlt_product_data"
    }

    @Inject
    constructor(context: Context) : this(
        context.filesDir
    )

    /**
     * Creates the folder lazily on every call, so it can be used again right after deleteAllFiles
     * has removed it.
     */
    private fun getRepoFolder(): File {
        val repoDir = File(rootDir, PROD_DATA_FOLDER)
        if (!repoDir.exists()) {
            repoDir.mkdirs()
        }
        return repoDir
    }

    @Throws(IOException::class)
    fun getDataFile(url: String): DataFile {
        if (TextUtils.isEmpty(url)) {
            throw MalformedURLException("Empty data file url")
        }
        // The URL constructor throws MalformedURLException, an IOException, for text with no known
        // protocol.
        val remoteUrl = URL(url)
        // The local file name is the URL path with every "/" replaced by "_".
        val filename = remoteUrl.path.replace("/".toRegex(), "_")
        if (TextUtils.isEmpty(filename)) {
            throw MalformedURLException("Data file url does not include file name. url = $url")
        }
        return DataFile(getRepoFolder(), url, filename)
    }

    fun deleteAllFiles() {
        DataFile.deleteFile(getRepoFolder())
    }
}
