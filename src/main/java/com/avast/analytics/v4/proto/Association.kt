/*
 * Models a proto2 message with three required int32 fields, two optional strings and an optional
 * nested FamilyCommon message. Its companion ADAPTER sizes, encodes, decodes and redacts
 * instances. Builder gathers values mutably and checks the required ones in build(); newBuilder()
 * and copy() go the other way from an existing message. Bytes for tags the adapter does not
 * recognise, including tag 6, are kept in unknownFields. This lets them survive a
 * decode-then-encode round trip, and they count in equality and hashing.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Required fields are plain non-null Int, so an instance cannot exist without them; optional
 * fields default to null, which means the field is absent on the wire rather than set to an empty
 * value.
 */
class Association(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val status_code: Int,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val association_state: Int,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val number_of_accounts: Int,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val association_source: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val reason: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.v4.proto.FamilyCommon#ADAPTER"
    )
    @JvmField
    val family_common: FamilyCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Association, Association.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the preserved unknown bytes, so calling build() on an untouched builder
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status_code = status_code
    builder.association_state = association_state
    builder.number_of_accounts = number_of_accounts
    builder.association_source = association_source
    builder.reason = reason
    builder.family_common = family_common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two messages with identical known fields but different
   * preserved unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Association) return false
    if (unknownFields != other.unknownFields) return false
    if (status_code != other.status_code) return false
    if (association_state != other.association_state) return false
    if (number_of_accounts != other.number_of_accounts) return false
    if (association_source != other.association_source) return false
    if (reason != other.reason) return false
    if (family_common != other.family_common) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash really is 0 recomputes on every call; null optional fields contribute 0
   * through Kotlin's nullable hashCode.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step folds in one field as result * 37 + fieldHash, e.g. a running value of 2 and
      // status_code 5 give 2 * 37 + 5 = 79.
      result = result * 37 + status_code.hashCode()
      result = result * 37 + association_state.hashCode()
      result = result * 37 + number_of_accounts.hashCode()
      result = result * 37 + association_source.hashCode()
      result = result * 37 + reason.hashCode()
      result = result * 37 + family_common.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Required fields are always listed and optional ones only when non-null, so a minimal message
   * prints like Association{status_code=0, association_state=1, number_of_accounts=2}; strings
   * pass through sanitize first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "status_code=$status_code"
    result += "association_state=$association_state"
    result += "number_of_accounts=$number_of_accounts"
    if (association_source != null) result += "association_source=${sanitize(association_source)}"
    if (reason != null) result += "reason=${sanitize(reason)}"
    if (family_common != null) result += "family_common=$family_common"
    return result.joinToString(prefix = "Association{", separator = ", ", postfix = "}")
  }

  fun copy(
    status_code: Int = this.status_code,
    association_state: Int = this.association_state,
    number_of_accounts: Int = this.number_of_accounts,
    association_source: String? = this.association_source,
    reason: String? = this.reason,
    family_common: FamilyCommon? = this.family_common,
    unknownFields: ByteString = this.unknownFields
  ): Association = Association(status_code, association_state, number_of_accounts,
      association_source, reason, family_common, unknownFields)

  /**
   * Required fields are nullable here so build() can tell an unset value from an explicit 0.
   */
  class Builder : Message.Builder<Association, Builder>() {
    @JvmField
    var status_code: Int? = null

    @JvmField
    var association_state: Int? = null

    @JvmField
    var number_of_accounts: Int? = null

    @JvmField
    var association_source: String? = null

    @JvmField
    var reason: String? = null

    @JvmField
    var family_common: FamilyCommon? = null

    fun status_code(status_code: Int) = apply {
      this.status_code = status_code
    }

    fun association_state(association_state: Int) = apply {
      this.association_state = association_state
    }

    fun number_of_accounts(number_of_accounts: Int) = apply {
      this.number_of_accounts = number_of_accounts
    }

    fun association_source(association_source: String?) = apply {
      this.association_source = association_source
    }

    fun reason(reason: String?) = apply {
      this.reason = reason
    }

    fun family_common(family_common: FamilyCommon?) = apply {
      this.family_common = family_common
    }

    // Checks run in field order, so with several required fields missing the thrown exception is
    // built for status_code first.
    override fun build(): Association {
      val status_code = this.status_code
          ?: throw missingRequiredFields(this.status_code, "status_code")
      val association_state = this.association_state
          ?: throw missingRequiredFields(this.association_state, "association_state")
      val number_of_accounts = this.number_of_accounts
          ?: throw missingRequiredFields(this.number_of_accounts, "number_of_accounts")
      return Association(
        status_code = status_code,
        association_state = association_state,
        number_of_accounts = number_of_accounts,
        association_source = association_source,
        reason = reason,
        family_common = family_common,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Single shared adapter for this type, declared as length-delimited proto2; nested uses such
     * as other messages' fields reach the message through this object.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Association> = object : ProtoAdapter<Association>(
      FieldEncoding.LENGTH_DELIMITED, 
      Association::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Association",
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode(), because Wire relies on this size when writing
      // length prefixes for enclosing messages; null optional fields add nothing.
      override fun encodedSize(value: Association): Int = value.unknownFields.size +
        ProtoAdapter.INT32.encodedSizeWithTag(1, value.status_code) +
        ProtoAdapter.INT32.encodedSizeWithTag(2, value.association_state) +
        ProtoAdapter.INT32.encodedSizeWithTag(3, value.number_of_accounts) +
        ProtoAdapter.STRING.encodedSizeWithTag(4, value.association_source) +
        ProtoAdapter.STRING.encodedSizeWithTag(5, value.reason) +
        FamilyCommon.ADAPTER.encodedSizeWithTag(7, value.family_common)

      // Known fields are written in tag order and the preserved unknown bytes are appended after
      // them, so a re-encoded message keeps tags it did not understand.
      override fun encode(writer: ProtoWriter, value: Association) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status_code)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.association_state)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.number_of_accounts)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.association_source)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reason)
        FamilyCommon.ADAPTER.encodeWithTag(writer, 7, value.family_common)
        writer.writeBytes(value.unknownFields)
      }

      // All fields start null and are filled as tags arrive; a repeated scalar or nested tag
      // overwrites the earlier value rather than merging it, and missing required fields only
      // cause an exception after the whole message has been read.
      override fun decode(reader: ProtoReader): Association {
        var status_code: Int? = null
        var association_state: Int? = null
        var number_of_accounts: Int? = null
        var association_source: String? = null
        var reason: String? = null
        var family_common: FamilyCommon? = null
        // forEachTag returns the bytes gathered by readUnknownField for every tag not matched
        // below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status_code = ProtoAdapter.INT32.decode(reader)
            2 -> association_state = ProtoAdapter.INT32.decode(reader)
            3 -> number_of_accounts = ProtoAdapter.INT32.decode(reader)
            4 -> association_source = ProtoAdapter.STRING.decode(reader)
            5 -> reason = ProtoAdapter.STRING.decode(reader)
            7 -> family_common = FamilyCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Association(
          status_code = status_code ?: throw missingRequiredFields(status_code, "status_code"),
          association_state = association_state ?: throw
              missingRequiredFields(association_state, "association_state"),
          number_of_accounts = number_of_accounts ?: throw
              missingRequiredFields(number_of_accounts, "number_of_accounts"),
          association_source = association_source,
          reason = reason,
          family_common = family_common,
          unknownFields = unknownFields
        )
      }

      // Scalar and string fields are kept as they are; only the nested family_common is redacted
      // through its own adapter, and the unknown bytes are dropped.
      override fun redact(value: Association): Association = value.copy(
        family_common = value.family_common?.let(FamilyCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
