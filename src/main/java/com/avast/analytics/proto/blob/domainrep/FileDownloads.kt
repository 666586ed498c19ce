/*
 * Represents two required unsigned 64-bit values, count and last_download, as an immutable proto2
 * message with a Builder and a companion ProtoAdapter. ADAPTER.decode reads both from tags 1 and 2
 * and keeps any other tags as raw unknown bytes, which encode appends after the known fields. The
 * Builder tracks each value as nullable until build. Both build and decode reject a message
 * missing either value by throwing through missingRequiredFields.
 */
package com.avast.analytics.proto.blob.domainrep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Both fields are proto uint64 held in a signed Kotlin Long, so wire values of 2^63 and above read
 * as negative; for example, 18446744073709551615 comes back as -1.
 */
public class FileDownloads(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  public val count: Long,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  public val last_download: Long,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FileDownloads, FileDownloads.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin, where copy serves instead. The Builder it returns already has both
   * required fields set, along with the unknown bytes.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.count = count
    builder.last_download = last_download
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so identical values with different unrecognised tags are
   * not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileDownloads) return false
    if (unknownFields != other.unknownFields) return false
    if (count != other.count) return false
    if (last_download != other.last_download) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a true hash of 0
    // is recomputed on every call. Each field is folded in as result*37 plus its hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + count.hashCode()
      result = result * 37 + last_download.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both values are always printed, e.g. FileDownloads{count=5, last_download=0}. Unknown bytes
   * are not shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """count=$count"""
    result += """last_download=$last_download"""
    return result.joinToString(prefix = "FileDownloads{", separator = ", ", postfix = "}")
  }

  public fun copy(
    count: Long = this.count,
    last_download: Long = this.last_download,
    unknownFields: ByteString = this.unknownFields,
  ): FileDownloads = FileDownloads(count, last_download, unknownFields)

  public class Builder : Message.Builder<FileDownloads, Builder>() {
    // Nullable only inside the Builder, so build can detect a required value that was never set.
    @JvmField
    public var count: Long? = null

    @JvmField
    public var last_download: Long? = null

    public fun count(count: Long): Builder {
      this.count = count
      return this
    }

    public fun last_download(last_download: Long): Builder {
      this.last_download = last_download
      return this
    }

    // Throws through missingRequiredFields if count or last_download was never set. Zero is
    // accepted as a set value.
    public override fun build(): FileDownloads = FileDownloads(
      count = count ?: throw missingRequiredFields(count, "count"),
      last_download = last_download ?: throw missingRequiredFields(last_download, "last_download"),
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FileDownloads> = object : ProtoAdapter<FileDownloads>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileDownloads::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.domainrep.FileDownloads", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: FileDownloads): Int {
        var size = value.unknownFields.size
        // Both fields are always written, because they are required, so a zero count still costs a
        // tag byte and a one-byte varint.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.count)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.last_download)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: FileDownloads) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.count)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.last_download)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): FileDownloads {
        var count: Long? = null
        var last_download: Long? = null
        // Any tag besides 1 and 2 ends up in the returned unknown bytes. A repeated tag overwrites
        // the earlier value.
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> count = ProtoAdapter.UINT64.decode(reader)
          2 -> last_download = ProtoAdapter.UINT64.decode(reader)
          else -> reader.readUnknownField(tag)
        }
        }
        // Fails when tag 1 or tag 2 never appeared, rather than defaulting the value to zero.
        return FileDownloads(
          count = count ?: throw missingRequiredFields(count, "count"),
          last_download = last_download ?: throw missingRequiredFields(last_download, "last_download"),
          unknownFields = unknownFields
        )
      }

      // Both values are kept, and only the unknown bytes are removed.
      public override fun redact(`value`: FileDownloads): FileDownloads = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
