package com.avast.analytics.netid

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.Internal
import okio.ByteString

/**
 * The vendor and os fields use tags 5 and 15. Those tag numbers, not the Kotlin property names,
 * identify the fields on the wire.
 */
class Device(
        @field:WireField(
                tag = 5,
                adapter = "com.avast.analytics.netid.Device${'$'}Vendor#ADAPTER"
        )
        @JvmField
        val vendor: Vendor? = null,
        @field:WireField(
                tag = 15,
                adapter = "com.avast.analytics.netid.Device${'$'}OperatingSystem#ADAPTER"
        )
        @JvmField
        val os: OperatingSystem? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {
    /**
     * Field tags skip 5, so that number must not be assigned to a new field without checking
     * existing encoded data.
     */
    class DisplayParams(
            @field:WireField(
                    tag = 1,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val name: String? = null,
            @field:WireField(
                    tag = 2,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val vendor: String? = null,
            @field:WireField(
                    tag = 3,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val model: String? = null,
            @field:WireField(
                    tag = 4,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val os: String? = null,
            @field:WireField(
                    tag = 6,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val network_name: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DisplayParams, DisplayParams.Builder>(ADAPTER, unknownFields) {
        /**
         * Unknown fields are copied too, so build() on the returned builder gives an equal
         * message.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.name = name
            builder.vendor = vendor
            builder.model = model
            builder.os = os
            builder.network_name = network_name
            builder.addUnknownFields(unknownFields())
            return builder
        }

        /**
         * Unknown fields take part in equality. Two messages with identical known fields but
         * different unrecognized data are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DisplayParams) return false
            return unknownFields() == other.unknownFields()
                    && name == other.name
                    && vendor == other.vendor
                    && model == other.model
                    && os == other.os
                    && network_name == other.network_name
        }

        /**
         * A cached value of 0 means "not computed yet". A hash that really comes out as 0 is
         * simply recomputed on each call, with the same result. This is valid only because every
         * field is an immutable val.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields().hashCode()
                result = result * 37 + (name?.hashCode() ?: 0)
                result = result * 37 + (vendor?.hashCode() ?: 0)
                result = result * 37 + (model?.hashCode() ?: 0)
                result = result * 37 + (os?.hashCode() ?: 0)
                result = result * 37 + (network_name?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Null fields are left out entirely. For example, only name="x" prints as
         * DisplayParams{name=x}, and no fields at all prints as DisplayParams{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (name != null) result += """name=${Internal.sanitize(name)}"""
            if (vendor != null) result += """vendor=${Internal.sanitize(vendor)}"""
            if (model != null) result += """model=${Internal.sanitize(model)}"""
            if (os != null) result += """os=${Internal.sanitize(os)}"""
            if (network_name != null) result += """network_name=${Internal.sanitize(network_name)}"""
            return result.joinToString(prefix = "DisplayParams{", separator = ", ", postfix = "}")
        }

        /**
         * Omitted arguments keep the current values, including unknownFields, so a plain copy() is
         * equal to the original.
         */
        fun copy(
                name: String? = this.name,
                vendor: String? = this.vendor,
                model: String? = this.model,
                os: String? = this.os,
                network_name: String? = this.network_name,
                unknownFields: ByteString = this.unknownFields()
        ) = DisplayParams(name, vendor, model, os, network_name, unknownFields)

        class Builder : Message.Builder<DisplayParams, Builder>() {
            @JvmField
            var name: String? = null
            @JvmField
            var vendor: String? = null
            @JvmField
            var model: String? = null
            @JvmField
            var os: String? = null
            @JvmField
            var network_name: String? = null
            // Passing null clears the field, so it is omitted from the encoded output.
            fun name(name: String?) = apply { this.name = name }
            fun vendor(vendor: String?) = apply { this.vendor = vendor }
            fun model(model: String?) = apply { this.model = model }
            fun os(os: String?) = apply { this.os = os }
            fun network_name(network_name: String?) = apply { this.network_name = network_name }
            override fun build() = DisplayParams(name, vendor, model, os, network_name, buildUnknownFields())
        }

        /**
         * The adapter uses LENGTH_DELIMITED because an embedded message is written as a length
         * prefix followed by its bytes. The type URL is the name used when this message is packed
         * into a google.protobuf.Any.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<DisplayParams> = object : ProtoAdapter<DisplayParams>(
                    FieldEncoding.LENGTH_DELIMITED,
                    DisplayParams::class,
                    "type.googleapis.com/com.avast.analytics.netid.Device.DisplayParams",
                    PROTO_2,
                    null
            ) {
                // This must count exactly what encode writes. A field added to one and not the
                // other corrupts the length prefix when this message is nested.
                override fun encodedSize(value: DisplayParams): Int {
                    var size = value.unknownFields().size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.vendor)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.model)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.os)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.network_name)
                    return size
                }

                // Known fields are written in ascending tag order, and unknown bytes are appended
                // after them. A round trip can therefore move an unknown field to the end, but its
                // bytes are preserved. Fields left null are not written.
                override fun encode(writer: ProtoWriter, value: DisplayParams) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vendor)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.os)
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.network_name)
                    writer.writeBytes(value.unknownFields())
                }

                override fun decode(reader: ProtoReader): DisplayParams {
                    var name: String? = null
                    var vendor: String? = null
                    var model: String? = null
                    var os: String? = null
                    var network_name: String? = null
                    // If a tag appears more than once, the last occurrence wins. Tags without a
                    // branch here, including 5, are kept byte-for-byte in unknownFields rather
                    // than dropped.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> name = ProtoAdapter.STRING.decode(reader)
                            2 -> vendor = ProtoAdapter.STRING.decode(reader)
                            3 -> model = ProtoAdapter.STRING.decode(reader)
                            4 -> os = ProtoAdapter.STRING.decode(reader)
                            6 -> network_name = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return DisplayParams(
                            name = name,
                            vendor = vendor,
                            model = model,
                            os = os,
                            network_name = network_name,
                            unknownFields = unknownFields
                    )
                }

                // Only unknown fields are removed. None of the string fields are treated as
                // sensitive here, so they stay intact.
                override fun redact(value: DisplayParams): DisplayParams = value.copy(
                        unknownFields = ByteString.EMPTY
                )
            }
            private const val serialVersionUID: Long = 0L
        }
    }

    class OperatingSystem(
            @field:WireField(
                    tag = 1,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val name: String? = null,
            @field:WireField(
                    tag = 2,
                    adapter = "com.avast.analytics.netid.Device${'$'}OperatingSystem${'$'}Family#ADAPTER"
            )
            @JvmField
            val family: Family? = null,
            unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OperatingSystem, OperatingSystem.Builder>(ADAPTER, unknownFields) {
        /**
         * Unknown fields are copied too, so build() on the returned builder gives an equal
         * message.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.name = name
            builder.family = family
            builder.addUnknownFields(unknownFields())
            return builder
        }

        /**
         * Unknown fields take part in equality. Two messages with identical known fields but
         * different unrecognized data are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is OperatingSystem) return false
            return unknownFields() == other.unknownFields()
                    && name == other.name
                    && family == other.family
        }

        /**
         * A cached value of 0 means "not computed yet". It is safe because the fields are
         * immutable vals. Each step is result * 37 + field hash, with 0 for null, in the same
         * field order as equals.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields().hashCode()
                result = result * 37 + (name?.hashCode() ?: 0)
                result = result * 37 + (family?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Null fields are left out. The family prints by its enum constant name, not its wire
         * number.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (name != null) result += """name=${Internal.sanitize(name)}"""
            if (family != null) result += """family=$family"""
            return result.joinToString(prefix = "OperatingSystem{", separator = ", ", postfix = "}")
        }

        /**
         * Omitted arguments keep the current values, including unknownFields, so a plain copy() is
         * equal to the original.
         */
        fun copy(
                name: String? = this.name,
                family: Family? = this.family,
                unknownFields: ByteString = this.unknownFields()
        ) = OperatingSystem(name, family, unknownFields)

        class Builder : Message.Builder<OperatingSystem, Builder>() {
            @JvmField
            var name: String? = null
            @JvmField
            var family: Family? = null
            // Passing null clears the field, so it is omitted from the encoded output.
            fun name(name: String?) = apply { this.name = name }
            fun family(family: Family?) = apply { this.family = family }
            override fun build() = OperatingSystem(name, family, buildUnknownFields())
        }

        enum class Family(override val value: Int) : WireEnum {
            UNKNOWN(0),
            WINDOWS(1),
            WINDOWS_PHONE(2),
            UNIX(3),
            LINUX(4),
            WEBOS(5),
            ANDROID(6),
            CHROMEOS(7),
            MACOS(8),
            APPLE_IOS(9),
            ROUTEROS(10),
            CISCO_IOS(11),
            VXWORKS(12),
            BLACKBERRY(13),
            TIZEN(14),
            PALMOS(15),
            SYMBIAN(16),
            DOS(17),
            VMS(18),
            FREERTOS(19),
            CUSTOM(20);

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<Family> = object : EnumAdapter<Family>(
                        Family::class,
                        PROTO_2,
                        UNKNOWN
                ) {
                    override fun fromValue(value: Int): Family? = Family.fromValue(value)
                }

                @JvmStatic
                fun fromValue(value: Int): Family? = when (value) {
                    0 -> UNKNOWN
                    1 -> WINDOWS
                    2 -> WINDOWS_PHONE
                    3 -> UNIX
                    4 -> LINUX
                    5 -> WEBOS
                    6 -> ANDROID
                    7 -> CHROMEOS
                    8 -> MACOS
                    9 -> APPLE_IOS
                    10 -> ROUTEROS
                    11 -> CISCO_IOS
                    12 -> VXWORKS
                    13 -> BLACKBERRY
                    14 -> TIZEN
                    15 -> PALMOS
                    16 -> SYMBIAN
                    17 -> DOS
                    18 -> VMS
                    19 -> FREERTOS
                    20 -> CUSTOM
                    else -> null
                }
            }
        }

        /**
         * The adapter uses LENGTH_DELIMITED because an embedded message is written as a length
         * prefix followed by its bytes. The type URL is the name used when this message is packed
         * into a google.protobuf.Any.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<OperatingSystem> = object : ProtoAdapter<OperatingSystem>(
                    FieldEncoding.LENGTH_DELIMITED,
                    OperatingSystem::class,
                    "type.googleapis.com/com.avast.analytics.netid.Device.OperatingSystem",
                    PROTO_2,
                    null
            ) {
                // This must count exactly what encode writes. A field added to one and not the
                // other corrupts the length prefix when this message is nested.
                override fun encodedSize(value: OperatingSystem): Int {
                    var size = value.unknownFields().size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                    size += OperatingSystem.Family.ADAPTER.encodedSizeWithTag(2, value.family)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: OperatingSystem) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                    OperatingSystem.Family.ADAPTER.encodeWithTag(writer, 2, value.family)
                    writer.writeBytes(value.unknownFields())
                }

                override fun decode(reader: ProtoReader): OperatingSystem {
                    var name: String? = null
                    var family: OperatingSystem.Family? = null
                    // If a tag appears more than once, the last occurrence wins. Tags other than 1
                    // and 2 are kept in unknownFields, so fields from a newer schema survive a
                    // decode and re-encode.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> name = ProtoAdapter.STRING.decode(reader)
                            // A value outside 0..20 makes the enum adapter throw rather than
                            // return null. Catching it keeps the raw number, so re-encoding still
                            // emits it, while `family` stays null.
                            2 -> try {
                                family = OperatingSystem.Family.ADAPTER.decode(reader)
                            } catch (e: EnumConstantNotFoundException) {
                                // Keep unrecognized enum values as unknown varint fields
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return OperatingSystem(
                            name = name,
                            family = family,
                            unknownFields = unknownFields
                    )
                }

                // Only unknown fields are removed. The name and family are kept unchanged.
                override fun redact(value: OperatingSystem): OperatingSystem = value.copy(
                        unknownFields = ByteString.EMPTY
                )
            }
            private const val serialVersionUID: Long = 0L
        }
    }

}
