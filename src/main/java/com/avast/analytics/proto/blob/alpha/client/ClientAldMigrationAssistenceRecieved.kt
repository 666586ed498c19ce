/*
 * Holds a protobuf message with an AldOperation value, an unsigned error code, a repeated list of
 * MappedLicense, nested AlphaClientParameters and an error text, and converts it to and from bytes
 * through the companion ADAPTER. Reading goes through ADAPTER.decode into an immutable instance,
 * and writing goes through encodedSize and then encode. Changed values are made by copy, or by
 * newBuilder, edits on the Builder and build(). Tags the decoder does not know, and operation
 * numbers it cannot map, are kept in unknownFields and written again after the known fields.
 */
package com.avast.analytics.proto.blob.alpha.client

import com.avast.analytics.proto.blob.alpha.MappedLicense
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Absent optional fields are null, and an absent licenses list is empty rather than null.
 */
public class ClientAldMigrationAssistenceRecieved(
  operation: AldOperation? = null,
  error_code: Int? = null,
  licenses: List<MappedLicense> = emptyList(),
  client_parameters: AlphaClientParameters? = null,
  error_reason: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientAldMigrationAssistenceRecieved, ClientAldMigrationAssistenceRecieved.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.alpha.client.AldOperation#ADAPTER"
  )
  @JvmField
  val operation: AldOperation? = operation

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  /**
   * UINT32 is held in a signed Int, so wire values above Int.MAX_VALUE read back as negative
   * numbers; for example, 4294967295 becomes -1, and encoding -1 writes 4294967295 again.
   */
  @JvmField
  val error_code: Int? = error_code

  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.alpha.client.AlphaClientParameters#ADAPTER"
  )
  @JvmField
  val client_parameters: AlphaClientParameters? = client_parameters

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error_reason: String? = error_reason

  /**
   * This field is declared after tags 4 and 5, but encode writes fields by tag number, so the
   * declaration order has no effect on the bytes.
   */
  @field:WireField(
    tag = 3,
    adapter =
        "com.avast.analytics.proto.blob.alpha.MappedLicense#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The list is stored through immutableCopyOf, with "licenses" as the name it reports, instead of
   * the caller's list being kept as given.
   */
  @JvmField
  val licenses: List<MappedLicense> = immutableCopyOf("licenses", licenses)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation = operation
    builder.error_code = error_code
    // The list is assigned directly here, so the Builder's licenses() check is not run for it.
    builder.licenses = licenses
    builder.client_parameters = client_parameters
    builder.error_reason = error_reason
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientAldMigrationAssistenceRecieved) return false
    if (unknownFields != other.unknownFields) return false
    if (operation != other.operation) return false
    if (error_code != other.error_code) return false
    // List equality compares element by element, in order, so the same licenses in a different
    // order are not equal.
    if (licenses != other.licenses) return false
    if (client_parameters != other.client_parameters) return false
    if (error_reason != other.error_reason) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (operation?.hashCode() ?: 0)
      result = result * 37 + (error_code?.hashCode() ?: 0)
      // licenses is never null, so it is hashed without the null fallback that the optional fields
      // use.
      result = result * 37 + licenses.hashCode()
      result = result * 37 + (client_parameters?.hashCode() ?: 0)
      result = result * 37 + (error_reason?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (operation != null) result += """operation=$operation"""
    if (error_code != null) result += """error_code=$error_code"""
    // An empty list is left out of the text, just as null fields are.
    if (licenses.isNotEmpty()) result += """licenses=$licenses"""
    if (client_parameters != null) result += """client_parameters=$client_parameters"""
    if (error_reason != null) result += """error_reason=${sanitize(error_reason)}"""
    return result.joinToString(prefix = "ClientAldMigrationAssistenceRecieved{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    operation: AldOperation? = this.operation,
    error_code: Int? = this.error_code,
    licenses: List<MappedLicense> = this.licenses,
    client_parameters: AlphaClientParameters? = this.client_parameters,
    error_reason: String? = this.error_reason,
    unknownFields: ByteString = this.unknownFields
  ): ClientAldMigrationAssistenceRecieved = ClientAldMigrationAssistenceRecieved(operation,
      error_code, licenses, client_parameters, error_reason, unknownFields)

  public class Builder :
      Message.Builder<ClientAldMigrationAssistenceRecieved, Builder>() {
    @JvmField
    public var operation: AldOperation? = null

    @JvmField
    public var error_code: Int? = null

    @JvmField
    public var client_parameters: AlphaClientParameters? = null

    @JvmField
    public var error_reason: String? = null

    // Assigning this field directly skips the checkElementsNotNull call that the licenses() setter
    // makes.
    @JvmField
    public var licenses: List<MappedLicense> = emptyList()

    public fun operation(operation: AldOperation?): Builder {
      this.operation = operation
      return this
    }

    public fun error_code(error_code: Int?): Builder {
      this.error_code = error_code
      return this
    }

    public fun licenses(licenses: List<MappedLicense>): Builder {
      // A list that holds a null element is rejected here, before it reaches build().
      checkElementsNotNull(licenses)
      this.licenses = licenses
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

    public override fun build(): ClientAldMigrationAssistenceRecieved =
        ClientAldMigrationAssistenceRecieved(
        operation = operation,
        error_code = error_code,
        licenses = licenses,
        client_parameters = client_parameters,
        error_reason = error_reason,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ClientAldMigrationAssistenceRecieved> =
        object : ProtoAdapter<ClientAldMigrationAssistenceRecieved>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientAldMigrationAssistenceRecieved::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.client.ClientAldMigrationAssistenceRecieved",
      Syntax.PROTO_2
    ) {
      public override fun encodedSize(value: ClientAldMigrationAssistenceRecieved): Int {
        var size = value.unknownFields.size
        size += AldOperation.ADAPTER.encodedSizeWithTag(1, value.operation)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.error_code)
        // asRepeated writes every license as its own tag-3 record, so two licenses give two tagged
        // records and an empty list adds 0 bytes.
        size += MappedLicense.ADAPTER.asRepeated().encodedSizeWithTag(3, value.licenses)
        size += AlphaClientParameters.ADAPTER.encodedSizeWithTag(4, value.client_parameters)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.error_reason)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ClientAldMigrationAssistenceRecieved):
          Unit {
        // Fields go out in tag order 1 to 5, and the unknown bytes are appended last.
        AldOperation.ADAPTER.encodeWithTag(writer, 1, value.operation)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.error_code)
        MappedLicense.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.licenses)
        AlphaClientParameters.ADAPTER.encodeWithTag(writer, 4, value.client_parameters)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error_reason)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ClientAldMigrationAssistenceRecieved {
        var operation: AldOperation? = null
        var error_code: Int? = null
        val licenses = mutableListOf<MappedLicense>()
        var client_parameters: AlphaClientParameters? = null
        var error_reason: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the number has no matching AldOperation constant, operation stays null and the
            // raw number is stored as a varint unknown field. On re-encode that field therefore
            // comes after tag 5 rather than in its first position.
            1 -> try {
              operation = AldOperation.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> error_code = ProtoAdapter.UINT32.decode(reader)
            // Each tag-3 record is appended, so the order on the wire is kept, and records that
            // are not next to each other still end up in one list.
            3 -> licenses.add(MappedLicense.ADAPTER.decode(reader))
            4 -> client_parameters = AlphaClientParameters.ADAPTER.decode(reader)
            5 -> error_reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list built during decoding passes through immutableCopyOf in the constructor
        // before it is stored.
        return ClientAldMigrationAssistenceRecieved(
          operation = operation,
          error_code = error_code,
          licenses = licenses,
          client_parameters = client_parameters,
          error_reason = error_reason,
          unknownFields = unknownFields
        )
      }

      // Each license is redacted with MappedLicense.ADAPTER and the nested parameters with their
      // own adapter, while operation, error_code and error_reason are kept. Clearing unknownFields
      // also removes any operation number kept there by decode.
      public override fun redact(value: ClientAldMigrationAssistenceRecieved):
          ClientAldMigrationAssistenceRecieved = value.copy(
        licenses = value.licenses.redactElements(MappedLicense.ADAPTER),
        client_parameters = value.client_parameters?.let(AlphaClientParameters.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
