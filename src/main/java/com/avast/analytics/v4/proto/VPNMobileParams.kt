/*
 * Holds one record of mobile network details as an immutable protobuf message and turns it to and
 * from bytes. Instances come from the constructor, from copy, or from the Builder that newBuilder
 * fills. ADAPTER writes the known fields by tag and then the preserved unknown bytes. When
 * reading, it sends unrecognised tags and unrecognised enum numbers into unknownFields, so
 * re-encoding a decoded message keeps them. Equality and hashing include those unknown bytes, and
 * the hash is cached after its first computation.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class VPNMobileParams(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val carrier_name: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val iso_country_code: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val mnc: String? = null,
    network_interface_stack: List<VPNNetworkInterfaceType> = emptyList(),
    @field:WireField(tag = 5, adapter = "com.avast.analytics.v4.proto.VPNRadioTechnologyType#ADAPTER")
    @JvmField
    val radio_technology: VPNRadioTechnologyType? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val reachability_flags: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<VPNMobileParams, VPNMobileParams.Builder>(ADAPTER, unknownFields) {
    /**
     * The constructor parameter of the same name is copied into an immutable list here. Later
     * changes to the caller's list, such as the mutable list filled in decode, cannot alter the
     * message.
     */
    @field:WireField(tag = 4, adapter = "com.avast.analytics.v4.proto.VPNNetworkInterfaceType#ADAPTER", label = WireField.Label.REPEATED)
    @JvmField
    val network_interface_stack: List<VPNNetworkInterfaceType> =
        immutableCopyOf("network_interface_stack", network_interface_stack)

    /**
     * Each field is copied into a fresh Builder. Sharing the list by reference is harmless because
     * the message's list is immutable.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.carrier_name = carrier_name
        builder.iso_country_code = iso_country_code
        builder.mnc = mnc
        builder.network_interface_stack = network_interface_stack
        builder.radio_technology = radio_technology
        builder.reachability_flags = reachability_flags
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality. Two messages with identical known fields but different
     * preserved bytes compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VPNMobileParams) return false
        if (unknownFields != other.unknownFields) return false
        if (carrier_name != other.carrier_name) return false
        if (iso_country_code != other.iso_country_code) return false
        if (mnc != other.mnc) return false
        if (network_interface_stack != other.network_interface_stack) return false
        if (radio_technology != other.radio_technology) return false
        if (reachability_flags != other.reachability_flags) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
     * message whose combined hash is truly 0 is recomputed on every call. Null fields contribute
     * 0, and each step multiplies by 37 in a fixed field order.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + carrier_name.hashCode()
            result = result * 37 + iso_country_code.hashCode()
            result = result * 37 + mnc.hashCode()
            result = result * 37 + network_interface_stack.hashCode()
            result = result * 37 + radio_technology.hashCode()
            result = result * 37 + reachability_flags.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Only set fields appear, and strings pass through sanitize. An empty list is left out, so a
     * message with nothing set prints as VPNMobileParams{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (carrier_name != null) result += """carrier_name=${sanitize(carrier_name)}"""
        if (iso_country_code != null) result += """iso_country_code=${sanitize(iso_country_code)}"""
        if (mnc != null) result += """mnc=${sanitize(mnc)}"""
        if (network_interface_stack.isNotEmpty()) result += """network_interface_stack=$network_interface_stack"""
        if (radio_technology != null) result += """radio_technology=$radio_technology"""
        if (reachability_flags != null) result += """reachability_flags=$reachability_flags"""
        return result.joinToString(prefix = "VPNMobileParams{", separator = ", ", postfix = "}")
    }

    /**
     * This goes through the constructor, so a list passed here is copied again into an immutable
     * list.
     */
    fun copy(
        carrier_name: String? = this.carrier_name,
        iso_country_code: String? = this.iso_country_code,
        mnc: String? = this.mnc,
        network_interface_stack: List<VPNNetworkInterfaceType> = this.network_interface_stack,
        radio_technology: VPNRadioTechnologyType? = this.radio_technology,
        reachability_flags: Int? = this.reachability_flags,
        unknownFields: ByteString = this.unknownFields,
    ): VPNMobileParams = VPNMobileParams(carrier_name, iso_country_code, mnc, network_interface_stack,
        radio_technology, reachability_flags, unknownFields)

    /**
     * Every field is optional, so build() performs no presence checks. The public fields can also
     * be assigned directly, which skips the element check in the list setter.
     */
    class Builder : Message.Builder<VPNMobileParams, Builder>() {
        @JvmField
        var carrier_name: String? = null

        @JvmField
        var iso_country_code: String? = null

        @JvmField
        var mnc: String? = null

        @JvmField
        var network_interface_stack: List<VPNNetworkInterfaceType> = emptyList()

        @JvmField
        var radio_technology: VPNRadioTechnologyType? = null

        @JvmField
        var reachability_flags: Int? = null

        fun carrier_name(carrier_name: String?): Builder {
            this.carrier_name = carrier_name
            return this
        }

        fun iso_country_code(iso_country_code: String?): Builder {
            this.iso_country_code = iso_country_code
            return this
        }

        fun mnc(mnc: String?): Builder {
            this.mnc = mnc
            return this
        }

        // Null elements, which are possible from Java callers, are rejected when the list is set,
        // rather than later during encoding.
        fun network_interface_stack(network_interface_stack: List<VPNNetworkInterfaceType>): Builder {
            checkElementsNotNull(network_interface_stack)
            this.network_interface_stack = network_interface_stack
            return this
        }

        fun radio_technology(radio_technology: VPNRadioTechnologyType?): Builder {
            this.radio_technology = radio_technology
            return this
        }

        fun reachability_flags(reachability_flags: Int?): Builder {
            this.reachability_flags = reachability_flags
            return this
        }

        // Unknown fields gathered through addUnknownFields, for example from newBuilder, are
        // attached to the new message.
        override fun build(): VPNMobileParams = VPNMobileParams(
            carrier_name = carrier_name,
            iso_country_code = iso_country_code,
            mnc = mnc,
            network_interface_stack = network_interface_stack,
            radio_technology = radio_technology,
            reachability_flags = reachability_flags,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Embedded messages use length-delimited encoding. The type URL and proto2 syntax describe
         * the message to Wire's reflection and JSON support.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<VPNMobileParams> = object : ProtoAdapter<VPNMobileParams>(
            FieldEncoding.LENGTH_DELIMITED, 
            VPNMobileParams::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.VPNMobileParams",
            Syntax.PROTO_2, 
            null
        ) {
            // The tag-by-tag sizes must match exactly what encode writes. Null fields and an empty
            // list add 0.
            override fun encodedSize(value: VPNMobileParams): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.carrier_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.iso_country_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.mnc)
                size += VPNNetworkInterfaceType.ADAPTER.asRepeated().encodedSizeWithTag(4, value.network_interface_stack)
                size += VPNRadioTechnologyType.ADAPTER.encodedSizeWithTag(5, value.radio_technology)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.reachability_flags)
                return size
            }

            // Fields are written in ascending tag order, followed by the raw unknown bytes. The
            // list uses asRepeated, not packed, so each element is written with its own tag 4.
            override fun encode(writer: ProtoWriter, value: VPNMobileParams) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.carrier_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.iso_country_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mnc)
                VPNNetworkInterfaceType.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.network_interface_stack)
                VPNRadioTechnologyType.ADAPTER.encodeWithTag(writer, 5, value.radio_technology)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.reachability_flags)
                writer.writeBytes(value.unknownFields)
            }

            // Absent fields stay null and repeated tag 4 entries accumulate. If a scalar tag
            // appears more than once, the last value wins.
            override fun decode(reader: ProtoReader): VPNMobileParams {
                var carrier_name: String? = null
                var iso_country_code: String? = null
                var mnc: String? = null
                val network_interface_stack = mutableListOf<VPNNetworkInterfaceType>()
                var radio_technology: VPNRadioTechnologyType? = null
                var reachability_flags: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> carrier_name = ProtoAdapter.STRING.decode(reader)
                        2 -> iso_country_code = ProtoAdapter.STRING.decode(reader)
                        3 -> mnc = ProtoAdapter.STRING.decode(reader)
                        // A number with no matching enum constant (for example 12 here) is kept as
                        // a varint unknown field under tag 4. It is missing from the list but
                        // survives re-encoding.
                        4 -> try {
                            network_interface_stack += VPNNetworkInterfaceType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // An unrecognised radio technology number is kept the same way, leaving
                        // radio_technology unchanged.
                        5 -> try {
                            radio_technology = VPNRadioTechnologyType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // The uint32 is held in a signed Int, so wire values above Int.MAX_VALUE
                        // read as negative numbers.
                        6 -> reachability_flags = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VPNMobileParams(
                    carrier_name = carrier_name,
                    iso_country_code = iso_country_code,
                    mnc = mnc,
                    network_interface_stack = network_interface_stack,
                    radio_technology = radio_technology,
                    reachability_flags = reachability_flags,
                    unknownFields = unknownFields
                )
            }

            // Only unknown fields are dropped, because no known field is marked redacted.
            override fun redact(`value`: VPNMobileParams): VPNMobileParams = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
