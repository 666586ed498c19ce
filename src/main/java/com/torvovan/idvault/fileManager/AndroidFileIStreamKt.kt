/*
 * Creates the FileIStream for a path, backed by AndroidFileIStream.
 */
@file:JvmName("AndroidFileIStreamKt")

package com.torvovan.idvault.fileManager

fun getFileIstream(path: String): FileIStream {
    return AndroidFileIStream(path)
}
