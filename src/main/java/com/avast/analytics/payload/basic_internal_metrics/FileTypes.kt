/*
 * Keeps two repeated string lists of file type labels as a read-only proto2 message, and converts
 * it to and from wire bytes with the Wire runtime. An instance is made by the constructor, by
 * copy(), by Builder.build() or by ADAPTER.decode(). newBuilder() turns an instance back into a
 * Builder so it can be edited and rebuilt. Record bytes with tags the decoder does not know are
 * kept in unknownFields, so they survive a decode–encode round trip.
 */
package com.avast.analytics.payload.basic_internal_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * With the default arguments, both lists are empty and there are no unknown bytes, so the message
 * encodes to zero bytes.
 */
class FileTypes(
    filetype_big: List<String> = emptyList(),
    filetype_fine: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FileTypes, FileTypes.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1, repeated string: each element is written as its own tag-1 record, in list order.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val filetype_big: List<String> = immutableCopyOf("filetype_big", filetype_big)

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val filetype_fine: List<String> = immutableCopyOf("filetype_fine", filetype_fine)

    /**
     * Moves the current lists and unknown bytes into a fresh Builder. To change a list, assign a
     * new list on the builder and call build(), because the lists held here are read-only.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.filetype_big = filetype_big
        builder.filetype_fine = filetype_fine
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages are equal only when their unknown bytes match and both lists match element by
     * element in order. So the same known data decoded from inputs that carry different extra
     * fields compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FileTypes) return false
        if (unknownFields != other.unknownFields) return false
        if (filetype_big != other.filetype_big) return false
        if (filetype_fine != other.filetype_fine) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed. If the
     * combined hash is 0, it is recomputed on every call, which gives the same answer because the
     * fields never change.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + filetype_big.hashCode()
            result = result * 37 + filetype_fine.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists are left out, so a message with both lists empty prints as FileTypes{}.
        if (filetype_big.isNotEmpty()) result += """filetype_big=${sanitize(filetype_big)}"""
        if (filetype_fine.isNotEmpty()) result += """filetype_fine=${sanitize(filetype_fine)}"""
        return result.joinToString(prefix = "FileTypes{", separator = ", ", postfix = "}")
    }

    fun copy(
        filetype_big: List<String> = this.filetype_big,
        filetype_fine: List<String> = this.filetype_fine,
        unknownFields: ByteString = this.unknownFields
    ): FileTypes = FileTypes(filetype_big, filetype_fine, unknownFields)

    class Builder : Message.Builder<FileTypes, Builder>() {
        @JvmField
        var filetype_big: List<String> = emptyList()

        @JvmField
        var filetype_fine: List<String> = emptyList()

        // checkElementsNotNull rejects a list that contains null before it is stored. Assigning
        // the public field directly skips this check.
        fun filetype_big(filetype_big: List<String>): Builder {
            checkElementsNotNull(filetype_big)
            this.filetype_big = filetype_big
            return this
        }

        fun filetype_fine(filetype_fine: List<String>): Builder {
            checkElementsNotNull(filetype_fine)
            this.filetype_fine = filetype_fine
            return this
        }

        // The unknown bytes collected through addUnknownFields are turned into a ByteString here,
        // together with the two lists.
        override fun build(): FileTypes = FileTypes(
            filetype_big = filetype_big,
            filetype_fine = filetype_fine,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FileTypes> = object : ProtoAdapter<FileTypes>(
            FieldEncoding.LENGTH_DELIMITED,
            FileTypes::class,
            "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.FileTypes",
            Syntax.PROTO_2,
            null
        ) {
            // Must count exactly what encode writes. Example: filetype_big = ["exe"] with
            // filetype_fine empty gives 1 key byte + 1 length byte + 3 text bytes = 5, and the
            // empty list adds nothing.
            override fun encodedSize(value: FileTypes): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.filetype_big)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.filetype_fine)
                return size
            }

            // Known fields are written in tag order and the unknown bytes last. A re-encoded
            // message can therefore order its bytes differently from the input it was decoded
            // from, while holding the same data.
            override fun encode(writer: ProtoWriter, value: FileTypes) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.filetype_big)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.filetype_fine)
                writer.writeBytes(value.unknownFields)
            }

            // Each tag-1 or tag-2 record appends one string, so elements keep their wire order
            // even when the two tags are interleaved. Any other tag goes to readUnknownField and
            // ends up in the ByteString that forEachTag returns.
            override fun decode(reader: ProtoReader): FileTypes {
                val filetype_big = mutableListOf<String>()
                val filetype_fine = mutableListOf<String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> filetype_big.add(ProtoAdapter.STRING.decode(reader))
                        2 -> filetype_fine.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FileTypes(
                    filetype_big = filetype_big,
                    filetype_fine = filetype_fine,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; both lists are kept as they are.
            override fun redact(value: FileTypes): FileTypes = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
