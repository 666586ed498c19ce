/*
 * Holds one proto2 message of twelve optional string, integer and boolean fields, each bound to a
 * fixed tag from 1 to 12, and converts it to and from the protobuf wire format. Instances are
 * immutable: the Builder or copy produce changed versions, and newBuilder goes back from a message
 * to a Builder. ADAPTER does the byte conversion, visiting the fields in tag order. Tags it does
 * not recognise are kept as raw unknownFields, so decoding and then re-encoding keeps data this
 * class has no field for.
 */
package com.avast.analytics.payload.scu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable, and null means the field is absent: encode writes nothing for it and
 * decode leaves it null when its tag never appears. The adapter string in each WireField names the
 * codec that must agree with the one ADAPTER uses for the same tag.
 */
class GlobalStats(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product_language: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val os_language: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val os_type: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val location: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val avast_midex: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val avast_guid: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val avast_pguid: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val avast_auid: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val avast_uuid: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val product_type: Int? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val engine_version: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val force_location: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GlobalStats, GlobalStats.Builder>(ADAPTER, unknownFields) {
    // Copies all twelve fields and the unknown bytes into a fresh Builder, so calling build() on
    // it with no changes gives a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.product_language = product_language
        builder.os_language = os_language
        builder.os_type = os_type
        builder.location = location
        builder.avast_midex = avast_midex
        builder.avast_guid = avast_guid
        builder.avast_pguid = avast_pguid
        builder.avast_auid = avast_auid
        builder.avast_uuid = avast_uuid
        builder.product_type = product_type
        builder.engine_version = engine_version
        builder.force_location = force_location
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Unknown fields are compared before any known field, so two messages with the same twelve
    // values still differ if one carries an extra unrecognised tag. Null equals only null, so an
    // absent field never matches an empty string or zero.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GlobalStats) return false
        if (unknownFields != other.unknownFields) return false
        if (product_language != other.product_language) return false
        if (os_language != other.os_language) return false
        if (os_type != other.os_type) return false
        if (location != other.location) return false
        if (avast_midex != other.avast_midex) return false
        if (avast_guid != other.avast_guid) return false
        if (avast_pguid != other.avast_pguid) return false
        if (avast_auid != other.avast_auid) return false
        if (avast_uuid != other.avast_uuid) return false
        if (product_type != other.product_type) return false
        if (engine_version != other.engine_version) return false
        if (force_location != other.force_location) return false
        return true
    }

    // The result is cached in the inherited hashCode property, with 0 meaning not yet computed; a
    // message whose real hash is 0 is recomputed on each call. Each step is result * 37 +
    // fieldHash, wrapping on Int overflow, with null fields adding 0. Caching is valid only
    // because every field is a val.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (product_language?.hashCode() ?: 0)
            result = result * 37 + (os_language?.hashCode() ?: 0)
            result = result * 37 + (os_type?.hashCode() ?: 0)
            result = result * 37 + (location?.hashCode() ?: 0)
            result = result * 37 + (avast_midex?.hashCode() ?: 0)
            result = result * 37 + (avast_guid?.hashCode() ?: 0)
            result = result * 37 + (avast_pguid?.hashCode() ?: 0)
            result = result * 37 + (avast_auid?.hashCode() ?: 0)
            result = result * 37 + (avast_uuid?.hashCode() ?: 0)
            result = result * 37 + (product_type?.hashCode() ?: 0)
            result = result * 37 + (engine_version?.hashCode() ?: 0)
            result = result * 37 + (force_location?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Only non-null fields appear, in tag order, and unknown fields never do; strings go through
    // sanitize while the Int and Boolean are printed as they are. With only os_type and
    // product_type = 3 set, the output is GlobalStats{os_type=<sanitized value>, product_type=3}.
    // With every field null it is GlobalStats{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        product_language?.let { result += """product_language=${sanitize(it)}""" }
        os_language?.let { result += """os_language=${sanitize(it)}""" }
        os_type?.let { result += """os_type=${sanitize(it)}""" }
        location?.let { result += """location=${sanitize(it)}""" }
        avast_midex?.let { result += """avast_midex=${sanitize(it)}""" }
        avast_guid?.let { result += """avast_guid=${sanitize(it)}""" }
        avast_pguid?.let { result += """avast_pguid=${sanitize(it)}""" }
        avast_auid?.let { result += """avast_auid=${sanitize(it)}""" }
        avast_uuid?.let { result += """avast_uuid=${sanitize(it)}""" }
        product_type?.let { result += """product_type=$it""" }
        engine_version?.let { result += """engine_version=${sanitize(it)}""" }
        force_location?.let { result += """force_location=$it""" }
        return result.joinToString(prefix = "GlobalStats{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so only named arguments change. Passing null
    // explicitly clears that field, and unknownFields are carried over unless replaced.
    fun copy(
        product_language: String? = this.product_language,
        os_language: String? = this.os_language,
        os_type: String? = this.os_type,
        location: String? = this.location,
        avast_midex: String? = this.avast_midex,
        avast_guid: String? = this.avast_guid,
        avast_pguid: String? = this.avast_pguid,
        avast_auid: String? = this.avast_auid,
        avast_uuid: String? = this.avast_uuid,
        product_type: Int? = this.product_type,
        engine_version: String? = this.engine_version,
        force_location: Boolean? = this.force_location,
        unknownFields: ByteString = this.unknownFields
    ): GlobalStats = GlobalStats(product_language, os_language, os_type,
            location, avast_midex, avast_guid, avast_pguid, avast_auid, avast_uuid,
            product_type, engine_version, force_location, unknownFields)

    // Mutable counterpart of the message; its fields stay null until set, and build() takes a
    // snapshot, so later changes to the builder do not affect messages already built.
    class Builder : Message.Builder<GlobalStats, Builder>() {
        // JvmField exposes these as plain public fields, so Java callers can assign them directly
        // as well as through the chaining setters below.
        @JvmField
        var product_language: String? = null

        @JvmField
        var os_language: String? = null

        @JvmField
        var os_type: String? = null

        @JvmField
        var location: String? = null

        @JvmField
        var avast_midex: String? = null

        @JvmField
        var avast_guid: String? = null

        @JvmField
        var avast_pguid: String? = null

        @JvmField
        var avast_auid: String? = null

        @JvmField
        var avast_uuid: String? = null

        @JvmField
        var product_type: Int? = null

        @JvmField
        var engine_version: String? = null

        @JvmField
        var force_location: Boolean? = null

        // Each setter assigns one field and returns this builder for chaining; passing null clears
        // the field instead of rejecting it.
        fun product_language(product_language: String?) = apply { this.product_language = product_language }

        fun os_language(os_language: String?) = apply { this.os_language = os_language }

        fun os_type(os_type: String?) = apply { this.os_type = os_type }

        fun location(location: String?) = apply { this.location = location }

        fun avast_midex(avast_midex: String?) = apply { this.avast_midex = avast_midex }

        fun avast_guid(avast_guid: String?) = apply { this.avast_guid = avast_guid }

        fun avast_pguid(avast_pguid: String?) = apply { this.avast_pguid = avast_pguid }

        fun avast_auid(avast_auid: String?) = apply { this.avast_auid = avast_auid }

        fun avast_uuid(avast_uuid: String?) = apply { this.avast_uuid = avast_uuid }

        fun product_type(product_type: Int?) = apply { this.product_type = product_type }

        fun engine_version(engine_version: String?) = apply { this.engine_version = engine_version }

        fun force_location(force_location: Boolean?) = apply { this.force_location = force_location }

        // buildUnknownFields returns the bytes collected through addUnknownFields, for example
        // those copied in by newBuilder. No field is checked for presence, so a builder with
        // nothing set still builds an empty message.
        override fun build(): GlobalStats = GlobalStats(product_language, os_language, os_type,
                location, avast_midex, avast_guid, avast_pguid, avast_auid, avast_uuid,
                product_type, engine_version, force_location, buildUnknownFields())
    }

    // Holds the shared codec and the serialization constant; the Message constructor receives
    // ADAPTER, so every instance encodes through this one object.
    companion object {
        /**
         * LENGTH_DELIMITED is the wire type used when this message is nested as a field of another
         * message. The type URL string identifies the message when it is packed into an Any, and
         * PROTO_2 selects proto2 presence, in which a set field is written even when it holds a
         * default such as 0 or false.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GlobalStats> = object : ProtoAdapter<GlobalStats>(
            FieldEncoding.LENGTH_DELIMITED, 
            GlobalStats::class, 
            "type.googleapis.com/com.avast.analytics.payload.scu.GlobalStats",
            Syntax.PROTO_2, 
            null
        ) {
            // Must add up to exactly the number of bytes encode writes, because callers use it to
            // size buffers and length prefixes. Null fields add 0. For example, a three-character
            // ASCII os_type at tag 3 costs 1 key byte, 1 length byte and 3 data bytes, which is 5.
            override fun encodedSize(value: GlobalStats): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_language)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.os_language)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.os_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.location)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.avast_midex)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.avast_guid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.avast_pguid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.avast_auid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.avast_uuid)
                size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.product_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.engine_version)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.force_location)
                return size
            }

            // Known fields are written in ascending tag order, skipping nulls, and the unknown
            // bytes are appended at the end. A decoded message therefore re-encodes with any
            // unrecognised tags moved after the known ones.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: GlobalStats) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_language)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.os_language)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.os_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.location)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.avast_midex)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.avast_guid)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.avast_pguid)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.avast_auid)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.avast_uuid)
                ProtoAdapter.INT32.encodeWithTag(writer, 10, value.product_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.engine_version)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.force_location)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so a tag missing from the input stays absent. If a tag
            // occurs more than once, the later value overwrites the earlier one.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): GlobalStats {
                var product_language: String? = null
                var os_language: String? = null
                var os_type: String? = null
                var location: String? = null
                var avast_midex: String? = null
                var avast_guid: String? = null
                var avast_pguid: String? = null
                var avast_auid: String? = null
                var avast_uuid: String? = null
                var product_type: Int? = null
                var engine_version: String? = null
                var force_location: Boolean? = null
                // forEachTag reads tags until the end of this message and returns the raw bytes of
                // every tag passed to readUnknownField, which become unknownFields of the result.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> product_language = ProtoAdapter.STRING.decode(reader)
                        2 -> os_language = ProtoAdapter.STRING.decode(reader)
                        3 -> os_type = ProtoAdapter.STRING.decode(reader)
                        4 -> location = ProtoAdapter.STRING.decode(reader)
                        5 -> avast_midex = ProtoAdapter.STRING.decode(reader)
                        6 -> avast_guid = ProtoAdapter.STRING.decode(reader)
                        7 -> avast_pguid = ProtoAdapter.STRING.decode(reader)
                        8 -> avast_auid = ProtoAdapter.STRING.decode(reader)
                        9 -> avast_uuid = ProtoAdapter.STRING.decode(reader)
                        // INT32 reads a varint and keeps the low 32 bits, so negative values that
                        // were written as ten-byte varints come back as the same negative Int.
                        10 -> product_type = ProtoAdapter.INT32.decode(reader)
                        11 -> engine_version = ProtoAdapter.STRING.decode(reader)
                        // BOOL decodes a varint; 0 becomes false and 1 becomes true.
                        12 -> force_location = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Arguments go in constructor order; swapping two of the same type, such as two
                // strings, would compile without error and silently put values in the wrong
                // fields.
                return GlobalStats(product_language, os_language, os_type,
                        location, avast_midex, avast_guid, avast_pguid, avast_auid, avast_uuid,
                        product_type, engine_version, force_location, unknownFields)
            }

            // Only the unknown bytes are dropped. No known field carries a redaction marking, so
            // all twelve values survive.
            override fun redact(value: GlobalStats): GlobalStats = value.copy(
            unknownFields = ByteString.EMPTY
        )
        }

        /**
         * Fixed value for Java serialization of messages.
         */
        private const val serialVersionUID: Long = 0L
    }
}
