/*
 * Holds a proto2 message with two optional strings, two optional unsigned 32-bit numbers and any
 * unrecognised wire fields, and converts it to and from bytes through the companion ADAPTER.
 * Instances are immutable: newBuilder and copy carry all four fields and the unknown bytes into a
 * new object, and Builder.build creates it. Decoding collects fields by tag and keeps unmatched
 * tags as unknownFields. Encoding writes those bytes back after the known fields, so they survive
 * a round trip. equals, hashCode and toString all cover the same four fields.
 */
package com.avast.analytics.proto.blob.pepax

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

class Pepax(
    file_name: String? = null,
    setup_cookie: String? = null,
    vps_version: Int? = null,
    submit_unid: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Pepax, Pepax.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 999,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val file_name: String? = file_name

    @field:WireField(
        tag = 1127,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val setup_cookie: String? = setup_cookie

    /**
     * UINT32 values are held in a signed Int, so a wire value above 2147483647 shows up here as
     * negative.
     */
    @field:WireField(
        tag = 10000,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val vps_version: Int? = vps_version

    @field:WireField(
        tag = 10001,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val submit_unid: Int? = submit_unid

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.file_name = file_name
        builder.setup_cookie = setup_cookie
        builder.vps_version = vps_version
        builder.submit_unid = submit_unid
        // Carrying the raw unknown bytes over means a message rebuilt from this builder still
        // re-encodes fields that this class has no property for.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Pepax) return false
        // Unknown bytes take part in equality, so two messages with the same four fields but
        // different unrecognised data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (file_name != other.file_name) return false
        if (setup_cookie != other.setup_cookie) return false
        if (vps_version != other.vps_version) return false
        if (submit_unid != other.submit_unid) return false
        return true
    }

    override fun hashCode(): Int {
        // The computed hash is cached in the message's hashCode field.
        var result = hashCode
        // Zero means the hash is not yet computed, so a hash that truly comes out as 0 is
        // recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Multiplying by 37 before each addition makes the hash depend on field order. A null
            // field adds 0, because Kotlin's nullable hashCode returns 0 for null.
            result = result * 37 + file_name.hashCode()
            result = result * 37 + setup_cookie.hashCode()
            result = result * 37 + vps_version.hashCode()
            result = result * 37 + submit_unid.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed, and only the strings go through sanitize. For example,
        // Pepax(vps_version = 5) prints as Pepax{vps_version=5}.
        if (file_name != null) result += """file_name=${sanitize(file_name)}"""
        if (setup_cookie != null) result += """setup_cookie=${sanitize(setup_cookie)}"""
        if (vps_version != null) result += """vps_version=$vps_version"""
        if (submit_unid != null) result += """submit_unid=$submit_unid"""
        return result.joinToString(prefix = "Pepax{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, so copy(submit_unid = 3) changes that one
     * field and keeps the rest, unknown bytes included.
     */
    fun copy(
        file_name: String? = this.file_name,
        setup_cookie: String? = this.setup_cookie,
        vps_version: Int? = this.vps_version,
        submit_unid: Int? = this.submit_unid,
        unknownFields: ByteString = this.unknownFields
    ): Pepax = Pepax(file_name, setup_cookie, vps_version, submit_unid, unknownFields)

    /**
     * Mutable counterpart of Pepax: every field starts as null, and each setter returns the
     * builder so calls can be chained.
     */
    class Builder : Message.Builder<Pepax, Builder>() {
        @JvmField
        var file_name: String? = null

        @JvmField
        var setup_cookie: String? = null

        @JvmField
        var vps_version: Int? = null

        @JvmField
        var submit_unid: Int? = null

        fun file_name(file_name: String?): Builder {
            this.file_name = file_name
            return this
        }

        fun setup_cookie(setup_cookie: String?): Builder {
            this.setup_cookie = setup_cookie
            return this
        }

        fun vps_version(vps_version: Int?): Builder {
            this.vps_version = vps_version
            return this
        }

        fun submit_unid(submit_unid: Int?): Builder {
            this.submit_unid = submit_unid
            return this
        }

        // buildUnknownFields supplies any bytes collected through addUnknownFields, so
        // newBuilder().build() keeps them.
        override fun build(): Pepax {
            return Pepax(
                file_name = file_name,
                setup_cookie = setup_cookie,
                vps_version = vps_version,
                submit_unid = submit_unid,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Pepax> = object : ProtoAdapter<Pepax>(
            FieldEncoding.LENGTH_DELIMITED,
            Pepax::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.pepax.Pepax",
            Syntax.PROTO_2,
            null
        ) {
            // The result must equal the number of bytes encode writes, which is why both use the
            // same tags and adapters. Null fields add nothing.
            override fun encodedSize(value: Pepax): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(999, value.file_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(1127, value.setup_cookie)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(10000, value.vps_version)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(10001, value.submit_unid)
                return size
            }

            // Known fields are written in ascending tag order, followed by the unknown bytes
            // exactly as they were stored.
            override fun encode(writer: ProtoWriter, value: Pepax) {
                ProtoAdapter.STRING.encodeWithTag(writer, 999, value.file_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 1127, value.setup_cookie)
                ProtoAdapter.UINT32.encodeWithTag(writer, 10000, value.vps_version)
                ProtoAdapter.UINT32.encodeWithTag(writer, 10001, value.submit_unid)
                writer.writeBytes(value.unknownFields)
            }

            // Fields missing from the input stay null. If a tag appears twice, the later value
            // overwrites the earlier one.
            override fun decode(reader: ProtoReader): Pepax {
                var file_name: String? = null
                var setup_cookie: String? = null
                var vps_version: Int? = null
                var submit_unid: Int? = null
                // forEachTag returns the bytes gathered by readUnknownField for every tag that is
                // not matched below.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        999 -> file_name = ProtoAdapter.STRING.decode(reader)
                        1127 -> setup_cookie = ProtoAdapter.STRING.decode(reader)
                        10000 -> vps_version = ProtoAdapter.UINT32.decode(reader)
                        10001 -> submit_unid = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Pepax(
                    file_name = file_name,
                    setup_cookie = setup_cookie,
                    vps_version = vps_version,
                    submit_unid = submit_unid,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared; all four known fields are kept unchanged.
            override fun redact(value: Pepax): Pepax = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0
    }
}
