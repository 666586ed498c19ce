/*
 * Holds one optional string field as an immutable proto2 message and converts it to and from the
 * protobuf wire format. The companion ADAPTER writes the field under tag 1, then appends any
 * unrecognized bytes kept from an earlier decode, so fields it does not know survive a decode and
 * encode round trip. Builder, newBuilder and copy are the only ways to get a changed value, since
 * the message itself is never modified. equals, hashCode and toString all take the string field
 * into account, and equals and hashCode also take the retained unknown bytes.
 */
package com.avast.analytics.aura

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class Metadata(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val backend_environment: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Metadata, Metadata.Builder>(ADAPTER, unknownFields) {
    /**
     * Unknown bytes are carried over so that calling build() on an untouched builder yields a
     * message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.backend_environment = backend_environment
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Metadata) return false
        // Retained unknown bytes count toward equality, so two messages with the same string but
        // different extra data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (backend_environment != other.backend_environment) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited field, where zero means not yet computed; a null
        // string adds 0 through Kotlin's nullable hashCode.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + backend_environment.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed, so a message with no value prints as Metadata{}.
        if (backend_environment != null) result += """backend_environment=${sanitize(backend_environment)}"""
        return result.joinToString(prefix = "Metadata{", separator = ", ", postfix = "}")
    }

    fun copy(
        backend_environment: String? = this.backend_environment,
        unknownFields: ByteString = this.unknownFields,
    ): Metadata = Metadata(backend_environment, unknownFields)

    class Builder : Message.Builder<Metadata, Builder>() {
        @JvmField
        var backend_environment: String? = null

        fun backend_environment(backend_environment: String?): Builder {
            this.backend_environment = backend_environment
            return this
        }

        // buildUnknownFields returns the bytes gathered by addUnknownFields, which is how
        // newBuilder's copy of them reaches the new message.
        override fun build(): Metadata = Metadata(
            backend_environment = backend_environment,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Metadata> = object : ProtoAdapter<Metadata>(
            FieldEncoding.LENGTH_DELIMITED, 
            Metadata::class, 
            "type.googleapis.com/com.avast.analytics.aura.Metadata", 
            Syntax.PROTO_2, 
            null
        ) {
            // encodedSizeWithTag gives 0 for a null value, so an absent field adds no bytes; this
            // sum must match what encode writes.
            override fun encodedSize(value: Metadata): Int = 
                ProtoAdapter.STRING.encodedSizeWithTag(1, value.backend_environment) +
                value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: Metadata) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.backend_environment)
                // Unknown bytes are written last and unchanged, after the known field.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Metadata {
                var backend_environment: String? = null
                // forEachTag reads tags until the end of this message and returns the bytes
                // recorded by readUnknownField; if tag 1 appears twice, the later string wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> backend_environment = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Metadata(
                    backend_environment = backend_environment,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; backend_environment is kept as it is.
            override fun redact(value: Metadata): Metadata = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
