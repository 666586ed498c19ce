/*
 * Groups six optional context messages (event, identity, product, platform, geo, license) under
 * tags 1 to 6 with an optional ArticleSuggest payload under tag 1000, and carries any unrecognised
 * tags as raw bytes. The companion ADAPTER sizes, writes, reads and redacts a record by handing
 * each field to that field type's own adapter. ArticleSuggestEnvelope calls this adapter once for
 * every element of its record list. Builder.build and copy produce new instances through the
 * constructor, and an instance is not modified after creation.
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
 * Every field defaults to null, meaning absent on the wire. Tag 1000 needs a two-byte key: (1000
 * << 3) | 2 = 8002, which is above 127. Tags 1 to 6 give keys of at most 50, which fit in one
 * byte.
 */
class ArticleSuggestRecord(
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
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    @JvmField
    val license: License? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.ArticleSuggest#ADAPTER"
    )
    @JvmField
    val article_suggest: ArticleSuggest? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ArticleSuggestRecord, ArticleSuggestRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the references to the nested messages and carries the unknown fields over, so calling
     * build() straight away yields a record equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.license = license
        builder.article_suggest = article_suggest
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares the unknown fields first, then each field in tag order. Every one must match for
     * the records to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ArticleSuggestRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (license != other.license) return false
        if (article_suggest != other.article_suggest) return false
        return true
    }

    /**
     * Cached in the base hashCode field, with 0 meaning not computed. Each step multiplies by 37
     * and adds the next field's hash, or 0 for null. With all seven fields null, the result is
     * therefore the unknown-fields hash times 37^7, wrapped by Int overflow.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (event?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            result = result * 37 + (license?.hashCode() ?: 0)
            result = result * 37 + (article_suggest?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are omitted. With only geo set, the output is ArticleSuggestRecord{geo=...},
     * where the nested message's own toString fills the dots.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (license != null) result += """license=$license"""
        if (article_suggest != null) result += """article_suggest=$article_suggest"""
        return result.joinToString(prefix = "ArticleSuggestRecord{", separator = ", ", postfix
        = "}")
    }

    /**
     * Arguments that are not passed keep their current values, so copy(geo = null) clears only
     * geo. redact relies on this to replace every field in a single call.
     */
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        license: License? = this.license,
        article_suggest: ArticleSuggest? = this.article_suggest,
        unknownFields: ByteString = this.unknownFields
    ): ArticleSuggestRecord = ArticleSuggestRecord(event, identity, product, platform, geo, license, article_suggest, unknownFields)

    /**
     * Each setter returns the builder for chaining and accepts null to clear its field. None of
     * them checks its argument.
     */
    class Builder : Message.Builder<ArticleSuggestRecord, Builder>() {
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
        var license: License? = null

        @JvmField
        var article_suggest: ArticleSuggest? = null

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

        fun license(license: License?) = apply {
            this.license = license
        }

        // The parameter is named suggest while the field is article_suggest, so a caller using a
        // named argument must write suggest =.
        fun article_suggest(suggest: ArticleSuggest?) = apply {
            this.article_suggest = suggest
        }

        // Fields that were never set stay null and become absent fields in the built record.
        override fun build(): ArticleSuggestRecord = ArticleSuggestRecord(
            event = event,
            identity = identity,
            product = product,
            platform = platform,
            geo = geo,
            license = license,
            article_suggest = article_suggest,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ArticleSuggestRecord> = object : ProtoAdapter<ArticleSuggestRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            ArticleSuggestRecord::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.ArticleSuggestRecord", 
            Syntax.PROTO_2, 
            null
        ) {
            // Sums each field's size including its key, and a null field adds 0. This keeps the
            // total equal to the number of bytes encode writes, including the two-byte key for tag
            // 1000.
            override fun encodedSize(value: ArticleSuggestRecord): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += License.ADAPTER.encodedSizeWithTag(6, value.license)
                size += ArticleSuggest.ADAPTER.encodedSizeWithTag(1000, value.article_suggest)
                return size
            }

            // Writes the present fields in ascending tag order, with tag 1000 last among them,
            // followed by the raw unknown bytes. Null fields write nothing.
            override fun encode(writer: ProtoWriter, value: ArticleSuggestRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                License.ADAPTER.encodeWithTag(writer, 6, value.license)
                ArticleSuggest.ADAPTER.encodeWithTag(writer, 1000, value.article_suggest)
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts as null, so any tag missing from the input stays null in the
            // result.
            override fun decode(reader: ProtoReader): ArticleSuggestRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var license: License? = null
                var article_suggest: ArticleSuggest? = null
                val token = reader.beginMessage()
                while (true) {
                    // If a tag appears twice, only its last decoded value is kept. Any tag not
                    // listed, including 7 to 999, goes through readUnknownField and comes back
                    // from endMessageAndGetUnknownFields.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> license = License.ADAPTER.decode(reader)
                        1000 -> article_suggest = ArticleSuggest.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ArticleSuggestRecord(
                    event = event,
                    identity = identity,
                    product = product,
                    platform = platform,
                    geo = geo,
                    license = license,
                    article_suggest = article_suggest,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Each present field is replaced by its adapter's redacted form, and null fields stay
            // null. Unknown fields are emptied because their meaning is not known here.
            override fun redact(value: ArticleSuggestRecord): ArticleSuggestRecord = value.copy(
                event = value.event?.let(Event.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                license = value.license?.let(License.ADAPTER::redact),
                article_suggest = value.article_suggest?.let(ArticleSuggest.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
