/*
 * Holds a protobuf record with an optional name and two optional unsigned 64-bit counts, items and
 * size, and converts it to and from the wire format. The companion ADAPTER does all encoding and
 * decoding: decode reads tags 1 to 3 into local variables and keeps any other tag's bytes as
 * unknownFields. encode writes those bytes back after the known fields, so a message read and
 * re-sent keeps fields this class does not model. The Builder and copy both create new immutable
 * instances, and newBuilder carries the unknown bytes across so nothing is lost in a round trip.
 */
package com.avast.analytics.proto.blob.cleanup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field may be null, meaning not present on the wire. The instance itself is never changed
 * after construction.
 */
class UninstallProtection(
    name: String? = null,
    items: Long? = null,
    size: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UninstallProtection, UninstallProtection.Builder>(ADAPTER, unknownFields) {
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val name: String? = name

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val items: Long? = items

    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val size: Long? = size

    /**
     * Copies each field and the unknown bytes into a fresh Builder, so editing the builder never
     * alters this message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.name = name
        builder.items = items
        builder.size = size
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UninstallProtection) return false
        // Unknown bytes count toward equality, so two messages with the same known fields but
        // different extra tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (items != other.items) return false
        if (size != other.size) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, with 0 meaning not yet computed. A hash that
        // really works out to 0 is simply recomputed on every call. The formula mixes
        // unknownFields and then each field in tag order, multiplying by 37, with a null field
        // adding 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (items?.hashCode() ?: 0)
            result = result * 37 + (size?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The name is passed through sanitize before joining, while the numbers are printed as is.
        // Null fields are left out entirely, so an empty message prints as UninstallProtection{}.
        if (name != null) result += """name=${sanitize(name)}"""
        if (items != null) result += """items=$items"""
        if (size != null) result += """size=$size"""
        return result.joinToString(prefix = "UninstallProtection{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, including its unknown bytes.
     */
    fun copy(
        name: String? = this.name,
        items: Long? = this.items,
        size: Long? = this.size,
        unknownFields: ByteString = this.unknownFields
    ): UninstallProtection = UninstallProtection(name, items, size, unknownFields)


    /**
     * Mutable staging area: all three fields start as null, and each setter returns the builder so
     * calls can be chained.
     */
    class Builder : Message.Builder<UninstallProtection, Builder>() {
        @JvmField
        var items: Long? = null

        @JvmField
        var name: String? = null

        @JvmField
        var size: Long? = null

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun items(items: Long?): Builder {
            this.items = items
            return this
        }

        fun size(size: Long?): Builder {
            this.size = size
            return this
        }

        // buildUnknownFields supplies the bytes collected through addUnknownFields, for example
        // the ones newBuilder copies over.
        override fun build(): UninstallProtection = UninstallProtection(
            name = name,
            items = items,
            size = size,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UninstallProtection> = object : ProtoAdapter<UninstallProtection>(
            FieldEncoding.LENGTH_DELIMITED,
            UninstallProtection::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.cleanup.UninstallProtection",
            Syntax.PROTO_2,
            null
        ) {
            // The size must match what encode writes, so it adds the same three tagged fields to
            // the length of the unknown bytes.
            override fun encodedSize(value: UninstallProtection): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.items)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.size)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UninstallProtection) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.items)
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.size)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UninstallProtection {
                var name: String? = null
                var items: Long? = null
                var size: Long? = null
                // forEachTag visits each tag in stream order and returns the bytes that
                // readUnknownField kept. If a tag repeats, the later assignment overwrites the
                // earlier one, so the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        // UINT64 values are held in a signed Long, so counts above Long.MAX_VALUE
                        // show up as negative numbers here.
                        2 -> items = ProtoAdapter.UINT64.decode(reader)
                        3 -> size = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UninstallProtection(
                    name = name,
                    items = items,
                    size = size,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed. name, items and size stay as they were.
            override fun redact(value: UninstallProtection): UninstallProtection = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
