/*
 * Carries three optional unsigned version numbers as a proto2 message and serialises them through
 * the ADAPTER in its companion object. Values move through the constructor, through copy, or
 * through the Builder from newBuilder, and each path carries along the unknown bytes read from the
 * wire. The adapter writes tags 1 to 3 as varints followed by the unknown bytes, and reads tags in
 * any order. Its redact keeps all three numbers and only removes the unknown bytes.
 */
package com.avast.analytics.proto.blob.redirkill

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Kotlin Int and Long are signed, so uint32 and uint64 values above the signed maximum show up as
 * negative numbers. For example, a loader_version of 4294967295 on the wire reads back as -1.
 */
class VpsInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val loader_version: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val vps_version: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val vps_stream_version_full: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<VpsInfo, VpsInfo.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies the three values and the unknown bytes, so newBuilder().build() equals this message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.loader_version = loader_version
        builder.vps_version = vps_version
        builder.vps_stream_version_full = vps_stream_version_full
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in the comparison, so messages with equal numbers but different
     * unrecognised bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VpsInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (loader_version != other.loader_version) return false
        if (vps_version != other.vps_version) return false
        if (vps_stream_version_full != other.vps_stream_version_full) return false
        return true
    }

    /**
     * Cached in the base class field, with zero meaning not yet computed. Null values add 0, so
     * with all three null the result is the unknown-field hash h times 37 three times
     * (h*37*37*37), with Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + loader_version.hashCode()
            result = result * 37 + vps_version.hashCode()
            result = result * 37 + vps_stream_version_full.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Numbers print in signed form, so a large uint32 shows as negative. Null fields are left out,
     * and an empty message prints VpsInfo{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (loader_version != null) result += """loader_version=$loader_version"""
        if (vps_version != null) result += """vps_version=$vps_version"""
        if (vps_stream_version_full != null) result += """vps_stream_version_full=$vps_stream_version_full"""
        return result.joinToString(prefix = "VpsInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
        loader_version: Int? = this.loader_version,
        vps_version: Int? = this.vps_version,
        vps_stream_version_full: Long? = this.vps_stream_version_full,
        unknownFields: ByteString = this.unknownFields
    ): VpsInfo = VpsInfo(
        loader_version,
        vps_version,
        vps_stream_version_full,
        unknownFields
    )

    /**
     * Mutable counterpart used by newBuilder. Setters return the builder for chaining and accept
     * null to clear a value.
     */
    class Builder : Message.Builder<VpsInfo, Builder>() {
        @JvmField
        var loader_version: Int? = null

        @JvmField
        var vps_version: Int? = null

        @JvmField
        var vps_stream_version_full: Long? = null

        fun loader_version(loader_version: Int?): Builder {
            this.loader_version = loader_version
            return this
        }

        fun vps_version(vps_version: Int?): Builder {
            this.vps_version = vps_version
            return this
        }

        fun vps_stream_version_full(vps_stream_version_full: Long?): Builder {
            this.vps_stream_version_full = vps_stream_version_full
            return this
        }

        // buildUnknownFields returns the bytes added through addUnknownFields, so unknown data
        // survives a round trip through the builder.
        override fun build(): VpsInfo = VpsInfo(
            loader_version,
            vps_version,
            vps_stream_version_full,
            buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VpsInfo> = object : ProtoAdapter<VpsInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            VpsInfo::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.redirkill.VpsInfo",
            Syntax.PROTO_2,
            null
        ) {
            // encodedSizeWithTag returns 0 for a null value. The total must equal what encode
            // writes, because a containing message uses it as this message's length prefix.
            override fun encodedSize(`value`: VpsInfo): Int {
                var size = value.unknownFields.size
                size += UINT32.encodedSizeWithTag(1, value.loader_version)
                size += UINT32.encodedSizeWithTag(2, value.vps_version)
                size += UINT64.encodedSizeWithTag(3, value.vps_stream_version_full)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: VpsInfo) {
                UINT32.encodeWithTag(writer, 1, value.loader_version)
                UINT32.encodeWithTag(writer, 2, value.vps_version)
                UINT64.encodeWithTag(writer, 3, value.vps_stream_version_full)
                // Unknown bytes are written after tag 3, whatever their position in the decoded
                // input.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): VpsInfo {
                var loader_version: Int? = null
                var vps_version: Int? = null
                var vps_stream_version_full: Long? = null

                // The token pairs this call with endMessageAndGetUnknownFields, which closes the
                // message and returns the unknown bytes buffered by readUnknownField.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. A repeated tag keeps only its
                    // later value, because each branch overwrites the local variable.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> loader_version = UINT32.decode(reader)
                        2 -> vps_version = UINT32.decode(reader)
                        3 -> vps_stream_version_full = UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VpsInfo(
                    loader_version = loader_version,
                    vps_version = vps_version,
                    vps_stream_version_full = vps_stream_version_full,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // All three numbers stay as they are, and only the unknown bytes are replaced with an
            // empty ByteString.
            override fun redact(`value`: VpsInfo): VpsInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
