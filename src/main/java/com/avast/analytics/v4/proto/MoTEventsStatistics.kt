/*
 * Holds a proto2 message with two optional 64-bit integers and an optional nested MoTEvent, and
 * converts it to and from the wire format through the shared ADAPTER. Instances are immutable:
 * changes go through newBuilder or copy, and Builder.build creates a new instance. In the adapter,
 * encodedSize and encode handle tags 1 to 3 in the same order and then add any kept unknown
 * fields. decode collects each tag into locals and constructs the message once at the end.
 * Unrecognized tags survive a decode and re-encode round trip through unknownFields, while redact
 * drops them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class MoTEventsStatistics(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    public val time_from: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    public val time_to: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.MoTEvent#ADAPTER"
    )
    @JvmField
    public val mot_event: MoTEvent? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MoTEventsStatistics,
        MoTEventsStatistics.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the kept unknown fields, so building straight back yields a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.time_from = time_from
    builder.time_to = time_to
    builder.mot_event = mot_event
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MoTEventsStatistics) return false
    // Unknown fields count toward equality, so two messages with identical known fields but
    // different unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (time_from != other.time_from) return false
    if (time_to != other.time_to) return false
    if (mot_event != other.mot_event) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and zero means it has not been computed
    // yet. A message whose hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (time_from?.hashCode() ?: 0)
      result = result * 37 + (time_to?.hashCode() ?: 0)
      result = result * 37 + (mot_event?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an empty message prints as MoTEventsStatistics{}.
    if (time_from != null) result += """time_from=$time_from"""
    if (time_to != null) result += """time_to=$time_to"""
    if (mot_event != null) result += """mot_event=$mot_event"""
    return result.joinToString(prefix = "MoTEventsStatistics{", separator = ", ", postfix = "}")
  }

  fun copy(
    time_from: Long? = this.time_from,
    time_to: Long? = this.time_to,
    mot_event: MoTEvent? = this.mot_event,
    unknownFields: ByteString = this.unknownFields
  ): MoTEventsStatistics = MoTEventsStatistics(time_from, time_to, mot_event, unknownFields)

  class Builder : Message.Builder<MoTEventsStatistics, Builder>() {
    @JvmField
    public var time_from: Long? = null

    @JvmField
    public var time_to: Long? = null

    @JvmField
    public var mot_event: MoTEvent? = null

    fun time_from(time_from: Long?): Builder {
      this.time_from = time_from
      return this
    }

    fun time_to(time_to: Long?): Builder {
      this.time_to = time_to
      return this
    }

    fun mot_event(mot_event: MoTEvent?): Builder {
      this.mot_event = mot_event
      return this
    }

    public override fun build(): MoTEventsStatistics = MoTEventsStatistics(
        time_from,
        time_to,
        mot_event,
        buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MoTEventsStatistics> = object :
        ProtoAdapter<MoTEventsStatistics>(
        FieldEncoding.LENGTH_DELIMITED, 
        MoTEventsStatistics::class, 
        "type.googleapis.com/com.avast.analytics.v4.proto.MoTEventsStatistics", 
        Syntax.PROTO_2, 
        null
      ) {
      override fun encodedSize(`value`: MoTEventsStatistics): Int {
        // encodedSizeWithTag yields 0 for a null value, so only present fields add to the size, on
        // top of the raw unknown bytes.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.time_from)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.time_to)
        size += MoTEvent.ADAPTER.encodedSizeWithTag(3, value.mot_event)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MoTEventsStatistics) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.time_from)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_to)
        MoTEvent.ADAPTER.encodeWithTag(writer, 3, value.mot_event)
        // Unknown fields are written after all known tags, so their original position among the
        // known fields is not kept.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MoTEventsStatistics {
        var time_from: Long? = null
        var time_to: Long? = null
        var mot_event: MoTEvent? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later value overwrites the earlier one.
            1 -> time_from = ProtoAdapter.INT64.decode(reader)
            2 -> time_to = ProtoAdapter.INT64.decode(reader)
            3 -> mot_event = MoTEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MoTEventsStatistics(
          time_from = time_from,
          time_to = time_to,
          mot_event = mot_event,
          unknownFields = unknownFields
        )
      }

      // Only the nested event is redacted recursively; both time values are kept unchanged.
      override fun redact(`value`: MoTEventsStatistics): MoTEventsStatistics = value.copy(
        mot_event = value.mot_event?.let(MoTEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
