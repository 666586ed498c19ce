/*
 * Defines GatewayUpdate, an immutable protobuf (proto2) message built on Wire that carries one
 * network's latest gateway scan: network id, scanning client, scan id, characteristics, category,
 * gateway device, minimal compatibility and scan properties, all optional. The companion ADAPTER
 * turns wire bytes into an instance and back, and decode keeps fields it does not recognise as
 * unknownFields so that encode can write them out again. Builder and copy both produce new
 * instances through the primary constructor, and newBuilder fills a Builder from an existing
 * message. Apart from the hash cache inherited from Message, nothing in an instance changes once
 * it is built.
 */
package com.avast.analytics.netid

import com.avast.analytics.netid.Device.DeviceCPE
import com.avast.analytics.skyline.ClientIdentification
import com.avast.analytics.skyline.Network.NetworkCategory
import com.avast.analytics.skyline.NetworkId
import com.avast.analytics.skyline.ScanProperties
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
 * Each constructor property maps to one protobuf tag, 1 to 8, through its WireField adapter. A
 * null property means the field was absent. unknownFields holds the raw bytes of tags the decoder
 * did not recognise, and defaults to empty.
 */
class GatewayUpdate(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.skyline.NetworkId#ADAPTER"
    )
    @JvmField
    val network_id: NetworkId? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.skyline.ClientIdentification#ADAPTER"
    )
    @JvmField
    val last_scanning_device: ClientIdentification? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val last_scan_id: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.netid.NetworkCharacteristics#ADAPTER"
    )
    @JvmField
    val network_characteristics: NetworkCharacteristics? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.skyline.Network\$NetworkCategory#ADAPTER"
    )
    @JvmField
    val network_category: NetworkCategory? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.netid.Device\$DeviceCPE#ADAPTER"
    )
    @JvmField
    val gateway_device: DeviceCPE? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.netid.MinimalNetworkCompatibility#ADAPTER"
    )
    @JvmField
    val minimal_network_compatibility: MinimalNetworkCompatibility? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.skyline.ScanProperties#ADAPTER"
    )
    @JvmField
    val scan_properties: ScanProperties? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GatewayUpdate, GatewayUpdate.Builder>(ADAPTER, unknownFields) {
    // Copies every field, plus the unknown-field bytes, into a fresh Builder, so that build() with
    // no changes gives back a message equal to this one.
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.network_id = network_id
        builder.last_scanning_device = last_scanning_device
        builder.last_scan_id = last_scan_id
        builder.network_characteristics = network_characteristics
        builder.network_category = network_category
        builder.gateway_device = gateway_device
        builder.minimal_network_compatibility = minimal_network_compatibility
        builder.scan_properties = scan_properties
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only if their unknown-field bytes match as well as all eight fields.
    // Identical known fields with different preserved bytes compare unequal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GatewayUpdate) return false
        if (unknownFields != other.unknownFields) return false
        if (network_id != other.network_id) return false
        if (last_scanning_device != other.last_scanning_device) return false
        if (last_scan_id != other.last_scan_id) return false
        if (network_characteristics != other.network_characteristics) return false
        if (network_category != other.network_category) return false
        if (gateway_device != other.gateway_device) return false
        if (minimal_network_compatibility != other.minimal_network_compatibility) return false
        if (scan_properties != other.scan_properties) return false
        return true
    }

    public override fun hashCode(): Int {
        // hashCode is a mutable cache inherited from Message, where 0 means not yet computed. A
        // message whose real hash works out to 0 is therefore rehashed on every call, with the
        // same result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, or 0 when it is null,
            // with Int overflow wrapping. For example, with unknown-bytes hash h and only
            // network_id set to hash n, the result is h·37⁸ + n·37⁷ (mod 2³²).
            result = result * 37 + (network_id?.hashCode() ?: 0)
            result = result * 37 + (last_scanning_device?.hashCode() ?:
                    0)
            result = result * 37 + (last_scan_id?.hashCode() ?: 0)
            result = result * 37 + (network_characteristics?.hashCode() ?:
                    0)
            result = result * 37 + (network_category?.hashCode() ?: 0)
            result = result * 37 + (gateway_device?.hashCode() ?: 0)
            result = result * 37 + (minimal_network_compatibility?.hashCode()
                    ?: 0)
            result = result * 37 + (scan_properties?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Lists only the non-null fields in tag order, for example "GatewayUpdate{last_scan_id=…,
    // network_category=…}". An all-null message prints as "GatewayUpdate{}".
    public override fun toString(): String {
        val section = mutableListOf<String>()
        network_id?.let { section += "network_id=$it" }
        last_scanning_device?.let { section += "last_scanning_device=$it" }
        // The only string field passes through Wire's sanitize before it is put into the text.
        // Nested messages and the enum use their own toString.
        last_scan_id?.let { section += "last_scan_id=${sanitize(it)}" }
        network_characteristics?.let { section += "network_characteristics=$it" }
        network_category?.let { section += "network_category=$it" }
        gateway_device?.let { section += "gateway_device=$it" }
        minimal_network_compatibility?.let {
            section +=
                    "minimal_network_compatibility=$it"
        }
        scan_properties?.let { section += "scan_properties=$it" }
        return section.joinToString(separator = ", ", prefix = "GatewayUpdate{", postfix = "}")
    }

    // Every parameter defaults to the current value, so callers name only the fields they change.
    // unknownFields is also kept unless it is overridden, which redact relies on to drop it.
    fun copy(
        network_id: NetworkId? = this.network_id,
        last_scanning_device: ClientIdentification? = this.last_scanning_device,
        last_scan_id: String? = this.last_scan_id,
        network_characteristics: NetworkCharacteristics? = this.network_characteristics,
        network_category: NetworkCategory? = this.network_category,
        gateway_device: DeviceCPE? = this.gateway_device,
        minimal_network_compatibility: MinimalNetworkCompatibility? =
            this.minimal_network_compatibility,
        scan_properties: ScanProperties? = this.scan_properties,
        unknownFields: ByteString = this.unknownFields
    ): GatewayUpdate = GatewayUpdate(network_id,
            last_scanning_device,
            last_scan_id,
            network_characteristics, network_category, gateway_device,
            minimal_network_compatibility, scan_properties, unknownFields)

    // Mutable staging area: the public fields or chained setters may be set in any order, and
    // nothing is checked until build().
    class Builder : Message.Builder<GatewayUpdate, Builder>() {
        @JvmField
        var network_id: NetworkId? = null
        @JvmField
        var last_scanning_device: ClientIdentification? = null
        @JvmField
        var last_scan_id: String? = null
        @JvmField
        var network_characteristics: NetworkCharacteristics? = null
        @JvmField
        var network_category: NetworkCategory? = null
        @JvmField
        var gateway_device: DeviceCPE? = null
        @JvmField
        var minimal_network_compatibility: MinimalNetworkCompatibility? = null
        @JvmField
        var scan_properties: ScanProperties? = null
        fun network_id(network_id: NetworkId?): Builder {
            this.network_id = network_id
            return this
        }

        fun last_scanning_device(last_scanning_device: ClientIdentification?): Builder {
            this.last_scanning_device = last_scanning_device
            return this
        }

        fun last_scan_id(last_scan_id: String?): Builder {
            this.last_scan_id = last_scan_id
            return this
        }

        fun network_characteristics(network_characteristics: NetworkCharacteristics?): Builder {
            this.network_characteristics = network_characteristics
            return this
        }

        fun network_category(network_category: NetworkCategory?): Builder {
            this.network_category = network_category
            return this
        }

        fun gateway_device(gateway_device: DeviceCPE?): Builder {
            this.gateway_device = gateway_device
            return this
        }

        fun minimal_network_compatibility(minimal_network_compatibility:
                MinimalNetworkCompatibility?):
                Builder {
            this.minimal_network_compatibility = minimal_network_compatibility
            return this
        }

        fun scan_properties(scan_properties: ScanProperties?): Builder {
            this.scan_properties = scan_properties
            return this
        }

        // Builds with buildUnknownFields(), so any bytes added through addUnknownFields (as
        // newBuilder does) survive in the result.
        public override fun build(): GatewayUpdate = GatewayUpdate(
            network_id,
            last_scanning_device,
            last_scan_id, network_characteristics, network_category, gateway_device,
            minimal_network_compatibility, scan_properties, buildUnknownFields())
    }

    companion object {
        /**
         * Length-delimited adapter under the type URL for this proto2 message. Nested adapters for
         * each field are looked up by tag in decode, encode, encodedSize and redact.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GatewayUpdate> = object : ProtoAdapter<GatewayUpdate>(
            FieldEncoding.LENGTH_DELIMITED,
            GatewayUpdate::class,
            "type.googleapis.com/com.avast.analytics.netid.GatewayUpdate",
            Syntax.PROTO_2,
            null) {
            // Reads tags until nextTag() returns -1, the end of this message. A tag that appears
            // more than once keeps only its last decoded value, since each branch assigns rather
            // than merges.
            public override fun decode(reader: ProtoReader): GatewayUpdate {
                var network_id: NetworkId? = null
                var last_scanning_device: ClientIdentification? = null
                var last_scan_id: String? = null
                var network_characteristics: NetworkCharacteristics? = null
                var network_category: NetworkCategory? = null
                var gateway_device: DeviceCPE? = null
                var minimal_network_compatibility: MinimalNetworkCompatibility? = null
                var scan_properties: ScanProperties? = null
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields,
                // which closes this message and returns the unknown bytes gathered in between.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        1 -> network_id = NetworkId.ADAPTER.decode(reader)
                        2 -> last_scanning_device = ClientIdentification.ADAPTER.decode(reader)
                        3 -> last_scan_id = ProtoAdapter.STRING.decode(reader)
                        4 -> network_characteristics = NetworkCharacteristics.ADAPTER.decode(reader)
                        // A number with no matching NetworkCategory constant raises
                        // EnumConstantNotFoundException. Instead of failing, the number is stored
                        // as a varint unknown field under tag 5, so network_category stays null
                        // but encode writes the number out again.
                        5 -> try {
                            network_category = NetworkCategory.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        6 -> gateway_device = DeviceCPE.ADAPTER.decode(reader)
                        7 -> minimal_network_compatibility =
                                MinimalNetworkCompatibility.ADAPTER.decode(reader)
                        8 -> scan_properties = ScanProperties.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields whose tags never appeared stay null. Bytes from unmatched tags, handled
                // by readUnknownField, become the new instance's unknownFields.
                return GatewayUpdate(network_id,
                        last_scanning_device,
                        last_scan_id, network_characteristics, network_category,
                        gateway_device, minimal_network_compatibility, scan_properties,
                        reader.endMessageAndGetUnknownFields(token))
            }

            // Writes each non-null field in ascending tag order, then appends the preserved
            // unknown bytes as they are. After a round trip, unknown fields therefore come after
            // the known ones, wherever they sat in the input.
            public override fun encode(writer: ProtoWriter, value: GatewayUpdate) {
                value.network_id?.let { NetworkId.ADAPTER.encodeWithTag(writer, 1, it) }
                value.last_scanning_device?.let { ClientIdentification.ADAPTER.encodeWithTag(writer, 2, it) }
                value.last_scan_id?.let { ProtoAdapter.STRING.encodeWithTag(writer, 3, it) }
                value.network_characteristics?.let { NetworkCharacteristics.ADAPTER.encodeWithTag(writer, 4, it) }
                value.network_category?.let { NetworkCategory.ADAPTER.encodeWithTag(writer, 5, it) }
                value.gateway_device?.let { DeviceCPE.ADAPTER.encodeWithTag(writer, 6, it) }
                value.minimal_network_compatibility?.let { MinimalNetworkCompatibility.ADAPTER.encodeWithTag(writer, 7, it) }
                value.scan_properties?.let { ScanProperties.ADAPTER.encodeWithTag(writer, 8, it) }
                writer.writeBytes(value.unknownFields)
            }

            // Must agree byte for byte with encode, since a length prefix written for this message
            // in an enclosing one uses this size. Each present field adds key, length and payload.
            // For example, last_scan_id "abc" adds 1 key byte ((3<<3)|2 = 26) + 1 length byte + 3
            // bytes = 5, and the unknown bytes are counted at their raw size.
            public override fun encodedSize(value: GatewayUpdate): Int = (value.network_id
                        ?.let { NetworkId.ADAPTER.encodedSizeWithTag(1, it) } ?: 0) + (value.last_scanning_device
                        ?.let { ClientIdentification.ADAPTER.encodedSizeWithTag(2, it) } ?: 0) + (value.last_scan_id
                        ?.let { ProtoAdapter.STRING.encodedSizeWithTag(3, it) } ?: 0) + (value.network_characteristics
                        ?.let {
                            NetworkCharacteristics.ADAPTER.encodedSizeWithTag(4,
                                    it)
                        } ?: 0) + (value.network_category
                        ?.let { NetworkCategory.ADAPTER.encodedSizeWithTag(5, it) } ?: 0) +
                        (value.gateway_device
                        ?.let { DeviceCPE.ADAPTER.encodedSizeWithTag(6, it) } ?: 0) +
                        (value.minimal_network_compatibility
                                ?.let { MinimalNetworkCompatibility.ADAPTER.encodedSizeWithTag(7, it) } ?: 0) +
                        (value.scan_properties
                                ?.let { ScanProperties.ADAPTER.encodedSizeWithTag(8, it) } ?: 0) + value.unknownFields.size

            // Redacts every nested-message field through its own adapter, while last_scan_id and
            // network_category pass through unchanged because they are not named in the copy.
            // unknownFields is always cleared, so redacted output carries no preserved bytes.
            public override fun redact(value: GatewayUpdate): GatewayUpdate = value.copy(
                    network_id = value.network_id?.let { NetworkId.ADAPTER.redact(it) },
                    last_scanning_device = value.last_scanning_device?.let {
                        ClientIdentification.ADAPTER.redact(it)
                    },
                    network_characteristics = value.network_characteristics?.let { NetworkCharacteristics.ADAPTER.redact(it) },
                    gateway_device = value.gateway_device
                            ?.let { DeviceCPE.ADAPTER.redact(it) },
                    minimal_network_compatibility = value.minimal_network_compatibility?.let { MinimalNetworkCompatibility.ADAPTER.redact(it) },
                    scan_properties = value.scan_properties
                            ?.let { ScanProperties.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY)
        }

        /**
         * Fixes the Java serialization version id for this message class at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
