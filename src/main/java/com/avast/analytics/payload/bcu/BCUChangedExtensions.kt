/*
 * Defines an immutable proto2 message, built on the Wire library, with an optional string id, an
 * optional ChangeType and three optional int32 counts, plus the raw bytes of any field tags it
 * does not recognise. Code either fills a Builder and calls build(), or gets a message from
 * ADAPTER.decode; ADAPTER.encode turns a message back into bytes. newBuilder and copy start a
 * changed message from an existing one. Unknown bytes are carried through builder, copy, encode
 * and decode, so a round trip keeps them. hashCode is computed on first use and cached in the
 * message.
 */
package com.avast.analytics.payload.bcu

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
 * Every field is nullable and defaults to null, so a field missing from the wire stays null
 * instead of taking a zero value; unknownFields defaults to empty.
 */
class BCUChangedExtensions(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.bcu.BCUChangedExtensions${'$'}ChangeType#ADAPTER"
    )
    @JvmField
    val change_type: BCUChangedExtensions.ChangeType? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val shop_users: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val shop_rating: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val rating_users: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BCUChangedExtensions, BCUChangedExtensions.Builder>(ADAPTER, unknownFields) {
    /**
     * Each known field and the unknown bytes are copied into a new Builder, so build() on an
     * unchanged builder gives a message equal to this one, and later edits to the builder do not
     * touch this instance.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.change_type = change_type
        builder.shop_users = shop_users
        builder.shop_rating = shop_rating
        builder.rating_users = rating_users
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so two messages with the same known fields but
     * different unrecognised bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BCUChangedExtensions) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (change_type != other.change_type) return false
        if (shop_users != other.shop_users) return false
        if (shop_rating != other.shop_rating) return false
        if (rating_users != other.rating_users) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, and 0 means "not yet computed", so a
     * message whose real hash is 0 recomputes it on each call. Each null field adds 0 before the
     * next multiply; with all five fields null the result is the unknown-bytes hash times 37 to
     * the fifth power.
     */
    override fun hashCode(): Int {
        var _hashCode = hashCode
        if (_hashCode ==  0) {
            _hashCode = unknownFields.hashCode()
            _hashCode = _hashCode * 37 + (id?.hashCode() ?:  0)
            _hashCode = _hashCode * 37 + (change_type?.hashCode() ?:  0)
            _hashCode = _hashCode * 37 + (shop_users?.hashCode() ?:  0)
            _hashCode = _hashCode * 37 + (shop_rating?.hashCode() ?:  0)
            _hashCode = _hashCode * 37 + (rating_users?.hashCode() ?:  0)
            hashCode = _hashCode
        }
        return _hashCode
    }

    /**
     * Only non-null fields are printed, and id goes through sanitize; a message with every field
     * null prints as BCUChangedExtensions{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (id != null) result += """id=${sanitize(id)}"""
        if (change_type != null) result += """change_type=$change_type"""
        if (shop_users != null) result += """shop_users=$shop_users"""
        if (shop_rating != null) result += """shop_rating=$shop_rating"""
        if (rating_users != null) result += """rating_users=$rating_users"""
        return result.joinToString(prefix = "BCUChangedExtensions{", separator = ", ", postfix = "}")
    }

    /**
     * Copy an instance
     */
    fun copy(
        id: String? = this.id,
        change_type: ChangeType? = this.change_type,
        shop_users: Int? = this.shop_users,
        shop_rating: Int? = this.shop_rating,
        rating_users: Int? = this.rating_users,
        unknownFields: ByteString = this.unknownFields
    ): BCUChangedExtensions = BCUChangedExtensions(id = id, change_type = change_type, shop_users = shop_users, shop_rating = shop_rating, rating_users = rating_users, unknownFields = unknownFields)

    /**
     * Each constant carries the int that is written on the wire for field 2.
     */
    enum class ChangeType(
        override val value: Int
    ) : WireEnum {
        REMOVED(0),

        DISABLED(1),

        ENABLED(2),

        UNCHANGED(3);

        companion object {
            /**
             * REMOVED, whose value is 0, is given to EnumAdapter as the enum's identity constant.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ChangeType> = object : EnumAdapter<ChangeType>(
                ChangeType::class,
                Syntax.PROTO_2,
                REMOVED
            ) {
                override fun fromValue(`value`: Int): ChangeType? = ChangeType.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): ChangeType? = when (value) {
                0 -> REMOVED
                1 -> DISABLED
                2 -> ENABLED
                3 -> UNCHANGED
                else -> null
            }
        }
    }

    /**
     * Mutable counterpart of the message; each setter returns the same Builder, so calls can be
     * chained before build().
     */
    class Builder : Message.Builder<BCUChangedExtensions, Builder>() {
        @JvmField
        var id: String? = null

        @JvmField
        var change_type: ChangeType? = null

        @JvmField
        var shop_users: Int? = null

        @JvmField
        var shop_rating: Int? = null

        @JvmField
        var rating_users: Int? = null

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun change_type(change_type: ChangeType?): Builder {
            this.change_type = change_type
            return this
        }

        fun shop_users(shop_users: Int?): Builder {
            this.shop_users = shop_users
            return this
        }

        fun shop_rating(shop_rating: Int?): Builder {
            this.shop_rating = shop_rating
            return this
        }

        fun rating_users(rating_users: Int?): Builder {
            this.rating_users = rating_users
            return this
        }

        /**
         * The unknown bytes added through addUnknownFields, for example by newBuilder, are taken
         * over by the built message.
         */
        override fun build(): BCUChangedExtensions = BCUChangedExtensions(
            id = id,
            change_type = change_type,
            shop_users = shop_users,
            shop_rating = shop_rating,
            rating_users = rating_users,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BCUChangedExtensions> = object : ProtoAdapter<BCUChangedExtensions>(
            FieldEncoding.LENGTH_DELIMITED, 
            BCUChangedExtensions::class, 
            "type.googleapis.com/com.avast.analytics.payload.bcu.BCUChangedExtensions", 
            Syntax.PROTO_2, 
            null
        ) {
            // The size is the unknown bytes plus one tagged entry per set field, and a null field
            // adds nothing. For example, shop_users = 5 adds 2 bytes: one key byte for tag 3 and
            // one varint byte for 5.
            override fun encodedSize(value: BCUChangedExtensions): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                size += ChangeType.ADAPTER.encodedSizeWithTag(2, value.change_type)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.shop_users)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.shop_rating)
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.rating_users)
                return size
            }

            // Fields are written in tag order and the saved unknown bytes are appended last; the
            // byte count must match what encodedSize reports.
            override fun encode(writer: ProtoWriter, value: BCUChangedExtensions) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                ChangeType.ADAPTER.encodeWithTag(writer, 2, value.change_type)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.shop_users)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.shop_rating)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.rating_users)
                writer.writeBytes(value.unknownFields)
            }

            // Each variable starts at null and is set only if its tag shows up. If a tag appears
            // more than once, the later value overwrites the earlier one. forEachTag returns the
            // bytes of tags sent to the unknown-field calls.
            override fun decode(reader: ProtoReader): BCUChangedExtensions {
                var id: String? = null
                var change_type: ChangeType? = null
                var shop_users: Int? = null
                var shop_rating: Int? = null
                var rating_users: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        // An enum number with no constant does not fail decoding. For example, 9
                        // under tag 2 leaves change_type as it was and stores tag 2 with varint 9
                        // among the unknown bytes, so encoding writes it back.
                        2 -> try {
                            change_type = ChangeType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> shop_users = ProtoAdapter.INT32.decode(reader)
                        4 -> shop_rating = ProtoAdapter.INT32.decode(reader)
                        5 -> rating_users = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BCUChangedExtensions(
                    id = id,
                    change_type = change_type,
                    shop_users = shop_users,
                    shop_rating = shop_rating,
                    rating_users = rating_users,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears only the unknown bytes and leaves all five known fields as they
            // are.
            override fun redact(value: BCUChangedExtensions): BCUChangedExtensions = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
