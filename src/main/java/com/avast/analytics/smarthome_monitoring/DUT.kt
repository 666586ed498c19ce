/*
 * Defines a proto2 message with six optional string fields, plus the code to build, compare,
 * print, copy and serialize it. Instances are built either directly or through the mutable
 * Builder, and then do not change. ADAPTER turns an instance into bytes and back. Fields under
 * tags this class does not know are kept as raw bytes in unknownFields, which survive newBuilder,
 * copy and re-encoding. The hash is computed once and stored in a field inherited from Message.
 */
package com.avast.analytics.smarthome_monitoring

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Each property maps to the protobuf tag in its annotation, and null means the field is absent.
 * unknownFields holds bytes read under other tags, so that re-encoding keeps them.
 */
class DUT(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vendor: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val model: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mac: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val serial_number: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ip_address: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val competitor: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DUT, DUT.Builder>(ADAPTER, unknownFields) {
    /**
     * Every known field and the unknown bytes are copied, so calling build() on an unchanged
     * builder gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.vendor = vendor
        builder.model = model
        builder.mac = mac
        builder.serial_number = serial_number
        builder.ip_address = ip_address
        builder.competitor = competitor
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields is part of equality, so two messages with the same known fields but different
     * preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DUT) return false
        if (unknownFields != other.unknownFields) return false
        if (vendor != other.vendor) return false
        if (model != other.model) return false
        if (mac != other.mac) return false
        if (serial_number != other.serial_number) return false
        if (ip_address != other.ip_address) return false
        return competitor == other.competitor
    }

    override fun hashCode(): Int {
        // super.hashCode is a cache in which 0 means "not yet computed". A message whose real hash
        // works out to 0 is recomputed on every call, which gives the same value each time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field.
            // With every field null, the result is the unknownFields hash times 37 to the sixth
            // power, with Int overflow wrapping.
            result = result * 37 + (vendor?.hashCode() ?: 0)
            result = result * 37 + (model?.hashCode() ?: 0)
            result = result * 37 + (mac?.hashCode() ?: 0)
            result = result * 37 + (serial_number?.hashCode() ?: 0)
            result = result * 37 + (ip_address?.hashCode() ?: 0)
            result = result * 37 + (competitor?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed, in tag order, and each value passes through sanitize. A
        // message with no fields set prints as "DUT{}".
        val result = mutableListOf<String>()
        if (vendor != null) result += """vendor=${sanitize(vendor)}"""
        if (model != null) result += """model=${sanitize(model)}"""
        if (mac != null) result += """mac=${sanitize(mac)}"""
        if (serial_number != null) result += """serial_number=${sanitize(serial_number)}"""
        if (ip_address != null) result += """ip_address=${sanitize(ip_address)}"""
        if (competitor != null) result += """competitor=${sanitize(competitor)}"""
        return result.joinToString(prefix = "DUT{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so callers name only the fields they change.
     * Passing null explicitly clears a field.
     */
    fun copy(
        vendor: String? = this.vendor,
        model: String? = this.model,
        mac: String? = this.mac,
        serial_number: String? = this.serial_number,
        ip_address: String? = this.ip_address,
        competitor: String? = this.competitor,
        unknownFields: ByteString = this.unknownFields
    ): DUT {
        return DUT(
            vendor, model,
            mac, serial_number, ip_address, competitor,
            unknownFields
        )
    }

    /**
     * The builder is mutable and each setter returns it, so calls can be chained before build().
     */
    class Builder : Message.Builder<DUT, Builder>() {
        @JvmField
        var vendor: String? = null
        @JvmField
        var model: String? = null
        @JvmField
        var mac: String? = null
        @JvmField
        var serial_number: String? = null
        @JvmField
        var ip_address: String? = null
        @JvmField
        var competitor: String? = null

        fun vendor(vendor: String?) = apply { this.vendor = vendor }
        fun model(model: String?) = apply { this.model = model }
        fun mac(mac: String?) = apply { this.mac = mac }
        fun serial_number(serial_number: String?) = apply { this.serial_number = serial_number }
        fun ip_address(ip_address: String?) = apply { this.ip_address = ip_address }
        fun competitor(competitor: String?) = apply { this.competitor = competitor }

        /**
         * buildUnknownFields() gathers the bytes added through addUnknownFields, for example the
         * ones newBuilder copied over.
         */
        override fun build(): DUT = DUT(
            vendor = vendor,
            model = model,
            mac = mac,
            serial_number = serial_number,
            ip_address = ip_address,
            competitor = competitor,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * The message is length-delimited on the wire and registered under its type URL as proto2.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DUT> = object : ProtoAdapter<DUT>(
            FieldEncoding.LENGTH_DELIMITED,
            DUT::class,
            "type.googleapis.com/com.avast.analytics.smarthome_monitoring.DUT",
            Syntax.PROTO_2,
            null,
        ) {
            // encodedSizeWithTag adds 0 for a null value, so absent fields cost nothing. This
            // total must match exactly the bytes that encode writes.
            override fun encodedSize(`value`: DUT): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.vendor)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.model)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.mac)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.serial_number)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.ip_address)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.competitor)
                return size
            }

            // Known fields are written in tag order 1 to 6, then the preserved unknown bytes.
            // Their original position in the input is therefore not kept.
            override fun encode(writer: ProtoWriter, `value`: DUT) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vendor)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.model)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mac)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.serial_number)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ip_address)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.competitor)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DUT {
                var vendor: String? = null
                var model: String? = null
                var mac: String? = null
                var serial_number: String? = null
                var ip_address: String? = null
                var competitor: String? = null
                // forEachTag reads each tag in the input. If a tag appears twice, the later value
                // replaces the earlier one. Tags other than 1 to 6 go to readUnknownField, and
                // their bytes come back as the returned ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> vendor = ProtoAdapter.STRING.decode(reader)
                        2 -> model = ProtoAdapter.STRING.decode(reader)
                        3 -> mac = ProtoAdapter.STRING.decode(reader)
                        4 -> serial_number = ProtoAdapter.STRING.decode(reader)
                        5 -> ip_address = ProtoAdapter.STRING.decode(reader)
                        6 -> competitor = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DUT(
                    vendor = vendor,
                    model = model,
                    mac = mac,
                    serial_number = serial_number,
                    ip_address = ip_address,
                    competitor = competitor,
                    unknownFields = unknownFields
                )
            }

            // Redaction only drops the unknown bytes. All six string fields stay as they are.
            override fun redact(`value`: DUT): DUT = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Kept constant so that the serialized form of the class stays compatible.
         */
        private const val serialVersionUID: Long = 0L
    }
}
