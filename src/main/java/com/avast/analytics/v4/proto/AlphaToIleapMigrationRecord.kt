/*
 * An immutable proto2 message built on the Wire runtime that bundles seven optional context
 * sub-messages (tags 1 to 7) with an optional migration payload at tag 1000. Instances come from
 * the constructor, from `Builder.build()`, or from `ADAPTER.decode`, and `newBuilder()` or
 * `copy()` derive changed versions without touching the original. `ADAPTER` holds the wire logic:
 * `encodedSize` and `encode` walk the same fields in the same tag order, while `decode` fills
 * local variables and then constructs the message. Bytes for tags this class does not know are
 * kept in `unknownFields`, so they survive a decode and re-encode round trip and take part in
 * equality.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

class AlphaToIleapMigrationRecord(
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
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
    )
    @JvmField
    val installation: Installation? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    @JvmField
    val license: License? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.AlphaToIleapMigration#ADAPTER"
    )
    @JvmField
    val alpha_to_ileap_migration: AlphaToIleapMigration? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AlphaToIleapMigrationRecord, AlphaToIleapMigrationRecord.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the unknown bytes into a fresh builder, so `newBuilder().build()`
    // yields a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.installation = installation
        builder.license = license
        builder.alpha_to_ileap_migration = alpha_to_ileap_migration
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages that differ only in unrecognised wire bytes are not equal, because
    // `unknownFields` is compared like any other field.
    override fun equals(other: Any?): Boolean {
        // Reference identity short-circuits the field-by-field comparison.
        if (other === this) return true
        if (other !is AlphaToIleapMigrationRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (installation != other.installation) return false
        if (license != other.license) return false
        if (alpha_to_ileap_migration != other.alpha_to_ileap_migration) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited `hashCode` field caches the result, and 0 means not yet computed. A
        // message whose hash really works out to 0 is therefore recomputed on every call, which is
        // harmless but uncached.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0.
            // With every field null, the result is the unknown-fields hash times 37 to the power
            // of 8, with Int overflow simply wrapping.
            result = result * 37 + (event?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            result = result * 37 + (installation?.hashCode() ?: 0)
            result = result * 37 + (license?.hashCode() ?: 0)
            result = result * 37 + (alpha_to_ileap_migration?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Null fields are skipped and unknown fields are never printed, so an empty message prints
        // as `AlphaToIleapMigrationRecord{}`.
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (installation != null) result += """installation=$installation"""
        if (license != null) result += """license=$license"""
        if (alpha_to_ileap_migration != null) result +=
                """alpha_to_ileap_migration=$alpha_to_ileap_migration"""
        return result.joinToString(prefix = "AlphaToIleapMigrationRecord{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so callers name only what changes. Passing
    // null explicitly clears a field.
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        installation: Installation? = this.installation,
        license: License? = this.license,
        alpha_to_ileap_migration: AlphaToIleapMigration? = this.alpha_to_ileap_migration,
        unknownFields: ByteString = this.unknownFields
    ): AlphaToIleapMigrationRecord = AlphaToIleapMigrationRecord(event, identity, product, platform,
            geo, installation, license, alpha_to_ileap_migration, unknownFields)

    // A mutable builder with no required fields. Setters return the builder for chaining, and
    // `build()` cannot fail for a missing value.
    class Builder : Message.Builder<AlphaToIleapMigrationRecord, Builder>() {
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
        var installation: Installation? = null

        @JvmField
        var license: License? = null

        @JvmField
        var alpha_to_ileap_migration: AlphaToIleapMigration? = null

        // Setters overwrite any earlier value; calling one again does not merge sub-messages.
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

        fun installation(installation: Installation?): Builder {
            this.installation = installation
            return this
        }

        fun license(license: License?): Builder {
            this.license = license
            return this
        }

        fun alpha_to_ileap_migration(alpha_to_ileap_migration: AlphaToIleapMigration?): Builder {
            this.alpha_to_ileap_migration = alpha_to_ileap_migration
            return this
        }

        // `buildUnknownFields()` returns the bytes gathered through `addUnknownFields`, as in
        // `newBuilder`, or an empty string if none were added.
        override fun build(): AlphaToIleapMigrationRecord = AlphaToIleapMigrationRecord(event,
                identity, product, platform, geo, installation, license, alpha_to_ileap_migration,
                buildUnknownFields())
    }

    companion object {
        /**
         * Embedded messages use length-delimited encoding. The type URL string is the identifier
         * used when this message is packed into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AlphaToIleapMigrationRecord> = object :
                ProtoAdapter<AlphaToIleapMigrationRecord>(
                FieldEncoding.LENGTH_DELIMITED, 
                AlphaToIleapMigrationRecord::class, 
                "type.googleapis.com/com.avast.analytics.v4.proto.AlphaToIleapMigrationRecord", 
                Syntax.PROTO_2, 
                null
            ) {
            // Must count exactly what `encode` writes, because Wire sizes length prefixes from
            // this value. `encodedSizeWithTag` returns 0 for a null value, so absent fields cost
            // nothing, while a present field adds its tag, its length prefix and its body. Tag
            // 1000 needs a two-byte key, whereas tags 1 to 7 need one byte each.
            override fun encodedSize(value: AlphaToIleapMigrationRecord): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
                size += License.ADAPTER.encodedSizeWithTag(7, value.license)
                size += AlphaToIleapMigration.ADAPTER.encodedSizeWithTag(1000,
                        value.alpha_to_ileap_migration)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: AlphaToIleapMigrationRecord) {
                // Known fields are written in ascending tag order, and null ones are skipped by
                // `encodeWithTag`.
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
                License.ADAPTER.encodeWithTag(writer, 7, value.license)
                AlphaToIleapMigration.ADAPTER.encodeWithTag(writer, 1000,
                        value.alpha_to_ileap_migration)
                // Unknown fields are appended after all known fields, so after a round trip they
                // end up at the end of the message even if they appeared earlier in the input.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): AlphaToIleapMigrationRecord {
                // Locals start as null, so any tag missing from the input leaves its field null in
                // the result.
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var installation: Installation? = null
                var license: License? = null
                var alpha_to_ileap_migration: AlphaToIleapMigration? = null
                // `forEachTag` reads tags until the end of this message and returns the bytes
                // captured by `readUnknownField` for unmatched tags. If a known tag appears twice,
                // the later decode replaces the earlier one through plain assignment. A truncated
                // or malformed stream surfaces as the declared `IOException`.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> installation = Installation.ADAPTER.decode(reader)
                        7 -> license = License.ADAPTER.decode(reader)
                        1000 -> alpha_to_ileap_migration = AlphaToIleapMigration.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The captured unknown bytes are passed through so they can be re-encoded
                // unchanged.
                return AlphaToIleapMigrationRecord(
                    event = event,
                    identity = identity,
                    product = product,
                    platform = platform,
                    geo = geo,
                    installation = installation,
                    license = license,
                    alpha_to_ileap_migration = alpha_to_ileap_migration,
                    unknownFields = unknownFields
                )
            }

            // Each present sub-message is replaced by its own adapter's redacted form, and null
            // fields stay null. Unknown bytes are dropped entirely, because their contents cannot
            // be checked for fields that need redacting.
            override fun redact(value: AlphaToIleapMigrationRecord): AlphaToIleapMigrationRecord = value.copy(
                event = value.event?.let(Event.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                installation = value.installation?.let(Installation.ADAPTER::redact),
                license = value.license?.let(License.ADAPTER::redact),
                alpha_to_ileap_migration = value.alpha_to_ileap_migration?.let(AlphaToIleapMigration.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serialization version for Java serialization of these messages.
         */
        private const val serialVersionUID: Long = 0L
    }
}
