/*
 * Wraps a byte array so kotlinx.serialization writes it as one standard Base64 string. The
 * companion object is the serializer and calls encodeBase64 and decodeBase64Bytes from Bytes.kt.
 * Equality and hashing use the array contents, not its identity.
 */
package com.rendavia.credit.network.client.infrastructure

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Represents an ordered sequence of bytes. This is not a stream.
 *
 * @property value the backing byte array.
 */
@Serializable(with = Base64ByteArray.Companion::class)
class Base64ByteArray(
    val value: ByteArray
) {

    /**
     * An identity match short-circuits; otherwise the other object must have the same runtime
     * class and contentEquals bytes, so two wrappers over distinct arrays with equal bytes are
     * equal, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean =
        super.equals(other) || (other != null && this::class == other::class && value.contentEquals((other as Base64ByteArray).value))

    override fun hashCode(): Int = value.contentHashCode()

    /**
     * Bytes print as lowercase hex, e.g. {0x0A, 0xFF} gives "Base64ByteArray(0aff)".
     */
    override fun toString(): String = "Base64ByteArray(${hex(value)})"

    /**
     * Serialization and deserialization using standard Base64 encoding (RFC 4648 section 4).
     */
    companion object : KSerializer<Base64ByteArray> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Base64ByteArray", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, obj: Base64ByteArray) = encoder.encodeString(obj.value.encodeBase64())

        /**
         * Trailing '=' padding is stripped inside decodeBase64Bytes before the characters are
         * decoded.
         */
        override fun deserialize(decoder: Decoder): Base64ByteArray = Base64ByteArray(decoder.decodeString().decodeBase64Bytes())
    }
}
