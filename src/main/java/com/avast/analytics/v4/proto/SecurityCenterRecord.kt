/*
 * Models a proto2 record (serialized with the Wire library) that groups six optional sub-messages:
 * Event, Identity, Product, Platform and Geo under tags 1 to 5, and SecurityCenter under tag 1000.
 * Any unrecognized fields are kept as raw bytes. Records are immutable, so changes go through
 * copy() or through newBuilder() followed by Builder.build(). The companion ADAPTER handles the
 * wire format. It sizes and writes fields in tag order, delegating each one to the sub-message's
 * own adapter. It reads tags in any order into locals before constructing the record, and it
 * redacts by recursing into each present sub-message.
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
 * A null field means the tag is absent on the wire. unknownFields holds the bytes of tags not
 * listed here, so they survive a decode followed by an encode. Tag 1000 costs more than tags 1 to
 * 5. Its key is (1000 << 3) | 2 = 8002, which needs a two-byte varint, while the keys for tags 1
 * to 5 fit in one byte.
 */
class SecurityCenterRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
    )
    @JvmField
    val event: Event? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
    )
    @JvmField
    val identity: Identity? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
    )
    @JvmField
    val product: Product? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
    )
    @JvmField
    val platform: Platform? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
    )
    @JvmField
    val geo: Geo? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.SecurityCenter#ADAPTER"
    )
    @JvmField
    val security_center: SecurityCenter? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SecurityCenterRecord, SecurityCenterRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * Every field and the unknown bytes are copied over, so calling build() on an untouched
     * builder gives a record equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.security_center = security_center
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two records with identical known fields but
     * different preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SecurityCenterRecord) return false
        return unknownFields == other.unknownFields
            && event == other.event
            && identity == other.identity
            && product == other.product
            && platform == other.platform
            && geo == other.geo
            && security_center == other.security_center
    }

    override fun hashCode(): Int {
        // hashCode is the cache inherited from Message, and 0 means not yet computed. If the real
        // hash happens to be 0, it is simply recomputed on every call, and the value returned is
        // still correct.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null adding 0. For
            // example, with all six fields null the result is unknownFields.hashCode() times 37^6,
            // wrapping on Int overflow.
            result = result * 37 + (event?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            result = result * 37 + (security_center?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed and unknownFields is never printed, so an empty record
        // prints as SecurityCenterRecord{}.
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (security_center != null) result += """security_center=$security_center"""
        return result.joinToString(prefix = "SecurityCenterRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments that are left out keep this record's values. The sub-message references are passed
     * to the new record as they are, not rebuilt.
     */
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        security_center: SecurityCenter? = this.security_center,
        unknownFields: ByteString = this.unknownFields
    ): SecurityCenterRecord = SecurityCenterRecord(event, identity, product, platform, geo,
            security_center, unknownFields)

    /**
     * Mutable counterpart of the record. Each setter returns the builder for chaining. No field is
     * required, so build() never fails because a value is missing.
     */
    class Builder : Message.Builder<SecurityCenterRecord, Builder>() {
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
        var security_center: SecurityCenter? = null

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

        fun security_center(security_center: SecurityCenter?): Builder {
            this.security_center = security_center
            return this
        }

        // buildUnknownFields() gathers whatever was added through addUnknownFields, including the
        // bytes that newBuilder() copied in.
        override fun build(): SecurityCenterRecord = SecurityCenterRecord(
                event = event,
                identity = identity,
                product = product,
                platform = platform,
                geo = geo,
                security_center = security_center,
                unknownFields = buildUnknownFields()
                )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the encoding used when this record is nested inside another message.
         * The type URL is the name under which the record is identified when packed into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SecurityCenterRecord> = object : ProtoAdapter<SecurityCenterRecord>(
            FieldEncoding.LENGTH_DELIMITED,
            SecurityCenterRecord::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.SecurityCenterRecord",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: SecurityCenterRecord): Int {
                // The total starts from the raw unknown bytes. encodedSizeWithTag gives 0 for a
                // null value, so absent fields add nothing. This sum must match exactly what
                // encode writes, because the length prefix of this record, when it is nested, is
                // taken from it.
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += SecurityCenter.ADAPTER.encodedSizeWithTag(1000, value.security_center)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SecurityCenterRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                SecurityCenter.ADAPTER.encodeWithTag(writer, 1000, value.security_center)
                // Unknown bytes are written after all known fields. A round trip therefore keeps
                // their content but may move them relative to where they appeared in the input.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SecurityCenterRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var security_center: SecurityCenter? = null
                // forEachTag reads until the end of the message and returns the bytes that
                // readUnknownField captured for unlisted tags. If a tag appears twice, the later
                // value replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        1000 -> security_center = SecurityCenter.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SecurityCenterRecord(
                    event = event,
                    identity = identity,
                    product = product,
                    platform = platform,
                    geo = geo,
                    security_center = security_center,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which each present sub-message is replaced by its adapter's
            // redacted form, while null fields stay null. Unknown fields are emptied, because
            // their content cannot be inspected field by field.
            override fun redact(value: SecurityCenterRecord): SecurityCenterRecord = value.copy(
                    event = value.event?.let(Event.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    product = value.product?.let(Product.ADAPTER::redact),
                    platform = value.platform?.let(Platform.ADAPTER::redact),
                    geo = value.geo?.let(Geo.ADAPTER::redact),
                    security_center = value.security_center?.let(SecurityCenter.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                    )
        }

        /**
         * Fixed version number for Java serialization of this record.
         */
        private const val serialVersionUID: Long = 0L
    }
}
