/*
 * Holds four lists of rule strings as repeated string fields 1 to 4 of a proto2 message and
 * converts them to and from the protobuf wire format. The constructor takes immutable copies of
 * the lists. newBuilder and Builder.build move values between the frozen message and a mutable
 * builder, and copy makes changed instances directly. ADAPTER in the companion does all encoding,
 * sizing, decoding and redaction, and HaruspexLogPE embeds this message as its field 3. Bytes for
 * tags this message does not know are kept in unknownFields and written back on encode, so they
 * survive a round trip.
 */
package com.avast.analytics.proto.blob.haruspex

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
import okio.ByteString

/**
 * Every list defaults to empty, so a message built with no arguments encodes to zero bytes unless
 * unknownFields holds data.
 */
class HaruspexDecisionInternals(
  cc_exclusion_rules: List<String> = emptyList(),
  cc_inclusion_rules: List<String> = emptyList(),
  cc_test_rules: List<String> = emptyList(),
  cc_nonblocking_rules: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HaruspexDecisionInternals, HaruspexDecisionInternals.Builder>(ADAPTER, unknownFields) {
  /**
   * Both this annotation and the hand-written ADAPTER below carry the tag number, so changing one
   * requires changing the other.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * Stored as an immutable copy, so later changes to the caller's list do not reach this message.
   */
  @JvmField
  val cc_exclusion_rules: List<String> = immutableCopyOf("cc_exclusion_rules", cc_exclusion_rules)

  /**
   * Tag 2. The same copying as for field 1 applies here and to the two fields below.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val cc_inclusion_rules: List<String> = immutableCopyOf("cc_inclusion_rules", cc_inclusion_rules)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val cc_test_rules: List<String> = immutableCopyOf("cc_test_rules", cc_test_rules)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val cc_nonblocking_rules: List<String> = immutableCopyOf("cc_nonblocking_rules", cc_nonblocking_rules)

  /**
   * The builder receives the same list instances rather than copies, and the unknown fields are
   * carried over, so build() with no changes returns a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cc_exclusion_rules = cc_exclusion_rules
    builder.cc_inclusion_rules = cc_inclusion_rules
    builder.cc_test_rules = cc_test_rules
    builder.cc_nonblocking_rules = cc_nonblocking_rules
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with identical rule lists but different
   * unrecognised bytes compare unequal. List comparison is also order-sensitive.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HaruspexDecisionInternals) return false
    if (unknownFields != other.unknownFields) return false
    if (cc_exclusion_rules != other.cc_exclusion_rules) return false
    if (cc_inclusion_rules != other.cc_inclusion_rules) return false
    if (cc_test_rules != other.cc_test_rules) return false
    if (cc_nonblocking_rules != other.cc_nonblocking_rules) return false
    return true
  }

  /**
   * Caches the hash in the base-class field, where 0 means not yet computed, so a hash that
   * happens to be 0 is recomputed on every call. Each step multiplies by 37 and adds the next
   * component, in the same order that equals compares them.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + cc_exclusion_rules.hashCode()
      result = result * 37 + cc_inclusion_rules.hashCode()
      result = result * 37 + cc_test_rules.hashCode()
      result = result * 37 + cc_nonblocking_rules.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out, so a message with no rules prints HaruspexDecisionInternals{}.
   * sanitize formats each list for display.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (cc_exclusion_rules.isNotEmpty()) result += """cc_exclusion_rules=${sanitize(cc_exclusion_rules)}"""
    if (cc_inclusion_rules.isNotEmpty()) result += """cc_inclusion_rules=${sanitize(cc_inclusion_rules)}"""
    if (cc_test_rules.isNotEmpty()) result += """cc_test_rules=${sanitize(cc_test_rules)}"""
    if (cc_nonblocking_rules.isNotEmpty()) result += """cc_nonblocking_rules=${sanitize(cc_nonblocking_rules)}"""
    return result.joinToString(prefix = "HaruspexDecisionInternals{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value. The result goes through the constructor again,
   * so its lists are copied and frozen afresh.
   */
  fun copy(
    cc_exclusion_rules: List<String> = this.cc_exclusion_rules,
    cc_inclusion_rules: List<String> = this.cc_inclusion_rules,
    cc_test_rules: List<String> = this.cc_test_rules,
    cc_nonblocking_rules: List<String> = this.cc_nonblocking_rules,
    unknownFields: ByteString = this.unknownFields
  ): HaruspexDecisionInternals = HaruspexDecisionInternals(cc_exclusion_rules, cc_inclusion_rules,
      cc_test_rules, cc_nonblocking_rules, unknownFields)

  /**
   * The public vars can be assigned directly, bypassing the check. The fluent setters below first
   * run checkElementsNotNull, which rejects a list with a null element.
   */
  class Builder : Message.Builder<HaruspexDecisionInternals, Builder>() {
    @JvmField
    var cc_exclusion_rules: List<String> = emptyList()

    @JvmField
    var cc_inclusion_rules: List<String> = emptyList()

    @JvmField
    var cc_test_rules: List<String> = emptyList()

    @JvmField
    var cc_nonblocking_rules: List<String> = emptyList()

    fun cc_exclusion_rules(cc_exclusion_rules: List<String>): Builder {
      checkElementsNotNull(cc_exclusion_rules)
      this.cc_exclusion_rules = cc_exclusion_rules
      return this
    }

    fun cc_inclusion_rules(cc_inclusion_rules: List<String>): Builder {
      checkElementsNotNull(cc_inclusion_rules)
      this.cc_inclusion_rules = cc_inclusion_rules
      return this
    }

    fun cc_test_rules(cc_test_rules: List<String>): Builder {
      checkElementsNotNull(cc_test_rules)
      this.cc_test_rules = cc_test_rules
      return this
    }

    fun cc_nonblocking_rules(cc_nonblocking_rules: List<String>): Builder {
      checkElementsNotNull(cc_nonblocking_rules)
      this.cc_nonblocking_rules = cc_nonblocking_rules
      return this
    }

    // Unknown fields gathered through addUnknownFields are combined into one ByteString here, and
    // the constructor then takes immutable copies of the lists.
    override fun build(): HaruspexDecisionInternals = HaruspexDecisionInternals(
      cc_exclusion_rules = cc_exclusion_rules,
      cc_inclusion_rules = cc_inclusion_rules,
      cc_test_rules = cc_test_rules,
      cc_nonblocking_rules = cc_nonblocking_rules,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED because a parent embeds this message as a byte block. The type URL and
     * PROTO_2 describe the schema this adapter serves.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<HaruspexDecisionInternals> = object :
        ProtoAdapter<HaruspexDecisionInternals>(
      FieldEncoding.LENGTH_DELIMITED, 
      HaruspexDecisionInternals::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.HaruspexDecisionInternals", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode. An empty list adds 0, and each element adds its tag,
      // its length and its UTF-8 bytes; for example, the string "ab" in field 1 costs 1 + 1 + 2 =
      // 4 bytes.
      override fun encodedSize(value: HaruspexDecisionInternals): Int = value.unknownFields.size +
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.cc_exclusion_rules) +
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.cc_inclusion_rules) +
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.cc_test_rules) +
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.cc_nonblocking_rules)

      // Writes the fields in tag order, each element as its own tag-prefixed string, then appends
      // the saved unknown bytes. As a result, unknown fields move to the end after a round trip.
      override fun encode(writer: ProtoWriter, value: HaruspexDecisionInternals) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.cc_exclusion_rules)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.cc_inclusion_rules)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.cc_test_rules)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.cc_nonblocking_rules)
        writer.writeBytes(value.unknownFields)
      }

      // Fresh mutable lists collect values in arrival order. A tag may appear many times,
      // interleaved with other tags, and each occurrence appends one string. forEachTag consumes
      // the whole message and returns the bytes of every tag passed to readUnknownField.
      override fun decode(reader: ProtoReader): HaruspexDecisionInternals {
        val cc_exclusion_rules = mutableListOf<String>()
        val cc_inclusion_rules = mutableListOf<String>()
        val cc_test_rules = mutableListOf<String>()
        val cc_nonblocking_rules = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cc_exclusion_rules.add(ProtoAdapter.STRING.decode(reader))
            2 -> cc_inclusion_rules.add(ProtoAdapter.STRING.decode(reader))
            3 -> cc_test_rules.add(ProtoAdapter.STRING.decode(reader))
            4 -> cc_nonblocking_rules.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return HaruspexDecisionInternals(
          cc_exclusion_rules = cc_exclusion_rules,
          cc_inclusion_rules = cc_inclusion_rules,
          cc_test_rules = cc_test_rules,
          cc_nonblocking_rules = cc_nonblocking_rules,
          unknownFields = unknownFields
        )
      }

      // The field annotations carry no redacted flag, so the rule lists are kept unchanged and
      // only the unknown fields are dropped.
      override fun redact(value: HaruspexDecisionInternals): HaruspexDecisionInternals = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
