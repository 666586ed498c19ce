/*
 * Wraps one optional DetailedFileHit as a proto2 message and keeps any fields it does not
 * recognise as raw bytes, so they survive a decode followed by a re-encode. Instances are
 * immutable, and changes go through newBuilder or copy. The companion ADAPTER sizes, writes, reads
 * and redacts the message, and it hands the nested value to DetailedFileHit.ADAPTER.
 */
package com.avast.viruslab.scavenger.filehits

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

class FileHit(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.viruslab.scavenger.filehits.DetailedFileHit#ADAPTER"
  )
  @JvmField
  val detailed_hit: DetailedFileHit? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FileHit, FileHit.Builder>(ADAPTER, unknownFields) {
  /**
   * Puts the current field and the raw unknown bytes into a fresh Builder, so calling build() on
   * it gives back an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.detailed_hit = detailed_hit
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two hits with the same detailed_hit but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileHit) return false
    if (unknownFields != other.unknownFields) return false
    if (detailed_hit != other.detailed_hit) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is recomputed on each call and gets the same value.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (detailed_hit?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null detailed_hit is left out, so an empty message prints as FileHit{}.
    if (detailed_hit != null) result += """detailed_hit=$detailed_hit"""
    return result.joinToString(prefix = "FileHit{", separator = ", ", postfix = "}")
  }

  fun copy(
    detailed_hit: DetailedFileHit? = this.detailed_hit,
    unknownFields: ByteString = this.unknownFields
  ): FileHit = FileHit(detailed_hit, unknownFields)

  class Builder : Message.Builder<FileHit, Builder>() {
    @JvmField
    var detailed_hit: DetailedFileHit? = null

    fun detailed_hit(detailed_hit: DetailedFileHit?): Builder {
      this.detailed_hit = detailed_hit
      return this
    }

    override fun build(): FileHit = FileHit(
      detailed_hit = detailed_hit,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FileHit> = object : ProtoAdapter<FileHit>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileHit::class, 
      "type.googleapis.com/com.avast.viruslab.scavenger.filehits.FileHit", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: FileHit): Int {
        var size = value.unknownFields.size
        // This must agree with encode: tag 1 plus the nested message's bytes, or nothing added
        // when detailed_hit is null.
        size += DetailedFileHit.ADAPTER.encodedSizeWithTag(1, value.detailed_hit)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FileHit) {
        DetailedFileHit.ADAPTER.encodeWithTag(writer, 1, value.detailed_hit)
        // Unknown bytes are written after the known field, so re-encoded output can order fields
        // differently from the bytes that were decoded.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FileHit {
        var detailed_hit: DetailedFileHit? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, each decoded value replaces the one before, and the
            // last one is kept.
            1 -> detailed_hit = DetailedFileHit.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FileHit(
          detailed_hit = detailed_hit,
          unknownFields = unknownFields
        )
      }

      // Redaction goes into the nested hit through its own adapter and also clears the unknown
      // bytes.
      override fun redact(value: FileHit): FileHit = value.copy(
        detailed_hit = value.detailed_hit?.let(DetailedFileHit.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
