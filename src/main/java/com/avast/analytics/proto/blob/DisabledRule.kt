/*
 * Holds one optional unsigned 32-bit rule number as an immutable protobuf message, plus any wire
 * bytes it did not recognize. Values are made directly, through copy, or through Builder, which
 * newBuilder fills from an existing instance. The companion ADAPTER turns instances into protobuf
 * bytes and back, and it keeps unknown tags so they survive a decode-then-encode round trip.
 */
package com.avast.analytics.proto.blob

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

class DisabledRule(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val rule_id: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DisabledRule, DisabledRule.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.rule_id = rule_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisabledRule) return false
    if (unknownFields != other.unknownFields) return false
    if (rule_id != other.rule_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash in hashCode, where zero means not yet computed, so a message
    // whose real hash is 0 is recomputed on every call. With rule_id = 5 the result is
    // unknownFields.hashCode() * 37 + 5.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (rule_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (rule_id != null) result += """rule_id=$rule_id"""
    return result.joinToString(prefix = "DisabledRule{", separator = ", ", postfix = "}")
  }

  fun copy(rule_id: Int? = this.rule_id, unknownFields: ByteString = this.unknownFields): DisabledRule =
      DisabledRule(rule_id, unknownFields)

  class Builder : Message.Builder<DisabledRule, Builder>() {
    @JvmField
    var rule_id: Int? = null

    fun rule_id(rule_id: Int?): Builder = apply { this.rule_id = rule_id }

    override fun build(): DisabledRule = DisabledRule(
      rule_id = rule_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisabledRule> = object : ProtoAdapter<DisabledRule>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisabledRule::class, 
      "type.googleapis.com/asw.gamingmode.proto.DisabledRule", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: DisabledRule): Int {
        var size = value.unknownFields.size
        // This must agree byte for byte with encode. A null rule_id adds nothing, because
        // encodeWithTag writes nothing for null.
        size += UINT32.encodedSizeWithTag(1, value.rule_id)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: DisabledRule) {
        UINT32.encodeWithTag(writer, 1, value.rule_id)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): DisabledRule {
        var rule_id: Int? = null
        // forEachTag loops until the message ends and returns the bytes of every tag sent to
        // readUnknownField. If tag 1 appears more than once, the last value read is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rule_id = UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DisabledRule(
          rule_id = rule_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; rule_id stays as it is.
      override fun redact(value: DisabledRule): DisabledRule = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
