/*
 * Defines a proto2 message recording how a rollback ended: an optional success flag, nested client
 * parameters and an error reason. It also defines a Wire adapter that converts the message to and
 * from the protobuf wire format. Instances are immutable, so changes go through copy, or through
 * newBuilder and then build, which creates a fresh message. The companion ADAPTER handles
 * encoding, decoding and redaction, and it carries unrecognised tags in unknownFields so that
 * decoding and then re-encoding keeps them.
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
 * All three fields are nullable and default to null, which means absent on the wire; unknownFields
 * holds the raw bytes of tags this class does not recognise.
 */
class ClientAlphaMigrationRollbackFinished(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val success: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.alpha.client.AlphaClientParameters#ADAPTER"
  )
  @JvmField
  public val client_parameters: AlphaClientParameters? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val error_reason: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientAlphaMigrationRollbackFinished, ClientAlphaMigrationRollbackFinished.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so building without changes yields a message equal
   * to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.client_parameters = client_parameters
    builder.error_reason = error_reason
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientAlphaMigrationRollbackFinished) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (client_parameters != other.client_parameters) return false
    if (error_reason != other.error_reason) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and zero means not yet computed, so a hash
    // that really comes out as zero is recomputed on every call.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Each step multiplies the running value by 37 and adds the field's hash, or 0 for null, so
    // field order affects the result.
    result = result * 37 + (success?.hashCode() ?: 0)
    result = result * 37 + (client_parameters?.hashCode() ?: 0)
    result = result * 37 + (error_reason?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  /**
   * Lists only non-null fields; for example, success=true alone prints
   * ClientAlphaMigrationRollbackFinished{success=true}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (success != null) result += """success=$success"""
    if (client_parameters != null) result += """client_parameters=$client_parameters"""
    // The error text is passed through Wire's sanitize instead of being inserted raw.
    if (error_reason != null) result += """error_reason=${sanitize(error_reason)}"""
    return result.joinToString(prefix = "ClientAlphaMigrationRollbackFinished{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(success = false) changes one field and
   * keeps the rest, including unknown bytes.
   */
  public fun copy(
    success: Boolean? = this.success,
    client_parameters: AlphaClientParameters? = this.client_parameters,
    error_reason: String? = this.error_reason,
    unknownFields: ByteString = this.unknownFields
  ): ClientAlphaMigrationRollbackFinished = ClientAlphaMigrationRollbackFinished(success,
      client_parameters, error_reason, unknownFields)

  public class Builder :
      Message.Builder<ClientAlphaMigrationRollbackFinished,
      ClientAlphaMigrationRollbackFinished.Builder>() {
    @JvmField
    public var success: Boolean? = null

    @JvmField
    public var client_parameters: AlphaClientParameters? = null

    @JvmField
    public var error_reason: String? = null

    public fun success(success: Boolean?): Builder {
      this.success = success
      return this
    }

    public fun client_parameters(client_parameters: AlphaClientParameters?): Builder {
      this.client_parameters = client_parameters
      return this
    }

    public fun error_reason(error_reason: String?): Builder {
      this.error_reason = error_reason
      return this
    }

    public override fun build(): ClientAlphaMigrationRollbackFinished =
        ClientAlphaMigrationRollbackFinished(success, client_parameters, error_reason,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ClientAlphaMigrationRollbackFinished> = object :
        ProtoAdapter<ClientAlphaMigrationRollbackFinished>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientAlphaMigrationRollbackFinished::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.client.ClientAlphaMigrationRollbackFinished", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must sum exactly the fields that encode writes, because this total serves as the length
      // prefix when the message is nested; a null field adds 0 bytes.
      public override fun encodedSize(value: ClientAlphaMigrationRollbackFinished): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        size += AlphaClientParameters.ADAPTER.encodedSizeWithTag(2, value.client_parameters)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_reason)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ClientAlphaMigrationRollbackFinished):
          Unit {
        // Null fields write nothing, and known fields are written in tag order before the
        // preserved unknown bytes.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        AlphaClientParameters.ADAPTER.encodeWithTag(writer, 2, value.client_parameters)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_reason)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ClientAlphaMigrationRollbackFinished {
        var success: Boolean? = null
        var client_parameters: AlphaClientParameters? = null
        var error_reason: String? = null
        // forEachTag reads each field in turn and returns the bytes collected by readUnknownField;
        // if a tag repeats, the later value overwrites the earlier one, nested parameters
        // included.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> client_parameters = AlphaClientParameters.ADAPTER.decode(reader)
            3 -> error_reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientAlphaMigrationRollbackFinished(
          success = success,
          client_parameters = client_parameters,
          error_reason = error_reason,
          unknownFields = unknownFields
        )
      }

      // Drops unknown bytes and redacts the nested client parameters through their own adapter,
      // while success and error_reason stay unchanged.
      public override fun redact(value: ClientAlphaMigrationRollbackFinished):
          ClientAlphaMigrationRollbackFinished = value.copy(
        client_parameters = value.client_parameters?.let(AlphaClientParameters.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of this message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
