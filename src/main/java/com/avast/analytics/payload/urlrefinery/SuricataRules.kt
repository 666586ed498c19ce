/*
 * Defines an immutable proto2 message holding two repeated fields, unsigned ints and strings, plus
 * one optional unsigned score. The companion ADAPTER handles it the same way as the single-valued
 * messages. decode appends each occurrence of a repeated tag to a mutable list and then constructs
 * the message. The constructor stores both lists through immutableCopyOf, so the lists on the
 * message are read-only. The Builder exchanges whole lists with the message and rejects null
 * elements before build.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The two list parameters are not properties themselves. They are stored in the properties
 * declared below. Both lists default to empty and are never null, while total_score may be.
 */
class SuricataRules(
  rule_ids: List<Int> = emptyList(),
  rule_names: List<String> = emptyList(),
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  @JvmField
  val total_score: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SuricataRules, SuricataRules.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val rule_ids: List<Int> = immutableCopyOf("rule_ids", rule_ids)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val rule_names: List<String> = immutableCopyOf("rule_names", rule_names)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder receives the message's own read-only lists. Its setters replace a whole list
    // rather than adding to it.
    builder.rule_ids = rule_ids
    builder.rule_names = rule_names
    builder.total_score = total_score
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SuricataRules) return false
    if (unknownFields != other.unknownFields) return false
    // Lists compare element by element in order, so ids [1, 2] and [2, 1] make two messages
    // unequal.
    if (rule_ids != other.rule_ids) return false
    if (rule_names != other.rule_names) return false
    if (total_score != other.total_score) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rule_ids.hashCode()
      result = result * 37 + rule_names.hashCode()
      result = result * 37 + (total_score?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out just like null scalars, so SuricataRules(total_score = 5) prints
    // SuricataRules{total_score=5}.
    if (rule_ids.isNotEmpty()) result += """rule_ids=$rule_ids"""
    if (rule_names.isNotEmpty()) result += """rule_names=${sanitize(rule_names)}"""
    if (total_score != null) result += """total_score=$total_score"""
    return result.joinToString(prefix = "SuricataRules{", separator = ", ", postfix = "}")
  }

  public fun copy(
    rule_ids: List<Int> = this.rule_ids,
    rule_names: List<String> = this.rule_names,
    total_score: Int? = this.total_score,
    unknownFields: ByteString = this.unknownFields,
  ): SuricataRules = SuricataRules(rule_ids, rule_names, total_score, unknownFields)

  public class Builder : Message.Builder<SuricataRules, Builder>() {
    @JvmField
    public var rule_ids: List<Int> = emptyList()

    @JvmField
    public var rule_names: List<String> = emptyList()

    @JvmField
    public var total_score: Int? = null

    public fun rule_ids(rule_ids: List<Int>): Builder {
      // Kotlin's types forbid null elements, but Java callers can still pass them. This check
      // rejects them here instead of at build().
      checkElementsNotNull(rule_ids)
      this.rule_ids = rule_ids
      return this
    }

    public fun rule_names(rule_names: List<String>): Builder {
      checkElementsNotNull(rule_names)
      this.rule_names = rule_names
      return this
    }

    public fun total_score(total_score: Int?): Builder {
      this.total_score = total_score
      return this
    }

    // The lists pass through the constructor, where immutableCopyOf fixes them as the message's
    // read-only fields.
    public override fun build(): SuricataRules = SuricataRules(
      rule_ids = rule_ids,
      rule_names = rule_names,
      total_score = total_score,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<SuricataRules> = object : ProtoAdapter<SuricataRules>(
      FieldEncoding.LENGTH_DELIMITED, 
      SuricataRules::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlrefinery.SuricataRules", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: SuricataRules): Int {
        var size = value.unknownFields.size
        // asRepeated gives each element its own tag 1. Three ids therefore cost three tag bytes
        // plus three varints, and an empty list adds 0.
        size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.rule_ids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.rule_names)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.total_score)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SuricataRules): Unit {
        // Writes ids, then names, then score, then the unknown bytes. Repeated elements keep their
        // list order.
        ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.rule_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.rule_names)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.total_score)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): SuricataRules {
        val rule_ids = mutableListOf<Int>()
        val rule_names = mutableListOf<String>()
        var total_score: Int? = null
        // Each occurrence of tag 1 or 2 appends one element, keeping input order and duplicates.
        // Tag 3 instead keeps only its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rule_ids.add(ProtoAdapter.UINT32.decode(reader))
            2 -> rule_names.add(ProtoAdapter.STRING.decode(reader))
            3 -> total_score = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SuricataRules(
          rule_ids = rule_ids,
          rule_names = rule_names,
          total_score = total_score,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes. Both lists and the score are kept unchanged.
      public override fun redact(`value`: SuricataRules): SuricataRules = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
