/*
 * Holds a protobuf message with an optional activation code and optional nested
 * AlphaClientParameters, and converts it to and from bytes through the companion ADAPTER.
 * Instances are immutable, so changed values come from copy, or from newBuilder followed by
 * Builder.build. Decoding keeps any tag other than 1 or 2 as raw unknownFields bytes, and encoding
 * writes those bytes back after the known fields, so they survive a decode-then-encode round trip.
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

/**
 * Under proto2 rules a null field means the field is absent, and nothing is written for it.
 */
public class ClientAcv2AcquisitionRequested(
  activation_code: String? = null,
  client_parameters: AlphaClientParameters? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientAcv2AcquisitionRequested, ClientAcv2AcquisitionRequested.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val activation_code: String? = activation_code

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.alpha.client.AlphaClientParameters#ADAPTER"
  )
  @JvmField
  val client_parameters: AlphaClientParameters? = client_parameters

  /**
   * The unknown bytes are carried into the Builder as well, so build() on an untouched builder
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.activation_code = activation_code
    builder.client_parameters = client_parameters
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientAcv2AcquisitionRequested) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (activation_code != other.activation_code) return false
    if (client_parameters != other.client_parameters) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and zero means not yet computed; if the mixed value itself
    // comes out as 0 it is simply recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (activation_code?.hashCode() ?:
          0)
      result = result * 37 + (client_parameters?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with no fields set prints as
    // ClientAcv2AcquisitionRequested{}.
    if (activation_code != null) result += """activation_code=${sanitize(activation_code)}"""
    if (client_parameters != null) result += """client_parameters=$client_parameters"""
    return result.joinToString(prefix = "ClientAcv2AcquisitionRequested{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(activation_code = x) changes only that
   * field and keeps unknownFields.
   */
  public fun copy(
    activation_code: String? = this.activation_code,
    client_parameters: AlphaClientParameters? = this.client_parameters,
    unknownFields: ByteString = this.unknownFields
  ): ClientAcv2AcquisitionRequested =
      ClientAcv2AcquisitionRequested(activation_code, client_parameters, unknownFields)

  public class Builder :
      Message.Builder<ClientAcv2AcquisitionRequested, Builder>() {
    @JvmField
    public var activation_code: String? = null

    @JvmField
    public var client_parameters: AlphaClientParameters? = null

    public fun activation_code(activation_code: String?): Builder {
      this.activation_code = activation_code
      return this
    }

    public fun client_parameters(client_parameters: AlphaClientParameters?): Builder {
      this.client_parameters = client_parameters
      return this
    }

    // buildUnknownFields returns the bytes gathered by addUnknownFields, such as those passed in
    // by newBuilder.
    public override fun build(): ClientAcv2AcquisitionRequested = ClientAcv2AcquisitionRequested(
        activation_code = activation_code,
        client_parameters = client_parameters,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ClientAcv2AcquisitionRequested> =
        object : ProtoAdapter<ClientAcv2AcquisitionRequested>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientAcv2AcquisitionRequested::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.client.ClientAcv2AcquisitionRequested",
      Syntax.PROTO_2
    ) {
      // This must add up to exactly what encode writes; encodedSizeWithTag counts 0 for a null
      // field, matching encode writing nothing for it.
      public override fun encodedSize(value: ClientAcv2AcquisitionRequested): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.activation_code)
        size += AlphaClientParameters.ADAPTER.encodedSizeWithTag(2, value.client_parameters)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ClientAcv2AcquisitionRequested):
          Unit {
        // Known fields go out in tag order, and the preserved unknown bytes are appended last.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.activation_code)
        AlphaClientParameters.ADAPTER.encodeWithTag(writer, 2, value.client_parameters)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ClientAcv2AcquisitionRequested {
        var activation_code: String? = null
        var client_parameters: AlphaClientParameters? = null
        // forEachTag reads every tag up to the end of the message and returns the unknown fields
        // collected by readUnknownField; if tag 1 or 2 appears twice, the later value replaces the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> activation_code = ProtoAdapter.STRING.decode(reader)
            2 -> client_parameters = AlphaClientParameters.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientAcv2AcquisitionRequested(
          activation_code = activation_code,
          client_parameters = client_parameters,
          unknownFields = unknownFields
        )
      }

      // The nested parameters are redacted by their own adapter and the unknown bytes are dropped,
      // while activation_code is kept as it is.
      public override fun redact(value: ClientAcv2AcquisitionRequested):
          ClientAcv2AcquisitionRequested = value.copy(
        client_parameters = value.client_parameters?.let(AlphaClientParameters.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
