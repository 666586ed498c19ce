/*
 * Holds one record of sixteen optional location-related values and converts it to and from proto2
 * bytes with the Wire runtime. Values come in through the constructor, through Builder, or through
 * ADAPTER.decode, which reads tags from a ProtoReader. Builder can be pre-filled from an existing
 * instance by newBuilder. ADAPTER.encode writes the values back out in tag order. Every property
 * is nullable, and null means the field is absent from the encoding. Bytes for tags the adapter
 * does not recognize are kept in unknownFields and carried through decode, encode, newBuilder and
 * copy; redact drops them.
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
import kotlin.jvm.JvmField

/**
 * Immutable message. Each parameter's WireField tag is its identity on the wire, so renumbering or
 * reusing a tag makes previously encoded bytes decode into a different property. copy,
 * Builder.build and decode all call this constructor positionally. Neighbouring parameters often
 * share a type (tags 4, 5 and 6 are all String?), so reordering them would still compile but would
 * silently move values between fields.
 */
class LocationParams(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val request_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val location_precision: Double? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val location_age: Double? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val location_result_id: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val location_result_timestamp: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val location_result_type: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val target_is_locatable: Boolean? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val target_is_location_not_seen: Boolean? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val target_is_location_stale_or_unavailable: Boolean? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val target_is_pairing_incomplete: Boolean? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val received_via: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val target_is_paired: Boolean? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.avast.analytics.proto.blob.skyring.TargetPlatform#ADAPTER"
    )
    @JvmField
    val target_platform: TargetPlatform? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val location_age_corrected_from_future: Double? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val motion_type: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val target_is_push_authorized: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LocationParams, LocationParams.Builder>(ADAPTER, unknownFields) {
    // Returns a mutable Builder holding the same sixteen values and the retained unknown bytes.
    // Calling build() on it without changes therefore yields an instance equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.request_id = request_id
        builder.location_precision = location_precision
        builder.location_age = location_age
        builder.location_result_id = location_result_id
        builder.location_result_timestamp = location_result_timestamp
        builder.location_result_type = location_result_type
        builder.target_is_locatable = target_is_locatable
        builder.target_is_location_not_seen = target_is_location_not_seen
        builder.target_is_location_stale_or_unavailable = target_is_location_stale_or_unavailable
        builder.target_is_pairing_incomplete = target_is_pairing_incomplete
        builder.received_via = received_via
        builder.target_is_paired = target_is_paired
        builder.target_platform = target_platform
        builder.location_age_corrected_from_future = location_age_corrected_from_future
        builder.motion_type = motion_type
        builder.target_is_push_authorized = target_is_push_authorized
        // Without this step, a rebuilt message would lose the unrecognized tags it was decoded
        // with, and they would not be re-encoded.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two instances are equal only when all sixteen properties and the retained unknown bytes
    // match. A decoded message that carried an unrecognized tag is therefore not equal to one
    // built directly with the same sixteen values, because that one has empty unknownFields.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LocationParams) return false
        if (unknownFields != other.unknownFields) return false
        if (request_id != other.request_id) return false
        if (location_precision != other.location_precision) return false
        if (location_age != other.location_age) return false
        if (location_result_id != other.location_result_id) return false
        if (location_result_timestamp != other.location_result_timestamp) return false
        if (location_result_type != other.location_result_type) return false
        if (target_is_locatable != other.target_is_locatable) return false
        if (target_is_location_not_seen != other.target_is_location_not_seen) return false
        if (target_is_location_stale_or_unavailable != other.target_is_location_stale_or_unavailable) return false
        if (target_is_pairing_incomplete != other.target_is_pairing_incomplete) return false
        if (received_via != other.received_via) return false
        if (target_is_paired != other.target_is_paired) return false
        if (target_platform != other.target_platform) return false
        if (location_age_corrected_from_future != other.location_age_corrected_from_future) return false
        if (motion_type != other.motion_type) return false
        if (target_is_push_authorized != other.target_is_push_authorized) return false
        return true
    }

    // Computes the hash lazily and caches it in the base class's hashCode slot, where 0 means not
    // yet computed; a value that really hashes to 0 is simply recomputed on each call. Caching
    // holds because every property is a val and the unknown bytes are an immutable ByteString. The
    // hash starts from unknownFields; then, for each property in tag order, it multiplies by 37
    // and adds that property's hash, using 0 for null.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Example: with empty unknownFields hashing to h0 and only request_id set to a string
            // hashing to s, this step gives h0*37+s. Each of the fifteen null properties after it
            // then multiplies by 37 and adds 0, with Int overflow wrapping silently.
            result = result * 37 + (request_id?.hashCode() ?: 0)
            result = result * 37 + (location_precision?.hashCode() ?: 0)
            result = result * 37 + (location_age?.hashCode() ?: 0)
            result = result * 37 + (location_result_id?.hashCode() ?: 0)
            result = result * 37 + (location_result_timestamp?.hashCode() ?: 0)
            result = result * 37 + (location_result_type?.hashCode() ?: 0)
            result = result * 37 + (target_is_locatable?.hashCode() ?: 0)
            result = result * 37 + (target_is_location_not_seen?.hashCode() ?: 0)
            result = result * 37 + (target_is_location_stale_or_unavailable?.hashCode() ?: 0)
            result = result * 37 + (target_is_pairing_incomplete?.hashCode() ?: 0)
            result = result * 37 + (received_via?.hashCode() ?: 0)
            result = result * 37 + (target_is_paired?.hashCode() ?: 0)
            result = result * 37 + (target_platform?.hashCode() ?: 0)
            result = result * 37 + (location_age_corrected_from_future?.hashCode() ?: 0)
            result = result * 37 + (motion_type?.hashCode() ?: 0)
            result = result * 37 + (target_is_push_authorized?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Lists only the non-null properties, in tag order, so an instance with every field null
    // prints as LocationParams{}. Strings pass through Wire's sanitize, while numbers, booleans
    // and target_platform use their own toString; unknownFields are never shown. Example:
    // request_id "a" with target_is_paired true prints LocationParams{request_id=a,
    // target_is_paired=true}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (request_id != null) result += """request_id=${sanitize(request_id)}"""
        if (location_precision != null) result += """location_precision=$location_precision"""
        if (location_age != null) result += """location_age=$location_age"""
        if (location_result_id != null) result += """location_result_id=${sanitize(location_result_id)}"""
        if (location_result_timestamp != null) result +=
            """location_result_timestamp=${sanitize(location_result_timestamp)}"""
        if (location_result_type != null) result += """location_result_type=${sanitize(location_result_type)}"""
        if (target_is_locatable != null) result += """target_is_locatable=$target_is_locatable"""
        if (target_is_location_not_seen != null) result +=
            """target_is_location_not_seen=$target_is_location_not_seen"""
        if (target_is_location_stale_or_unavailable != null) result +=
            """target_is_location_stale_or_unavailable=$target_is_location_stale_or_unavailable"""
        if (target_is_pairing_incomplete != null) result +=
            """target_is_pairing_incomplete=$target_is_pairing_incomplete"""
        if (received_via != null) result += """received_via=${sanitize(received_via)}"""
        if (target_is_paired != null) result += """target_is_paired=$target_is_paired"""
        if (target_platform != null) result += """target_platform=$target_platform"""
        if (location_age_corrected_from_future != null) result +=
            """location_age_corrected_from_future=$location_age_corrected_from_future"""
        if (motion_type != null) result += """motion_type=${sanitize(motion_type)}"""
        if (target_is_push_authorized != null) result +=
            """target_is_push_authorized=$target_is_push_authorized"""
        return result.joinToString(prefix = "LocationParams{", separator = ", ", postfix = "}")
    }

    // Returns a new instance in which every argument left out keeps this instance's value, and an
    // explicit null clears that field. unknownFields defaults to the current bytes; redact
    // overrides it with ByteString.EMPTY.
    fun copy(
        request_id: String? = this.request_id,
        location_precision: Double? = this.location_precision,
        location_age: Double? = this.location_age,
        location_result_id: String? = this.location_result_id,
        location_result_timestamp: String? = this.location_result_timestamp,
        location_result_type: String? = this.location_result_type,
        target_is_locatable: Boolean? = this.target_is_locatable,
        target_is_location_not_seen: Boolean? = this.target_is_location_not_seen,
        target_is_location_stale_or_unavailable: Boolean? = this.target_is_location_stale_or_unavailable,
        target_is_pairing_incomplete: Boolean? = this.target_is_pairing_incomplete,
        received_via: String? = this.received_via,
        target_is_paired: Boolean? = this.target_is_paired,
        target_platform: TargetPlatform? = this.target_platform,
        location_age_corrected_from_future: Double? = this.location_age_corrected_from_future,
        motion_type: String? = this.motion_type,
        target_is_push_authorized: Boolean? = this.target_is_push_authorized,
        unknownFields: ByteString = this.unknownFields
    ): LocationParams = LocationParams(request_id, location_precision, location_age, location_result_id,
            location_result_timestamp, location_result_type, target_is_locatable, target_is_location_not_seen,
            target_is_location_stale_or_unavailable, target_is_pairing_incomplete, received_via, target_is_paired,
            target_platform, location_age_corrected_from_future, motion_type, target_is_push_authorized, unknownFields)

    // Mutable counterpart for assembling a LocationParams step by step. Setting a field here only
    // reassigns the builder's own variable, so it never changes the instance that produced the
    // builder through newBuilder.
    class Builder : Message.Builder<LocationParams, Builder>() {
        // Every builder field starts null, so build() on a fresh Builder gives an instance with
        // all fields absent. Being public JvmField vars, they can be assigned directly from Java
        // as well as through the chained setters below.
        @JvmField
        var request_id: String? = null

        @JvmField
        var location_precision: Double? = null

        @JvmField
        var location_age: Double? = null

        @JvmField
        var location_result_id: String? = null

        @JvmField
        var location_result_timestamp: String? = null

        @JvmField
        var location_result_type: String? = null

        @JvmField
        var target_is_locatable: Boolean? = null

        @JvmField
        var target_is_location_not_seen: Boolean? = null

        @JvmField
        var target_is_location_stale_or_unavailable: Boolean? = null

        @JvmField
        var target_is_pairing_incomplete: Boolean? = null

        @JvmField
        var received_via: String? = null

        @JvmField
        var target_is_paired: Boolean? = null

        // Holds only TargetPlatform values; an unrecognized enum number read by decode is kept in
        // unknownFields rather than here.
        @JvmField
        var target_platform: TargetPlatform? = null

        @JvmField
        var location_age_corrected_from_future: Double? = null

        @JvmField
        var motion_type: String? = null

        @JvmField
        var target_is_push_authorized: Boolean? = null

        // Each setter stores its argument, null included, and returns this same Builder so calls
        // chain, for example Builder().request_id("x").target_is_paired(true).build().
        fun request_id(request_id: String?) = apply { this.request_id = request_id }

        fun location_precision(location_precision: Double?) = apply { this.location_precision = location_precision }

        fun location_age(location_age: Double?) = apply { this.location_age = location_age }

        fun location_result_id(location_result_id: String?) = apply { this.location_result_id = location_result_id }

        fun location_result_timestamp(location_result_timestamp: String?) =
                apply { this.location_result_timestamp = location_result_timestamp }

        fun location_result_type(location_result_type: String?) =
                apply { this.location_result_type = location_result_type }

        fun target_is_locatable(target_is_locatable: Boolean?) =
                apply { this.target_is_locatable = target_is_locatable }

        fun target_is_location_not_seen(target_is_location_not_seen: Boolean?) =
                apply { this.target_is_location_not_seen = target_is_location_not_seen }

        fun target_is_location_stale_or_unavailable(target_is_location_stale_or_unavailable: Boolean?) =
                apply { this.target_is_location_stale_or_unavailable = target_is_location_stale_or_unavailable }

        fun target_is_pairing_incomplete(target_is_pairing_incomplete: Boolean?) =
                apply { this.target_is_pairing_incomplete = target_is_pairing_incomplete }

        fun received_via(received_via: String?) = apply { this.received_via = received_via }

        fun target_is_paired(target_is_paired: Boolean?) = apply { this.target_is_paired = target_is_paired }

        fun target_platform(target_platform: TargetPlatform?) = apply { this.target_platform = target_platform }

        fun location_age_corrected_from_future(location_age_corrected_from_future: Double?) =
                apply { this.location_age_corrected_from_future = location_age_corrected_from_future }

        fun motion_type(motion_type: String?) = apply { this.motion_type = motion_type }

        fun target_is_push_authorized(target_is_push_authorized: Boolean?) =
                apply { this.target_is_push_authorized = target_is_push_authorized }

        // Creates the immutable message from the current values in the constructor's positional
        // order. buildUnknownFields() supplies whatever bytes addUnknownFields collected, as
        // newBuilder does. Calling build() again produces a further independent instance.
        override fun build() = LocationParams(request_id, location_precision, location_age, location_result_id,
                location_result_timestamp, location_result_type, target_is_locatable, target_is_location_not_seen,
                target_is_location_stale_or_unavailable, target_is_pairing_incomplete, received_via, target_is_paired,
                target_platform, location_age_corrected_from_future, motion_type, target_is_push_authorized,
                buildUnknownFields())
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the framing used when this message sits inside another message as a
         * field. The string is the type URL this adapter reports, and PROTO_2 matches the
         * presence-based, nullable fields.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<LocationParams> = object : ProtoAdapter<LocationParams>(
                FieldEncoding.LENGTH_DELIMITED,
                LocationParams::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.skyring.LocationParams",
                Syntax.PROTO_2,
                null
        ) {
            // Returns the exact byte count encode will write, so it must list the same tags and
            // adapters as encode. A null value adds 0 bytes; a present one adds its key plus its
            // payload. For example, a BOOL at tag 7 costs 2 bytes (one key byte, one varint byte),
            // and a DOUBLE at tag 2 costs 9. Tag 16's key is 16<<3 = 128, which needs two varint
            // bytes, so target_is_push_authorized=true costs 3.
            override fun encodedSize(value: LocationParams): Int = value.unknownFields.size +
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.request_id) +
                    ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.location_precision) +
                    ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.location_age) +
                    ProtoAdapter.STRING.encodedSizeWithTag(4, value.location_result_id) +
                    ProtoAdapter.STRING.encodedSizeWithTag(5, value.location_result_timestamp) +
                    ProtoAdapter.STRING.encodedSizeWithTag(6, value.location_result_type) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(7, value.target_is_locatable) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(8, value.target_is_location_not_seen) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(9, value.target_is_location_stale_or_unavailable) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(10, value.target_is_pairing_incomplete) +
                    ProtoAdapter.STRING.encodedSizeWithTag(11, value.received_via) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(12, value.target_is_paired) +
                    TargetPlatform.ADAPTER.encodedSizeWithTag(13, value.target_platform) +
                    ProtoAdapter.DOUBLE.encodedSizeWithTag(14, value.location_age_corrected_from_future) +
                    ProtoAdapter.STRING.encodedSizeWithTag(15, value.motion_type) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(16, value.target_is_push_authorized)

            // Writes present fields in ascending tag order, skips nulls, then appends the retained
            // unknown bytes unchanged. Because unknown bytes always come last, a message whose
            // unrecognized tags were interleaved with known ones is re-encoded in a different byte
            // order.
            override fun encode(writer: ProtoWriter, value: LocationParams) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.request_id)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.location_precision)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.location_age)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.location_result_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.location_result_timestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.location_result_type)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.target_is_locatable)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.target_is_location_not_seen)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.target_is_location_stale_or_unavailable)
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.target_is_pairing_incomplete)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.received_via)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.target_is_paired)
                TargetPlatform.ADAPTER.encodeWithTag(writer, 13, value.target_platform)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 14, value.location_age_corrected_from_future)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.motion_type)
                ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.target_is_push_authorized)
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field at null and fills it as matching tags arrive. A tag that never
            // appears leaves its field null. A tag seen more than once keeps the last value read,
            // because each occurrence overwrites the variable.
            override fun decode(reader: ProtoReader): LocationParams {
                var request_id: String? = null
                var location_precision: Double? = null
                var location_age: Double? = null
                var location_result_id: String? = null
                var location_result_timestamp: String? = null
                var location_result_type: String? = null
                var target_is_locatable: Boolean? = null
                var target_is_location_not_seen: Boolean? = null
                var target_is_location_stale_or_unavailable: Boolean? = null
                var target_is_pairing_incomplete: Boolean? = null
                var received_via: String? = null
                var target_is_paired: Boolean? = null
                var target_platform: TargetPlatform? = null
                var location_age_corrected_from_future: Double? = null
                var motion_type: String? = null
                var target_is_push_authorized: Boolean? = null
                // forEachTag reads tags until the message ends and returns the bytes recorded for
                // unrecognized tags; the else branch routes those through readUnknownField. The
                // returned bytes become the result's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> request_id = ProtoAdapter.STRING.decode(reader)
                        2 -> location_precision = ProtoAdapter.DOUBLE.decode(reader)
                        3 -> location_age = ProtoAdapter.DOUBLE.decode(reader)
                        4 -> location_result_id = ProtoAdapter.STRING.decode(reader)
                        5 -> location_result_timestamp = ProtoAdapter.STRING.decode(reader)
                        6 -> location_result_type = ProtoAdapter.STRING.decode(reader)
                        7 -> target_is_locatable = ProtoAdapter.BOOL.decode(reader)
                        8 -> target_is_location_not_seen = ProtoAdapter.BOOL.decode(reader)
                        9 -> target_is_location_stale_or_unavailable = ProtoAdapter.BOOL.decode(reader)
                        10 -> target_is_pairing_incomplete = ProtoAdapter.BOOL.decode(reader)
                        11 -> received_via = ProtoAdapter.STRING.decode(reader)
                        12 -> target_is_paired = ProtoAdapter.BOOL.decode(reader)
                        // A number TargetPlatform does not define raises
                        // EnumConstantNotFoundException. Instead of failing the whole decode, the
                        // raw number is stored as an unknown VARINT field under tag 13, so encode
                        // writes it back out. target_platform then keeps its previous value: null,
                        // unless an earlier tag 13 carried a known constant.
                        13 -> try { target_platform = TargetPlatform.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        14 -> location_age_corrected_from_future = ProtoAdapter.DOUBLE.decode(reader)
                        15 -> motion_type = ProtoAdapter.STRING.decode(reader)
                        16 -> target_is_push_authorized = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the result positionally, in the constructor's order. Empty input yields
                // an instance with every field null and empty unknownFields.
                return LocationParams(request_id, location_precision, location_age, location_result_id,
                        location_result_timestamp, location_result_type, target_is_locatable, target_is_location_not_seen,
                        target_is_location_stale_or_unavailable, target_is_pairing_incomplete, received_via, target_is_paired,
                        target_platform, location_age_corrected_from_future, motion_type, target_is_push_authorized,
                        unknownFields)
            }

            // Only unknownFields are stripped; copy keeps all sixteen known fields, strings
            // included, exactly as they were.
            override fun redact(value: LocationParams): LocationParams = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version of this class at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
