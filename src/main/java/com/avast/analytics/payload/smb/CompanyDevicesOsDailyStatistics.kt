/*
 * Defines an immutable proto2 message, built on the Wire library, that holds an event type, a
 * company id, a platform, an OS string, two unsigned 64-bit device counts and a created value.
 * Callers either construct it directly or fill a Builder, and newBuilder and copy turn an instance
 * back into editable form. The companion ADAPTER converts between instances and protobuf bytes.
 * Unrecognized tags and enum numbers read from the wire are kept as unknown fields and written out
 * again on encode. The hash is computed on the first hashCode call and cached in the base class.
 */
package com.avast.analytics.payload.smb

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Every field is optional, and null means the field is left off the wire. The tags run 1 to 6 and
 * then 8, so encodedSize, encode and decode must use these annotation numbers rather than the
 * parameter order.
 */
class CompanyDevicesOsDailyStatistics(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.smb.EventType#ADAPTER",
    )
    @JvmField
    val event_type: EventType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val company_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.payload.smb.DevicePlatform#ADAPTER",
    )
    @JvmField
    val platform: DevicePlatform? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val os: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val active_devices: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val inactive_devices: Long? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val created: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CompanyDevicesOsDailyStatistics, CompanyDevicesOsDailyStatistics.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field, including the unknown-field bytes, so building the returned Builder
     * unchanged gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event_type = event_type
        builder.company_id = company_id
        builder.platform = platform
        builder.os = os
        builder.active_devices = active_devices
        builder.inactive_devices = inactive_devices
        builder.created = created
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in the comparison, so two messages with the same known values but
     * different unrecognized data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CompanyDevicesOsDailyStatistics) return false
        if (unknownFields != other.unknownFields) return false
        if (event_type != other.event_type) return false
        if (company_id != other.company_id) return false
        if (platform != other.platform) return false
        if (os != other.os) return false
        if (active_devices != other.active_devices) return false
        if (inactive_devices != other.inactive_devices) return false
        if (created != other.created) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class caches the hash, and 0 means it has not been computed yet. A message
        // whose real hash is 0 is recomputed on every call, which still returns the right value.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with 0 for null. For
            // example, a null event_type turns the unknown-fields hash h into h*37.
            result = result * 37 + (event_type?.hashCode() ?: 0)
            result = result * 37 + (company_id?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (os?.hashCode() ?: 0)
            result = result * 37 + (active_devices?.hashCode() ?: 0)
            result = result * 37 + (inactive_devices?.hashCode() ?: 0)
            result = result * 37 + (created?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out entirely, so a message with only active_devices=5 prints as
     * CompanyDevicesOsDailyStatistics{active_devices=5}, and an empty one prints as
     * CompanyDevicesOsDailyStatistics{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event_type != null) result += """event_type=$event_type"""
        // The string fields go through Wire's sanitize before being joined, so their text does not
        // appear raw in the output.
        if (company_id != null) result += """company_id=${sanitize(company_id)}"""
        if (platform != null) result += """platform=$platform"""
        if (os != null) result += """os=${sanitize(os)}"""
        if (active_devices != null) result += """active_devices=$active_devices"""
        if (inactive_devices != null) result += """inactive_devices=$inactive_devices"""
        if (created != null) result += """created=$created"""
        return result.joinToString(prefix = "CompanyDevicesOsDailyStatistics{", separator = ", ", postfix =
            "}")
    }

    /**
     * Each argument defaults to the current value, so copy(os = "x") changes only os and keeps the
     * unknown fields as they are.
     */
    fun copy(
        event_type: EventType? = this.event_type,
        company_id: String? = this.company_id,
        platform: DevicePlatform? = this.platform,
        os: String? = this.os,
        active_devices: Long? = this.active_devices,
        inactive_devices: Long? = this.inactive_devices,
        created: Long? = this.created,
        unknownFields: ByteString = this.unknownFields,
    ) = CompanyDevicesOsDailyStatistics(event_type, company_id, platform, os, active_devices,
            inactive_devices, created, unknownFields)

    /**
     * A mutable holder whose setters return the same Builder for chaining. No setter checks its
     * value, and any field may stay null.
     */
    class Builder : Message.Builder<CompanyDevicesOsDailyStatistics, Builder>() {
        @JvmField
        var event_type: EventType? = null

        @JvmField
        var company_id: String? = null

        @JvmField
        var platform: DevicePlatform? = null

        @JvmField
        var os: String? = null

        @JvmField
        var active_devices: Long? = null

        @JvmField
        var inactive_devices: Long? = null

        @JvmField
        var created: Long? = null

        fun event_type(event_type: EventType?): Builder {
            this.event_type = event_type
            return this
        }

        fun company_id(company_id: String?): Builder {
            this.company_id = company_id
            return this
        }

        fun platform(platform: DevicePlatform?): Builder {
            this.platform = platform
            return this
        }

        fun os(os: String?): Builder {
            this.os = os
            return this
        }

        fun active_devices(active_devices: Long?): Builder {
            this.active_devices = active_devices
            return this
        }

        fun inactive_devices(inactive_devices: Long?): Builder {
            this.inactive_devices = inactive_devices
            return this
        }

        fun created(created: Long?): Builder {
            this.created = created
            return this
        }

        // buildUnknownFields supplies whatever unknown data was added, for example the bytes
        // carried over by newBuilder.
        override fun build(): CompanyDevicesOsDailyStatistics = CompanyDevicesOsDailyStatistics(
            event_type,
            company_id,
            platform,
            os,
            active_devices,
            inactive_devices,
            created,
            buildUnknownFields(),
        )
    }

    companion object {
        /**
         * Declared LENGTH_DELIMITED because the message is written as a length-prefixed byte block
         * when nested. The string is the type URL that identifies this message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CompanyDevicesOsDailyStatistics> = object :
                ProtoAdapter<CompanyDevicesOsDailyStatistics>(
            FieldEncoding.LENGTH_DELIMITED, 
            CompanyDevicesOsDailyStatistics::class, 
            "type.googleapis.com/com.avast.analytics.payload.smb.CompanyDevicesOsDailyStatistics", 
            Syntax.PROTO_2, 
            null
        ) {
            // This must equal the number of bytes encode writes, because the writer relies on it
            // for length prefixes. A null field adds 0. For example, active_devices=5 adds 2
            // bytes: one for the tag-5 key and one for the varint 5.
            override fun encodedSize(value: CompanyDevicesOsDailyStatistics): Int {
                var size = value.unknownFields.size
                size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.company_id)
                size += DevicePlatform.ADAPTER.encodedSizeWithTag(3, value.platform)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.os)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.active_devices)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.inactive_devices)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.created)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: CompanyDevicesOsDailyStatistics) {
                // Known fields are written in tag order, and the preserved unknown bytes are
                // appended after them.
                EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.company_id)
                DevicePlatform.ADAPTER.encodeWithTag(writer, 3, value.platform)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.os)
                // UINT64 treats the Long as unsigned, so a negative value is encoded as a large
                // number and takes ten varint bytes.
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.active_devices)
                ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.inactive_devices)
                ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.created)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): CompanyDevicesOsDailyStatistics {
                // Each local starts as null, so a tag missing from the input stays null in the
                // result.
                var event_type: EventType? = null
                var company_id: String? = null
                var platform: DevicePlatform? = null
                var os: String? = null
                var active_devices: Long? = null
                var inactive_devices: Long? = null
                var created: Long? = null
                // forEachTag reads tags until the message ends and returns the unknown-field bytes
                // collected along the way. If a tag occurs more than once, the last value read
                // overwrites the earlier ones.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number that EventType does not define is stored as an unknown
                        // varint under tag 1 instead of failing the decode, so re-encoding still
                        // writes it.
                        1 -> try {
                            event_type = EventType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> company_id = ProtoAdapter.STRING.decode(reader)
                        // DevicePlatform numbers are handled the same way, with unknown ones kept
                        // under tag 3.
                        3 -> try {
                            platform = DevicePlatform.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> os = ProtoAdapter.STRING.decode(reader)
                        5 -> active_devices = ProtoAdapter.UINT64.decode(reader)
                        6 -> inactive_devices = ProtoAdapter.UINT64.decode(reader)
                        // Tag 8 is read as created. Tag 7 and any other number fall to the else
                        // branch and are kept as unknown data.
                        8 -> created = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CompanyDevicesOsDailyStatistics(
                    event_type = event_type,
                    company_id = company_id,
                    platform = platform,
                    os = os,
                    active_devices = active_devices,
                    inactive_devices = inactive_devices,
                    created = created,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are removed, and every declared field keeps its value in the
            // redacted copy.
            override fun redact(value: CompanyDevicesOsDailyStatistics): CompanyDevicesOsDailyStatistics =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for Java serialization of this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
