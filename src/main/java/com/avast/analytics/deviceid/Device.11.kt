package com.avast.analytics.deviceid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Outer message whose nested types are addressed as Device.PassiveData.*. Fields it does not
 * declare are kept as unknownFields, so they survive a decode/encode round trip.
 */
class Device(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {

    /**
     * Container for the capture messages. Like Device, any tag it does not declare is kept in
     * unknownFields rather than dropped.
     */
    class PassiveData(unknownFields: ByteString = ByteString.EMPTY) : Message<PassiveData, PassiveData.Builder>(ADAPTER, unknownFields) {

        /**
         * A single DNS observation. Both fields are optional under proto2, so null means the field
         * was absent on the wire, not zero or empty.
         */
        class DnsCapture(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#UINT64"
            )
            @JvmField
            val capture_timestamp: Long? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val domain: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : Message<DnsCapture, DnsCapture.Builder>(ADAPTER, unknownFields) {
            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.capture_timestamp = capture_timestamp
                builder.domain = domain
                // Unknown fields are carried into the builder, so a rebuilt message still re-emits
                // tags this class does not know.
                builder.addUnknownFields(unknownFields)
                return builder
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is DnsCapture) return false
                // Unknown fields take part in equality. Two captures with the same known values
                // but different unrecognised tags are not equal.
                return unknownFields == other.unknownFields
                        && capture_timestamp == other.capture_timestamp
                        && domain == other.domain
            }

            override fun hashCode(): Int {
                // A cached value of 0 means not yet computed. A message whose hash really is 0 is
                // recomputed on every call, which is still correct because the fields are
                // immutable.
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (capture_timestamp?.hashCode() ?: 0)
                    result = result * 37 + (domain?.hashCode() ?: 0)
                    hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                if (capture_timestamp != null) result += """capture_timestamp=$capture_timestamp"""
                // Strings go through sanitize so that commas or braces inside a value cannot be
                // mistaken for separators in the output.
                if (domain != null) result += """domain=${sanitize(domain)}"""
                // Null fields are left out, so a capture with only a timestamp of 5 prints as
                // DnsCapture{capture_timestamp=5}.
                return result.joinToString(prefix = "DnsCapture{", separator = ", ", postfix = "}")
            }

            fun copy(
                capture_timestamp: Long? = this.capture_timestamp,
                domain: String? = this.domain,
                unknownFields: ByteString = this.unknownFields
            ): DnsCapture = DnsCapture(capture_timestamp, domain, unknownFields)

            class Builder : Message.Builder<DnsCapture, Builder>() {
                @field:JvmField
                var capture_timestamp: Long? = null

                @field:JvmField
                var domain: String? = null

                fun capture_timestamp(capture_timestamp: Long?): Builder {
                    this.capture_timestamp = capture_timestamp
                    return this
                }

                fun domain(domain: String?): Builder {
                    this.domain = domain
                    return this
                }

                // buildUnknownFields turns whatever was added through addUnknownFields into the
                // new message's unknownFields.
                override fun build(): DnsCapture = DnsCapture(
                    capture_timestamp = capture_timestamp,
                    domain = domain,
                    unknownFields = buildUnknownFields()
                )
            }

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<DnsCapture> = object : ProtoAdapter<DnsCapture>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    DnsCapture::class, 
                    "type.googleapis.com/com.avast.analytics.deviceid.Device.PassiveData.DnsCapture",
                    PROTO_2, 
                    null
                ) {
                    override fun encodedSize(value: DnsCapture): Int {
                        // This total must match what encode writes byte for byte. A field added to
                        // one method and not the other corrupts the length prefix of any enclosing
                        // message.
                        var size = value.unknownFields.size
                        // encodedSizeWithTag counts 0 for a null value, in step with
                        // encodeWithTag, which writes nothing for null.
                        size += UINT64.encodedSizeWithTag(1, value.capture_timestamp)
                        size += STRING.encodedSizeWithTag(2, value.domain)
                        return size
                    }

                    override fun encode(writer: ProtoWriter, value: DnsCapture) {
                        UINT64.encodeWithTag(writer, 1, value.capture_timestamp)
                        STRING.encodeWithTag(writer, 2, value.domain)
                        // Known fields are written first in tag order, then the preserved unknown
                        // bytes are appended unchanged.
                        writer.writeBytes(value.unknownFields)
                    }

                    override fun decode(reader: ProtoReader): DnsCapture {
                        var capture_timestamp: Long? = null
                        var domain: String? = null
                        // forEachTag returns the bytes of every tag passed to readUnknownField.
                        // That is how unrecognised fields reach unknownFields.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // If a tag repeats on the wire, the later value overwrites the
                                // earlier one.
                                1 -> capture_timestamp = UINT64.decode(reader)
                                2 -> domain = STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return DnsCapture(
                            capture_timestamp = capture_timestamp,
                            domain = domain,
                            unknownFields = unknownFields
                        )
                    }

                    // Only unknown fields are stripped. No known field is marked for redaction, so
                    // the timestamp and domain remain.
                    override fun redact(value: DnsCapture): DnsCapture = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                /**
                 * Message is Serializable; this fixed UID keeps serialized forms readable across
                 * rebuilds.
                 */
                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * A single LLDP observation. Every field is optional, and null means absent.
         */
        class LldpCapture(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#UINT64"
            )
            @JvmField
            val capture_timestamp: Long? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val interface_name: String? = null,
            @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
            )
            @JvmField
            val ttl: Int? = null,
            @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val system_name: String? = null,
            @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val system_description: String? = null,
            @field:WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
            )
            @JvmField
            val capabilities: Int? = null,
            @field:WireField(
                tag = 7,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
            )
            @JvmField
            val enabled_capabilities: Int? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : Message<LldpCapture, LldpCapture.Builder>(ADAPTER, unknownFields) {
            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.capture_timestamp = capture_timestamp
                builder.interface_name = interface_name
                builder.ttl = ttl
                builder.system_name = system_name
                builder.system_description = system_description
                builder.capabilities = capabilities
                builder.enabled_capabilities = enabled_capabilities
                builder.addUnknownFields(unknownFields)
                return builder
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is LldpCapture) return false
                // Unknown fields take part in equality here as they do in DnsCapture.
                return unknownFields == other.unknownFields
                        && capture_timestamp == other.capture_timestamp
                        && interface_name == other.interface_name
                        && ttl == other.ttl
                        && system_name == other.system_name
                        && system_description == other.system_description
                        && capabilities == other.capabilities
                        && enabled_capabilities == other.enabled_capabilities
            }

            override fun hashCode(): Int {
                var result = hashCode
                // Lazily cached under the same 0-means-unset rule. Each field is folded in with
                // the factor 37, and null counts as 0.
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (capture_timestamp?.hashCode() ?: 0)
                    result = result * 37 + (interface_name?.hashCode() ?: 0)
                    result = result * 37 + (ttl?.hashCode() ?: 0)
                    result = result * 37 + (system_name?.hashCode() ?: 0)
                    result = result * 37 + (system_description?.hashCode() ?: 0)
                    result = result * 37 + (capabilities?.hashCode() ?: 0)
                    result = result * 37 + (enabled_capabilities?.hashCode() ?: 0)
                    hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                if (capture_timestamp != null) result += """capture_timestamp=$capture_timestamp"""
                if (interface_name != null) result += """interface_name=${sanitize(interface_name)}"""
                if (ttl != null) result += """ttl=$ttl"""
                if (system_name != null) result += """system_name=${sanitize(system_name)}"""
                if (system_description != null) result += """system_description=${sanitize(system_description)}"""
                if (capabilities != null) result += """capabilities=$capabilities"""
                if (enabled_capabilities != null) result += """enabled_capabilities=$enabled_capabilities"""
                return result.joinToString(prefix = "LldpCapture{", separator = ", ", postfix = "}")
            }

            // Each parameter defaults to the current value, so copy(ttl = 120) changes only ttl
            // and keeps the unknown fields.
            fun copy(
                capture_timestamp: Long? = this.capture_timestamp,
                interface_name: String? = this.interface_name,
                ttl: Int? = this.ttl,
                system_name: String? = this.system_name,
                system_description: String? = this.system_description,
                capabilities: Int? = this.capabilities,
                enabled_capabilities: Int? = this.enabled_capabilities,
                unknownFields: ByteString = this.unknownFields
            ): LldpCapture = LldpCapture(capture_timestamp, interface_name, ttl, system_name, system_description,
                capabilities, enabled_capabilities, unknownFields)

            // Setters accept null, which clears a field so that it is omitted when encoded.
            class Builder : Message.Builder<LldpCapture, Builder>() {
                @field:JvmField
                var capture_timestamp: Long? = null

                @field:JvmField
                var interface_name: String? = null

                @field:JvmField
                var ttl: Int? = null

                @field:JvmField
                var system_name: String? = null

                @field:JvmField
                var system_description: String? = null

                @field:JvmField
                var capabilities: Int? = null

                @field:JvmField
                var enabled_capabilities: Int? = null

                fun capture_timestamp(capture_timestamp: Long?): Builder {
                    this.capture_timestamp = capture_timestamp
                    return this
                }

                fun interface_name(interface_name: String?): Builder {
                    this.interface_name = interface_name
                    return this
                }

                fun ttl(ttl: Int?): Builder {
                    this.ttl = ttl
                    return this
                }

                fun system_name(system_name: String?): Builder {
                    this.system_name = system_name
                    return this
                }

                fun system_description(system_description: String?): Builder {
                    this.system_description = system_description
                    return this
                }

                fun capabilities(capabilities: Int?): Builder {
                    this.capabilities = capabilities
                    return this
                }

                fun enabled_capabilities(enabled_capabilities: Int?): Builder {
                    this.enabled_capabilities = enabled_capabilities
                    return this
                }

                override fun build(): LldpCapture = LldpCapture(
                    capture_timestamp = capture_timestamp,
                    interface_name = interface_name,
                    ttl = ttl,
                    system_name = system_name,
                    system_description = system_description,
                    capabilities = capabilities,
                    enabled_capabilities = enabled_capabilities,
                    unknownFields = buildUnknownFields()
                )
            }

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<LldpCapture> = object : ProtoAdapter<LldpCapture>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    LldpCapture::class, 
                    "type.googleapis.com/com.avast.analytics.deviceid.Device.PassiveData.LldpCapture",
                    PROTO_2, 
                    null
                ) {
                    // Must stay in step with encode below, field for field, or enclosing length
                    // prefixes will be wrong.
                    override fun encodedSize(value: LldpCapture): Int {
                        var size = value.unknownFields.size
                        size += UINT64.encodedSizeWithTag(1, value.capture_timestamp)
                        size += STRING.encodedSizeWithTag(2, value.interface_name)
                        size += UINT32.encodedSizeWithTag(3, value.ttl)
                        size += STRING.encodedSizeWithTag(4, value.system_name)
                        size += STRING.encodedSizeWithTag(5, value.system_description)
                        size += UINT32.encodedSizeWithTag(6, value.capabilities)
                        size += UINT32.encodedSizeWithTag(7, value.enabled_capabilities)
                        return size
                    }

                    override fun encode(writer: ProtoWriter, value: LldpCapture) {
                        UINT64.encodeWithTag(writer, 1, value.capture_timestamp)
                        STRING.encodeWithTag(writer, 2, value.interface_name)
                        UINT32.encodeWithTag(writer, 3, value.ttl)
                        STRING.encodeWithTag(writer, 4, value.system_name)
                        STRING.encodeWithTag(writer, 5, value.system_description)
                        UINT32.encodeWithTag(writer, 6, value.capabilities)
                        UINT32.encodeWithTag(writer, 7, value.enabled_capabilities)
                        // Unknown bytes always come after the seven known fields.
                        writer.writeBytes(value.unknownFields)
                    }

                    override fun decode(reader: ProtoReader): LldpCapture {
                        var capture_timestamp: Long? = null
                        var interface_name: String? = null
                        var ttl: Int? = null
                        var system_name: String? = null
                        var system_description: String? = null
                        var capabilities: Int? = null
                        var enabled_capabilities: Int? = null
                        // Tags outside 1 to 7 are kept verbatim. For a repeated tag, the last
                        // occurrence wins.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> capture_timestamp = UINT64.decode(reader)
                                2 -> interface_name = STRING.decode(reader)
                                3 -> ttl = UINT32.decode(reader)
                                4 -> system_name = STRING.decode(reader)
                                5 -> system_description = STRING.decode(reader)
                                6 -> capabilities = UINT32.decode(reader)
                                7 -> enabled_capabilities = UINT32.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return LldpCapture(
                            capture_timestamp = capture_timestamp,
                            interface_name = interface_name,
                            ttl = ttl,
                            system_name = system_name,
                            system_description = system_description,
                            capabilities = capabilities,
                            enabled_capabilities = enabled_capabilities,
                            unknownFields = unknownFields
                        )
                    }

                    // Only unknown fields are removed. The interface and system strings pass
                    // through unchanged.
                    override fun redact(value: LldpCapture): LldpCapture = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                private const val serialVersionUID: Long = 0L
            }
        }
    }
}
