/*
 * Holds a proto2 message with three optional fields (a nested submit entry, an unsigned 32-bit
 * detection number and a nested file version) and converts it to and from the protobuf wire
 * format. Instances are immutable. Changes go through copy, or through newBuilder, which seeds a
 * mutable Builder whose build makes a fresh instance. The companion ADAPTER does all the byte
 * work: encodedSize and encode write tags 1 to 3 in order and then replay any unknown bytes.
 * decode rebuilds an instance from the tags and keeps unrecognised ones, so a round trip preserves
 * them.
 */
package com.avast.analytics.proto.blob

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field is nullable, and null means the tag was absent. Unrecognised tags read during
 * decoding are carried in unknownFields.
 */
class SubmitGame(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.SubmitEntry#ADAPTER"
  )
  @JvmField
  val submit_entry: SubmitEntry? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val detection_version: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.FileVersion#ADAPTER"
  )
  @JvmField
  val gaming_mode_version: FileVersion? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SubmitGame, SubmitGame.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.submit_entry = submit_entry
    builder.detection_version = detection_version
    builder.gaming_mode_version = gaming_mode_version
    // Unknown bytes are copied as well, so calling build on the returned builder keeps them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubmitGame) return false
    // Unknown bytes take part in equality, so two instances with the same known fields but
    // different unrecognised tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (submit_entry != other.submit_entry) return false
    if (detection_version != other.detection_version) return false
    if (gaming_mode_version != other.gaming_mode_version) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the base class, with 0 meaning not yet computed, so a result that
    // happens to be 0 is recomputed on each call. Each step multiplies by 37 and adds the next
    // field's hash, or 0 for null. For example, a running value of 2 and a field hash of 5 give
    // 2*37+5 = 79.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (submit_entry?.hashCode() ?: 0)
      result = result * 37 + (detection_version?.hashCode() ?: 0)
      result = result * 37 + (gaming_mode_version?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields are left out, so an empty message prints as SubmitGame{}. Nested messages print
    // through their own toString.
    val result = mutableListOf<String>()
    if (submit_entry != null) result += """submit_entry=$submit_entry"""
    if (detection_version != null) result += """detection_version=$detection_version"""
    if (gaming_mode_version != null) result += """gaming_mode_version=$gaming_mode_version"""
    return result.joinToString(prefix = "SubmitGame{", separator = ", ", postfix = "}")
  }

  fun copy(
    submit_entry: SubmitEntry? = this.submit_entry,
    detection_version: Int? = this.detection_version,
    gaming_mode_version: FileVersion? = this.gaming_mode_version,
    unknownFields: ByteString = this.unknownFields
  ): SubmitGame = SubmitGame(submit_entry, detection_version, gaming_mode_version, unknownFields)

  /**
   * This is the mutable counterpart filled by newBuilder. Its setters return the same builder, so
   * calls can be chained before build.
   */
  class Builder : Message.Builder<SubmitGame, Builder>() {
    @JvmField
    var submit_entry: SubmitEntry? = null

    @JvmField
    var detection_version: Int? = null

    @JvmField
    var gaming_mode_version: FileVersion? = null

    fun submit_entry(submit_entry: SubmitEntry?): Builder {
      this.submit_entry = submit_entry
      return this
    }

    fun detection_version(detection_version: Int?): Builder {
      this.detection_version = detection_version
      return this
    }

    fun gaming_mode_version(gaming_mode_version: FileVersion?): Builder {
      this.gaming_mode_version = gaming_mode_version
      return this
    }

    override fun build(): SubmitGame = SubmitGame(
      submit_entry,
      detection_version,
      gaming_mode_version,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SubmitGame> = object : ProtoAdapter<SubmitGame>(
      FieldEncoding.LENGTH_DELIMITED, 
      SubmitGame::class, 
      "type.googleapis.com/asw.gamingmode.proto.SubmitGame", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds no bytes, so the size is the unknown bytes plus the tagged encodings of
      // the fields that are set. It has to match exactly what encode writes.
      override fun encodedSize(value: SubmitGame): Int {
        var size = value.unknownFields.size
        size += SubmitEntry.ADAPTER.encodedSizeWithTag(1, value.submit_entry)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.detection_version)
        size += FileVersion.ADAPTER.encodedSizeWithTag(3, value.gaming_mode_version)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SubmitGame) {
        SubmitEntry.ADAPTER.encodeWithTag(writer, 1, value.submit_entry)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.detection_version)
        FileVersion.ADAPTER.encodeWithTag(writer, 3, value.gaming_mode_version)
        // Unknown bytes go last, after the known tags, and are written as they were read, already
        // encoded.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SubmitGame {
        var submit_entry: SubmitEntry? = null
        var detection_version: Int? = null
        var gaming_mode_version: FileVersion? = null
        // forEachTag reads tags until the message ends and returns the bytes collected by
        // readUnknownField. If a tag repeats, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> submit_entry = SubmitEntry.ADAPTER.decode(reader)
            // UINT32 values land in a signed Int, so numbers above 2147483647 come out negative.
            // For example, 4294967295 reads as -1.
            2 -> detection_version = ProtoAdapter.UINT32.decode(reader)
            3 -> gaming_mode_version = FileVersion.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SubmitGame(
          submit_entry = submit_entry,
          detection_version = detection_version,
          gaming_mode_version = gaming_mode_version,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into both nested messages and drops the unknown bytes.
      // detection_version is kept as it is.
      override fun redact(value: SubmitGame): SubmitGame = value.copy(
        submit_entry = value.submit_entry?.let(SubmitEntry.ADAPTER::redact),
        gaming_mode_version = value.gaming_mode_version?.let(FileVersion.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
