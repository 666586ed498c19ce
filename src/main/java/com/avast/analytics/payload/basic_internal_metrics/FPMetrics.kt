/*
 * Holds six optional float measurements as an immutable proto2 message and converts it to and from
 * the protobuf wire format. Instances come from the constructor, from copy, from Builder.build or
 * from ADAPTER.decode, and newBuilder turns an instance back into a Builder with the same values.
 * ADAPTER maps each property to a fixed tag from 1 to 6, all encoded as FLOAT. Tags it does not
 * know are kept as raw bytes in unknownFields, so a decode followed by an encode does not lose
 * them.
 */
package com.avast.analytics.payload.basic_internal_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A null property means that tag is absent: encode writes nothing for it and toString leaves it
 * out. The defaults make FPMetrics() an empty message whose encoded form is zero bytes.
 */
class FPMetrics(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val first_mw_to_cleanset: Float? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val first_mw_to_in_scav: Float? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val in_scav_to_cleanset: Float? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val first_mw_to_fp_submit: Float? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val fp_submit_to_cleanset: Float? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val in_scav_to_fp_submit: Float? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FPMetrics, FPMetrics.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets the six values and the unknown-field bytes, so newBuilder().build() equals
   * this message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.first_mw_to_cleanset = first_mw_to_cleanset
    builder.first_mw_to_in_scav = first_mw_to_in_scav
    builder.in_scav_to_cleanset = in_scav_to_cleanset
    builder.first_mw_to_fp_submit = first_mw_to_fp_submit
    builder.fp_submit_to_cleanset = fp_submit_to_cleanset
    builder.in_scav_to_fp_submit = in_scav_to_fp_submit
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first. Two messages with the same six values but different unknown
   * bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FPMetrics) return false
    if (unknownFields != other.unknownFields) return false
    if (first_mw_to_cleanset != other.first_mw_to_cleanset) return false
    if (first_mw_to_in_scav != other.first_mw_to_in_scav) return false
    if (in_scav_to_cleanset != other.in_scav_to_cleanset) return false
    if (first_mw_to_fp_submit != other.first_mw_to_fp_submit) return false
    if (fp_submit_to_cleanset != other.fp_submit_to_cleanset) return false
    if (in_scav_to_fp_submit != other.in_scav_to_fp_submit) return false
    return true
  }

  /**
   * The hash is computed once and cached in the base class field. Each step multiplies by 37 and
   * adds a property's hash, or 0 when the property is null, so property order matters. If the
   * computed hash is 0, the cache looks empty and the hash is recomputed on every call, which
   * still gives the same result.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (first_mw_to_cleanset?.hashCode() ?: 0)
      result = result * 37 + (first_mw_to_in_scav?.hashCode() ?: 0)
      result = result * 37 + (in_scav_to_cleanset?.hashCode() ?: 0)
      result = result * 37 + (first_mw_to_fp_submit?.hashCode() ?: 0)
      result = result * 37 + (fp_submit_to_cleanset?.hashCode() ?: 0)
      result = result * 37 + (in_scav_to_fp_submit?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null properties appear, in tag order. An empty message prints as FPMetrics{}, and one
   * with only first_mw_to_in_scav = 1.5 prints as FPMetrics{first_mw_to_in_scav=1.5}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (first_mw_to_cleanset != null) result += """first_mw_to_cleanset=$first_mw_to_cleanset"""
    if (first_mw_to_in_scav != null) result += """first_mw_to_in_scav=$first_mw_to_in_scav"""
    if (in_scav_to_cleanset != null) result += """in_scav_to_cleanset=$in_scav_to_cleanset"""
    if (first_mw_to_fp_submit != null) result += """first_mw_to_fp_submit=$first_mw_to_fp_submit"""
    if (fp_submit_to_cleanset != null) result += """fp_submit_to_cleanset=$fp_submit_to_cleanset"""
    if (in_scav_to_fp_submit != null) result += """in_scav_to_fp_submit=$in_scav_to_fp_submit"""
    return result.joinToString(prefix = "FPMetrics{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value. Passing null explicitly clears that property in
   * the new instance, and the original is left unchanged.
   */
  fun copy(
    first_mw_to_cleanset: Float? = this.first_mw_to_cleanset,
    first_mw_to_in_scav: Float? = this.first_mw_to_in_scav,
    in_scav_to_cleanset: Float? = this.in_scav_to_cleanset,
    first_mw_to_fp_submit: Float? = this.first_mw_to_fp_submit,
    fp_submit_to_cleanset: Float? = this.fp_submit_to_cleanset,
    in_scav_to_fp_submit: Float? = this.in_scav_to_fp_submit,
    unknownFields: ByteString = this.unknownFields
  ): FPMetrics =
      FPMetrics(first_mw_to_cleanset, first_mw_to_in_scav, in_scav_to_cleanset,
      first_mw_to_fp_submit, fp_submit_to_cleanset, in_scav_to_fp_submit, unknownFields)

  /**
   * The builder is mutable and keeps no link to the message it came from. Unknown fields added
   * through addUnknownFields are collected by buildUnknownFields when build runs.
   */
  class Builder : Message.Builder<FPMetrics, Builder>() {
    @JvmField
    var first_mw_to_cleanset: Float? = null

    @JvmField
    var first_mw_to_in_scav: Float? = null

    @JvmField
    var in_scav_to_cleanset: Float? = null

    @JvmField
    var first_mw_to_fp_submit: Float? = null

    @JvmField
    var fp_submit_to_cleanset: Float? = null

    @JvmField
    var in_scav_to_fp_submit: Float? = null

    fun first_mw_to_cleanset(first_mw_to_cleanset: Float?): Builder {
      this.first_mw_to_cleanset = first_mw_to_cleanset
      return this
    }

    fun first_mw_to_in_scav(first_mw_to_in_scav: Float?): Builder {
      this.first_mw_to_in_scav = first_mw_to_in_scav
      return this
    }

    fun in_scav_to_cleanset(in_scav_to_cleanset: Float?): Builder {
      this.in_scav_to_cleanset = in_scav_to_cleanset
      return this
    }

    fun first_mw_to_fp_submit(first_mw_to_fp_submit: Float?): Builder {
      this.first_mw_to_fp_submit = first_mw_to_fp_submit
      return this
    }

    fun fp_submit_to_cleanset(fp_submit_to_cleanset: Float?): Builder {
      this.fp_submit_to_cleanset = fp_submit_to_cleanset
      return this
    }

    fun in_scav_to_fp_submit(in_scav_to_fp_submit: Float?): Builder {
      this.in_scav_to_fp_submit = in_scav_to_fp_submit
      return this
    }

    // Arguments are passed in the primary constructor's order. Adding a property means updating
    // this call, newBuilder, copy and the adapter together.
    override fun build(): FPMetrics = FPMetrics(
      first_mw_to_cleanset,
      first_mw_to_in_scav,
      in_scav_to_cleanset,
      first_mw_to_fp_submit,
      fp_submit_to_cleanset,
      in_scav_to_fp_submit,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * The adapter is passed to the Message constructor for every instance, so it does all wire
     * reading and writing. Each property's tag must match its WireField annotation.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FPMetrics> = object : ProtoAdapter<FPMetrics>(
      FieldEncoding.LENGTH_DELIMITED,
      FPMetrics::class,
      "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.FPMetrics",
      Syntax.PROTO_2,
      null
    ) {
      // A null property adds 0 bytes. A set FLOAT adds one tag byte plus four fixed bytes, so two
      // set properties and no unknown fields give 10 bytes. The result must match what encode
      // writes, because length-delimited callers use it as the prefix.
      override fun encodedSize(value: FPMetrics): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.first_mw_to_cleanset)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.first_mw_to_in_scav)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.in_scav_to_cleanset)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.first_mw_to_fp_submit)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.fp_submit_to_cleanset)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.in_scav_to_fp_submit)
        return size
      }

      // Known tags are written in ascending order, then the unknown bytes are appended verbatim,
      // so they come after the known fields in the output.
      override fun encode(writer: ProtoWriter, value: FPMetrics) {
        ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.first_mw_to_cleanset)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.first_mw_to_in_scav)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.in_scav_to_cleanset)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.first_mw_to_fp_submit)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.fp_submit_to_cleanset)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.in_scav_to_fp_submit)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null, so a tag missing from the input stays null in the result. If a
      // tag repeats, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): FPMetrics {
        var first_mw_to_cleanset: Float? = null
        var first_mw_to_in_scav: Float? = null
        var in_scav_to_cleanset: Float? = null
        var first_mw_to_fp_submit: Float? = null
        var fp_submit_to_cleanset: Float? = null
        var in_scav_to_fp_submit: Float? = null
        // forEachTag calls the lambda once per field and returns the bytes that readUnknownField
        // collected as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> first_mw_to_cleanset = ProtoAdapter.FLOAT.decode(reader)
            2 -> first_mw_to_in_scav = ProtoAdapter.FLOAT.decode(reader)
            3 -> in_scav_to_cleanset = ProtoAdapter.FLOAT.decode(reader)
            4 -> first_mw_to_fp_submit = ProtoAdapter.FLOAT.decode(reader)
            5 -> fp_submit_to_cleanset = ProtoAdapter.FLOAT.decode(reader)
            6 -> in_scav_to_fp_submit = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FPMetrics(
          first_mw_to_cleanset = first_mw_to_cleanset,
          first_mw_to_in_scav = first_mw_to_in_scav,
          in_scav_to_cleanset = in_scav_to_cleanset,
          first_mw_to_fp_submit = first_mw_to_fp_submit,
          fp_submit_to_cleanset = fp_submit_to_cleanset,
          in_scav_to_fp_submit = in_scav_to_fp_submit,
          unknownFields = unknownFields
        )
      }

      // No property is marked redacted, so all six values are kept and only the unknown-field
      // bytes are dropped.
      override fun redact(`value`: FPMetrics): FPMetrics = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
