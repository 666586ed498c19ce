/*
 * Holds the outcome of a spoofing command as two optional text fields, the resulting strategy and
 * the reason no spoofing happened, and converts it to and from protobuf bytes. Instances are
 * immutable: changes go through copy, or through newBuilder, which seeds a Builder whose build
 * makes a new message. The companion ADAPTER does all the wire work. encodedSize and encode write
 * tags 1 and 2 followed by any unknown bytes, and decode reads them back. Unrecognised tags are
 * kept as unknownFields, so they survive a decode and re-encode round trip.
 */
package com.avast.analytics.netid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

/**
 * Both fields are nullable and default to null, which means absent: a null field is neither
 * encoded nor printed.
 */
class SpoofingCommandSummary(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val resulting_spoofing_strategy: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val no_spoofing_reason: String? = null,
  unknownFields: ByteString = ByteString.EMPTY) : Message<SpoofingCommandSummary, SpoofingCommandSummary.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.resulting_spoofing_strategy = resulting_spoofing_strategy
    builder.no_spoofing_reason = no_spoofing_reason
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same strings but different
   * unrecognised fields are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpoofingCommandSummary) return false
    if (unknownFields != other.unknownFields) return false
    if (resulting_spoofing_strategy != other.resulting_spoofing_strategy) return false
    if (no_spoofing_reason != other.no_spoofing_reason) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * hash that really comes out as 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (resulting_spoofing_strategy?.hashCode() ?: 0)
      result = result * 37 + (no_spoofing_reason?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an empty message prints as SpoofingCommandSummary{}; string
   * values pass through sanitize before printing.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (resulting_spoofing_strategy != null)
        result += "resulting_spoofing_strategy=${sanitize(resulting_spoofing_strategy)}"
    if (no_spoofing_reason != null)
        result += "no_spoofing_reason=${sanitize(no_spoofing_reason)}"
    return result.joinToString(prefix = "SpoofingCommandSummary{", separator = ", ", postfix = "}")
  }

  fun copy(
    resulting_spoofing_strategy: String? = this.resulting_spoofing_strategy,
    no_spoofing_reason: String? = this.no_spoofing_reason,
    unknownFields: ByteString = this.unknownFields,
  ): SpoofingCommandSummary = SpoofingCommandSummary(
    resulting_spoofing_strategy = resulting_spoofing_strategy,
    no_spoofing_reason = no_spoofing_reason,
    unknownFields = unknownFields
  )

  /**
   * The fields are public for Java callers, and each setter returns the builder so calls can be
   * chained before build.
   */
  class Builder : Message.Builder<SpoofingCommandSummary, Builder>() {
    @JvmField
    var resulting_spoofing_strategy: String? = null

    @JvmField
    var no_spoofing_reason: String? = null

    fun resulting_spoofing_strategy(resulting_spoofing_strategy: String?): Builder {
      this.resulting_spoofing_strategy = resulting_spoofing_strategy
      return this
    }

    fun no_spoofing_reason(no_spoofing_reason: String?): Builder {
      this.no_spoofing_reason = no_spoofing_reason
      return this
    }

    public override fun build(): SpoofingCommandSummary = SpoofingCommandSummary(
      resulting_spoofing_strategy = resulting_spoofing_strategy,
      no_spoofing_reason = no_spoofing_reason,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SpoofingCommandSummary> = object :
        ProtoAdapter<SpoofingCommandSummary>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpoofingCommandSummary::class, 
      "type.googleapis.com/com.avast.analytics.netid.SpoofingCommandSummary", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must agree with encode field for field. A null field adds 0;
      // resulting_spoofing_strategy "abc" adds 5 bytes: one tag byte, one length byte and three
      // characters.
      public override fun encodedSize(`value`: SpoofingCommandSummary): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.resulting_spoofing_strategy)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.no_spoofing_reason)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: SpoofingCommandSummary) {
        // Known fields go out in tag order and unknown bytes are appended after them, which is the
        // same total that encodedSize counts.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.resulting_spoofing_strategy)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.no_spoofing_reason)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): SpoofingCommandSummary {
        var resulting_spoofing_strategy: String? = null
        var no_spoofing_reason: String? = null
        // If a tag repeats, the later value overwrites the earlier one; any other tag is read by
        // readUnknownField and collected into the unknown bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> resulting_spoofing_strategy = ProtoAdapter.STRING.decode(reader)
            2 -> no_spoofing_reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpoofingCommandSummary(
          resulting_spoofing_strategy = resulting_spoofing_strategy,
          no_spoofing_reason = no_spoofing_reason,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; both strings are kept unchanged.
      public override fun redact(`value`: SpoofingCommandSummary): SpoofingCommandSummary =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
