/*
 * Defines an immutable proto2 message with two optional strings at tags 1 and 2, plus any unknown
 * fields read from the wire. An instance is made through the constructor, through copy, or by
 * filling a Builder and calling build; newBuilder goes the other way and seeds a Builder from an
 * existing instance. The companion ADAPTER does all the binary work: encodedSize and encode handle
 * tag 1, then tag 2, then the raw unknown bytes, and decode rebuilds an instance from whatever
 * tags arrive.
 */
package com.avast.analytics.proto.blob.androidvps

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * A null field means the tag was absent; unknownFields keeps bytes of tags this class does not
 * know, so they survive a decode and re-encode.
 */
class DetectionInputBlob(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val file_sha256: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val detection_user_input: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DetectionInputBlob, DetectionInputBlob.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.file_sha256 = file_sha256
    builder.detection_user_input = detection_user_input
    // Handing over the unknown bytes lets newBuilder().build() produce an equal message, since
    // build reads them back through buildUnknownFields.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DetectionInputBlob) return false
    // Unknown bytes count toward equality, so two messages with the same strings but different
    // unrecognised tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (file_sha256 != other.file_sha256) return false
    if (detection_user_input != other.detection_user_input) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on each call, always with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and then adds the next field's hash, so field order matters; a
      // null field adds 0.
      result = result * 37 + (file_sha256?.hashCode() ?: 0)
      result = result * 37 + (detection_user_input?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an instance with nothing set prints as DetectionInputBlob{}.
    if (file_sha256 != null) result += """file_sha256=${sanitize(file_sha256)}"""
    if (detection_user_input != null) result +=
        """detection_user_input=${sanitize(detection_user_input)}"""
    return result.joinToString(prefix = "DetectionInputBlob{", separator = ", ", postfix = "}")
  }

  fun copy(
    file_sha256: String? = this.file_sha256,
    detection_user_input: String? = this.detection_user_input,
    unknownFields: ByteString = this.unknownFields
  ): DetectionInputBlob =
      DetectionInputBlob(file_sha256, detection_user_input, unknownFields)

  class Builder : Message.Builder<DetectionInputBlob, Builder>() {
    @JvmField
    var file_sha256: String? = null

    @JvmField
    var detection_user_input: String? = null

    fun file_sha256(file_sha256: String?): Builder {
      this.file_sha256 = file_sha256
      return this
    }

    fun detection_user_input(detection_user_input: String?): Builder {
      this.detection_user_input = detection_user_input
      return this
    }

    override fun build(): DetectionInputBlob = DetectionInputBlob(
      file_sha256 = file_sha256,
      detection_user_input = detection_user_input,
      unknownFields = buildUnknownFields()
      )
  }

  companion object {
    /**
     * LENGTH_DELIMITED makes an enclosing message write this one as a length-prefixed field; the
     * type URL names it when it is packed in an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DetectionInputBlob> = object :
        ProtoAdapter<DetectionInputBlob>(
      
      FieldEncoding.LENGTH_DELIMITED,
      
      DetectionInputBlob::class,
      
      "type.googleapis.com/com.avast.vps.analytics.DetectionInputBlob",
      Syntax.PROTO_2,
      
      
    ) {
      override fun encodedSize(`value`: DetectionInputBlob): Int {
        var size = value.unknownFields.size
        // Wire sizes a null value as 0 bytes, so absent fields cost nothing.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_sha256)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.detection_user_input)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DetectionInputBlob) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_sha256)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.detection_user_input)
        // Unknown bytes are already tag-encoded, so they are appended after the known fields as
        // they are.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DetectionInputBlob {
        var file_sha256: String? = null
        var detection_user_input: String? = null
        // forEachTag calls the block once per tag and returns the unknown bytes it collected; a
        // repeated tag 1 or 2 overwrites the earlier value, so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> file_sha256 = ProtoAdapter.STRING.decode(reader)
            2 -> detection_user_input = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DetectionInputBlob(
          file_sha256 = file_sha256,
          detection_user_input = detection_user_input,
          unknownFields = unknownFields
        )
      }

      // Neither string is marked redacted, so only the unknown bytes are dropped.
      override fun redact(`value`: DetectionInputBlob): DetectionInputBlob = value.copy(
        
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
