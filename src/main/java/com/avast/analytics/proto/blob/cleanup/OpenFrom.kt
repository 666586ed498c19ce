/*
 * Holds an immutable proto2 message with two optional strings, a package name and the place
 * something was opened from, and converts it to and from protobuf wire bytes through the companion
 * ADAPTER. Decoding fills tags 1 and 2 and stores every other tag as raw unknownFields bytes,
 * which encode appends after the known fields. A changed instance comes from copy or from a
 * Builder, and newBuilder seeds a Builder with the current values and unknown bytes.
 */
package com.avast.analytics.proto.blob.cleanup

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

class OpenFrom(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val package_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val opened_from: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OpenFrom, OpenFrom.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.package_name = package_name
    builder.opened_from = opened_from
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenFrom) return false
    // Messages with the same two strings but different extra tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (package_name != other.package_name) return false
    if (opened_from != other.opened_from) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field; 0 means not computed yet, so a true hash of 0 is
    // recomputed each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, with empty unknownFields and only opened_from set, result is
      // opened_from.hashCode(), since the first two terms are 0.
      result = result * 37 + (package_name?.hashCode() ?: 0)
      result = result * 37 + (opened_from?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Absent fields are left out, giving OpenFrom{} for a message with both strings null.
    if (package_name != null) result += """package_name=${sanitize(package_name)}"""
    if (opened_from != null) result += """opened_from=${sanitize(opened_from)}"""
    return result.joinToString(prefix = "OpenFrom{", separator = ", ", postfix = "}")
  }

  fun copy(
    package_name: String? = this.package_name,
    opened_from: String? = this.opened_from,
    unknownFields: ByteString = this.unknownFields,
  ): OpenFrom = OpenFrom(package_name, opened_from, unknownFields)

  class Builder : Message.Builder<OpenFrom, Builder>() {
    @JvmField
    var package_name: String? = null

    @JvmField
    var opened_from: String? = null

    fun package_name(package_name: String?): Builder = apply {
      this.package_name = package_name
    }

    fun opened_from(opened_from: String?): Builder = apply {
      this.opened_from = opened_from
    }

    // Unknown bytes carried over by newBuilder come back through buildUnknownFields.
    override fun build(): OpenFrom = OpenFrom(
      package_name = package_name,
      opened_from = opened_from,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<OpenFrom> = object : ProtoAdapter<OpenFrom>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpenFrom::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.cleanup.OpenFrom", 
      Syntax.PROTO_2, 
      null
    ) {
      // Has to match the bytes written by encode exactly; null strings contribute nothing.
      override fun encodedSize(`value`: OpenFrom): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.opened_from)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OpenFrom) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.opened_from)
        // Unknown bytes go last, after tags 1 and 2.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OpenFrom {
        var package_name: String? = null
        var opened_from: String? = null
        // The returned bytes are whatever readUnknownField collected for tags other than 1 and 2.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag keeps only its last value.
            1 -> package_name = ProtoAdapter.STRING.decode(reader)
            2 -> opened_from = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpenFrom(
          package_name = package_name,
          opened_from = opened_from,
          unknownFields = unknownFields
        )
      }

      // Redaction removes just the unknown bytes; both strings stay as they are.
      override fun redact(`value`: OpenFrom): OpenFrom = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
