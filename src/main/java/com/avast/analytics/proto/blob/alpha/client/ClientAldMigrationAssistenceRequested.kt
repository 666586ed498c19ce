/*
 * Holds one immutable proto2 message with five optional fields: an operation, client info, a
 * fulfillment source and type, and client parameters. It also keeps the bytes of any fields it did
 * not recognise. Data comes in through the constructor, the Builder or ADAPTER.decode, and goes
 * out through ADAPTER.encode, which writes tags 1 to 5 and then the kept unknown bytes. newBuilder
 * and copy carry every field and the unknown bytes into the new object, so decoding and then
 * re-encoding drops nothing. equals and hashCode both cover the five fields and the unknown bytes.
 */
package com.avast.analytics.proto.blob.alpha.client

import com.avast.analytics.proto.blob.alpha.ClientInfo
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable and defaults to null, and a null field writes no bytes. unknownFields
 * stores the raw tags that decode could not map, so they are written again on encode.
 */
@Suppress("DEPRECATION")
class ClientAldMigrationAssistenceRequested(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.alpha.client.AldOperation#ADAPTER"
  )
  @JvmField
  val operation: AldOperation? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.alpha.ClientInfo#ADAPTER"
  )
  @JvmField
  val ald_client_info: ClientInfo? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.alpha.client.LicenseFulfillmentSource#ADAPTER"
  )
  @JvmField
  val fulfillment_source: LicenseFulfillmentSource? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.alpha.client.LicenseFulfillmentType#ADAPTER"
  )
  @JvmField
  val fulfillment_type: LicenseFulfillmentType? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.alpha.client.AlphaClientParameters#ADAPTER"
  )
  @JvmField
  val client_parameters: AlphaClientParameters? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientAldMigrationAssistenceRequested, ClientAldMigrationAssistenceRequested.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Because the message fields are vals, changes made on the returned builder never reach this
   * instance. The unknown bytes are copied too, so build() gives back an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation = operation
    builder.ald_client_info = ald_client_info
    builder.fulfillment_source = fulfillment_source
    builder.fulfillment_type = fulfillment_type
    builder.client_parameters = client_parameters
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same five fields but different
   * kept bytes compare as not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientAldMigrationAssistenceRequested) return false
    if (unknownFields != other.unknownFields) return false
    if (operation != other.operation) return false
    if (ald_client_info != other.ald_client_info) return false
    if (fulfillment_source != other.fulfillment_source) return false
    if (fulfillment_type != other.fulfillment_type) return false
    if (client_parameters != other.client_parameters) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field from Message in which 0 means not computed yet. The hash folds
    // each value as result * 37 + hash, with null adding 0. A hash that really comes out as 0 is
    // just computed again on each call, with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (operation?.hashCode() ?: 0)
      result = result * 37 + (ald_client_info?.hashCode() ?: 0)
      result = result * 37 + (fulfillment_source?.hashCode() ?: 0)
      result = result * 37 + (fulfillment_type?.hashCode() ?: 0)
      result = result * 37 + (client_parameters?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, so an empty message prints as
    // ClientAldMigrationAssistenceRequested{}. Unknown bytes are never shown.
    val result = mutableListOf<String>()
    if (operation != null) result += """operation=$operation"""
    if (ald_client_info != null) result += """ald_client_info=$ald_client_info"""
    if (fulfillment_source != null) result += """fulfillment_source=$fulfillment_source"""
    if (fulfillment_type != null) result += """fulfillment_type=$fulfillment_type"""
    if (client_parameters != null) result += """client_parameters=$client_parameters"""
    return result.joinToString(prefix = "ClientAldMigrationAssistenceRequested{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(operation = null) clears only that field
   * and keeps the rest, including the unknown bytes.
   */
  fun copy(
    operation: AldOperation? = this.operation,
    ald_client_info: ClientInfo? = this.ald_client_info,
    fulfillment_source: LicenseFulfillmentSource? = this.fulfillment_source,
    fulfillment_type: LicenseFulfillmentType? = this.fulfillment_type,
    client_parameters: AlphaClientParameters? = this.client_parameters,
    unknownFields: ByteString = this.unknownFields
  ): ClientAldMigrationAssistenceRequested = ClientAldMigrationAssistenceRequested(operation,
      ald_client_info, fulfillment_source, fulfillment_type, client_parameters, unknownFields)

  /**
   * A mutable builder: its fields can be set directly or through setters that return the builder
   * for chaining.
   */
  class Builder :
      Message.Builder<ClientAldMigrationAssistenceRequested, Builder>() {
    @JvmField
    var operation: AldOperation? = null

    @JvmField
    var ald_client_info: ClientInfo? = null

    @JvmField
    var fulfillment_source: LicenseFulfillmentSource? = null

    @JvmField
    var fulfillment_type: LicenseFulfillmentType? = null

    @JvmField
    var client_parameters: AlphaClientParameters? = null

    fun operation(operation: AldOperation?): Builder {
      this.operation = operation
      return this
    }

    fun ald_client_info(ald_client_info: ClientInfo?): Builder {
      this.ald_client_info = ald_client_info
      return this
    }

    fun fulfillment_source(fulfillment_source: LicenseFulfillmentSource?): Builder {
      this.fulfillment_source = fulfillment_source
      return this
    }

    fun fulfillment_type(fulfillment_type: LicenseFulfillmentType?): Builder {
      this.fulfillment_type = fulfillment_type
      return this
    }

    fun client_parameters(client_parameters: AlphaClientParameters?): Builder {
      this.client_parameters = client_parameters
      return this
    }

    // build() does no checks, since every field is optional. An untouched builder gives a message
    // with all fields null and only the unknown bytes the builder has collected.
    override fun build(): ClientAldMigrationAssistenceRequested =
        ClientAldMigrationAssistenceRequested(operation, ald_client_info, fulfillment_source,
        fulfillment_type, client_parameters, buildUnknownFields())
  }

  companion object {
    /**
     * Length-delimited is the wire type for an embedded message, and the type URL identifies this
     * message when it is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ClientAldMigrationAssistenceRequested> = object :
        ProtoAdapter<ClientAldMigrationAssistenceRequested>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientAldMigrationAssistenceRequested::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.client.ClientAldMigrationAssistenceRequested", 
      Syntax.PROTO_2, 
      null
    ) {
      // The result must equal the number of bytes encode writes. encodedSizeWithTag returns 0 for
      // a null field, so absent fields add nothing.
      override fun encodedSize(value: ClientAldMigrationAssistenceRequested): Int {
        var size = value.unknownFields.size
        size += AldOperation.ADAPTER.encodedSizeWithTag(1, value.operation)
        size += ClientInfo.ADAPTER.encodedSizeWithTag(2, value.ald_client_info)
        size += LicenseFulfillmentSource.ADAPTER.encodedSizeWithTag(3, value.fulfillment_source)
        size += LicenseFulfillmentType.ADAPTER.encodedSizeWithTag(4, value.fulfillment_type)
        size += AlphaClientParameters.ADAPTER.encodedSizeWithTag(5, value.client_parameters)
        return size
      }

      // Known fields go out in tag order 1 to 5, and the unknown bytes are appended after them.
      override fun encode(writer: ProtoWriter, value: ClientAldMigrationAssistenceRequested) {
        AldOperation.ADAPTER.encodeWithTag(writer, 1, value.operation)
        ClientInfo.ADAPTER.encodeWithTag(writer, 2, value.ald_client_info)
        LicenseFulfillmentSource.ADAPTER.encodeWithTag(writer, 3, value.fulfillment_source)
        LicenseFulfillmentType.ADAPTER.encodeWithTag(writer, 4, value.fulfillment_type)
        AlphaClientParameters.ADAPTER.encodeWithTag(writer, 5, value.client_parameters)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ClientAldMigrationAssistenceRequested {
        var operation: AldOperation? = null
        var ald_client_info: ClientInfo? = null
        var fulfillment_source: LicenseFulfillmentSource? = null
        var fulfillment_type: LicenseFulfillmentType? = null
        var client_parameters: AlphaClientParameters? = null
        // forEachTag reads tags until the message ends and returns the bytes recorded as unknown.
        // Tags other than 1 to 5 fall to readUnknownField and are kept that way.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the number on the wire matches no AldOperation constant, decode throws. The
            // number is then stored as an unknown varint under tag 1. For example, a value of 99
            // leaves operation null, but 99 is written again on re-encode.
            1 -> try {
              operation = AldOperation.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a tag appears twice, the later decoded value replaces the earlier one, because
            // each case is a plain assignment.
            2 -> ald_client_info = ClientInfo.ADAPTER.decode(reader)
            // This has the same fallback as tag 1: an unmatched source number is kept as an
            // unknown varint under tag 3.
            3 -> try {
              fulfillment_source = LicenseFulfillmentSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // An unmatched type number is kept as an unknown varint under tag 4, and
            // fulfillment_type stays null.
            4 -> try {
              fulfillment_type = LicenseFulfillmentType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> client_parameters = AlphaClientParameters.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientAldMigrationAssistenceRequested(
          operation = operation,
          ald_client_info = ald_client_info,
          fulfillment_source = fulfillment_source,
          fulfillment_type = fulfillment_type,
          client_parameters = client_parameters,
          unknownFields = unknownFields
        )
      }

      // The three enum fields are kept as they are. The two nested messages go through their own
      // adapters' redact, and all unknown bytes are dropped, since nothing is known about what
      // they hold.
      override fun redact(value: ClientAldMigrationAssistenceRequested): ClientAldMigrationAssistenceRequested = value.copy(
        ald_client_info = value.ald_client_info?.let(ClientInfo.ADAPTER::redact),
        client_parameters = value.client_parameters?.let(AlphaClientParameters.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * serialVersionUID is fixed at 0 for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
