/*
 * Models a proto2 match record: a token string, an unsigned distance, and the URL part (host, path
 * or query) where it occurred, with protobuf encoding and decoding through the companion ADAPTER.
 * Fields are nullable and absent from the encoding when null. Instances come from the constructor,
 * copy or Builder, and decode builds one only after reading all tags. Unrecognized tags and
 * unknown UrlPart numbers are kept in unknownFields and written back on re-encoding.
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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Tags 1 to 3 fix the wire numbers; distance is UINT32 on the wire but held in a signed Int.
 */
class Match(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val token: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val distance: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.payload.dod.Match${'$'}UrlPart#ADAPTER"
    )
    @JvmField
    val location: UrlPart? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Match, Match.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the fields and unknown bytes into a new Builder, so changes made there never touch
     * this instance.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.token = token
        builder.distance = distance
        builder.location = location
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Match) return false
        // Preserved unknown bytes count toward equality alongside the three fields.
        if (unknownFields != other.unknownFields) return false
        if (token != other.token) return false
        if (distance != other.distance) return false
        if (location != other.location) return false
        return true
    }

    /**
     * Computed once and cached in the base class field; a result of exactly 0 looks uncached and
     * is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        // Folds fields in order with a factor of 37; with token null, distance 5 and location
        // null, the value is ((u*37+0)*37+5)*37+0, where u is the unknown-bytes hash.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (token?.hashCode() ?: 0)
            result = result * 37 + (distance?.hashCode() ?: 0)
            result = result * 37 + (location?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Prints only non-null fields, as in Match{distance=5, location=PATH}; only token passes
     * through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (token != null) result += """token=${sanitize(token)}"""
        if (distance != null) result += """distance=$distance"""
        if (location != null) result += """location=$location"""
        return result.joinToString(prefix = "Match{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults keep the current values, so pass null explicitly to clear a field.
     */
    fun copy(
        token: String? = this.token,
        distance: Int? = this.distance,
        location: UrlPart? = this.location,
        unknownFields: ByteString = this.unknownFields
    ): Match = Match(token, distance, location, unknownFields)

    /**
     * Mutable builder with chained setters; JvmField exposes its fields directly to Java.
     */
    class Builder : Message.Builder<Match, Builder>() {
        @JvmField
        var token: String? = null

        @JvmField
        var distance: Int? = null

        @JvmField
        var location: UrlPart? = null

        fun token(token: String?): Builder {
            this.token = token
            return this
        }

        fun distance(distance: Int?): Builder {
            this.distance = distance
            return this
        }

        fun location(location: UrlPart?): Builder {
            this.location = location
            return this
        }

        // Carries unknown bytes added through addUnknownFields, as newBuilder does, into the new
        // message.
        override fun build(): Match = Match(
            token = token,
            distance = distance,
            location = location,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * The part of a URL where a match sits; value is the wire number, with HOST as 0.
     */
    enum class UrlPart(
        override val `value`: Int
    ) : WireEnum {
        HOST(0),
        PATH(1),
        QUERY(2),
        ;

        companion object {
            /**
             * HOST, the constant for number 0, is passed as the identity value.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<UrlPart> = object : EnumAdapter<UrlPart>(
                UrlPart::class,
                Syntax.PROTO_2,
                UrlPart.HOST
            ) {
                // Numbers other than 0 to 2 yield null, which makes decoding raise
                // EnumConstantNotFoundException.
                override fun fromValue(`value`: Int): UrlPart? = UrlPart.fromValue(value)
            }

            /**
             * For example, 1 gives PATH and 5 gives null.
             */
            @JvmStatic
            fun fromValue(`value`: Int): UrlPart? = when (value) {
                0 -> HOST
                1 -> PATH
                2 -> QUERY
                else -> null
            }
        }
    }

    companion object {
        /**
         * Length-delimited, matching how a nested message is framed; the string is the type URL.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Match> = object : ProtoAdapter<Match>(
            FieldEncoding.LENGTH_DELIMITED, 
            Match::class, 
            "type.googleapis.com/com.avast.analytics.payload.dod.Match", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(`value`: Match): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
                // distance is sized as an unsigned 32-bit varint, so a negative Int counts as its
                // unsigned value and takes five bytes.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.distance)
                size += UrlPart.ADAPTER.encodedSizeWithTag(3, value.location)
                return size
            }

            // Writes the same fields that encodedSize counts, in tag order, and skips nulls.
            override fun encode(writer: ProtoWriter, `value`: Match) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.distance)
                UrlPart.ADAPTER.encodeWithTag(writer, 3, value.location)
                // Unknown bytes are written after the known fields, so they survive a decode and
                // encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // A tag repeated in the input keeps its last value, because each case reassigns the
            // local.
            override fun decode(reader: ProtoReader): Match {
                var token: String? = null
                var distance: Int? = null
                var location: UrlPart? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> token = ProtoAdapter.STRING.decode(reader)
                        // Wire values above 2147483647 come back as negative Int, since the
                        // unsigned number is stored in a signed type.
                        2 -> distance = ProtoAdapter.UINT32.decode(reader)
                        // Catching here keeps an unknown UrlPart number from aborting decoding of
                        // the whole message.
                        3 -> try {
                            location = UrlPart.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Keeps the raw number as a varint unknown field under tag 3 and
                            // leaves location null, so encode writes it back unchanged.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Constructed only after the whole input is read.
                return Match(
                    token = token,
                    distance = distance,
                    location = location,
                    unknownFields = unknownFields
                )
            }

            // Clears only unknownFields; token, distance and location stay as they were.
            override fun redact(`value`: Match): Match = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
