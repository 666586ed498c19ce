/*
 * Carries a product name, a company name and a nested FileVersion as an immutable protobuf
 * message. The nested version is handled by FileVersion.ADAPTER for size, encoding, decoding and
 * redaction, so this adapter only frames it as tag 3 while the nested adapter writes its contents.
 * Builder, newBuilder and copy are the usual ways to derive a changed instance without mutating
 * the original. Unknown tags read by decode are kept, and encode writes them back.
 */
package com.avast.analytics.proto.blob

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

class FileInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val company_name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.FileVersion#ADAPTER"
  )
  @JvmField
  val product_version: FileVersion? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FileInfo, FileInfo.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product_name = product_name
    builder.company_name = company_name
    builder.product_version = product_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (product_name != other.product_name) return false
    if (company_name != other.company_name) return false
    // Equality relies on FileVersion.equals, so the nested message's own fields also decide the
    // result.
    if (product_version != other.product_version) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (product_name?.hashCode() ?: 0)
      result = result * 37 + (company_name?.hashCode() ?: 0)
      // The nested message adds its own hashCode, or 0 when absent. The combined result is stored,
      // so later calls skip this block.
      result = result * 37 + (product_version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (product_name != null) result += """product_name=${sanitize(product_name)}"""
    if (company_name != null) result += """company_name=${sanitize(company_name)}"""
    // The nested version is appended through its own toString rather than through sanitize.
    if (product_version != null) result += """product_version=$product_version"""
    return result.joinToString(prefix = "FileInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    product_name: String? = this.product_name,
    company_name: String? = this.company_name,
    product_version: FileVersion? = this.product_version,
    unknownFields: ByteString = this.unknownFields
  ): FileInfo = FileInfo(product_name, company_name, product_version, unknownFields)

  /**
   * Setters only store references and return the builder. Nothing is checked until build, which
   * also attaches the unknown fields gathered so far.
   */
  class Builder : Message.Builder<FileInfo, Builder>() {
    @JvmField
    var product_name: String? = null

    @JvmField
    var company_name: String? = null

    @JvmField
    var product_version: FileVersion? = null

    fun product_name(product_name: String?): Builder = apply { this.product_name = product_name }

    fun company_name(company_name: String?): Builder = apply { this.company_name = company_name }

    fun product_version(product_version: FileVersion?): Builder = apply {
      this.product_version = product_version
    }

    override fun build(): FileInfo = FileInfo(
      product_name = product_name,
      company_name = company_name,
      product_version = product_version,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FileInfo> = object : ProtoAdapter<FileInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileInfo::class, 
      "type.googleapis.com/asw.gamingmode.proto.FileInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: FileInfo): Int {
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.product_name)
        size += STRING.encodedSizeWithTag(2, value.company_name)
        // For a message field, encodedSizeWithTag counts the tag, the length prefix and the nested
        // body. It must match what encode writes at tag 3, or the length prefix of any enclosing
        // message would be wrong.
        size += FileVersion.ADAPTER.encodedSizeWithTag(3, value.product_version)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: FileInfo) {
        STRING.encodeWithTag(writer, 1, value.product_name)
        STRING.encodeWithTag(writer, 2, value.company_name)
        // Writes tag 3, then the nested size, then the FileVersion bytes. Nothing is written when
        // product_version is null.
        FileVersion.ADAPTER.encodeWithTag(writer, 3, value.product_version)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): FileInfo {
        var product_name: String? = null
        var company_name: String? = null
        var product_version: FileVersion? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> product_name = STRING.decode(reader)
            2 -> company_name = STRING.decode(reader)
            // The nested message is decoded from its length-delimited slice. A second tag 3
            // replaces the first instead of merging with it.
            3 -> product_version = FileVersion.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FileInfo(
          product_name = product_name,
          company_name = company_name,
          product_version = product_version,
          unknownFields = unknownFields
        )
      }

      // Unlike File, the nested version is redacted too, so whatever FileVersion.ADAPTER strips is
      // stripped here as well. A null version stays null.
      override fun redact(value: FileInfo): FileInfo = value.copy(
        product_version = value.product_version?.let(FileVersion.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version id for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
