/*
 * Defines an immutable proto2 message with nine optional fields, and the Wire adapter that
 * converts it to and from bytes. The constructor holds the values. The Builder gathers values
 * mutably until build() turns them into a message, and newBuilder() goes the other way, so a
 * change is made through copy() or through newBuilder(), the setters and build(). ADAPTER does the
 * serialization: encodedSize and encode walk the fields in tag order, while decode reads tags in
 * any order into locals and then calls the constructor. Bytes under tags the class does not know
 * are kept in unknownFields through decode, encode, copy and the Builder round trip, and only
 * redact drops them.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable and defaults to null, which stands for an absent proto2 field. The known
 * tags are 3, 4, 5, 6, 9, 10, 13, 16 and 17, so any other tag read from the wire ends up in
 * unknownFields instead of being rejected.
 */
class HnsResult(
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val ie_auto_config: Boolean? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val wpad_type: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val dns_primary: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val dns_secondary: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val external_ip_v4: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val port_scan_status: Int? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.avast.analytics.proto.blob.hns.HnsWpad#ADAPTER"
    )
    @JvmField
    val wpad: HnsWpad? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val network_class: String? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val user_network_class: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HnsResult, HnsResult.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the unknown-field bytes into a fresh Builder, so calling build() on
    // an untouched builder yields a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.ie_auto_config = ie_auto_config
        builder.wpad_type = wpad_type
        builder.dns_primary = dns_primary
        builder.dns_secondary = dns_secondary
        builder.external_ip_v4 = external_ip_v4
        builder.port_scan_status = port_scan_status
        builder.wpad = wpad
        builder.network_class = network_class
        builder.user_network_class = user_network_class
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when all nine fields and the raw unknownFields bytes match. A
    // message that carried an extra unknown tag is therefore not equal to one decoded without it,
    // even if every known field is the same.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HnsResult) return false
        if (unknownFields != other.unknownFields) return false
        if (ie_auto_config != other.ie_auto_config) return false
        if (wpad_type != other.wpad_type) return false
        if (dns_primary != other.dns_primary) return false
        if (dns_secondary != other.dns_secondary) return false
        if (external_ip_v4 != other.external_ip_v4) return false
        if (port_scan_status != other.port_scan_status) return false
        if (wpad != other.wpad) return false
        if (network_class != other.network_class) return false
        if (user_network_class != other.user_network_class) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode here is the cache slot inherited from Message. A value of 0 means not yet
        // computed, so a message whose real hash works out to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // Position therefore matters: swapping the values of dns_primary and dns_secondary
            // generally changes the result.
            result = result * 37 + (ie_auto_config?.hashCode() ?: 0)
            result = result * 37 + (wpad_type?.hashCode() ?: 0)
            result = result * 37 + (dns_primary?.hashCode() ?: 0)
            result = result * 37 + (dns_secondary?.hashCode() ?: 0)
            result = result * 37 + (external_ip_v4?.hashCode() ?: 0)
            result = result * 37 + (port_scan_status?.hashCode() ?: 0)
            result = result * 37 + (wpad?.hashCode() ?: 0)
            result = result * 37 + (network_class?.hashCode() ?: 0)
            result = result * 37 + (user_network_class?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed, in tag order. A message holding just port_scan_status =
        // 5 prints as HnsResult{port_scan_status=5}, and an all-null message prints as
        // HnsResult{}.
        if (ie_auto_config != null) result += """ie_auto_config=$ie_auto_config"""
        // String fields pass through sanitize before being embedded, while the nested wpad is
        // printed with its own toString.
        if (wpad_type != null) result += """wpad_type=${sanitize(wpad_type)}"""
        if (dns_primary != null) result += """dns_primary=${sanitize(dns_primary)}"""
        if (dns_secondary != null) result += """dns_secondary=${sanitize(dns_secondary)}"""
        if (external_ip_v4 != null) result += """external_ip_v4=${sanitize(external_ip_v4)}"""
        if (port_scan_status != null) result += """port_scan_status=$port_scan_status"""
        if (wpad != null) result += """wpad=$wpad"""
        if (network_class != null) result += """network_class=${sanitize(network_class)}"""
        if (user_network_class != null) result += """user_network_class=${sanitize(user_network_class)}"""
        return result.joinToString(prefix = "HnsResult{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so copy(dns_primary = null) clears just that
    // field and keeps the rest, unknownFields included.
    fun copy(
        ie_auto_config: Boolean? = this.ie_auto_config,
        wpad_type: String? = this.wpad_type,
        dns_primary: String? = this.dns_primary,
        dns_secondary: String? = this.dns_secondary,
        external_ip_v4: String? = this.external_ip_v4,
        port_scan_status: Int? = this.port_scan_status,
        wpad: HnsWpad? = this.wpad,
        network_class: String? = this.network_class,
        user_network_class: String? = this.user_network_class,
        unknownFields: ByteString = this.unknownFields
    ): HnsResult = HnsResult(ie_auto_config, wpad_type, dns_primary, dns_secondary, external_ip_v4,
        port_scan_status, wpad, network_class, user_network_class, unknownFields)

    // Mutable counterpart of the message. Fields can be set directly, since they are exposed as
    // JVM fields, or through the chaining setters, and nothing is checked before build().
    class Builder : Message.Builder<HnsResult, Builder>() {
        @JvmField
        var ie_auto_config: Boolean? = null

        @JvmField
        var wpad_type: String? = null

        @JvmField
        var dns_primary: String? = null

        @JvmField
        var dns_secondary: String? = null

        @JvmField
        var external_ip_v4: String? = null

        @JvmField
        var port_scan_status: Int? = null

        @JvmField
        var wpad: HnsWpad? = null

        @JvmField
        var network_class: String? = null

        @JvmField
        var user_network_class: String? = null

        // Each setter stores its argument, null included, and returns the same builder so calls
        // can be chained.
        fun ie_auto_config(ie_auto_config: Boolean?): Builder {
          this.ie_auto_config = ie_auto_config
          return this
        }

        fun wpad_type(wpad_type: String?): Builder {
          this.wpad_type = wpad_type
          return this
        }

        fun dns_primary(dns_primary: String?): Builder {
          this.dns_primary = dns_primary
          return this
        }

        fun dns_secondary(dns_secondary: String?): Builder {
          this.dns_secondary = dns_secondary
          return this
        }

        fun external_ip_v4(external_ip_v4: String?): Builder {
          this.external_ip_v4 = external_ip_v4
          return this
        }

        fun port_scan_status(port_scan_status: Int?): Builder {
          this.port_scan_status = port_scan_status
          return this
        }

        fun wpad(wpad: HnsWpad?): Builder {
          this.wpad = wpad
          return this
        }

        fun network_class(network_class: String?): Builder {
          this.network_class = network_class
          return this
        }

        fun user_network_class(user_network_class: String?): Builder {
          this.user_network_class = user_network_class
          return this
        }

        // Snapshots the current field values. buildUnknownFields returns whatever was added
        // through addUnknownFields, such as the bytes newBuilder copied over.
        override fun build(): HnsResult = HnsResult(
                ie_auto_config = ie_auto_config,
                wpad_type = wpad_type,
                dns_primary = dns_primary,
                dns_secondary = dns_secondary,
                external_ip_v4 = external_ip_v4,
                port_scan_status = port_scan_status,
                wpad = wpad,
                network_class = network_class,
                user_network_class = user_network_class,
                unknownFields = buildUnknownFields()
            )
    }

    companion object {
        /**
         * One adapter instance is shared by every HnsResult. The type URL and PROTO_2 syntax are
         * metadata, and the message is written length-delimited when it is nested in another.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<HnsResult> = object : ProtoAdapter<HnsResult>(
          FieldEncoding.LENGTH_DELIMITED, 
          HnsResult::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsResult", 
          Syntax.PROTO_2, 
          null
        ) {
            // Must give exactly the byte count that encode writes. encodedSizeWithTag returns 0
            // for a null value, so absent fields cost nothing, and the unknown bytes count at
            // their raw length.
            override fun encodedSize(value: HnsResult): Int {
                var size = value.unknownFields.size 
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.ie_auto_config)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.wpad_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.dns_primary)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.dns_secondary)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.external_ip_v4)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.port_scan_status)
                size += HnsWpad.ADAPTER.encodedSizeWithTag(13, value.wpad)
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.network_class)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.user_network_class)
                return size
            }

            // Writes the known fields in ascending tag order and appends the unknown bytes last. A
            // decode-then-encode round trip may therefore reorder fields relative to the input,
            // but it loses none of them.
            override fun encode(writer: ProtoWriter, value: HnsResult) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.ie_auto_config)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.wpad_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.dns_primary)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.dns_secondary)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.external_ip_v4)
                ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.port_scan_status)
                HnsWpad.ADAPTER.encodeWithTag(writer, 13, value.wpad)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.network_class)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.user_network_class)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): HnsResult {
                var ie_auto_config: Boolean? = null
                var wpad_type: String? = null
                var dns_primary: String? = null
                var dns_secondary: String? = null
                var external_ip_v4: String? = null
                var port_scan_status: Int? = null
                var wpad: HnsWpad? = null
                var network_class: String? = null
                var user_network_class: String? = null
                // forEachTag calls the lambda once per field tag and returns the bytes gathered by
                // readUnknownField. A tag seen twice overwrites the earlier value, so the last
                // occurrence wins, and a field never seen stays null.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        3 -> ie_auto_config = ProtoAdapter.BOOL.decode(reader)
                        4 -> wpad_type = ProtoAdapter.STRING.decode(reader)
                        5 -> dns_primary = ProtoAdapter.STRING.decode(reader)
                        6 -> dns_secondary = ProtoAdapter.STRING.decode(reader)
                        9 -> external_ip_v4 = ProtoAdapter.STRING.decode(reader)
                        // The uint32 is held in a signed Int, so wire values of 2^31 and above
                        // show up here as negative numbers.
                        10 -> port_scan_status = ProtoAdapter.UINT32.decode(reader)
                        13 -> wpad = HnsWpad.ADAPTER.decode(reader)
                        16 -> network_class = ProtoAdapter.STRING.decode(reader)
                        17 -> user_network_class = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HnsResult(
                    ie_auto_config = ie_auto_config,
                    wpad_type = wpad_type,
                    dns_primary = dns_primary,
                    dns_secondary = dns_secondary,
                    external_ip_v4 = external_ip_v4,
                    port_scan_status = port_scan_status,
                    wpad = wpad,
                    network_class = network_class,
                    user_network_class = user_network_class,
                    unknownFields = unknownFields
                )
            }

            // Keeps every scalar field unchanged, runs the nested wpad through HnsWpad's own
            // redaction when it is present, and drops all unknown bytes.
            override fun redact(value: HnsResult): HnsResult = value.copy(
                wpad = value.wpad?.let(HnsWpad.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Pins the Java serialization version of this class at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
