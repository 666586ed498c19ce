/*
 * Defines an immutable protobuf message with two optional fields, a wallet key string under tag 1
 * and nested client parameters under tag 2. It also keeps any wire bytes it does not recognize.
 * Its companion ADAPTER sizes, encodes, decodes and redacts the message. Builder, newBuilder and
 * copy produce changed instances, because the fields are read-only.
 */
package com.avast.analytics.proto.blob.alpha.client

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Both fields default to null, which means absent on the wire. If neither field is set and there
 * are no unknown bytes, encodedSize adds nothing.
 */
class ClientLicenseSubscriptionRequested (
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val wallet_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.alpha.client.AlphaClientParameters#ADAPTER"
  )
  @JvmField
  val client_parameters: AlphaClientParameters? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientLicenseSubscriptionRequested, ClientLicenseSubscriptionRequested.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.wallet_key = wallet_key
    builder.client_parameters = client_parameters
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unrecognized bytes take part in equality, so two messages with the same two fields can still
   * differ if they were decoded from different wire data.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientLicenseSubscriptionRequested) return false
    if (unknownFields != other.unknownFields) return false
    if (wallet_key != other.wallet_key) return false
    if (client_parameters != other.client_parameters) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, with 0 meaning not yet computed. It combines
   * unknownFields, then wallet_key, then client_parameters, each step multiplying by 37 and adding
   * the field's hash, or 0 for null.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (wallet_key?.hashCode() ?: 0)
      result = result * 37 + (client_parameters?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set, so with only wallet_key set the output holds a single
   * wallet_key entry. Unknown bytes are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (wallet_key != null) result += """wallet_key=${sanitize(wallet_key)}"""
    if (client_parameters != null) result += """client_parameters=$client_parameters"""
    return result.joinToString(prefix = "ClientLicenseSubscriptionRequested{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    wallet_key: String? = this.wallet_key,
    client_parameters: AlphaClientParameters? = this.client_parameters,
    unknownFields: ByteString = this.unknownFields
  ): ClientLicenseSubscriptionRequested = ClientLicenseSubscriptionRequested(wallet_key,
      client_parameters, unknownFields)

  /**
   * Mutable builder whose setters return itself for chaining. build() passes along any unknown
   * bytes added to it.
   */
  class Builder : Message.Builder<ClientLicenseSubscriptionRequested, Builder>() {
    @JvmField
    var wallet_key: String? = null

    @JvmField
    var client_parameters: AlphaClientParameters? = null

    fun wallet_key(wallet_key: String?) = apply { this.wallet_key = wallet_key }

    fun client_parameters(client_parameters: AlphaClientParameters?) = apply {
      this.client_parameters = client_parameters
    }

    override fun build(): ClientLicenseSubscriptionRequested =
        ClientLicenseSubscriptionRequested(wallet_key, client_parameters, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClientLicenseSubscriptionRequested> = object :
        ProtoAdapter<ClientLicenseSubscriptionRequested>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientLicenseSubscriptionRequested::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.client.ClientLicenseSubscriptionRequested", 
      PROTO_2, 
      null
    ) {
      // Must match what encode writes: a null field adds 0, and unknown bytes count at their raw
      // size.
      override fun encodedSize(value: ClientLicenseSubscriptionRequested): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.wallet_key)
        size += AlphaClientParameters.ADAPTER.encodedSizeWithTag(2, value.client_parameters)
        return size
      }

      // Writes tag 1, then tag 2, then the saved unknown bytes. Re-encoding a decoded message
      // therefore keeps unrecognized tags but places them after the known ones.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ClientLicenseSubscriptionRequested) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.wallet_key)
        AlphaClientParameters.ADAPTER.encodeWithTag(writer, 2, value.client_parameters)
        writer.writeBytes(value.unknownFields)
      }

      // Tags may arrive in any order, and a repeated tag keeps its last value. Any tag other than
      // 1 or 2 is skipped and collected into unknownFields.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ClientLicenseSubscriptionRequested {
        var wallet_key: String? = null
        var client_parameters: AlphaClientParameters? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> wallet_key = ProtoAdapter.STRING.decode(reader)
            2 -> client_parameters = AlphaClientParameters.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientLicenseSubscriptionRequested(
          wallet_key = wallet_key,
          client_parameters = client_parameters,
          unknownFields = unknownFields
        )
      }

      // Leaves the wallet key unchanged, redacts the nested client parameters when present and
      // drops all unknown bytes.
      override fun redact(value: ClientLicenseSubscriptionRequested): ClientLicenseSubscriptionRequested = value.copy(
        client_parameters = value.client_parameters?.let(AlphaClientParameters.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
