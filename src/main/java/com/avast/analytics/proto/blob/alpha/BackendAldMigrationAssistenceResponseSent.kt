/*
 * Models one backend response event as an immutable proto2 message serialized with Wire, holding
 * an operation enum, a nested client record, a success flag, a list of mapped licenses and an
 * error text. Values reach the constructor from decode, from copy or from Builder.build, and the
 * stored licenses property is the result of immutableCopyOf applied to the constructor argument.
 * ADAPTER writes tags 1 to 5 in order and then the unknown bytes. decode keeps unrecognised tags
 * and unrecognised enum numbers as unknown fields so they survive re-encoding. redact runs the
 * client record and each license through their own adapters and drops unknown fields.
 */
package com.avast.analytics.proto.blob.alpha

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

class BackendAldMigrationAssistenceResponseSent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.alpha.AldOperation#ADAPTER",
  )
  public val operation: AldOperation? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.alpha.ClientInfo#ADAPTER",
  )
  public val client_info: ClientInfo? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val success: Boolean? = null,
  licenses: List<MappedLicense> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val error: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BackendAldMigrationAssistenceResponseSent,
    BackendAldMigrationAssistenceResponseSent.Builder>(ADAPTER, unknownFields) {
  /**
   * licenses is declared in the body rather than as a constructor property, so the value held is
   * the immutableCopyOf result and not the caller's list object.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.alpha.MappedLicense#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val licenses: List<MappedLicense> = immutableCopyOf("licenses", licenses)

  /**
   * Copies every field, unknown bytes included, so build() without changes yields an equal
   * message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation = operation
    builder.client_info = client_info
    builder.success = success
    builder.licenses = licenses
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackendAldMigrationAssistenceResponseSent) return false
    if (unknownFields != other.unknownFields) return false
    if (operation != other.operation) return false
    if (client_info != other.client_info) return false
    if (success != other.success) return false
    // Lists compare element by element in order, so the same licenses in a different order make
    // two messages unequal.
    if (licenses != other.licenses) return false
    if (error != other.error) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (operation?.hashCode() ?: 0)
      result = result * 37 + (client_info?.hashCode() ?: 0)
      result = result * 37 + (success?.hashCode() ?: 0)
      // licenses is never null, so its hash is added directly, and by the List contract an empty
      // list hashes as 1.
      result = result * 37 + licenses.hashCode()
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (operation != null) result += """operation=$operation"""
    if (client_info != null) result += """client_info=$client_info"""
    if (success != null) result += """success=$success"""
    // An empty list is left out just like a null field. Nested messages print through their own
    // toString, and only error passes through sanitize.
    if (licenses.isNotEmpty()) result += """licenses=$licenses"""
    if (error != null) result += """error=${sanitize(error)}"""
    return result.joinToString(prefix = "BackendAldMigrationAssistenceResponseSent{", separator =
        ", ", postfix = "}")
  }

  public fun copy(
    operation: AldOperation? = this.operation,
    client_info: ClientInfo? = this.client_info,
    success: Boolean? = this.success,
    licenses: List<MappedLicense> = this.licenses,
    error: String? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): BackendAldMigrationAssistenceResponseSent =
      BackendAldMigrationAssistenceResponseSent(operation, client_info, success, licenses, error,
      unknownFields)

  public class Builder :
      Message.Builder<BackendAldMigrationAssistenceResponseSent, Builder>() {
    @JvmField
    public var operation: AldOperation? = null

    @JvmField
    public var client_info: ClientInfo? = null

    @JvmField
    public var success: Boolean? = null

    // Starts empty rather than null, matching the non-null licenses property of the message.
    @JvmField
    public var licenses: List<MappedLicense> = emptyList()

    @JvmField
    public var error: String? = null

    public fun operation(operation: AldOperation?): Builder {
      this.operation = operation
      return this
    }

    public fun client_info(client_info: ClientInfo?): Builder {
      this.client_info = client_info
      return this
    }

    public fun success(success: Boolean?): Builder {
      this.success = success
      return this
    }

    public fun licenses(licenses: List<MappedLicense>): Builder {
      // Each element is checked for null before the list is stored, but assigning the @JvmField
      // licenses directly skips this check.
      checkElementsNotNull(licenses)
      this.licenses = licenses
      return this
    }

    public fun error(error: String?): Builder {
      this.error = error
      return this
    }

    public override fun build(): BackendAldMigrationAssistenceResponseSent =
        BackendAldMigrationAssistenceResponseSent(operation, client_info, success, licenses, error,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BackendAldMigrationAssistenceResponseSent> = object :
        ProtoAdapter<BackendAldMigrationAssistenceResponseSent>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackendAldMigrationAssistenceResponseSent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.BackendAldMigrationAssistenceResponseSent", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: BackendAldMigrationAssistenceResponseSent): Int {
        // asRepeated sizes each license as its own tag-4 field, so an empty list adds 0, and the
        // total must match what encode writes.
        var size = value.unknownFields.size + AldOperation.ADAPTER.encodedSizeWithTag(1,
            value.operation) + ClientInfo.ADAPTER.encodedSizeWithTag(2, value.client_info) +
            ProtoAdapter.BOOL.encodedSizeWithTag(3, value.success) +
            MappedLicense.ADAPTER.asRepeated().encodedSizeWithTag(4, value.licenses) +
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.error)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: BackendAldMigrationAssistenceResponseSent) {
        AldOperation.ADAPTER.encodeWithTag(writer, 1, value.operation)
        ClientInfo.ADAPTER.encodeWithTag(writer, 2, value.client_info)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.success)
        // Licenses are written in list order, one tag-4 field each, and decode below appends them
        // back in that same order.
        MappedLicense.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.licenses)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): BackendAldMigrationAssistenceResponseSent {
        var operation: AldOperation? = null
        var client_info: ClientInfo? = null
        var success: Boolean? = null
        // Grows by one element for each tag-4 field met, and the constructor then stores it
        // through immutableCopyOf.
        val licenses = mutableListOf<MappedLicense>()
        var error: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no AldOperation constant throws EnumConstantNotFoundException.
            // Catching it records the number as a VARINT unknown field under tag 1, so operation
            // keeps its earlier value (null if none) and the number is written back when the
            // message is encoded again.
            1 -> try {
              operation = AldOperation.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag 2, 3 or 5 replaces the earlier value, while only licenses accumulate.
            2 -> client_info = ClientInfo.ADAPTER.decode(reader)
            3 -> success = ProtoAdapter.BOOL.decode(reader)
            4 -> licenses.add(MappedLicense.ADAPTER.decode(reader))
            5 -> error = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BackendAldMigrationAssistenceResponseSent(
          operation = operation,
          client_info = client_info,
          success = success,
          licenses = licenses,
          error = error,
          unknownFields = unknownFields
        )
      }

      // operation, success and error are copied unchanged. client_info is redacted only when it is
      // present, and every license goes through MappedLicense.ADAPTER's redact.
      public override fun redact(value: BackendAldMigrationAssistenceResponseSent):
          BackendAldMigrationAssistenceResponseSent = value.copy(
        client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
        licenses = value.licenses.redactElements(MappedLicense.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
