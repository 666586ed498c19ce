/*
 * Holds a proto2 message with five optional fields (guid bytes, hotspotId string, rating int,
 * hardwareId bytes, root flag) and converts it to and from protobuf bytes through the ADAPTER
 * companion. Instances are immutable, and changes go through newBuilder with Builder.build, or
 * through copy. Both routes carry unknownFields along, so fields with tags other than 1–5 survive
 * a decode and re-encode. The adapter's encodedSize and encode both walk tags 1 to 5 in order and
 * then append the unknown bytes. decode fills locals tag by tag and calls the constructor once at
 * the end.
 */
package com.avast.analytics.proto.blob.wififinder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Each field is nullable, and null means the field is absent on the wire: the adapter's
 * encodeWithTag writes nothing for it and encodedSizeWithTag counts 0.
 */
class HotspotRatingUpdateRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val guid: ByteString? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hotspotId: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val rating: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val hardwareId: ByteString? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val root: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HotspotRatingUpdateRequest, HotspotRatingUpdateRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
     * unchanged yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.guid = guid
        builder.hotspotId = hotspotId
        builder.rating = rating
        builder.hardwareId = hardwareId
        builder.root = root
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields take part in equality, so two messages with the same five known fields but
     * different unrecognized bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HotspotRatingUpdateRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (guid != other.guid) return false
        if (hotspotId != other.hotspotId) return false
        if (rating != other.rating) return false
        if (hardwareId != other.hardwareId) return false
        if (root != other.root) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose real hash is 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0; for example, unknown-fields hash h with guid null gives h*37
            // after this line.
            result = result * 37 + (guid?.hashCode() ?: 0)
            result = result * 37 + (hotspotId?.hashCode() ?: 0)
            result = result * 37 + (rating?.hashCode() ?: 0)
            result = result * 37 + (hardwareId?.hashCode() ?: 0)
            result = result * 37 + (root?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (guid != null) result += """guid=$guid"""
        // Only hotspotId goes through sanitize; the byte fields print via ByteString's own
        // toString, and null fields are skipped, so an all-null message prints
        // HotspotRatingUpdateRequest{}.
        if (hotspotId != null) result += """hotspotId=${sanitize(hotspotId)}"""
        if (rating != null) result += """rating=$rating"""
        if (hardwareId != null) result += """hardwareId=$hardwareId"""
        if (root != null) result += """root=$root"""
        return result.joinToString(prefix = "HotspotRatingUpdateRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(rating = 5) changes only rating and
     * keeps the other fields and unknownFields.
     */
    fun copy(
        guid: ByteString? = this.guid,
        hotspotId: String? = this.hotspotId,
        rating: Int? = this.rating,
        hardwareId: ByteString? = this.hardwareId,
        root: Boolean? = this.root,
        unknownFields: ByteString = this.unknownFields
    ): HotspotRatingUpdateRequest = HotspotRatingUpdateRequest(guid, hotspotId, rating, hardwareId, root,
        unknownFields)

    /**
     * Mutable counterpart of the message: the public fields can be set directly or through the
     * chaining setters below.
     */
    class Builder : Message.Builder<HotspotRatingUpdateRequest, Builder>() {
        @JvmField
        var guid: ByteString? = null

        @JvmField
        var hotspotId: String? = null

        @JvmField
        var rating: Int? = null

        @JvmField
        var hardwareId: ByteString? = null

        @JvmField
        var root: Boolean? = null

        fun guid(guid: ByteString?): Builder {
            this.guid = guid
            return this
        }

        fun hotspotId(hotspotId: String?): Builder {
            this.hotspotId = hotspotId
            return this
        }

        fun rating(rating: Int?): Builder {
            this.rating = rating
            return this
        }

        fun hardwareId(hardwareId: ByteString?): Builder {
            this.hardwareId = hardwareId
            return this
        }

        fun root(root: Boolean?): Builder {
            this.root = root
            return this
        }

        // No field is required, so build never rejects nulls; unknown fields come from whatever
        // was added through addUnknownFields, such as the bytes newBuilder passed in.
        override fun build(): HotspotRatingUpdateRequest {
            return HotspotRatingUpdateRequest(
                guid = guid,
                hotspotId = hotspotId,
                rating = rating,
                hardwareId = hardwareId,
                root = root,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * Length-delimited proto2 adapter that all encoding and decoding of this message goes
         * through, including when it is nested in another message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<HotspotRatingUpdateRequest> = object : ProtoAdapter<HotspotRatingUpdateRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            HotspotRatingUpdateRequest::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.HotspotRatingUpdateRequest",
            PROTO_2,
            null
        ) {
            // Size is the raw unknown bytes plus, for each present field, its tag and value bytes;
            // for example, only rating = 3 gives one key byte plus one varint byte, so 2.
            override fun encodedSize(value: HotspotRatingUpdateRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.guid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.hotspotId)
                // A negative rating is sign-extended to a 10-byte varint, so rating = -1 adds 11
                // bytes instead of 2.
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.rating)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.hardwareId)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.root)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: HotspotRatingUpdateRequest) {
                // Known fields are written before the unknown bytes, so a message decoded from
                // input that interleaved them comes back in a different byte order.
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.guid)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hotspotId)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rating)
                ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.hardwareId)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.root)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): HotspotRatingUpdateRequest {
                var guid: ByteString? = null
                var hotspotId: String? = null
                var rating: Int? = null
                var hardwareId: ByteString? = null
                var root: Boolean? = null
                // forEachTag reads until the end of this message and returns the bytes that
                // readUnknownField collected; if a tag appears twice, the later value overwrites
                // the earlier one.
                val unknownFields = reader.forEachTag {
                    when(it) {
                        1 -> guid = ProtoAdapter.BYTES.decode(reader)
                        2 -> hotspotId = ProtoAdapter.STRING.decode(reader)
                        3 -> rating = ProtoAdapter.INT32.decode(reader)
                        4 -> hardwareId = ProtoAdapter.BYTES.decode(reader)
                        5 -> root = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(it)
                    }
                }
                return HotspotRatingUpdateRequest(
                    guid = guid,
                    hotspotId = hotspotId,
                    rating = rating,
                    hardwareId = hardwareId,
                    root = root,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are dropped; none of the five known fields, including both
            // identifiers, are blanked by redaction.
            override fun redact(value: HotspotRatingUpdateRequest): HotspotRatingUpdateRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
