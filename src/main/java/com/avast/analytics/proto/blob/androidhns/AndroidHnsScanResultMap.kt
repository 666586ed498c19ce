/*
 * Holds one optional string key and one optional string value as an immutable proto2 message, with
 * its protobuf conversion in the companion ADAPTER. To change a message, callers use copy, or
 * newBuilder followed by Builder setters and build. ADAPTER.decode keeps any unrecognised tags in
 * unknownFields, and encode writes them back after fields 1 and 2.
 */
package com.avast.analytics.proto.blob.androidhns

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

class AndroidHnsScanResultMap(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val value: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AndroidHnsScanResultMap, AndroidHnsScanResultMap.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.key = key
    builder.value = value
    // Carries the preserved unknown tag bytes into the builder so that build puts them back
    // through buildUnknownFields; without this, newBuilder().build() would lose them when
    // re-encoded.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AndroidHnsScanResultMap) return false
    // Unknown field bytes count toward equality, so two messages with the same key and value but
    // different preserved unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // super.hashCode caches the result, and 0 means not yet computed; a combination that happens
    // to come out as 0 is recomputed on every call, giving the same answer each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (key?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with both fields null prints as
    // AndroidHnsScanResultMap{}.
    if (key != null) result += """key=${sanitize(key)}"""
    if (value != null) result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "AndroidHnsScanResultMap{", separator = ", ", postfix = "}")
  }

  fun copy(
    key: String? = this.key,
    value: String? = this.value,
    unknownFields: ByteString = this.unknownFields
  ): AndroidHnsScanResultMap = AndroidHnsScanResultMap(key, value, unknownFields)

  class Builder : Message.Builder<AndroidHnsScanResultMap, Builder>() {
    @JvmField
    var key: String? = null

    @JvmField
    var value: String? = null

    fun key(key: String?): Builder {
      this.key = key
      return this
    }

    fun value(value: String?): Builder {
      this.value = value
      return this
    }

    override fun build(): AndroidHnsScanResultMap = AndroidHnsScanResultMap(
      key = key,
      value = value,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AndroidHnsScanResultMap> = object :
        ProtoAdapter<AndroidHnsScanResultMap>(
      FieldEncoding.LENGTH_DELIMITED, 
      AndroidHnsScanResultMap::class, 
      "type.googleapis.com/com.avast.android.sdk.proto.AndroidHnsScanResultMap", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: AndroidHnsScanResultMap): Int {
        var size = value.unknownFields.size
        // A null field adds 0 bytes and encode does not write it. For key "ab" the size is one tag
        // byte, one length byte and two data bytes, 4 in all; this sum must match what encode
        // writes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AndroidHnsScanResultMap) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AndroidHnsScanResultMap {
        var key: String? = null
        var value: String? = null
        // forEachTag reads to the end of the message and returns the bytes of every tag handed to
        // readUnknownField; if tag 1 or 2 appears more than once, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> key = ProtoAdapter.STRING.decode(reader)
            2 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AndroidHnsScanResultMap(
          key = key,
          value = value,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; key and value come through unchanged.
      override fun redact(`value`: AndroidHnsScanResultMap): AndroidHnsScanResultMap = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
