/*
 * Defines a proto2 message with an optional success flag, an optional nested AlphaClientParameters
 * and an optional error text, plus the Wire adapter that turns it into bytes and back. Instances
 * are immutable, and changes go through copy or through newBuilder. The Builder gathers field
 * values and unknown bytes, and build() turns them back into a message. ADAPTER decodes by reading
 * tags into locals and building the message once, encodes the fields in tag order followed by any
 * kept unknown bytes, and redacts by dropping unknown bytes and redacting the nested parameters.
 */
package com.avast.analytics.proto.blob.alpha.client

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ClientAlphaMigrationFinished(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val success: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.alpha.client.AlphaClientParameters#ADAPTER"
  )
  @JvmField
  val client_parameters: AlphaClientParameters? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error_reason: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientAlphaMigrationFinished, ClientAlphaMigrationFinished.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies every field and the kept unknown bytes, so calling build() on the unchanged builder
   * gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.client_parameters = client_parameters
    builder.error_reason = error_reason
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientAlphaMigrationFinished) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different kept bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (client_parameters != other.client_parameters) return false
    if (error_reason != other.error_reason) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, and 0 means it has not been computed yet, so a hash that
    // really comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in as result * 37 plus its hash, with 0 for null; for example,
      // success = true adds Boolean's 1231 at this step.
      result = result * 37 + (success?.hashCode() ?: 0)
      result = result * 37 + (client_parameters?.hashCode() ?: 0)
      result = result * 37 + (error_reason?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with nothing set prints as
    // ClientAlphaMigrationFinished{}.
    if (success != null) result += """success=$success"""
    if (client_parameters != null) result += """client_parameters=$client_parameters"""
    // Only the string field goes through sanitize before it is added to the text.
    if (error_reason != null) result += """error_reason=${sanitize(error_reason)}"""
    return result.joinToString(prefix = "ClientAlphaMigrationFinished{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    success: Boolean? = this.success,
    client_parameters: AlphaClientParameters? = this.client_parameters,
    error_reason: String? = this.error_reason,
    unknownFields: ByteString = this.unknownFields
  ): ClientAlphaMigrationFinished = ClientAlphaMigrationFinished(success, client_parameters,
      error_reason, unknownFields)

  class Builder : Message.Builder<ClientAlphaMigrationFinished, Builder>() {
    @JvmField
    var success: Boolean? = null

    @JvmField
    var client_parameters: AlphaClientParameters? = null

    @JvmField
    var error_reason: String? = null

    // Each setter returns the builder through apply, so calls can be chained before build().
    fun success(success: Boolean?) = apply { this.success = success }

    fun client_parameters(client_parameters: AlphaClientParameters?) = apply {
      this.client_parameters = client_parameters
    }

    fun error_reason(error_reason: String?) = apply { this.error_reason = error_reason }

    override fun build(): ClientAlphaMigrationFinished = ClientAlphaMigrationFinished(success,
        client_parameters, error_reason, buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ClientAlphaMigrationFinished> = object :
        ProtoAdapter<ClientAlphaMigrationFinished>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientAlphaMigrationFinished::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.client.ClientAlphaMigrationFinished", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match encode byte for byte, and null fields add nothing. For example, success = true
      // costs 2 bytes (key 8, then value 1), and error_reason = "abc" costs 5 bytes (key, length
      // 3, then three chars), for 7 in total.
      override fun encodedSize(value: ClientAlphaMigrationFinished): Int =
          ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success) +
          AlphaClientParameters.ADAPTER.encodedSizeWithTag(2, value.client_parameters) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_reason) +
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ClientAlphaMigrationFinished) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        AlphaClientParameters.ADAPTER.encodeWithTag(writer, 2, value.client_parameters)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_reason)
        // Unknown bytes are written last, after the known tags, exactly as they were captured
        // during decode.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ClientAlphaMigrationFinished {
        var success: Boolean? = null
        var client_parameters: AlphaClientParameters? = null
        var error_reason: String? = null
        // forEachTag visits every tag and returns the bytes collected by readUnknownField; a tag
        // that appears twice overwrites the earlier local, so the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> client_parameters = AlphaClientParameters.ADAPTER.decode(reader)
            3 -> error_reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields that never appeared stay null and get no proto default.
        return ClientAlphaMigrationFinished(
          success = success,
          client_parameters = client_parameters,
          error_reason = error_reason,
          unknownFields = unknownFields
        )
      }

      // success and error_reason pass through unchanged, the nested parameters are redacted by
      // their own adapter, and unknown bytes are dropped.
      override fun redact(value: ClientAlphaMigrationFinished): ClientAlphaMigrationFinished =
          value.copy(
        client_parameters = value.client_parameters?.let(AlphaClientParameters.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
