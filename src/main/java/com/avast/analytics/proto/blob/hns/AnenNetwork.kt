/*
 * Holds a network record as an immutable proto2 message with two text identifiers, two 64-bit
 * integer times and a router text field, each optional and null when absent. The companion ADAPTER
 * builds instances from bytes through decode and writes them back through encodedSize and encode.
 * Builder, newBuilder and copy produce changed instances without mutating an existing one. Bytes
 * under tags other than 1 to 5 are carried in unknownFields, so a decode followed by an encode
 * keeps them, and equals, hashCode and the encoded output all include them.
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

class AnenNetwork(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val friendly_name: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val network_id: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val time_created: Long? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val time_connected: Long? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val router_mac: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AnenNetwork, AnenNetwork.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field, unknown bytes included, so newBuilder().build() yields an instance equal
     * to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.friendly_name = friendly_name
        builder.network_id = network_id
        builder.time_created = time_created
        builder.time_connected = time_connected
        builder.router_mac = router_mac
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared too, so two records with identical known fields but different
     * unrecognised tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AnenNetwork) return false
        return unknownFields == other.unknownFields
                && friendly_name == other.friendly_name
                && network_id == other.network_id
                && time_created == other.time_created
                && time_connected == other.time_connected
                && router_mac == other.router_mac
    }

    /**
     * The inherited hashCode field caches the result, with 0 meaning not yet computed, so a record
     * whose hash really is 0 recomputes it on each call. Each step multiplies by 37 and adds the
     * next field's hash, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (friendly_name?.hashCode() ?: 0)
            result = result * 37 + (network_id?.hashCode() ?: 0)
            result = result * 37 + (time_created?.hashCode() ?: 0)
            result = result * 37 + (time_connected?.hashCode() ?: 0)
            result = result * 37 + (router_mac?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, in tag order, so a record with only network_id set to "n1"
     * prints as AnenNetwork{network_id=n1}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        // Text fields go through sanitize, while the numeric times are printed as they are.
        if (friendly_name != null) result += """friendly_name=${sanitize(friendly_name)}"""
        if (network_id != null) result += """network_id=${sanitize(network_id)}"""
        if (time_created != null) result += """time_created=$time_created"""
        if (time_connected != null) result += """time_connected=$time_connected"""
        if (router_mac != null) result += """router_mac=${sanitize(router_mac)}"""
        return result.joinToString(prefix = "AnenNetwork{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, so copy(router_mac = null) clears that
     * one field and keeps the rest, unknown bytes included.
     */
    fun copy(
        friendly_name: String? = this.friendly_name,
        network_id: String? = this.network_id,
        time_created: Long? = this.time_created,
        time_connected: Long? = this.time_connected,
        router_mac: String? = this.router_mac,
        unknownFields: ByteString = this.unknownFields
    ): AnenNetwork = AnenNetwork(friendly_name, network_id, time_created, time_connected, router_mac,
            unknownFields)

    /**
     * Mutable counterpart for assembling a record: each field starts null, and each setter returns
     * the same builder so that calls can be chained.
     */
    class Builder : Message.Builder<AnenNetwork, Builder>() {
        @JvmField
        var friendly_name: String? = null

        @JvmField
        var network_id: String? = null

        @JvmField
        var time_created: Long? = null

        @JvmField
        var time_connected: Long? = null

        @JvmField
        var router_mac: String? = null

        fun friendly_name(friendly_name: String?): Builder {
            this.friendly_name = friendly_name
            return this
        }

        fun network_id(network_id: String?): Builder {
            this.network_id = network_id
            return this
        }

        fun time_created(time_created: Long?): Builder {
            this.time_created = time_created
            return this
        }

        fun time_connected(time_connected: Long?): Builder {
            this.time_connected = time_connected
            return this
        }

        fun router_mac(router_mac: String?): Builder {
            this.router_mac = router_mac
            return this
        }

        // Unknown bytes gathered through addUnknownFields, such as those copied in by newBuilder,
        // are attached to the built record.
        override fun build(): AnenNetwork = AnenNetwork(
            friendly_name,
            network_id,
            time_created,
            time_connected,
            router_mac,
            buildUnknownFields()
        )
    }

    companion object {
        /**
         * Encodes the record as a length-delimited proto2 message. encodedSize and encode must
         * agree byte for byte, because that size is what the length prefix is built from when the
         * record is nested.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AnenNetwork> = object : ProtoAdapter<AnenNetwork>(
            FieldEncoding.LENGTH_DELIMITED,
            AnenNetwork::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.hns.AnenNetwork",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: AnenNetwork): Int {
                // Each null field adds nothing to the size, so an empty record with no unknown
                // bytes measures 0.
                var size = value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.friendly_name) + ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.network_id) + ProtoAdapter.INT64.encodedSizeWithTag(3,
                        value.time_created) + ProtoAdapter.INT64.encodedSizeWithTag(4,
                        value.time_connected) + ProtoAdapter.STRING.encodedSizeWithTag(5,
                        value.router_mac)
                return size
            }

            // Known fields are written in ascending tag order and unknown bytes last, so
            // re-encoding moves unrecognised tags after the known ones, wherever they stood in the
            // input.
            override fun encode(writer: ProtoWriter, value: AnenNetwork) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.friendly_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.network_id)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.time_created)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.time_connected)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.router_mac)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AnenNetwork {
                var friendly_name: String? = null
                var network_id: String? = null
                var time_created: Long? = null
                var time_connected: Long? = null
                var router_mac: String? = null
                // forEachTag runs the block once per tag read and returns the bytes collected by
                // readUnknownField. If a tag appears twice, the last value is kept, because each
                // assignment replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> friendly_name = ProtoAdapter.STRING.decode(reader)
                        2 -> network_id = ProtoAdapter.STRING.decode(reader)
                        3 -> time_created = ProtoAdapter.INT64.decode(reader)
                        4 -> time_connected = ProtoAdapter.INT64.decode(reader)
                        5 -> router_mac = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AnenNetwork(
                    friendly_name = friendly_name,
                    network_id = network_id,
                    time_created = time_created,
                    time_connected = time_connected,
                    router_mac = router_mac,
                    unknownFields = unknownFields
                )
            }

            // No field is marked redacted, so redaction drops only the unknown bytes and keeps all
            // five known values.
            override fun redact(value: AnenNetwork): AnenNetwork = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
