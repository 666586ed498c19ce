/*
 * Holds an immutable proto2 message with two optional strings, process_name on tag 1 and url on
 * tag 2, and converts it to and from protobuf bytes through the Wire ProtoAdapter in the companion
 * object. Decoding walks the tags into local variables, keeps any unrecognized tags as raw
 * unknownFields, and then calls the constructor. Encoding writes the known fields and then those
 * raw bytes. Because the properties are read-only, Builder and copy are the ways to get an edited
 * instance.
 */
package com.avast.analytics.proto.blob.urltracking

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

class UrlTracking(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val process_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UrlTracking, UrlTracking.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.process_name = process_name
    builder.url = url
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlTracking) return false
    // Unknown fields count toward equality, so two messages with equal strings but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (process_name != other.process_name) return false
    if (url != other.url) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // result that happens to be 0 is recomputed on every call; a null field adds 0 after the
    // multiply by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (process_name?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (process_name != null) result += """process_name=${sanitize(process_name)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    // Null fields are left out, so a message with both fields null prints UrlTracking{}.
    return result.joinToString(prefix = "UrlTracking{", separator = ", ", postfix = "}")
  }

  public fun copy(
    process_name: String? = this.process_name,
    url: String? = this.url,
    unknownFields: ByteString = this.unknownFields,
  ): UrlTracking = UrlTracking(process_name, url, unknownFields)

  public class Builder : Message.Builder<UrlTracking, Builder>() {
    @JvmField
    public var process_name: String? = null

    @JvmField
    public var url: String? = null

    public fun process_name(process_name: String?): Builder {
      this.process_name = process_name
      return this
    }

    public fun url(url: String?): Builder {
      this.url = url
      return this
    }

    public override fun build(): UrlTracking =
        UrlTracking(process_name, url, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UrlTracking> = object : ProtoAdapter<UrlTracking>(
      FieldEncoding.LENGTH_DELIMITED, 
      UrlTracking::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.urltracking.UrlTracking", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds 0 bytes; a set field costs a one-byte key, a length varint and its UTF-8
      // bytes, so process_name "abc" adds 1 + 1 + 3 = 5.
      public override fun encodedSize(`value`: UrlTracking): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.process_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UrlTracking) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.process_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        // Unknown bytes go after the known fields, so after a decode and re-encode they sit at the
        // end of the output whatever their original position.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): UrlTracking {
        var process_name: String? = null
        var url: String? = null
        // If a tag appears more than once, the last value wins, because each match overwrites the
        // local.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> process_name = ProtoAdapter.STRING.decode(reader)
            2 -> url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UrlTracking(
          process_name = process_name,
          url = url,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; both strings stay as they are.
      public override fun redact(`value`: UrlTracking): UrlTracking = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
