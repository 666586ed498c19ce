/*
 * Holds four optional 64-bit values (mobile_in, mobile_out, wifi_in, wifi_out) as an immutable
 * proto2 message and converts it to and from the protobuf wire format through the Wire library.
 * The ADAPTER in the companion object computes the size, encodes and decodes the message, and the
 * Message base class receives it at construction. newBuilder, the setters and build give a mutable
 * path to a changed copy. Bytes for tags other than 1 to 4 are kept in unknownFields, so they
 * survive a decode and re-encode.
 */
package com.avast.analytics.proto.blob.appinfo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class NetworkInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val mobile_in: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val mobile_out: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val wifi_in: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val wifi_out: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NetworkInfo, NetworkInfo.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.mobile_in = mobile_in
        builder.mobile_out = mobile_out
        builder.wifi_in = wifi_in
        builder.wifi_out = wifi_out
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NetworkInfo) return false
        // Unknown bytes are part of equality, so two messages with the same four values but
        // different unrecognised fields compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (mobile_in != other.mobile_in) return false
        if (mobile_out != other.mobile_out) return false
        if (wifi_in != other.wifi_in) return false
        if (wifi_out != other.wifi_out) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cache held by the Message base, and 0 means not yet computed, so a hash
        // that really works out to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the field's hash, or 0 for null, so field order
            // matters; for example mobile_in = 5 adds 5 to 37 times the unknown-field hash.
            result = result * 37 + (mobile_in?.hashCode() ?: 0)
            result = result * 37 + (mobile_out?.hashCode() ?: 0)
            result = result * 37 + (wifi_in?.hashCode() ?: 0)
            result = result * 37 + (wifi_out?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only set fields appear, so a message with mobile_in = 5 and wifi_out = 7 prints
        // NetworkInfo{mobile_in=5, wifi_out=7}, and one with none set prints NetworkInfo{}.
        if (mobile_in != null) result += """mobile_in=$mobile_in"""
        if (mobile_out != null) result += """mobile_out=$mobile_out"""
        if (wifi_in != null) result += """wifi_in=$wifi_in"""
        if (wifi_out != null) result += """wifi_out=$wifi_out"""
        return result.joinToString(prefix = "NetworkInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so only named arguments change, and passing
     * null explicitly clears that field.
     */
    fun copy(
        mobile_in: Long? = this.mobile_in,
        mobile_out: Long? = this.mobile_out,
        wifi_in: Long? = this.wifi_in,
        wifi_out: Long? = this.wifi_out,
        unknownFields: ByteString = this.unknownFields
    ) = NetworkInfo(mobile_in, mobile_out, wifi_in, wifi_out, unknownFields)

    /**
     * Each setter stores its value and returns the same builder so calls can chain; values copied
     * in by newBuilder stay until overwritten.
     */
    class Builder : Message.Builder<NetworkInfo, Builder>() {
        @JvmField
        var mobile_in: Long? = null

        @JvmField
        var mobile_out: Long? = null

        @JvmField
        var wifi_in: Long? = null

        @JvmField
        var wifi_out: Long? = null

        fun mobile_in(mobile_in: Long?): Builder {
            this.mobile_in = mobile_in
            return this
        }

        fun mobile_out(mobile_out: Long?): Builder {
            this.mobile_out = mobile_out
            return this
        }

        fun wifi_in(wifi_in: Long?): Builder {
            this.wifi_in = wifi_in
            return this
        }

        fun wifi_out(wifi_out: Long?): Builder {
            this.wifi_out = wifi_out
            return this
        }

        // buildUnknownFields hands over the bytes gathered by addUnknownFields, which is how a
        // message built from newBuilder keeps its unrecognised fields.
        override fun build() = NetworkInfo(
            mobile_in,
            mobile_out,
            wifi_in,
            wifi_out,
            buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NetworkInfo> = object : ProtoAdapter<NetworkInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            NetworkInfo::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.NetworkInfo",
            Syntax.PROTO_2,
            null
        ) {
            // Must count exactly the bytes encode writes: each set field adds its tagged varint
            // size, a null field adds 0, and the unknown bytes are added. For example mobile_in =
            // 5 adds 2 bytes (one key byte, one value byte), while a negative value takes 11.
            override fun encodedSize(`value`: NetworkInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.mobile_in)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.mobile_out)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.wifi_in)
                size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.wifi_out)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, `value`: NetworkInfo) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.mobile_in)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.mobile_out)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.wifi_in)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.wifi_out)
                // Unknown bytes go after the known fields, so a decoded message re-encodes with
                // its unrecognised fields moved to the end.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): NetworkInfo {
                var mobile_in: Long? = null
                var mobile_out: Long? = null
                var wifi_in: Long? = null
                var wifi_out: Long? = null
                // forEachTag loops over every field in the input and returns the bytes collected
                // by readUnknownField; if a tag repeats, the later value overwrites the earlier
                // one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> mobile_in = ProtoAdapter.INT64.decode(reader)
                        2 -> mobile_out = ProtoAdapter.INT64.decode(reader)
                        3 -> wifi_in = ProtoAdapter.INT64.decode(reader)
                        4 -> wifi_out = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NetworkInfo(
                    mobile_in = mobile_in,
                    mobile_out = mobile_out,
                    wifi_in = wifi_in,
                    wifi_out = wifi_out,
                    unknownFields = unknownFields
                )
            }

            // Redaction here only drops the unknown bytes; all four values are kept.
            override fun redact(`value`: NetworkInfo): NetworkInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
