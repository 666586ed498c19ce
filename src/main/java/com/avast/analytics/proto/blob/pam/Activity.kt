/*
 * Holds one optional-field proto2 record made of a nested CommonData message plus five strings,
 * and converts it to and from protobuf bytes through ADAPTER. The field tags do not follow
 * declaration order: label uses tag 6 and domain uses tag 5. Tag 4 is unused, so any tag 4 in the
 * input lands in unknownFields. Instances are immutable: newBuilder and copy carry every field and
 * the unknown bytes forward, and Builder.build makes a fresh instance. The nested CommonData is
 * sized, encoded, decoded and redacted by its own ADAPTER, so its rules apply inside this message.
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
import okio.ByteString

class Activity(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.pam.CommonData#ADAPTER",
  )
  @JvmField
  val common: CommonData? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val category: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val action: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val label: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val domain: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val origin: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Activity, Activity.Builder>(ADAPTER, unknownFields) {
  /**
   * All six fields and the unknown bytes are handed to the builder, so calling build() with no
   * setter in between gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.common = common
    builder.category = category
    builder.action = action
    builder.label = label
    builder.domain = domain
    builder.origin = origin
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Activity) return false
    // Unknown bytes are compared first, then each field in declaration order; the first difference
    // returns false, and common is compared with CommonData's own equals.
    if (unknownFields != other.unknownFields) return false
    if (common != other.common) return false
    if (category != other.category) return false
    if (action != other.action) return false
    if (label != other.label) return false
    if (domain != other.domain) return false
    if (origin != other.origin) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Fields are folded in declaration order with multiplier 37 and Int overflow wrapping. With
    // only category set, the result is (u*37*37 + c)*37^4, where u is the unknown bytes' hash and
    // c is category's hash. The result is cached in super.hashCode, where 0 means not yet
    // computed.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + (label?.hashCode() ?: 0)
      result = result * 37 + (domain?.hashCode() ?: 0)
      result = result * 37 + (origin?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // common is printed with CommonData's own toString, while the strings pass through sanitize;
    // null fields are skipped.
    if (common != null) result += """common=$common"""
    if (category != null) result += """category=${sanitize(category)}"""
    if (action != null) result += """action=${sanitize(action)}"""
    if (label != null) result += """label=${sanitize(label)}"""
    if (domain != null) result += """domain=${sanitize(domain)}"""
    if (origin != null) result += """origin=${sanitize(origin)}"""
    return result.joinToString(prefix = "Activity{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value; redact below relies on this to replace only
   * common and unknownFields.
   */
  fun copy(
    common: CommonData? = this.common,
    category: String? = this.category,
    action: String? = this.action,
    label: String? = this.label,
    domain: String? = this.domain,
    origin: String? = this.origin,
    unknownFields: ByteString = this.unknownFields,
  ): Activity = Activity(common, category, action, label, domain, origin, unknownFields)

  /**
   * The fields are public and can be set directly or through the chained setters, which return the
   * same builder. Nothing is validated, because every field is optional.
   */
  class Builder : Message.Builder<Activity, Builder>() {
    @JvmField
    var common: CommonData? = null

    @JvmField
    var category: String? = null

    @JvmField
    var action: String? = null

    @JvmField
    var label: String? = null

    @JvmField
    var domain: String? = null

    @JvmField
    var origin: String? = null

    fun common(common: CommonData?): Builder {
      this.common = common
      return this
    }

    fun category(category: String?): Builder {
      this.category = category
      return this
    }

    fun action(action: String?): Builder {
      this.action = action
      return this
    }

    fun label(label: String?): Builder {
      this.label = label
      return this
    }

    fun domain(domain: String?): Builder {
      this.domain = domain
      return this
    }

    fun origin(origin: String?): Builder {
      this.origin = origin
      return this
    }

    override fun build(): Activity = Activity(
      common = common,
      category = category,
      action = action,
      label = label,
      domain = domain,
      origin = origin,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Activity> = object : ProtoAdapter<Activity>(
      FieldEncoding.LENGTH_DELIMITED, 
      Activity::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.pam.Activity", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Activity): Int {
        var size = value.unknownFields.size
        // For common, the size includes its own length prefix: a CommonData of 10 bytes costs 1
        // tag byte + 1 length byte + 10 = 12. Summing in declaration order rather than tag order
        // gives the same total.
        size += CommonData.ADAPTER.encodedSizeWithTag(1, value.common)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.category)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.action)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.label)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.domain)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.origin)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Activity) {
        CommonData.ADAPTER.encodeWithTag(writer, 1, value.common)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.action)
        // Tag 6 is written before tag 5, so the output is not in ascending tag order; decode below
        // matches fields by tag, not by position, so it still reads them back correctly.
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.label)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.domain)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.origin)
        // Unknown bytes go last, matching the count added in encodedSize, so a decoded message
        // re-encodes with its unrecognised tags intact.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Activity {
        var common: CommonData? = null
        var category: String? = null
        var action: String? = null
        var label: String? = null
        var domain: String? = null
        var origin: String? = null
        // Each occurrence of a known tag replaces the earlier value. This includes common, which
        // is decoded whole and not merged with a previous occurrence. Tags 4 and anything above 7
        // are kept as raw bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> common = CommonData.ADAPTER.decode(reader)
            2 -> category = ProtoAdapter.STRING.decode(reader)
            3 -> action = ProtoAdapter.STRING.decode(reader)
            6 -> label = ProtoAdapter.STRING.decode(reader)
            5 -> domain = ProtoAdapter.STRING.decode(reader)
            7 -> origin = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Activity(
          common = common,
          category = category,
          action = action,
          label = label,
          domain = domain,
          origin = origin,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: a non-null common is replaced by CommonData.ADAPTER's redacted copy,
      // and null stays null. The unknown bytes are dropped, and the five strings are kept
      // unchanged.
      override fun redact(value: Activity): Activity = value.copy(
        common = value.common?.let(CommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
