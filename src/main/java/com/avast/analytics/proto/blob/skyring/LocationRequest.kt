/*
 * Defines an immutable proto2 message, built on the Wire runtime, that carries an event name,
 * three nested parameter messages, a type string and an ignored flag. The nested Builder gathers
 * field values, and build() turns them into a message. newBuilder() and copy() go the other way,
 * starting from an existing message. The companion ADAPTER writes the fields in tag order 1 to 6
 * and then any unknown bytes, reads them back tag by tag, and produces redacted copies. hashCode
 * is worked out on first use and then stored in the inherited hashCode field.
 */
package com.avast.analytics.proto.blob.skyring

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
 * Every field is nullable, and null means the field was absent. Wire's encodeWithTag writes
 * nothing for a null value, so absent fields also stay absent on the wire. unknownFields holds the
 * raw bytes of tags this class does not recognise, so that encoding again keeps them.
 */
class LocationRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val event_name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.skyring.UserProperties#ADAPTER"
    )
    @JvmField
    public val user_properties: UserProperties? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.skyring.DeviceParams#ADAPTER"
    )
    @JvmField
    public val device_params: DeviceParams? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.skyring.LocationParams#ADAPTER"
    )
    @JvmField
    public val location_params: LocationParams? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val type: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val ignored: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LocationRequest, LocationRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all six fields and the unknown bytes into a fresh Builder, so calling build() without
     * changes gives a message equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event_name = event_name
        builder.user_properties = user_properties
        builder.device_params = device_params
        builder.location_params = location_params
        builder.type = type
        builder.ignored = ignored
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields takes part in the comparison, so two messages with the same six fields but
     * different unrecognised bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LocationRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (event_name != other.event_name) return false
        if (user_properties != other.user_properties) return false
        if (device_params != other.device_params) return false
        if (location_params != other.location_params) return false
        if (type != other.type) return false
        if (ignored != other.ignored) return false
        return true
    }

    /**
     * Zero marks the hash as not yet computed, so a hash that really comes out as 0 is worked out
     * again on every call. Null fields add 0 through Kotlin's nullable hashCode. For example, with
     * unknown bytes hashing to h and only event_name set with hash e, the result is (h*37+e)*37^5.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + event_name.hashCode()
            result = result * 37 + user_properties.hashCode()
            result = result * 37 + device_params.hashCode()
            result = result * 37 + location_params.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + ignored.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out and the two strings pass through sanitize, so an empty message
     * prints as "LocationRequest{}".
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (event_name != null) result += """event_name=${sanitize(event_name)}"""
        if (user_properties != null) result += """user_properties=$user_properties"""
        if (device_params != null) result += """device_params=$device_params"""
        if (location_params != null) result += """location_params=$location_params"""
        if (type != null) result += """type=${sanitize(type)}"""
        if (ignored != null) result += """ignored=$ignored"""
        return result.joinToString(prefix = "LocationRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so only the named arguments change. redact
     * below depends on this to keep the fields it does not touch.
     */
    public fun copy(
        event_name: String? = this.event_name,
        user_properties: UserProperties? = this.user_properties,
        device_params: DeviceParams? = this.device_params,
        location_params: LocationParams? = this.location_params,
        type: String? = this.type,
        ignored: Boolean? = this.ignored,
        unknownFields: ByteString = this.unknownFields
    ): LocationRequest = LocationRequest(event_name, user_properties, device_params, location_params,
        type, ignored, unknownFields)

    public class Builder : Message.Builder<LocationRequest, Builder>() {
        @JvmField
        public var event_name: String? = null

        @JvmField
        public var user_properties: UserProperties? = null

        @JvmField
        public var device_params: DeviceParams? = null

        @JvmField
        public var location_params: LocationParams? = null

        @JvmField
        public var type: String? = null

        @JvmField
        public var ignored: Boolean? = null

        public fun event_name(event_name: String?): Builder {
            this.event_name = event_name
            return this
        }

        public fun user_properties(user_properties: UserProperties?): Builder {
            this.user_properties = user_properties
            return this
        }

        public fun device_params(device_params: DeviceParams?): Builder {
            this.device_params = device_params
            return this
        }

        public fun location_params(location_params: LocationParams?): Builder {
            this.location_params = location_params
            return this
        }

        public fun type(type: String?): Builder {
            this.type = type
            return this
        }

        public fun ignored(ignored: Boolean?): Builder {
            this.ignored = ignored
            return this
        }

        // buildUnknownFields() returns the bytes gathered by addUnknownFields, for example those
        // carried over from newBuilder().
        public override fun build(): LocationRequest = LocationRequest(
            event_name,
            user_properties,
            device_params,
            location_params,
            type,
            ignored,
            buildUnknownFields()
        )
    }

    public companion object {
        /**
         * LENGTH_DELIMITED means that when this message is nested inside another, it is written
         * with a length prefix. The type URL names the message when it is packed into an Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<LocationRequest> = object : ProtoAdapter<LocationRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            LocationRequest::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.skyring.LocationRequest", 
            Syntax.PROTO_2, 
            null
        ) {
            // Adds up the tagged size of each field, with null fields counting 0, plus the raw
            // unknown bytes. It has to match exactly what encode writes, because length prefixes
            // are taken from this number.
            public override fun encodedSize(`value`: LocationRequest): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name) + UserProperties.ADAPTER.encodedSizeWithTag(2, value.user_properties) + DeviceParams.ADAPTER.encodedSizeWithTag(3, value.device_params) + LocationParams.ADAPTER.encodedSizeWithTag(4, value.location_params) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.type) + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.ignored) + value.unknownFields.size

            // Writes tags 1 to 6 in ascending order and then appends the unknown bytes unchanged
            // at the end.
            public override fun encode(writer: ProtoWriter, `value`: LocationRequest): Unit {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
                UserProperties.ADAPTER.encodeWithTag(writer, 2, value.user_properties)
                DeviceParams.ADAPTER.encodeWithTag(writer, 3, value.device_params)
                LocationParams.ADAPTER.encodeWithTag(writer, 4, value.location_params)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.type)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.ignored)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so a tag missing from the input stays null in the
            // result. If a tag appears more than once, the later value replaces the earlier one,
            // and this includes the nested messages.
            public override fun decode(reader: ProtoReader): LocationRequest {
                var event_name: String? = null
                var user_properties: UserProperties? = null
                var device_params: DeviceParams? = null
                var location_params: LocationParams? = null
                var type: String? = null
                var ignored: Boolean? = null
                // forEachTag loops until the message ends. Any tag outside 1 to 6 is passed to
                // readUnknownField, and the bytes gathered that way come back as the return value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event_name = ProtoAdapter.STRING.decode(reader)
                        2 -> user_properties = UserProperties.ADAPTER.decode(reader)
                        3 -> device_params = DeviceParams.ADAPTER.decode(reader)
                        4 -> location_params = LocationParams.ADAPTER.decode(reader)
                        5 -> type = ProtoAdapter.STRING.decode(reader)
                        6 -> ignored = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LocationRequest(
                    event_name = event_name,
                    user_properties = user_properties,
                    device_params = device_params,
                    location_params = location_params,
                    type = type,
                    ignored = ignored,
                    unknownFields = unknownFields
                )
            }

            // event_name, type and ignored are copied unchanged. Each nested message that is
            // present is redacted through its own adapter. Unknown fields are dropped entirely
            // because their content cannot be checked.
            public override fun redact(`value`: LocationRequest): LocationRequest = value.copy(
                user_properties = value.user_properties?.let{
                    UserProperties.ADAPTER.redact(it)
                },
                device_params = value.device_params?.let{
                    DeviceParams.ADAPTER.redact(it)
                },
                location_params = value.location_params?.let{
                    LocationParams.ADAPTER.redact(it)
                },
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
