/*
 * Holds one optional string, ga_cid, as an immutable proto2 message and converts it to and from
 * the protobuf wire format through the Wire library. The companion ADAPTER sizes, writes and reads
 * the message. newBuilder and Builder.build move the field and any unrecognised tags between the
 * immutable message and a mutable builder, so tags from other schemas survive a decode-then-encode
 * round trip.
 */
package com.avast.analytics.v4.proto.feedback

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class WebMeta(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val ga_cid: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebMeta, WebMeta.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both ga_cid and the kept unknown bytes, so a message rebuilt from this builder writes
   * out again the tags it could not interpret.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ga_cid = ga_cid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebMeta) return false
    // Unknown fields count toward equality, so two messages with the same ga_cid but different
    // unrecognised tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (ga_cid != other.ga_cid) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is stored in the inherited hashCode field, where zero means not yet computed, so a
    // message whose hash really is zero is recomputed on every call. A null ga_cid adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ga_cid.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with no ga_cid prints as WebMeta{}.
    if (ga_cid != null) result += """ga_cid=${sanitize(ga_cid)}"""
    return result.joinToString(prefix = "WebMeta{", separator = ", ", postfix = "}")
  }

  public fun copy(ga_cid: String? = this.ga_cid, unknownFields: ByteString = this.unknownFields):
      WebMeta = WebMeta(ga_cid, unknownFields)

  public class Builder : Message.Builder<WebMeta, Builder>() {
    @JvmField
    public var ga_cid: String? = null

    public fun ga_cid(ga_cid: String?): Builder {
      this.ga_cid = ga_cid
      return this
    }

    public override fun build(): WebMeta = WebMeta(
      ga_cid = ga_cid,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WebMeta> = object : ProtoAdapter<WebMeta>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebMeta::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.WebMeta",
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: WebMeta): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ga_cid)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: WebMeta) {
        // A null ga_cid writes nothing, and the unknown bytes are appended after the known tag.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ga_cid)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): WebMeta {
        var ga_cid: String? = null
        // forEachTag gathers every tag not matched below into the returned ByteString. If tag 1
        // occurs twice, the later value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ga_cid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebMeta(
          ga_cid = ga_cid,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are removed, and ga_cid is kept as it is.
      public override fun redact(`value`: WebMeta): WebMeta = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
