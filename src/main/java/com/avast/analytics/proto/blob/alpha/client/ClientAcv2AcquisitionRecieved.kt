/*
 * Holds an optional activation code, error code and nested AlphaClientParameters message, and
 * converts them to and from proto2 wire format through ADAPTER. The object is immutable.
 * newBuilder copies its fields into a mutable Builder whose build() makes a new instance, and copy
 * does the same in one call. The nested message is encoded, decoded and redacted by
 * AlphaClientParameters.ADAPTER, so its own unknown fields and rules apply inside tag 3. Tags this
 * class does not recognise are kept in unknownFields and written back after the known ones.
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
import kotlin.jvm.JvmField
import okio.ByteString

class ClientAcv2AcquisitionRecieved(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val activation_code: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val error_code: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.alpha.client.AlphaClientParameters#ADAPTER",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val client_parameters: AlphaClientParameters? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientAcv2AcquisitionRecieved, ClientAcv2AcquisitionRecieved.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.activation_code = activation_code
    builder.error_code = error_code
    // The builder holds a reference to the same nested message, which is immutable, so a change
    // made through the builder cannot alter this instance.
    builder.client_parameters = client_parameters
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientAcv2AcquisitionRecieved) return false
    // Unknown bytes take part in equality here, and client_parameters is compared with
    // AlphaClientParameters.equals, so unknown bytes inside the nested message matter as well.
    if (unknownFields != other.unknownFields) return false
    if (activation_code != other.activation_code) return false
    if (error_code != other.error_code) return false
    if (client_parameters != other.client_parameters) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash is kept in super.hashCode, with 0 meaning not yet computed. Each null field
    // contributes 0 and each step multiplies by 37, so the order of the fields changes the result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (activation_code?.hashCode() ?: 0)
      result = result * 37 + (error_code?.hashCode() ?: 0)
      result = result * 37 + (client_parameters?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // activation_code goes through sanitize before printing, and only non-null fields appear, so a
    // message with nothing set prints ClientAcv2AcquisitionRecieved{}.
    if (activation_code != null) result +=
        """activation_code=${sanitize(activation_code)}"""
    if (error_code != null) result += """error_code=$error_code"""
    // The nested message prints through its own toString, so its fields appear inside
    // AlphaClientParameters{...}.
    if (client_parameters != null) result += """client_parameters=$client_parameters"""
    return result.joinToString(prefix = "ClientAcv2AcquisitionRecieved{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    activation_code: String? = this.activation_code,
    error_code: Int? = this.error_code,
    client_parameters: AlphaClientParameters? = this.client_parameters,
    unknownFields: ByteString = this.unknownFields
  ): ClientAcv2AcquisitionRecieved = ClientAcv2AcquisitionRecieved(activation_code, error_code,
      client_parameters, unknownFields)

  class Builder : Message.Builder<ClientAcv2AcquisitionRecieved, Builder>() {
    @JvmField
    var activation_code: String? = null

    @JvmField
    var error_code: Int? = null

    @JvmField
    var client_parameters: AlphaClientParameters? = null

    fun activation_code(activation_code: String?): Builder {
      this.activation_code = activation_code
      return this
    }

    fun error_code(error_code: Int?): Builder {
      this.error_code = error_code
      return this
    }

    fun client_parameters(client_parameters: AlphaClientParameters?): Builder {
      this.client_parameters = client_parameters
      return this
    }

    // build() passes the collected unknown bytes, so newBuilder().build() gives a message that
    // equals the original.
    override fun build() = ClientAcv2AcquisitionRecieved(activation_code, error_code,
        client_parameters, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClientAcv2AcquisitionRecieved> =
        object : ProtoAdapter<ClientAcv2AcquisitionRecieved>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientAcv2AcquisitionRecieved::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.client.ClientAcv2AcquisitionRecieved", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSize must match encode exactly, and a null field adds 0. For example, error_code
      // 300 on its own needs 1 key byte and 2 varint bytes, 3 in all.
      override fun encodedSize(value: ClientAcv2AcquisitionRecieved): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.activation_code)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.error_code)
        // For the nested message this counts its key, its length prefix and the body size from
        // AlphaClientParameters.ADAPTER.encodedSize.
        size += AlphaClientParameters.ADAPTER.encodedSizeWithTag(3, value.client_parameters)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ClientAcv2AcquisitionRecieved) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.activation_code)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.error_code)
        AlphaClientParameters.ADAPTER.encodeWithTag(writer, 3, value.client_parameters)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ClientAcv2AcquisitionRecieved {
        var activation_code: String? = null
        var error_code: Int? = null
        var client_parameters: AlphaClientParameters? = null
        // The token ties beginMessage to endMessageAndGetUnknownFields, which returns the bytes of
        // every tag handled by readUnknownField.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> activation_code = ProtoAdapter.STRING.decode(reader)
            2 -> error_code = ProtoAdapter.UINT32.decode(reader)
            // If tag 3 appears twice, the later nested message replaces the earlier one and the
            // two are not merged.
            3 -> client_parameters = AlphaClientParameters.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientAcv2AcquisitionRecieved(
          activation_code = activation_code,
          error_code = error_code,
          client_parameters = client_parameters,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // redact keeps activation_code and error_code, redacts the nested message through its
      // adapter when it is present, and clears unknownFields.
      override fun redact(value: ClientAcv2AcquisitionRecieved): ClientAcv2AcquisitionRecieved =
          value.copy(
        client_parameters = value.client_parameters?.let(AlphaClientParameters.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
