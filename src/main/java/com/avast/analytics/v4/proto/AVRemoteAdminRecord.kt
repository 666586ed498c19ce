/*
 * Defines a proto2 message record that groups an event, identity, product, platform, geo and
 * remote-admin event, each an optional nested message, and serializes it with the Wire library.
 * Instances are immutable: changes go through newBuilder or copy, and Builder.build produces a new
 * record. The companion ADAPTER does the binary encoding and decoding, computes sizes and redacts.
 * It delegates each field to that field type's own ADAPTER, and carries unrecognized tags through
 * as unknownFields so that re-encoding keeps them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Fields 1 to 5 hold shared context, while ra_event uses tag 1000. Every field is nullable and
 * defaults to null, which means absent on the wire.
 */
class AVRemoteAdminRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Event#ADAPTER",
    )
    @JvmField
    val event: Event? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER",
    )
    @JvmField
    val identity: Identity? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Product#ADAPTER",
    )
    @JvmField
    val product: Product? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER",
    )
    @JvmField
    val platform: Platform? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER",
    )
    @JvmField
    val geo: Geo? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.AVRemoteAdminEvent#ADAPTER",
    )
    @JvmField
    val ra_event: AVRemoteAdminEvent? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AVRemoteAdminRecord, AVRemoteAdminRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh Builder, so build() on an unchanged
     * builder yields a record equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.ra_event = ra_event
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two records are equal only when their unknown bytes also match, so a record decoded with
     * extra tags differs from one built with the same known fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AVRemoteAdminRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (ra_event != other.ra_event) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
     * record whose hash comes out as 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // With all six fields null, each step multiplies by 37 and adds 0, so the result is
            // the unknownFields hash times 37 to the sixth power, wrapping on Int overflow.
            result = result * 37 + (event?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            result = result * 37 + (ra_event?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, so an empty record prints as AVRemoteAdminRecord{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (ra_event != null) result += """ra_event=$ra_event"""
        return result.joinToString(prefix = "AVRemoteAdminRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this record's current value, including the unknown bytes.
     */
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        ra_event: AVRemoteAdminEvent? = this.ra_event,
        unknownFields: ByteString = this.unknownFields,
    ): AVRemoteAdminRecord = AVRemoteAdminRecord(event, identity, product, platform, geo, ra_event, unknownFields)

    /**
     * A mutable counterpart for building a record step by step. Each setter returns the same
     * builder so calls can be chained, and passing null clears a field.
     */
    class Builder : Message.Builder<AVRemoteAdminRecord, Builder>() {
        @JvmField
        var event: Event? = null

        @JvmField
        var identity: Identity? = null

        @JvmField
        var product: Product? = null

        @JvmField
        var platform: Platform? = null

        @JvmField
        var geo: Geo? = null

        @JvmField
        var ra_event: AVRemoteAdminEvent? = null

        fun event(event: Event?): Builder {
            this.event = event
            return this
        }

        fun identity(identity: Identity?): Builder {
            this.identity = identity
            return this
        }

        fun product(product: Product?): Builder {
            this.product = product
            return this
        }

        fun platform(platform: Platform?): Builder {
            this.platform = platform
            return this
        }

        fun geo(geo: Geo?): Builder {
            this.geo = geo
            return this
        }

        fun ra_event(ra_event: AVRemoteAdminEvent?): Builder {
            this.ra_event = ra_event
            return this
        }

        // Unknown bytes gathered through addUnknownFields are attached to the new record.
        override fun build(): AVRemoteAdminRecord =
            AVRemoteAdminRecord(event, identity, product, platform, geo, ra_event, buildUnknownFields())
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Length-delimited because the record is a message. The type URL and PROTO_2 identify it
         * to Wire.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AVRemoteAdminRecord> = object : ProtoAdapter<AVRemoteAdminRecord>(
            FieldEncoding.LENGTH_DELIMITED,
            AVRemoteAdminRecord::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.AVRemoteAdminRecord",
            Syntax.PROTO_2,
            null,
        ) {
            // The nested adapters add 0 for a null field. Tag 1000 with wire type 2 gives a key of
            // 8002, which takes two varint bytes, while tags 1 to 5 take one byte each.
            override fun encodedSize(value: AVRemoteAdminRecord): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += AVRemoteAdminEvent.ADAPTER.encodedSizeWithTag(1000, value.ra_event)
                return size
            }

            // Known fields are written in tag order and skipped when null, and the preserved
            // unknown bytes are appended after them unchanged.
            override fun encode(writer: ProtoWriter, value: AVRemoteAdminRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                AVRemoteAdminEvent.ADAPTER.encodeWithTag(writer, 1000, value.ra_event)
                writer.writeBytes(value.unknownFields)
            }

            // Each field starts as null and stays null unless its tag shows up in the input.
            override fun decode(reader: ProtoReader): AVRemoteAdminRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var ra_event: AVRemoteAdminEvent? = null
                // forEachTag reads until the message ends and returns the bytes of every tag that
                // readUnknownField kept. A tag that appears twice takes the value decoded last,
                // because each branch assigns rather than merges.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        1000 -> ra_event = AVRemoteAdminEvent.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AVRemoteAdminRecord(
                  event = event,
                  identity = identity,
                  product = product,
                  platform = platform,
                  geo = geo,
                  ra_event = ra_event,
                  unknownFields = unknownFields
                )
            }

            // Redacts each present nested message through its own adapter and drops all unknown
            // bytes, since their content cannot be inspected. Null fields stay null.
            override fun redact(value: AVRemoteAdminRecord): AVRemoteAdminRecord = value.copy(
                event = value.event?.let(Event.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                ra_event = value.ra_event?.let(AVRemoteAdminEvent.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
