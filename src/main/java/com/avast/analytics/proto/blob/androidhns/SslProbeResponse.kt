/*
 * Models a protobuf message with two repeated string lists, headers (tag 1) and cert (tag 3), plus
 * an optional status string (tag 2), using the Wire runtime. Values enter through the constructor,
 * copy, or the nested Builder, and build hands them back to the constructor together with the
 * collected unknown fields. The companion ADAPTER turns instances into bytes and back by tag
 * number. Tags it does not know are kept as unknownFields and re-emitted on encoding.
 */
package com.avast.analytics.proto.blob.androidhns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * headers and cert are plain parameters that become properties only through immutableCopyOf below,
 * while status is stored directly as tag 2.
 */
class SslProbeResponse(
    headers: List<String> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val status: String? = null,
    cert: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SslProbeResponse, SslProbeResponse.Builder>(ADAPTER, unknownFields) {

  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
  )
  @JvmField
  val headers: List<String> = immutableCopyOf("headers", headers)

  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
  )
  @JvmField
  val cert: List<String> = immutableCopyOf("cert", cert)

  /**
   * Both lists are handed to the builder by reference, and the unknown-field bytes are appended to
   * its buffer, so build without changes reproduces the same field values.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.headers = headers
    builder.status = status
    builder.cert = cert
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SslProbeResponse) return false
    // Unread tags count toward equality, so messages that differ only in unknownFields compare
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (headers != other.headers) return false
    if (status != other.status) return false
    if (cert != other.cert) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached 0 is treated as "not computed", so a message whose hash works out to 0 recomputes
    // it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + headers.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      // Each step is result*37 plus the next hash. With both lists empty (hash 1 each) and status
      // null, the result is ((u*37+1)*37+0)*37+1, where u is the unknown-field hash.
      result = result * 37 + cert.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and a null status are skipped, so a message with nothing set prints as
    // SslProbeResponse{}.
    if (headers.isNotEmpty()) result += """headers=${sanitize(headers)}"""
    if (status != null) result += """status=${sanitize(status)}"""
    if (cert.isNotEmpty()) result += """cert=${sanitize(cert)}"""
    return result.joinToString(prefix = "SslProbeResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
      headers: List<String> = this.headers,
      status: String? = this.status,
      cert: List<String> = this.cert,
      unknownFields: ByteString = this.unknownFields,
  ): SslProbeResponse = SslProbeResponse(headers, status, cert, unknownFields)

  class Builder : Message.Builder<SslProbeResponse, Builder>() {
    @JvmField
    var headers: List<String> = emptyList()

    @JvmField
    var status: String? = null

    @JvmField
    var cert: List<String> = emptyList()

    // The null-element check runs only through this setter and cert(), not when the public fields
    // are assigned directly.
    fun headers(headers: List<String>) =
        apply {
          checkElementsNotNull(headers)
          this.headers = headers
        }

    fun status(status: String?) =
        apply {
          this.status = status
        }

    fun cert(cert: List<String>) =
        apply {
          checkElementsNotNull(cert)
          this.cert = cert
        }

    override fun build(): SslProbeResponse = SslProbeResponse(
        headers = headers,
        status = status,
        cert = cert,
        unknownFields = buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SslProbeResponse> = object :
        ProtoAdapter<SslProbeResponse>(
          FieldEncoding.LENGTH_DELIMITED, 
          SslProbeResponse::class, 
          "type.googleapis.com/com.avast.android.sdk.proto.SslProbeResponse", 
          Syntax.PROTO_2, 
          null
        ) {
      // Mirrors encode tag for tag, plus the raw unknown bytes. The two must change together, or
      // the size used for length-delimited framing will not match the bytes written.
      override fun encodedSize(value: SslProbeResponse): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.headers)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.status)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.cert)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SslProbeResponse) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.headers)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.status)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.cert)
        // Unknown fields always follow the known tags on output, whatever their position was in
        // the input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SslProbeResponse {
        val headers = mutableListOf<String>()
        var status: String? = null
        val cert = mutableListOf<String>()
        // forEachTag returns the bytes gathered by readUnknownField for every tag not handled
        // below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Tags 1 and 3 append one string per occurrence, so repeated certificates keep their
            // wire order. A repeated tag 2 replaces the earlier status.
            1 -> headers.add(ProtoAdapter.STRING.decode(reader))
            2 -> status = ProtoAdapter.STRING.decode(reader)
            3 -> cert.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SslProbeResponse(
          headers = headers,
          status = status,
          cert = cert,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared, and headers, status and cert pass through unchanged.
      override fun redact(value: SslProbeResponse): SslProbeResponse = value.copy(
      unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
