/*
 * Holds one software change report as an immutable protobuf message and converts it to and from
 * the proto2 wire format through the Wire library. Instances are created directly, through copy,
 * by the Builder, or by ADAPTER.decode. newBuilder and copy carry every field plus unknownFields
 * across, so a message re-encodes without losing data it could not interpret. ADAPTER owns all
 * wire work, and its encodedSize must agree byte for byte with encode, because the Wire runtime
 * sizes length-delimited output from it before writing. hashCode caches its result in a field the
 * Message base class provides.
 */
package com.avast.analytics.payload.scu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Every field is nullable and defaults to null, so an absent field can be told apart from false,
 * zero or empty. unknownFields holds raw bytes for tags this class does not model, and for
 * category values its enum cannot represent.
 */
class SoftwareChangeRequest(
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hash: String? = null,
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val rating: Int? = null,
    @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val removed: Boolean? = null,
    @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val trashed: Boolean? = null,
    @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val restored: Boolean? = null,
    @field:WireField(
            tag = 6,
            adapter = "com.avast.analytics.payload.scu.SoftwareCategory#ADAPTER"
    )
    @JvmField
    val category: SoftwareCategory? = null,
    @field:WireField(
            tag = 7,
            adapter = "com.avast.analytics.payload.scu.GamingModeRequest#ADAPTER"
    )
    @JvmField
    val gaming_mode: GamingModeRequest? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SoftwareChangeRequest, SoftwareChangeRequest.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies every field plus the preserved unknown bytes into a fresh Builder, so building it
     * unchanged gives a message equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.hash = hash
        builder.rating = rating
        builder.removed = removed
        builder.trashed = trashed
        builder.restored = restored
        builder.category = category
        builder.gaming_mode = gaming_mode
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Counts unknownFields in equality, so two messages with the same known fields but different
     * leftover bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SoftwareChangeRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (hash != other.hash) return false
        if (rating != other.rating) return false
        if (removed != other.removed) return false
        if (trashed != other.trashed) return false
        if (restored != other.restored) return false
        if (category != other.category) return false
        if (gaming_mode != other.gaming_mode) return false
        return true
    }

    public override fun hashCode(): Int {
        // A zero in the cached field means "not yet computed". If a message really hashes to 0,
        // the hash is recomputed on every call, which still gives a correct result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0. Field order therefore matters: unknown hash U followed by a null
            // hash field gives U*37 + 0.
            result = result * 37 + (hash?.hashCode() ?: 0)
            result = result * 37 + (rating?.hashCode() ?: 0)
            result = result * 37 + (removed?.hashCode() ?: 0)
            result = result * 37 + (trashed?.hashCode() ?: 0)
            result = result * 37 + (restored?.hashCode() ?: 0)
            result = result * 37 + (category?.hashCode() ?: 0)
            result = result * 37 + (gaming_mode?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        // Null fields are left out of the text, so a message with every field null and no unknown
        // bytes prints as SoftwareChangeRequest{}.
        val result = mutableListOf<String>()
        // Only the string field goes through sanitize. The numeric, boolean, enum and nested
        // message values are interpolated directly.
        if (hash != null) result += """hash=${sanitize(hash)}"""
        if (rating != null) result += """rating=$rating"""
        if (removed != null) result += """removed=$removed"""
        if (trashed != null) result += """trashed=$trashed"""
        if (restored != null) result += """restored=$restored"""
        if (category != null) result += """category=$category"""
        if (gaming_mode != null) result += """gaming_mode=$gaming_mode"""
        return result.joinToString(prefix = "SoftwareChangeRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(rating = 5) changes only rating and
     * keeps unknownFields.
     */
    fun copy(
        hash: String? = this.hash,
        rating: Int? = this.rating,
        removed: Boolean? = this.removed,
        trashed: Boolean? = this.trashed,
        restored: Boolean? = this.restored,
        category: SoftwareCategory? = this.category,
        gaming_mode: GamingModeRequest? = this.gaming_mode,
        unknownFields: ByteString = this.unknownFields
    ): SoftwareChangeRequest = SoftwareChangeRequest(hash, rating, removed, trashed, restored, category, gaming_mode,
            unknownFields)

    /**
     * A mutable counterpart of the message. Each setter returns the same Builder so calls can be
     * chained, and nothing is validated until build.
     */
    class Builder : Message.Builder<SoftwareChangeRequest, Builder>() {
        @JvmField
        var hash: String? = null

        @JvmField
        var rating: Int? = null

        @JvmField
        var removed: Boolean? = null

        @JvmField
        var trashed: Boolean? = null

        @JvmField
        var restored: Boolean? = null

        @JvmField
        var category: SoftwareCategory? = null

        @JvmField
        var gaming_mode: GamingModeRequest? = null

        fun hash(hash: String?): Builder = apply {
            this.hash = hash
        }

        fun rating(rating: Int?): Builder = apply {
            this.rating = rating
        }

        fun removed(removed: Boolean?): Builder = apply {
            this.removed = removed
        }

        fun trashed(trashed: Boolean?): Builder = apply {
            this.trashed = trashed
        }

        fun restored(restored: Boolean?): Builder = apply {
            this.restored = restored
        }

        fun category(category: SoftwareCategory?): Builder = apply {
            this.category = category
        }

        fun gaming_mode(gaming_mode: GamingModeRequest?): Builder = apply {
            this.gaming_mode = gaming_mode
        }

        // buildUnknownFields packages whatever unknown bytes were added, for example by
        // newBuilder, into the new message.
        public override fun build(): SoftwareChangeRequest = SoftwareChangeRequest(
                hash = hash,
                rating = rating,
                removed = removed,
                trashed = trashed,
                restored = restored,
                category = category,
                gaming_mode = gaming_mode,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Uses LENGTH_DELIMITED because the message nests inside other messages as a byte block.
         * The type URL and PROTO_2 syntax identify the message when it is packed into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SoftwareChangeRequest> = object : ProtoAdapter<SoftwareChangeRequest>(
                FieldEncoding.LENGTH_DELIMITED, 
                SoftwareChangeRequest::class, 
                "type.googleapis.com/com.avast.analytics.payload.scu.SoftwareChangeRequest", 
                Syntax.PROTO_2, 
                null
        ) {
            // Starts from the length of the unknown bytes, because encode appends them verbatim.
            // Each encodedSizeWithTag returns 0 for a null value, so absent fields add nothing.
            public override fun encodedSize(`value`: SoftwareChangeRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hash)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.rating)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.removed)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.trashed)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.restored)
                size += SoftwareCategory.ADAPTER.encodedSizeWithTag(6, value.category)
                size += GamingModeRequest.ADAPTER.encodedSizeWithTag(7, value.gaming_mode)
                return size
            }

            // Writes tags 1 to 7 in ascending order, skipping nulls, then writes the unknown bytes
            // last. Fields seen but not modeled therefore come after the known ones on re-encode.
            public override fun encode(writer: ProtoWriter, `value`: SoftwareChangeRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hash)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rating)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.removed)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.trashed)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.restored)
                SoftwareCategory.ADAPTER.encodeWithTag(writer, 6, value.category)
                GamingModeRequest.ADAPTER.encodeWithTag(writer, 7, value.gaming_mode)
                writer.writeBytes(value.unknownFields)
            }

            // Each field starts as null, so a tag missing from the input stays null instead of
            // taking a default. forEachTag collects every unhandled tag and returns it as
            // unknownFields.
            public override fun decode(reader: ProtoReader): SoftwareChangeRequest {
                var hash: String? = null
                var rating: Int? = null
                var removed: Boolean? = null
                var trashed: Boolean? = null
                var restored: Boolean? = null
                var category: SoftwareCategory? = null
                var gaming_mode: GamingModeRequest? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // When a tag appears more than once, each assignment replaces the previous
                        // one, so the last occurrence wins.
                        1 -> hash = ProtoAdapter.STRING.decode(reader)
                        2 -> rating = ProtoAdapter.INT32.decode(reader)
                        3 -> removed = ProtoAdapter.BOOL.decode(reader)
                        4 -> trashed = ProtoAdapter.BOOL.decode(reader)
                        5 -> restored = ProtoAdapter.BOOL.decode(reader)
                        // A category number with no matching SoftwareCategory constant throws
                        // instead of producing a value. Catching it leaves category null and
                        // stores the raw number as an unknown varint under tag 6, so encoding the
                        // message again writes the original number back.
                        6 -> try {
                            category = SoftwareCategory.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // The nested message is decoded in full from its own length-delimited
                        // block. A second tag 7 replaces the first result rather than merging into
                        // it.
                        7 -> gaming_mode = GamingModeRequest.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SoftwareChangeRequest(
                        hash = hash,
                        rating = rating,
                        removed = removed,
                        trashed = trashed,
                        restored = restored,
                        category = category,
                        gaming_mode = gaming_mode,
                        unknownFields = unknownFields
                )
            }

            // Only gaming_mode is passed on to its own adapter's redact. The other fields are kept
            // as they are, and unknown bytes are dropped because their contents cannot be
            // inspected.
            public override fun redact(`value`: SoftwareChangeRequest): SoftwareChangeRequest = value.copy(
                    gaming_mode = value.gaming_mode?.let(GamingModeRequest.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the serialization identifier for instances that go through Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
