/*
 * Represents one streamed event as a protocol-buffer message with five optional fields: an event
 * kind, a millisecond timestamp, a nested request, a nested response and a nested payload, plus
 * unrecognized field bytes. The companion ADAPTER sizes, writes and reads these fields by tags 1
 * to 5, and the nested EventType enum maps each kind to its wire integer and back. Instances are
 * immutable, and copy or newBuilder followed by build produce modified versions. Redaction
 * delegates to each nested message's own adapter and discards the unknown bytes.
 */
package com.avast.analytics.proto.blob.filerep

import com.avast.analytics.payload.filerep.FileRepSingleRequest
import com.avast.analytics.payload.filerep.FileRepSingleResponse
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field defaults to null, meaning it is absent on the wire; encode skips null fields, and
 * they add nothing to encodedSize.
 */
public class FileRepStreamEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.filerep.FileRepStreamEvent${'$'}EventType#ADAPTER"
  )
  @JvmField
  public val event_type: EventType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val timestamp_ms: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.filerep.FileRepSingleRequest#ADAPTER"
  )
  @JvmField
  public val request: FileRepSingleRequest? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.filerep.FileRepSingleResponse#ADAPTER"
  )
  @JvmField
  public val response: FileRepSingleResponse? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.filerep.PrevalenceLimitReachedPayload#ADAPTER"
  )
  @JvmField
  public val prevelance_limit_reached_payload: PrevalenceLimitReachedPayload? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FileRepStreamEvent, FileRepStreamEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives the same nested message references, and the unknown bytes are carried
   * over so that build reproduces them.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.timestamp_ms = timestamp_ms
    builder.request = request
    builder.response = response
    builder.prevelance_limit_reached_payload = prevelance_limit_reached_payload
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileRepStreamEvent) return false
    // Unknown bytes are compared first, so two events with identical known fields but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (timestamp_ms != other.timestamp_ms) return false
    if (request != other.request) return false
    if (response != other.response) return false
    if (prevelance_limit_reached_payload != other.prevelance_limit_reached_payload) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null fields contribute 0; with an unknown-bytes hash u and only event_type set, with hash
      // e, the result is (u * 37 + e) * 37^4, because the four null steps only multiply.
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (timestamp_ms?.hashCode() ?: 0)
      result = result * 37 + (request?.hashCode() ?: 0)
      result = result * 37 + (response?.hashCode() ?: 0)
      result = result * 37 + (prevelance_limit_reached_payload?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    if (timestamp_ms != null) result += """timestamp_ms=$timestamp_ms"""
    if (request != null) result += """request=$request"""
    if (response != null) result += """response=$response"""
    // Only non-null fields are listed, and nested messages print through their own toString.
    if (prevelance_limit_reached_payload != null) result +=
        """prevelance_limit_reached_payload=$prevelance_limit_reached_payload"""
    return result.joinToString(prefix = "FileRepStreamEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    event_type: EventType? = this.event_type,
    timestamp_ms: Long? = this.timestamp_ms,
    request: FileRepSingleRequest? = this.request,
    response: FileRepSingleResponse? = this.response,
    prevelance_limit_reached_payload: PrevalenceLimitReachedPayload? =
        this.prevelance_limit_reached_payload,
    unknownFields: ByteString = this.unknownFields,
  ): FileRepStreamEvent = FileRepStreamEvent(event_type, timestamp_ms, request, response,
      prevelance_limit_reached_payload, unknownFields)

  public class Builder : Message.Builder<FileRepStreamEvent, Builder>() {
    @JvmField
    public var event_type: EventType? = null

    @JvmField
    public var timestamp_ms: Long? = null

    @JvmField
    public var request: FileRepSingleRequest? = null

    @JvmField
    public var response: FileRepSingleResponse? = null

    @JvmField
    public var prevelance_limit_reached_payload: PrevalenceLimitReachedPayload? = null

    // Each setter only assigns the value and returns this for chaining; passing null clears the
    // field, so it is omitted from the built message.
    public fun event_type(event_type: EventType?): Builder {
      this.event_type = event_type
      return this
    }

    public fun timestamp_ms(timestamp_ms: Long?): Builder {
      this.timestamp_ms = timestamp_ms
      return this
    }

    public fun request(request: FileRepSingleRequest?): Builder {
      this.request = request
      return this
    }

    public fun response(response: FileRepSingleResponse?): Builder {
      this.response = response
      return this
    }

    public fun prevelance_limit_reached_payload(prevelance_limit_reached_payload:
        PrevalenceLimitReachedPayload?): Builder {
      this.prevelance_limit_reached_payload = prevelance_limit_reached_payload
      return this
    }

    // Unknown bytes gathered through addUnknownFields are assembled here into the new instance.
    public override fun build(): FileRepStreamEvent = FileRepStreamEvent(
      event_type = event_type,
      timestamp_ms = timestamp_ms,
      request = request,
      response = response,
      prevelance_limit_reached_payload = prevelance_limit_reached_payload,
      unknownFields = buildUnknownFields()
    )
  }

  public enum class EventType(
    public override val `value`: Int,
  ) : WireEnum {
    /**
     * These integers are what appears on the wire, and fromValue below must map each one back, so
     * a new constant needs a matching branch there.
     */
    MATCHING_SUBNET_REQUEST_RECEIVED(0),
    MATCHING_GUID_REQUEST_RECEIVED(1),
    PREVALANCE_LIMIT_REACHED(2),
    ON_DEMAND_REQUEST_RECEIVED(3),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(
        EventType::class, 
        PROTO_2, 
        MATCHING_SUBNET_REQUEST_RECEIVED
      ) {
        // Delegates to fromValue; a null result makes the enum adapter's decode throw
        // EnumConstantNotFoundException, which the message decode catches at tag 1.
        public override fun fromValue(`value`: Int): EventType? = EventType.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): EventType? = when (value) {
        0 -> MATCHING_SUBNET_REQUEST_RECEIVED
        1 -> MATCHING_GUID_REQUEST_RECEIVED
        2 -> PREVALANCE_LIMIT_REACHED
        3 -> ON_DEMAND_REQUEST_RECEIVED
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FileRepStreamEvent> = object : ProtoAdapter<FileRepStreamEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileRepStreamEvent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.filerep.FileRepStreamEvent",
      PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: FileRepStreamEvent): Int {
        var size = value.unknownFields.size
        // Each null field adds 0, so the total is the unknown-byte length plus the sizes of the
        // fields that are present, and it must match what encode writes.
        size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
        // INT64 uses varint encoding, so a negative timestamp takes ten bytes plus its tag.
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.timestamp_ms)
        size += FileRepSingleRequest.ADAPTER.encodedSizeWithTag(3, value.request)
        size += FileRepSingleResponse.ADAPTER.encodedSizeWithTag(4, value.response)
        size += PrevalenceLimitReachedPayload.ADAPTER.encodedSizeWithTag(5,
            value.prevelance_limit_reached_payload)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FileRepStreamEvent) {
        // Fields are written in tag order with the unknown bytes last, so a round trip keeps
        // unrecognized data but places it after the known fields.
        EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp_ms)
        FileRepSingleRequest.ADAPTER.encodeWithTag(writer, 3, value.request)
        FileRepSingleResponse.ADAPTER.encodeWithTag(writer, 4, value.response)
        PrevalenceLimitReachedPayload.ADAPTER.encodeWithTag(writer, 5,
            value.prevelance_limit_reached_payload)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): FileRepStreamEvent {
        // Locals start as null, so a tag missing from the input leaves its field absent.
        var event_type: FileRepStreamEvent.EventType? = null
        var timestamp_ms: Long? = null
        var request: FileRepSingleRequest? = null
        var response: FileRepSingleResponse? = null
        var prevelance_limit_reached_payload: PrevalenceLimitReachedPayload? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              // An unrecognized integer leaves event_type null while its value survives in
              // unknownFields, so re-encoding writes it back under tag 1.
              event_type = FileRepStreamEvent.EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown varint fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a tag repeats, the later occurrence replaces the earlier value, for nested
            // messages as well as scalars.
            2 -> timestamp_ms = ProtoAdapter.INT64.decode(reader)
            3 -> request = FileRepSingleRequest.ADAPTER.decode(reader)
            4 -> response = FileRepSingleResponse.ADAPTER.decode(reader)
            5 -> prevelance_limit_reached_payload =
                PrevalenceLimitReachedPayload.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FileRepStreamEvent(
          event_type = event_type,
          timestamp_ms = timestamp_ms,
          request = request,
          response = response,
          prevelance_limit_reached_payload = prevelance_limit_reached_payload,
          unknownFields = unknownFields
        )
      }

      // event_type and timestamp_ms are kept unchanged; each nested message is redacted by its own
      // adapter only when present, and the unknown bytes are cleared.
      public override fun redact(`value`: FileRepStreamEvent): FileRepStreamEvent =
          value.copy(
        request = value.request?.let(FileRepSingleRequest.ADAPTER::redact),
        response = value.response?.let(FileRepSingleResponse.ADAPTER::redact),
        prevelance_limit_reached_payload =
            value.prevelance_limit_reached_payload?.let(PrevalenceLimitReachedPayload.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
