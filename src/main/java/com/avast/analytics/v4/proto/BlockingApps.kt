/*
 * Holds an immutable proto2 message with three optional string fields and one optional int32
 * field. Any wire bytes it does not recognise are kept as unknownFields. Instances come from the
 * constructor, from copy, or from the nested Builder, whose build call takes the builder's fields
 * and its accumulated unknown bytes. The companion ADAPTER converts to and from the protobuf wire
 * format: encodedSize and encode walk tags 1 to 4 in order and then append the unknown bytes,
 * while decode accepts tags in any order. equals and hashCode cover the four fields plus
 * unknownFields, but toString lists only the non-null known fields.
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
 * A null field means its tag was absent when decoded, and it is skipped when encoded.
 */
class BlockingApps(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val app_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val reason: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val type: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val display_name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BlockingApps, BlockingApps.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.app_id = app_id
        builder.reason = reason
        builder.type = type
        builder.display_name = display_name
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared first, so two messages with equal fields but different
     * unknownFields are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BlockingApps) return false
        if (unknownFields != other.unknownFields) return false
        if (app_id != other.app_id) return false
        if (reason != other.reason) return false
        if (type != other.type) return false
        if (display_name != other.display_name) return false
        return true
    }

    /**
     * The result is cached in the base class's hashCode slot, where 0 means not yet computed, so a
     * hash that truly comes out as 0 is recomputed on every call. Each null field contributes 0 to
     * the multiply-by-37 chain.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (app_id?.hashCode() ?: 0)
            result = result * 37 + (reason?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (display_name?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out and strings pass through sanitize, so a message with every field
     * null prints as BlockingApps{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (app_id != null) result += """app_id=${sanitize(app_id)}"""
        if (reason != null) result += """reason=$reason"""
        if (type != null) result += """type=${sanitize(type)}"""
        if (display_name != null) result += """display_name=${sanitize(display_name)}"""
        return result.joinToString(prefix = "BlockingApps{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value; redact relies on this to clear only
     * unknownFields.
     */
    fun copy(
        app_id: String? = this.app_id,
        reason: Int? = this.reason,
        type: String? = this.type,
        display_name: String? = this.display_name,
        unknownFields: ByteString = this.unknownFields
    ): BlockingApps = BlockingApps(app_id, reason, type, display_name, unknownFields)

    /**
     * Each setter assigns its field and returns this for chaining; passing null clears the field.
     */
    class Builder : Message.Builder<BlockingApps, Builder>() {
        @JvmField
        var app_id: String? = null

        @JvmField
        var reason: Int? = null

        @JvmField
        var type: String? = null

        @JvmField
        var display_name: String? = null

        fun app_id(app_id: String?): Builder {
            this.app_id = app_id
            return this
        }

        fun reason(reason: Int?): Builder {
            this.reason = reason
            return this
        }

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        fun display_name(display_name: String?): Builder {
            this.display_name = display_name
            return this
        }

        override fun build(): BlockingApps = BlockingApps(
            app_id = app_id,
            reason = reason,
            type = type,
            display_name = display_name,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BlockingApps> = object : ProtoAdapter<BlockingApps>(
            FieldEncoding.LENGTH_DELIMITED, 
            BlockingApps::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.BlockingApps", 
            Syntax.PROTO_2, 
            null
        ) {
            // This must agree byte for byte with what encode writes, and null fields add nothing.
            // For example, reason = 150 adds one key byte (tag 2, varint) and two varint bytes, 3
            // in all, and app_id = "abc" adds a key byte, a length byte and three data bytes, 5 in
            // all.
            override fun encodedSize(value: BlockingApps): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.reason)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.display_name)
                return size
            }

            // Known fields are written in tag order and the unknown bytes last. A decoded message
            // therefore re-encodes its unrecognised tags after the known ones, not in their
            // original position.
            override fun encode(writer: ProtoWriter, value: BlockingApps) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.reason)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.display_name)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): BlockingApps {
                var app_id: String? = null
                var reason: Int? = null
                var type: String? = null
                var display_name: String? = null
                // forEachTag loops over every tag until the message ends and returns the bytes
                // kept by readUnknownField. A tag seen twice overwrites the earlier value, so the
                // last one wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> app_id = ProtoAdapter.STRING.decode(reader)
                        2 -> reason = ProtoAdapter.INT32.decode(reader)
                        3 -> type = ProtoAdapter.STRING.decode(reader)
                        4 -> display_name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BlockingApps(
                    app_id = app_id,
                    reason = reason,
                    type = type,
                    display_name = display_name,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is dropped; all four known fields are kept, since none of them is
            // marked as redacted.
            override fun redact(value: BlockingApps): BlockingApps = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
