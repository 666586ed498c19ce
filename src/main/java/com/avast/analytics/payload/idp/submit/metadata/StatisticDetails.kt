/*
 * Holds one record of seven optional statistic values (version, begin and end times, initiated_by,
 * and reboot, error and warning counts) as an immutable Wire protobuf message in proto2 syntax.
 * Instances are created directly, through copy, through Builder.build, or by ADAPTER.decode.
 * ADAPTER turns them back into bytes through encodedSize and encode. Tags the class does not know
 * are kept as unknownFields bytes, so a decode followed by an encode writes them out again.
 * newBuilder and Builder.build move all seven values and the unknown bytes between the immutable
 * object and the mutable builder.
 */
package com.avast.analytics.payload.idp.submit.metadata

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every property is nullable and defaults to null, and a null value is left out when the message
 * is encoded. The WireField tag numbers are the wire identifiers that ADAPTER matches in its
 * encode and decode steps.
 */
class StatisticDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val version: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val begin_time: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val end_time: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val initiated_by: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val reboots: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val errors: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val warnings: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StatisticDetails, StatisticDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every value and the unknown bytes into a new Builder, so calling build on it unchanged
   * gives back an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.version = version
    builder.begin_time = begin_time
    builder.end_time = end_time
    builder.initiated_by = initiated_by
    builder.reboots = reboots
    builder.errors = errors
    builder.warnings = warnings
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only if their unknown bytes and all seven values match. Two instances
   * with no fields set and no unknown bytes are therefore equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StatisticDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (version != other.version) return false
    if (begin_time != other.begin_time) return false
    if (end_time != other.end_time) return false
    if (initiated_by != other.initiated_by) return false
    if (reboots != other.reboots) return false
    if (errors != other.errors) return false
    if (warnings != other.warnings) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning it has not been computed
   * yet. A hash that actually comes out as 0 is worked out again on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, using 0 for null, so the same
      // values in different fields give different results.
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (begin_time?.hashCode() ?: 0)
      result = result * 37 + (end_time?.hashCode() ?: 0)
      result = result * 37 + (initiated_by?.hashCode() ?: 0)
      result = result * 37 + (reboots?.hashCode() ?: 0)
      result = result * 37 + (errors?.hashCode() ?: 0)
      result = result * 37 + (warnings?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, in tag order. For example, begin_time=5 and errors=0 give
   * "StatisticDetails{begin_time=5, errors=0}". String values are passed through sanitize first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (version != null) result += """version=${sanitize(version)}"""
    if (begin_time != null) result += """begin_time=$begin_time"""
    if (end_time != null) result += """end_time=$end_time"""
    if (initiated_by != null) result += """initiated_by=${sanitize(initiated_by)}"""
    if (reboots != null) result += """reboots=$reboots"""
    if (errors != null) result += """errors=$errors"""
    if (warnings != null) result += """warnings=$warnings"""
    return result.joinToString(prefix = "StatisticDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, and the unknown bytes are carried over
   * unless replaced.
   */
  fun copy(
    version: String? = this.version,
    begin_time: Long? = this.begin_time,
    end_time: Long? = this.end_time,
    initiated_by: String? = this.initiated_by,
    reboots: Int? = this.reboots,
    errors: Int? = this.errors,
    warnings: Int? = this.warnings,
    unknownFields: ByteString = this.unknownFields,
  ): StatisticDetails = StatisticDetails(version, begin_time, end_time, initiated_by, reboots,
      errors, warnings, unknownFields)

  /**
   * Mutable collector whose fields all start as null. Unknown bytes added with addUnknownFields
   * are kept by the base class until build is called.
   */
  class Builder : Message.Builder<StatisticDetails, Builder>() {
    @JvmField
    var version: String? = null

    @JvmField
    var begin_time: Long? = null

    @JvmField
    var end_time: Long? = null

    @JvmField
    var initiated_by: String? = null

    @JvmField
    var reboots: Int? = null

    @JvmField
    var errors: Int? = null

    @JvmField
    var warnings: Int? = null

    // Each setter assigns one field and returns the same builder so calls can be chained. Passing
    // null clears the field.
    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    fun begin_time(begin_time: Long?): Builder {
      this.begin_time = begin_time
      return this
    }

    fun end_time(end_time: Long?): Builder {
      this.end_time = end_time
      return this
    }

    fun initiated_by(initiated_by: String?): Builder {
      this.initiated_by = initiated_by
      return this
    }

    fun reboots(reboots: Int?): Builder {
      this.reboots = reboots
      return this
    }

    fun errors(errors: Int?): Builder {
      this.errors = errors
      return this
    }

    fun warnings(warnings: Int?): Builder {
      this.warnings = warnings
      return this
    }

    // buildUnknownFields gathers the unknown bytes collected so far into the new message.
    override fun build(): StatisticDetails = StatisticDetails(
      version = version,
      begin_time = begin_time,
      end_time = end_time,
      initiated_by = initiated_by,
      reboots = reboots,
      errors = errors,
      warnings = warnings,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Length-delimited adapter registered under the type URL and proto2 syntax, with no source
     * file given.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<StatisticDetails> = object : ProtoAdapter<StatisticDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      StatisticDetails::class, 
      "type.googleapis.com/com.avast.analytics.payload.idp.submit.metadata.StatisticDetails", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match exactly what encode writes, or the length prefix of an enclosing message would
      // be wrong. A null field adds 0, and the unknown bytes add their raw length.
      override fun encodedSize(value: StatisticDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.version)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.begin_time)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.end_time)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.initiated_by)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.reboots)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.errors)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.warnings)
        return size
      }

      // Writes the known fields in tag order from 1 to 7, skipping nulls.
      override fun encode(writer: ProtoWriter, value: StatisticDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.begin_time)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.end_time)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.initiated_by)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.reboots)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.errors)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.warnings)
        // Unknown bytes are appended after all known fields, unchanged.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StatisticDetails {
        var version: String? = null
        var begin_time: Long? = null
        var end_time: Long? = null
        var initiated_by: String? = null
        var reboots: Int? = null
        var errors: Int? = null
        var warnings: Int? = null
        // If a tag appears more than once, the later value overwrites the earlier one. Any other
        // tag is read as an unknown field, and forEachTag returns all such fields as bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> version = ProtoAdapter.STRING.decode(reader)
            2 -> begin_time = ProtoAdapter.INT64.decode(reader)
            3 -> end_time = ProtoAdapter.INT64.decode(reader)
            4 -> initiated_by = ProtoAdapter.STRING.decode(reader)
            5 -> reboots = ProtoAdapter.INT32.decode(reader)
            6 -> errors = ProtoAdapter.INT32.decode(reader)
            7 -> warnings = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StatisticDetails(
          version = version,
          begin_time = begin_time,
          end_time = end_time,
          initiated_by = initiated_by,
          reboots = reboots,
          errors = errors,
          warnings = warnings,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed. No field here is marked as redacted, so all seven
      // values stay.
      override fun redact(value: StatisticDetails): StatisticDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
