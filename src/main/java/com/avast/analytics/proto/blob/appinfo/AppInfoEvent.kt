/*
 * Defines a proto2 event message with a required timestamp and EventType, optional note,
 * connection type, battery percentage and BatteryStatus, and any unknown fields. The Builder
 * gathers fields one at a time, and build rejects it until both required ones are set. The
 * companion ADAPTER sizes, encodes, decodes and redacts instances. Decoding reads tags in any
 * order and applies the same required-field check at the end. Enum numbers it does not recognise
 * become unknown fields instead of failing the decode, and encode appends those bytes after the
 * known fields.
 */
package com.avast.analytics.proto.blob.appinfo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The constructor takes event_timestamp and type as non-null values and does no presence check
 * itself; Builder.build and ADAPTER.decode perform that check before calling it.
 */
class AppInfoEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.REQUIRED
  )
  val event_timestamp: Long,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.appinfo.EventType#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  val type: EventType,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val note: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val connection_type: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  val battery_percentage: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.proto.blob.appinfo.BatteryStatus#ADAPTER"
  )
  val battery_status: BatteryStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AppInfoEvent, AppInfoEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Required values go into the Builder's nullable slots, so a builder from newBuilder can be
   * built again without setting them anew.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_timestamp = event_timestamp
    builder.type = type
    builder.note = note
    builder.connection_type = connection_type
    builder.battery_percentage = battery_percentage
    builder.battery_status = battery_status
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppInfoEvent) return false
    // Unknown fields are compared first, so an enum number that decode moved into unknownFields
    // still makes two otherwise identical events differ.
    if (unknownFields != other.unknownFields) return false
    if (event_timestamp != other.event_timestamp) return false
    if (type != other.type) return false
    if (note != other.note) return false
    if (connection_type != other.connection_type) return false
    if (battery_percentage != other.battery_percentage) return false
    if (battery_status != other.battery_status) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses a zero-means-uncomputed cache and folds fields in declaration order with multiplier 37,
    // where each null optional field contributes 0; for example, with unknown-field hash h and
    // timestamp 5, the value is h*37+5 before type is folded in.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + event_timestamp.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (note?.hashCode() ?: 0)
      result = result * 37 + (connection_type?.hashCode() ?: 0)
      result = result * 37 + (battery_percentage?.hashCode() ?: 0)
      result = result * 37 + (battery_status?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The two required fields are always printed, optional ones only when non-null, and strings
    // pass through sanitize.
    result += """event_timestamp=$event_timestamp"""
    result += """type=$type"""
    if (note != null) result += """note=${sanitize(note)}"""
    if (connection_type != null) result += """connection_type=${sanitize(connection_type)}"""
    if (battery_percentage != null) result += """battery_percentage=$battery_percentage"""
    if (battery_status != null) result += """battery_status=$battery_status"""
    return result.joinToString(prefix = "AppInfoEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    event_timestamp: Long = this.event_timestamp,
    type: EventType = this.type,
    note: String? = this.note,
    connection_type: String? = this.connection_type,
    battery_percentage: Int? = this.battery_percentage,
    battery_status: BatteryStatus? = this.battery_status,
    unknownFields: ByteString = this.unknownFields
  ): AppInfoEvent = AppInfoEvent(event_timestamp, type, note, connection_type, battery_percentage,
      battery_status, unknownFields)

  /**
   * Required fields are nullable here so a partly filled builder can exist; build throws until
   * event_timestamp and type are both set.
   */
  class Builder : Message.Builder<AppInfoEvent, Builder>() {
    @JvmField
    var event_timestamp: Long? = null

    @JvmField
    var type: EventType? = null

    @JvmField
    var note: String? = null

    @JvmField
    var connection_type: String? = null

    @JvmField
    var battery_percentage: Int? = null

    @JvmField
    var battery_status: BatteryStatus? = null

    // The setters for required fields accept only non-null values, but the public JvmField slots
    // can still be assigned null directly, which build then rejects.
    fun event_timestamp(event_timestamp: Long): Builder {
      this.event_timestamp = event_timestamp
      return this
    }

    fun type(type: EventType): Builder {
      this.type = type
      return this
    }

    fun note(note: String?): Builder {
      this.note = note
      return this
    }

    fun connection_type(connection_type: String?): Builder {
      this.connection_type = connection_type
      return this
    }

    fun battery_percentage(battery_percentage: Int?): Builder {
      this.battery_percentage = battery_percentage
      return this
    }

    fun battery_status(battery_status: BatteryStatus?): Builder {
      this.battery_status = battery_status
      return this
    }

    override fun build(): AppInfoEvent {
      // The timestamp is checked before type, so a builder missing both fails with the error for
      // event_timestamp.
      val event_timestamp = event_timestamp ?: throw missingRequiredFields(event_timestamp, "event_timestamp")
      val type = type ?: throw missingRequiredFields(type, "type")
      return AppInfoEvent(
        event_timestamp = event_timestamp,
        type = type,
        note = note,
        connection_type = connection_type,
        battery_percentage = battery_percentage,
        battery_status = battery_status,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AppInfoEvent> = object : ProtoAdapter<AppInfoEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      AppInfoEvent::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.AppInfoEvent",
      Syntax.PROTO_2,
      null
    ) {
      // Must equal what encode writes: event_timestamp and type always add their tag and value
      // bytes, while each null optional field adds 0.
      override fun encodedSize(value: AppInfoEvent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.event_timestamp)
        size += EventType.ADAPTER.encodedSizeWithTag(2, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.note)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.connection_type)
        // INT32 is written as a varint, so a negative battery_percentage is sign-extended and
        // takes ten value bytes; no percentage range is enforced, so any Int is accepted.
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.battery_percentage)
        size += BatteryStatus.ADAPTER.encodedSizeWithTag(6, value.battery_status)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AppInfoEvent) {
        // Known fields are written in tag order 1 to 6 and unknown bytes last, matching the sum in
        // encodedSize.
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.event_timestamp)
        EventType.ADAPTER.encodeWithTag(writer, 2, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.connection_type)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.battery_percentage)
        BatteryStatus.ADAPTER.encodeWithTag(writer, 6, value.battery_status)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AppInfoEvent {
        var event_timestamp: Long? = null
        var type: EventType? = null
        var note: String? = null
        var connection_type: String? = null
        var battery_percentage: Int? = null
        var battery_status: BatteryStatus? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_timestamp = ProtoAdapter.INT64.decode(reader)
            // An enum number with no EventType constant is stored as a VARINT unknown field
            // instead of aborting. Type then stays null, unless an earlier tag 2 already set a
            // known value. For example, a message whose only tag 2 holds an unlisted number fails
            // with the missing-type error below.
            2 -> try { type = EventType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
            3 -> note = ProtoAdapter.STRING.decode(reader)
            4 -> connection_type = ProtoAdapter.STRING.decode(reader)
            5 -> battery_percentage = ProtoAdapter.INT32.decode(reader)
            // Same fallback for BatteryStatus, but the field is optional, so the event still
            // decodes: battery_status is null and the raw number is kept among the unknown fields.
            6 -> try { battery_status = BatteryStatus.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
            else -> reader.readUnknownField(tag)
          }
        }
        // Required fields are checked only after every tag is read, so their position on the wire
        // does not matter; a missing timestamp is reported before a missing type.
        return AppInfoEvent(
          event_timestamp = event_timestamp ?: throw missingRequiredFields(event_timestamp, "event_timestamp"),
          type = type ?: throw missingRequiredFields(type, "type"),
          note = note,
          connection_type = connection_type,
          battery_percentage = battery_percentage,
          battery_status = battery_status,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; all declared fields, note included, are returned
      // unchanged.
      override fun redact(value: AppInfoEvent): AppInfoEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
