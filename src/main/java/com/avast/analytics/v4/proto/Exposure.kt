/*
 * Models one experiment exposure as an immutable proto2 Wire message: an experiment id, a variant
 * id, a repeated ExperimentUnit list, an optional ExperimentSegment, and any unrecognised wire
 * bytes. Changes go through copy, or through newBuilder, edits on Builder, and then build. The
 * companion ADAPTER writes fields in tag order 1 to 4 and then the unknown bytes. Its decode
 * gathers fields into locals before constructing the message, and nested values are handled by
 * their own adapters.
 */
package com.avast.analytics.v4.proto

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
import okio.ByteString

class Exposure(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val experiment_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val variant_id: String? = null,
  experiment_unit: List<ExperimentUnit> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.ExperimentSegment#ADAPTER"
  )
  @JvmField
  val segment: ExperimentSegment? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Exposure, Exposure.Builder>(ADAPTER, unknownFields) {
  /**
   * The list is declared in the body so the constructor argument can pass through immutableCopyOf,
   * which keeps later changes to the caller's list out of the message.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.ExperimentUnit#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val experiment_unit: List<ExperimentUnit> = immutableCopyOf("experiment_unit", experiment_unit)

  /**
   * The list is handed over by reference. That is harmless because the message's list is immutable
   * and the Builder replaces it rather than editing it.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.experiment_id = experiment_id
    builder.variant_id = variant_id
    builder.segment = segment
    builder.experiment_unit = experiment_unit
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are part of the comparison, so two messages that differ only in unrecognised
   * fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Exposure) return false
    if (unknownFields != other.unknownFields) return false
    if (experiment_id != other.experiment_id) return false
    if (variant_id != other.variant_id) return false
    if (experiment_unit != other.experiment_unit) return false
    if (segment != other.segment) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode slot, where 0 means not yet computed, so a real
   * result of 0 is recomputed on every call. Each field folds in as result * 37 + fieldHash, and a
   * null field adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (experiment_id?.hashCode() ?: 0)
      result = result * 37 + (variant_id?.hashCode() ?: 0)
      result = result * 37 + experiment_unit.hashCode()
      result = result * 37 + (segment?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only set fields are printed, so a message with nothing set gives Exposure{}. The ids pass
   * through sanitize first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (experiment_id != null) result += """experiment_id=${sanitize(experiment_id)}"""
    if (variant_id != null) result += """variant_id=${sanitize(variant_id)}"""
    if (experiment_unit.isNotEmpty()) result += """experiment_unit=$experiment_unit"""
    if (segment != null) result += """segment=$segment"""
    return result.joinToString(prefix = "Exposure{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments default to the current values, so copy(variant_id = "b") keeps every other field and
   * the unknown bytes.
   */
  fun copy(
    experiment_id: String? = this.experiment_id,
    variant_id: String? = this.variant_id,
    experiment_unit: List<ExperimentUnit> = this.experiment_unit,
    segment: ExperimentSegment? = this.segment,
    unknownFields: ByteString = this.unknownFields
  ): Exposure = Exposure(experiment_id, variant_id, experiment_unit, segment, unknownFields)

  class Builder : Message.Builder<Exposure, Builder>() {
    @JvmField
    var experiment_id: String? = null

    @JvmField
    var variant_id: String? = null

    @JvmField
    var segment: ExperimentSegment? = null

    @JvmField
    var experiment_unit: List<ExperimentUnit> = emptyList()

    fun experiment_id(experiment_id: String?): Builder {
      this.experiment_id = experiment_id
      return this
    }

    fun variant_id(variant_id: String?): Builder {
      this.variant_id = variant_id
      return this
    }

    fun segment(segment: ExperimentSegment?): Builder {
      this.segment = segment
      return this
    }

    // A list containing null elements is rejected before it is stored.
    fun experiment_unit(experiment_unit: List<ExperimentUnit>): Builder {
      checkElementsNotNull(experiment_unit)
      this.experiment_unit = experiment_unit
      return this
    }

    override fun build(): Exposure = Exposure(
      experiment_id = experiment_id,
      variant_id = variant_id,
      segment = segment,
      experiment_unit = experiment_unit,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Exposure> = object : ProtoAdapter<Exposure>(
      FieldEncoding.LENGTH_DELIMITED, 
      Exposure::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Exposure", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size must match what encode writes. Null optionals add nothing, and each element of
      // experiment_unit counts as its own tag-3 record.
      override fun encodedSize(`value`: Exposure): Int = 
        value.unknownFields.size + 
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.experiment_id) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.variant_id) +
        ExperimentUnit.ADAPTER.asRepeated().encodedSizeWithTag(3, value.experiment_unit) +
        ExperimentSegment.ADAPTER.encodedSizeWithTag(4, value.segment)

      // Unknown bytes are written last, so a decode-then-encode round trip keeps fields this class
      // does not know.
      override fun encode(writer: ProtoWriter, `value`: Exposure) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.experiment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.variant_id)
        ExperimentUnit.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.experiment_unit)
        ExperimentSegment.ADAPTER.encodeWithTag(writer, 4, value.segment)
        writer.writeBytes(value.unknownFields)
      }

      // If an optional tag appears more than once, the later value overwrites the earlier one.
      // Each tag-3 occurrence appends another unit in input order.
      override fun decode(reader: ProtoReader): Exposure {
        var experiment_id: String? = null
        var variant_id: String? = null
        var segment: ExperimentSegment? = null
        val experiment_unit = mutableListOf<ExperimentUnit>()
        // forEachTag returns the bytes saved by readUnknownField, and these become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> experiment_id = ProtoAdapter.STRING.decode(reader)
            2 -> variant_id = ProtoAdapter.STRING.decode(reader)
            4 -> segment = ExperimentSegment.ADAPTER.decode(reader)
            3 -> experiment_unit.add(ExperimentUnit.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Exposure(
          experiment_id = experiment_id,
          variant_id = variant_id,
          segment = segment,
          experiment_unit = experiment_unit,
          unknownFields = unknownFields
        )
      }

      // The segment and each unit are redacted through their own adapters, and the unknown bytes
      // are dropped. experiment_id and variant_id are carried over unchanged.
      override fun redact(`value`: Exposure): Exposure = value.copy(
        segment = value.segment?.let(ExperimentSegment.ADAPTER::redact),
        experiment_unit = value.experiment_unit.redactElements(ExperimentUnit.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
