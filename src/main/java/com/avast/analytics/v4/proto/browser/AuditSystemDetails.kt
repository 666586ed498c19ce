/*
 * Holds four optional system facts (an integer RAM capacity and three strings for OS name, OS
 * version and browser version) as an immutable Wire proto2 message, along with the raw bytes of
 * any tags it does not recognize. The companion ADAPTER converts it to and from wire format.
 * Decode collects fields into locals and builds one instance, while encode writes tags 1 to 4 and
 * then the unknown bytes. The instance fields are read-only, so changes go through newBuilder or
 * copy. Equality, hashing and toString all work from the same four fields plus unknownFields.
 */
package com.avast.analytics.v4.proto.browser

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AuditSystemDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val ram_capacity: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val os_name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val os_version: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val browser_version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AuditSystemDetails, AuditSystemDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a mutable Builder with every current field and the unknown bytes, so building it
   * unchanged yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ram_capacity = ram_capacity
    builder.os_name = os_name
    builder.os_version = os_version
    builder.browser_version = browser_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuditSystemDetails) return false
    // Unknown bytes count toward equality, so two messages with the same four fields but different
    // unread data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (ram_capacity != other.ram_capacity) return false
    if (os_name != other.os_name) return false
    if (os_version != other.os_version) return false
    if (browser_version != other.browser_version) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed, so a message
    // whose hash really works out to 0 recomputes it on each call. Null fields add 0, and each
    // step multiplies by 37 before adding the next field in tag order.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (ram_capacity?.hashCode() ?: 0)
      result = result * 37 + (os_name?.hashCode() ?: 0)
      result = result * 37 + (os_version?.hashCode() ?: 0)
      result = result * 37 + (browser_version?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (ram_capacity != null) result += """ram_capacity=$ram_capacity"""
    // String values pass through sanitize before being embedded. Null fields are left out
    // entirely, so a message with no fields set prints AuditSystemDetails{}.
    if (os_name != null) result += """os_name=${sanitize(os_name)}"""
    if (os_version != null) result += """os_version=${sanitize(os_version)}"""
    if (browser_version != null) result += """browser_version=${sanitize(browser_version)}"""
    return result.joinToString(prefix = "AuditSystemDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance in which any argument left out keeps this message's value, including
   * the unknown bytes.
   */
  fun copy(
    ram_capacity: Int? = this.ram_capacity,
    os_name: String? = this.os_name,
    os_version: String? = this.os_version,
    browser_version: String? = this.browser_version,
    unknownFields: ByteString = this.unknownFields,
  ): AuditSystemDetails = AuditSystemDetails(ram_capacity, os_name, os_version, browser_version, unknownFields)

  /**
   * Mutable counterpart filled by newBuilder. Each setter returns the same builder so calls can
   * chain, and passing null clears a field.
   */
  class Builder : Message.Builder<AuditSystemDetails, Builder>() {
    @JvmField
    var ram_capacity: Int? = null

    @JvmField
    var os_name: String? = null

    @JvmField
    var os_version: String? = null

    @JvmField
    var browser_version: String? = null

    fun ram_capacity(ram_capacity: Int?): Builder {
      this.ram_capacity = ram_capacity
      return this
    }

    fun os_name(os_name: String?): Builder {
      this.os_name = os_name
      return this
    }

    fun os_version(os_version: String?): Builder {
      this.os_version = os_version
      return this
    }

    fun browser_version(browser_version: String?): Builder {
      this.browser_version = browser_version
      return this
    }

    // Creates the immutable message from the builder's current state, taking the unknown bytes
    // gathered through addUnknownFields.
    override fun build(): AuditSystemDetails = AuditSystemDetails(
      ram_capacity = ram_capacity,
      os_name = os_name,
      os_version = os_version,
      browser_version = browser_version,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Encodes as a length-delimited proto2 message with no identity value, and the
     * type.googleapis.com string serves as its type URL.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AuditSystemDetails> = object : ProtoAdapter<AuditSystemDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      AuditSystemDetails::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.browser.AuditSystemDetails", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: AuditSystemDetails): Int {
        // Adds the unknown bytes to each field's tagged size, and a null field adds nothing. This
        // total has to match what encode writes, or length prefixes computed from it will be
        // wrong.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.ram_capacity)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.os_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.os_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.browser_version)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AuditSystemDetails) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ram_capacity)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.os_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.os_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.browser_version)
        // Unknown bytes are appended after the known tags, so fields from a foreign message may be
        // written back in a different order than they were read.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AuditSystemDetails {
        var ram_capacity: Int? = null
        var os_name: String? = null
        var os_version: String? = null
        var browser_version: String? = null
        // Reads tags until the message ends. A tag that appears twice overwrites the earlier
        // value, and any tag other than 1 to 4 is kept in the returned unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ram_capacity = ProtoAdapter.INT32.decode(reader)
            2 -> os_name = ProtoAdapter.STRING.decode(reader)
            3 -> os_version = ProtoAdapter.STRING.decode(reader)
            4 -> browser_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AuditSystemDetails(
          ram_capacity = ram_capacity,
          os_name = os_name,
          os_version = os_version,
          browser_version = browser_version,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and all four declared fields pass through unchanged.
      override fun redact(value: AuditSystemDetails): AuditSystemDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
