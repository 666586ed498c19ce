/*
 * Defines a proto2 message describing how a rollback was started: a success flag, an InitiatedBy
 * reason, client parameters and an error origin. It also defines a Wire adapter for the wire
 * format. Messages are immutable and change through copy, or through a Builder from newBuilder
 * whose build combines its fields with the collected unknown bytes. The nested InitiatedBy enum
 * maps the numbers 0 to 2 to constants, and when decoding meets any other number it keeps that
 * number as an unknown field instead of failing. Redaction clears unknown bytes and passes the
 * client parameters to their own adapter.
 */
package com.avast.analytics.proto.blob.alpha.client

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Every field is nullable and defaults to null, meaning absent; unknownFields keeps unrecognised
 * tags, including enum numbers with no matching constant.
 */
class ClientAlphaMigrationRollbackInitiated(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val success: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.alpha.client.ClientAlphaMigrationRollbackInitiated${'$'}InitiatedBy#ADAPTER"
  )
  @JvmField
  public val initiated: InitiatedBy? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.alpha.client.AlphaClientParameters#ADAPTER"
  )
  @JvmField
  public val client_parameters: AlphaClientParameters? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val error_origin: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientAlphaMigrationRollbackInitiated, ClientAlphaMigrationRollbackInitiated.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all four fields plus the unknown bytes, so an unchanged builder builds an equal
   * message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.initiated = initiated
    builder.client_parameters = client_parameters
    builder.error_origin = error_origin
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientAlphaMigrationRollbackInitiated) return false
    // Unknown bytes count toward equality, so an unrecognised enum number stored there makes two
    // otherwise identical messages differ.
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (initiated != other.initiated) return false
    if (client_parameters != other.client_parameters) return false
    if (error_origin != other.error_origin) return false
    return true
  }

  public override fun hashCode(): Int {
    // A zero in the cached hashCode field means not computed yet; each field then multiplies the
    // running value by 37 and adds its hash, or 0 when null.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (success?.hashCode() ?: 0)
    result = result * 37 + (initiated?.hashCode() ?: 0)
    result = result * 37 + (client_parameters?.hashCode() ?: 0)
    result = result * 37 + (error_origin?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (success != null) result += """success=$success"""
    if (initiated != null) result += """initiated=$initiated"""
    if (client_parameters != null) result += """client_parameters=$client_parameters"""
    // Only non-null fields appear, and the error origin text goes through Wire's sanitize rather
    // than being inserted raw.
    if (error_origin != null) result += """error_origin=${sanitize(error_origin)}"""
    return result.joinToString(prefix = "ClientAlphaMigrationRollbackInitiated{", separator = ", ",
        postfix = "}")
  }

  /**
   * Parameters default to the current values, so naming one argument replaces just that field and
   * keeps the unknown bytes.
   */
  public fun copy(
    success: Boolean? = this.success,
    initiated: InitiatedBy? = this.initiated,
    client_parameters: AlphaClientParameters? = this.client_parameters,
    error_origin: String? = this.error_origin,
    unknownFields: ByteString = this.unknownFields
  ): ClientAlphaMigrationRollbackInitiated = ClientAlphaMigrationRollbackInitiated(success, initiated,
      client_parameters, error_origin, unknownFields)

  public class Builder :
      Message.Builder<ClientAlphaMigrationRollbackInitiated,
      ClientAlphaMigrationRollbackInitiated.Builder>() {
    @JvmField
    public var success: Boolean? = null

    @JvmField
    public var initiated: InitiatedBy? = null

    @JvmField
    public var client_parameters: AlphaClientParameters? = null

    @JvmField
    public var error_origin: String? = null

    public fun success(success: Boolean?): Builder {
      this.success = success
      return this
    }

    public fun initiated(initiated: InitiatedBy?): Builder {
      this.initiated = initiated
      return this
    }

    public fun client_parameters(client_parameters: AlphaClientParameters?): Builder {
      this.client_parameters = client_parameters
      return this
    }

    public fun error_origin(error_origin: String?): Builder {
      this.error_origin = error_origin
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those
    // newBuilder copied in.
    public override fun build(): ClientAlphaMigrationRollbackInitiated =
        ClientAlphaMigrationRollbackInitiated(success, initiated, client_parameters, error_origin,
        buildUnknownFields())
  }

  /**
   * Each constant's value is its wire number; a number outside 0 to 2 has no constant.
   */
  public enum class InitiatedBy(
    override val `value`: Int
  ) : WireEnum {
    UNKNOWN(0),
    CONFIGURATION(1),
    FALLBACK_ON_ERROR(2);

    public companion object {
      /**
       * Resolves numbers through fromValue below; when that returns null, decode throws
       * EnumConstantNotFoundException, which the message decoder catches.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<InitiatedBy> = object : EnumAdapter<InitiatedBy>(
        InitiatedBy::class, 
        Syntax.PROTO_2, 
        UNKNOWN
      ) {
        public override fun fromValue(`value`: Int): InitiatedBy? = InitiatedBy.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): InitiatedBy? = when (value) {
        0 -> UNKNOWN
        1 -> CONFIGURATION
        2 -> FALLBACK_ON_ERROR
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ClientAlphaMigrationRollbackInitiated> = object :
        ProtoAdapter<ClientAlphaMigrationRollbackInitiated>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientAlphaMigrationRollbackInitiated::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.client.ClientAlphaMigrationRollbackInitiated", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up the same fields, in the same way, as encode, since the total becomes the
      // length prefix when this message is nested; null fields add 0.
      public override fun encodedSize(value: ClientAlphaMigrationRollbackInitiated): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        size += InitiatedBy.ADAPTER.encodedSizeWithTag(2, value.initiated)
        size += AlphaClientParameters.ADAPTER.encodedSizeWithTag(3, value.client_parameters)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.error_origin)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ClientAlphaMigrationRollbackInitiated):
          Unit {
        // Null fields write nothing; known fields go out in tag order, followed by the kept
        // unknown bytes.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        InitiatedBy.ADAPTER.encodeWithTag(writer, 2, value.initiated)
        AlphaClientParameters.ADAPTER.encodeWithTag(writer, 3, value.client_parameters)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_origin)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ClientAlphaMigrationRollbackInitiated {
        var success: Boolean? = null
        var initiated: InitiatedBy? = null
        var client_parameters: AlphaClientParameters? = null
        var error_origin: String? = null
        // forEachTag visits each field and returns the unknown bytes gathered along the way; a
        // repeated tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            // Keeps decoding when the sender uses an enum number this code lacks: for example,
            // varint 5 under tag 2 leaves initiated null and stores tag 2 with value 5 among
            // unknown fields, so re-encoding writes it back after the known fields.
            2 -> try {
              initiated = InitiatedBy.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> client_parameters = AlphaClientParameters.ADAPTER.decode(reader)
            4 -> error_origin = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientAlphaMigrationRollbackInitiated(
          success = success,
          initiated = initiated,
          client_parameters = client_parameters,
          error_origin = error_origin,
          unknownFields = unknownFields
        )
      }

      // Returns a copy without unknown bytes, so a kept unrecognised enum number is dropped too;
      // the client parameters are redacted by their own adapter, and the other fields stay as they
      // are.
      public override fun redact(value: ClientAlphaMigrationRollbackInitiated):
          ClientAlphaMigrationRollbackInitiated = value.copy(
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
