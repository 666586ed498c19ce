/*
 * Immutable proto2 message that carries a repeated list of detailed YARA hits under tag 1, an
 * optional updated string under tag 2, and the raw bytes of any unrecognized fields. Instances
 * come from the constructor, from copy, or from the mutable Builder, whose build() adds the
 * collected unknown fields. The companion ADAPTER handles wire encoding and decoding. Because
 * decode keeps unrecognized tags, a later encode writes them back out.
 */
package com.avast.viruslab.scavenger.filehits

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import kotlin.jvm.JvmField

import okio.ByteString

class YaraFileHitsDetails(
  hits: List<DetailedYaraHit> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val updated: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<YaraFileHitsDetails, YaraFileHitsDetails.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.viruslab.scavenger.filehits.DetailedYaraHit#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The constructor argument is copied into an immutable list, so later changes to the caller's
   * list do not show up here.
   */
  @JvmField
  val hits: List<DetailedYaraHit> = immutableCopyOf("hits", hits)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hits = hits
    builder.updated = updated
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is YaraFileHitsDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (hits != other.hits) return false
    if (updated != other.updated) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The result is cached in the base class field, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + hits.hashCode()
      // A null updated adds 0. For example, with empty hits (list hash 1) the result is
      // (unknownFields.hashCode() * 37 + 1) * 37.
      result = result * 37 + (updated?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Fields left at their defaults are omitted, so an empty message prints as
    // YaraFileHitsDetails{}.
    if (hits.isNotEmpty()) result += """hits=$hits"""
    if (updated != null) result += """updated=${sanitize(updated)}"""
    return result.joinToString(prefix = "YaraFileHitsDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    hits: List<DetailedYaraHit> = this.hits,
    updated: String? = this.updated,
    unknownFields: ByteString = this.unknownFields
  ): YaraFileHitsDetails = YaraFileHitsDetails(hits, updated, unknownFields)

  class Builder : Message.Builder<YaraFileHitsDetails, Builder>() {
    @JvmField
    var hits: List<DetailedYaraHit> = emptyList()

    @JvmField
    var updated: String? = null

    fun hits(hits: List<DetailedYaraHit>) = apply {
      // A list containing null is rejected here. Assigning the public field directly skips this
      // check.
      checkElementsNotNull(hits)
      this.hits = hits
    }

    fun updated(updated: String?) = apply {
      this.updated = updated
    }

    override fun build(): YaraFileHitsDetails = YaraFileHitsDetails(
      hits = hits,
      updated = updated,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<YaraFileHitsDetails> = object : ProtoAdapter<YaraFileHitsDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      YaraFileHitsDetails::class, 
      "type.googleapis.com/com.avast.viruslab.scavenger.filehits.YaraFileHitsDetails", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: YaraFileHitsDetails): Int {
        var size = value.unknownFields.size
        // Each hit is sized with its own tag and length prefix, so an empty list adds 0 bytes.
        size += DetailedYaraHit.ADAPTER.asRepeated().encodedSizeWithTag(1, value.hits)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.updated)
        return size
      }

      override fun encode(writer: ProtoWriter, value: YaraFileHitsDetails) {
        DetailedYaraHit.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.hits)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.updated)
        // Unknown field bytes are always written after tags 1 and 2, whatever their original
        // position.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): YaraFileHitsDetails {
        var updated: String? = null
        val hits = mutableListOf<DetailedYaraHit>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one hit. If tag 2 appears more than once, only the
            // last string read is kept.
            1 -> hits.add(DetailedYaraHit.ADAPTER.decode(reader))
            2 -> updated = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return YaraFileHitsDetails(
          hits = hits,
          updated = updated,
          unknownFields = unknownFields
        )
      }

      // Each hit is redacted through its own adapter and unknown fields are dropped. updated is
      // kept unchanged.
      override fun redact(value: YaraFileHitsDetails): YaraFileHitsDetails = value.copy(
        hits = value.hits.redactElements(DetailedYaraHit.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
