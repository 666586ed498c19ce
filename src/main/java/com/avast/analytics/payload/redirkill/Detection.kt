/*
 * Holds an immutable protobuf message pairing an optional string with an optional unsigned 32-bit
 * count, and the companion ADAPTER converts it to and from wire bytes. ADAPTER.decode collects
 * fields tag by tag and hands them, plus unrecognized bytes, to the constructor. encodedSize and
 * encode write them back in tag order. Builder and copy both keep unknownFields, so unrecognized
 * data survives a decode, change and re-encode cycle.
 */
package com.avast.analytics.payload.redirkill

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

class Detection(
        name: String? = null,
        count: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<Detection, Detection.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = name

    /**
     * Tag 2 is a uint32 held in a signed Int, so wire values above Int.MAX_VALUE read back
     * negative.
     */
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val count: Int? = count

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.name = name
        builder.count = count
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared first and count toward equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Detection) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (count != other.count) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not computed, so a true
     * result of 0 is recomputed on each call. A null field adds 0 before the next multiply by 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (count?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * The name passes through sanitize, while count is printed as is. Unknown bytes and null
     * fields are left out, e.g. count=3 alone gives Detection{count=3}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (name != null) result += """name=${sanitize(name)}"""
        if (count != null) result += """count=$count"""
        return result.joinToString(prefix = "Detection{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults keep the current values, so copy(count = 0) replaces only count.
     */
    fun copy(
            name: String? = this.name,
            count: Int? = this.count,
            unknownFields: ByteString = this.unknownFields
    ): Detection = Detection(name, count, unknownFields)

    class Builder : Message.Builder<Detection, Builder>() {
        @JvmField
        var name: String? = null

        @JvmField
        var count: Int? = null

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun count(count: Int?): Builder {
            this.count = count
            return this
        }

        override fun build(): Detection {
            return Detection(
                    name = name,
                    count = count,
                    unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Detection> = object : ProtoAdapter<Detection>(
                FieldEncoding.LENGTH_DELIMITED,
                Detection::class,
                "type.googleapis.com/com.avast.analytics.payload.redirkill.Detection",
                Syntax.PROTO_2,
                null
        ) {
            // Has to match what encode writes, because it supplies the length prefix when this
            // message is nested. A null field contributes 0.
            override fun encodedSize(value: Detection): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.count)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Detection) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.count)
                writer.writeBytes(value.unknownFields)
            }

            // A repeated tag keeps the last value read. Any tag other than 1 and 2 is skipped into
            // the unknown bytes that forEachTag returns.
            override fun decode(reader: ProtoReader): Detection {
                var name: String? = null
                var count: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> count = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Detection(
                        name = name,
                        count = count,
                        unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed, and name and count survive unchanged.
            override fun redact(value: Detection): Detection = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
