package com.torvovan.idvault.fileManager

import java.io.IOException

/**
 * @throws IOException if the file output stream could not be created
 */
@Throws(IOException::class)
fun getFileOstream(path: String): FileOStream {
    // Throws IOException when the path already exists or its directory cannot be created.
    return AndroidFileOStream(path);
}
