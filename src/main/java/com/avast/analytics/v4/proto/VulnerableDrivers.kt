/*
 * Carries one optional 32-bit count, vulnerable_drivers_in_last_scan, as a proto2 message and
 * serialises it with the Wire ProtoAdapter held in ADAPTER. The adapter's decode reads tag 1 into
 * the count and collects every other tag as raw bytes. Encode writes those bytes back after the
 * count, so unrecognised data survives a decode followed by a re-encode. The Builder and copy
 * produce new immutable instances from the same two values, and equals, hashCode and toString all
 * read the count together with unknownFields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class VulnerableDrivers(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val vulnerable_drivers_in_last_scan: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<VulnerableDrivers, VulnerableDrivers.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder starts with this message's count and unknown bytes, so calling build() on an
     * untouched builder yields an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.vulnerable_drivers_in_last_scan = vulnerable_drivers_in_last_scan
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VulnerableDrivers) return false
        if (unknownFields != other.unknownFields) return false
        if (vulnerable_drivers_in_last_scan != other.vulnerable_drivers_in_last_scan) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null count adds 0, which is also the hash of a count of 0, so those two messages
            // collide in hashCode while equals still tells them apart.
            result = result * 37 + (vulnerable_drivers_in_last_scan?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (vulnerable_drivers_in_last_scan != null) result +=
                """vulnerable_drivers_in_last_scan=$vulnerable_drivers_in_last_scan"""
        return result.joinToString(prefix = "VulnerableDrivers{", separator = ", ", postfix = "}")
    }

    /**
     * Passing null explicitly clears the count, while leaving the argument out keeps the current
     * one.
     */
    fun copy(vulnerable_drivers_in_last_scan: Int? = this.vulnerable_drivers_in_last_scan,
            unknownFields: ByteString = this.unknownFields): VulnerableDrivers =
            VulnerableDrivers(vulnerable_drivers_in_last_scan, unknownFields)

    class Builder : Message.Builder<VulnerableDrivers, Builder>() {
        @JvmField
        var vulnerable_drivers_in_last_scan: Int? = null

        fun vulnerable_drivers_in_last_scan(vulnerable_drivers_in_last_scan: Int?): Builder {
            this.vulnerable_drivers_in_last_scan = vulnerable_drivers_in_last_scan
            return this
        }

        // buildUnknownFields returns the bytes added through addUnknownFields, which newBuilder
        // fills from the source message.
        override fun build(): VulnerableDrivers = VulnerableDrivers(
            vulnerable_drivers_in_last_scan = vulnerable_drivers_in_last_scan,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VulnerableDrivers> = object : ProtoAdapter<VulnerableDrivers>(
            FieldEncoding.LENGTH_DELIMITED,
            VulnerableDrivers::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.VulnerableDrivers",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(`value`: VulnerableDrivers): Int {
                var size = value.unknownFields.size
                // The INT32 size is the tag byte plus the varint of the value. A count of 3 takes
                // 2 bytes, while any negative count takes 11, because negative int32 values are
                // sign-extended to ten varint bytes.
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.vulnerable_drivers_in_last_scan)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: VulnerableDrivers) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.vulnerable_drivers_in_last_scan)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): VulnerableDrivers {
                var vulnerable_drivers_in_last_scan: Int? = null
                // forEachTag loops to the end of this message's bytes and returns what
                // readUnknownField captured, which becomes unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> vulnerable_drivers_in_last_scan = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VulnerableDrivers(
                    vulnerable_drivers_in_last_scan = vulnerable_drivers_in_last_scan,
                    unknownFields = unknownFields
                )
            }

            override fun redact(`value`: VulnerableDrivers): VulnerableDrivers = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
