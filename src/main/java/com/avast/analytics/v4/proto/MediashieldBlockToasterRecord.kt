/*
 * Defines an immutable protobuf record that groups seven optional context messages under tags 1 to
 * 7 with one MediashieldBlockToaster payload under tag 1000, plus any unrecognised bytes. Its
 * ADAPTER turns the record into wire bytes and back: it sizes, writes and reads each field in tag
 * order, and passes each nested value to that type's own ADAPTER. Builder and copy are the two
 * ways to get a changed instance, because every field is a read-only val. Unknown fields survive a
 * decode-then-encode round trip, and redact is the only path shown here that drops them.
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
 * Every field is nullable and defaults to null, so a record with nothing set is valid and encodes
 * to zero bytes of its own; unknownFields holds bytes for tags this class does not list.
 */
class MediashieldBlockToasterRecord(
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
        adapter = "com.avast.analytics.v4.proto.MediashieldBlockToaster#ADAPTER"
    )
    @JvmField
    val resolution: MediashieldBlockToaster? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MediashieldBlockToasterRecord, MediashieldBlockToasterRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field into a fresh Builder so callers can change a few values and build a new
     * record without touching this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.installation = installation
        builder.license = license
        builder.resolution = resolution
        // Without this line, unknown fields read during decode would be lost when the record is
        // rebuilt through the builder.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares all eight fields and the unknown bytes by value; the identity and type checks come
     * first as quick exits.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is MediashieldBlockToasterRecord) {
            return false
        }
        // Unknown bytes count toward equality, so two records with the same known fields but
        // different unknown fields are not equal.
        if (unknownFields != other.unknownFields) {
            return false
        }
        if (event != other.event) {
            return false
        }
        if (identity != other.identity) {
            return false
        }
        if (product != other.product) {
            return false
        }
        if (platform != other.platform) {
            return false
        }
        if (geo != other.geo) {
            return false
        }
        if (installation != other.installation) {
            return false
        }
        if (license != other.license) {
            return false
        }
        if (resolution != other.resolution) {
            return false
        }
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed; a
     * record whose hash really is 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) {
            return result
        }
        result = unknownFields.hashCode()
        // Each step multiplies by 37 and adds the next field's hash, with 0 for null; for example,
        // with unknown-bytes hash u and only event set with hash e, the result is (u*37 + e) *
        // 37^7.
        result = result * 37 + (event?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (product?.hashCode() ?: 0)
        result = result * 37 + (platform?.hashCode() ?: 0)
        result = result * 37 + (geo?.hashCode() ?: 0)
        result = result * 37 + (installation?.hashCode() ?: 0)
        result = result * 37 + (license?.hashCode() ?: 0)
        result = result * 37 + (resolution?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    /**
     * Lists only the non-null fields, so a record with nothing set prints as
     * MediashieldBlockToasterRecord{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event != null) {
            result += """event=$event"""
        }
        if (identity != null) {
            result += """identity=$identity"""
        }
        if (product != null) {
            result += """product=$product"""
        }
        if (platform != null) {
            result += """platform=$platform"""
        }
        if (geo != null) {
            result += """geo=$geo"""
        }
        if (installation != null) {
            result += """installation=$installation"""
        }
        if (license != null) {
            result += """license=$license"""
        }
        if (resolution != null) {
            result += """resolution=$resolution"""
        }
        // The fields appear in declaration order, separated by a comma and a space.
        return result.joinToString(prefix = "MediashieldBlockToasterRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(geo = null) changes only geo and keeps
     * the unknown fields.
     */
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        installation: Installation? = this.installation,
        license: License? = this.license,
        resolution: MediashieldBlockToaster? = this.resolution,
        unknownFields: ByteString = this.unknownFields
    ): MediashieldBlockToasterRecord = MediashieldBlockToasterRecord(event, identity, product, platform, geo,
            installation, license, resolution, unknownFields)

    /**
     * A mutable counterpart of the record whose setters return the builder, so calls can be
     * chained before build.
     */
    class Builder : Message.Builder<MediashieldBlockToasterRecord, Builder>() {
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
        var resolution: MediashieldBlockToaster? = null

        fun event(event: Event?) = apply {
            this.event = event
        }

        fun identity(identity: Identity?) = apply {
            this.identity = identity
        }

        fun product(product: Product?) = apply {
            this.product = product
        }

        fun platform(platform: Platform?) = apply {
            this.platform = platform
        }

        fun geo(geo: Geo?) = apply {
            this.geo = geo
        }

        fun installation(installation: Installation?) = apply {
            this.installation = installation
        }

        fun license(license: License?) = apply {
            this.license = license
        }

        fun resolution(resolution: MediashieldBlockToaster?) = apply {
            this.resolution = resolution
        }

        // buildUnknownFields gathers any bytes added through addUnknownFields, including those
        // carried over by newBuilder.
        override fun build(): MediashieldBlockToasterRecord = MediashieldBlockToasterRecord(event, identity, product,
                platform, geo, installation, license, resolution, buildUnknownFields())
    }

    companion object {
        /**
         * Wire relies on this one shared adapter for sizing, encoding, decoding and redacting the
         * record; nested fields are sent as length-delimited messages.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<MediashieldBlockToasterRecord> = object : ProtoAdapter<MediashieldBlockToasterRecord>(
            FieldEncoding.LENGTH_DELIMITED,
            MediashieldBlockToasterRecord::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.MediashieldBlockToasterRecord",
            Syntax.PROTO_2,
            null
        ) {
            // Must match exactly what encode writes, because this size is used as the length
            // prefix when the record is nested in another message.
            override fun encodedSize(value: MediashieldBlockToasterRecord): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
                size += License.ADAPTER.encodedSizeWithTag(7, value.license)
                // A null field adds nothing. The key for tag 1000 with the length-delimited type
                // is (1000 << 3) | 2 = 8002, which takes two varint bytes, where tags 1 to 7 take
                // one.
                size += MediashieldBlockToaster.ADAPTER.encodedSizeWithTag(1000, value.resolution)
                return size
            }

            // Writes the known fields in tag order and skips null ones, so only fields that are
            // set appear on the wire.
            override fun encode(writer: ProtoWriter, value: MediashieldBlockToasterRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
                License.ADAPTER.encodeWithTag(writer, 7, value.license)
                MediashieldBlockToaster.ADAPTER.encodeWithTag(writer, 1000, value.resolution)
                // Unknown bytes are appended after all known fields, so a record that was decoded
                // and then encoded again may not keep its original field order.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field as null so that tags absent from the input stay null in the
            // result.
            override fun decode(reader: ProtoReader): MediashieldBlockToasterRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var installation: Installation? = null
                var license: License? = null
                var resolution: MediashieldBlockToaster? = null
                // forEachTag reads each tag in turn, runs the block for it, and returns the bytes
                // kept by readUnknownField as the record's unknown fields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, each assignment replaces the earlier
                        // value, so the last occurrence is the one kept.
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> installation = Installation.ADAPTER.decode(reader)
                        7 -> license = License.ADAPTER.decode(reader)
                        // Any tag not matched above, including tags 8 to 999, falls to
                        // readUnknownField and is kept instead of being dropped.
                        1000 -> resolution = MediashieldBlockToaster.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The record is built only after the whole input has been read, so the result
                // never holds a half-read field.
                return MediashieldBlockToasterRecord(event, identity, product, platform, geo, installation, license,
                        resolution, unknownFields)
            }

            // Redacts each non-null nested message with its own adapter, keeps null fields null,
            // and replaces the unknown fields with an empty ByteString, so unknown data never
            // reaches the redacted copy.
            override fun redact(value: MediashieldBlockToasterRecord): MediashieldBlockToasterRecord = value.copy(
                event = value.event?.let(Event.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                installation = value.installation?.let(Installation.ADAPTER::redact),
                license = value.license?.let(License.ADAPTER::redact),
                resolution = value.resolution?.let(MediashieldBlockToaster.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the serialization version at 0 so Java serialization does not compute one from the
         * class shape.
         */
        private const val serialVersionUID: Long = 0L
    }
}
