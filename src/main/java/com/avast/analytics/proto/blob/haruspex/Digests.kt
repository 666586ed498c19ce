/*
 * Wraps a repeated string field of digests in a proto2 message and serializes it through the Wire
 * library. The constructor passes the given list through immutableCopyOf. Builder.sha256_digest
 * checks the elements for null before storing the list that build hands to the constructor. The
 * companion ADAPTER writes each element as a separate tag-1 record. On decode, it appends every
 * tag-1 value in arrival order and keeps any other tag as unknownFields.
 */
package com.avast.analytics.proto.blob.haruspex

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
import kotlin.jvm.JvmField

class Digests(
    sha256_digest: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Digests, Digests.Builder>(ADAPTER, unknownFields) {
  /**
   * A repeated field has no null state: an empty list means no digests, and the encoded form then
   * contains no tag-1 record at all.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val sha256_digest: List<String> = immutableCopyOf("sha256_digest", sha256_digest)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sha256_digest  = sha256_digest
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Digests) return false
    if (unknownFields != other.unknownFields) return false
    if (sha256_digest != other.sha256_digest) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sha256_digest.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, so a message without digests or unknown data prints as
    // Digests{}.
    if (sha256_digest.isNotEmpty()) result += """sha256_digest=${sanitize(sha256_digest)}"""
    return result.joinToString(prefix = "Digests{", separator = ", ", postfix = "}")
  }

  fun copy(sha256_digest: List<String> = this.sha256_digest, unknownFields: ByteString =
      this.unknownFields): Digests = Digests(sha256_digest, unknownFields)

  class Builder : Message.Builder<Digests, Builder>() {
    @JvmField
    var sha256_digest: List<String> = emptyList()

    fun sha256_digest(sha256_digest: List<String>): Builder {
      // Checks the elements for null before storing the list. This matters for Java callers, who
      // can pass nulls despite the non-null element type.
      checkElementsNotNull(sha256_digest)
      this.sha256_digest = sha256_digest
      return this
    }

    public override fun build(): Digests = Digests(sha256_digest, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Digests> = object : ProtoAdapter<Digests>(
      FieldEncoding.LENGTH_DELIMITED, 
      Digests::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.Digests", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Digests): Int {
        var size = value.unknownFields.size
        // Every element costs its own key byte, length prefix and data. Example: two 64-character
        // digests take 2 × (1 + 1 + 64) = 132 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.sha256_digest)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Digests) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.sha256_digest)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Digests {
        val sha256_digest = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record adds one element, so the list follows the order on the wire and
            // keeps duplicates.
            1 -> sha256_digest.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Digests(
          sha256_digest = sha256_digest,
          unknownFields = unknownFields
        )
      }

      // Keeps every digest and clears only unknownFields.
      override fun redact(value: Digests): Digests = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
