/*
 * Holds one installed-apps analytics record as an immutable proto2 message whose six optional
 * sub-messages (event, identity, product, platform, geo, apps) are each read and written by the
 * adapter of their own type. The companion ADAPTER turns records into protobuf bytes and back.
 * encodedSize and encode walk the fields in the same tag order, and decode fills locals tag by tag
 * before building one instance. Builder and copy give two ways to derive changed records, while
 * equals, hashCode and toString treat a null field as absent. Tags the adapter does not know are
 * kept as raw bytes and written back after the known fields.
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
 * Every field is nullable with a null default, so an empty record is valid; apps sits at tag 1000,
 * well apart from the header tags 1 through 5.
 */
class InstalledAppsRecord(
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
        adapter = "com.avast.analytics.v4.proto.InstalledApps#ADAPTER",
    )
    @JvmField
    val apps: InstalledApps? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<InstalledAppsRecord, InstalledAppsRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all six fields plus the unknown-field bytes, so calling build on the result without
     * changes gives a record equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.apps = apps
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two records are equal only when their unknown-field bytes match too, so a record decoded
     * from data with an extra tag differs from one built without it.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InstalledAppsRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (apps != other.apps) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks the cached hash as not yet computed, so a record whose hash really is zero is
        // recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, or 0 for null, so field
            // order matters; a running value of 2 followed by a field hash of 5 gives 79, and Int
            // overflow wraps silently.
            result = result * 37 + (event?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            result = result * 37 + (apps?.hashCode() ?: 0)
            // The cache field is inherited from Message; caching relies on every property being a
            // val.
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out entirely, so a record with no fields set prints as
     * InstalledAppsRecord{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (apps != null) result += """apps=$apps"""
        return result.joinToString(prefix = "InstalledAppsRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, while passing null clears that field.
     */
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        apps: InstalledApps? = this.apps,
        unknownFields: ByteString = this.unknownFields,
    ): InstalledAppsRecord = InstalledAppsRecord(event, identity, product, platform, geo, apps,
          unknownFields)

    /**
     * Mutable counterpart used by newBuilder; each setter returns the builder so calls can be
     * chained, and nothing is checked before build.
     */
    class Builder : Message.Builder<InstalledAppsRecord, Builder>() {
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
        var apps: InstalledApps? = null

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

        fun apps(apps: InstalledApps?): Builder {
            this.apps = apps
            return this
        }

        // Unknown fields come from whatever was added to the builder, such as those copied in by
        // newBuilder.
        override fun build(): InstalledAppsRecord = InstalledAppsRecord(
            event = event,
            identity = identity,
            product = product,
            platform = platform,
            geo = geo,
            apps = apps,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the wire type used when this record is nested inside another
         * message, and the type URL names it when it is packed into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<InstalledAppsRecord> = object : ProtoAdapter<InstalledAppsRecord>(
          FieldEncoding.LENGTH_DELIMITED, 
          InstalledAppsRecord::class, 
          "type.googleapis.com/com.avast.analytics.v4.proto.InstalledAppsRecord", 
          Syntax.PROTO_2, 
          null
        ) {
            // Must stay in step with encode, because callers size the output from this value; a
            // null field adds 0 bytes.
            override fun encodedSize(value: InstalledAppsRecord): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                // Tag 1000 needs a two-byte key, since (1000 shl 3) or 2 = 8002 exceeds the 127
                // that a one-byte varint holds.
                size += InstalledApps.ADAPTER.encodedSizeWithTag(1000, value.apps)
                return size
            }

            override fun encode(writer: ProtoWriter, value: InstalledAppsRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                InstalledApps.ADAPTER.encodeWithTag(writer, 1000, value.apps)
                // Unknown fields are appended after all known ones, so their original position
                // among the known tags is not kept.
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts at null, so an absent tag leaves it unset.
            override fun decode(reader: ProtoReader): InstalledAppsRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var apps: InstalledApps? = null
                // forEachTag returns the bytes gathered by readUnknownField; if a known tag occurs
                // twice, the later value replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> event = Event.ADAPTER.decode(reader)
                    2 -> identity = Identity.ADAPTER.decode(reader)
                    3 -> product = Product.ADAPTER.decode(reader)
                    4 -> platform = Platform.ADAPTER.decode(reader)
                    5 -> geo = Geo.ADAPTER.decode(reader)
                    1000 -> apps = InstalledApps.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return InstalledAppsRecord(
                  event = event,
                  identity = identity,
                  product = product,
                  platform = platform,
                  geo = geo,
                  apps = apps,
                  unknownFields = unknownFields
                )
            }

            // Redacts each non-null sub-message through its own adapter and drops all unknown
            // bytes, whose content is never parsed.
            override fun redact(value: InstalledAppsRecord): InstalledAppsRecord = value.copy(
              event = value.event?.let(Event.ADAPTER::redact),
              identity = value.identity?.let(Identity.ADAPTER::redact),
              product = value.product?.let(Product.ADAPTER::redact),
              platform = value.platform?.let(Platform.ADAPTER::redact),
              geo = value.geo?.let(Geo.ADAPTER::redact),
              apps = value.apps?.let(InstalledApps.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for the Java-serializable message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
