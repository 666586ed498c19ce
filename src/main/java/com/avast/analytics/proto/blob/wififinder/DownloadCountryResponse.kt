/*
 * Defines an immutable protobuf message with three optional fields (a download URL, an integer
 * version and an md5 string) plus any unrecognised wire bytes. Values are built through the nested
 * Builder or through copy. The message is serialised and parsed only through the companion
 * ADAPTER. Fields the decoder does not know are kept as raw bytes and written back on encode, so a
 * decode then encode keeps them.
 */
package com.avast.analytics.proto.blob.wififinder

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

class DownloadCountryResponse(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val downloadUrl: String? =
        null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32") @JvmField val version: Int? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val md5: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DownloadCountryResponse, DownloadCountryResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets every field and the unknown bytes, so calling build() on it unchanged gives a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.downloadUrl = downloadUrl
    builder.version = version
    builder.md5 = md5
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DownloadCountryResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (downloadUrl != other.downloadUrl) return false
    if (version != other.version) return false
    if (md5 != other.md5) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with a null field adding 0.
      result = result * 37 + (downloadUrl?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (md5?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out. With only version 3 set, the result is
    // "DownloadCountryResponse{version=3}".
    if (downloadUrl != null) result += """downloadUrl=${sanitize(downloadUrl)}"""
    if (version != null) result += """version=$version"""
    if (md5 != null) result += """md5=${sanitize(md5)}"""
    return result.joinToString(prefix = "DownloadCountryResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    downloadUrl: String? = this.downloadUrl,
    version: Int? = this.version,
    md5: String? = this.md5,
    unknownFields: ByteString = this.unknownFields
  ): DownloadCountryResponse = DownloadCountryResponse(downloadUrl, version, md5, unknownFields)

  public class Builder : Message.Builder<DownloadCountryResponse, Builder>() {
    @JvmField
    public var downloadUrl: String? = null

    @JvmField
    public var version: Int? = null

    @JvmField
    public var md5: String? = null

    public fun downloadUrl(downloadUrl: String?): Builder {
      this.downloadUrl = downloadUrl
      return this
    }

    public fun version(version: Int?): Builder {
      this.version = version
      return this
    }

    public fun md5(md5: String?): Builder {
      this.md5 = md5
      return this
    }

    // The unknown bytes gathered through addUnknownFields, for example by newBuilder, are attached
    // to the new message here.
    public override fun build(): DownloadCountryResponse = 
        DownloadCountryResponse(downloadUrl, version, md5, super.buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DownloadCountryResponse> = object :
        ProtoAdapter<DownloadCountryResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DownloadCountryResponse::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.DownloadCountryResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must give exactly the byte count that encode writes; a null field adds 0 because Wire
      // writes neither tag nor value for it.
      public override fun encodedSize(value: DownloadCountryResponse): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.downloadUrl)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.md5)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: DownloadCountryResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.downloadUrl)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.md5)
        // Unknown bytes go out after the known fields, unchanged.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): DownloadCountryResponse {
        var downloadUrl: String? = null
        var version: Int? = null
        var md5: String? = null
        // forEachTag reads every tag in turn and returns the bytes saved by readUnknownField; if a
        // tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> downloadUrl = ProtoAdapter.STRING.decode(reader)
            2 -> version = ProtoAdapter.INT32.decode(reader)
            3 -> md5 = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DownloadCountryResponse(
          downloadUrl = downloadUrl,
          version = version,
          md5 = md5,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes; none of the three fields is marked for redaction,
      // so all three are kept.
      public override fun redact(`value`: DownloadCountryResponse): DownloadCountryResponse =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
