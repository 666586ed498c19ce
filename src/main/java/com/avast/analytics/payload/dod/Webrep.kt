/*
 * Webrep is a proto2 record with three zigzag-encoded sint32 fields (tags 1–3), an int64 flags
 * field (tag 4) and an optional RatingLevel enum (tag 5). Every field is nullable, and null means
 * the field is absent on the wire. The companion ADAPTER encodes fields in tag order followed by
 * the preserved unknown bytes. Decode reads tags into locals and calls the constructor. An enum
 * number outside RatingLevel is not dropped; it goes into the unknown fields so it is written back
 * out. Builder, copy and newBuilder all pass through the same constructor.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

class Webrep(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    )
    @JvmField
    val rating: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    )
    @JvmField
    val weight: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    )
    @JvmField
    val ttl: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val flags: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.payload.dod.Webrep${'$'}RatingLevel#ADAPTER",
    )
    @JvmField
    val rating_level: RatingLevel? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Webrep, Webrep.Builder>(ADAPTER, unknownFields) {
    /**
     * Every field and the unknown bytes are carried over, so calling build on an untouched builder
     * gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.rating = rating
        builder.weight = weight
        builder.ttl = ttl
        builder.flags = flags
        builder.rating_level = rating_level
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Webrep) return false
        // Unknown bytes count toward equality, so a message holding an unrecognised rating_level
        // number differs from one without it.
        if (unknownFields != other.unknownFields) return false
        if (rating != other.rating) return false
        if (weight != other.weight) return false
        if (ttl != other.ttl) return false
        if (flags != other.flags) return false
        if (rating_level != other.rating_level) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0 and so does an Int of 0, so rating = 0 and rating = null hash the same
        // even though equals tells them apart. The result is cached, with 0 meaning "not
        // computed".
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (rating?.hashCode() ?: 0)
            result = result * 37 + (weight?.hashCode() ?: 0)
            result = result * 37 + (ttl?.hashCode() ?: 0)
            result = result * 37 + (flags?.hashCode() ?: 0)
            result = result * 37 + (rating_level?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are printed, so a default Webrep prints as Webrep{}.
        if (rating != null) result += """rating=$rating"""
        if (weight != null) result += """weight=$weight"""
        if (ttl != null) result += """ttl=$ttl"""
        if (flags != null) result += """flags=$flags"""
        if (rating_level != null) result += """rating_level=$rating_level"""
        return result.joinToString(prefix = "Webrep{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value; passing null explicitly clears that field.
     */
    fun copy(
        rating: Int? = this.rating,
        weight: Int? = this.weight,
        ttl: Int? = this.ttl,
        flags: Long? = this.flags,
        rating_level: RatingLevel? = this.rating_level,
        unknownFields: ByteString = this.unknownFields,
    ): Webrep {
        return Webrep(rating, weight, ttl, flags, rating_level, unknownFields)
    }

    class Builder : Message.Builder<Webrep, Builder>() {
        @JvmField
        var rating: Int? = null

        @JvmField
        var weight: Int? = null

        @JvmField
        var ttl: Int? = null

        @JvmField
        var flags: Long? = null

        @JvmField
        var rating_level: RatingLevel? = null

        /**
         * The setters accept null, which clears the field so it is not encoded.
         */
        fun rating(rating: Int?): Builder {
            this.rating = rating
            return this
        }

        fun weight(weight: Int?): Builder {
            this.weight = weight
            return this
        }

        fun ttl(ttl: Int?): Builder {
            this.ttl = ttl
            return this
        }

        fun flags(flags: Long?): Builder {
            this.flags = flags
            return this
        }

        fun rating_level(rating_level: RatingLevel?): Builder {
            this.rating_level = rating_level
            return this
        }

        override fun build(): Webrep {
            return Webrep(
                rating = rating,
                weight = weight,
                ttl = ttl,
                flags = flags,
                rating_level = rating_level,
                unknownFields = buildUnknownFields(),
            )
        }
    }

    /**
     * Only wire numbers 1 and 2 have constants; any other number, including 0, has no RatingLevel.
     */
    enum class RatingLevel(
        override val value: Int,
    ) : WireEnum {
        GOOD(1),
        AVERAGE(2),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<RatingLevel> = object : EnumAdapter<RatingLevel>(RatingLevel::class,
                Syntax.PROTO_2, null) {
                // When fromValue returns null, EnumAdapter's decode throws
                // EnumConstantNotFoundException, which the Webrep decoder catches.
                override fun fromValue(`value`: Int): RatingLevel? = RatingLevel.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): RatingLevel? = when (value) {
                1 -> GOOD
                2 -> AVERAGE
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Webrep> = object : ProtoAdapter<Webrep>(
            FieldEncoding.LENGTH_DELIMITED,
            Webrep::class,
            "type.googleapis.com/com.avast.analytics.payload.dod.Webrep",
            Syntax.PROTO_2,
            null
        ) {
            // SINT32 uses zigzag varints, so small negatives stay short: rating -1 zigzags to 1
            // and takes one tag byte plus one value byte. INT64 is a plain varint, so a negative
            // flags value takes ten value bytes.
            override fun encodedSize(value: Webrep): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.SINT32.encodedSizeWithTag(1, value.rating)
                size += ProtoAdapter.SINT32.encodedSizeWithTag(2, value.weight)
                size += ProtoAdapter.SINT32.encodedSizeWithTag(3, value.ttl)
                size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.flags)
                size += RatingLevel.ADAPTER.encodedSizeWithTag(5, value.rating_level)
                return size
            }

            // Null fields write nothing; the unknown bytes go last, after tag 5.
            override fun encode(writer: ProtoWriter, value: Webrep) {
                ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.rating)
                ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.weight)
                ProtoAdapter.SINT32.encodeWithTag(writer, 3, value.ttl)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.flags)
                RatingLevel.ADAPTER.encodeWithTag(writer, 5, value.rating_level)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Webrep {
                var rating: Int? = null
                var weight: Int? = null
                var ttl: Int? = null
                var flags: Long? = null
                var rating_level: RatingLevel? = null
                // The token pairs with endMessageAndGetUnknownFields below, which returns the
                // unknown bytes gathered during the loop, including any enum numbers added in the
                // catch.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A repeated scalar tag overwrites the earlier value, so the last
                        // occurrence wins.
                        1 -> rating = ProtoAdapter.SINT32.decode(reader)

                        2 -> weight = ProtoAdapter.SINT32.decode(reader)

                        3 -> ttl = ProtoAdapter.SINT32.decode(reader)

                        4 -> flags = ProtoAdapter.INT64.decode(reader)

                        // For example, a tag-5 value of 7 makes decode throw. The catch records
                        // tag 5 with varint 7 as an unknown field so re-encoding keeps it, and
                        // rating_level keeps whatever an earlier tag-5 read set, or null.
                        5 -> try {
                            rating_level = RatingLevel.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        else -> reader.readUnknownField(tag)
                    }
                }

                return Webrep(
                    rating = rating,
                    weight = weight,
                    ttl = ttl,
                    flags = flags,
                    rating_level = rating_level,
                    unknownFields = reader.endMessageAndGetUnknownFields(token),
                )
            }

            // Redaction keeps all five known fields as they are and only drops the unknown bytes.
            override fun redact(value: Webrep): Webrep = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
