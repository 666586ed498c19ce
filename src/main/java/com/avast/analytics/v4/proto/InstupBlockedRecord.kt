/*
 * Models one record as an immutable Wire protobuf message with six optional context messages under
 * tags 1 to 6 and an optional payload under tag 1000. Each of these is stored by reference, with
 * null as the only default. The companion ADAPTER sizes, writes, reads and redacts records by
 * handing each field to the nested type's own ADAPTER, while unrecognised tags are kept as raw
 * unknownFields bytes. Builder and copy both end in the primary constructor, and newBuilder
 * followed by build reproduces an equal record, unknown bytes included. Records reach the wire as
 * elements of InstupBlockedEnvelope's repeated tag 1.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

public class InstupBlockedRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
    )
    @JvmField
    public val event: com.avast.analytics.v4.proto.Event? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
    )
    @JvmField
    public val identity: com.avast.analytics.v4.proto.Identity? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
    )
    @JvmField
    public val product: com.avast.analytics.v4.proto.Product? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
    )
    @JvmField
    public val platform: com.avast.analytics.v4.proto.Platform? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
    )
    @JvmField
    public val geo: com.avast.analytics.v4.proto.Geo? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
    )
    @JvmField
    public val installation: com.avast.analytics.v4.proto.Installation? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.InstupBlocked#ADAPTER"
    )
    @JvmField
    public val payload: com.avast.analytics.v4.proto.InstupBlocked? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<InstupBlockedRecord, InstupBlockedRecord.Builder>(ADAPTER, unknownFields) {
    // Copies every field reference into a fresh Builder and seeds it with the current unknown
    // bytes, so editing the builder never alters this record.
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.installation = installation
        builder.payload = payload
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InstupBlockedRecord) return false
        // Fields are compared one by one with each type's own equals, unknownFields first; any
        // difference in unrecognised bytes makes two records unequal even when every named field
        // matches.
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (installation != other.installation) return false
        if (payload != other.payload) return false
        return true
    }

    public override fun hashCode(): Int {
        // Reads the cache inherited from Message; 0 marks an empty cache, so a record whose hash
        // really is 0 is recomputed each time.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding, so even a null field shifts the total.
            // With an unknownFields hash of 1 and an event hash of 5, the result is 1*37+5=42, and
            // a null identity then makes it 42*37+0=1554. Int overflow wraps silently, which
            // hashing tolerates.
            result = result * 37 + (event?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            result = result * 37 + (installation?.hashCode() ?: 0)
            result = result * 37 + (payload?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        // Only non-null fields are listed, in tag order; a record with no fields set prints as
        // InstupBlockedRecord{}.
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (installation != null) result += """installation=$installation"""
        if (payload != null) result += """payload=$payload"""
        return result.joinToString(prefix = "InstupBlockedRecord{", separator = ", ", postfix = "}")
    }

    // Any argument left out keeps the current value, and passing null explicitly clears that
    // field. unknownFields is carried over unless replaced, which redact relies on to strip it.
    public fun copy(
        event: com.avast.analytics.v4.proto.Event? = this.event,
        identity: com.avast.analytics.v4.proto.Identity? = this.identity,
        product: com.avast.analytics.v4.proto.Product? = this.product,
        platform: com.avast.analytics.v4.proto.Platform? = this.platform,
        geo: com.avast.analytics.v4.proto.Geo? = this.geo,
        installation: com.avast.analytics.v4.proto.Installation? = this.installation,
        payload: com.avast.analytics.v4.proto.InstupBlocked? = this.payload,
        unknownFields: ByteString = this.unknownFields
    ): InstupBlockedRecord = InstupBlockedRecord(event, identity, product, platform, geo, installation, payload,
        unknownFields)

    // Mutable staging area for a record. Its fields are plain public vars, so setters and direct
    // assignment both work, and build performs no checks beyond calling the constructor.
    public class Builder : Message.Builder<InstupBlockedRecord, Builder>() {
        @JvmField
        public var event: com.avast.analytics.v4.proto.Event? = null

        @JvmField
        public var identity: com.avast.analytics.v4.proto.Identity? = null

        @JvmField
        public var product: com.avast.analytics.v4.proto.Product? = null

        @JvmField
        public var platform: com.avast.analytics.v4.proto.Platform? = null

        @JvmField
        public var geo: com.avast.analytics.v4.proto.Geo? = null

        @JvmField
        public var installation: com.avast.analytics.v4.proto.Installation? = null

        @JvmField
        public var payload: com.avast.analytics.v4.proto.InstupBlocked? = null

        // Each setter stores the value, null included, and returns the same builder so calls can
        // be chained.
        public fun event(event: com.avast.analytics.v4.proto.Event?): Builder {
            this.event = event
            return this
        }

        public fun identity(identity: com.avast.analytics.v4.proto.Identity?): Builder {
            this.identity = identity
            return this
        }

        public fun product(product: com.avast.analytics.v4.proto.Product?): Builder {
            this.product = product
            return this
        }

        public fun platform(platform: com.avast.analytics.v4.proto.Platform?): Builder {
            this.platform = platform
            return this
        }

        public fun geo(geo: com.avast.analytics.v4.proto.Geo?): Builder {
            this.geo = geo
            return this
        }

        public fun installation(installation: com.avast.analytics.v4.proto.Installation?): Builder {
            this.installation = installation
            return this
        }

        public fun payload(payload: com.avast.analytics.v4.proto.InstupBlocked?): Builder {
            this.payload = payload
            return this
        }

        // Passes the builder's current values to the constructor, together with the unknown bytes
        // gathered through addUnknownFields.
        public override fun build(): InstupBlockedRecord = InstupBlockedRecord(
            event = event,
            identity = identity,
            product = product,
            platform = platform,
            geo = geo,
            installation = installation,
            payload = payload,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        /**
         * The adapter uses LENGTH_DELIMITED encoding, so a record nested in another message is
         * written as a length prefix followed by its bytes. The type URL string identifies the
         * type when it is packed into Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<InstupBlockedRecord> = object : ProtoAdapter<InstupBlockedRecord>(
            FieldEncoding.LENGTH_DELIMITED,
            InstupBlockedRecord::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.InstupBlockedRecord",
            Syntax.PROTO_2,
            null
        ) {
            // The size is the sum of each field's tag-plus-body size, where a null field counts 0,
            // plus the raw unknown bytes. It must match what encode writes, because an enclosing
            // message uses it for the length prefix.
            public override fun encodedSize(`value`: InstupBlockedRecord): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
                // Tag 1000 needs a longer key than the other tags, and encodedSizeWithTag accounts
                // for that. Its key (1000 shl 3) or 2 = 8002 is a two-byte varint, while tag 6
                // gives 50, which fits in one byte.
                size += InstupBlocked.ADAPTER.encodedSizeWithTag(1000, value.payload)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: InstupBlockedRecord): Unit {
                // Fields go out in ascending tag order with null ones skipped, and the preserved
                // unknown bytes are appended last.
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
                InstupBlocked.ADAPTER.encodeWithTag(writer, 1000, value.payload)
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): InstupBlockedRecord {
                var event: com.avast.analytics.v4.proto.Event? = null
                var identity: com.avast.analytics.v4.proto.Identity? = null
                var product: com.avast.analytics.v4.proto.Product? = null
                var platform: com.avast.analytics.v4.proto.Platform? = null
                var geo: com.avast.analytics.v4.proto.Geo? = null
                var installation: com.avast.analytics.v4.proto.Installation? = null
                var payload: com.avast.analytics.v4.proto.InstupBlocked? = null
                // Each known tag is decoded by its nested adapter, and every other tag is handed
                // to readUnknownField; forEachTag returns those collected bytes once the record
                // ends.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A tag seen twice replaces the earlier value, so the last occurrence
                        // wins, and fields never seen stay null.
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> installation = Installation.ADAPTER.decode(reader)
                        1000 -> payload = InstupBlocked.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return InstupBlockedRecord(
                    event = event,
                    identity = identity,
                    product = product,
                    platform = platform,
                    geo = geo,
                    installation = installation,
                    payload = payload,
                    unknownFields = unknownFields
                )
            }

            // Builds a copy in which every non-null nested message is redacted by its own adapter,
            // null fields stay null, and all unknown bytes are removed.
            public override fun redact(`value`: InstupBlockedRecord): InstupBlockedRecord = value.copy(
                event = value.event?.let(Event.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                installation = value.installation?.let(Installation.ADAPTER::redact),
                payload = value.payload?.let(InstupBlocked.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version number for Java serialization of the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
