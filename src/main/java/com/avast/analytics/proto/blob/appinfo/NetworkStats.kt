/*
 * Holds two optional float values, gsm and wifi, as an immutable proto2 message that is encoded
 * and decoded with the Wire library. The companion ADAPTER computes the size, writes and reads the
 * message, and the Message base class takes it at construction. newBuilder, the chained setters
 * and build give a mutable way to derive a changed copy, alongside copy. Tags other than 1 and 2
 * are kept as raw unknown bytes, so they survive a round trip.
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

class NetworkStats(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val gsm: Float? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val wifi: Float? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NetworkStats, NetworkStats.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): NetworkStats.Builder {
        val builder = NetworkStats.Builder()
        builder.gsm = gsm
        builder.wifi = wifi
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NetworkStats) return false
        // Differing unknown bytes make two messages unequal even when gsm and wifi match.
        if (unknownFields != other.unknownFields) return false
        if (gsm != other.gsm) return false
        if (wifi != other.wifi) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class's hashCode field, with 0 meaning not computed. The
        // result is the unknown-field hash times 37 plus gsm's hash, then times 37 plus wifi's
        // hash, with 0 for a null value.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (gsm?.hashCode() ?: 0)
            result = result * 37 + (wifi?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Unset fields are left out, so a message with only wifi = 0.5 prints
        // NetworkStats{wifi=0.5}.
        if (gsm != null) result += """gsm=$gsm"""
        if (wifi != null) result += """wifi=$wifi"""
        return result.joinToString(prefix = "NetworkStats{", separator = ", ", postfix = "}")
    }

    fun copy(
        gsm: Float? = this.gsm,
        wifi: Float? = this.wifi,
        unknownFields: ByteString = this.unknownFields
    ) = NetworkStats(gsm, wifi, unknownFields)

    /**
     * Setters store the value and return this builder for chaining; build copies both values, plus
     * the unknown bytes added through addUnknownFields, into a new message.
     */
    class Builder : Message.Builder<NetworkStats, NetworkStats.Builder>() {
        @JvmField
        var gsm: Float? = null

        @JvmField
        var wifi: Float? = null

        fun gsm(gsm: Float?): NetworkStats.Builder {
            this.gsm = gsm
            return this
        }

        fun wifi(wifi: Float?): NetworkStats.Builder {
            this.wifi = wifi
            return this
        }

        override fun build() = NetworkStats(gsm, wifi, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NetworkStats> = object : ProtoAdapter<NetworkStats>(
            FieldEncoding.LENGTH_DELIMITED,
            NetworkStats::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.NetworkStats",
            Syntax.PROTO_2,
            null
        ) {
            // Has to match what encode writes. Each set float adds 5 bytes (one key byte and four
            // fixed32 bytes), null adds 0, and the stored unknown bytes are added, so both fields
            // set with no unknowns gives 10.
            override fun encodedSize(`value`: NetworkStats): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.gsm)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.wifi)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, `value`: NetworkStats) {
                ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.gsm)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.wifi)
                // Unknown bytes are written last, after tags 1 and 2.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): NetworkStats {
                var gsm: Float? = null
                var wifi: Float? = null
                // Reads every tag in the input. A repeated tag keeps the last value, and any other
                // tag is collected into the returned unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> gsm = ProtoAdapter.FLOAT.decode(reader)
                        2 -> wifi = ProtoAdapter.FLOAT.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NetworkStats(
                    gsm = gsm,
                    wifi = wifi,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; gsm and wifi are kept.
            override fun redact(`value`: NetworkStats): NetworkStats = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
