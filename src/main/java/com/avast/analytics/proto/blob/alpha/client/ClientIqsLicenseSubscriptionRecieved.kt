/*
 * Defines an immutable protobuf message with five optional fields: a wallet key string, an
 * unsigned error code, a nested subscription-found message, nested client parameters and an error
 * reason string. It also keeps any wire bytes it does not recognize. The companion ADAPTER does
 * all the wire work: it sizes and encodes tags 1 to 5 in order, decodes an instance from a
 * ProtoReader and redacts one. The fields are read-only, so Builder and copy are the ways to
 * derive a changed instance.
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
 * Every field is nullable and defaults to null, which means absent on the wire. Each WireField tag
 * must match the number that the ADAPTER uses for that field.
 */
class ClientIqsLicenseSubscriptionRecieved (
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val wallet_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val error_code: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.alpha.client.IqsSubscriptionFound#ADAPTER"
  )
  @JvmField
  val subscription_found: IqsSubscriptionFound? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.alpha.client.AlphaClientParameters#ADAPTER"
  )
  @JvmField
  val client_parameters: AlphaClientParameters? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error_reason: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientIqsLicenseSubscriptionRecieved, ClientIqsLicenseSubscriptionRecieved.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Seeds the Builder with all five fields and the unknown bytes, so build() on an untouched
   * builder returns a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.wallet_key = wallet_key
    builder.error_code = error_code
    builder.subscription_found = subscription_found
    builder.client_parameters = client_parameters
    builder.error_reason = error_reason
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, so two messages with identical known fields but different
   * unrecognized bytes are unequal. Nested messages compare through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientIqsLicenseSubscriptionRecieved) return false
    if (unknownFields != other.unknownFields) return false
    if (wallet_key != other.wallet_key) return false
    if (error_code != other.error_code) return false
    if (subscription_found != other.subscription_found) return false
    if (client_parameters != other.client_parameters) return false
    if (error_reason != other.error_reason) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that really is 0 is recomputed on every call. Each step multiplies by 37 and adds the field's
   * hash, or 0 for null.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (wallet_key?.hashCode() ?: 0)
      result = result * 37 + (error_code?.hashCode() ?: 0)
      result = result * 37 + (subscription_found?.hashCode() ?: 0)
      result = result * 37 + (client_parameters?.hashCode() ?: 0)
      result = result * 37 + (error_reason?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, and unknown bytes are never printed. String fields pass through
   * sanitize, while nested messages print through their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (wallet_key != null) result += """wallet_key=${sanitize(wallet_key)}"""
    if (error_code != null) result += """error_code=$error_code"""
    if (subscription_found != null) result += """subscription_found=$subscription_found"""
    if (client_parameters != null) result += """client_parameters=$client_parameters"""
    if (error_reason != null) result += """error_reason=${sanitize(error_reason)}"""
    return result.joinToString(prefix = "ClientIqsLicenseSubscriptionRecieved{", separator = ", ",
        postfix = "}")
  }

  /**
   * Any argument left out keeps its current value, and passing null clears that field.
   */
  fun copy(
    wallet_key: String? = this.wallet_key,
    error_code: Int? = this.error_code,
    subscription_found: IqsSubscriptionFound? = this.subscription_found,
    client_parameters: AlphaClientParameters? = this.client_parameters,
    error_reason: String? = this.error_reason,
    unknownFields: ByteString = this.unknownFields
  ): ClientIqsLicenseSubscriptionRecieved = ClientIqsLicenseSubscriptionRecieved(wallet_key,
      error_code, subscription_found, client_parameters, error_reason, unknownFields)

  /**
   * Mutable counterpart for building a message step by step. Each setter returns the builder for
   * chaining, and nothing is validated because every field is optional.
   */
  class Builder : Message.Builder<ClientIqsLicenseSubscriptionRecieved, Builder>() {
    @JvmField
    var wallet_key: String? = null

    @JvmField
    var error_code: Int? = null

    @JvmField
    var subscription_found: IqsSubscriptionFound? = null

    @JvmField
    var client_parameters: AlphaClientParameters? = null

    @JvmField
    var error_reason: String? = null

    fun wallet_key(wallet_key: String?) = apply { this.wallet_key = wallet_key }

    fun error_code(error_code: Int?) = apply { this.error_code = error_code }

    fun subscription_found(subscription_found: IqsSubscriptionFound?) = apply {
      this.subscription_found = subscription_found
    }

    fun client_parameters(client_parameters: AlphaClientParameters?) = apply {
      this.client_parameters = client_parameters
    }

    fun error_reason(error_reason: String?) = apply { this.error_reason = error_reason }

    // Unknown bytes added to the builder, for example by newBuilder, are carried into the new
    // message.
    override fun build(): ClientIqsLicenseSubscriptionRecieved =
        ClientIqsLicenseSubscriptionRecieved(wallet_key, error_code, subscription_found,
        client_parameters, error_reason, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClientIqsLicenseSubscriptionRecieved> = object :
        ProtoAdapter<ClientIqsLicenseSubscriptionRecieved>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientIqsLicenseSubscriptionRecieved::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.client.ClientIqsLicenseSubscriptionRecieved", 
      PROTO_2, 
      null
    ) {
      // Must agree with encode byte for byte. A null field adds 0, because encodedSizeWithTag
      // returns 0 for null, and unknown bytes count at their raw length.
      override fun encodedSize(value: ClientIqsLicenseSubscriptionRecieved): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.wallet_key)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.error_code)
        size += IqsSubscriptionFound.ADAPTER.encodedSizeWithTag(3, value.subscription_found)
        size += AlphaClientParameters.ADAPTER.encodedSizeWithTag(4, value.client_parameters)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.error_reason)
        return size
      }

      // Writes known fields in tag order from 1 to 5, skipping nulls, then appends the stored
      // unknown bytes. A decode-then-encode round trip therefore keeps unrecognized tags but
      // places them after the known ones.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ClientIqsLicenseSubscriptionRecieved) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.wallet_key)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.error_code)
        IqsSubscriptionFound.ADAPTER.encodeWithTag(writer, 3, value.subscription_found)
        AlphaClientParameters.ADAPTER.encodeWithTag(writer, 4, value.client_parameters)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error_reason)
        writer.writeBytes(value.unknownFields)
      }

      // Accepts tags in any order, and a repeated tag overwrites the earlier value. Tags other
      // than 1 to 5 are skipped and collected into the bytes that forEachTag returns.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ClientIqsLicenseSubscriptionRecieved {
        var wallet_key: String? = null
        var error_code: Int? = null
        var subscription_found: IqsSubscriptionFound? = null
        var client_parameters: AlphaClientParameters? = null
        var error_reason: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> wallet_key = ProtoAdapter.STRING.decode(reader)
            // UINT32 reads into a signed Int, so a wire value of 4294967295 arrives here as -1.
            2 -> error_code = ProtoAdapter.UINT32.decode(reader)
            3 -> try {
              subscription_found = IqsSubscriptionFound.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> client_parameters = AlphaClientParameters.ADAPTER.decode(reader)
            5 -> error_reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientIqsLicenseSubscriptionRecieved(
          wallet_key = wallet_key,
          error_code = error_code,
          subscription_found = subscription_found,
          client_parameters = client_parameters,
          error_reason = error_reason,
          unknownFields = unknownFields
        )
      }

      // Keeps the wallet key, error code, subscription-found message and error reason as they are.
      // It redacts only the nested client parameters and drops all unknown bytes.
      override fun redact(value: ClientIqsLicenseSubscriptionRecieved): ClientIqsLicenseSubscriptionRecieved = value.copy(
        client_parameters = value.client_parameters?.let(AlphaClientParameters.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
