/*
 * Describes one logged event as a proto2 message with five optional fields: a LogEventType, two
 * unsigned 64-bit numbers, a string and an unsigned 32-bit number. Null means a field is absent,
 * so it is neither written nor counted in encodedSize. ADAPTER keeps unfamiliar tags, and enum
 * numbers that LogEventType lacks, in unknownFields so they survive a round trip. Builder and copy
 * derive changed instances.
 */
package com.avast.analytics.proto.blob.streamingupdates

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
 * time_stamp and param_ hold uint64 values in a signed Long, so a wire value of 2^64-1 reads back
 * as -1. result holds a uint32 in an Int the same way, so 4294967295 becomes -1. In the schema,
 * param_ is named param, per declaredName.
 */
class LogEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.streamingupdates.LogEventType#ADAPTER"
  )
  @JvmField
  val type: LogEventType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val time_stamp: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    declaredName = "param"
  )
  @JvmField
  val param_: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val param2: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val result: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LogEvent, LogEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.time_stamp = time_stamp
    builder.param_ = param_
    builder.param2 = param2
    builder.result = result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogEvent) return false
    // unknownFields take part in equality, so two events with equal fields still differ if only
    // one of them kept an unrecognised type number.
    return unknownFields == other.unknownFields
        && type == other.type
        && time_stamp == other.time_stamp
        && param_ == other.param_
        && param2 == other.param2
        && result == other.result
  }

  override fun hashCode(): Int {
    // The local result shadows the result property, which is why the property is reached as
    // this.result below. The sum is cached in super.hashCode, where 0 means not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (time_stamp?.hashCode() ?: 0)
      result = result * 37 + (param_?.hashCode() ?: 0)
      result = result * 37 + (param2?.hashCode() ?: 0)
      result = result * 37 + (this.result?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (time_stamp != null) result += """time_stamp=$time_stamp"""
    if (param_ != null) result += """param_=$param_"""
    // param2 alone is passed through sanitize, since it is the only string field. Absent fields
    // are left out entirely.
    if (param2 != null) result += """param2=${sanitize(param2)}"""
    if (this.result != null) result += """result=${this.result}"""
    return result.joinToString(prefix = "LogEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: LogEventType? = this.type,
    time_stamp: Long? = this.time_stamp,
    param_: Long? = this.param_,
    param2: String? = this.param2,
    result: Int? = this.result,
    unknownFields: ByteString = this.unknownFields
  ): LogEvent = LogEvent(type, time_stamp, param_, param2, result, unknownFields)

  class Builder : Message.Builder<LogEvent, Builder>() {
    @JvmField
    var type: LogEventType? = null

    @JvmField
    var time_stamp: Long? = null

    @JvmField
    var param_: Long? = null

    @JvmField
    var param2: String? = null

    @JvmField
    var result: Int? = null

    fun type(type: LogEventType?): Builder {
      this.type = type
      return this
    }

    fun time_stamp(time_stamp: Long?): Builder {
      this.time_stamp = time_stamp
      return this
    }

    fun param_(param_: Long?): Builder {
      this.param_ = param_
      return this
    }

    fun param2(param2: String?): Builder {
      this.param2 = param2
      return this
    }

    fun result(result: Int?): Builder {
      this.result = result
      return this
    }

    // Fields left unset stay null and are absent in the built message; none is required.
    override fun build(): LogEvent = LogEvent(
      type = type,
      time_stamp = time_stamp,
      param_ = param_,
      param2 = param2,
      result = result,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LogEvent> = object : ProtoAdapter<LogEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogEvent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.streamingupdates.LogEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: LogEvent): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag gives 0 for null. An event with only type set to StreamProcessed
        // therefore costs 2 bytes: one for the tag and one for the varint 4.
        size += LogEventType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.time_stamp)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.param_)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.param2)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.result)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LogEvent) {
        LogEventType.ADAPTER.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.time_stamp)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.param_)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.param2)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.result)
        // Raw unknown bytes go last, so a preserved unknown type number ends up after the known
        // fields when re-encoded.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LogEvent {
        var type: LogEventType? = null
        var time_stamp: Long? = null
        var param_: Long? = null
        var param2: String? = null
        var result: Int? = null
        // If a tag appears more than once, each later value overwrites the earlier one, so the
        // last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number that LogEventType lacks makes the adapter throw. The number is then saved
            // as a tag-1 varint unknown field and type keeps its earlier value, so a wire value of
            // 9 leaves type null and re-encodes as tag 1 with 9.
            1 -> try {
              type = LogEventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> time_stamp = ProtoAdapter.UINT64.decode(reader)
            3 -> param_ = ProtoAdapter.UINT64.decode(reader)
            4 -> param2 = ProtoAdapter.STRING.decode(reader)
            5 -> result = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LogEvent(
          type = type,
          time_stamp = time_stamp,
          param_ = param_,
          param2 = param2,
          result = result,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so redacting keeps every value and only drops
      // unknownFields, including any saved unknown type number.
      override fun redact(`value`: LogEvent): LogEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
