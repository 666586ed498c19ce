/*
 * Holds one optional text field under tag 1 as an immutable proto2 message, and converts it to and
 * from the protobuf wire format through the companion ADAPTER. Decoding keeps tag 1 and stores
 * every other tag as raw bytes in unknownFields. Encoding writes those bytes back after the known
 * field, so unrecognized data survives a round trip. Builder and copy create changed instances,
 * while equals and hashCode treat the stored bytes as part of the value.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class ClientMetadata(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val driver_version: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientMetadata, ClientMetadata.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies both the field and the stored unknown bytes, so calling build() on an untouched
     * builder yields a message equal to this one.
     */
    override fun newBuilder(): Builder = Builder().apply {
        driver_version = this@ClientMetadata.driver_version
        addUnknownFields(unknownFields)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClientMetadata) return false
        // Unknown bytes take part in equality, so two messages with the same driver_version but
        // different unrecognized fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (driver_version != other.driver_version) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // hash that really comes out as 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (driver_version?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are skipped, so a message without a value prints as ClientMetadata{}.
        if (driver_version != null) result += """driver_version=${sanitize(driver_version)}"""
        return result.joinToString(prefix = "ClientMetadata{", separator = ", ", postfix = "}")
    }

    fun copy(
        driver_version: String? = this.driver_version,
        unknownFields: ByteString = this.unknownFields
    ): ClientMetadata = ClientMetadata(driver_version, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ClientMetadata> = object : ProtoAdapter<ClientMetadata>(
            FieldEncoding.LENGTH_DELIMITED, 
            ClientMetadata::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.hns.ClientMetadata", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(`value`: ClientMetadata): Int {
                var size = value.unknownFields.size
                // This must agree with encode byte for byte. A null driver_version adds 0 here and
                // writes nothing there.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.driver_version)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: ClientMetadata) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.driver_version)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ClientMetadata {
                var driver_version: String? = null
                // forEachTag loops to the end of the message and returns the bytes gathered by
                // readUnknownField. If tag 1 repeats, the later value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> driver_version = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ClientMetadata(
                    driver_version = driver_version,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; driver_version is kept as it is.
            override fun redact(`value`: ClientMetadata): ClientMetadata = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    class Builder : Message.Builder<ClientMetadata, Builder>() {
        @JvmField
        var driver_version: String? = null

        fun driver_version(driver_version: String?): Builder {
            this.driver_version = driver_version
            return this
        }

        override fun build(): ClientMetadata = ClientMetadata(
            driver_version = driver_version,
            unknownFields = buildUnknownFields()
        )
    }
}
