/*
 * Defines the proto2 message VPS with four optional fields, and converts it to and from the
 * protobuf wire format. Instances are immutable. Changes go through newBuilder() or copy(), which
 * carry over any unknown-field bytes, and Builder.build() produces a new instance. The companion
 * ADAPTER handles encoding, size computation, decoding and redaction. A field absent on the wire
 * stays null, and unrecognised tags are kept as raw bytes so they survive a decode and encode
 * round trip.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Each field is optional, and null means its tag was absent. version is an unsigned 32-bit field
 * held in a signed Int, so wire values above 2147483647 read back as negative numbers.
 */
class VPS(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_beta_user: Boolean? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val scan_trigger: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val scan_shield: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val version: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<VPS, VPS.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so calling build() on an
   * unchanged builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.is_beta_user = is_beta_user
    builder.scan_trigger = scan_trigger
    builder.scan_shield = scan_shield
    builder.version = version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VPS) return false
    // Unknown fields count toward equality: two messages with equal known fields but different
    // preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (is_beta_user != other.is_beta_user) return false
    if (scan_trigger != other.scan_trigger) return false
    if (scan_shield != other.scan_shield) return false
    if (version != other.version) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that happens to be 0 is recomputed on each call. Fields are combined with multiplier 37 in a
   * fixed order.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (is_beta_user?.hashCode() ?: 0)
      result = result * 37 + (scan_trigger?.hashCode() ?: 0)
      result = result * 37 + (scan_shield?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields and passes strings through sanitize. With all fields null the
   * result is "VPS{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (is_beta_user != null) result += """is_beta_user=$is_beta_user"""
    if (scan_trigger != null) result += """scan_trigger=${sanitize(scan_trigger)}"""
    if (scan_shield != null) result += """scan_shield=${sanitize(scan_shield)}"""
    if (version != null) result += """version=$version"""
    return result.joinToString(prefix = "VPS{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(version = 5) changes only version.
   * Passing null explicitly clears a field.
   */
  fun copy(
    is_beta_user: Boolean? = this.is_beta_user,
    scan_trigger: String? = this.scan_trigger,
    scan_shield: String? = this.scan_shield,
    version: Int? = this.version,
    unknownFields: ByteString = this.unknownFields
  ): VPS = VPS(is_beta_user, scan_trigger, scan_shield, version, unknownFields)

  class Builder : Message.Builder<VPS, Builder>() {
    @JvmField
    var is_beta_user: Boolean? = null

    @JvmField
    var scan_trigger: String? = null

    @JvmField
    var scan_shield: String? = null

    @JvmField
    var version: Int? = null

    fun is_beta_user(is_beta_user: Boolean?): Builder {
      this.is_beta_user = is_beta_user
      return this
    }

    fun scan_trigger(scan_trigger: String?): Builder {
      this.scan_trigger = scan_trigger
      return this
    }

    fun scan_shield(scan_shield: String?): Builder {
      this.scan_shield = scan_shield
      return this
    }

    fun version(version: Int?): Builder {
      this.version = version
      return this
    }

    // Unknown bytes come from buildUnknownFields(), which holds whatever was added through
    // addUnknownFields, for example by newBuilder().
    override fun build(): VPS {
      return VPS(
        is_beta_user = is_beta_user,
        scan_trigger = scan_trigger,
        scan_shield = scan_shield,
        version = version,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VPS> = object : ProtoAdapter<VPS>(
      FieldEncoding.LENGTH_DELIMITED, 
      VPS::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlrefinery.VPS", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds 0. Example: is_beta_user = true takes 2 bytes (key plus value),
      // scan_trigger = "abc" takes 5 (key, length, 3 bytes) and version = 4 takes 2, giving 9 plus
      // the unknown-field bytes.
      override fun encodedSize(`value`: VPS): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_beta_user)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.scan_trigger)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.scan_shield)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.version)
        return size
      }

      // Writes the known fields in tag order, skipping null ones, then appends the preserved
      // unknown bytes. Unknown tags therefore land after the known ones wherever they appeared in
      // the input.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: VPS) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_beta_user)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.scan_trigger)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scan_shield)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.version)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): VPS {
        var is_beta_user: Boolean? = null
        var scan_trigger: String? = null
        var scan_shield: String? = null
        var version: Int? = null
        // forEachTag reads tags until the message ends and returns the bytes gathered by
        // readUnknownField. If a known tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_beta_user = ProtoAdapter.BOOL.decode(reader)
            2 -> scan_trigger = ProtoAdapter.STRING.decode(reader)
            3 -> scan_shield = ProtoAdapter.STRING.decode(reader)
            4 -> version = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VPS(
          is_beta_user = is_beta_user,
          scan_trigger = scan_trigger,
          scan_shield = scan_shield,
          version = version,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown fields and keeps all four declared fields as they are.
      override fun redact(`value`: VPS): VPS = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
