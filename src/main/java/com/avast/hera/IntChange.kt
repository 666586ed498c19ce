/*
 * Records a change to an integer quantity as a proto2 Wire message: an optional AmountChange under
 * tag 1, plus 64-bit values for before and after. Instances are immutable, and Builder, newBuilder
 * and copy produce altered versions. Each of them passes unknownFields through, so unrecognised
 * tags are re-emitted by encode. The companion ADAPTER does all wire work: encodedSize and encode
 * must agree on the same three tags, and decode fills locals from a ProtoReader and constructs the
 * instance once the message ends. The three fields are stored independently, with no relation
 * enforced between them.
 */
package com.avast.hera

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class IntChange(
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
) : Message<IntChange, IntChange.Builder>(ADAPTER, unknownFields) {

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.changed = this.changed
    builder.previous_state = this.previous_state
    builder.current_state = this.current_state
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two decodes that differ only in unrecognised fields
   * compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntChange) return false
    if (unknownFields != other.unknownFields) return false
    if (changed != other.changed) return false
    if (previous_state != other.previous_state) return false
    if (current_state != other.current_state) return false
    return true
  }

  /**
   * With hashes u, c, p and q for unknownFields, changed, previous_state and current_state, the
   * result is ((u*37 + c)*37 + p)*37 + q, with nulls counting as 0. For example, u=1 with all
   * three fields null gives 37*37*37 = 50653. The result is cached in hashCode unless it is 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (changed?.hashCode() ?: 0)
      result = result * 37 + (previous_state?.hashCode() ?: 0)
      result = result * 37 + (current_state?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (changed != null) result += """changed=$changed"""
    // The Long values are printed directly. Only non-null fields appear, so an empty instance
    // prints IntChange{}.
    if (previous_state != null) result += """previous_state=$previous_state"""
    if (current_state != null) result += """current_state=$current_state"""
    return result.joinToString(prefix = "IntChange{", separator = ", ", postfix = "}")
  }

  fun copy(
    changed: AmountChange? = this.changed,
    previous_state: Long? = this.previous_state,
    current_state: Long? = this.current_state,
    unknownFields: ByteString = this.unknownFields
  ): IntChange = IntChange(changed, previous_state, current_state, unknownFields)

  /**
   * Each setter assigns its field and returns the same builder, so calls can be chained before
   * build.
   */
  class Builder : Message.Builder<IntChange, Builder>() {
    @JvmField
    var changed: AmountChange? = null

    @JvmField
    var previous_state: Long? = null

    @JvmField
    var current_state: Long? = null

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

    public override fun build(): IntChange = IntChange(
      changed = changed,
      previous_state = previous_state,
      current_state = current_state,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntChange> = object : ProtoAdapter<IntChange>(
      FieldEncoding.LENGTH_DELIMITED, 
      IntChange::class, 
      "type.googleapis.com/com.avast.hera.IntChange", 
      Syntax.PROTO_2, 
      null
    ) {
      // INT64 uses varint encoding, so -1 costs ten bytes plus its one-byte tag, 0 costs one byte
      // plus the tag, and a null costs nothing.
      override fun encodedSize(value: IntChange): Int {
        var size = value.unknownFields.size
        size += AmountChange.ADAPTER.encodedSizeWithTag(1, value.changed)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.previous_state)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.current_state)
        return size
      }

      // Known fields are written in tag order before the retained unknown bytes. A decoded and
      // re-encoded message keeps those bytes, though they may end up in a different position
      // relative to the known fields.
      override fun encode(writer: ProtoWriter, value: IntChange) {
        AmountChange.ADAPTER.encodeWithTag(writer, 1, value.changed)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.previous_state)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.current_state)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IntChange {
        var changed: AmountChange? = null
        var previous_state: Long? = null
        var current_state: Long? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If the AmountChange adapter throws EnumConstantNotFoundException, its number is
            // stored as an unknown varint under tag 1 and changed stays null. The rest of the
            // message still decodes.
            1 -> try {
              changed = AmountChange.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> previous_state = ProtoAdapter.INT64.decode(reader)
            3 -> current_state = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // This call must follow the loop. The token from beginMessage lets the reader hand back
        // the unknown fields gathered for this message.
        return IntChange(
          changed = changed,
          previous_state = previous_state,
          current_state = current_state,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Clears only unknownFields. changed is passed through as it is, without being redacted
      // through its own adapter.
      override fun redact(value: IntChange): IntChange = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
