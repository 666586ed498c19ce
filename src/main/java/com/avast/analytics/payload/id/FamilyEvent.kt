/*
 * Defines an immutable proto2 message that holds a family event's type, timestamp, owner and
 * member, plus the raw bytes of any fields this schema does not recognise. Instances come from the
 * constructor, from copy, or from the mutable Builder, which newBuilder seeds from an existing
 * message. The companion ADAPTER converts between instances and the wire format. encodedSize and
 * encode walk the four fields in tag order and then append the preserved unknown bytes. decode
 * reads tag by tag and gathers everything it does not recognise into unknownFields. All four
 * fields are nullable, and a null field writes nothing.
 */
package com.avast.analytics.payload.id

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
 * unknownFields keeps the bytes of unrecognised tags, so re-encoding a decoded message does not
 * lose them.
 */
class FamilyEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.id.FamilyEventType#ADAPTER"
  )
  @JvmField
  val event_type: FamilyEventType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val event_timestamp: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val owner: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val member: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FamilyEvent, FamilyEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on the returned Builder gives an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.event_timestamp = event_timestamp
    builder.owner = owner
    builder.member = member
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FamilyEvent) return false
    // Unknown bytes count toward equality, so two messages with the same four fields but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (event_timestamp != other.event_timestamp) return false
    if (owner != other.owner) return false
    if (member != other.member) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache inherited from Message, where 0 means not yet computed; a result that is
    // itself 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each null field adds 0 before the next multiply-by-37 step.
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (event_timestamp?.hashCode() ?: 0)
      result = result * 37 + (owner?.hashCode() ?: 0)
      result = result * 37 + (member?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    if (event_timestamp != null) result += """event_timestamp=$event_timestamp"""
    // String fields pass through sanitize before printing, and unknown fields never appear in the
    // output.
    if (owner != null) result += """owner=${sanitize(owner)}"""
    if (member != null) result += """member=${sanitize(member)}"""
    return result.joinToString(prefix = "FamilyEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, including the unknown bytes.
   */
  fun copy(
    event_type: FamilyEventType? = this.event_type,
    event_timestamp: Long? = this.event_timestamp,
    owner: String? = this.owner,
    member: String? = this.member,
    unknownFields: ByteString = this.unknownFields
  ): FamilyEvent = FamilyEvent(event_type, event_timestamp, owner, member, unknownFields)

  /**
   * Mutable counterpart used by newBuilder; each setter returns the same Builder for chaining, and
   * build() snapshots the current values.
   */
  class Builder : Message.Builder<FamilyEvent, Builder>() {
    @JvmField
    var event_type: FamilyEventType? = null

    @JvmField
    var event_timestamp: Long? = null

    @JvmField
    var owner: String? = null

    @JvmField
    var member: String? = null

    fun event_type(event_type: FamilyEventType?): Builder {
      this.event_type = event_type
      return this
    }

    fun event_timestamp(event_timestamp: Long?): Builder {
      this.event_timestamp = event_timestamp
      return this
    }

    fun owner(owner: String?): Builder {
      this.owner = owner
      return this
    }

    fun member(member: String?): Builder {
      this.member = member
      return this
    }

    override fun build(): FamilyEvent =
        FamilyEvent(event_type, event_timestamp, owner, member, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FamilyEvent> = object : ProtoAdapter<FamilyEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      FamilyEvent::class, 
      "type.googleapis.com/com.avast.analytics.payload.id.FamilyEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly the bytes that encode writes; a null field adds nothing, because
      // encodedSizeWithTag returns 0 for it.
      override fun encodedSize(value: FamilyEvent): Int {
        var size = value.unknownFields.size
        size += FamilyEventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.event_timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.owner)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.member)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FamilyEvent) {
        FamilyEventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.event_timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.owner)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.member)
        // The unknown bytes go last, after the known fields in tag order.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FamilyEvent {
        var event_type: FamilyEventType? = null
        var event_timestamp: Long? = null
        var owner: String? = null
        var member: String? = null
        // forEachTag reads to the end of the message and returns the bytes of every field passed
        // to readUnknownField or addUnknownField; if a tag appears twice, its last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              event_type = FamilyEventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no FamilyEventType constant, such as 7, leaves event_type null
              // and is stored as a varint unknown field under tag 1, so it survives re-encoding.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> event_timestamp = ProtoAdapter.INT64.decode(reader)
            3 -> owner = ProtoAdapter.STRING.decode(reader)
            4 -> member = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FamilyEvent(
          event_type = event_type,
          event_timestamp = event_timestamp,
          owner = owner,
          member = member,
          unknownFields = unknownFields
        )
      }

      // Redaction strips only the unknown bytes; owner, member and the other fields stay as they
      // are.
      override fun redact(value: FamilyEvent): FamilyEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
