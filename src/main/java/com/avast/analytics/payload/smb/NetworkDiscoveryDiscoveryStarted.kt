/*
 * Holds a proto2 message with three optional fields (an EventType, a company_id string and an
 * unsigned 64-bit created value) plus any bytes it does not recognize, and converts it to and from
 * the protobuf wire format using the Wire library. The companion ADAPTER sizes, writes and reads
 * the fields by tags 1 to 3. Decoding collects the fields in locals and then builds one immutable
 * instance. The Builder, newBuilder and copy offer the ways to derive a changed instance. Each of
 * these carries unknownFields along, so a decode and re-encode round trip keeps data this class
 * does not model.
 */
package com.avast.analytics.payload.smb

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

public class NetworkDiscoveryDiscoveryStarted(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.smb.EventType#ADAPTER",
  )
  @JvmField
  public val event_type: EventType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val company_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val created: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NetworkDiscoveryDiscoveryStarted, NetworkDiscoveryDiscoveryStarted.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all three fields and the preserved unknown bytes, so calling build() on the unchanged
   * builder yields a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.company_id = company_id
    builder.created = created
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkDiscoveryDiscoveryStarted) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different preserved extra bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (company_id != other.company_id) return false
    if (created != other.created) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means it has not been computed yet; a
    // result that happens to be 0 is simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, with null counting as 0; for
      // example, an unknownFields hash of 1 with all fields null gives 1*37*37*37 = 50653.
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (company_id?.hashCode() ?: 0)
      result = result * 37 + (created?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    // Null fields are left out, and company_id goes through sanitize; a message with only
    // created=5 prints NetworkDiscoveryDiscoveryStarted{created=5}.
    if (company_id != null) result += """company_id=${sanitize(company_id)}"""
    if (created != null) result += """created=$created"""
    return result.joinToString(prefix = "NetworkDiscoveryDiscoveryStarted{", separator = ", ", postfix = "}")
  }

  public fun copy(
    event_type: EventType? = this.event_type,
    company_id: String? = this.company_id,
    created: Long? = this.created,
    unknownFields: ByteString = this.unknownFields,
  ): NetworkDiscoveryDiscoveryStarted =
      NetworkDiscoveryDiscoveryStarted(event_type, company_id, created, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NetworkDiscoveryDiscoveryStarted> =
        object : ProtoAdapter<NetworkDiscoveryDiscoveryStarted>(
      FieldEncoding.LENGTH_DELIMITED, 
      NetworkDiscoveryDiscoveryStarted::class, 
      "type.googleapis.com/com.avast.analytics.payload.smb.NetworkDiscoveryDiscoveryStarted", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: NetworkDiscoveryDiscoveryStarted): Int {
        // The size must match what encode writes byte for byte; a null field adds nothing.
        var size = value.unknownFields.size
        size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.company_id)
        // created is written as an unsigned varint, so a negative Long takes the full 10 bytes.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.created)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: NetworkDiscoveryDiscoveryStarted) {
        EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.company_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.created)
        // Unknown bytes are appended after tags 1 to 3, so re-encoding a decoded message re-emits
        // fields this class did not recognize.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): NetworkDiscoveryDiscoveryStarted {
        var event_type: EventType? = null
        var company_id: String? = null
        var created: Long? = null
        // Reads every tag up to the end of the message and returns the bytes gathered by
        // readUnknownField and addUnknownField; a repeated tag overwrites the earlier value, so
        // the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> company_id = ProtoAdapter.STRING.decode(reader)
            3 -> created = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NetworkDiscoveryDiscoveryStarted(
          event_type = event_type,
          company_id = company_id,
          created = created,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes, and the three known fields are returned unchanged.
      public override fun redact(value: NetworkDiscoveryDiscoveryStarted): NetworkDiscoveryDiscoveryStarted = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * The fields are public and mutable, and each setter returns the same builder so calls can be
   * chained.
   */
  public class Builder : Message.Builder<NetworkDiscoveryDiscoveryStarted, Builder>() {
    @JvmField
    public var event_type: EventType? = null

    @JvmField
    public var company_id: String? = null

    @JvmField
    public var created: Long? = null

    public fun event_type(event_type: EventType?): Builder {
      this.event_type = event_type
      return this
    }

    public fun company_id(company_id: String?): Builder {
      this.company_id = company_id
      return this
    }

    public fun created(created: Long?): Builder {
      this.created = created
      return this
    }

    /**
     * The unknown fields come from whatever was added to the builder, such as by newBuilder.
     */
    public override fun build(): NetworkDiscoveryDiscoveryStarted = NetworkDiscoveryDiscoveryStarted(
      event_type = event_type,
      company_id = company_id,
      created = created,
      unknownFields = buildUnknownFields()
    )
  }
}
