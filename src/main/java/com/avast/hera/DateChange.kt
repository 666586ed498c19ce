/*
 * Holds one immutable proto2 record with an optional AmountChange at tag 1 and two optional 64-bit
 * integers at tags 2 and 3, and converts it to and from the protobuf wire format. Reading goes
 * through ADAPTER.decode, which fills locals tag by tag and passes them, with the leftover
 * unknown-field bytes, to the constructor. Writing goes through encodedSize and encode, which must
 * visit the same fields so the announced length matches the bytes written. Changes are made either
 * with newBuilder, edits and build, or with copy. Unknown fields travel along every one of these
 * paths, so a round trip keeps tags this class does not recognise.
 */
package com.avast.hera

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

class DateChange(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.hera.AmountChange#ADAPTER"
  )
  @JvmField
  val changed: AmountChange? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val previous_state: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val current_state: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DateChange, DateChange.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.changed = changed
    builder.previous_state = previous_state
    builder.current_state = current_state
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two values with the same known fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DateChange) return false
    if (unknownFields != other.unknownFields) return false
    if (changed != other.changed) return false
    if (previous_state != other.previous_state) return false
    if (current_state != other.current_state) return false
    return true
  }

  /**
   * The hash is cached in the base class, with 0 meaning not yet computed, so a hash that really
   * is 0 is recomputed on each call. Example: with unknown-field hash U, changed null,
   * previous_state 5 and current_state null, the result is ((U*37+0)*37+5)*37+0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (changed?.hashCode() ?: 0)
      result = result * 37 + (previous_state?.hashCode() ?: 0)
      result = result * 37 + (current_state?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a value with only previous_state = 5 prints as
   * DateChange{previous_state=5}, and an empty one prints as DateChange{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (changed != null) result += """changed=$changed"""
    if (previous_state != null) result += """previous_state=$previous_state"""
    if (current_state != null) result += """current_state=$current_state"""
    return result.joinToString(
        prefix = "DateChange{",
        separator = ", ",
        postfix = "}"
    )
  }

  /**
   * Arguments left out keep this instance's values, and the objects passed in are stored as
   * references rather than duplicated.
   */
  fun copy(
    changed: AmountChange? = this.changed,
    previous_state: Long? = this.previous_state,
    current_state: Long? = this.current_state,
    unknownFields: ByteString = this.unknownFields
  ): DateChange = DateChange(changed, previous_state, current_state, unknownFields)

  /**
   * Mutable counterpart for assembling a DateChange. Fields can be set directly or through the
   * chained setters, and build takes a snapshot of them together with any unknown fields added to
   * the builder.
   */
  class Builder : Message.Builder<DateChange, Builder>() {
    @JvmField
    public var changed: AmountChange? = null

    @JvmField
    public var previous_state: Long? = null

    @JvmField
    public var current_state: Long? = null

    fun changed(changed: AmountChange?): Builder {
      this.changed = changed
      return this
    }

    fun previous_state(previous_state: Long?): Builder {
      this.previous_state = previous_state
      return this
    }

    fun current_state(current_state: Long?): Builder {
      this.current_state = current_state
      return this
    }

    override fun build(): DateChange = DateChange(changed, previous_state, current_state,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DateChange> = object : ProtoAdapter<DateChange>(
      FieldEncoding.LENGTH_DELIMITED, 
      DateChange::class, 
      "type.googleapis.com/com.avast.hera.DateChange", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each null field adds nothing, so an empty message with no unknown fields has size 0. The
      // total must equal what encode writes.
      override fun encodedSize(value: DateChange): Int {
        var size = value.unknownFields.size
        size += AmountChange.ADAPTER.encodedSizeWithTag(1, value.changed)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.previous_state)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.current_state)
        return size
      }

      // Known fields are written in tag order, and the saved unknown bytes are appended verbatim
      // after them.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: DateChange) {
        AmountChange.ADAPTER.encodeWithTag(writer, 1, value.changed)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.previous_state)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.current_state)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): DateChange {
        var changed: AmountChange? = null
        var previous_state: Long? = null
        var current_state: Long? = null
        // forEachTag reads to the end of this message and returns the bytes of every tag sent to
        // readUnknownField or addUnknownField. If a known tag appears more than once, the later
        // value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When this throws, changed stays null and only the raw number survives, stored as an
            // unknown varint under tag 1.
            1 -> try {
              changed = AmountChange.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> previous_state = ProtoAdapter.INT64.decode(reader)
            3 -> current_state = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DateChange(
          changed = changed,
          previous_state = previous_state,
          current_state = current_state,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; changed and both state values are returned as they
      // are.
      override fun redact(value: DateChange): DateChange = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
