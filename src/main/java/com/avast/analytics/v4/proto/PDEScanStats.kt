/*
 * Holds one proto2 message with four optional fields: two unsigned 64-bit numbers and two strings.
 * It also keeps the raw bytes of any tags it does not know. Instances are immutable. Changes go
 * through copy, or through newBuilder, whose Builder collects values and makes a new message in
 * build. The companion ADAPTER does the wire work: encodedSize and encode walk tags 1 to 4 in
 * order and then append the kept unknown bytes. decode accepts tags in any order and puts
 * unrecognised ones into unknownFields, so a decode-then-encode round trip keeps fields this class
 * does not declare.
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
 * A null field means the tag was absent on the wire. UINT64 values are held in a signed Long, so
 * values of 2^63 and above come back as negative numbers.
 */
class PDEScanStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val overall_status: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val ipm_check_status: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val trace_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val promoted_action: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PDEScanStats, PDEScanStats.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
   * without changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.overall_status = overall_status
    builder.ipm_check_status = ipm_check_status
    builder.trace_id = trace_id
    builder.promoted_action = promoted_action
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality counts the kept unknown bytes as well as the four fields, so two messages with the
   * same declared values but different unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PDEScanStats) return false
    if (unknownFields != other.unknownFields) return false
    if (overall_status != other.overall_status) return false
    if (ipm_check_status != other.ipm_check_status) return false
    if (trace_id != other.trace_id) return false
    if (promoted_action != other.promoted_action) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. Fields
   * are folded in with multiplier 37, and a null field hashes to 0 through Kotlin's nullable
   * hashCode. If the total itself works out to 0, it is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + overall_status.hashCode()
      result = result * 37 + ipm_check_status.hashCode()
      result = result * 37 + trace_id.hashCode()
      result = result * 37 + promoted_action.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, e.g. PDEScanStats{overall_status=3, trace_id=abc}. Strings pass
   * through sanitize, numbers print as signed Long, and unknown bytes are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (overall_status != null)
      result += """overall_status=$overall_status"""
    if (ipm_check_status != null)
      result += """ipm_check_status=$ipm_check_status"""
    if (trace_id != null)
      result += """trace_id=${sanitize(trace_id)}"""
    if (promoted_action != null)
      result += """promoted_action=${sanitize(promoted_action)}"""
    return result.joinToString(prefix = "PDEScanStats{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(trace_id = null) clears just that field
   * and keeps everything else, unknown bytes included.
   */
  fun copy(
    overall_status: Long? = this.overall_status,
    ipm_check_status: Long? = this.ipm_check_status,
    trace_id: String? = this.trace_id,
    promoted_action: String? = this.promoted_action,
    unknownFields: ByteString = this.unknownFields,
  ): PDEScanStats = PDEScanStats(overall_status, ipm_check_status, trace_id, promoted_action,
      unknownFields)

  /**
   * Mutable staging area whose setters return this for chaining. Nothing is checked, since every
   * field is optional.
   */
  class Builder : Message.Builder<PDEScanStats, Builder>() {
    @JvmField
    var overall_status: Long? = null

    @JvmField
    var ipm_check_status: Long? = null

    @JvmField
    var trace_id: String? = null

    @JvmField
    var promoted_action: String? = null

    fun overall_status(overall_status: Long?): Builder {
      this.overall_status = overall_status
      return this
    }

    fun ipm_check_status(ipm_check_status: Long?): Builder {
      this.ipm_check_status = ipm_check_status
      return this
    }

    fun trace_id(trace_id: String?): Builder {
      this.trace_id = trace_id
      return this
    }

    fun promoted_action(promoted_action: String?): Builder {
      this.promoted_action = promoted_action
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    override fun build(): PDEScanStats = PDEScanStats(
      overall_status = overall_status,
      ipm_check_status = ipm_check_status,
      trace_id = trace_id,
      promoted_action = promoted_action,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * A shared codec that every instance receives through the Message constructor.
     * LENGTH_DELIMITED is how this message is framed when nested inside another.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PDEScanStats> = object : ProtoAdapter<PDEScanStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      PDEScanStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.PDEScanStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields add nothing, since encodedSizeWithTag returns 0 for null. For example, only
      // overall_status = 5 gives 1 tag byte plus 1 varint byte, so 2 when there are no unknown
      // bytes.
      override fun encodedSize(value: PDEScanStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.overall_status)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.ipm_check_status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.trace_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.promoted_action)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PDEScanStats) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.overall_status)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.ipm_check_status)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.trace_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.promoted_action)
        // Unknown bytes go last, after the declared tags, so their position in the output can
        // differ from where they were read.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PDEScanStats {
        var overall_status: Long? = null
        var ipm_check_status: Long? = null
        var trace_id: String? = null
        var promoted_action: String? = null
        // forEachTag loops until the message ends and returns the bytes gathered by
        // readUnknownField. If a known tag appears twice, the later value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> overall_status = ProtoAdapter.UINT64.decode(reader)
            2 -> ipm_check_status = ProtoAdapter.UINT64.decode(reader)
            3 -> trace_id = ProtoAdapter.STRING.decode(reader)
            4 -> promoted_action = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PDEScanStats(
          overall_status = overall_status,
          ipm_check_status = ipm_check_status,
          trace_id = trace_id,
          promoted_action = promoted_action,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all four declared fields, trace_id included, stay as
      // they are.
      override fun redact(value: PDEScanStats): PDEScanStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
