/*
 * Defines a proto2 message of 22 optional scalar fields (strings, 32-bit ints and floats) with a
 * mutable Builder and a Wire binary adapter. Data comes in through the constructor, the Builder,
 * copy(), or ADAPTER.decode, which reads tagged fields off the wire. ADAPTER.encode writes each
 * non-null field under its tag and then the preserved unknown bytes. Instances never change after
 * construction, so edits go through copy(), or through newBuilder() followed by build(). The tag
 * numbers in the WireField annotations, encodedSize, encode and decode must all agree, so adding
 * or renumbering a field means editing all of them together with equals, hashCode, toString, copy
 * and the Builder.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable and defaults to null, meaning "not set". unknownFields holds the raw
 * bytes of any tags this class does not recognise, so a decode followed by an encode carries them
 * through unchanged. Each WireField annotation ties a field to a tag number and a built-in adapter
 * for reflective use by the Wire runtime, while the hand-written adapter in the companion uses the
 * same tags directly.
 */
class CartProduct(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val campaign: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val campaign_marker: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val local_name: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val sku: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product_id: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val maintenance: Int? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val seats: Int? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val quantity: Int? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val currency_code: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val category: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val price: Float? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val tax: Float? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val brand: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val os: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val link: String? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val offer_type: String? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val local_currency_code: String? = null,
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val local_price: Float? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val local_tax: Float? = null,
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val discount: Float? = null,
    @field:WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val local_discount: Float? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CartProduct, CartProduct.Builder>(ADAPTER, unknownFields) {
    // Returns a Builder preloaded with every field and the unknown bytes of this message, so
    // calling build() on it right away yields a message equal to this one. Later changes to the
    // builder never affect this instance, because its fields are read-only.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.campaign = campaign
        builder.campaign_marker = campaign_marker
        builder.name = name
        builder.local_name = local_name
        builder.sku = sku
        builder.product_id = product_id
        builder.maintenance = maintenance
        builder.seats = seats
        builder.quantity = quantity
        builder.currency_code = currency_code
        builder.category = category
        builder.price = price
        builder.tax = tax
        builder.brand = brand
        builder.os = os
        builder.link = link
        builder.offer_type = offer_type
        builder.local_currency_code = local_currency_code
        builder.local_price = local_price
        builder.local_tax = local_tax
        builder.discount = discount
        builder.local_discount = local_discount
        // Without this step the builder would drop the carried-through unknown tags, and a rebuilt
        // message would encode fewer bytes and compare unequal to this one.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only if the other is also a CartProduct, the unknown bytes match
    // exactly, and all 22 fields match. A null field equals only null, so a field left unset
    // differs from one set to an empty string or zero. The unknown-bytes comparison runs before
    // any field comparison.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CartProduct) return false
        if (unknownFields != other.unknownFields) return false
        if (campaign != other.campaign) return false
        if (campaign_marker != other.campaign_marker) return false
        if (name != other.name) return false
        if (local_name != other.local_name) return false
        if (sku != other.sku) return false
        if (product_id != other.product_id) return false
        if (maintenance != other.maintenance) return false
        if (seats != other.seats) return false
        if (quantity != other.quantity) return false
        if (currency_code != other.currency_code) return false
        if (category != other.category) return false
        if (price != other.price) return false
        if (tax != other.tax) return false
        if (brand != other.brand) return false
        if (os != other.os) return false
        if (link != other.link) return false
        if (offer_type != other.offer_type) return false
        if (local_currency_code != other.local_currency_code) return false
        if (local_price != other.local_price) return false
        if (local_tax != other.local_tax) return false
        if (discount != other.discount) return false
        if (local_discount != other.local_discount) return false
        return true
    }

    // Starts from the unknown-field hash, then for each field in declaration order multiplies by
    // 37 and adds the field's hash, or 0 when it is null. For example, with unknown fields hashing
    // to u and only campaign set to "a" (String hash 97), the value after the campaign step is
    // u*37 + 97, and each later null field multiplies it by 37 again. Int overflow simply wraps
    // around.
    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks "not computed yet", and the cached value stays valid because the fields never
        // change after construction. If the combined hash happens to be exactly 0, it is
        // recomputed on every call, which gives the same answer each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (campaign?.hashCode() ?: 0)
            result = result * 37 + (campaign_marker?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (local_name?.hashCode() ?: 0)
            result = result * 37 + (sku?.hashCode() ?: 0)
            result = result * 37 + (product_id?.hashCode() ?: 0)
            result = result * 37 + (maintenance?.hashCode() ?: 0)
            result = result * 37 + (seats?.hashCode() ?: 0)
            result = result * 37 + (quantity?.hashCode() ?: 0)
            result = result * 37 + (currency_code?.hashCode() ?: 0)
            result = result * 37 + (category?.hashCode() ?: 0)
            result = result * 37 + (price?.hashCode() ?: 0)
            result = result * 37 + (tax?.hashCode() ?: 0)
            result = result * 37 + (brand?.hashCode() ?: 0)
            result = result * 37 + (os?.hashCode() ?: 0)
            result = result * 37 + (link?.hashCode() ?: 0)
            result = result * 37 + (offer_type?.hashCode() ?: 0)
            result = result * 37 + (local_currency_code?.hashCode() ?: 0)
            result = result * 37 + (local_price?.hashCode() ?: 0)
            result = result * 37 + (local_tax?.hashCode() ?: 0)
            result = result * 37 + (discount?.hashCode() ?: 0)
            result = result * 37 + (local_discount?.hashCode() ?: 0)
            // Stored in the base class's hashCode slot, so later calls on this instance skip the
            // loop.
            super.hashCode = result
        }
        return result
    }

    // Lists only non-null fields, in tag order, passing string values through Wire's sanitize
    // helper and printing numbers as they are. For instance, seats = 2 and quantity = 3 with
    // everything else null gives "CartProduct{seats=2, quantity=3}". A message with no fields set
    // prints "CartProduct{}", and unknown fields are never shown.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (campaign != null) result += """campaign=${sanitize(campaign)}"""
        if (campaign_marker != null) result += """campaign_marker=${sanitize(campaign_marker)}"""
        if (name != null) result += """name=${sanitize(name)}"""
        if (local_name != null) result += """local_name=${sanitize(local_name)}"""
        if (sku != null) result += """sku=${sanitize(sku)}"""
        if (product_id != null) result += """product_id=${sanitize(product_id)}"""
        if (maintenance != null) result += """maintenance=$maintenance"""
        if (seats != null) result += """seats=$seats"""
        if (quantity != null) result += """quantity=$quantity"""
        if (currency_code != null) result += """currency_code=${sanitize(currency_code)}"""
        if (category != null) result += """category=${sanitize(category)}"""
        if (price != null) result += """price=$price"""
        if (tax != null) result += """tax=$tax"""
        if (brand != null) result += """brand=${sanitize(brand)}"""
        if (os != null) result += """os=${sanitize(os)}"""
        if (link != null) result += """link=${sanitize(link)}"""
        if (offer_type != null) result += """offer_type=${sanitize(offer_type)}"""
        if (local_currency_code != null) result +=
                """local_currency_code=${sanitize(local_currency_code)}"""
        if (local_price != null) result += """local_price=$local_price"""
        if (local_tax != null) result += """local_tax=$local_tax"""
        if (discount != null) result += """discount=$discount"""
        if (local_discount != null) result += """local_discount=$local_discount"""
        return result.joinToString(prefix = "CartProduct{", separator = ", ", postfix = "}")
    }

    // Returns a new message with the named arguments replaced and every other field, including the
    // unknown bytes, taken from this one. For example, copy(price = null) clears only price. The
    // positional constructor call must keep the declared field order, since many neighbouring
    // parameters share a type and a swap would still compile.
    fun copy(
        campaign: String? = this.campaign,
        campaign_marker: String? = this.campaign_marker,
        name: String? = this.name,
        local_name: String? = this.local_name,
        sku: String? = this.sku,
        product_id: String? = this.product_id,
        maintenance: Int? = this.maintenance,
        seats: Int? = this.seats,
        quantity: Int? = this.quantity,
        currency_code: String? = this.currency_code,
        category: String? = this.category,
        price: Float? = this.price,
        tax: Float? = this.tax,
        brand: String? = this.brand,
        os: String? = this.os,
        link: String? = this.link,
        offer_type: String? = this.offer_type,
        local_currency_code: String? = this.local_currency_code,
        local_price: Float? = this.local_price,
        local_tax: Float? = this.local_tax,
        discount: Float? = this.discount,
        local_discount: Float? = this.local_discount,
        unknownFields: ByteString = this.unknownFields
    ): CartProduct = CartProduct(campaign, campaign_marker, name, local_name, sku, product_id,
            maintenance, seats, quantity, currency_code, category, price, tax, brand, os, link,
            offer_type, local_currency_code, local_price, local_tax, discount, local_discount,
            unknownFields)

    // Mutable counterpart used to assemble a message field by field. After newBuilder() returns,
    // it holds its own copies of the values and is independent of the source message.
    class Builder : Message.Builder<CartProduct, Builder>() {
        // JvmField exposes these as public Java fields, so Java callers may assign them directly
        // instead of using the chaining setters. A field left null stays unset in the built
        // message and is skipped when encoding.
        @JvmField
        var campaign: String? = null

        @JvmField
        var campaign_marker: String? = null

        @JvmField
        var name: String? = null

        @JvmField
        var local_name: String? = null

        @JvmField
        var sku: String? = null

        @JvmField
        var product_id: String? = null

        @JvmField
        var maintenance: Int? = null

        @JvmField
        var seats: Int? = null

        @JvmField
        var quantity: Int? = null

        @JvmField
        var currency_code: String? = null

        @JvmField
        var category: String? = null

        @JvmField
        var price: Float? = null

        @JvmField
        var tax: Float? = null

        @JvmField
        var brand: String? = null

        @JvmField
        var os: String? = null

        @JvmField
        var link: String? = null

        @JvmField
        var offer_type: String? = null

        @JvmField
        var local_currency_code: String? = null

        @JvmField
        var local_price: Float? = null

        @JvmField
        var local_tax: Float? = null

        @JvmField
        var discount: Float? = null

        @JvmField
        var local_discount: Float? = null

        // Each setter stores its argument, null included, and returns this builder, so calls chain
        // as in Builder().sku(s).seats(2).build(). Passing null clears a value that newBuilder()
        // copied in.
        fun campaign(campaign: String?): Builder {
            this.campaign = campaign
            return this
        }

        fun campaign_marker(campaign_marker: String?): Builder {
            this.campaign_marker = campaign_marker
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun local_name(local_name: String?): Builder {
            this.local_name = local_name
            return this
        }

        fun sku(sku: String?): Builder {
            this.sku = sku
            return this
        }

        fun product_id(product_id: String?): Builder {
            this.product_id = product_id
            return this
        }

        // Int fields are written as protobuf int32 varints. A negative value such as -1 therefore
        // takes ten value bytes on the wire, while 0 to 127 takes one.
        fun maintenance(maintenance: Int?): Builder {
            this.maintenance = maintenance
            return this
        }

        fun seats(seats: Int?): Builder {
            this.seats = seats
            return this
        }

        fun quantity(quantity: Int?): Builder {
            this.quantity = quantity
            return this
        }

        fun currency_code(currency_code: String?): Builder {
            this.currency_code = currency_code
            return this
        }

        fun category(category: String?): Builder {
            this.category = category
            return this
        }

        // Float fields are written as fixed 32-bit values, so any non-null price takes four value
        // bytes regardless of its magnitude.
        fun price(price: Float?): Builder {
            this.price = price
            return this
        }

        fun tax(tax: Float?): Builder {
            this.tax = tax
            return this
        }

        fun brand(brand: String?): Builder {
            this.brand = brand
            return this
        }

        fun os(os: String?): Builder {
            this.os = os
            return this
        }

        fun link(link: String?): Builder {
            this.link = link
            return this
        }

        fun offer_type(offer_type: String?): Builder {
            this.offer_type = offer_type
            return this
        }

        fun local_currency_code(local_currency_code: String?): Builder {
            this.local_currency_code = local_currency_code
            return this
        }

        fun local_price(local_price: Float?): Builder {
            this.local_price = local_price
            return this
        }

        fun local_tax(local_tax: Float?): Builder {
            this.local_tax = local_tax
            return this
        }

        fun discount(discount: Float?): Builder {
            this.discount = discount
            return this
        }

        fun local_discount(local_discount: Float?): Builder {
            this.local_discount = local_discount
            return this
        }

        // Creates a message from the builder's current fields in the constructor's positional
        // order. It attaches whatever unknown bytes were added through addUnknownFields, such as
        // those copied by newBuilder().
        override fun build(): CartProduct = CartProduct(campaign, campaign_marker, name, local_name,
                sku, product_id, maintenance, seats, quantity, currency_code, category, price, tax,
                brand, os, link, offer_type, local_currency_code, local_price, local_tax, discount,
                local_discount, buildUnknownFields())
    }

    // Holds the single adapter shared by every instance. It is passed to the Message base
    // constructor so generic Wire code can encode, decode and size this type.
    companion object {
        /**
         * Registered as a length-delimited proto2 type, with a type URL that identifies it when
         * packed inside a google.protobuf.Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CartProduct> = object : ProtoAdapter<CartProduct>(
            FieldEncoding.LENGTH_DELIMITED, 
            CartProduct::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.CartProduct", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must return exactly the number of bytes that encode writes, because Wire uses it to
            // write the length prefix when this message is nested or framed. Null fields add
            // nothing, and each set field adds its key plus its value. For example, seats = 2
            // under tag 8 costs 2 bytes (the key 8 shl 3 = 64 fits one byte, and the value one
            // byte), and price under tag 12 costs 5 bytes (a one-byte key and a four-byte float).
            // Any field under tags 16 to 22 needs a two-byte key, since 16 shl 3 = 128 already
            // exceeds 127.
            override fun encodedSize(value: CartProduct): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.campaign)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.campaign_marker)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.local_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.sku)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.product_id)
                size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.maintenance)
                size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.seats)
                size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.quantity)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.currency_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.category)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(12, value.price)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(13, value.tax)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.brand)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.os)
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.link)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.offer_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.local_currency_code)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(19, value.local_price)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(20, value.local_tax)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(21, value.discount)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(22, value.local_discount)
                return size
            }

            // Writes the set fields in ascending tag order, with each null field producing no
            // bytes. Decoding accepts tags in any order, so this order matters only for
            // byte-for-byte output.
            override fun encode(writer: ProtoWriter, value: CartProduct) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.campaign)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.campaign_marker)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.local_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sku)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.product_id)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.maintenance)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.seats)
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.quantity)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.currency_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.category)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 12, value.price)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 13, value.tax)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.brand)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.os)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.link)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.offer_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.local_currency_code)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 19, value.local_price)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 20, value.local_tax)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 21, value.discount)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 22, value.local_discount)
                // Unknown bytes go last, so tags this class does not recognise are re-emitted
                // after all known fields.
                writer.writeBytes(value.unknownFields)
            }

            // Reads tag after tag until the message ends and assigns each recognised tag to its
            // local variable. A tag seen twice keeps the last value read, as protobuf requires for
            // scalar fields. Fields never seen stay null, so empty input yields a message equal to
            // CartProduct().
            override fun decode(reader: ProtoReader): CartProduct {
                var campaign: String? = null
                var campaign_marker: String? = null
                var name: String? = null
                var local_name: String? = null
                var sku: String? = null
                var product_id: String? = null
                var maintenance: Int? = null
                var seats: Int? = null
                var quantity: Int? = null
                var currency_code: String? = null
                var category: String? = null
                var price: Float? = null
                var tax: Float? = null
                var brand: String? = null
                var os: String? = null
                var link: String? = null
                var offer_type: String? = null
                var local_currency_code: String? = null
                var local_price: Float? = null
                var local_tax: Float? = null
                var discount: Float? = null
                var local_discount: Float? = null
                // forEachTag collects the raw bytes of every tag handed to readUnknownField and
                // returns them as a ByteString once the message ends. The lambda must consume each
                // tag's value, either through an adapter or readUnknownField, or the reader would
                // lose its position.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> campaign = ProtoAdapter.STRING.decode(reader)
                        2 -> campaign_marker = ProtoAdapter.STRING.decode(reader)
                        3 -> name = ProtoAdapter.STRING.decode(reader)
                        4 -> local_name = ProtoAdapter.STRING.decode(reader)
                        5 -> sku = ProtoAdapter.STRING.decode(reader)
                        6 -> product_id = ProtoAdapter.STRING.decode(reader)
                        7 -> maintenance = ProtoAdapter.INT32.decode(reader)
                        8 -> seats = ProtoAdapter.INT32.decode(reader)
                        9 -> quantity = ProtoAdapter.INT32.decode(reader)
                        10 -> currency_code = ProtoAdapter.STRING.decode(reader)
                        11 -> category = ProtoAdapter.STRING.decode(reader)
                        12 -> price = ProtoAdapter.FLOAT.decode(reader)
                        13 -> tax = ProtoAdapter.FLOAT.decode(reader)
                        14 -> brand = ProtoAdapter.STRING.decode(reader)
                        15 -> os = ProtoAdapter.STRING.decode(reader)
                        16 -> link = ProtoAdapter.STRING.decode(reader)
                        17 -> offer_type = ProtoAdapter.STRING.decode(reader)
                        18 -> local_currency_code = ProtoAdapter.STRING.decode(reader)
                        19 -> local_price = ProtoAdapter.FLOAT.decode(reader)
                        20 -> local_tax = ProtoAdapter.FLOAT.decode(reader)
                        21 -> discount = ProtoAdapter.FLOAT.decode(reader)
                        22 -> local_discount = ProtoAdapter.FLOAT.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments here keep the mapping explicit rather than relying on the long
                // positional order used in copy() and build().
                return CartProduct(
                  campaign = campaign,
                  campaign_marker = campaign_marker,
                  name = name,
                  local_name = local_name,
                  sku = sku,
                  product_id = product_id,
                  maintenance = maintenance,
                  seats = seats,
                  quantity = quantity,
                  currency_code = currency_code,
                  category = category,
                  price = price,
                  tax = tax,
                  brand = brand,
                  os = os,
                  link = link,
                  offer_type = offer_type,
                  local_currency_code = local_currency_code,
                  local_price = local_price,
                  local_tax = local_tax,
                  discount = discount,
                  local_discount = local_discount,
                  unknownFields = unknownFields
                )
            }

            // Redaction drops only the unknown bytes. None of the WireField annotations mark a
            // field as redacted, so all 22 values remain in the result.
            override fun redact(value: CartProduct): CartProduct = value.copy(
              unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the version id used when messages of this class go through Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
