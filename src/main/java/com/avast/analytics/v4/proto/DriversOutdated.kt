/*
 * Holds six optional 32-bit counters about drivers and converts them to and from protobuf bytes
 * with the Wire runtime. The companion ADAPTER does all the wire work: encodedSize and encode
 * write tags 1 to 6 and then any unrecognised bytes, and decode reads them back into a new
 * immutable instance. Builder, newBuilder and copy are the ways to derive a changed instance, and
 * each keeps the unknown-field bytes. equals, hashCode and toString all work on the same six
 * fields plus unknownFields, so a field added to one of them must be added to all.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Each counter is nullable because the message uses proto2 syntax, where null means the field was
 * absent on the wire and is distinct from an explicit 0. unknownFields keeps bytes for tags this
 * class does not recognise, so they survive a decode and re-encode.
 */
class DriversOutdated(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val ipm_drivers_outdated_in_last_scan: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val ipm_drivers_outdated_in_last_sixty_days: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val ipm_drivers_outdated_in_last_year: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val ipm_drivers_scanned_in_last_scan: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val ipm_drivers_updated_in_last_sixty_days: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val ipm_drivers_updated_in_last_year: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DriversOutdated, DriversOutdated.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
   * without changes yields an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ipm_drivers_outdated_in_last_scan = ipm_drivers_outdated_in_last_scan
    builder.ipm_drivers_outdated_in_last_sixty_days = ipm_drivers_outdated_in_last_sixty_days
    builder.ipm_drivers_outdated_in_last_year = ipm_drivers_outdated_in_last_year
    builder.ipm_drivers_scanned_in_last_scan = ipm_drivers_scanned_in_last_scan
    builder.ipm_drivers_updated_in_last_sixty_days = ipm_drivers_updated_in_last_sixty_days
    builder.ipm_drivers_updated_in_last_year = ipm_drivers_updated_in_last_year
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only if their unknown bytes match as well as all six fields, so a
   * message that carried an unrecognised tag never equals one decoded without it. Null equals only
   * null.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DriversOutdated) return false
    if (unknownFields != other.unknownFields) return false
    if (ipm_drivers_outdated_in_last_scan !=
        other.ipm_drivers_outdated_in_last_scan) return false
    if (ipm_drivers_outdated_in_last_sixty_days !=
        other.ipm_drivers_outdated_in_last_sixty_days) return false
    if (ipm_drivers_outdated_in_last_year != other.ipm_drivers_outdated_in_last_year) return false
    if (ipm_drivers_scanned_in_last_scan != other.ipm_drivers_scanned_in_last_scan) return false
    if (ipm_drivers_updated_in_last_sixty_days !=
        other.ipm_drivers_updated_in_last_sixty_days) return false
    if (ipm_drivers_updated_in_last_year != other.ipm_drivers_updated_in_last_year) return false
    return true
  }

  /**
   * The result is cached in the base class field super.hashCode, with 0 meaning "not yet
   * computed". A hash that really comes out as 0 is therefore recomputed on every call, which is
   * correct but not cached.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, with null counting as 0. For
      // example, if unknownFields hashes to h and this field is 5, the result is h*37+5.
      result = result * 37 + (ipm_drivers_outdated_in_last_scan?.hashCode() ?: 0)
      result = result * 37 + (ipm_drivers_outdated_in_last_sixty_days?.hashCode() ?: 0)
      result = result * 37 + (ipm_drivers_outdated_in_last_year?.hashCode() ?: 0)
      result = result * 37 + (ipm_drivers_scanned_in_last_scan?.hashCode() ?: 0)
      result = result * 37 + (ipm_drivers_updated_in_last_sixty_days?.hashCode() ?: 0)
      result = result * 37 + (ipm_drivers_updated_in_last_year?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out of the text. A message with only the scanned count set to 10 prints
   * as DriversOutdated{ipm_drivers_scanned_in_last_scan=10}, and one with nothing set prints as
   * DriversOutdated{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (ipm_drivers_outdated_in_last_scan != null) result +=
        """ipm_drivers_outdated_in_last_scan=$ipm_drivers_outdated_in_last_scan"""
    if (ipm_drivers_outdated_in_last_sixty_days != null) result +=
        """ipm_drivers_outdated_in_last_sixty_days=$ipm_drivers_outdated_in_last_sixty_days"""
    if (ipm_drivers_outdated_in_last_year != null) result +=
        """ipm_drivers_outdated_in_last_year=$ipm_drivers_outdated_in_last_year"""
    if (ipm_drivers_scanned_in_last_scan != null) result +=
        """ipm_drivers_scanned_in_last_scan=$ipm_drivers_scanned_in_last_scan"""
    if (ipm_drivers_updated_in_last_sixty_days != null) result +=
        """ipm_drivers_updated_in_last_sixty_days=$ipm_drivers_updated_in_last_sixty_days"""
    if (ipm_drivers_updated_in_last_year != null) result +=
        """ipm_drivers_updated_in_last_year=$ipm_drivers_updated_in_last_year"""
    return result.joinToString(prefix = "DriversOutdated{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so callers name only what changes. The unknown
   * bytes are carried over unless a replacement is passed explicitly.
   */
  fun copy(
    ipm_drivers_outdated_in_last_scan: Int? = this.ipm_drivers_outdated_in_last_scan,
    ipm_drivers_outdated_in_last_sixty_days: Int? = this.ipm_drivers_outdated_in_last_sixty_days,
    ipm_drivers_outdated_in_last_year: Int? = this.ipm_drivers_outdated_in_last_year,
    ipm_drivers_scanned_in_last_scan: Int? = this.ipm_drivers_scanned_in_last_scan,
    ipm_drivers_updated_in_last_sixty_days: Int? =
        this.ipm_drivers_updated_in_last_sixty_days,
    ipm_drivers_updated_in_last_year: Int? = this.ipm_drivers_updated_in_last_year,
    unknownFields: ByteString = this.unknownFields
  ): DriversOutdated = DriversOutdated(ipm_drivers_outdated_in_last_scan,
      ipm_drivers_outdated_in_last_sixty_days, ipm_drivers_outdated_in_last_year,
      ipm_drivers_scanned_in_last_scan, ipm_drivers_updated_in_last_sixty_days,
      ipm_drivers_updated_in_last_year, unknownFields)

  /**
   * The Builder is mutable and not tied to any instance. Each setter returns the same Builder so
   * calls can be chained, and nothing is checked until build().
   */
  class Builder : Message.Builder<DriversOutdated, Builder>() {
    @JvmField
    var ipm_drivers_outdated_in_last_scan: Int? = null

    @JvmField
    var ipm_drivers_outdated_in_last_sixty_days: Int? = null

    @JvmField
    var ipm_drivers_outdated_in_last_year: Int? = null

    @JvmField
    var ipm_drivers_scanned_in_last_scan: Int? = null

    @JvmField
    var ipm_drivers_updated_in_last_sixty_days: Int? = null

    @JvmField
    var ipm_drivers_updated_in_last_year: Int? = null

    fun ipm_drivers_outdated_in_last_scan(ipm_drivers_outdated_in_last_scan: Int?): Builder {
      this.ipm_drivers_outdated_in_last_scan = ipm_drivers_outdated_in_last_scan
      return this
    }

    fun ipm_drivers_outdated_in_last_sixty_days(ipm_drivers_outdated_in_last_sixty_days: Int?):
        Builder {
      this.ipm_drivers_outdated_in_last_sixty_days = ipm_drivers_outdated_in_last_sixty_days
      return this
    }

    fun ipm_drivers_outdated_in_last_year(ipm_drivers_outdated_in_last_year: Int?): Builder {
      this.ipm_drivers_outdated_in_last_year = ipm_drivers_outdated_in_last_year
      return this
    }

    fun ipm_drivers_scanned_in_last_scan(ipm_drivers_scanned_in_last_scan: Int?): Builder {
      this.ipm_drivers_scanned_in_last_scan = ipm_drivers_scanned_in_last_scan
      return this
    }

    fun ipm_drivers_updated_in_last_sixty_days(ipm_drivers_updated_in_last_sixty_days: Int?):
        Builder {
      this.ipm_drivers_updated_in_last_sixty_days = ipm_drivers_updated_in_last_sixty_days
      return this
    }

    fun ipm_drivers_updated_in_last_year(ipm_drivers_updated_in_last_year: Int?): Builder {
      this.ipm_drivers_updated_in_last_year = ipm_drivers_updated_in_last_year
      return this
    }

    // Passes the Builder's accumulated unknown bytes from buildUnknownFields() along with the six
    // fields. Fields left unset become null, not 0.
    override fun build(): DriversOutdated = DriversOutdated(ipm_drivers_outdated_in_last_scan,
        ipm_drivers_outdated_in_last_sixty_days, ipm_drivers_outdated_in_last_year,
        ipm_drivers_scanned_in_last_scan, ipm_drivers_updated_in_last_sixty_days,
        ipm_drivers_updated_in_last_year, buildUnknownFields())
  }

  companion object {
    /**
     * The type URL is the name used when this message is packed into a google.protobuf.Any.
     * PROTO_2 makes null fields absent rather than defaulted.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DriversOutdated> = object : ProtoAdapter<DriversOutdated>(
      FieldEncoding.LENGTH_DELIMITED, 
      DriversOutdated::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DriversOutdated", 
      Syntax.PROTO_2, 
      null
    ) {
      // The total must equal the number of bytes encode writes, because writers use it for length
      // prefixes. Null fields add nothing, and a negative int32 takes ten varint bytes plus its
      // tag.
      override fun encodedSize(value: DriversOutdated): Int {
        var size = value.unknownFields.size + ProtoAdapter.INT32.encodedSizeWithTag(1,
            value.ipm_drivers_outdated_in_last_scan)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2,
            value.ipm_drivers_outdated_in_last_sixty_days)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.ipm_drivers_outdated_in_last_year)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.ipm_drivers_scanned_in_last_scan)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5,
            value.ipm_drivers_updated_in_last_sixty_days)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.ipm_drivers_updated_in_last_year)
        return size
      }

      // Fields are written in tag order 1 to 6, skipping nulls, and the preserved unknown bytes
      // are appended last. An explicit 0 is still written, because presence matters in proto2.
      override fun encode(writer: ProtoWriter, value: DriversOutdated) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ipm_drivers_outdated_in_last_scan)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ipm_drivers_outdated_in_last_sixty_days)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ipm_drivers_outdated_in_last_year)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ipm_drivers_scanned_in_last_scan)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ipm_drivers_updated_in_last_sixty_days)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.ipm_drivers_updated_in_last_year)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start as null so that any tag missing from the input stays absent in the result.
      override fun decode(reader: ProtoReader): DriversOutdated {
        var ipm_drivers_outdated_in_last_scan: Int? = null
        var ipm_drivers_outdated_in_last_sixty_days: Int? = null
        var ipm_drivers_outdated_in_last_year: Int? = null
        var ipm_drivers_scanned_in_last_scan: Int? = null
        var ipm_drivers_updated_in_last_sixty_days: Int? = null
        var ipm_drivers_updated_in_last_year: Int? = null
        // forEachTag loops over every field in the input and returns the bytes collected by
        // readUnknownField. If a tag appears more than once, the later value overwrites the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ipm_drivers_outdated_in_last_scan = ProtoAdapter.INT32.decode(reader)
            2 -> ipm_drivers_outdated_in_last_sixty_days = ProtoAdapter.INT32.decode(reader)
            3 -> ipm_drivers_outdated_in_last_year = ProtoAdapter.INT32.decode(reader)
            4 -> ipm_drivers_scanned_in_last_scan = ProtoAdapter.INT32.decode(reader)
            5 -> ipm_drivers_updated_in_last_sixty_days = ProtoAdapter.INT32.decode(reader)
            6 -> ipm_drivers_updated_in_last_year = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DriversOutdated(
          ipm_drivers_outdated_in_last_scan = ipm_drivers_outdated_in_last_scan,
          ipm_drivers_outdated_in_last_sixty_days = ipm_drivers_outdated_in_last_sixty_days,
          ipm_drivers_outdated_in_last_year = ipm_drivers_outdated_in_last_year,
          ipm_drivers_scanned_in_last_scan = ipm_drivers_scanned_in_last_scan,
          ipm_drivers_updated_in_last_sixty_days = ipm_drivers_updated_in_last_sixty_days,
          ipm_drivers_updated_in_last_year = ipm_drivers_updated_in_last_year,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so all six counters are kept and only the unknown
      // bytes are dropped.
      override fun redact(value: DriversOutdated): DriversOutdated = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed value for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
