/*
 * Holds one analytics record, made of eight optional envelope messages plus a visitor book at tag
 * 1000, and converts it to and from protobuf bytes through the Wire runtime. Instances are
 * immutable, so changes go through newBuilder or copy, and each of those yields a fresh record.
 * The companion ADAPTER does the byte work. Decode fills local variables tag by tag and then calls
 * the constructor, while encode writes the known fields in tag order and appends any unknown bytes
 * kept from decoding. Unknown fields therefore survive a decode-then-encode round trip, but redact
 * drops them.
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
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Analytics record combining the common event envelope with a DoH visitor book.
 */
class DnsDohVisitorBookRecord(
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
                tag = 8,
                adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER"
        )
        @JvmField
        val shepherd: Shepherd? = null,
        @field:WireField(
                tag = 1000,
                adapter = "com.avast.analytics.v4.proto.DnsDohVisitorBook#ADAPTER"
        )
        @JvmField
        val visitor_book: DnsDohVisitorBook? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<DnsDohVisitorBookRecord, DnsDohVisitorBookRecord.Builder>(ADAPTER, unknownFields) {
    // Seeds a mutable Builder with every field and the retained unknown bytes, so build() on an
    // untouched builder gives a record equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.installation = installation
        builder.license = license
        builder.shepherd = shepherd
        builder.visitor_book = visitor_book
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two records are equal only when all nine fields and the raw unknown bytes match, so records
    // differing only in unrecognised tags are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DnsDohVisitorBookRecord) return false
        return unknownFields == other.unknownFields
                && event == other.event
                && identity == other.identity
                && product == other.product
                && platform == other.platform
                && geo == other.geo
                && installation == other.installation
                && license == other.license
                && shepherd == other.shepherd
                && visitor_book == other.visitor_book
    }

    // Caches the hash in the base class field, where 0 means not yet computed. A record whose hash
    // really works out to 0 is recomputed on each call, which is still correct. Immutability is
    // what keeps the cached value valid.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding, so field order matters: swapping two
            // non-null field values generally changes the hash. A null field adds 0.
            result = result * 37 + (event?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            result = result * 37 + (installation?.hashCode() ?: 0)
            result = result * 37 + (license?.hashCode() ?: 0)
            result = result * 37 + (shepherd?.hashCode() ?: 0)
            result = result * 37 + (visitor_book?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Null fields are left out rather than printed as null, and unknown fields are never shown.
    // For example, a record with only geo set prints as DnsDohVisitorBookRecord{geo=...}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (installation != null) result += """installation=$installation"""
        if (license != null) result += """license=$license"""
        if (shepherd != null) result += """shepherd=$shepherd"""
        if (visitor_book != null) result += """visitor_book=$visitor_book"""
        return result.joinToString(prefix = "DnsDohVisitorBookRecord{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(geo = null) clears one field and keeps
    // the rest, including the unknown bytes.
    fun copy(
            event: Event? = this.event,
            identity: Identity? = this.identity,
            product: Product? = this.product,
            platform: Platform? = this.platform,
            geo: Geo? = this.geo,
            installation: Installation? = this.installation,
            license: License? = this.license,
            shepherd: Shepherd? = this.shepherd,
            visitor_book: DnsDohVisitorBook? = this.visitor_book,
            unknownFields: ByteString = this.unknownFields
    ): DnsDohVisitorBookRecord = DnsDohVisitorBookRecord(
            event = event,
            identity = identity,
            product = product,
            platform = platform,
            geo = geo,
            installation = installation,
            license = license,
            shepherd = shepherd,
            visitor_book = visitor_book,
            unknownFields = unknownFields
    )

    // Mutable counterpart used by newBuilder and by callers building a record step by step. Its
    // fields are public JVM fields, so Java code can assign them directly as well as through the
    // fluent setters.
    class Builder : Message.Builder<DnsDohVisitorBookRecord, Builder>() {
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
        var shepherd: Shepherd? = null

        @JvmField
        var visitor_book: DnsDohVisitorBook? = null

        // Each setter assigns and returns this, so calls chain; passing null clears the field.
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

        fun shepherd(shepherd: Shepherd?): Builder {
            this.shepherd = shepherd
            return this
        }

        fun visitor_book(visitor_book: DnsDohVisitorBook?): Builder {
            this.visitor_book = visitor_book
            return this
        }

        // buildUnknownFields() supplies whatever unknown bytes were added to this builder, for
        // example the ones copied in by newBuilder.
        override fun build(): DnsDohVisitorBookRecord = DnsDohVisitorBookRecord(
                event = event,
                identity = identity,
                product = product,
                platform = platform,
                geo = geo,
                installation = installation,
                license = license,
                shepherd = shepherd,
                visitor_book = visitor_book,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Adapter for the whole record, registered as a length-delimited proto2 message under its
         * type URL. Nested fields are handled by delegating to the adapters of each field type.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DnsDohVisitorBookRecord> = object : ProtoAdapter<DnsDohVisitorBookRecord>(
                FieldEncoding.LENGTH_DELIMITED,
                DnsDohVisitorBookRecord::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohVisitorBookRecord",
                Syntax.PROTO_2,
                null
        ) {
            // Must agree byte for byte with encode, because a length-delimited parent writes this
            // size before the body. A null field counts as 0 bytes. Tag 1000 costs a two-byte key,
            // since (1000 << 3) | 2 = 8002 needs two varint bytes, while tags 1 to 8 each need
            // one.
            override fun encodedSize(value: DnsDohVisitorBookRecord): Int = value.unknownFields.size +
                    Event.ADAPTER.encodedSizeWithTag(1, value.event) +
                    Identity.ADAPTER.encodedSizeWithTag(2, value.identity) +
                    Product.ADAPTER.encodedSizeWithTag(3, value.product) +
                    Platform.ADAPTER.encodedSizeWithTag(4, value.platform) +
                    Geo.ADAPTER.encodedSizeWithTag(5, value.geo) +
                    Installation.ADAPTER.encodedSizeWithTag(6, value.installation) +
                    License.ADAPTER.encodedSizeWithTag(7, value.license) +
                    Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd) +
                    DnsDohVisitorBook.ADAPTER.encodedSizeWithTag(1000, value.visitor_book)

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: DnsDohVisitorBookRecord) {
                // Fields go out in ascending tag order and null fields write nothing. The unknown
                // bytes are appended last as they were read, so a record decoded from newer data
                // re-emits the fields it did not recognise.
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
                License.ADAPTER.encodeWithTag(writer, 7, value.license)
                Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
                DnsDohVisitorBook.ADAPTER.encodeWithTag(writer, 1000, value.visitor_book)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): DnsDohVisitorBookRecord {
                // Start as null so that any tag absent from the input leaves its field unset in
                // the result.
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var installation: Installation? = null
                var license: License? = null
                var shepherd: Shepherd? = null
                var visitor_book: DnsDohVisitorBook? = null
                // forEachTag walks every field until the end of this message and returns the bytes
                // that readUnknownField gathered for unmatched tags. If a known tag appears twice,
                // the later value replaces the earlier one through plain assignment.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> installation = Installation.ADAPTER.decode(reader)
                        7 -> license = License.ADAPTER.decode(reader)
                        8 -> shepherd = Shepherd.ADAPTER.decode(reader)
                        // Same tag number as in the constructor annotation and in encode. Changing
                        // it in only one place would route the visitor book into the unknown bytes
                        // when decoding.
                        1000 -> visitor_book = DnsDohVisitorBook.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DnsDohVisitorBookRecord(
                        event = event,
                        identity = identity,
                        product = product,
                        platform = platform,
                        geo = geo,
                        installation = installation,
                        license = license,
                        shepherd = shepherd,
                        visitor_book = visitor_book,
                        unknownFields = unknownFields
                )
            }

            // Redacts each present nested message through its own adapter and leaves null fields
            // null. Unknown bytes are replaced with empty, since their content cannot be inspected
            // for redaction.
            override fun redact(value: DnsDohVisitorBookRecord): DnsDohVisitorBookRecord = value.copy(
                    event = value.event?.let(Event.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    product = value.product?.let(Product.ADAPTER::redact),
                    platform = value.platform?.let(Platform.ADAPTER::redact),
                    geo = value.geo?.let(Geo.ADAPTER::redact),
                    installation = value.installation?.let(Installation.ADAPTER::redact),
                    license = value.license?.let(License.ADAPTER::redact),
                    shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
                    visitor_book = value.visitor_book?.let(DnsDohVisitorBook.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed at 0 for Java serialization of Message subclasses, so changing the class shape
         * does not alter this value.
         */
        private const val serialVersionUID: Long = 0L
    }
}
