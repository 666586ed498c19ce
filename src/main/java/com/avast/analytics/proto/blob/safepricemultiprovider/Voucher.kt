/*
 * Voucher is an immutable proto2 message with sixteen optional fields (strings, booleans and the
 * nested VoucherType enum) plus the raw bytes of any fields it does not recognise. Bytes become a
 * Voucher only through ADAPTER.decode, which reads tags into locals and then calls the
 * constructor. ADAPTER.encode writes the set fields by tag number, and encodedSize must predict
 * that exact byte count. Changes never touch an instance: newBuilder, Builder.build and copy each
 * produce a new Voucher. hashCode memoises its result in the inherited hashCode property, so the
 * first call computes it and later calls reuse it.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every known field is nullable, and null means the field was absent on the wire, so it is skipped
 * by encode, encodedSize and toString. unknownFields keeps the bytes of tags this class does not
 * map, so that decoding and then re-encoding does not lose them.
 */
class Voucher(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val title: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val category: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val url: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val affiliate: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val value: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val expire_date: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val code: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val text: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val free_shipping: Boolean? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Voucher${'$'}VoucherType#ADAPTER"
    )
    @JvmField
    val type: Voucher.VoucherType? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val ignored: Boolean? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val provider_id: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val affiliate_image: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val context_info: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val affiliate_domain: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val highlight: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Voucher, Voucher.Builder>(ADAPTER, unknownFields) {
    // The value of each constant is its wire number. VoucherType.value is unrelated to the string
    // field Voucher.value even though they share a name.
    enum class VoucherType(override val value: Int) : WireEnum {
        /**
         * Number 0 is only the first constant. A Voucher whose tag 10 never appears keeps type as
         * null, not GENERAL, because decode starts from null.
         */
        GENERAL(0),

        PRODUCT(1),

        ACCOMMODATION(2),

        SIMILAR(3);

        companion object {
            /**
             * This adapter handles tag 10. When a decoded number has no constant, EnumAdapter
             * throws EnumConstantNotFoundException, and Voucher's decode catches it.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<VoucherType> = object : EnumAdapter<VoucherType>(
                VoucherType::class,
                Syntax.PROTO_2,
                GENERAL
            ) {
                // This override delegates to the companion function, so the adapter and Java
                // callers share one number-to-constant mapping.
                override fun fromValue(value: Int): VoucherType? = VoucherType.fromValue(value)
            }

            /**
             * Maps a wire number to its constant, for example 2 gives ACCOMMODATION. Any number
             * outside 0 to 3, such as 7 or -1, gives null instead of throwing an exception.
             */
            @JvmStatic
            fun fromValue(value: Int): VoucherType? = when (value) {
                0 -> GENERAL
                1 -> PRODUCT
                2 -> ACCOMMODATION
                3 -> SIMILAR
                else -> null
            }
        }
    }

    // The builder gets a copy of every field reference and the unknown bytes. Because this
    // message's properties are vals, later edits on the builder cannot change this instance.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.title = title
        builder.category = category
        builder.url = url
        builder.affiliate = affiliate
        builder.value = value
        builder.expire_date = expire_date
        builder.code = code
        builder.text = text
        builder.free_shipping = free_shipping
        builder.type = type
        builder.ignored = ignored
        builder.provider_id = provider_id
        builder.affiliate_image = affiliate_image
        builder.context_info = context_info
        builder.affiliate_domain = affiliate_domain
        builder.highlight = highlight
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Unknown bytes are compared first. Two vouchers with identical known fields but different
    // unknown bytes are therefore not equal. type is an enum, so != on it compares the same
    // constants.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Voucher) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (category != other.category) return false
        if (url != other.url) return false
        if (affiliate != other.affiliate) return false
        if (value != other.value) return false
        if (expire_date != other.expire_date) return false
        if (code != other.code) return false
        if (text != other.text) return false
        if (free_shipping != other.free_shipping) return false
        if (type != other.type) return false
        if (ignored != other.ignored) return false
        if (provider_id != other.provider_id) return false
        if (affiliate_image != other.affiliate_image) return false
        if (context_info != other.context_info) return false
        if (affiliate_domain != other.affiliate_domain) return false
        if (highlight != other.highlight) return false
        return true
    }

    // A value of 0 in the cached hashCode means "not computed yet". A message whose real hash is 0
    // recomputes on every call, which gives the same answer each time. Each step is result*37 plus
    // the field's hash, with null adding 0, and Int overflow wraps silently. The fields are
    // combined in constructor order, so reordering them changes the hash but not equals.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (category?.hashCode() ?: 0)
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (affiliate?.hashCode() ?: 0)
            result = result * 37 + (value?.hashCode() ?: 0)
            result = result * 37 + (expire_date?.hashCode() ?: 0)
            result = result * 37 + (code?.hashCode() ?: 0)
            result = result * 37 + (text?.hashCode() ?: 0)
            result = result * 37 + (free_shipping?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (ignored?.hashCode() ?: 0)
            result = result * 37 + (provider_id?.hashCode() ?: 0)
            result = result * 37 + (affiliate_image?.hashCode() ?: 0)
            result = result * 37 + (context_info?.hashCode() ?: 0)
            result = result * 37 + (affiliate_domain?.hashCode() ?: 0)
            result = result * 37 + (highlight?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Only non-null fields are listed. Strings pass through sanitize, while booleans and the enum
    // print as they are, and unknown bytes are never shown. A voucher with only free_shipping=true
    // prints as Voucher{free_shipping=true}, and an empty one prints as Voucher{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=${sanitize(title)}"""
        if (category != null) result += """category=${sanitize(category)}"""
        if (url != null) result += """url=${sanitize(url)}"""
        if (affiliate != null) result += """affiliate=${sanitize(affiliate)}"""
        if (value != null) result += """value=${sanitize(value)}"""
        if (expire_date != null) result += """expire_date=${sanitize(expire_date)}"""
        if (code != null) result += """code=${sanitize(code)}"""
        if (text != null) result += """text=${sanitize(text)}"""
        if (free_shipping != null) result += """free_shipping=$free_shipping"""
        if (type != null) result += """type=$type"""
        if (ignored != null) result += """ignored=$ignored"""
        if (provider_id != null) result += """provider_id=${sanitize(provider_id)}"""
        if (affiliate_image != null) result += """affiliate_image=${sanitize(affiliate_image)}"""
        if (context_info != null) result += """context_info=${sanitize(context_info)}"""
        if (affiliate_domain != null) result +=
                """affiliate_domain=${sanitize(affiliate_domain)}"""
        if (highlight != null) result += """highlight=$highlight"""
        return result.joinToString(prefix = "Voucher{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(code = null) clears just the code and
    // keeps everything else, including unknownFields. redact relies on this to drop only the
    // unknown bytes.
    fun copy(
        title: String? = this.title,
        category: String? = this.category,
        url: String? = this.url,
        affiliate: String? = this.affiliate,
        value: String? = this.value,
        expire_date: String? = this.expire_date,
        code: String? = this.code,
        text: String? = this.text,
        free_shipping: Boolean? = this.free_shipping,
        type: Voucher.VoucherType? = this.type,
        ignored: Boolean? = this.ignored,
        provider_id: String? = this.provider_id,
        affiliate_image: String? = this.affiliate_image,
        context_info: String? = this.context_info,
        affiliate_domain: String? = this.affiliate_domain,
        highlight: Boolean? = this.highlight,
        unknownFields: ByteString = this.unknownFields
    ): Voucher = Voucher(title, category, url, affiliate, value, expire_date, code, text,
        free_shipping, type, ignored, provider_id, affiliate_image, context_info,
        affiliate_domain, highlight, unknownFields)

    // Mutable counterpart of Voucher. Its fields start null, the same as an absent wire field, and
    // build reads whatever they hold at the moment it is called. Calling build twice gives two
    // independent messages.
    class Builder : Message.Builder<Voucher, Builder>() {
        // @JvmField exposes these as plain public fields, so Java code can assign them directly
        // instead of calling the chained setters below.
        @JvmField
        var title: String? = null

        @JvmField
        var category: String? = null

        @JvmField
        var url: String? = null

        @JvmField
        var affiliate: String? = null

        @JvmField
        var value: String? = null

        @JvmField
        var expire_date: String? = null

        @JvmField
        var code: String? = null

        @JvmField
        var text: String? = null

        @JvmField
        var free_shipping: Boolean? = null

        // An unknown enum number can never be stored here. decode diverts such numbers into the
        // unknown bytes instead of setting this field.
        @JvmField
        var type: Voucher.VoucherType? = null

        @JvmField
        var ignored: Boolean? = null

        @JvmField
        var provider_id: String? = null

        @JvmField
        var affiliate_image: String? = null

        @JvmField
        var context_info: String? = null

        @JvmField
        var affiliate_domain: String? = null

        @JvmField
        var highlight: Boolean? = null

        // Each setter stores its argument, which may be null to clear the field, and returns this
        // so calls can be chained. Setting null makes build produce a message that omits that tag
        // when encoded.
        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun category(category: String?): Builder {
            this.category = category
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

        fun value(value: String?): Builder {
            this.value = value
            return this
        }

        fun expire_date(expire_date: String?): Builder {
            this.expire_date = expire_date
            return this
        }

        fun code(code: String?): Builder {
            this.code = code
            return this
        }

        fun text(text: String?): Builder {
            this.text = text
            return this
        }

        fun free_shipping(free_shipping: Boolean?): Builder {
            this.free_shipping = free_shipping
            return this
        }

        fun type(type: Voucher.VoucherType?): Builder {
            this.type = type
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

        fun affiliate_image(affiliate_image: String?): Builder {
            this.affiliate_image = affiliate_image
            return this
        }

        fun context_info(context_info: String?): Builder {
            this.context_info = context_info
            return this
        }

        fun affiliate_domain(affiliate_domain: String?): Builder {
            this.affiliate_domain = affiliate_domain
            return this
        }

        fun highlight(highlight: Boolean?): Builder {
            this.highlight = highlight
            return this
        }

        // unknownFields comes from buildUnknownFields, which returns whatever was added through
        // addUnknownFields, for example the bytes newBuilder carried over. A builder created with
        // Builder() contributes none.
        override fun build(): Voucher = Voucher(
            title = title,
            category = category,
            url = url,
            affiliate = affiliate,
            value = value,
            expire_date = expire_date,
            code = code,
            text = text,
            free_shipping = free_shipping,
            type = type,
            ignored = ignored,
            provider_id = provider_id,
            affiliate_image = affiliate_image,
            context_info = context_info,
            affiliate_domain = affiliate_domain,
            highlight = highlight,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is how a Voucher is written when it is nested in another message: as a
         * length prefix followed by these bytes. The type URL names this message when it is packed
         * into an Any, and PROTO_2 selects proto2 rules such as nullable scalars.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Voucher> = object : ProtoAdapter<Voucher>(
            FieldEncoding.LENGTH_DELIMITED,
            Voucher::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.Voucher",
            Syntax.PROTO_2,
            null
        ) {
            // This must add up to exactly the bytes encode writes, or callers that size a buffer
            // first will produce corrupt output. Null fields contribute 0. A title of "ab" costs 4
            // bytes: one key byte for tag 1, one length byte and two data bytes.
            // free_shipping=true costs 2 bytes: a key byte and a one-byte varint.
            override fun encodedSize(value: Voucher): Int = value.unknownFields.size +
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.category) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.url) +
                    ProtoAdapter.STRING.encodedSizeWithTag(4, value.affiliate) +
                    ProtoAdapter.STRING.encodedSizeWithTag(5, value.value) +
                    ProtoAdapter.STRING.encodedSizeWithTag(6, value.expire_date) +
                    ProtoAdapter.STRING.encodedSizeWithTag(7, value.code) +
                    ProtoAdapter.STRING.encodedSizeWithTag(8, value.text) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(9, value.free_shipping) +
                    Voucher.VoucherType.ADAPTER.encodedSizeWithTag(10, value.type) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(11, value.ignored) +
                    ProtoAdapter.STRING.encodedSizeWithTag(12, value.provider_id) +
                    ProtoAdapter.STRING.encodedSizeWithTag(13, value.affiliate_image) +
                    ProtoAdapter.STRING.encodedSizeWithTag(14, value.context_info) +
                    ProtoAdapter.STRING.encodedSizeWithTag(15, value.affiliate_domain) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(16, value.highlight)

            // Known fields are written in ascending tag order, and the unknown bytes come last. A
            // decoded message whose unknown tags were mixed between known ones therefore
            // re-encodes with those unknown tags moved to the end. Nulls write nothing.
            override fun encode(writer: ProtoWriter, value: Voucher) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.affiliate)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.value)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.expire_date)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.code)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.text)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.free_shipping)
                Voucher.VoucherType.ADAPTER.encodeWithTag(writer, 10, value.type)
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.ignored)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.provider_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.affiliate_image)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.context_info)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.affiliate_domain)
                ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.highlight)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null and is filled only if its tag appears. If a tag repeats,
            // the later assignment overwrites the earlier one, so the last occurrence wins.
            override fun decode(reader: ProtoReader): Voucher {
                var title: String? = null
                var category: String? = null
                var url: String? = null
                var affiliate: String? = null
                var value: String? = null
                var expire_date: String? = null
                var code: String? = null
                var text: String? = null
                var free_shipping: Boolean? = null
                var type: Voucher.VoucherType? = null
                var ignored: Boolean? = null
                var provider_id: String? = null
                var affiliate_image: String? = null
                var context_info: String? = null
                var affiliate_domain: String? = null
                var highlight: Boolean? = null
                // forEachTag calls the lambda once per tag and returns the collected unknown-field
                // bytes. The else branch passes unmapped tags to readUnknownField, which stores
                // them so they reach the constructor below.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> title = ProtoAdapter.STRING.decode(reader)
                        2 -> category = ProtoAdapter.STRING.decode(reader)
                        3 -> url = ProtoAdapter.STRING.decode(reader)
                        4 -> affiliate = ProtoAdapter.STRING.decode(reader)
                        5 -> value = ProtoAdapter.STRING.decode(reader)
                        6 -> expire_date = ProtoAdapter.STRING.decode(reader)
                        7 -> code = ProtoAdapter.STRING.decode(reader)
                        8 -> text = ProtoAdapter.STRING.decode(reader)
                        9 -> free_shipping = ProtoAdapter.BOOL.decode(reader)
                        // If the number has no constant, for example 7, it is kept as an unknown
                        // varint under tag 10 so a later encode writes it back. type is left
                        // unchanged by that occurrence, which means null or an earlier valid
                        // value.
                        10 -> try {
                            type = Voucher.VoucherType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        11 -> ignored = ProtoAdapter.BOOL.decode(reader)
                        12 -> provider_id = ProtoAdapter.STRING.decode(reader)
                        13 -> affiliate_image = ProtoAdapter.STRING.decode(reader)
                        14 -> context_info = ProtoAdapter.STRING.decode(reader)
                        15 -> affiliate_domain = ProtoAdapter.STRING.decode(reader)
                        16 -> highlight = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The result is built from the decoded locals. Absent fields stay null, and only
                // fields that actually arrived are set.
                return Voucher(
                    title = title,
                    category = category,
                    url = url,
                    affiliate = affiliate,
                    value = value,
                    expire_date = expire_date,
                    code = code,
                    text = text,
                    free_shipping = free_shipping,
                    type = type,
                    ignored = ignored,
                    provider_id = provider_id,
                    affiliate_image = affiliate_image,
                    context_info = context_info,
                    affiliate_domain = affiliate_domain,
                    highlight = highlight,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed. None of the sixteen known fields are marked for
            // redaction, so their values are kept as they are.
            override fun redact(value: Voucher): Voucher = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * As a private constant in the companion object, this becomes a static field on Voucher,
         * which is where Java serialization looks for the class version. Fixing it at 0 keeps that
         * identifier from changing when the class changes.
         */
        private const val serialVersionUID: Long = 0L
    }
}
