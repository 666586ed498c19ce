/*
 * Holds one segmentation algo message with an optional segment name (tag 1), optional nested
 * SegAlgoSettings (tag 2) and any unrecognized wire bytes. Instances are immutable, so changes go
 * through newBuilder or copy, and Builder.build attaches the unknown fields added to the builder.
 * The companion ADAPTER converts the object to and from proto2 bytes: encodedSize must agree with
 * what encode writes, and decode rebuilds an instance from a reader. Equality and hashing cover
 * both fields and the unknown bytes.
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
import okio.ByteString

/**
 * Defines a segmentation algo.
 */
class SegmentationAlgo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val segment: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.SegAlgoSettings#ADAPTER",
  )
  @JvmField
  val settings: SegAlgoSettings? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SegmentationAlgo, SegmentationAlgo.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown fields over so that a rebuilt message re-encodes the bytes it was decoded
   * with.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.segment = segment
    builder.settings = settings
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SegmentationAlgo) return false
    if (unknownFields != other.unknownFields) return false
    if (segment != other.segment) return false
    if (settings != other.settings) return false
    return true
  }

  /**
   * Caches the hash in the base class field, where 0 means not yet computed, so a message whose
   * hash really is 0 is recomputed on each call. A null field hashes as 0, so with segment and
   * settings both null the result is unknownFields.hashCode() * 37 * 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + segment.hashCode()
      result = result * 37 + settings.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, for example SegmentationAlgo{segment=...}, and runs segment
   * through sanitize first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (segment != null) result += """segment=${sanitize(segment)}"""
    if (settings != null) result += """settings=$settings"""
    return result.joinToString(prefix = "SegmentationAlgo{", separator = ", ", postfix = "}")
  }

  fun copy(
    segment: String? = this.segment,
    settings: SegAlgoSettings? = this.settings,
    unknownFields: ByteString = this.unknownFields
  ): SegmentationAlgo = SegmentationAlgo(segment, settings, unknownFields)

  class Builder : Message.Builder<SegmentationAlgo, Builder>() {
    @JvmField
    var segment: String? = null

    @JvmField
    var settings: SegAlgoSettings? = null

    fun segment(segment: String?): Builder {
      this.segment = segment
      return this
    }

    fun settings(settings: SegAlgoSettings?): Builder {
      this.settings = settings
      return this
    }

    override fun build(): SegmentationAlgo = SegmentationAlgo(
      segment = segment,
      settings = settings,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SegmentationAlgo> = object : ProtoAdapter<SegmentationAlgo>(
      FieldEncoding.LENGTH_DELIMITED, 
      SegmentationAlgo::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SegmentationAlgo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds up the same pieces that encode writes: tagged segment, tagged settings and the raw
      // unknown bytes.
      override fun encodedSize(value: SegmentationAlgo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.segment)
        size += SegAlgoSettings.ADAPTER.encodedSizeWithTag(2, value.settings)
        return size
      }

      // Writes the known fields in tag order, then appends the saved unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, value: SegmentationAlgo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.segment)
        SegAlgoSettings.ADAPTER.encodeWithTag(writer, 2, value.settings)
        writer.writeBytes(value.unknownFields)
      }

      // When a tag repeats, the later value overwrites the earlier one, so the last segment or
      // settings on the wire wins. Unrecognized tags are collected into the bytes that forEachTag
      // returns.
      override fun decode(reader: ProtoReader): SegmentationAlgo {
        var segment: String? = null
        var settings: SegAlgoSettings? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> segment = ProtoAdapter.STRING.decode(reader)
            2 -> settings = SegAlgoSettings.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SegmentationAlgo(
          segment = segment,
          settings = settings,
          unknownFields = unknownFields
        )
      }

      // Keeps segment as it is, redacts settings through its own adapter and drops the unknown
      // bytes.
      override fun redact(value: SegmentationAlgo): SegmentationAlgo = value.copy(
        settings = value.settings?.let(SegAlgoSettings.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
