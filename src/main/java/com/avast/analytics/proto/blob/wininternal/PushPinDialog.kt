/*
 * Holds an optional integer and an optional boolean as a proto2 message and converts it to and
 * from the protobuf wire format through the Wire library. Messages are created through the
 * constructor, copy or the Builder, and ADAPTER encodes, sizes and decodes them. Unrecognised tags
 * survive decoding as raw bytes in unknownFields, where they are compared, hashed and written out
 * again.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class PushPinDialog(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  @JvmField
  val urlFlags: Int? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  @JvmField
  val timeouted: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PushPinDialog, PushPinDialog.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.urlFlags = urlFlags
    builder.timeouted = timeouted
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * timeouted is Boolean?, so null, false and true are three distinct states. A message with
   * timeouted = false is not equal to one where the field is absent.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PushPinDialog) return false
    if (unknownFields != other.unknownFields) return false
    if (urlFlags != other.urlFlags) return false
    if (timeouted != other.timeouted) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, and a cached value of 0 triggers recomputation. Each
   * field is folded in with a factor of 37, and null contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (urlFlags?.hashCode() ?: 0)
      result = result * 37 + (timeouted?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Prints only the fields that are present. With both null the output is PushPinDialog{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (urlFlags != null) result += """urlFlags=$urlFlags"""
    if (timeouted != null) result += """timeouted=$timeouted"""
    return result.joinToString(prefix = "PushPinDialog{", separator = ", ", postfix = "}")
  }

  fun copy(
    urlFlags: Int? = this.urlFlags,
    timeouted: Boolean? = this.timeouted,
    unknownFields: ByteString = this.unknownFields
  ): PushPinDialog = PushPinDialog(urlFlags, timeouted, unknownFields)

  class Builder : Message.Builder<PushPinDialog, Builder>() {
    @JvmField
    var urlFlags: Int? = null

    @JvmField
    var timeouted: Boolean? = null

    fun urlFlags(urlFlags: Int?): Builder {
      this.urlFlags = urlFlags
      return this
    }

    fun timeouted(timeouted: Boolean?): Builder {
      this.timeouted = timeouted
      return this
    }

    // Combines both fields with the unknown bytes collected through addUnknownFields. Neither
    // field is required, so building never fails.
    override fun build(): PushPinDialog = PushPinDialog(urlFlags, timeouted, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PushPinDialog> = object : ProtoAdapter<PushPinDialog>(
      FieldEncoding.LENGTH_DELIMITED, 
      PushPinDialog::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.PushPinDialog", 
      Syntax.PROTO_2, 
      null
    ) {
      // BOOL always encodes as a one-byte varint, so a present timeouted adds exactly 2 bytes (key
      // plus value) whether it is true or false. urlFlags costs 2 bytes for values 0 to 127 and 11
      // for any negative value.
      override fun encodedSize(value: PushPinDialog): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.urlFlags)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.timeouted)
        return size
      }

      // Nulls are skipped, and the unknown bytes are appended after both known tags.
      override fun encode(writer: ProtoWriter, value: PushPinDialog) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.urlFlags)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.timeouted)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown tags are read by readUnknownField and returned by forEachTag. A repeated tag keeps
      // its last value.
      override fun decode(reader: ProtoReader): PushPinDialog {
        var urlFlags: Int? = null
        var timeouted: Boolean? = null
        val unknownFields = reader.forEachTag{ tag ->
        when (tag) {
          1 -> urlFlags = ProtoAdapter.INT32.decode(reader)
          2 -> timeouted = ProtoAdapter.BOOL.decode(reader)
          else -> reader.readUnknownField(tag)
        }
      }
        return PushPinDialog(
          urlFlags = urlFlags,
          timeouted = timeouted,
          unknownFields = unknownFields
        )
      }

      // Both fields survive redaction, and only the unknown bytes are cleared.
      override fun redact(value: PushPinDialog): PushPinDialog = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
