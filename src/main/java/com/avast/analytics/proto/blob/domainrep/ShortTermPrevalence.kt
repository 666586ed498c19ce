/*
 * Defines a proto2 message of two repeated unsigned 64-bit lists under tags 1 and 2, with no
 * required fields. An empty message with no unknown fields is therefore valid and encodes to zero
 * bytes. The constructor passes each list through immutableCopyOf, and Builder fills the lists
 * through setters that check for null elements. ADAPTER writes and reads each list element as its
 * own tagged value. newBuilder and copy are how a changed message is derived.
 */
package com.avast.analytics.proto.blob.domainrep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import java.io.IOException
import okio.ByteString

/**
 * The list names speak of 24 hourly and 40 daily values, but nothing here checks length. Lists of
 * any size, including empty, are stored and encoded as given, in their element order.
 */
class ShortTermPrevalence(
  last_24_hours_by_hour: List<Long> = emptyList(),
  last_40_days_by_day: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ShortTermPrevalence, ShortTermPrevalence.Builder>(ADAPTER, unknownFields) {
  /**
   * Each element is a uint64 held in a signed Long, so values of 2^63 or more appear as negative
   * numbers.
   */
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REPEATED)
  @JvmField
  val last_24_hours_by_hour: List<Long> = immutableCopyOf("last_24_hours_by_hour", last_24_hours_by_hour)

  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REPEATED)
  @JvmField
  val last_40_days_by_day: List<Long> = immutableCopyOf("last_40_days_by_day", last_40_days_by_day)

  /**
   * Gives the builder the message's own list references; the builder's setters replace a list
   * rather than change it.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.last_24_hours_by_hour = last_24_hours_by_hour
    builder.last_40_days_by_day = last_40_days_by_day
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShortTermPrevalence) return false
    if (unknownFields != other.unknownFields) return false
    // Lists are compared element by element in order, so [1, 2] and [2, 1] are not equal.
    if (last_24_hours_by_hour != other.last_24_hours_by_hour) return false
    if (last_40_days_by_day != other.last_40_days_by_day) return false
    return true
  }

  /**
   * Cached like the other messages: 0 means not yet computed, so a true hash of 0 is recomputed on
   * every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + last_24_hours_by_hour.hashCode()
      result = result * 37 + last_40_days_by_day.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out, so a message with both lists empty prints as ShortTermPrevalence{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (last_24_hours_by_hour.isNotEmpty()) result += """last_24_hours_by_hour=$last_24_hours_by_hour"""
    if (last_40_days_by_day.isNotEmpty()) result += """last_40_days_by_day=$last_40_days_by_day"""
    return result.joinToString(prefix = "ShortTermPrevalence{", separator = ", ", postfix = "}")
  }

  fun copy(
    last_24_hours_by_hour: List<Long> = this.last_24_hours_by_hour,
    last_40_days_by_day: List<Long> = this.last_40_days_by_day,
    unknownFields: ByteString = this.unknownFields
  ): ShortTermPrevalence = ShortTermPrevalence(last_24_hours_by_hour, last_40_days_by_day, unknownFields)

  class Builder : Message.Builder<ShortTermPrevalence, Builder>() {
    // This is a public field, and assigning it directly skips the null-element check that the
    // setter below performs.
    @JvmField
    var last_24_hours_by_hour: List<Long> = emptyList()

    @JvmField
    var last_40_days_by_day: List<Long> = emptyList()

    // Runs checkElementsNotNull before storing the list, because from Java a List<Long> can still
    // hold null entries.
    fun last_24_hours_by_hour(last_24_hours_by_hour: List<Long>): Builder {
      checkElementsNotNull(last_24_hours_by_hour)
      this.last_24_hours_by_hour = last_24_hours_by_hour
      return this
    }

    fun last_40_days_by_day(last_40_days_by_day: List<Long>): Builder {
      checkElementsNotNull(last_40_days_by_day)
      this.last_40_days_by_day = last_40_days_by_day
      return this
    }

    // Never throws for missing data, since both lists default to empty.
    override fun build(): ShortTermPrevalence {
      return ShortTermPrevalence(
        last_24_hours_by_hour = last_24_hours_by_hour,
        last_40_days_by_day = last_40_days_by_day,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ShortTermPrevalence> = object : ProtoAdapter<ShortTermPrevalence>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShortTermPrevalence::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.domainrep.ShortTermPrevalence", 
      Syntax.PROTO_2, 
      null
    ) {
      // An empty list adds nothing. Example: tag 1 holding [3, 5] costs a 1-byte key and a 1-byte
      // varint per element, 4 bytes in all. A value of 300 would need a 2-byte varint, making 3
      // bytes for that element.
      override fun encodedSize(value: ShortTermPrevalence): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.last_24_hours_by_hour)
        size += ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.last_40_days_by_day)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ShortTermPrevalence) {
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.last_24_hours_by_hour)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.last_40_days_by_day)
        // Unknown bytes always follow both lists, whatever their position in the decoded input.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ShortTermPrevalence {
        val last_24_hours_by_hour = mutableListOf<Long>()
        val last_40_days_by_day = mutableListOf<Long>()
        // Each occurrence of tag 1 or tag 2 appends one decoded value. Elements therefore keep
        // stream order, and repeated tags add to the list rather than replace it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> last_24_hours_by_hour.add(ProtoAdapter.UINT64.decode(reader))
            2 -> last_40_days_by_day.add(ProtoAdapter.UINT64.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above are passed through immutableCopyOf in the constructor
        // before being stored.
        return ShortTermPrevalence(
          last_24_hours_by_hour = last_24_hours_by_hour,
          last_40_days_by_day = last_40_days_by_day,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; both lists stay as they are.
      override fun redact(value: ShortTermPrevalence): ShortTermPrevalence = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
