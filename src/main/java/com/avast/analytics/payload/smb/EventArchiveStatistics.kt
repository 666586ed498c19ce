/*
 * Defines an immutable proto2 message with nine optional fields (two enums, five strings and two
 * unsigned 64-bit numbers) together with the Wire ProtoAdapter that converts it to and from the
 * protobuf wire format. Instances come from the constructor, from copy, or from the mutable
 * Builder, and newBuilder turns an instance back into a Builder. Encoding sums and writes each
 * non-null field by its tag and then appends the preserved unknown bytes. Decoding reads tags in
 * any order and keeps unrecognized tags and unknown enum numbers in unknownFields, so they survive
 * a round trip. Equality and hashing cover every field plus unknownFields.
 */
package com.avast.analytics.payload.smb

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
 * Every field is nullable and defaults to null, which means absent on the wire. The tag numbers in
 * these annotations must match the numbers used in ADAPTER's encodedSize, encode and decode.
 */
public class EventArchiveStatistics(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.smb.EventType#ADAPTER",
  )
  @JvmField
  public val event_type: EventType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val alert_setting_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val status: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val device_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val created_date: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val created_by: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val resolved_date: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val resolved_by: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.payload.smb.Action#ADAPTER",
  )
  @JvmField
  public val action: Action? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EventArchiveStatistics, EventArchiveStatistics.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries unknownFields over as well, so a builder made from a decoded message still re-emits
   * fields this class does not recognize.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.alert_setting_id = alert_setting_id
    builder.status = status
    builder.device_id = device_id
    builder.created_date = created_date
    builder.created_by = created_by
    builder.resolved_date = resolved_date
    builder.resolved_by = resolved_by
    builder.action = action
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in the comparison, so two messages with equal known fields but
   * different preserved bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventArchiveStatistics) return false
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (alert_setting_id != other.alert_setting_id) return false
    if (status != other.status) return false
    if (device_id != other.device_id) return false
    if (created_date != other.created_date) return false
    if (created_by != other.created_by) return false
    if (resolved_date != other.resolved_date) return false
    if (resolved_by != other.resolved_by) return false
    if (action != other.action) return false
    return true
  }

  /**
   * super.hashCode caches the result, and 0 means not yet computed, so a message whose hash truly
   * comes out as 0 is recomputed on every call. Each step multiplies by 37 and adds the next
   * field's hash, with null adding 0. For example, with every field null the result is
   * unknownFields.hashCode() times 37 to the ninth power, in wrapping Int arithmetic.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (alert_setting_id?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (device_id?.hashCode() ?: 0)
      result = result * 37 + (created_date?.hashCode() ?: 0)
      result = result * 37 + (created_by?.hashCode() ?: 0)
      result = result * 37 + (resolved_date?.hashCode() ?: 0)
      result = result * 37 + (resolved_by?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, strings pass through sanitize, and numbers and enums print as they
   * are. unknownFields never appear in the output. For example, a message with only created_date =
   * 5 prints EventArchiveStatistics{created_date=5}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    if (alert_setting_id != null) result += """alert_setting_id=${sanitize(alert_setting_id)}"""
    if (status != null) result += """status=${sanitize(status)}"""
    if (device_id != null) result += """device_id=${sanitize(device_id)}"""
    if (created_date != null) result += """created_date=$created_date"""
    if (created_by != null) result += """created_by=${sanitize(created_by)}"""
    if (resolved_date != null) result += """resolved_date=$resolved_date"""
    if (resolved_by != null) result += """resolved_by=${sanitize(resolved_by)}"""
    if (action != null) result += """action=$action"""
    return result.joinToString(prefix = "EventArchiveStatistics{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields they change. The
   * result is a new instance and the receiver is left unchanged.
   */
  public fun copy(
    event_type: EventType? = this.event_type,
    alert_setting_id: String? = this.alert_setting_id,
    status: String? = this.status,
    device_id: String? = this.device_id,
    created_date: Long? = this.created_date,
    created_by: String? = this.created_by,
    resolved_date: Long? = this.resolved_date,
    resolved_by: String? = this.resolved_by,
    action: Action? = this.action,
    unknownFields: ByteString = this.unknownFields,
  ): EventArchiveStatistics = EventArchiveStatistics(event_type, alert_setting_id, status, device_id,
      created_date, created_by, resolved_date, resolved_by, action, unknownFields)

  /**
   * Mutable accumulator whose setters return this for chaining; its public fields can also be
   * assigned directly. Nothing is validated, because every field is optional.
   */
  public class Builder : Message.Builder<EventArchiveStatistics, Builder>() {
    @JvmField
    public var event_type: EventType? = null

    @JvmField
    public var alert_setting_id: String? = null

    @JvmField
    public var status: String? = null

    @JvmField
    public var device_id: String? = null

    @JvmField
    public var created_date: Long? = null

    @JvmField
    public var created_by: String? = null

    @JvmField
    public var resolved_date: Long? = null

    @JvmField
    public var resolved_by: String? = null

    @JvmField
    public var action: Action? = null

    public fun event_type(event_type: EventType?): Builder {
      this.event_type = event_type
      return this
    }

    public fun alert_setting_id(alert_setting_id: String?): Builder {
      this.alert_setting_id = alert_setting_id
      return this
    }

    public fun status(status: String?): Builder {
      this.status = status
      return this
    }

    public fun device_id(device_id: String?): Builder {
      this.device_id = device_id
      return this
    }

    public fun created_date(created_date: Long?): Builder {
      this.created_date = created_date
      return this
    }

    public fun created_by(created_by: String?): Builder {
      this.created_by = created_by
      return this
    }

    public fun resolved_date(resolved_date: Long?): Builder {
      this.resolved_date = resolved_date
      return this
    }

    public fun resolved_by(resolved_by: String?): Builder {
      this.resolved_by = resolved_by
      return this
    }

    public fun action(action: Action?): Builder {
      this.action = action
      return this
    }

    // buildUnknownFields gathers whatever was added through addUnknownFields, for instance the
    // bytes copied in by newBuilder.
    public override fun build(): EventArchiveStatistics = EventArchiveStatistics(
      event_type = event_type,
      alert_setting_id = alert_setting_id,
      status = status,
      device_id = device_id,
      created_date = created_date,
      created_by = created_by,
      resolved_date = resolved_date,
      resolved_by = resolved_by,
      action = action,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED because this message, when nested in another, is written as a
     * length-prefixed block. The type URL names it when it is packed inside an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<EventArchiveStatistics> = object :
        ProtoAdapter<EventArchiveStatistics>(
      FieldEncoding.LENGTH_DELIMITED, 
      EventArchiveStatistics::class, 
      "type.googleapis.com/com.avast.analytics.payload.smb.EventArchiveStatistics", 
      Syntax.PROTO_2, 
      null
    ) {
      // Callers use this to write the length prefix of nested messages, so it must sum exactly the
      // bytes that encode writes. A null field adds 0, because encodedSizeWithTag skips null
      // values.
      public override fun encodedSize(value: EventArchiveStatistics): Int {
        var size = value.unknownFields.size
        size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.alert_setting_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.device_id)
        // UINT64 treats the Long's bit pattern as unsigned, so a negative Long still encodes,
        // taking the maximum ten-byte varint.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.created_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.created_by)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(7, value.resolved_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.resolved_by)
        size += Action.ADAPTER.encodedSizeWithTag(9, value.action)
        return size
      }

      // Known fields are written in tag order, then unknownFields are appended verbatim. Preserved
      // fields therefore follow the known ones, whatever their position was in the original input.
      public override fun encode(writer: ProtoWriter, value: EventArchiveStatistics) {
        EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.alert_setting_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.created_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.created_by)
        ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.resolved_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.resolved_by)
        Action.ADAPTER.encodeWithTag(writer, 9, value.action)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null, so a tag missing from the input stays null. If a tag repeats,
      // the last value read wins, since all these fields are scalar.
      public override fun decode(reader: ProtoReader): EventArchiveStatistics {
        var event_type: EventType? = null
        var alert_setting_id: String? = null
        var status: String? = null
        var device_id: String? = null
        var created_date: Long? = null
        var created_by: String? = null
        var resolved_date: Long? = null
        var resolved_by: String? = null
        var action: Action? = null
        // forEachTag loops until the end of this message and returns the bytes of every field
        // recorded as unknown during the loop.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number that EventType does not know throws EnumConstantNotFoundException. The
            // catch stores the raw number as an unknown varint under tag 1 and leaves event_type
            // null, so re-encoding still writes it.
            1 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> alert_setting_id = ProtoAdapter.STRING.decode(reader)
            3 -> status = ProtoAdapter.STRING.decode(reader)
            4 -> device_id = ProtoAdapter.STRING.decode(reader)
            5 -> created_date = ProtoAdapter.UINT64.decode(reader)
            6 -> created_by = ProtoAdapter.STRING.decode(reader)
            7 -> resolved_date = ProtoAdapter.UINT64.decode(reader)
            8 -> resolved_by = ProtoAdapter.STRING.decode(reader)
            // Same handling as tag 1: an unknown Action number is kept as a varint unknown field
            // under tag 9, and action stays null.
            9 -> try {
              action = Action.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // No default is applied here, so a missing event_type remains null rather than becoming
        // DEFAULT_EVENT_TYPE.
        return EventArchiveStatistics(
          event_type = event_type,
          alert_setting_id = alert_setting_id,
          status = status,
          device_id = device_id,
          created_date = created_date,
          created_by = created_by,
          resolved_date = resolved_date,
          resolved_by = resolved_by,
          action = action,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; every known field, including the string identifiers, is
      // kept as is.
      public override fun redact(value: EventArchiveStatistics): EventArchiveStatistics =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * No code in this class reads this value. decode and build leave a missing event_type null, so
     * readers who want this default must apply it themselves.
     */
    @JvmField
    public val DEFAULT_EVENT_TYPE: EventType = EventType.ALERT_EVENT_ARCHIVE
  }
}
