/*
 * Holds one proto2 message with two optional strings, mx_tiles at tag 1 and mx_tile at tag 2, plus
 * any unrecognised bytes read from the wire. Instances come from the constructor, from
 * Builder.build or from ADAPTER.decode, and newBuilder, copy and build move both strings and the
 * unknown bytes between message and builder. ADAPTER writes tag 1, then tag 2, then the unknown
 * bytes, and its encodedSize has to match that byte count exactly.
 */
package com.avast.analytics.proto.blob.matrixcard

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class MatrixCardSetup(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mx_tiles: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mx_tile: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MatrixCardSetup, MatrixCardSetup.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.mx_tiles = mx_tiles
        builder.mx_tile = mx_tile
        // Keeps unknown bytes so they survive a newBuilder().build() round trip.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MatrixCardSetup) return false
        // Unknown fields count toward equality, so messages that differ only in unrecognised bytes
        // are unequal.
        if (unknownFields != other.unknownFields) return false
        if (mx_tiles != other.mx_tiles) return false
        if (mx_tile != other.mx_tile) return false
        return true
    }

    override fun hashCode(): Int {
        // Computed once and cached in Message, with 0 meaning not yet computed; each null string
        // adds 0 before the next multiply by 37.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (mx_tiles?.hashCode() ?: 0)
            result = result * 37 + (mx_tile?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both strings go through sanitize before they are placed in the text, and null fields are
        // left out entirely.
        if (mx_tiles != null) result += """mx_tiles=${sanitize(mx_tiles)}"""
        if (mx_tile != null) result += """mx_tile=${sanitize(mx_tile)}"""
        return result.joinToString(prefix = "MatrixCardSetup{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument that is left out keeps this message's current value, unknown bytes included.
     */
    fun copy(mx_tiles: String? = this.mx_tiles, mx_tile: String? = this.mx_tile,
            unknownFields: ByteString = this.unknownFields): MatrixCardSetup =
            MatrixCardSetup(mx_tiles, mx_tile, unknownFields)

    class Builder : Message.Builder<MatrixCardSetup, Builder>() {
        @JvmField
        var mx_tiles: String? = null

        @JvmField
        var mx_tile: String? = null

        fun mx_tiles(mx_tiles: String?): Builder {
            this.mx_tiles = mx_tiles
            return this
        }

        fun mx_tile(mx_tile: String?): Builder {
            this.mx_tile = mx_tile
            return this
        }

        // buildUnknownFields supplies the bytes collected through addUnknownFields.
        override fun build(): MatrixCardSetup = MatrixCardSetup(
          mx_tiles = mx_tiles,
          mx_tile = mx_tile,
          unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MatrixCardSetup> = object : ProtoAdapter<MatrixCardSetup>(
    FieldEncoding.LENGTH_DELIMITED, 
    MatrixCardSetup::class, 
    "type.googleapis.com/com.avast.analytics.proto.blob.matrixcard.MatrixCardSetup", 
    Syntax.PROTO_2, 
    null
  ) {
            override fun encodedSize(value: MatrixCardSetup): Int {
                var size = value.unknownFields.size
                // A null string adds nothing. For example, mx_tile = "ab" costs one key byte (2 <<
                // 3 | 2 = 18), one length byte and two UTF-8 bytes, 4 bytes in all.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mx_tiles)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mx_tile)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MatrixCardSetup) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mx_tiles)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mx_tile)
                // Unknown bytes are always written after both known fields.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): MatrixCardSetup {
                var mx_tiles: String? = null
                var mx_tile: String? = null
                val token = reader.beginMessage()
                while (true) {
                  // If a tag repeats, the later value overwrites the earlier one.
                  when (val tag = reader.nextTag()) {
                    -1 -> break
                    1 -> mx_tiles = ProtoAdapter.STRING.decode(reader)
                    2 -> mx_tile = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                    }
                }
                return MatrixCardSetup(
                  mx_tiles = mx_tiles,
                  mx_tile = mx_tile,
                  unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only the unknown bytes are cleared, and both strings come through unchanged.
            override fun redact(value: MatrixCardSetup): MatrixCardSetup = value.copy(
        unknownFields = ByteString.EMPTY
            )
          }

        private const val serialVersionUID: Long = 0L
    }
}
