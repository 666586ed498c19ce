/*
 * Defines an immutable protobuf message of optional identity-app counters and two temporary
 * identifiers, plus its Wire adapter for encoding and decoding. Values come in through the
 * constructor, through copy, or through the mutable Builder, whose build passes every field into
 * the constructor. ADAPTER is the single path between instances and bytes: encodedSize and encode
 * walk the fields in ascending tag order, decode fills local variables tag by tag before
 * constructing the message, and bytes for unrecognised tags travel in unknownFields so a
 * decode-then-encode round trip keeps them. equals, hashCode and toString all treat a null field
 * as absent, and hashCode caches its result on the instance.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Every field is nullable with a null default, and null means the field is absent: it is skipped
 * when encoding, omitted from toString and adds 0 to the hash. The Int counters use the UINT32
 * wire type, so a Kotlin Int is written as an unsigned 32-bit varint; a negative Int stands for a
 * value above Int.MAX_VALUE. Field numbers are sparse (1–3, 10–11, 31–33, 50, 70–71, 90–93), and
 * they must stay in step with the WireField annotations, the adapter and decode.
 */
class IdentityAppMetrics(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val temp_user_id: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val temp_device_id: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val user_age: Int? = null,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val accounts_created: Int? = null,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val accounts_deleted: Int? = null,
    @field:WireField(tag = 31, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val accounts_with_email_real: Int? = null,
    @field:WireField(tag = 32, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val accounts_with_email_masked: Int? = null,
    @field:WireField(tag = 33, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val accounts_with_email_none: Int? = null,
    @field:WireField(tag = 50, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val accounts_imported: Int? = null,
    @field:WireField(tag = 70, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val accounts_edited_by_hands: Int? = null,
    @field:WireField(tag = 71, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val accounts_edited_by_datascraping: Int? = null,
    @field:WireField(tag = 90, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val accounts_created_by_autofill: Int? = null,
    @field:WireField(tag = 91, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val accounts_created_by_automation: Int? = null,
    @field:WireField(tag = 92, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val accounts_created_by_datascraping: Int? = null,
    @field:WireField(tag = 93, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val accounts_created_by_hands: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IdentityAppMetrics, IdentityAppMetrics.Builder>(ADAPTER, unknownFields) {
  // Copies every field into a fresh Builder, so changes made through the builder leave this
  // instance untouched; calling build on it right away gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.temp_user_id = temp_user_id
    builder.temp_device_id = temp_device_id
    builder.user_age = user_age
    builder.accounts_created = accounts_created
    builder.accounts_deleted = accounts_deleted
    builder.accounts_with_email_real = accounts_with_email_real
    builder.accounts_with_email_masked = accounts_with_email_masked
    builder.accounts_with_email_none = accounts_with_email_none
    builder.accounts_imported = accounts_imported
    builder.accounts_edited_by_hands = accounts_edited_by_hands
    builder.accounts_edited_by_datascraping = accounts_edited_by_datascraping
    builder.accounts_created_by_autofill = accounts_created_by_autofill
    builder.accounts_created_by_automation = accounts_created_by_automation
    builder.accounts_created_by_datascraping = accounts_created_by_datascraping
    builder.accounts_created_by_hands = accounts_created_by_hands
    // The unknown-field bytes have to be carried over as well, or a message edited through its
    // builder would lose data that came from tags this class does not recognise.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when the unknown bytes and all fifteen known fields match; a null
  // field equals only a null field.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IdentityAppMetrics) return false
    // Unknown fields are compared first, so two messages with identical known values but different
    // unrecognised trailing data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (temp_user_id != other.temp_user_id) return false
    if (temp_device_id != other.temp_device_id) return false
    if (user_age != other.user_age) return false
    if (accounts_created != other.accounts_created) return false
    if (accounts_deleted != other.accounts_deleted) return false
    if (accounts_with_email_real != other.accounts_with_email_real) return false
    if (accounts_with_email_masked != other.accounts_with_email_masked) return false
    if (accounts_with_email_none != other.accounts_with_email_none) return false
    if (accounts_imported != other.accounts_imported) return false
    if (accounts_edited_by_hands != other.accounts_edited_by_hands) return false
    if (accounts_edited_by_datascraping != other.accounts_edited_by_datascraping) return false
    if (accounts_created_by_autofill != other.accounts_created_by_autofill) return false
    if (accounts_created_by_automation != other.accounts_created_by_automation) return false
    if (accounts_created_by_datascraping != other.accounts_created_by_datascraping) return false
    if (accounts_created_by_hands != other.accounts_created_by_hands) return false
    return true
  }

  // Folds the unknown fields and then each known field into one Int, multiplying by 37 at each
  // step. The field order here fixes the hash, so adding or reordering fields changes the hashes
  // of existing values.
  override fun hashCode(): Int {
    // The base class keeps a cached hash, and 0 means it has not been computed yet. If the fold
    // itself happens to produce 0, nothing is ever cached and the hash is recomputed on every
    // call, which stays correct but is slower.
    var result = super.hashCode
    // A field that is null adds 0 at its step. For example, with user_age = 30 and every other
    // field null, that step adds 30 to the running value.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (temp_user_id?.hashCode() ?: 0)
      result = result * 37 + (temp_device_id?.hashCode() ?: 0)
      result = result * 37 + (user_age?.hashCode() ?: 0)
      result = result * 37 + (accounts_created?.hashCode() ?: 0)
      result = result * 37 + (accounts_deleted?.hashCode() ?: 0)
      result = result * 37 + (accounts_with_email_real?.hashCode() ?: 0)
      result = result * 37 + (accounts_with_email_masked?.hashCode() ?: 0)
      result = result * 37 + (accounts_with_email_none?.hashCode() ?: 0)
      result = result * 37 + (accounts_imported?.hashCode() ?: 0)
      result = result * 37 + (accounts_edited_by_hands?.hashCode() ?: 0)
      result = result * 37 + (accounts_edited_by_datascraping?.hashCode() ?: 0)
      result = result * 37 + (accounts_created_by_autofill?.hashCode() ?: 0)
      result = result * 37 + (accounts_created_by_automation?.hashCode() ?: 0)
      result = result * 37 + (accounts_created_by_datascraping?.hashCode() ?: 0)
      result = result * 37 + (accounts_created_by_hands?.hashCode() ?: 0)
      // The hash can be cached safely because every field is a val, so the value cannot change
      // after construction.
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields in declaration order. With only user_age = 30 set the result is
  // IdentityAppMetrics{user_age=30}, and with nothing set it is IdentityAppMetrics{}; unknown
  // fields are never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // The string fields go through sanitize before being embedded, while the Int counters are
    // printed as they are.
    if (temp_user_id != null) result += """temp_user_id=${sanitize(temp_user_id)}"""
    if (temp_device_id != null) result += """temp_device_id=${sanitize(temp_device_id)}"""
    if (user_age != null) result += """user_age=$user_age"""
    if (accounts_created != null) result += """accounts_created=$accounts_created"""
    if (accounts_deleted != null) result += """accounts_deleted=$accounts_deleted"""
    if (accounts_with_email_real != null) result += """accounts_with_email_real=$accounts_with_email_real"""
    if (accounts_with_email_masked != null) result += """accounts_with_email_masked=$accounts_with_email_masked"""
    if (accounts_with_email_none != null) result += """accounts_with_email_none=$accounts_with_email_none"""
    if (accounts_imported != null) result += """accounts_imported=$accounts_imported"""
    if (accounts_edited_by_hands != null) result += """accounts_edited_by_hands=$accounts_edited_by_hands"""
    if (accounts_edited_by_datascraping != null) result += """accounts_edited_by_datascraping=$accounts_edited_by_datascraping"""
    if (accounts_created_by_autofill != null) result += """accounts_created_by_autofill=$accounts_created_by_autofill"""
    if (accounts_created_by_automation != null) result += """accounts_created_by_automation=$accounts_created_by_automation"""
    if (accounts_created_by_datascraping != null) result += """accounts_created_by_datascraping=$accounts_created_by_datascraping"""
    if (accounts_created_by_hands != null) result += """accounts_created_by_hands=$accounts_created_by_hands"""
    // joinToString puts the braces around the joined parts even when the list is empty, so the
    // type name always appears.
    return result.joinToString(prefix = "IdentityAppMetrics{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so a caller names only the fields to change.
  // Passing null explicitly clears a field, and unknownFields is kept unless it is overridden.
  fun copy(
    temp_user_id: String? = this.temp_user_id,
    temp_device_id: String? = this.temp_device_id,
    user_age: Int? = this.user_age,
    accounts_created: Int? = this.accounts_created,
    accounts_deleted: Int? = this.accounts_deleted,
    accounts_with_email_real: Int? = this.accounts_with_email_real,
    accounts_with_email_masked: Int? = this.accounts_with_email_masked,
    accounts_with_email_none: Int? = this.accounts_with_email_none,
    accounts_imported: Int? = this.accounts_imported,
    accounts_edited_by_hands: Int? = this.accounts_edited_by_hands,
    accounts_edited_by_datascraping: Int? = this.accounts_edited_by_datascraping,
    accounts_created_by_autofill: Int? = this.accounts_created_by_autofill,
    accounts_created_by_automation: Int? = this.accounts_created_by_automation,
    accounts_created_by_datascraping: Int? = this.accounts_created_by_datascraping,
    accounts_created_by_hands: Int? = this.accounts_created_by_hands,
    unknownFields: ByteString = this.unknownFields
  ): IdentityAppMetrics = IdentityAppMetrics(
      temp_user_id = temp_user_id,
      temp_device_id = temp_device_id,
      user_age = user_age,
      accounts_created = accounts_created,
      accounts_deleted = accounts_deleted,
      accounts_with_email_real = accounts_with_email_real,
      accounts_with_email_masked = accounts_with_email_masked,
      accounts_with_email_none = accounts_with_email_none,
      accounts_imported = accounts_imported,
      accounts_edited_by_hands = accounts_edited_by_hands,
      accounts_edited_by_datascraping = accounts_edited_by_datascraping,
      accounts_created_by_autofill = accounts_created_by_autofill,
      accounts_created_by_automation = accounts_created_by_automation,
      accounts_created_by_datascraping = accounts_created_by_datascraping,
      accounts_created_by_hands = accounts_created_by_hands,
      unknownFields = unknownFields
  )

  // Mutable counterpart of the message. Fields can be set directly or through the chained setters,
  // each of which returns this. build does no validation, so any combination of nulls is accepted.
  class Builder : Message.Builder<IdentityAppMetrics, Builder>() {
    @JvmField
    var temp_user_id: String? = null

    @JvmField
    var temp_device_id: String? = null

    @JvmField
    var user_age: Int? = null

    @JvmField
    var accounts_created: Int? = null

    @JvmField
    var accounts_deleted: Int? = null

    @JvmField
    var accounts_with_email_real: Int? = null

    @JvmField
    var accounts_with_email_masked: Int? = null

    @JvmField
    var accounts_with_email_none: Int? = null

    @JvmField
    var accounts_imported: Int? = null

    @JvmField
    var accounts_edited_by_hands: Int? = null

    @JvmField
    var accounts_edited_by_datascraping: Int? = null

    @JvmField
    var accounts_created_by_autofill: Int? = null

    @JvmField
    var accounts_created_by_automation: Int? = null

    @JvmField
    var accounts_created_by_datascraping: Int? = null

    @JvmField
    var accounts_created_by_hands: Int? = null

    // All the setters below follow the same pattern: assign the value, null included, and return
    // the same builder so calls can be chained.
    fun temp_user_id(temp_user_id: String?): Builder {
      this.temp_user_id = temp_user_id
      return this
    }

    fun temp_device_id(temp_device_id: String?): Builder {
      this.temp_device_id = temp_device_id
      return this
    }

    fun user_age(user_age: Int?): Builder {
      this.user_age = user_age
      return this
    }

    fun accounts_created(accounts_created: Int?): Builder {
      this.accounts_created = accounts_created
      return this
    }

    fun accounts_deleted(accounts_deleted: Int?): Builder {
      this.accounts_deleted = accounts_deleted
      return this
    }

    fun accounts_with_email_real(accounts_with_email_real: Int?): Builder {
      this.accounts_with_email_real = accounts_with_email_real
      return this
    }

    fun accounts_with_email_masked(accounts_with_email_masked: Int?): Builder {
      this.accounts_with_email_masked = accounts_with_email_masked
      return this
    }

    fun accounts_with_email_none(accounts_with_email_none: Int?): Builder {
      this.accounts_with_email_none = accounts_with_email_none
      return this
    }

    fun accounts_imported(accounts_imported: Int?): Builder {
      this.accounts_imported = accounts_imported
      return this
    }

    fun accounts_edited_by_hands(accounts_edited_by_hands: Int?): Builder {
      this.accounts_edited_by_hands = accounts_edited_by_hands
      return this
    }

    fun accounts_edited_by_datascraping(accounts_edited_by_datascraping: Int?): Builder {
      this.accounts_edited_by_datascraping = accounts_edited_by_datascraping
      return this
    }

    fun accounts_created_by_autofill(accounts_created_by_autofill: Int?): Builder {
      this.accounts_created_by_autofill = accounts_created_by_autofill
      return this
    }

    fun accounts_created_by_automation(accounts_created_by_automation: Int?): Builder {
      this.accounts_created_by_automation = accounts_created_by_automation
      return this
    }

    fun accounts_created_by_datascraping(accounts_created_by_datascraping: Int?): Builder {
      this.accounts_created_by_datascraping = accounts_created_by_datascraping
      return this
    }

    fun accounts_created_by_hands(accounts_created_by_hands: Int?): Builder {
      this.accounts_created_by_hands = accounts_created_by_hands
      return this
    }

    // Snapshots the current builder values into a new immutable message; the builder can be
    // changed and built again without affecting messages already built. buildUnknownFields
    // supplies whatever unknown bytes were added to this builder, for instance through newBuilder.
    override fun build(): IdentityAppMetrics = IdentityAppMetrics(
        temp_user_id = temp_user_id,
        temp_device_id = temp_device_id,
        user_age = user_age,
        accounts_created = accounts_created,
        accounts_deleted = accounts_deleted,
        accounts_with_email_real = accounts_with_email_real,
        accounts_with_email_masked = accounts_with_email_masked,
        accounts_with_email_none = accounts_with_email_none,
        accounts_imported = accounts_imported,
        accounts_edited_by_hands = accounts_edited_by_hands,
        accounts_edited_by_datascraping = accounts_edited_by_datascraping,
        accounts_created_by_autofill = accounts_created_by_autofill,
        accounts_created_by_automation = accounts_created_by_automation,
        accounts_created_by_datascraping = accounts_created_by_datascraping,
        accounts_created_by_hands = accounts_created_by_hands,
        unknownFields = buildUnknownFields()
    )
  }

  // Holds the shared adapter that Message uses to serialise every IdentityAppMetrics instance.
  companion object {
    /**
     * Declared as LENGTH_DELIMITED because an embedded message is written as a length prefix
     * followed by its bytes. The type URL and PROTO_2 syntax identify the schema to Wire. PROTO_2
     * means an absent field stays null instead of being read back as a zero default.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<IdentityAppMetrics> = object : ProtoAdapter<IdentityAppMetrics>(
        FieldEncoding.LENGTH_DELIMITED, 
        IdentityAppMetrics::class, 
        "type.googleapis.com/com.avast.analytics.v4.proto.IdentityAppMetrics", 
        Syntax.PROTO_2, 
        null
    ) {
      // Must give exactly the number of bytes that encode writes, because the length prefix for an
      // embedded message is taken from it. A null field adds 0. For example, user_age = 30 adds 2
      // bytes (a one-byte key for tag 3 and a one-byte varint). accounts_created_by_hands = 5 adds
      // 3 bytes, since tag 93 needs a two-byte key.
      override fun encodedSize(value: IdentityAppMetrics): Int {
        // Starts from the raw size of the unknown bytes, which encode copies out unchanged at the
        // end.
        var size = value.unknownFields.size
        // For a string the cost is the key, a varint length and the UTF-8 bytes; "abc" under tag 1
        // costs 1 + 1 + 3 = 5 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.temp_user_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.temp_device_id)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.user_age)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.accounts_created)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.accounts_deleted)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(31, value.accounts_with_email_real)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(32, value.accounts_with_email_masked)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(33, value.accounts_with_email_none)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(50, value.accounts_imported)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(70, value.accounts_edited_by_hands)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(71, value.accounts_edited_by_datascraping)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(90, value.accounts_created_by_autofill)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(91, value.accounts_created_by_automation)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(92, value.accounts_created_by_datascraping)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(93, value.accounts_created_by_hands)
        return size
      }

      // Writes the known fields in ascending tag order, and encodeWithTag writes nothing for a
      // null value. Any change to the set of fields has to be mirrored in encodedSize and decode.
      override fun encode(writer: ProtoWriter, value: IdentityAppMetrics) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.temp_user_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.temp_device_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.user_age)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.accounts_created)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.accounts_deleted)
        ProtoAdapter.UINT32.encodeWithTag(writer, 31, value.accounts_with_email_real)
        ProtoAdapter.UINT32.encodeWithTag(writer, 32, value.accounts_with_email_masked)
        ProtoAdapter.UINT32.encodeWithTag(writer, 33, value.accounts_with_email_none)
        ProtoAdapter.UINT32.encodeWithTag(writer, 50, value.accounts_imported)
        ProtoAdapter.UINT32.encodeWithTag(writer, 70, value.accounts_edited_by_hands)
        ProtoAdapter.UINT32.encodeWithTag(writer, 71, value.accounts_edited_by_datascraping)
        ProtoAdapter.UINT32.encodeWithTag(writer, 90, value.accounts_created_by_autofill)
        ProtoAdapter.UINT32.encodeWithTag(writer, 91, value.accounts_created_by_automation)
        ProtoAdapter.UINT32.encodeWithTag(writer, 92, value.accounts_created_by_datascraping)
        ProtoAdapter.UINT32.encodeWithTag(writer, 93, value.accounts_created_by_hands)
        // Unknown bytes are appended after all known fields, so after a round trip they always end
        // up last, whatever their original position.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags one at a time until the message ends and then builds a single immutable
      // instance. If a tag occurs more than once, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): IdentityAppMetrics {
        // Every local starts as null, so a tag missing from the input leaves that field null in
        // the result.
        var temp_user_id: String? = null
        var temp_device_id: String? = null
        var user_age: Int? = null
        var accounts_created: Int? = null
        var accounts_deleted: Int? = null
        var accounts_with_email_real: Int? = null
        var accounts_with_email_masked: Int? = null
        var accounts_with_email_none: Int? = null
        var accounts_imported: Int? = null
        var accounts_edited_by_hands: Int? = null
        var accounts_edited_by_datascraping: Int? = null
        var accounts_created_by_autofill: Int? = null
        var accounts_created_by_automation: Int? = null
        var accounts_created_by_datascraping: Int? = null
        var accounts_created_by_hands: Int? = null
        // forEachTag returns the bytes gathered by readUnknownField for tags not listed here. This
        // is how data written under a newer schema survives a decode and re-encode through this
        // class.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> temp_user_id = ProtoAdapter.STRING.decode(reader)
            2 -> temp_device_id = ProtoAdapter.STRING.decode(reader)
            3 -> user_age = ProtoAdapter.UINT32.decode(reader)
            10 -> accounts_created = ProtoAdapter.UINT32.decode(reader)
            11 -> accounts_deleted = ProtoAdapter.UINT32.decode(reader)
            31 -> accounts_with_email_real = ProtoAdapter.UINT32.decode(reader)
            32 -> accounts_with_email_masked = ProtoAdapter.UINT32.decode(reader)
            33 -> accounts_with_email_none = ProtoAdapter.UINT32.decode(reader)
            50 -> accounts_imported = ProtoAdapter.UINT32.decode(reader)
            70 -> accounts_edited_by_hands = ProtoAdapter.UINT32.decode(reader)
            71 -> accounts_edited_by_datascraping = ProtoAdapter.UINT32.decode(reader)
            90 -> accounts_created_by_autofill = ProtoAdapter.UINT32.decode(reader)
            91 -> accounts_created_by_automation = ProtoAdapter.UINT32.decode(reader)
            92 -> accounts_created_by_datascraping = ProtoAdapter.UINT32.decode(reader)
            93 -> accounts_created_by_hands = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passes the collected values and unknown bytes straight to the constructor; nothing here
        // checks ranges or whether fields are present.
        return IdentityAppMetrics(
          temp_user_id = temp_user_id,
          temp_device_id = temp_device_id,
          user_age = user_age,
          accounts_created = accounts_created,
          accounts_deleted = accounts_deleted,
          accounts_with_email_real = accounts_with_email_real,
          accounts_with_email_masked = accounts_with_email_masked,
          accounts_with_email_none = accounts_with_email_none,
          accounts_imported = accounts_imported,
          accounts_edited_by_hands = accounts_edited_by_hands,
          accounts_edited_by_datascraping = accounts_edited_by_datascraping,
          accounts_created_by_autofill = accounts_created_by_autofill,
          accounts_created_by_automation = accounts_created_by_automation,
          accounts_created_by_datascraping = accounts_created_by_datascraping,
          accounts_created_by_hands = accounts_created_by_hands,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with only the unknown bytes dropped. No known field is cleared, so
      // temp_user_id, temp_device_id and all the counters still appear in the redacted value.
      override fun redact(value: IdentityAppMetrics): IdentityAppMetrics = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of the message class at 0; changing it makes previously
     * serialized instances unreadable.
     */
    private const val serialVersionUID: Long = 0L
  }
}
