/*
 * Converts Serializable objects to and from byte arrays with Java object streams, so bytes from
 * toByteArray decode back through fromByteArray.
 */
package com.avast.android.burger.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

@Suppress("INVISIBLE_MEMBER")
@JvmSynthetic
internal fun <T : Serializable> fromByteArray(byteArray: ByteArray): T {
    val byteStream = ByteArrayInputStream(byteArray)
    val objectStream = ObjectInputStream(byteStream)
    // The cast to erased T is unchecked, so a wrong type fails only where the caller uses the
    // result.
    @Suppress("UNCHECKED_CAST")
    return (objectStream.readObject() as T)
        .apply {
            objectStream.close()
            byteStream.close()
        }
}

@Suppress("INVISIBLE_MEMBER")
@JvmSynthetic
internal fun Serializable.toByteArray(): ByteArray {
    val byteStream = ByteArrayOutputStream()
    val objectStream = ObjectOutputStream(byteStream)
    objectStream.writeObject(this)
    // Flushing pushes buffered object data into byteStream before its bytes are copied out.
    objectStream.flush()
    return byteStream.toByteArray()
        .apply {
            byteStream.close()
            objectStream.close()
        }
}
