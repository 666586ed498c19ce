/*
 * An immutable proto2 message built on the Wire runtime that carries an optional success flag and
 * an optional nested AlphaClientParameters, plus any unrecognised field bytes. Instances come from
 * the constructor, from Builder.build or from ADAPTER.decode, and newBuilder and copy carry the
 * values back the other way. In ADAPTER, encodedSize and encode walk the same fields in tag order
 * 1 then 2 and then add the unknown bytes, so the two methods must change together. hashCode is
 * computed once and then cached in the inherited hashCode field.
 */
package com.avast.analytics.proto.blob.alpha.client

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

class ClientLicenseVerifiedAndAccepted(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val success: Boolean? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.alpha.client.AlphaClientParameters#ADAPTER"
    )
    val client_parameters: AlphaClientParameters? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientLicenseVerifiedAndAccepted, ClientLicenseVerifiedAndAccepted.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.client_parameters = client_parameters
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientLicenseVerifiedAndAccepted) return false
    // Unknown fields are compared first, so two messages that agree on both known fields but carry
    // different unrecognised bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (client_parameters != other.client_parameters) return false
    return true
  }

  override fun hashCode(): Int {
    // A value of 0 means the hash has not been computed yet; a message whose real hash is 0 is
    // recomputed on each call and gets the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With r the unknownFields hash, s the flag hash and c the parameters hash, the result is
      // (r*37 + s)*37 + c, and a null field counts as 0.
      result = result * 37 + (success?.hashCode() ?: 0)
      result = result * 37 + (client_parameters?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Fields that are null are left out, so a message with nothing set prints as
    // ClientLicenseVerifiedAndAccepted{}.
    if (success != null) result += """success=$success"""
    if (client_parameters != null) result += """client_parameters=$client_parameters"""
    return result.joinToString(prefix = "ClientLicenseVerifiedAndAccepted{", separator = ", ",
        postfix = "}")
  }

  /**
   * copy keeps the unknown fields unless told otherwise, unlike redact, which clears them.
   */
  fun copy(success: Boolean? = this.success, client_parameters: AlphaClientParameters? =
      this.client_parameters, unknownFields: ByteString = this.unknownFields) =
      ClientLicenseVerifiedAndAccepted(success, client_parameters, unknownFields)

  class Builder : Message.Builder<ClientLicenseVerifiedAndAccepted, Builder>() {
    @JvmField
    var success: Boolean? = null

    @JvmField
    var client_parameters: AlphaClientParameters? = null

    fun success(success: Boolean?): Builder {
      this.success = success
      return this
    }

    fun client_parameters(client_parameters: AlphaClientParameters?): Builder {
      this.client_parameters = client_parameters
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, for example the ones
    // newBuilder carries over from the source message.
    override fun build(): ClientLicenseVerifiedAndAccepted {
      return ClientLicenseVerifiedAndAccepted(
        success = success,
        client_parameters = client_parameters,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClientLicenseVerifiedAndAccepted> = object :
        ProtoAdapter<ClientLicenseVerifiedAndAccepted>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientLicenseVerifiedAndAccepted::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.client.ClientLicenseVerifiedAndAccepted", 
      PROTO_2, 
      null
    ) {
      override fun encodedSize(value: ClientLicenseVerifiedAndAccepted): Int {
        var size = value.unknownFields.size
        // A null field adds nothing to the size, in the same way that encode writes nothing for
        // it.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        size += AlphaClientParameters.ADAPTER.encodedSizeWithTag(2, value.client_parameters)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ClientLicenseVerifiedAndAccepted) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        AlphaClientParameters.ADAPTER.encodeWithTag(writer, 2, value.client_parameters)
        // The unknown bytes are written after the known fields, so fields read under unrecognised
        // tags are sent on again when the message is re-encoded.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ClientLicenseVerifiedAndAccepted {
        var success: Boolean? = null
        var client_parameters: AlphaClientParameters? = null
        // forEachTag reads up to the end of the message and returns the bytes kept by
        // readUnknownField; if a tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> client_parameters = AlphaClientParameters.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientLicenseVerifiedAndAccepted(
          success = success,
          client_parameters = client_parameters,
          unknownFields = unknownFields
        )
      }

      // Only the nested parameters are redacted, using their own adapter; the success flag is
      // kept, and the unknown bytes are dropped because their content cannot be checked.
      override fun redact(value: ClientLicenseVerifiedAndAccepted): ClientLicenseVerifiedAndAccepted = value.copy(
        client_parameters = value.client_parameters?.let(AlphaClientParameters.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID = 0L
  }
}
