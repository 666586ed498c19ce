/*
 * Holds a proto2 message with two optional strings, an optional 64-bit integer and a repeated list
 * of ActionDetailsKeyValue entries, and converts it to and from protobuf wire format through the
 * Wire runtime. The companion ADAPTER computes sizes, encodes, decodes and redacts, and hands each
 * list element to ActionDetailsKeyValue.ADAPTER. Instances are immutable: Builder gives a mutable
 * way to assemble one, and newBuilder or copy make altered copies. Tags the decoder does not know
 * are kept in unknownFields, so they survive a decode and re-encode.
 */
package com.avast.analytics.v4.proto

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

class ActionDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val report_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ret_code: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val duration_time: Long? = null,
  details: List<ActionDetailsKeyValue> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ActionDetails, ActionDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * The constructor takes details as a plain parameter so that this property can hold an immutable
   * copy; later changes to the caller's list do not show up here.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.ActionDetailsKeyValue#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val details: List<ActionDetailsKeyValue> = immutableCopyOf("details", details)

  /**
   * Copies every field, including the preserved unknown bytes, so that calling build on the result
   * right away gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.report_id = report_id
    builder.ret_code = ret_code
    builder.duration_time = duration_time
    builder.details = details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared as well, so two messages with the same known fields but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActionDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (report_id != other.report_id) return false
    if (ret_code != other.ret_code) return false
    if (duration_time != other.duration_time) return false
    if (details != other.details) return false
    return true
  }

  /**
   * The inherited hashCode field caches the value, and 0 means it has not been computed yet. A
   * hash that really comes out as 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (report_id?.hashCode() ?: 0)
      result = result * 37 + (ret_code?.hashCode() ?: 0)
      result = result * 37 + (duration_time?.hashCode() ?: 0)
      result = result * 37 + details.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only fields that are set are listed, and strings pass through sanitize; a message with nothing
   * set prints as ActionDetails{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (report_id != null) result += """report_id=${sanitize(report_id)}"""
    if (ret_code != null) result += """ret_code=${sanitize(ret_code)}"""
    if (duration_time != null) result += """duration_time=$duration_time"""
    if (details.isNotEmpty()) result += """details=$details"""
    return result.joinToString(prefix = "ActionDetails{", separator = ", ", postfix = "}")
  }

  /**
   * The result goes through the constructor, so the details list is copied again rather than
   * shared.
   */
  fun copy(
    report_id: String? = this.report_id,
    ret_code: String? = this.ret_code,
    duration_time: Long? = this.duration_time,
    details: List<ActionDetailsKeyValue> = this.details,
    unknownFields: ByteString = this.unknownFields
  ): ActionDetails = ActionDetails(report_id, ret_code, duration_time, details, unknownFields)

  class Builder : Message.Builder<ActionDetails, Builder>() {
    @JvmField
    var report_id: String? = null

    @JvmField
    var ret_code: String? = null

    @JvmField
    var duration_time: Long? = null

    @JvmField
    var details: List<ActionDetailsKeyValue> = emptyList()

    fun report_id(report_id: String?): Builder {
      this.report_id = report_id
      return this
    }

    fun ret_code(ret_code: String?): Builder {
      this.ret_code = ret_code
      return this
    }

    fun duration_time(duration_time: Long?): Builder {
      this.duration_time = duration_time
      return this
    }

    // Rejects a list that contains null elements; assigning the public field directly skips this
    // check.
    fun details(details: List<ActionDetailsKeyValue>): Builder {
      checkElementsNotNull(details)
      this.details = details
      return this
    }

    // buildUnknownFields gathers any bytes added through addUnknownFields, such as those carried
    // over by newBuilder.
    override fun build(): ActionDetails {
      return ActionDetails(
        report_id = report_id,
        ret_code = ret_code,
        duration_time = duration_time,
        details = details,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ActionDetails> = object : ProtoAdapter<ActionDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActionDetails::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.ActionDetails",
      Syntax.PROTO_2,
      null
    ) {
      // A null field adds 0 bytes. For example, duration_time = 5 costs one tag byte plus one
      // varint byte, which is 2, while any negative value takes a 10-byte varint. This total must
      // match what encode writes.
      override fun encodedSize(value: ActionDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.report_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ret_code)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.duration_time)
        size += ActionDetailsKeyValue.ADAPTER.asRepeated().encodedSizeWithTag(4, value.details)
        return size
      }

      // Fields are written in tag order, and each details element is written as its own tag-4
      // record. Preserved unknown bytes always go last, so their original position in the input is
      // not kept.
      override fun encode(writer: ProtoWriter, value: ActionDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.report_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ret_code)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.duration_time)
        ActionDetailsKeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.details)
        writer.writeBytes(value.unknownFields)
      }

      // If a scalar tag appears more than once, the last value wins. Each tag-4 record is appended
      // to the list, and any other tag is stored in unknownFields.
      override fun decode(reader: ProtoReader): ActionDetails {
        var report_id: String? = null
        var ret_code: String? = null
        var duration_time: Long? = null
        val details = mutableListOf<ActionDetailsKeyValue>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> report_id = ProtoAdapter.STRING.decode(reader)
            2 -> ret_code = ProtoAdapter.STRING.decode(reader)
            3 -> duration_time = ProtoAdapter.INT64.decode(reader)
            4 -> details.add(ActionDetailsKeyValue.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ActionDetails(
          report_id = report_id,
          ret_code = ret_code,
          duration_time = duration_time,
          details = details,
          unknownFields = unknownFields
        )
      }

      // Drops the unknown bytes and redacts each list element through its own adapter. The scalar
      // fields are kept unchanged, because none of them is marked as redacted.
      override fun redact(value: ActionDetails): ActionDetails = value.copy(
        details = value.details.redactElements(ActionDetailsKeyValue.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
