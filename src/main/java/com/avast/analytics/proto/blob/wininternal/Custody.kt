/*
 * Defines an immutable protobuf (proto2) message about a file, built on the Wire library, with
 * optional fields for a byte identifier, a path, two flags and a counter. Instances come from the
 * constructor, from Builder.build() or from ADAPTER.decode(), which reads the wire bytes into
 * locals and then calls the constructor. ADAPTER turns an instance back into bytes, and
 * encodedSize and encode must agree field by field for the length prefix to be right. Tags the
 * class doesn't know are kept in unknownFields, so they survive a decode and re-encode round trip.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Custody(
    /**
     * file_id of a custodied file
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val file_id: ByteString? = null,
    /**
     * file_path of a custodied file
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val file_path: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val block: Boolean? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val allow_upload: Boolean? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val launch_counter: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Custody, Custody.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin, so Kotlin callers use copy() instead. It carries unknownFields over, so
     * a builder that is rebuilt keeps unknown tags.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.file_id = file_id
        builder.file_path = file_path
        builder.block = block
        builder.allow_upload = allow_upload
        builder.launch_counter = launch_counter
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Custody) return false
        // unknownFields is compared too, so two messages with equal known fields but different
        // unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (file_id != other.file_id) return false
        if (file_path != other.file_path) return false
        if (block != other.block) return false
        if (allow_upload != other.allow_upload) return false
        if (launch_counter != other.launch_counter) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is the cache inherited from Message, where 0 means not yet computed, so a hash
        // that comes out as exactly 0 is computed again on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (file_id?.hashCode() ?: 0)
            result = result * 37 + (file_path?.hashCode() ?: 0)
            result = result * 37 + (block?.hashCode() ?: 0)
            result = result * 37 + (allow_upload?.hashCode() ?: 0)
            result = result * 37 + (launch_counter?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Null fields are left out, so a message with no fields set prints as "Custody{}", and
        // file_path is passed through sanitize before it is printed.
        val result = mutableListOf<String>()
        if (file_id != null) result += """file_id=$file_id"""
        if (file_path != null) result += """file_path=${sanitize(file_path)}"""
        if (block != null) result += """block=$block"""
        if (allow_upload != null) result += """allow_upload=$allow_upload"""
        if (launch_counter != null) result += """launch_counter=$launch_counter"""
        return result.joinToString(prefix = "Custody{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(block = true) changes only that one
     * field.
     */
    fun copy(
        file_id: ByteString? = this.file_id,
        file_path: String? = this.file_path,
        block: Boolean? = this.block,
        allow_upload: Boolean? = this.allow_upload,
        launch_counter: Int? = this.launch_counter,
        unknownFields: ByteString = this.unknownFields
    ): Custody = Custody(file_id, file_path, block, allow_upload, launch_counter, unknownFields)

    /**
     * A mutable mirror of the message whose setters return this, so calls can be chained before
     * build().
     */
    class Builder : Message.Builder<Custody, Builder>() {
        @JvmField
        var file_id: ByteString? = null

        @JvmField
        var file_path: String? = null

        @JvmField
        var block: Boolean? = null

        @JvmField
        var allow_upload: Boolean? = null

        @JvmField
        var launch_counter: Int? = null

        /**
         * file_id of a custodied file
         */
        fun file_id(file_id: ByteString?): Builder {
            this.file_id = file_id
            return this
        }

        /**
         * file_path of a custodied file
         */
        fun file_path(file_path: String?): Builder {
            this.file_path = file_path
            return this
        }

        fun block(block: Boolean?): Builder {
            this.block = block
            return this
        }

        fun allow_upload(allow_upload: Boolean?): Builder {
            this.allow_upload = allow_upload
            return this
        }

        fun launch_counter(launch_counter: Int?): Builder {
            this.launch_counter = launch_counter
            return this
        }

        // buildUnknownFields() gathers whatever addUnknownFields received, for example from
        // newBuilder().
        override fun build(): Custody = Custody(
            file_id = file_id,
            file_path = file_path,
            block = block,
            allow_upload = allow_upload,
            launch_counter = launch_counter,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Custody> = object : ProtoAdapter<Custody>(
            FieldEncoding.LENGTH_DELIMITED, 
            Custody::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.Custody", 
            Syntax.PROTO_2, 
            null
        ) {
            // Null fields add 0 bytes. For example, block = true costs 2 bytes (one tag byte and
            // one value byte), and a 3-byte file_id costs 5 (tag, length, payload). The raw
            // unknownFields bytes are added as they are, to match encode.
            override fun encodedSize(value: Custody): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.file_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.file_path)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.block)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.allow_upload)
                // UINT32 is held in a Kotlin Int, so a counter above Int.MAX_VALUE shows up as a
                // negative number.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.launch_counter)
                return size
            }

            // Known fields are written in tag order and null ones are skipped. Unknown bytes are
            // appended last, so after a round trip they follow the known fields.
            override fun encode(writer: ProtoWriter, value: Custody) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.file_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.file_path)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.block)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.allow_upload)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.launch_counter)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Custody {
                var file_id: ByteString? = null
                var file_path: String? = null
                var block: Boolean? = null
                var allow_upload: Boolean? = null
                var launch_counter: Int? = null
                // forEachTag returns the bytes gathered by readUnknownField. Each assignment
                // overwrites the one before, so if a tag appears twice, the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> file_id = ProtoAdapter.BYTES.decode(reader)
                        2 -> file_path = ProtoAdapter.STRING.decode(reader)
                        4 -> block = ProtoAdapter.BOOL.decode(reader)
                        5 -> allow_upload = ProtoAdapter.BOOL.decode(reader)
                        6 -> launch_counter = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Custody(
                    file_id = file_id,
                    file_path = file_path,
                    block = block,
                    allow_upload = allow_upload,
                    launch_counter = launch_counter,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. Every known field, file_path included, is kept
            // as it is.
            override fun redact(value: Custody): Custody = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Message is Serializable, and this fixes the serialized form's version.
         */
        private const val serialVersionUID: Long = 0L
    }
}
