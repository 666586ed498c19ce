/*
 * Holds one device-identification result as an immutable proto2 message: a list of
 * IdentifiedValueV3 entries plus an optional rule name, component id, experimental flag and
 * EvaluationContext. Instances come from the constructor, Builder.build(), copy() or
 * ADAPTER.decode, and each of these ends in the primary constructor. ADAPTER writes tags 1 to 5 in
 * order and then appends the unrecognized bytes kept in unknownFields, so decoding and re-encoding
 * keeps data this class does not model. equals and hashCode cover those bytes as well as every
 * field, while toString shows only the known fields that are set.
 */
package com.avast.analytics.deviceid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Result of a device identification evaluation.
 */
public class IdentificationResultV3(
  identified_values: List<IdentifiedValueV3> = emptyList(),
  rule: String? = null,
  component_id: String? = null,
  is_experimental: Boolean? = null,
  evaluation_context: EvaluationContext? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IdentificationResultV3, IdentificationResultV3.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so each element is written as its own tagged, length-delimited
   * IdentifiedValueV3 record, and an empty list writes nothing.
   */
  @WireField(
    tag = 1,
    adapter = "com.avast.analytics.deviceid.IdentifiedValueV3#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Absence is an empty list rather than null, because a proto2 repeated field has no null state.
   */
  @JvmField
  public val identified_values: List<IdentifiedValueV3> =
      immutableCopyOf("identified_values", identified_values)

  /**
   * Name of rule used to evaluate results.
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  /**
   * Null means tag 2 is absent: it adds no bytes when encoding and toString leaves it out.
   */
  @JvmField
  public val rule: String? = rule

  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  /**
   * Tag 3 behaves like rule: null is not encoded and not printed.
   */
  @JvmField
  public val component_id: String? = component_id

  /**
   * Marker if evaluation result is produced by experimental algorithm.
   */
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  /**
   * Has three states. Null is not sent, but false is still encoded and costs 2 bytes: the tag byte
   * (4 << 3 | 0 = 32) and the value byte 0.
   */
  @JvmField
  public val is_experimental: Boolean? = is_experimental

  @WireField(
    tag = 5,
    adapter = "com.avast.analytics.deviceid.EvaluationContext#ADAPTER",
  )
  /**
   * A nested message, which redact cleans through EvaluationContext.ADAPTER rather than keeping it
   * as it is.
   */
  @JvmField
  public val evaluation_context: EvaluationContext? = evaluation_context

  /**
   * Moves every field and the unknown bytes into the builder, so building an unchanged builder
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder = Builder().also {
    it.identified_values = identified_values
    it.rule = rule
    it.component_id = component_id
    it.is_experimental = is_experimental
    it.evaluation_context = evaluation_context
    it.addUnknownFields(unknownFields)
  }

  /**
   * Compares unknownFields first, so two messages with identical known fields but different
   * unrecognized data are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IdentificationResultV3) return false
    if (unknownFields != other.unknownFields) return false
    if (identified_values != other.identified_values) return false
    if (rule != other.rule) return false
    if (component_id != other.component_id) return false
    if (is_experimental != other.is_experimental) return false
    if (evaluation_context != other.evaluation_context) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed; a combined
   * value that happens to be 0 is therefore recomputed on every call. Null fields contribute 0
   * through Kotlin's nullable hashCode, and each field is folded in with a multiplier of 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + identified_values.hashCode()
      result = result * 37 + rule.hashCode()
      result = result * 37 + component_id.hashCode()
      result = result * 37 + is_experimental.hashCode()
      result = result * 37 + evaluation_context.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields and a non-empty list are printed, and strings go through sanitize. For
   * example, a message with only is_experimental = true prints
   * IdentificationResultV3{is_experimental=true}. Unknown bytes are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (identified_values.isNotEmpty()) result += """identified_values=$identified_values"""
    if (rule != null) result += """rule=${sanitize(rule)}"""
    if (component_id != null) result += """component_id=${sanitize(component_id)}"""
    if (is_experimental != null) result += """is_experimental=$is_experimental"""
    if (evaluation_context != null) result += """evaluation_context=$evaluation_context"""
    return result.joinToString(prefix = "IdentificationResultV3{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's current value, and the new instance goes through
   * the primary constructor like every other path.
   */
  public fun copy(
    identified_values: List<IdentifiedValueV3> = this.identified_values,
    rule: String? = this.rule,
    component_id: String? = this.component_id,
    is_experimental: Boolean? = this.is_experimental,
    evaluation_context: EvaluationContext? = this.evaluation_context,
    unknownFields: ByteString = this.unknownFields,
  ): IdentificationResultV3 = IdentificationResultV3(identified_values, rule, component_id,
      is_experimental, evaluation_context, unknownFields)

  /**
   * A mutable staging area for the message. Its fields are public, so assigning identified_values
   * directly skips the null-element check that the identified_values() setter performs.
   */
  public class Builder : Message.Builder<IdentificationResultV3, Builder>() {
    @JvmField
    public var identified_values: List<IdentifiedValueV3> = listOf()

    @JvmField
    public var rule: String? = null

    @JvmField
    public var component_id: String? = null

    @JvmField
    public var is_experimental: Boolean? = null

    @JvmField
    public var evaluation_context: EvaluationContext? = null

    // Rejects a list that contains null elements before storing it, so build() never receives a
    // null entry through this setter.
    public fun identified_values(identified_values: List<IdentifiedValueV3>): Builder {
      checkElementsNotNull(identified_values)
      this.identified_values = identified_values
      return this
    }

    /**
     * Name of rule used to evaluate results.
     */
    public fun rule(rule: String?): Builder {
      this.rule = rule
      return this
    }

    public fun component_id(component_id: String?): Builder {
      this.component_id = component_id
      return this
    }

    /**
     * Marker if evaluation result is produced by experimental algorithm.
     */
    public fun is_experimental(is_experimental: Boolean?): Builder {
      this.is_experimental = is_experimental
      return this
    }

    public fun evaluation_context(evaluation_context: EvaluationContext?): Builder {
      this.evaluation_context = evaluation_context
      return this
    }

    // buildUnknownFields() returns the bytes gathered by addUnknownFields, such as those copied in
    // by newBuilder().
    public override fun build(): IdentificationResultV3 = IdentificationResultV3(identified_values,
        rule, component_id, is_experimental, evaluation_context, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IdentificationResultV3> = object :
        ProtoAdapter<IdentificationResultV3>(
      FieldEncoding.LENGTH_DELIMITED, 
      IdentificationResultV3::class, 
      "type.googleapis.com/com.avast.analytics.deviceid.IdentificationResultV3", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds the size of the unknown bytes to the tag-plus-payload size of each present field, and
      // a null field adds 0. For example, rule = "abc" adds 5 bytes: 1 tag byte, 1 length byte and
      // 3 characters. The result must match what encode writes, because an enclosing message uses
      // it as this message's length prefix.
      public override fun encodedSize(value: IdentificationResultV3): Int {
        var size = value.unknownFields.size
        size += IdentifiedValueV3.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.identified_values)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.rule)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.component_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_experimental)
        size += EvaluationContext.ADAPTER.encodedSizeWithTag(5, value.evaluation_context)
        return size
      }

      // Writes known tags in ascending order and then the raw unknown bytes, so on re-encoding any
      // unknown fields end up after the known ones whatever their original position.
      public override fun encode(writer: ProtoWriter, value: IdentificationResultV3) {
        IdentifiedValueV3.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.identified_values)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rule)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.component_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_experimental)
        EvaluationContext.ADAPTER.encodeWithTag(writer, 5, value.evaluation_context)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the message ends. Each tag 1 appends to the list in wire order, while a
      // repeated scalar or nested tag overwrites the earlier value, so the last one wins.
      // Unrecognized tags are captured by readUnknownField and returned by forEachTag as
      // unknownFields.
      public override fun decode(reader: ProtoReader): IdentificationResultV3 {
        var rule: String? = null
        var component_id: String? = null
        var is_experimental: Boolean? = null
        var evaluation_context: EvaluationContext? = null
        val identified_values = mutableListOf<IdentifiedValueV3>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> identified_values.add(IdentifiedValueV3.ADAPTER.decode(reader))
            2 -> rule = ProtoAdapter.STRING.decode(reader)
            3 -> component_id = ProtoAdapter.STRING.decode(reader)
            4 -> is_experimental = ProtoAdapter.BOOL.decode(reader)
            5 -> evaluation_context = EvaluationContext.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IdentificationResultV3(
          identified_values = identified_values,
          rule = rule,
          component_id = component_id,
          is_experimental = is_experimental,
          evaluation_context = evaluation_context,
          unknownFields = unknownFields
        )
      }

      // No own field is marked redacted, so rule, component_id and is_experimental are kept. The
      // list elements and the context are redacted by their own adapters, and the unknown bytes
      // are dropped because their content cannot be inspected.
      public override fun redact(value: IdentificationResultV3): IdentificationResultV3 =
          value.copy(
        identified_values = value.identified_values.redactElements(IdentifiedValueV3.ADAPTER),
        evaluation_context = value.evaluation_context?.let(EvaluationContext.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
