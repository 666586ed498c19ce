/*
 * Pairs a RuleSource enum value with a string id as a protobuf message, read and written through
 * Wire. The companion ADAPTER encodes and decodes both fields and keeps unrecognised tags as raw
 * unknownFields bytes. A changed instance comes from copy() or from a Builder obtained through
 * newBuilder(). RuleSource supplies the integer values for tag 1.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * rule_source is tag 1 and id is tag 2; both may be null, and a null field is not written.
 */
class DecisionReason(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.skyline.orchestrovic.DecisionReason\$RuleSource#ADAPTER"
  )
  @JvmField
  val rule_source: RuleSource? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DecisionReason, DecisionReason.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.rule_source = rule_source
    builder.id = id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DecisionReason) return false
    // Unknown bytes take part in equality as well as the two declared fields.
    if (unknownFields != other.unknownFields) return false
    if (rule_source != other.rule_source) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once from unknownFields, rule_source and id by the multiply-by-37 scheme, then
    // cached; a result of 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (rule_source?.hashCode() ?: 0)
      result = result * 37 + (id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (rule_source != null) result += """rule_source=$rule_source"""
    // id goes through Wire's sanitize, so separator characters inside the string don't blur the
    // field list.
    if (id != null) result += """id=${sanitize(id)}"""
    return result.joinToString(prefix = "DecisionReason{", separator = ", ", postfix = "}")
  }

  /**
   * copy(id = "x") keeps rule_source and the unknown bytes and replaces only id.
   */
  fun copy(rule_source: RuleSource? = this.rule_source, id: String? = this.id,
      unknownFields: ByteString = this.unknownFields): DecisionReason =
      DecisionReason(rule_source, id, unknownFields)

  class Builder : Message.Builder<DecisionReason, Builder>() {
    @JvmField
    var rule_source: RuleSource? = null

    @JvmField
    var id: String? = null

    fun rule_source(rule_source: RuleSource?): Builder {
      this.rule_source = rule_source
      return this
    }

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    override fun build(): DecisionReason = DecisionReason(
      rule_source = rule_source,
      id = id,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant's value, 0 through 5, is the number written on the wire.
   */
  enum class RuleSource(
    override val value: Int
  ) : WireEnum {
    UNDEFINED_RULE_SOURCE(0),
    SKYSNIFFER_INTERNAL(1),
    ORCHESTROVIC(2),
    CONFIG_FILE(3),
    CORNER_CASE(4),
    CACHED_RESPONSE(5);

    companion object {
      /**
       * A number outside 0..5 makes decode throw EnumConstantNotFoundException, which
       * DecisionReason's decode catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<RuleSource> = object : EnumAdapter<RuleSource>(
          RuleSource::class,
          Syntax.PROTO_2,
          UNDEFINED_RULE_SOURCE
      ) {
        override fun fromValue(`value`: Int): RuleSource? = RuleSource.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): RuleSource? = when (value) {
        0 -> UNDEFINED_RULE_SOURCE
        1 -> SKYSNIFFER_INTERNAL
        2 -> ORCHESTROVIC
        3 -> CONFIG_FILE
        4 -> CORNER_CASE
        5 -> CACHED_RESPONSE
        else -> null
      }
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<DecisionReason> = object : ProtoAdapter<DecisionReason>(
        FieldEncoding.LENGTH_DELIMITED, 
        DecisionReason::class, 
        "type.googleapis.com/DecisionReason", 
        Syntax.PROTO_2, 
        null
    ) {
      // Must match the bytes encode() writes; null fields add 0.
      override fun encodedSize(`value`: DecisionReason): Int {
        var size = value.unknownFields.size
        size += RuleSource.ADAPTER.encodedSizeWithTag(1, value.rule_source)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DecisionReason) {
        RuleSource.ADAPTER.encodeWithTag(writer, 1, value.rule_source)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
        // Unknown bytes come after the known fields, so unrecognised tags are passed through on
        // re-encoding.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DecisionReason {
        var rule_source: RuleSource? = null
        var id: String? = null
        // Reads tags to the end of the message; a repeated tag overwrites the earlier value, and
        // undeclared tags are collected into the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A rule source number such as 9 leaves rule_source unchanged and is stored as an
            // unknown varint under tag 1, so it is written again on encode.
            1 -> try {
              rule_source = RuleSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DecisionReason(
          rule_source = rule_source,
          id = id,
          unknownFields = unknownFields
        )
      }

      // Both declared fields are kept; redaction only removes the unknown bytes.
      override fun redact(`value`: DecisionReason): DecisionReason = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
