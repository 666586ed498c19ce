/*
 * Holds one file entry of a Lua submission as an immutable proto2 message with an optional flag
 * and two optional strings, plus any unrecognised bytes kept in unknownFields. The companion
 * ADAPTER moves instances to and from wire bytes. Encode writes tags 1 to 3, skipping null fields,
 * and then appends the unknown bytes. Decode reads tags until the message ends and routes any
 * other tag into unknownFields, so those bytes are written again on the next encode. Builder and
 * copy both finish in the primary constructor.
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
import java.io.IOException
import kotlin.jvm.JvmField

class LuaSubmitFile(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val lead: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val path: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val file_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LuaSubmitFile, LuaSubmitFile.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Copies every field and the unknown bytes, so calling build() on the result gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder = Builder().apply {
    lead = this@LuaSubmitFile.lead
    path = this@LuaSubmitFile.path
    file_name = this@LuaSubmitFile.file_name
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LuaSubmitFile) return false
    // Unknown bytes take part in equality, so two messages with identical known fields but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (lead != other.lead) return false
    if (path != other.path) return false
    if (file_name != other.file_name) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means "not computed yet". A message whose real
    // hash is 0 is therefore recomputed on every call, with the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (lead?.hashCode() ?: 0)
      result = result * 37 + (path?.hashCode() ?: 0)
      result = result * 37 + (file_name?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (lead != null) result += """lead=$lead"""
    // Strings go through sanitize and the Boolean is printed raw. Null fields are left out
    // entirely, so a message with all fields null prints as "LuaSubmitFile{}".
    if (path != null) result += """path=${sanitize(path)}"""
    if (file_name != null) result += """file_name=${sanitize(file_name)}"""
    return result.joinToString(prefix = "LuaSubmitFile{", separator = ", ", postfix = "}")
  }

  /**
   * By default unknownFields is carried over, so a copy still re-emits unrecognised data when
   * encoded.
   */
  fun copy(
    lead: Boolean? = this.lead,
    path: String? = this.path,
    file_name: String? = this.file_name,
    unknownFields: ByteString = this.unknownFields
  ): LuaSubmitFile = LuaSubmitFile(lead, path, file_name, unknownFields)

  class Builder : Message.Builder<LuaSubmitFile, Builder>() {
    @JvmField
    var lead: Boolean? = null

    @JvmField
    var path: String? = null

    @JvmField
    var file_name: String? = null

    fun lead(lead: Boolean?): Builder {
      this.lead = lead
      return this
    }

    fun path(path: String?): Builder {
      this.path = path
      return this
    }

    fun file_name(file_name: String?): Builder {
      this.file_name = file_name
      return this
    }

    // buildUnknownFields returns the bytes collected through addUnknownFields, which is how
    // newBuilder preserves them.
    override fun build(): LuaSubmitFile = LuaSubmitFile(
      lead = lead,
      path = path,
      file_name = file_name,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<LuaSubmitFile> = object : ProtoAdapter<LuaSubmitFile>(
      FieldEncoding.LENGTH_DELIMITED, 
      LuaSubmitFile::class, 
      "type.googleapis.com/com.avast.analytics.payload.idp.submit.metadata.LuaSubmitFile", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: LuaSubmitFile): Int {
        var size = value.unknownFields.size
        // A null field adds 0 bytes. For lead = true, the key byte 8 (tag 1, varint) plus one
        // value byte adds 2.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.lead)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.file_name)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: LuaSubmitFile) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.lead)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.path)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.file_name)
        // Unknown bytes go after the known fields, and encodedSize counts them too, so the
        // computed length matches what is written.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): LuaSubmitFile {
        var lead: Boolean? = null
        var path: String? = null
        var file_name: String? = null
        // When a known tag appears more than once, the later value overwrites the earlier one, so
        // the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> lead = ProtoAdapter.BOOL.decode(reader)
            2 -> path = ProtoAdapter.STRING.decode(reader)
            3 -> file_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LuaSubmitFile(
          lead = lead,
          path = path,
          file_name = file_name,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; lead, path and file_name are kept unchanged.
      override fun redact(`value`: LuaSubmitFile): LuaSubmitFile = value.copy(unknownFields = ByteString.EMPTY)
    }
  }
}
