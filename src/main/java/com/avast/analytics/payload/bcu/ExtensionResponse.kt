/*
 * Defines a protobuf (proto2) message with six optional fields (a string id, two ints and three
 * booleans) plus its Wire serialization support. Each field is nullable, and null means absent on
 * the wire. The companion ADAPTER turns bytes into an instance and back. The Builder and copy give
 * two ways to derive changed instances, because the message itself is immutable. Unrecognised tags
 * are kept as raw bytes in unknownFields, so they survive a decode and re-encode round trip.
 */
package com.avast.analytics.payload.bcu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Every property defaults to null, and ADAPTER is passed to the Message base, so that base class
 * can encode this type.
 */
class ExtensionResponse(

    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val id: String? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val rating: Int? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val internal_id: Int? = null,

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val disallow_ignore: Boolean? = null,

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val upload_required: Boolean? = null,

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val shop_rating_upload: Boolean? = null,

    unknownFields: ByteString = ByteString.EMPTY
) : Message<ExtensionResponse, ExtensionResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every known field and the preserved unknown bytes, so calling build() on the result
     * without changes gives an instance equal to this one.
     */
    override fun newBuilder() =
        Builder().also { builder ->
            builder.id = id
            builder.rating = rating
            builder.internal_id = internal_id
            builder.disallow_ignore = disallow_ignore
            builder.upload_required = upload_required
            builder.shop_rating_upload = shop_rating_upload
            builder.addUnknownFields(unknownFields)
        }

    /**
     * Value equality over all six fields plus unknownFields. Two messages with the same known
     * values but different unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExtensionResponse) return false
        return (unknownFields == other.unknownFields)
            && id == other.id
            && rating == other.rating
            && internal_id == other.internal_id
            && disallow_ignore == other.disallow_ignore
            && upload_required == other.upload_required
            && shop_rating_upload == other.shop_rating_upload
    }

    /**
     * The hash is cached in the inherited hashCode field, and 0 means not yet computed. A hash
     * that really works out to 0 is therefore recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with 0 for null. If id is
            // null, result becomes result * 37 + 0.
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (rating?.hashCode() ?: 0)
            result = result * 37 + (internal_id?.hashCode() ?: 0)
            result = result * 37 + (disallow_ignore?.hashCode() ?: 0)
            result = result * 37 + (upload_required?.hashCode() ?: 0)
            result = result * 37 + (shop_rating_upload?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only the non-null fields. For example, rating = 5 with everything else null prints
     * ExtensionResponse{rating=5}, and an all-null message prints ExtensionResponse{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        // id is the only field passed through sanitize before printing; the numeric and boolean
        // values are printed as they are.
        if (id != null) result += """id=${sanitize(id)}"""
        if (rating != null) result += """rating=$rating"""
        if (internal_id != null) result += """internal_id=$internal_id"""
        if (disallow_ignore != null) result += """disallow_ignore=$disallow_ignore"""
        if (upload_required != null) result += """upload_required=$upload_required"""
        if (shop_rating_upload != null) result += """shop_rating_upload=$shop_rating_upload"""
        return result.joinToString(prefix = "ExtensionResponse{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(rating = 1) changes only rating and
     * keeps unknownFields.
     */
    fun copy(
        id: String? = this.id,
        rating: Int? = this.rating,
        internal_id: Int? = this.internal_id,
        disallow_ignore: Boolean? = this.disallow_ignore,
        upload_required: Boolean? = this.upload_required,
        shop_rating_upload: Boolean? = this.shop_rating_upload,
        unknownFields: ByteString = this.unknownFields
    ): ExtensionResponse = ExtensionResponse(
        id = id,
        rating = rating,
        internal_id = internal_id,
        disallow_ignore = disallow_ignore,
        upload_required = upload_required,
        shop_rating_upload = shop_rating_upload,
        unknownFields = unknownFields
    )

    /**
     * A mutable counterpart to the message. The setters return this so calls can be chained, and
     * nothing is checked until build().
     */
    class Builder : Message.Builder<ExtensionResponse, Builder>() {
        @JvmField
        var id: String? = null

        @JvmField
        var rating: Int? = null

        @JvmField
        var internal_id: Int? = null

        @JvmField
        var disallow_ignore: Boolean? = null

        @JvmField
        var upload_required: Boolean? = null

        @JvmField
        var shop_rating_upload: Boolean? = null

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun rating(rating: Int?): Builder {
            this.rating = rating
            return this
        }

        fun internal_id(internal_id: Int?): Builder {
            this.internal_id = internal_id
            return this
        }

        fun disallow_ignore(disallow_ignore: Boolean?): Builder {
            this.disallow_ignore = disallow_ignore
            return this
        }

        fun upload_required(upload_required: Boolean?): Builder {
            this.upload_required = upload_required
            return this
        }

        fun shop_rating_upload(shop_rating_upload: Boolean?): Builder {
            this.shop_rating_upload = shop_rating_upload
            return this
        }

        // buildUnknownFields() supplies the bytes gathered through addUnknownFields, such as those
        // copied in by newBuilder().
        override fun build(): ExtensionResponse = ExtensionResponse(
            id = id,
            rating = rating,
            internal_id = internal_id,
            disallow_ignore = disallow_ignore,
            upload_required = upload_required,
            shop_rating_upload = shop_rating_upload,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Length-delimited encoding with proto2 syntax, under the type URL given here.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ExtensionResponse> = object :
                ProtoAdapter<ExtensionResponse>(
                FieldEncoding.LENGTH_DELIMITED, 
                ExtensionResponse::class, 
                "type.googleapis.com/com.avast.analytics.payload.bcu.ExtensionResponse", 
                Syntax.PROTO_2, 
                null
            ) {
            // Must count exactly what encode writes. A null field adds 0. rating = 5 adds 2 bytes:
            // one key byte for tag 2 as a varint, then one value byte.
            override fun encodedSize(value: ExtensionResponse): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.rating)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.internal_id)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.disallow_ignore)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.upload_required)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.shop_rating_upload)
                return size
            }

            // Known fields are written in tag order 1 to 6 and null ones are skipped. The
            // preserved unknown bytes are appended after them, so after a round trip they can end
            // up in a different position than in the input.
            override fun encode(writer: ProtoWriter, value: ExtensionResponse) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rating)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.internal_id)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.disallow_ignore)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.upload_required)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.shop_rating_upload)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so any tag missing from the input stays absent in the
            // result.
            override fun decode(reader: ProtoReader): ExtensionResponse {
                var id: String? = null
                var rating: Int? = null
                var internal_id: Int? = null
                var disallow_ignore: Boolean? = null
                var upload_required: Boolean? = null
                var shop_rating_upload: Boolean? = null
                // forEachTag reads until the end of the message and returns the bytes of the
                // fields handed to readUnknownField. If a tag occurs more than once, the last
                // value overwrites the earlier ones.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> rating = ProtoAdapter.INT32.decode(reader)
                        3 -> internal_id = ProtoAdapter.INT32.decode(reader)
                        4 -> disallow_ignore = ProtoAdapter.BOOL.decode(reader)
                        5 -> upload_required = ProtoAdapter.BOOL.decode(reader)
                        6 -> shop_rating_upload = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknown bytes gathered above are stored on the instance, which lets encode
                // write them out again.
                return ExtensionResponse(
                    id = id,
                    rating = rating,
                    internal_id = internal_id,
                    disallow_ignore = disallow_ignore,
                    upload_required = upload_required,
                    shop_rating_upload = shop_rating_upload,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. None of the six fields is marked for redaction,
            // so all of their values are kept.
            override fun redact(value: ExtensionResponse): ExtensionResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
