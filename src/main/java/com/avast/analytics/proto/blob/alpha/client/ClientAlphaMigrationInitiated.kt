/*
 * Defines a proto2 message whose only field is an optional nested AlphaClientParameters under tag
 * 1, together with its Builder and Wire adapter. The message is immutable. newBuilder copies the
 * field and the kept unknown bytes into a Builder, and build() creates a new message from them.
 * ADAPTER reads tag 1 into a local and keeps every other tag as unknown bytes, which it writes
 * back after the known field when encoding.
 */
package com.avast.analytics.proto.blob.alpha.client

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class ClientAlphaMigrationInitiated(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.alpha.client.AlphaClientParameters#ADAPTER"
  )
  @JvmField
  val client_parameters: AlphaClientParameters? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientAlphaMigrationInitiated, ClientAlphaMigrationInitiated.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_parameters = client_parameters
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientAlphaMigrationInitiated) return false
    // Unknown bytes count toward equality, so two messages that differ only in kept tags are not
    // equal.
    if (unknownFields != other.unknownFields) return false
    if (client_parameters != other.client_parameters) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class, where 0 means not yet computed; an empty message's hash is just
    // the hash of its unknown bytes folded with 0 for the null field.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (client_parameters?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Prints ClientAlphaMigrationInitiated{} when the field is null.
    if (client_parameters != null) result += """client_parameters=$client_parameters"""
    return result.joinToString(prefix = "ClientAlphaMigrationInitiated{", separator = ", ",
        postfix = "}")
  }

  /**
   * Both parameters default to the current values, so copy() with no arguments gives an equal
   * instance that holds the same nested object reference.
   */
  fun copy(client_parameters: AlphaClientParameters? = this.client_parameters,
      unknownFields: ByteString = this.unknownFields): ClientAlphaMigrationInitiated =
      ClientAlphaMigrationInitiated(client_parameters, unknownFields)

  class Builder : Message.Builder<ClientAlphaMigrationInitiated, Builder>() {
    @JvmField
    var client_parameters: AlphaClientParameters? = null

    fun client_parameters(client_parameters: AlphaClientParameters?) = apply {
      this.client_parameters = client_parameters
    }

    override fun build(): ClientAlphaMigrationInitiated = ClientAlphaMigrationInitiated(
        client_parameters, buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ClientAlphaMigrationInitiated> = object :
        ProtoAdapter<ClientAlphaMigrationInitiated>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientAlphaMigrationInitiated::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.client.ClientAlphaMigrationInitiated", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds 0. A set field costs one key byte, a varint length and the nested
      // message's own encoded size, and the raw unknown bytes are added on top.
      override fun encodedSize(value: ClientAlphaMigrationInitiated): Int =
          AlphaClientParameters.ADAPTER.encodedSizeWithTag(1, value.client_parameters) +
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ClientAlphaMigrationInitiated) {
        AlphaClientParameters.ADAPTER.encodeWithTag(writer, 1, value.client_parameters)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ClientAlphaMigrationInitiated {
        var client_parameters: AlphaClientParameters? = null
        // A repeated tag 1 replaces the value decoded earlier instead of merging with it, and any
        // other tag is kept in the unknown bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> client_parameters = AlphaClientParameters.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientAlphaMigrationInitiated(
          client_parameters = client_parameters,
          unknownFields = unknownFields
        )
      }

      // Hands redaction of the nested parameters to their adapter, leaves null as null, and throws
      // away the unknown bytes.
      override fun redact(value: ClientAlphaMigrationInitiated): ClientAlphaMigrationInitiated =
          value.copy(
        client_parameters = value.client_parameters?.let(AlphaClientParameters.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
