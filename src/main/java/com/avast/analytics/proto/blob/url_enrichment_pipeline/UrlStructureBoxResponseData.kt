/*
 * Holds three optional yes/no facts about a URL's structure: whether it has a path, whether it
 * names a PHP file, and whether its host is an IP address. It is an immutable proto2 message whose
 * companion ADAPTER reads and writes each flag as a bool under tags 1 to 3. Every flag is
 * nullable, so an absent field stays distinct from false through decode, copy and encode. The
 * Builder and newBuilder give a mutable route to the same value, and both carry the unread tags
 * along with the flags.
 */
package com.avast.analytics.proto.blob.url_enrichment_pipeline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The constructor takes plain parameters, and the body declares the annotated properties that hold
 * them for the adapter.
 */
class UrlStructureBoxResponseData(
  has_path: Boolean? = null,
  is_php_file: Boolean? = null,
  is_ip_address: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlStructureBoxResponseData, UrlStructureBoxResponseData.Builder>(ADAPTER, unknownFields)
    {
  /**
   * A null value means tag 1 was absent, which is not the same as false.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val has_path: Boolean? = has_path

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val is_php_file: Boolean? = is_php_file

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val is_ip_address: Boolean? = is_ip_address

  /**
   * Seeds a Builder with all three flags and the retained unknown bytes, so nothing is lost when
   * an edited message is rebuilt.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.has_path = has_path
    builder.is_php_file = is_php_file
    builder.is_ip_address = is_ip_address
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(
    has_path: Boolean? = this.has_path,
    is_php_file: Boolean? = this.is_php_file,
    is_ip_address: Boolean? = this.is_ip_address,
    unknownFields: ByteString = this.unknownFields
  ): UrlStructureBoxResponseData {
    return UrlStructureBoxResponseData(has_path, is_php_file, is_ip_address, unknownFields)
  }

  /**
   * Checks unknown bytes first and then each flag; a null flag equals only another null, never
   * false.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlStructureBoxResponseData) return false
    if (unknownFields != other.unknownFields) return false
    if (has_path != other.has_path) return false
    if (is_php_file != other.is_php_file) return false
    if (is_ip_address != other.is_ip_address) return false
    return true
  }

  /**
   * With has_path true, the other flags null and unknown-field hash u, the result is
   * ((u*37+1231)*37+0)*37+0, since Boolean true hashes to 1231; a result of 0 is not cached.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (has_path?.hashCode() ?: 0)
      result = result * 37 + (is_php_file?.hashCode() ?: 0)
      result = result * 37 + (is_ip_address?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null flags appear; has_path=true with is_ip_address=false prints
   * UrlStructureBoxResponseData{has_path=true, is_ip_address=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (has_path != null) result += """has_path=$has_path"""
    if (is_php_file != null) result += """is_php_file=$is_php_file"""
    if (is_ip_address != null) result += """is_ip_address=$is_ip_address"""
    return result.joinToString(prefix = "UrlStructureBoxResponseData{", separator = ", ", postfix =
        "}")
  }

  class Builder : Message.Builder<UrlStructureBoxResponseData, Builder>() {
    @JvmField
    var has_path: Boolean? = null

    @JvmField
    var is_php_file: Boolean? = null

    @JvmField
    var is_ip_address: Boolean? = null

    fun has_path(has_path: Boolean?): Builder {
      this.has_path = has_path
      return this
    }

    fun is_php_file(is_php_file: Boolean?): Builder {
      this.is_php_file = is_php_file
      return this
    }

    fun is_ip_address(is_ip_address: Boolean?): Builder {
      this.is_ip_address = is_ip_address
      return this
    }

    /**
     * Combines the three flags with the unknown bytes accumulated in this builder.
     */
    override fun build(): UrlStructureBoxResponseData {
      return UrlStructureBoxResponseData(has_path, is_php_file, is_ip_address, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UrlStructureBoxResponseData> = object :
        ProtoAdapter<UrlStructureBoxResponseData>(
      FieldEncoding.LENGTH_DELIMITED, 
      UrlStructureBoxResponseData::class, 
      "type.googleapis.com/UrlStructureBoxResponseData", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each set flag costs one key byte plus one varint byte, so three set flags with no unknown
      // bytes total 6, while null flags cost 0.
      override fun encodedSize(value: UrlStructureBoxResponseData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.has_path)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_php_file)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_ip_address)
        return size
      }

      // Writes flags in tag order and skips nulls, then appends the unknown bytes exactly as they
      // were read.
      override fun encode(writer: ProtoWriter, value: UrlStructureBoxResponseData) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_path)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_php_file)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_ip_address)
        writer.writeBytes(value.unknownFields)
      }

      // Flags start as null so that a missing tag decodes back to null; a repeated tag keeps its
      // last value, and tags outside 1 to 3 are preserved as unknown bytes.
      override fun decode(reader: ProtoReader): UrlStructureBoxResponseData {
        var has_path: Boolean? = null
        var is_php_file: Boolean? = null
        var is_ip_address: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> has_path = ProtoAdapter.BOOL.decode(reader)
            2 -> is_php_file = ProtoAdapter.BOOL.decode(reader)
            3 -> is_ip_address = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UrlStructureBoxResponseData(
          has_path = has_path,
          is_php_file = is_php_file,
          is_ip_address = is_ip_address,
          unknownFields = unknownFields
        )
      }

      // With no nested messages, only the unknown bytes are cleared; all three flags pass through
      // unchanged.
      override fun redact(value: UrlStructureBoxResponseData): UrlStructureBoxResponseData =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
