/*
 * Defines a proto2 message that carries ten optional fields (two counts, three strings, a JSON
 * text for each count and four boolean flags) and keeps any fields it does not recognise as raw
 * bytes. Values are made either through the constructor, `copy` or the mutable `Builder`, and
 * `newBuilder` turns a message back into a builder. The companion `ADAPTER` does the wire work:
 * `encodedSize` and `encode` write the known tags 1 to 10 and then the unknown bytes, and `decode`
 * reads them back. `equals`, `hashCode` and `toString` all cover the same ten fields plus
 * `unknownFields`.
 */
package com.avast.analytics.proto.blob.pam

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable and defaults to null, so a field that is absent on the wire is null here
 * rather than a zero or false default. Each `WireField` tag must match the number used in
 * `encode`, `encodedSize` and `decode`.
 */
class DiagnosticReport(@field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
) @JvmField
val group_id: String? = null, @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
) @JvmField
val mail: String? = null, @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
) @JvmField
val errors: Int? = null, @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
) @JvmField
val errors_json: String? = null, @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
) @JvmField
val warnings: Int? = null, @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
) @JvmField
val warnings_json: String? = null, @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
) @JvmField
val flag_missing_identity_desc: Boolean? = null, @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
) @JvmField
val flag_missing_backup_identity: Boolean? = null, @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
) @JvmField
val flag_record_integrity: Boolean? = null, @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
) @JvmField
val flag_record_kek_missing: Boolean? = null, unknownFields: ByteString = ByteString.EMPTY) :
    Message<DiagnosticReport, DiagnosticReport.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies every field and the unknown bytes, so `newBuilder().build()` gives a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.group_id = group_id
    builder.mail = mail
    builder.errors = errors
    builder.errors_json = errors_json
    builder.warnings = warnings
    builder.warnings_json = warnings_json
    builder.flag_missing_identity_desc = flag_missing_identity_desc
    builder.flag_missing_backup_identity = flag_missing_backup_identity
    builder.flag_record_integrity = flag_record_integrity
    builder.flag_record_kek_missing = flag_record_kek_missing
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only if their unknown bytes also match, so the same known fields with
   * different unrecognised tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiagnosticReport) return false
    if (unknownFields != other.unknownFields) return false
    if (group_id != other.group_id) return false
    if (mail != other.mail) return false
    if (errors != other.errors) return false
    if (errors_json != other.errors_json) return false
    if (warnings != other.warnings) return false
    if (warnings_json != other.warnings_json) return false
    if (flag_missing_identity_desc != other.flag_missing_identity_desc) return false
    if (flag_missing_backup_identity != other.flag_missing_backup_identity) return false
    if (flag_record_integrity != other.flag_record_integrity) return false
    if (flag_record_kek_missing != other.flag_record_kek_missing) return false
    return true
  }

  /**
   * The hash is computed once and stored in the base class's `hashCode` slot, where 0 means not
   * yet computed. A result that happens to be 0 is therefore recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, or 0 for null. For example, with
      // unknown-field hash h and only `errors` = 3 set, the value goes h, h*37, h*37*37 + 3 and
      // then keeps multiplying by 37 for the remaining null fields.
      result = result * 37 + (group_id?.hashCode() ?: 0)
      result = result * 37 + (mail?.hashCode() ?: 0)
      result = result * 37 + (errors?.hashCode() ?: 0)
      result = result * 37 + (errors_json?.hashCode() ?: 0)
      result = result * 37 + (warnings?.hashCode() ?: 0)
      result = result * 37 + (warnings_json?.hashCode() ?: 0)
      result = result * 37 + (flag_missing_identity_desc?.hashCode() ?: 0)
      result = result * 37 + (flag_missing_backup_identity?.hashCode() ?: 0)
      result = result * 37 + (flag_record_integrity?.hashCode() ?: 0)
      result = result * 37 + (flag_record_kek_missing?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear. String fields pass through `sanitize`, while numbers and booleans
   * are printed as they are. A message with only `errors` = 3 prints as
   * "DiagnosticReport{errors=3}", and an empty one prints as "DiagnosticReport{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (group_id != null) result += """group_id=${sanitize(group_id)}"""
    if (mail != null) result += """mail=${sanitize(mail)}"""
    if (errors != null) result += """errors=$errors"""
    if (errors_json != null) result += """errors_json=${sanitize(errors_json)}"""
    if (warnings != null) result += """warnings=$warnings"""
    if (warnings_json != null) result += """warnings_json=${sanitize(warnings_json)}"""
    if (flag_missing_identity_desc != null) result +=
        """flag_missing_identity_desc=$flag_missing_identity_desc"""
    if (flag_missing_backup_identity != null) result +=
        """flag_missing_backup_identity=$flag_missing_backup_identity"""
    if (flag_record_integrity != null) result +=
        """flag_record_integrity=$flag_record_integrity"""
    if (flag_record_kek_missing != null) result +=
        """flag_record_kek_missing=$flag_record_kek_missing"""
    return result.joinToString(prefix = "DiagnosticReport{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so naming one argument changes only that field.
   * The unknown bytes carry over unless they are replaced.
   */
  fun copy(
    group_id: String? = this.group_id,
    mail: String? = this.mail,
    errors: Int? = this.errors,
    errors_json: String? = this.errors_json,
    warnings: Int? = this.warnings,
    warnings_json: String? = this.warnings_json,
    flag_missing_identity_desc: Boolean? = this.flag_missing_identity_desc,
    flag_missing_backup_identity: Boolean? = this.flag_missing_backup_identity,
    flag_record_integrity: Boolean? = this.flag_record_integrity,
    flag_record_kek_missing: Boolean? = this.flag_record_kek_missing,
    unknownFields: ByteString = this.unknownFields
  ): DiagnosticReport = DiagnosticReport(group_id, mail, errors, errors_json, warnings,
      warnings_json, flag_missing_identity_desc, flag_missing_backup_identity,
      flag_record_integrity, flag_record_kek_missing, unknownFields)

  /**
   * A mutable counterpart of the message. Its fields start null and are passed unchanged to the
   * constructor by `build`.
   */
  class Builder : Message.Builder<DiagnosticReport, Builder>() {
    @JvmField
    var group_id: String? = null

    @JvmField
    var mail: String? = null

    @JvmField
    var errors: Int? = null

    @JvmField
    var errors_json: String? = null

    @JvmField
    var warnings: Int? = null

    @JvmField
    var warnings_json: String? = null

    @JvmField
    var flag_missing_identity_desc: Boolean? = null

    @JvmField
    var flag_missing_backup_identity: Boolean? = null

    @JvmField
    var flag_record_integrity: Boolean? = null

    @JvmField
    var flag_record_kek_missing: Boolean? = null

    // Each setter stores its argument, null included, and returns the same builder so that calls
    // can be chained.
    fun group_id(group_id: String?): Builder {
      this.group_id = group_id
      return this
    }

    fun mail(mail: String?): Builder {
      this.mail = mail
      return this
    }

    fun errors(errors: Int?): Builder {
      this.errors = errors
      return this
    }

    fun errors_json(errors_json: String?): Builder {
      this.errors_json = errors_json
      return this
    }

    fun warnings(warnings: Int?): Builder {
      this.warnings = warnings
      return this
    }

    fun warnings_json(warnings_json: String?): Builder {
      this.warnings_json = warnings_json
      return this
    }

    fun flag_missing_identity_desc(flag_missing_identity_desc: Boolean?): Builder {
      this.flag_missing_identity_desc = flag_missing_identity_desc
      return this
    }

    fun flag_missing_backup_identity(flag_missing_backup_identity: Boolean?): Builder {
      this.flag_missing_backup_identity = flag_missing_backup_identity
      return this
    }

    fun flag_record_integrity(flag_record_integrity: Boolean?): Builder {
      this.flag_record_integrity = flag_record_integrity
      return this
    }

    fun flag_record_kek_missing(flag_record_kek_missing: Boolean?): Builder {
      this.flag_record_kek_missing = flag_record_kek_missing
      return this
    }

    // `buildUnknownFields` supplies the bytes added through `addUnknownFields`, such as those
    // copied in by `newBuilder`.
    override fun build(): DiagnosticReport = DiagnosticReport(
        group_id,
        mail,
        errors,
        errors_json,
        warnings,
        warnings_json,
        flag_missing_identity_desc,
        flag_missing_backup_identity,
        flag_record_integrity,
        flag_record_kek_missing,
        buildUnknownFields()
    )
  }

  companion object {
    /**
     * Declared as length-delimited with proto2 syntax. The type URL string names the message when
     * it is packed as an `Any`.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DiagnosticReport> = object : ProtoAdapter<DiagnosticReport>(
        FieldEncoding.LENGTH_DELIMITED, 
        DiagnosticReport::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.pam.DiagnosticReport", 
        Syntax.PROTO_2, 
        null
    ) {
      // Must count exactly the bytes that `encode` writes. `encodedSizeWithTag` contributes 0 for
      // a null field, so unset fields add nothing beyond the unknown bytes.
      override fun encodedSize(`value`: DiagnosticReport): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mail)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.errors)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.errors_json)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.warnings)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.warnings_json)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.flag_missing_identity_desc)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.flag_missing_backup_identity)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.flag_record_integrity)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.flag_record_kek_missing)
        return size
      }

      // Writes known fields in ascending tag order and skips nulls. The preserved unknown bytes
      // are appended last, so they come after the known fields when re-encoded.
      override fun encode(writer: ProtoWriter, `value`: DiagnosticReport) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mail)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.errors)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.errors_json)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.warnings)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.warnings_json)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.flag_missing_identity_desc)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.flag_missing_backup_identity)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.flag_record_integrity)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.flag_record_kek_missing)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts null, so any tag missing from the input stays null in the result.
      override fun decode(reader: ProtoReader): DiagnosticReport {
        var group_id: String? = null
        var mail: String? = null
        var errors: Int? = null
        var errors_json: String? = null
        var warnings: Int? = null
        var warnings_json: String? = null
        var flag_missing_identity_desc: Boolean? = null
        var flag_missing_backup_identity: Boolean? = null
        var flag_record_integrity: Boolean? = null
        var flag_record_kek_missing: Boolean? = null
        // `forEachTag` loops over each tag in the message and returns the unknown fields collected
        // by `readUnknownField`. If a tag appears more than once, the later assignment overwrites
        // the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> group_id = ProtoAdapter.STRING.decode(reader)
            2 -> mail = ProtoAdapter.STRING.decode(reader)
            3 -> errors = ProtoAdapter.INT32.decode(reader)
            4 -> errors_json = ProtoAdapter.STRING.decode(reader)
            5 -> warnings = ProtoAdapter.INT32.decode(reader)
            6 -> warnings_json = ProtoAdapter.STRING.decode(reader)
            7 -> flag_missing_identity_desc = ProtoAdapter.BOOL.decode(reader)
            8 -> flag_missing_backup_identity = ProtoAdapter.BOOL.decode(reader)
            9 -> flag_record_integrity = ProtoAdapter.BOOL.decode(reader)
            10 -> flag_record_kek_missing = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local variable to its constructor parameter regardless of
        // parameter order.
        return DiagnosticReport(
          group_id = group_id,
          mail = mail,
          errors = errors,
          errors_json = errors_json,
          warnings = warnings,
          warnings_json = warnings_json,
          flag_missing_identity_desc = flag_missing_identity_desc,
          flag_missing_backup_identity = flag_missing_backup_identity,
          flag_record_integrity = flag_record_integrity,
          flag_record_kek_missing = flag_record_kek_missing,
          unknownFields = unknownFields
        )
      }

      // No known field is dropped here. Only the unrecognised bytes are cleared, so every one of
      // the ten fields survives redaction.
      override fun redact(`value`: DiagnosticReport): DiagnosticReport = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
