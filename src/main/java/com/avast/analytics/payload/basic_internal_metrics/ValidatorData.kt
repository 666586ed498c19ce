/*
 * Defines an immutable proto2 message for one validator record and its Wire codec. Decoding goes
 * through ADAPTER, which reads tags into local variables and then calls the constructor. Encoding
 * writes the known fields in tag order and then the unknown fields, so tags the code doesn't know
 * about survive a round trip. Builder is the mutable form: newBuilder fills it from a message and
 * build turns it back into one. hashCode stores its result in the inherited hashCode field after
 * the first computation.
 */
package com.avast.analytics.payload.basic_internal_metrics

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
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each property is nullable or an empty list by default, so every field is optional. The two
 * repeated lists are plain constructor parameters; the annotated properties of the same names are
 * declared in the class body.
 */
class ValidatorData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val sha256: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.basic_internal_metrics.DetectionInfo#ADAPTER",
  )
  @JvmField
  val detection_info: DetectionInfo? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val sorting_flag: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
  )
  @JvmField
  val time_to_detect_original: Float? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
  )
  @JvmField
  val time_to_detect_new: Float? = null,
  filetype_big: List<String> = emptyList(),
  filetype_fine: List<String> = emptyList(),
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.payload.basic_internal_metrics.PrevalenceValidator#ADAPTER",
  )
  @JvmField
  val prevalence: PrevalenceValidator? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val from_table: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ValidatorData, ValidatorData.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated tag 6. The property is set from the constructor parameter through immutableCopyOf,
   * and this property carries the annotation the runtime uses for the tag and REPEATED label.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val filetype_big: List<String> = immutableCopyOf("filetype_big", filetype_big)

  /**
   * Repeated tag 7, declared the same way as filetype_big.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val filetype_fine: List<String> = immutableCopyOf("filetype_fine", filetype_fine)

  /**
   * Moves every field, unknown fields included, into a new Builder, so calling build() with no
   * changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sha256 = sha256
    builder.detection_info = detection_info
    builder.sorting_flag = sorting_flag
    builder.time_to_detect_original = time_to_detect_original
    builder.time_to_detect_new = time_to_detect_new
    builder.filetype_big = filetype_big
    builder.filetype_fine = filetype_fine
    builder.prevalence = prevalence
    builder.from_table = from_table
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same known fields but different
   * unrecognised bytes are not equal. The reference check returns early for the same instance.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ValidatorData) return false
    if (unknownFields != other.unknownFields) return false
    if (sha256 != other.sha256) return false
    if (detection_info != other.detection_info) return false
    if (sorting_flag != other.sorting_flag) return false
    if (time_to_detect_original != other.time_to_detect_original) return false
    if (time_to_detect_new != other.time_to_detect_new) return false
    if (filetype_big != other.filetype_big) return false
    if (filetype_fine != other.filetype_fine) return false
    if (prevalence != other.prevalence) return false
    if (from_table != other.from_table) return false
    return true
  }

  /**
   * A cached value of 0 means not yet computed, so a hash that really works out to 0 is recomputed
   * on every call. Each step multiplies by 37 and adds the next field's hash, with null adding 0;
   * for example, if the unknown-fields hash is 1 and the sha256 hash is 5, the result after the
   * sha256 step is 1*37+5 = 42.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + (detection_info?.hashCode() ?: 0)
      result = result * 37 + (sorting_flag?.hashCode() ?: 0)
      result = result * 37 + (time_to_detect_original?.hashCode() ?: 0)
      result = result * 37 + (time_to_detect_new?.hashCode() ?: 0)
      result = result * 37 + filetype_big.hashCode()
      result = result * 37 + filetype_fine.hashCode()
      result = result * 37 + (prevalence?.hashCode() ?: 0)
      result = result * 37 + (from_table?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and empty lists are left out, and strings pass through sanitize. A message with
   * only sorting_flag = 3 prints as ValidatorData{sorting_flag=3}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
    if (detection_info != null) result += """detection_info=$detection_info"""
    if (sorting_flag != null) result += """sorting_flag=$sorting_flag"""
    if (time_to_detect_original != null) result += """time_to_detect_original=$time_to_detect_original"""
    if (time_to_detect_new != null) result += """time_to_detect_new=$time_to_detect_new"""
    if (filetype_big.isNotEmpty()) result += """filetype_big=${sanitize(filetype_big)}"""
    if (filetype_fine.isNotEmpty()) result += """filetype_fine=${sanitize(filetype_fine)}"""
    if (prevalence != null) result += """prevalence=$prevalence"""
    if (from_table != null) result += """from_table=${sanitize(from_table)}"""
    return result.joinToString(prefix = "ValidatorData{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so callers name only what changes. The result
   * is built by the constructor, so the lists pass through immutableCopyOf again.
   */
  fun copy(
    sha256: String? = this.sha256,
    detection_info: DetectionInfo? = this.detection_info,
    sorting_flag: Long? = this.sorting_flag,
    time_to_detect_original: Float? = this.time_to_detect_original,
    time_to_detect_new: Float? = this.time_to_detect_new,
    filetype_big: List<String> = this.filetype_big,
    filetype_fine: List<String> = this.filetype_fine,
    prevalence: PrevalenceValidator? = this.prevalence,
    from_table: String? = this.from_table,
    unknownFields: ByteString = this.unknownFields,
  ): ValidatorData = ValidatorData(sha256, detection_info, sorting_flag, time_to_detect_original, time_to_detect_new,
      filetype_big, filetype_fine, prevalence, from_table, unknownFields)

  /**
   * Mutable counterpart of the message. Each setter returns this so calls can be chained, and
   * build() performs no required-field checks.
   */
  class Builder : Message.Builder<ValidatorData, Builder>() {
    @JvmField
    var sha256: String? = null

    @JvmField
    var detection_info: DetectionInfo? = null

    @JvmField
    var sorting_flag: Long? = null

    @JvmField
    var time_to_detect_original: Float? = null

    @JvmField
    var time_to_detect_new: Float? = null

    @JvmField
    var filetype_big: List<String> = emptyList()

    @JvmField
    var filetype_fine: List<String> = emptyList()

    @JvmField
    var prevalence: PrevalenceValidator? = null

    @JvmField
    var from_table: String? = null

    fun sha256(sha256: String?): Builder {
      this.sha256 = sha256
      return this
    }

    fun detection_info(detection_info: DetectionInfo?): Builder {
      this.detection_info = detection_info
      return this
    }

    fun sorting_flag(sorting_flag: Long?): Builder {
      this.sorting_flag = sorting_flag
      return this
    }

    fun time_to_detect_original(time_to_detect_original: Float?): Builder {
      this.time_to_detect_original = time_to_detect_original
      return this
    }

    fun time_to_detect_new(time_to_detect_new: Float?): Builder {
      this.time_to_detect_new = time_to_detect_new
      return this
    }

    // checkElementsNotNull rejects a list that contains null before it is stored. Assigning the
    // public field directly skips this check.
    fun filetype_big(filetype_big: List<String>): Builder {
      checkElementsNotNull(filetype_big)
      this.filetype_big = filetype_big
      return this
    }

    // Same null-element check as filetype_big, for tag 7.
    fun filetype_fine(filetype_fine: List<String>): Builder {
      checkElementsNotNull(filetype_fine)
      this.filetype_fine = filetype_fine
      return this
    }

    fun prevalence(prevalence: PrevalenceValidator?): Builder {
      this.prevalence = prevalence
      return this
    }

    fun from_table(from_table: String?): Builder {
      this.from_table = from_table
      return this
    }

    // buildUnknownFields gathers whatever was added through addUnknownFields, for example by
    // newBuilder.
    override fun build(): ValidatorData {
      return ValidatorData(
        sha256 = sha256,
        detection_info = detection_info,
        sorting_flag = sorting_flag,
        time_to_detect_original = time_to_detect_original,
        time_to_detect_new = time_to_detect_new,
        filetype_big = filetype_big,
        filetype_fine = filetype_fine,
        prevalence = prevalence,
        from_table = from_table,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Uses length-delimited encoding, so this message is written as a length-prefixed field when
     * it is nested in another message. The type URL and PROTO_2 syntax identify the schema.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ValidatorData> = object : ProtoAdapter<ValidatorData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ValidatorData::class, 
      "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.ValidatorData", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up exactly what encode writes. encodedSizeWithTag gives 0 for a null value, and
      // the repeated adapter counts a tag and a length for each list element.
      override fun encodedSize(value: ValidatorData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha256)
        size += DetectionInfo.ADAPTER.encodedSizeWithTag(2, value.detection_info)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.sorting_flag)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.time_to_detect_original)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.time_to_detect_new)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.filetype_big)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.filetype_fine)
        size += PrevalenceValidator.ADAPTER.encodedSizeWithTag(8, value.prevalence)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.from_table)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ValidatorData) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha256)
        DetectionInfo.ADAPTER.encodeWithTag(writer, 2, value.detection_info)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.sorting_flag)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.time_to_detect_original)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.time_to_detect_new)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.filetype_big)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.filetype_fine)
        PrevalenceValidator.ADAPTER.encodeWithTag(writer, 8, value.prevalence)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.from_table)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ValidatorData {
        // Fields stay null, or the lists stay empty, when their tag is absent from the input.
        var sha256: String? = null
        var detection_info: DetectionInfo? = null
        var sorting_flag: Long? = null
        var time_to_detect_original: Float? = null
        var time_to_detect_new: Float? = null
        val filetype_big = mutableListOf<String>()
        val filetype_fine = mutableListOf<String>()
        var prevalence: PrevalenceValidator? = null
        var from_table: String? = null
        // forEachTag calls the block once per field it reads and returns the bytes that
        // readUnknownField kept for unrecognised tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a singular tag appears more than once, each later value overwrites the earlier
            // one, so the last value wins.
            1 -> sha256 = ProtoAdapter.STRING.decode(reader)
            // A repeated tag 2 replaces the earlier DetectionInfo instead of merging with it.
            2 -> detection_info = DetectionInfo.ADAPTER.decode(reader)
            3 -> sorting_flag = ProtoAdapter.UINT64.decode(reader)
            4 -> time_to_detect_original = ProtoAdapter.FLOAT.decode(reader)
            5 -> time_to_detect_new = ProtoAdapter.FLOAT.decode(reader)
            // Each tag-6 entry appends one string, so the list keeps the order the entries appear
            // on the wire.
            6 -> filetype_big.add(ProtoAdapter.STRING.decode(reader))
            7 -> filetype_fine.add(ProtoAdapter.STRING.decode(reader))
            8 -> prevalence = PrevalenceValidator.ADAPTER.decode(reader)
            9 -> from_table = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ValidatorData(
          sha256 = sha256,
          detection_info = detection_info,
          sorting_flag = sorting_flag,
          time_to_detect_original = time_to_detect_original,
          time_to_detect_new = time_to_detect_new,
          filetype_big = filetype_big,
          filetype_fine = filetype_fine,
          prevalence = prevalence,
          from_table = from_table,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested messages with their own adapters and drops the unknown fields. The
      // scalar and string fields are copied unchanged, because none of them is marked for
      // redaction here.
      override fun redact(value: ValidatorData): ValidatorData = value.copy(
        detection_info = value.detection_info?.let(DetectionInfo.ADAPTER::redact),
        prevalence = value.prevalence?.let(PrevalenceValidator.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
