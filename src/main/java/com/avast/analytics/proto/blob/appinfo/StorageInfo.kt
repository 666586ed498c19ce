/*
 * Holds eight optional 64-bit storage size counts as an immutable proto2 message and converts it
 * to and from the wire format. Each value travels under its own tag, 1 to 8, as an INT64 varint,
 * and null means the field is absent, so it is neither sized nor written. ADAPTER's decode builds
 * instances from a ProtoReader, and encodedSize and encode write them back. Tags it does not
 * recognise are kept as raw unknownFields, so decoding and then encoding keeps them. Builder and
 * copy are the ways to derive changed instances, since the fields themselves never change.
 */
package com.avast.analytics.proto.blob.appinfo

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
 * Passing ADAPTER to Message ties the inherited Message behaviour to this type's codec.
 * unknownFields defaults to empty for instances built in code.
 */
class StorageInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val code_size: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val data_size: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val cache_size: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val ext_code_size: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val ext_data_size: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val ext_cache_size: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val ext_media_size: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val ext_obb_size: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StorageInfo, StorageInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Starts a Builder preloaded with every field and the unknown bytes, so calling build() with no
   * changes yields an equal instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.code_size = code_size
    builder.data_size = data_size
    builder.cache_size = cache_size
    builder.ext_code_size = ext_code_size
    builder.ext_data_size = ext_data_size
    builder.ext_cache_size = ext_cache_size
    builder.ext_media_size = ext_media_size
    builder.ext_obb_size = ext_obb_size
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StorageInfo) return false
    // Unknown fields count toward equality, so two messages with the same sizes but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (code_size != other.code_size) return false
    if (data_size != other.data_size) return false
    if (cache_size != other.cache_size) return false
    if (ext_code_size != other.ext_code_size) return false
    if (ext_data_size != other.ext_data_size) return false
    if (ext_cache_size != other.ext_cache_size) return false
    if (ext_media_size != other.ext_media_size) return false
    if (ext_obb_size != other.ext_obb_size) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message. All fields here are read-only, so a value
    // computed once stays valid.
    var result = hashCode
    // Zero doubles as "not yet computed", so a message whose hash really is 0 is recomputed on
    // every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null adding 0. With
      // code_size = 5 the running value R becomes R * 37 + 5, because a Long of 5 hashes to 5.
      result = result * 37 + (code_size?.hashCode() ?: 0)
      result = result * 37 + (data_size?.hashCode() ?: 0)
      result = result * 37 + (cache_size?.hashCode() ?: 0)
      result = result * 37 + (ext_code_size?.hashCode() ?: 0)
      result = result * 37 + (ext_data_size?.hashCode() ?: 0)
      result = result * 37 + (ext_cache_size?.hashCode() ?: 0)
      result = result * 37 + (ext_media_size?.hashCode() ?: 0)
      result = result * 37 + (ext_obb_size?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields and leaves out unknownFields. StorageInfo(code_size = 10) prints
   * StorageInfo{code_size=10}, and an all-null message prints StorageInfo{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (code_size != null) result += """code_size=$code_size"""
    if (data_size != null) result += """data_size=$data_size"""
    if (cache_size != null) result += """cache_size=$cache_size"""
    if (ext_code_size != null) result += """ext_code_size=$ext_code_size"""
    if (ext_data_size != null) result += """ext_data_size=$ext_data_size"""
    if (ext_cache_size != null) result += """ext_cache_size=$ext_cache_size"""
    if (ext_media_size != null) result += """ext_media_size=$ext_media_size"""
    if (ext_obb_size != null) result += """ext_obb_size=$ext_obb_size"""
    return result.joinToString(prefix = "StorageInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including the unknown bytes. Passing null
   * explicitly clears that field.
   */
  fun copy(
    code_size: Long? = this.code_size,
    data_size: Long? = this.data_size,
    cache_size: Long? = this.cache_size,
    ext_code_size: Long? = this.ext_code_size,
    ext_data_size: Long? = this.ext_data_size,
    ext_cache_size: Long? = this.ext_cache_size,
    ext_media_size: Long? = this.ext_media_size,
    ext_obb_size: Long? = this.ext_obb_size,
    unknownFields: ByteString = this.unknownFields
  ): StorageInfo = StorageInfo(code_size, data_size, cache_size, ext_code_size, ext_data_size,
      ext_cache_size, ext_media_size, ext_obb_size, unknownFields)

  /**
   * Mutable counterpart used by newBuilder. The public fields and the setters write the same
   * slots, and each setter returns this so calls can be chained.
   */
  class Builder : Message.Builder<StorageInfo, Builder>() {
    @JvmField
    var code_size: Long? = null

    @JvmField
    var data_size: Long? = null

    @JvmField
    var cache_size: Long? = null

    @JvmField
    var ext_code_size: Long? = null

    @JvmField
    var ext_data_size: Long? = null

    @JvmField
    var ext_cache_size: Long? = null

    @JvmField
    var ext_media_size: Long? = null

    @JvmField
    var ext_obb_size: Long? = null

    fun code_size(code_size: Long?): Builder {
      this.code_size = code_size
      return this
    }

    fun data_size(data_size: Long?): Builder {
      this.data_size = data_size
      return this
    }

    fun cache_size(cache_size: Long?): Builder {
      this.cache_size = cache_size
      return this
    }

    fun ext_code_size(ext_code_size: Long?): Builder {
      this.ext_code_size = ext_code_size
      return this
    }

    fun ext_data_size(ext_data_size: Long?): Builder {
      this.ext_data_size = ext_data_size
      return this
    }

    fun ext_cache_size(ext_cache_size: Long?): Builder {
      this.ext_cache_size = ext_cache_size
      return this
    }

    fun ext_media_size(ext_media_size: Long?): Builder {
      this.ext_media_size = ext_media_size
      return this
    }

    fun ext_obb_size(ext_obb_size: Long?): Builder {
      this.ext_obb_size = ext_obb_size
      return this
    }

    // Copies the current values into a new immutable message. buildUnknownFields returns what
    // addUnknownFields collected, which is how newBuilder carries unrecognised tags through.
    override fun build(): StorageInfo = StorageInfo(
      code_size,
      data_size,
      cache_size,
      ext_code_size,
      ext_data_size,
      ext_cache_size,
      ext_media_size,
      ext_obb_size,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Uses length-delimited encoding because a message is nested as bytes inside a parent. The URL
     * string identifies this message type, and the last argument is the identity value, here null.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<StorageInfo> = object : ProtoAdapter<StorageInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      StorageInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.StorageInfo",
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode. A null field adds 0, and code_size = 300 adds 3
      // bytes: one for the tag-1 key and two for the varint. Negative values take the full 10
      // varint bytes.
      override fun encodedSize(value: StorageInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.code_size)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.data_size)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.cache_size)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.ext_code_size)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.ext_data_size)
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.ext_cache_size)
        size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.ext_media_size)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.ext_obb_size)
        return size
      }

      // Writes the known tags in ascending order, then appends the unknown bytes unchanged, so
      // unrecognised fields read by decode reach the output again.
      override fun encode(writer: ProtoWriter, value: StorageInfo) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.code_size)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.data_size)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.cache_size)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ext_code_size)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.ext_data_size)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.ext_cache_size)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.ext_media_size)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.ext_obb_size)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null, so a tag missing from the input stays absent rather than
      // becoming 0.
      override fun decode(reader: ProtoReader): StorageInfo {
        var code_size: Long? = null
        var data_size: Long? = null
        var cache_size: Long? = null
        var ext_code_size: Long? = null
        var ext_data_size: Long? = null
        var ext_cache_size: Long? = null
        var ext_media_size: Long? = null
        var ext_obb_size: Long? = null
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after
        // the loop, which closes this message's bounds.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message, and readUnknownField stores any tag
          // other than 1 to 8. If a tag appears twice, the later value overwrites the earlier one.
          when (val tag = reader.nextTag()) {
            1 -> code_size = ProtoAdapter.INT64.decode(reader)
            2 -> data_size = ProtoAdapter.INT64.decode(reader)
            3 -> cache_size = ProtoAdapter.INT64.decode(reader)
            4 -> ext_code_size = ProtoAdapter.INT64.decode(reader)
            5 -> ext_data_size = ProtoAdapter.INT64.decode(reader)
            6 -> ext_cache_size = ProtoAdapter.INT64.decode(reader)
            7 -> ext_media_size = ProtoAdapter.INT64.decode(reader)
            8 -> ext_obb_size = ProtoAdapter.INT64.decode(reader)
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return StorageInfo(
          code_size = code_size,
          data_size = data_size,
          cache_size = cache_size,
          ext_code_size = ext_code_size,
          ext_data_size = ext_data_size,
          ext_cache_size = ext_cache_size,
          ext_media_size = ext_media_size,
          ext_obb_size = ext_obb_size,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // No field is marked for redaction, so redacting keeps every size and drops only the unknown
      // bytes.
      override fun redact(value: StorageInfo): StorageInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
