/*
 * Holds up to eight optional 32-bit integer counters (user_id, office_14 and the word, excel and
 * powerpoint fields for 15 and 16) as an immutable protobuf message, together with a mutable
 * Builder and a ProtoAdapter for the wire format. Data enters through the constructor, the
 * Builder's build() or ADAPTER.decode, and leaves through ADAPTER.encode, which writes each
 * present field by its tag. Any absent field stays null and is skipped on the wire. Tags the
 * adapter does not know are kept as raw bytes in unknownFields, so a decode-then-encode round trip
 * carries them through unchanged.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Every field is nullable, and null means "not present", which is kept separate from an explicit
 * 0.
 */
class MsOfficeMacros(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val user_id: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val office_14: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val word_15: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val excel_15: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val powerpoint_15: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val word_16: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val excel_16: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val powerpoint_16: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MsOfficeMacros, MsOfficeMacros.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
   * without changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.user_id = user_id
    builder.office_14 = office_14
    builder.word_15 = word_15
    builder.excel_15 = excel_15
    builder.powerpoint_15 = powerpoint_15
    builder.word_16 = word_16
    builder.excel_16 = excel_16
    builder.powerpoint_16 = powerpoint_16
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MsOfficeMacros) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (user_id != other.user_id) return false
    if (office_14 != other.office_14) return false
    if (word_15 != other.word_15) return false
    if (excel_15 != other.excel_15) return false
    if (powerpoint_15 != other.powerpoint_15) return false
    if (word_16 != other.word_16) return false
    if (excel_16 != other.excel_16) return false
    if (powerpoint_16 != other.powerpoint_16) return false
    return true
  }

  /**
   * Caches the result in the base class's hashCode field, so later calls return the stored value
   * without recomputing.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks "not yet computed"; a message whose hash really works out to 0 is recomputed on
    // each call, but the result stays the same.
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field and a field set to 0 both add 0 here, so they hash alike, while equals still
      // tells them apart.
      result = result * 37 + (user_id?.hashCode() ?: 0)
      result = result * 37 + (office_14?.hashCode() ?: 0)
      result = result * 37 + (word_15?.hashCode() ?: 0)
      result = result * 37 + (excel_15?.hashCode() ?: 0)
      result = result * 37 + (powerpoint_15?.hashCode() ?: 0)
      result = result * 37 + (word_16?.hashCode() ?: 0)
      result = result * 37 + (excel_16?.hashCode() ?: 0)
      result = result * 37 + (powerpoint_16?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields, in tag order. For example, user_id=3 and word_16=1 give
   * "MsOfficeMacros{user_id=3, word_16=1}", and a message with no fields set gives
   * "MsOfficeMacros{}". Unknown fields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (user_id != null) result += """user_id=$user_id"""
    if (office_14 != null) result += """office_14=$office_14"""
    if (word_15 != null) result += """word_15=$word_15"""
    if (excel_15 != null) result += """excel_15=$excel_15"""
    if (powerpoint_15 != null) result += """powerpoint_15=$powerpoint_15"""
    if (word_16 != null) result += """word_16=$word_16"""
    if (excel_16 != null) result += """excel_16=$excel_16"""
    if (powerpoint_16 != null) result += """powerpoint_16=$powerpoint_16"""
    return result.joinToString(prefix = "MsOfficeMacros{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(word_15 = 2) changes only that field and
   * keeps the unknown bytes.
   */
  fun copy(
    user_id: Int? = this.user_id,
    office_14: Int? = this.office_14,
    word_15: Int? = this.word_15,
    excel_15: Int? = this.excel_15,
    powerpoint_15: Int? = this.powerpoint_15,
    word_16: Int? = this.word_16,
    excel_16: Int? = this.excel_16,
    powerpoint_16: Int? = this.powerpoint_16,
    unknownFields: ByteString = this.unknownFields
  ): MsOfficeMacros = MsOfficeMacros(user_id, office_14, word_15, excel_15, powerpoint_15,
      word_16, excel_16, powerpoint_16, unknownFields)

  /**
   * A mutable collector whose fields start as null; the setters return the same Builder so calls
   * can be chained, and build() takes a snapshot.
   */
  class Builder : Message.Builder<MsOfficeMacros, Builder>() {
    @JvmField
    var user_id: Int? = null

    @JvmField
    var office_14: Int? = null

    @JvmField
    var word_15: Int? = null

    @JvmField
    var excel_15: Int? = null

    @JvmField
    var powerpoint_15: Int? = null

    @JvmField
    var word_16: Int? = null

    @JvmField
    var excel_16: Int? = null

    @JvmField
    var powerpoint_16: Int? = null

    fun user_id(user_id: Int?) = apply {
      this.user_id = user_id
    }

    fun office_14(office_14: Int?) = apply {
      this.office_14 = office_14
    }

    fun word_15(word_15: Int?) = apply {
      this.word_15 = word_15
    }

    fun excel_15(excel_15: Int?) = apply {
      this.excel_15 = excel_15
    }

    fun powerpoint_15(powerpoint_15: Int?) = apply {
      this.powerpoint_15 = powerpoint_15
    }

    fun word_16(word_16: Int?) = apply {
      this.word_16 = word_16
    }

    fun excel_16(excel_16: Int?) = apply {
      this.excel_16 = excel_16
    }

    fun powerpoint_16(powerpoint_16: Int?) = apply {
      this.powerpoint_16 = powerpoint_16
    }

    // Unknown bytes added to this Builder through addUnknownFields are gathered here into the new
    // message.
    override fun build(): MsOfficeMacros = MsOfficeMacros(
      user_id = user_id,
      office_14 = office_14,
      word_15 = word_15,
      excel_15 = excel_15,
      powerpoint_15 = powerpoint_15,
      word_16 = word_16,
      excel_16 = excel_16,
      powerpoint_16 = powerpoint_16,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Uses proto2 syntax, so a present field is written even when its value is 0; only a null
     * field is left out.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MsOfficeMacros> = object : ProtoAdapter<MsOfficeMacros>(
      FieldEncoding.LENGTH_DELIMITED, 
      MsOfficeMacros::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.MsOfficeMacros",
      Syntax.PROTO_2, 
      null
    ) {
      // This must count exactly the bytes encode writes. For example, user_id=5 alone adds 2
      // bytes: one key byte for tag 1 and one varint byte for 5.
      override fun encodedSize(value: MsOfficeMacros): Int {
        var size = value.unknownFields.size
        // A null value adds 0 bytes. A negative int32 is sign-extended to a 10-byte varint, so
        // user_id=-1 costs 11 bytes.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.user_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.office_14)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.word_15)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.excel_15)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.powerpoint_15)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.word_16)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.excel_16)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.powerpoint_16)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: MsOfficeMacros) {
        // Fields are written in ascending tag order, and null ones are skipped.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.user_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.office_14)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.word_15)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.excel_15)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.powerpoint_15)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.word_16)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.excel_16)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.powerpoint_16)
        // Unknown bytes are added after the known fields, unchanged, so the output holds every tag
        // that was read in.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): MsOfficeMacros {
        var user_id: Int? = null
        var office_14: Int? = null
        var word_15: Int? = null
        var excel_15: Int? = null
        var powerpoint_15: Int? = null
        var word_16: Int? = null
        var excel_16: Int? = null
        var powerpoint_16: Int? = null
        // forEachTag calls the lambda once for each tag in the message and returns the
        // unknown-field bytes gathered by readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each decode overwrites the previous value, so the
            // last one wins.
            1 -> user_id = ProtoAdapter.INT32.decode(reader)
            2 -> office_14 = ProtoAdapter.INT32.decode(reader)
            3 -> word_15 = ProtoAdapter.INT32.decode(reader)
            4 -> excel_15 = ProtoAdapter.INT32.decode(reader)
            5 -> powerpoint_15 = ProtoAdapter.INT32.decode(reader)
            6 -> word_16 = ProtoAdapter.INT32.decode(reader)
            7 -> excel_16 = ProtoAdapter.INT32.decode(reader)
            8 -> powerpoint_16 = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MsOfficeMacros(
          user_id = user_id,
          office_14 = office_14,
          word_15 = word_15,
          excel_15 = excel_15,
          powerpoint_15 = powerpoint_15,
          word_16 = word_16,
          excel_16 = excel_16,
          powerpoint_16 = powerpoint_16,
          unknownFields = unknownFields
        )
      }

      // None of the known fields is removed here, so redaction drops only the unknown bytes and
      // keeps all eight counters.
      override fun redact(value: MsOfficeMacros): MsOfficeMacros = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This is a fixed serialization version for the class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
