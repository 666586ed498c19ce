/*
 * Holds one network record as an immutable proto2 message built on Wire, with twenty tagged
 * fields: strings, 32- and 64-bit integers, one repeated string field and one enum. Bytes enter
 * through the companion ADAPTER, whose decode collects values by tag and then calls the
 * constructor; encode and encodedSize walk the same fields in tag order to write them back.
 * Builder, newBuilder and copy move values between the immutable instance and a mutable form, and
 * all three carry unknownFields along, so tags this code does not know survive a decode, edit and
 * encode round trip. The hash is cached in the base class after its first computation.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each constructor property maps to the tag in its WireField annotation, and null stands for a
 * field absent from the wire, so every scalar defaults to absent. dns_server is a plain
 * constructor parameter rather than a property because its value is run through immutableCopyOf
 * into the body property below. Keep the parameter order unchanged, since copy calls this
 * constructor by position.
 */
class AnenNetworkEvent(

    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ip4_subnet: String? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ip6_subnet: String? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val first_gtw_mac: String? = null,

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ssid: String? = null,

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ssid_raw: String? = null,

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val bssid: String? = null,

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val dhcp_server: String? = null,
    dns_server: List<String> = emptyList(),

    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val nlm_net_id: String? = null,

    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val anen_net_id: String? = null,

    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val category: Int? = null,

    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val network_class: Int? = null,

    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val network_friendly_name: String? = null,

    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val network_suggested_name: String? = null,

    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val dns_suffix: String? = null,

    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val last_connected: Long? = null,

    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val created: Long? = null,

    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val blob_version: Int? = null,

    @field:WireField(
        tag = 19,
        adapter = "com.avast.analytics.v4.proto.AnenNetworkEvent${'$'}NetworkType#ADAPTER"
    )
    @JvmField
    val network_type: NetworkType? = null,

    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val bits: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AnenNetworkEvent, AnenNetworkEvent.Builder>(ADAPTER, unknownFields) {

    // Tag 8 is the only repeated field, and this property, not the constructor argument, is what
    // every member of the class reads. An empty list, never null, stands for an absent field,
    // which is why toString tests isNotEmpty and hashCode needs no null branch.
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val dns_server: List<String> = immutableCopyOf("dns_server", dns_server)

    // Copies each field into a fresh Builder and then adds this message's unknown bytes, so
    // calling build on an unchanged builder gives a message equal to this one, unknown tags
    // included.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.ip4_subnet = ip4_subnet
        builder.ip6_subnet = ip6_subnet
        builder.first_gtw_mac = first_gtw_mac
        builder.ssid = ssid
        builder.ssid_raw = ssid_raw
        builder.bssid = bssid
        builder.dhcp_server = dhcp_server
        // The builder receives this same list object by direct assignment, so the null-element
        // check in the dns_server setter is not run here.
        builder.dns_server = dns_server
        builder.nlm_net_id = nlm_net_id
        builder.anen_net_id = anen_net_id
        builder.category = category
        builder.network_class = network_class
        builder.network_friendly_name = network_friendly_name
        builder.network_suggested_name = network_suggested_name
        builder.dns_suffix = dns_suffix
        builder.last_connected = last_connected
        builder.created = created
        builder.blob_version = blob_version
        builder.network_type = network_type
        builder.bits = bits
        // Without this step, tags kept from decoding would be missing after the next build and so
        // absent from the next encode.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares unknownFields first and then every declared field with ==, so two events with the
    // same known values but different unknown bytes are unequal. Lists compare element by element
    // in order, and enums by identity of the constant.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AnenNetworkEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (ip4_subnet != other.ip4_subnet) return false
        if (ip6_subnet != other.ip6_subnet) return false
        if (first_gtw_mac != other.first_gtw_mac) return false
        if (ssid != other.ssid) return false
        if (ssid_raw != other.ssid_raw) return false
        if (bssid != other.bssid) return false
        if (dhcp_server != other.dhcp_server) return false
        if (dns_server != other.dns_server) return false
        if (nlm_net_id != other.nlm_net_id) return false
        if (anen_net_id != other.anen_net_id) return false
        if (category != other.category) return false
        if (network_class != other.network_class) return false
        if (network_friendly_name != other.network_friendly_name) return false
        if (network_suggested_name != other.network_suggested_name) return false
        if (dns_suffix != other.dns_suffix) return false
        if (last_connected != other.last_connected) return false
        if (created != other.created) return false
        if (blob_version != other.blob_version) return false
        if (network_type != other.network_type) return false
        if (bits != other.bits) return false
        return true
    }

    // The hash is cached in the base class field hashCode, where 0 means not yet computed; a
    // message whose hash comes out as exactly 0 is therefore recomputed on every call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // Each step multiplies the running value by 37 and adds one field's hash, or 0 for
            // null, so field order matters: starting from h, a null ip4_subnet gives h*37, and an
            // ip6_subnet whose hash is 5 then gives h*37*37 + 5. Int arithmetic wraps silently on
            // overflow.
            result = unknownFields.hashCode()
            result = result * 37 + (ip4_subnet?.hashCode() ?: 0)
            result = result * 37 + (ip6_subnet?.hashCode() ?: 0)
            result = result * 37 + (first_gtw_mac?.hashCode() ?: 0)
            result = result * 37 + (ssid?.hashCode() ?: 0)
            result = result * 37 + (ssid_raw?.hashCode() ?: 0)
            result = result * 37 + (bssid?.hashCode() ?: 0)
            result = result * 37 + (dhcp_server?.hashCode() ?: 0)
            // dns_server is never null, so its list hash, which depends on the elements and their
            // order, is used directly.
            result = result * 37 + dns_server.hashCode()
            result = result * 37 + (nlm_net_id?.hashCode() ?: 0)
            result = result * 37 + (anen_net_id?.hashCode() ?: 0)
            result = result * 37 + (category?.hashCode() ?: 0)
            result = result * 37 + (network_class?.hashCode() ?: 0)
            result = result * 37 + (network_friendly_name?.hashCode() ?: 0)
            result = result * 37 + (network_suggested_name?.hashCode() ?: 0)
            result = result * 37 + (dns_suffix?.hashCode() ?: 0)
            result = result * 37 + (last_connected?.hashCode() ?: 0)
            result = result * 37 + (created?.hashCode() ?: 0)
            result = result * 37 + (blob_version?.hashCode() ?: 0)
            result = result * 37 + (network_type?.hashCode() ?: 0)
            result = result * 37 + (bits?.hashCode() ?: 0)
            // Caching relies on every field being a read-only val, so the stored value stays
            // correct for the life of the instance.
            hashCode = result
        }
        return result
    }

    // Lists only the fields that are present, in tag order; strings and the list go through
    // sanitize, while numbers and the enum print as they are. With only category = 2 and bits = 5
    // set the result is AnenNetworkEvent{category=2, bits=5}, and with nothing set it is
    // AnenNetworkEvent{}. Unknown bytes never appear in the output.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (ip4_subnet != null) result += """ip4_subnet=${sanitize(ip4_subnet)}"""
        if (ip6_subnet != null) result += """ip6_subnet=${sanitize(ip6_subnet)}"""
        if (first_gtw_mac != null) result += """first_gtw_mac=${sanitize(first_gtw_mac)}"""
        if (ssid != null) result += """ssid=${sanitize(ssid)}"""
        if (ssid_raw != null) result += """ssid_raw=${sanitize(ssid_raw)}"""
        if (bssid != null) result += """bssid=${sanitize(bssid)}"""
        if (dhcp_server != null) result += """dhcp_server=${sanitize(dhcp_server)}"""
        if (dns_server.isNotEmpty()) result += """dns_server=${sanitize(dns_server)}"""
        if (nlm_net_id != null) result += """nlm_net_id=${sanitize(nlm_net_id)}"""
        if (anen_net_id != null) result += """anen_net_id=${sanitize(anen_net_id)}"""
        if (category != null) result += """category=$category"""
        if (network_class != null) result += """network_class=$network_class"""
        if (network_friendly_name != null) result += """network_friendly_name=${sanitize(network_friendly_name)}"""
        if (network_suggested_name != null) result += """network_suggested_name=${sanitize(network_suggested_name)}"""
        if (dns_suffix != null) result += """dns_suffix=${sanitize(dns_suffix)}"""
        if (last_connected != null) result += """last_connected=$last_connected"""
        if (created != null) result += """created=$created"""
        if (blob_version != null) result += """blob_version=$blob_version"""
        if (network_type != null) result += """network_type=$network_type"""
        if (bits != null) result += """bits=$bits"""
        return result.joinToString(prefix = "AnenNetworkEvent{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to this message's value, so copy(ssid = null) changes only ssid and
    // keeps the unknown bytes. Arguments are passed to the constructor by position, so their order
    // must follow the constructor's, with dns_server eighth and unknownFields last; the new
    // message runs dns_server through the same immutableCopyOf step.
    fun copy(
        ip4_subnet: String? = this.ip4_subnet,
        ip6_subnet: String? = this.ip6_subnet,
        first_gtw_mac: String? = this.first_gtw_mac,
        ssid: String? = this.ssid,
        ssid_raw: String? = this.ssid_raw,
        bssid: String? = this.bssid,
        dhcp_server: String? = this.dhcp_server,
        dns_server: List<String> = this.dns_server,
        nlm_net_id: String? = this.nlm_net_id,
        anen_net_id: String? = this.anen_net_id,
        category: Int? = this.category,
        network_class: Int? = this.network_class,
        network_friendly_name: String? = this.network_friendly_name,
        network_suggested_name: String? = this.network_suggested_name,
        dns_suffix: String? = this.dns_suffix,
        last_connected: Long? = this.last_connected,
        created: Long? = this.created,
        blob_version: Int? = this.blob_version,
        network_type: NetworkType? = this.network_type,
        bits: Int? = this.bits,
        unknownFields: ByteString = this.unknownFields
    ): AnenNetworkEvent = AnenNetworkEvent(ip4_subnet, ip6_subnet, first_gtw_mac, ssid, ssid_raw, bssid,
        dhcp_server, dns_server, nlm_net_id, anen_net_id, category, network_class, network_friendly_name,
        network_suggested_name, dns_suffix, last_connected, created, blob_version, network_type, bits, unknownFields)

    // Mutable counterpart of the message. Its fields are public JvmField vars that can be set
    // directly or through the setters below, each of which assigns one field and returns this
    // builder so calls can be chained.
    class Builder : Message.Builder<AnenNetworkEvent, Builder>() {
        @JvmField
        var ip4_subnet: String? = null

        @JvmField
        var ip6_subnet: String? = null

        @JvmField
        var first_gtw_mac: String? = null

        @JvmField
        var ssid: String? = null

        @JvmField
        var ssid_raw: String? = null

        @JvmField
        var bssid: String? = null

        @JvmField
        var dhcp_server: String? = null

        // Starts as an empty list, never null; assigning the field directly bypasses the
        // checkElementsNotNull call made by the dns_server setter.
        @JvmField
        var dns_server: List<String> = emptyList()

        @JvmField
        var nlm_net_id: String? = null

        @JvmField
        var anen_net_id: String? = null

        @JvmField
        var category: Int? = null

        @JvmField
        var network_class: Int? = null

        @JvmField
        var network_friendly_name: String? = null

        @JvmField
        var network_suggested_name: String? = null

        @JvmField
        var dns_suffix: String? = null

        @JvmField
        var last_connected: Long? = null

        @JvmField
        var created: Long? = null

        @JvmField
        var blob_version: Int? = null

        // Holds a known constant or null; a wire number with no constant cannot be stored here and
        // survives only as unknown bytes from the decoder.
        @JvmField
        var network_type: NetworkType? = null

        @JvmField
        var bits: Int? = null

        fun ip4_subnet(ip4_subnet: String?): Builder {
            this.ip4_subnet = ip4_subnet
            return this
        }

        fun ip6_subnet(ip6_subnet: String?): Builder {
            this.ip6_subnet = ip6_subnet
            return this
        }

        fun first_gtw_mac(first_gtw_mac: String?): Builder {
            this.first_gtw_mac = first_gtw_mac
            return this
        }

        fun ssid(ssid: String?): Builder {
            this.ssid = ssid
            return this
        }

        fun ssid_raw(ssid_raw: String?): Builder {
            this.ssid_raw = ssid_raw
            return this
        }

        fun bssid(bssid: String?): Builder {
            this.bssid = bssid
            return this
        }

        fun dhcp_server(dhcp_server: String?): Builder {
            this.dhcp_server = dhcp_server
            return this
        }

        // checkElementsNotNull rejects lists holding null elements, which Java callers can pass
        // despite the Kotlin element type. The list is stored as given; the immutableCopyOf step
        // happens only when build calls the constructor.
        fun dns_server(dns_server: List<String>): Builder {
            checkElementsNotNull(dns_server)
            this.dns_server = dns_server
            return this
        }

        fun nlm_net_id(nlm_net_id: String?): Builder {
            this.nlm_net_id = nlm_net_id
            return this
        }

        fun anen_net_id(anen_net_id: String?): Builder {
            this.anen_net_id = anen_net_id
            return this
        }

        fun category(category: Int?): Builder {
            this.category = category
            return this
        }

        fun network_class(network_class: Int?): Builder {
            this.network_class = network_class
            return this
        }

        fun network_friendly_name(network_friendly_name: String?): Builder {
            this.network_friendly_name = network_friendly_name
            return this
        }

        fun network_suggested_name(network_suggested_name: String?): Builder {
            this.network_suggested_name = network_suggested_name
            return this
        }

        fun dns_suffix(dns_suffix: String?): Builder {
            this.dns_suffix = dns_suffix
            return this
        }

        fun last_connected(last_connected: Long?): Builder {
            this.last_connected = last_connected
            return this
        }

        fun created(created: Long?): Builder {
            this.created = created
            return this
        }

        fun blob_version(blob_version: Int?): Builder {
            this.blob_version = blob_version
            return this
        }

        fun network_type(network_type: NetworkType?): Builder {
            this.network_type = network_type
            return this
        }

        fun bits(bits: Int?): Builder {
            this.bits = bits
            return this
        }

        // Creates a new message from the current builder values; buildUnknownFields returns the
        // bytes added earlier through addUnknownFields, for example those copied in by newBuilder.
        override fun build(): AnenNetworkEvent = AnenNetworkEvent(
            ip4_subnet = ip4_subnet,
            ip6_subnet = ip6_subnet,
            first_gtw_mac = first_gtw_mac,
            ssid = ssid,
            ssid_raw = ssid_raw,
            bssid = bssid,
            dhcp_server = dhcp_server,
            dns_server = dns_server,
            nlm_net_id = nlm_net_id,
            anen_net_id = anen_net_id,
            category = category,
            network_class = network_class,
            network_friendly_name = network_friendly_name,
            network_suggested_name = network_suggested_name,
            dns_suffix = dns_suffix,
            last_connected = last_connected,
            created = created,
            blob_version = blob_version,
            network_type = network_type,
            bits = bits,
            unknownFields = buildUnknownFields()
        )
    }

    // Enum carried in tag 19, where value is the number on the wire, so WIFI is written as 1 and a
    // received 2 becomes ETHERNET. Changing a number changes how already encoded data is read
    // back.
    enum class NetworkType(
        override val value: Int
    ) : WireEnum {
        /**
         * 0 has its own constant here, so a wire 0 decodes to UNKNOWN rather than to null.
         */
        UNKNOWN(0),
        WIFI(1),
        ETHERNET(2),
        VPN(3);

        companion object {
            /**
             * Reads and writes the enum as a varint through value and fromValue, with UNKNOWN
             * given as the adapter's identity constant. When fromValue yields null, decoding
             * throws EnumConstantNotFoundException, which the message decoder catches for tag 19.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<NetworkType> = object : EnumAdapter<NetworkType>(
                NetworkType::class,
                Syntax.PROTO_2,
                UNKNOWN
            ) {
                // Routes the adapter's lookup to the companion fromValue below, so both share one
                // mapping table.
                override fun fromValue(value: Int): NetworkType? = NetworkType.fromValue(value)
            }

            /**
             * Maps a wire number back to its constant and returns null for any other number, such
             * as 7 or -1, instead of throwing.
             */
            @JvmStatic
            fun fromValue(value: Int): NetworkType? = when (value) {
                0 -> UNKNOWN
                1 -> WIFI
                2 -> ETHERNET
                3 -> VPN
                else -> null
            }
        }
    }

    companion object {
        /**
         * Serializer for the whole message in proto2 form, declared length-delimited so that it
         * can be nested inside other messages as a single tagged field.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AnenNetworkEvent> =
            object : ProtoAdapter<AnenNetworkEvent>(
                FieldEncoding.LENGTH_DELIMITED, 
                AnenNetworkEvent::class, 
                "type.googleapis.com/com.avast.analytics.v4.proto.AnenNetworkEvent", 
                Syntax.PROTO_2, 
                null
            ) {
                // Starts from the size of the unknown bytes and adds each field's size with its
                // key; encodedSizeWithTag counts 0 for a null field, so absent fields cost
                // nothing. For example, ssid = "ab" costs one key byte ((4 shl 3) or 2 = 34), one
                // length byte and two data bytes, 4 in all; category = 2 costs key byte 88 plus
                // one varint byte, 2 in all. A negative INT32 value takes ten varint bytes.
                override fun encodedSize(value: AnenNetworkEvent): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip4_subnet)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ip6_subnet)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.first_gtw_mac)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.ssid)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.ssid_raw)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.bssid)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.dhcp_server)
                    // Every list element gets its own tag 8 key and length, so two 7-byte servers
                    // cost 2 × (1 + 1 + 7) = 18 bytes.
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.dns_server)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.nlm_net_id)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.anen_net_id)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.category)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.network_class)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.network_friendly_name)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.network_suggested_name)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.dns_suffix)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.last_connected)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(17, value.created)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(18, value.blob_version)
                    size += NetworkType.ADAPTER.encodedSizeWithTag(19, value.network_type)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(20, value.bits)
                    return size
                }

                // Writes the fields in tag order and the unknown bytes last, so after a decode and
                // encode, unknown tags follow the known ones even if they came first on the wire.
                // A field added here must be added to encodedSize as well, because the two must
                // agree byte for byte.
                override fun encode(writer: ProtoWriter, value: AnenNetworkEvent) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip4_subnet)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ip6_subnet)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.first_gtw_mac)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ssid)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ssid_raw)
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.bssid)
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.dhcp_server)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.dns_server)
                    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.nlm_net_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 10, value.anen_net_id)
                    ProtoAdapter.INT32.encodeWithTag(writer, 11, value.category)
                    ProtoAdapter.INT32.encodeWithTag(writer, 12, value.network_class)
                    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.network_friendly_name)
                    ProtoAdapter.STRING.encodeWithTag(writer, 14, value.network_suggested_name)
                    ProtoAdapter.STRING.encodeWithTag(writer, 15, value.dns_suffix)
                    ProtoAdapter.INT64.encodeWithTag(writer, 16, value.last_connected)
                    ProtoAdapter.INT64.encodeWithTag(writer, 17, value.created)
                    ProtoAdapter.INT32.encodeWithTag(writer, 18, value.blob_version)
                    NetworkType.ADAPTER.encodeWithTag(writer, 19, value.network_type)
                    ProtoAdapter.INT32.encodeWithTag(writer, 20, value.bits)
                    writer.writeBytes(value.unknownFields)
                }

                // Starts every field as absent and lets forEachTag visit each field on the wire in
                // order; forEachTag returns the bytes of every tag handed to readUnknownField or
                // addUnknownField. A scalar tag seen twice keeps its last value, while tag 8
                // appends, so the list order follows the wire.
                override fun decode(reader: ProtoReader): AnenNetworkEvent {
                    var ip4_subnet: String? = null
                    var ip6_subnet: String? = null
                    var first_gtw_mac: String? = null
                    var ssid: String? = null
                    var ssid_raw: String? = null
                    var bssid: String? = null
                    var dhcp_server: String? = null
                    val dns_server = mutableListOf<String>()
                    var nlm_net_id: String? = null
                    var anen_net_id: String? = null
                    var category: Int? = null
                    var network_class: Int? = null
                    var network_friendly_name: String? = null
                    var network_suggested_name: String? = null
                    var dns_suffix: String? = null
                    var last_connected: Long? = null
                    var created: Long? = null
                    var blob_version: Int? = null
                    var network_type: NetworkType? = null
                    var bits: Int? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> ip4_subnet = ProtoAdapter.STRING.decode(reader)
                            2 -> ip6_subnet = ProtoAdapter.STRING.decode(reader)
                            3 -> first_gtw_mac = ProtoAdapter.STRING.decode(reader)
                            4 -> ssid = ProtoAdapter.STRING.decode(reader)
                            5 -> ssid_raw = ProtoAdapter.STRING.decode(reader)
                            6 -> bssid = ProtoAdapter.STRING.decode(reader)
                            7 -> dhcp_server = ProtoAdapter.STRING.decode(reader)
                            // Adds one element per tag 8 occurrence, and the occurrences need not
                            // be adjacent on the wire.
                            8 -> dns_server.add(ProtoAdapter.STRING.decode(reader))
                            9 -> nlm_net_id = ProtoAdapter.STRING.decode(reader)
                            10 -> anen_net_id = ProtoAdapter.STRING.decode(reader)
                            11 -> category = ProtoAdapter.INT32.decode(reader)
                            12 -> network_class = ProtoAdapter.INT32.decode(reader)
                            13 -> network_friendly_name = ProtoAdapter.STRING.decode(reader)
                            14 -> network_suggested_name = ProtoAdapter.STRING.decode(reader)
                            15 -> dns_suffix = ProtoAdapter.STRING.decode(reader)
                            16 -> last_connected = ProtoAdapter.INT64.decode(reader)
                            17 -> created = ProtoAdapter.INT64.decode(reader)
                            18 -> blob_version = ProtoAdapter.INT32.decode(reader)
                            // An enum number with no constant, say 7, is kept as a varint unknown
                            // field instead of failing the whole decode. network_type then keeps
                            // whatever it held before, null unless an earlier tag 19 was valid,
                            // and encode later writes the 7 back among the unknown bytes.
                            19 -> try { network_type = NetworkType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                            20 -> bits = ProtoAdapter.INT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return AnenNetworkEvent(
                        ip4_subnet = ip4_subnet,
                        ip6_subnet = ip6_subnet,
                        first_gtw_mac = first_gtw_mac,
                        ssid = ssid,
                        ssid_raw = ssid_raw,
                        bssid = bssid,
                        dhcp_server = dhcp_server,
                        dns_server = dns_server,
                        nlm_net_id = nlm_net_id,
                        anen_net_id = anen_net_id,
                        category = category,
                        network_class = network_class,
                        network_friendly_name = network_friendly_name,
                        network_suggested_name = network_suggested_name,
                        dns_suffix = dns_suffix,
                        last_connected = last_connected,
                        created = created,
                        blob_version = blob_version,
                        network_type = network_type,
                        bits = bits,
                        unknownFields = unknownFields
                    )
                }

                // Keeps every declared field as it is and drops only unknownFields; passing
                // dns_server = value.dns_server repeats the default and changes nothing.
                override fun redact(value: AnenNetworkEvent): AnenNetworkEvent = value.copy(
                    dns_server = value.dns_server,
                    unknownFields = ByteString.EMPTY
                )
            }

        /**
         * Java serialization reads this fixed version instead of computing one from the class
         * shape, so adding or reordering members does not by itself change it.
         */
        private const val serialVersionUID: Long = 0L
    }
}
