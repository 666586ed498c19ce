/*
 * Defines an immutable proto2 message with nine optional offer fields, using Wire, where null
 * means the field is absent from the wire. Instances come from the constructor, from Builder, or
 * from ADAPTER.decode. newBuilder and copy derive changed instances and keep the unknown bytes.
 * ADAPTER's encodedSize, encode and decode all handle the same tags, 1 to 9. Any other tag is
 * captured in unknownFields and written back after the known fields, so a round trip keeps data
 * from a newer schema. hashCode is computed once and cached in the inherited hashCode field.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each property's WireField tag and adapter must match the tag and adapter that ADAPTER uses for
 * it. unknownFields holds the raw bytes of unrecognized tags and is handed, with ADAPTER, to the
 * Message base.
 */
class GeneralOffer(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val title: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val price: Double? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val formatted_price: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val url: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val affiliate: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val recommended: Boolean? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val image: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val ignored: Boolean? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val provider_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GeneralOffer, GeneralOffer.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all nine fields and the unknown bytes into a fresh Builder, so calling build() on an
     * unchanged builder gives an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.title = title
        builder.price = price
        builder.formatted_price = formatted_price
        builder.url = url
        builder.affiliate = affiliate
        builder.recommended = recommended
        builder.image = image
        builder.ignored = ignored
        builder.provider_id = provider_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equality covers the unknown bytes as well as all nine fields, so two messages with the same
     * known values are unequal if only one carries extra unrecognized tags.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GeneralOffer) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (price != other.price) return false
        if (formatted_price != other.formatted_price) return false
        if (url != other.url) return false
        if (affiliate != other.affiliate) return false
        if (recommended != other.recommended) return false
        if (image != other.image) return false
        if (ignored != other.ignored) return false
        if (provider_id != other.provider_id) return false
        return true
    }

    /**
     * Folds the fields in declaration order as result * 37 + field hash, with null counting as 0,
     * and stores the result in the inherited hashCode field. For example, an all-null message
     * gives unknownFields.hashCode() * 37^9, wrapping on Int overflow. Because 0 means "not yet
     * computed", a message whose hash really is 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (price?.hashCode() ?: 0)
            result = result * 37 + (formatted_price?.hashCode() ?: 0)
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (affiliate?.hashCode() ?: 0)
            result = result * 37 + (recommended?.hashCode() ?: 0)
            result = result * 37 + (image?.hashCode() ?: 0)
            result = result * 37 + (ignored?.hashCode() ?: 0)
            result = result * 37 + (provider_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only the non-null fields. Strings pass through sanitize, and numbers and booleans
     * print as they are. Unknown bytes are left out, so a message with no known fields prints as
     * GeneralOffer{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=${sanitize(title)}"""
        if (price != null) result += """price=$price"""
        if (formatted_price != null) result +=
                """formatted_price=${sanitize(formatted_price)}"""
        if (url != null) result += """url=${sanitize(url)}"""
        if (affiliate != null) result += """affiliate=${sanitize(affiliate)}"""
        if (recommended != null) result += """recommended=$recommended"""
        if (image != null) result += """image=${sanitize(image)}"""
        if (ignored != null) result += """ignored=$ignored"""
        if (provider_id != null) result += """provider_id=${sanitize(provider_id)}"""
        return result.joinToString(prefix = "GeneralOffer{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so naming only the fields to change yields a
     * new instance with the rest kept. redact relies on this to clear only unknownFields.
     */
    fun copy(
        title: String? = this.title,
        price: Double? = this.price,
        formatted_price: String? = this.formatted_price,
        url: String? = this.url,
        affiliate: String? = this.affiliate,
        recommended: Boolean? = this.recommended,
        image: String? = this.image,
        ignored: Boolean? = this.ignored,
        provider_id: String? = this.provider_id,
        unknownFields: ByteString = this.unknownFields
    ): GeneralOffer = GeneralOffer(title, price, formatted_price, url, affiliate, recommended,
            image, ignored, provider_id, unknownFields)

    /**
     * Mutable counterpart used by newBuilder and for step-by-step construction. Every setter
     * returns this for chaining and accepts null to clear a field.
     */
    class Builder : Message.Builder<GeneralOffer, Builder>() {
        @JvmField
        var title: String? = null

        @JvmField
        var price: Double? = null

        @JvmField
        var formatted_price: String? = null

        @JvmField
        var url: String? = null

        @JvmField
        var affiliate: String? = null

        @JvmField
        var recommended: Boolean? = null

        @JvmField
        var image: String? = null

        @JvmField
        var ignored: Boolean? = null

        @JvmField
        var provider_id: String? = null

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun price(price: Double?): Builder {
            this.price = price
            return this
        }

        fun formatted_price(formatted_price: String?): Builder {
            this.formatted_price = formatted_price
            return this
        }

        fun url(url: String?): Builder {
            this.url = url
            return this
        }

        fun affiliate(affiliate: String?): Builder {
            this.affiliate = affiliate
            return this
        }

        fun recommended(recommended: Boolean?): Builder {
            this.recommended = recommended
            return this
        }

        fun image(image: String?): Builder {
            this.image = image
            return this
        }

        fun ignored(ignored: Boolean?): Builder {
            this.ignored = ignored
            return this
        }

        fun provider_id(provider_id: String?): Builder {
            this.provider_id = provider_id
            return this
        }

        // Uses buildUnknownFields(), which returns the bytes gathered through addUnknownFields, so
        // unknown data copied in by newBuilder carries over into the built message.
        override fun build(): GeneralOffer = GeneralOffer(
            title, price, formatted_price, url, affiliate, recommended, image, ignored,
                provider_id, buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GeneralOffer> = object : ProtoAdapter<GeneralOffer>(
            FieldEncoding.LENGTH_DELIMITED, GeneralOffer::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.GeneralOffer",
            Syntax.PROTO_2, null
        ) {
            // Sums the tag-plus-value size of each field, where encodedSizeWithTag gives 0 for
            // null so absent fields cost nothing, then adds the raw unknown bytes. It must stay in
            // step with encode, or length prefixes written for nested messages will be wrong.
            override fun encodedSize(value: GeneralOffer): Int = value.unknownFields.size +
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) +
                    ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.price) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.formatted_price) +
                    ProtoAdapter.STRING.encodedSizeWithTag(4, value.url) +
                    ProtoAdapter.STRING.encodedSizeWithTag(5, value.affiliate) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(6, value.recommended) +
                    ProtoAdapter.STRING.encodedSizeWithTag(7, value.image) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ignored) +
                    ProtoAdapter.STRING.encodedSizeWithTag(9, value.provider_id)

            // Writes the known fields in tag order, skipping nulls, then appends the unknown bytes
            // verbatim. Changing a tag here without the same change in decode and encodedSize
            // breaks round trips.
            override fun encode(writer: ProtoWriter, value: GeneralOffer) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.price)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.formatted_price)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.affiliate)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.recommended)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.image)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ignored)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.provider_id)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so a tag missing from the input stays absent. If a tag
            // appears twice, the later value overwrites the earlier one.
            override fun decode(reader: ProtoReader): GeneralOffer {
                var title: String? = null
                var price: Double? = null
                var formatted_price: String? = null
                var url: String? = null
                var affiliate: String? = null
                var recommended: Boolean? = null
                var image: String? = null
                var ignored: Boolean? = null
                var provider_id: String? = null
                // forEachTag reads tags until the message ends and returns the bytes that
                // readUnknownField recorded for unmatched tags, such as a tag 10 sent by a newer
                // schema.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> title = ProtoAdapter.STRING.decode(reader)
                        2 -> price = ProtoAdapter.DOUBLE.decode(reader)
                        3 -> formatted_price = ProtoAdapter.STRING.decode(reader)
                        4 -> url = ProtoAdapter.STRING.decode(reader)
                        5 -> affiliate = ProtoAdapter.STRING.decode(reader)
                        6 -> recommended = ProtoAdapter.BOOL.decode(reader)
                        7 -> image = ProtoAdapter.STRING.decode(reader)
                        8 -> ignored = ProtoAdapter.BOOL.decode(reader)
                        9 -> provider_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GeneralOffer(
                    title = title,
                    price = price,
                    formatted_price = formatted_price,
                    url = url,
                    affiliate = affiliate,
                    recommended = recommended,
                    image = image,
                    ignored = ignored,
                    provider_id = provider_id,
                    unknownFields = unknownFields
                )
            }

            // Removes only the unknown bytes. No known field is marked as sensitive, so all nine
            // values survive redaction.
            override fun redact(value: GeneralOffer): GeneralOffer = value.copy(
                    unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
