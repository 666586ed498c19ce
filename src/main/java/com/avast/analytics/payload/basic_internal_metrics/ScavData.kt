/*
 * Holds two optional flags and two optional unsigned 64-bit numbers as an immutable proto2 message
 * for the Wire runtime. The companion ADAPTER encodes and decodes it, Builder and copy make
 * changed instances, and newBuilder seeds a Builder with every current value. Unrecognised tags
 * survive decode and encode in unknownFields and are removed only by redact. Any field may be
 * null, meaning it was never set, which stays distinct from false or 0 because null fields are not
 * written at all.
 */
package com.avast.analytics.payload.basic_internal_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class ScavData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val is_in_scav: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val first_source_time: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val is_fp_submit: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val fp_submit_time: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScavData, ScavData.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies unknownFields into the builder so a rebuilt message keeps the unrecognised bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.is_in_scav = is_in_scav
    builder.first_source_time = first_source_time
    builder.is_fp_submit = is_fp_submit
    builder.fp_submit_time = fp_submit_time
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part, so equal known fields alone do not make two messages equal.
   */
  override fun equals(other: Any?): Boolean =
    if (other === this) {
      true
    } else {
      other is ScavData &&
        unknownFields == other.unknownFields &&
        is_in_scav == other.is_in_scav &&
        first_source_time == other.first_source_time &&
        is_fp_submit == other.is_fp_submit &&
        fp_submit_time == other.fp_submit_time
    }

  override fun hashCode(): Int {
    // Uses the inherited hashCode field as a cache where 0 means not computed; a real hash of 0 is
    // recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (is_in_scav?.hashCode() ?: 0)
      result = result * 37 + (first_source_time?.hashCode() ?: 0)
      result = result * 37 + (is_fp_submit?.hashCode() ?: 0)
      result = result * 37 + (fp_submit_time?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Values print as is, so ScavData(is_in_scav = true, fp_submit_time = 5) gives
    // ScavData{is_in_scav=true, fp_submit_time=5}; with nothing set the result is ScavData{}.
    if (is_in_scav != null) result += """is_in_scav=$is_in_scav"""
    if (first_source_time != null) result += """first_source_time=$first_source_time"""
    if (is_fp_submit != null) result += """is_fp_submit=$is_fp_submit"""
    if (fp_submit_time != null) result += """fp_submit_time=$fp_submit_time"""
    return result.joinToString(prefix = "ScavData{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults to current values, so copy(is_fp_submit = null) unsets one field and leaves the
   * others.
   */
  fun copy(
    is_in_scav: Boolean? = this.is_in_scav,
    first_source_time: Long? = this.first_source_time,
    is_fp_submit: Boolean? = this.is_fp_submit,
    fp_submit_time: Long? = this.fp_submit_time,
    unknownFields: ByteString = this.unknownFields,
  ): ScavData = ScavData(is_in_scav, first_source_time, is_fp_submit, fp_submit_time, unknownFields)

  /**
   * Each setter returns the builder for chaining and accepts null to unset its field.
   */
  class Builder : Message.Builder<ScavData, Builder>() {
    @JvmField
    var is_in_scav: Boolean? = null

    @JvmField
    var first_source_time: Long? = null

    @JvmField
    var is_fp_submit: Boolean? = null

    @JvmField
    var fp_submit_time: Long? = null

    fun is_in_scav(is_in_scav: Boolean?): Builder = apply {
      this.is_in_scav = is_in_scav
    }

    fun first_source_time(first_source_time: Long?): Builder = apply {
      this.first_source_time = first_source_time
    }

    fun is_fp_submit(is_fp_submit: Boolean?): Builder = apply {
      this.is_fp_submit = is_fp_submit
    }

    fun fp_submit_time(fp_submit_time: Long?): Builder = apply {
      this.fp_submit_time = fp_submit_time
    }

    // Nothing is required, so an untouched builder gives a message with every field null.
    override fun build(): ScavData =
        ScavData(
      is_in_scav,
      first_source_time,
      is_fp_submit,
      fp_submit_time,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScavData> = object : ProtoAdapter<ScavData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScavData::class, 
      "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.ScavData",
      Syntax.PROTO_2, 
      null
    ) {
      // Has to match encode exactly; a null field adds 0. For example, fp_submit_time = 300 adds
      // one key byte plus two varint bytes, and is_in_scav adds two bytes in total.
      override fun encodedSize(`value`: ScavData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_in_scav)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.first_source_time)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_fp_submit)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.fp_submit_time)
        return size
      }

      override fun encode(writer: ProtoWriter,
          `value`: ScavData) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_in_scav)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.first_source_time)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_fp_submit)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.fp_submit_time)
        // Unknown bytes are appended after the known fields, which go out in ascending tag order.
        writer.writeBytes(value.unknownFields)
      }

      // A tag seen more than once keeps only its last value, and unrecognised tags are collected
      // rather than rejected.
      override fun decode(reader: ProtoReader): ScavData {
        var is_in_scav: Boolean? = null
        var first_source_time: Long? = null
        var is_fp_submit: Boolean? = null
        var fp_submit_time: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_in_scav = ProtoAdapter.BOOL.decode(reader)
            // UINT64 is held in a signed Long, so wire values of 2^63 and above read as negative
            // numbers, and writing them back gives the same bits.
            2 -> first_source_time = ProtoAdapter.UINT64.decode(reader)
            3 -> is_fp_submit = ProtoAdapter.BOOL.decode(reader)
            4 -> fp_submit_time = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScavData(
          is_in_scav = is_in_scav,
          first_source_time = first_source_time,
          is_fp_submit = is_fp_submit,
          fp_submit_time = fp_submit_time,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so the only change is dropping the unrecognised bytes.
      override fun redact(`value`: ScavData): ScavData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
