/*
 * Carries a file id, a FileSubmitResult, a numeric code and a text message as a proto2 message
 * that ADAPTER converts to and from protobuf bytes. As with other Wire messages, instances are
 * immutable and are changed through copy or through newBuilder and Builder.build(). The least
 * obvious path is decode: a result number that FileSubmitResult does not define is kept as an
 * unknown varint field instead of being dropped, so encoding writes it back.
 */
package com.avast.analytics.proto.blob.custody

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable because proto2 tracks presence. code is written on the wire as an
 * unsigned 32-bit varint, though it is held in a Kotlin Int.
 */
public class FileSubmit(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    public val file_id: ByteString? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.custody.FileSubmitResult#ADAPTER"
    )
    @JvmField
    public val result: FileSubmitResult? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    public val code: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val message: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<FileSubmit, FileSubmit.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.file_id = file_id
    builder.result = result
    builder.code = code
    builder.message = message
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileSubmit) return false
    if (unknownFields != other.unknownFields) return false
    // file_id is compared by byte content, and unknown fields also have to match for two messages
    // to be equal.
    if (file_id != other.file_id) return false
    if (result != other.result) return false
    if (code != other.code) return false
    if (`message` != other.`message`) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (file_id?.hashCode() ?: 0)
      // this.result is needed because the local var result shadows the field.
      result = result * 37 + (this.result?.hashCode() ?: 0)
      result = result * 37 + (code?.hashCode() ?: 0)
      result = result * 37 + (`message`?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (file_id != null) result += """file_id=$file_id"""
    if (this.result != null) result += """result=${this.result}"""
    if (code != null) result += """code=$code"""
    // The message text goes through sanitize so its characters do not break the comma-separated,
    // brace-delimited layout. Null fields and unknown fields are left out.
    if (`message` != null) result += """message=${sanitize(`message`)}"""
    return result.joinToString(prefix = "FileSubmit{", separator = ", ", postfix = "}")
  }

  public fun copy(
    file_id: ByteString? = this.file_id,
    result: FileSubmitResult? = this.result,
    code: Int? = this.code,
    `message`: String? = this.`message`,
    unknownFields: ByteString = this.unknownFields,
  ): FileSubmit = FileSubmit(file_id, result, code, message, unknownFields)

  /**
   * Mutable counterpart of FileSubmit. The setters chain and accept null, and build() performs no
   * validation.
   */
  public class Builder : Message.Builder<FileSubmit, Builder>() {
    @JvmField
    public var file_id: ByteString? = null

    @JvmField
    public var result: FileSubmitResult? = null

    @JvmField
    public var code: Int? = null

    @JvmField
    public var `message`: String? = null

    public fun file_id(file_id: ByteString?): Builder {
      this.file_id = file_id
      return this
    }

    public fun result(result: FileSubmitResult?): Builder {
      this.result = result
      return this
    }

    public fun code(code: Int?): Builder {
      this.code = code
      return this
    }

    public fun `message`(`message`: String?): Builder {
      this.`message` = `message`
      return this
    }

    public override fun build(): FileSubmit = FileSubmit(
      file_id = file_id,
      result = result,
      code = code,
      message = message,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FileSubmit> = object : ProtoAdapter<FileSubmit>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileSubmit::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.custody.FileSubmit", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds 0 bytes. For example, a 16-byte file_id costs 1 key byte + 1 length byte
      // + 16 = 18, and result = Error costs 2 bytes.
      public override fun encodedSize(`value`: FileSubmit): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.file_id)
        size += FileSubmitResult.ADAPTER.encodedSizeWithTag(2, value.result)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.`message`)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FileSubmit) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.file_id)
        FileSubmitResult.ADAPTER.encodeWithTag(writer, 2, value.result)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.code)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.`message`)
        // Unknown bytes, including any unrecognized result number kept by decode, are written
        // after the four known fields.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): FileSubmit {
        var file_id: ByteString? = null
        var result: FileSubmitResult? = null
        var code: Int? = null
        var `message`: String? = null
        // forEachTag returns the unknown bytes gathered during the loop. A repeated tag overwrites
        // the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> file_id = ProtoAdapter.BYTES.decode(reader)
            // A number outside 0 to 5, such as 9, throws EnumConstantNotFoundException. The catch
            // stores tag 2 with value 9 as an unknown varint and leaves result unchanged, so it
            // stays null unless an earlier tag 2 set it.
            2 -> try {
              result = FileSubmitResult.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> code = ProtoAdapter.UINT32.decode(reader)
            4 -> `message` = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FileSubmit(
          file_id = file_id,
          result = result,
          code = code,
          message = `message`,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so only the unknown fields are cleared, including any
      // unrecognized result number.
      public override fun redact(`value`: FileSubmit): FileSubmit = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
