/*
 * Represents a proto2 message with two optional strings, hwid at tag 8 and guid at tag 9, plus a
 * Builder and the ProtoAdapter that encodes and decodes it. Any other tag read from the input,
 * including 1 to 7, is kept in unknownFields and written back after the two strings. toString
 * passes both values through sanitize. redact removes only the unknown bytes and leaves hwid and
 * guid unchanged.
 */
package com.avast.filerep.proxy.file.proto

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
 * Immutable value; each field is null when its tag was absent from the input or never set.
 */
class Identity(
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hwid: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val guid: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Identity, Identity.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both strings and the unknown bytes, so an unchanged builder rebuilds an equal Identity.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hwid = hwid
    builder.guid = guid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Identity) return false
    // Unknown bytes are compared first, so equal strings are not enough for equality.
    if (unknownFields != other.unknownFields) return false
    if (hwid != other.hwid) return false
    if (guid != other.guid) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached after the first call, with 0 meaning not computed. For example, when both strings are
    // null the result is unknownFields.hashCode() * 37 * 37, with overflow wrapping in Int
    // arithmetic.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hwid?.hashCode() ?: 0)
      result = result * 37 + (guid?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Values go through sanitize before being joined, and absent ones are left out, so an empty
    // Identity prints as Identity{}.
    if (hwid != null) result += """hwid=${sanitize(hwid)}"""
    if (guid != null) result += """guid=${sanitize(guid)}"""
    return result.joinToString(prefix = "Identity{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults to the current values, so copy(guid = x) changes only guid and keeps the unknown
   * bytes.
   */
  fun copy(
    hwid: String? = this.hwid,
    guid: String? = this.guid,
    unknownFields: ByteString = this.unknownFields
  ): Identity = Identity(hwid, guid, unknownFields)

  /**
   * Mutable counterpart with fluent setters; no field is required, so build always succeeds.
   */
  class Builder : Message.Builder<Identity, Builder>() {
    @JvmField
    var hwid: String? = null

    @JvmField
    var guid: String? = null

    fun hwid(hwid: String?): Builder {
      this.hwid = hwid
      return this
    }

    fun guid(guid: String?): Builder {
      this.guid = guid
      return this
    }

    // Unknown bytes come from buildUnknownFields, which means anything added through
    // addUnknownFields is kept.
    override fun build(): Identity = Identity(
        hwid = hwid,
        guid = guid,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Reads and writes Identity as a length-delimited proto2 message identified by the given type
     * URL.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Identity> = object : ProtoAdapter<Identity>(
      FieldEncoding.LENGTH_DELIMITED, 
      Identity::class, 
      "type.googleapis.com/com.avast.filerep.proxy.file.proto.Identity",
      Syntax.PROTO_2, 
      null
    ) {
      // The size starts from the unknown bytes and adds each string with its tag, matching what
      // encode writes.
      override fun encodedSize(value: Identity): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.hwid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.guid)
        return size
      }

      // The strings are written in tag order, 8 then 9, before the unknown bytes.
      override fun encode(writer: ProtoWriter, value: Identity) {
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.hwid)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.guid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Identity {
        var hwid: String? = null
        var guid: String? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If tag 8 or 9 appears more than once, the last value read is kept.
            8 -> hwid = ProtoAdapter.STRING.decode(reader)
            9 -> guid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields closes the message opened with the token and returns the
        // bytes of every skipped tag.
        return Identity(
            hwid = hwid,
            guid = guid,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only unknownFields is cleared; hwid and guid pass through unchanged.
      override fun redact(value: Identity): Identity = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }
  }
}
