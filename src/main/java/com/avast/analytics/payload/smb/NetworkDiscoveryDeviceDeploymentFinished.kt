/*
 * Models one proto2 message describing a finished device deployment as an immutable object with
 * seven optional fields, and converts it to and from protobuf bytes through the companion ADAPTER.
 * Encoding writes the known fields in tag order 1 to 7 and then appends any preserved unknown
 * bytes. Decoding reads tags into locals and then builds the message. Builder and copy both create
 * new instances, and newBuilder seeds a Builder from an existing message. Enum numbers that are
 * not recognized are stored as unknown fields rather than dropped, so re-encoding keeps them.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field defaults to null, which means the field is absent on the wire. unknownFields holds
 * tags this class does not model, and it takes part in equality, hashing and encoding.
 */
class NetworkDiscoveryDeviceDeploymentFinished(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.smb.EventType#ADAPTER"
  )
  @JvmField
  val event_type: EventType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val company_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val entity_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.smb.NetworkDiscoveryFoundByScanType#ADAPTER"
  )
  @JvmField
  val scan_type: NetworkDiscoveryFoundByScanType? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.smb.NetworkDiscoveryDeviceDeploymentStatus#ADAPTER"
  )
  @JvmField
  val status: NetworkDiscoveryDeviceDeploymentStatus? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val status_detail: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val created: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NetworkDiscoveryDeviceDeploymentFinished, NetworkDiscoveryDeviceDeploymentFinished.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives every field and the unknown bytes, so calling build() on an untouched
   * builder returns a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.company_id = company_id
    builder.entity_id = entity_id
    builder.scan_type = scan_type
    builder.status = status
    builder.status_detail = status_detail
    builder.created = created
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkDiscoveryDeviceDeploymentFinished) return false
    // Unknown bytes are compared first, so two messages with the same known fields but different
    // unknown fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (company_id != other.company_id) return false
    if (entity_id != other.entity_id) return false
    if (scan_type != other.scan_type) return false
    if (status != other.status) return false
    if (status_detail != other.status_detail) return false
    if (created != other.created) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, where 0 means not yet computed, so a hash that really
    // comes out as 0 is recomputed on every call. The fold nests as ((u*37+h1)*37+h2)…, where u is
    // the unknown-fields hash, h1 and h2 are the field hashes, and a null field adds 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (company_id?.hashCode() ?: 0)
      result = result * 37 + (entity_id?.hashCode() ?: 0)
      result = result * 37 + (scan_type?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (status_detail?.hashCode() ?: 0)
      result = result * 37 + (created?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, and string fields pass through sanitize. A message holding
    // only status=FAIL prints NetworkDiscoveryDeviceDeploymentFinished{status=FAIL}.
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    if (company_id != null) result += """company_id=${sanitize(company_id)}"""
    if (entity_id != null) result += """entity_id=${sanitize(entity_id)}"""
    if (scan_type != null) result += """scan_type=$scan_type"""
    if (status != null) result += """status=$status"""
    if (status_detail != null) result += """status_detail=${sanitize(status_detail)}"""
    if (created != null) result += """created=$created"""
    return result.joinToString(prefix = "NetworkDiscoveryDeviceDeploymentFinished{", separator =
        ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(status = FAIL) changes one field and
   * keeps all the others, including the unknown bytes.
   */
  fun copy(
    event_type: EventType? = this.event_type,
    company_id: String? = this.company_id,
    entity_id: String? = this.entity_id,
    scan_type: NetworkDiscoveryFoundByScanType? = this.scan_type,
    status: NetworkDiscoveryDeviceDeploymentStatus? = this.status,
    status_detail: String? = this.status_detail,
    created: Long? = this.created,
    unknownFields: ByteString = this.unknownFields
  ): NetworkDiscoveryDeviceDeploymentFinished = NetworkDiscoveryDeviceDeploymentFinished(
      event_type = event_type,
      company_id = company_id,
      entity_id = entity_id,
      scan_type = scan_type,
      status = status,
      status_detail = status_detail,
      created = created,
      unknownFields = unknownFields
  )

  /**
   * The Builder is mutable and each setter returns this for chaining. Unknown fields added through
   * addUnknownFields are attached when build() runs.
   */
  class Builder : Message.Builder<NetworkDiscoveryDeviceDeploymentFinished, Builder>() {
    @JvmField
    var event_type: EventType? = null

    @JvmField
    var company_id: String? = null

    @JvmField
    var entity_id: String? = null

    @JvmField
    var scan_type: NetworkDiscoveryFoundByScanType? = null

    @JvmField
    var status: NetworkDiscoveryDeviceDeploymentStatus? = null

    @JvmField
    var status_detail: String? = null

    @JvmField
    var created: Long? = null

    fun event_type(event_type: EventType?): Builder {
      this.event_type = event_type
      return this
    }

    fun company_id(company_id: String?): Builder {
      this.company_id = company_id
      return this
    }

    fun entity_id(entity_id: String?): Builder {
      this.entity_id = entity_id
      return this
    }

    fun scan_type(scan_type: NetworkDiscoveryFoundByScanType?): Builder {
      this.scan_type = scan_type
      return this
    }

    fun status(status: NetworkDiscoveryDeviceDeploymentStatus?): Builder {
      this.status = status
      return this
    }

    fun status_detail(status_detail: String?): Builder {
      this.status_detail = status_detail
      return this
    }

    fun created(created: Long?): Builder {
      this.created = created
      return this
    }

    // Each call creates a new message from the current builder state, so the same builder can be
    // changed and built again.
    override fun build(): NetworkDiscoveryDeviceDeploymentFinished = NetworkDiscoveryDeviceDeploymentFinished(
        event_type = event_type,
        company_id = company_id,
        entity_id = entity_id,
        scan_type = scan_type,
        status = status,
        status_detail = status_detail,
        created = created,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The adapter uses LENGTH_DELIMITED encoding because the message is written as a
     * length-prefixed block when nested. The type URL identifies it when packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NetworkDiscoveryDeviceDeploymentFinished> = object : ProtoAdapter<NetworkDiscoveryDeviceDeploymentFinished>(
      FieldEncoding.LENGTH_DELIMITED, 
      NetworkDiscoveryDeviceDeploymentFinished::class, 
      "type.googleapis.com/com.avast.analytics.payload.smb.NetworkDiscoveryDeviceDeploymentFinished", 
      Syntax.PROTO_2, 
      null
    ) {
      // The result must equal the number of bytes encode writes. A null field adds 0 because
      // encodedSizeWithTag skips absent values.
      override fun encodedSize(value: NetworkDiscoveryDeviceDeploymentFinished): Int {
        var size = value.unknownFields.size
        size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.company_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.entity_id)
        size += NetworkDiscoveryFoundByScanType.ADAPTER.encodedSizeWithTag(4, value.scan_type)
        size += NetworkDiscoveryDeviceDeploymentStatus.ADAPTER.encodedSizeWithTag(5, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.status_detail)
        // created travels as an unsigned 64-bit varint but is held in a signed Long, so values at
        // or above 2^63 appear negative here.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(7, value.created)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NetworkDiscoveryDeviceDeploymentFinished) {
        EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.company_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.entity_id)
        NetworkDiscoveryFoundByScanType.ADAPTER.encodeWithTag(writer, 4, value.scan_type)
        NetworkDiscoveryDeviceDeploymentStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.status_detail)
        ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.created)
        // Unknown bytes are written after all known fields, so fields this class did not recognize
        // survive a decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): NetworkDiscoveryDeviceDeploymentFinished {
        var event_type: EventType? = null
        var company_id: String? = null
        var entity_id: String? = null
        var scan_type: NetworkDiscoveryFoundByScanType? = null
        var status: NetworkDiscoveryDeviceDeploymentStatus? = null
        var status_detail: String? = null
        var created: Long? = null
        // forEachTag loops until the end of the message and returns the bytes of every field
        // recorded as unknown along the way.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no matching EventType constant throws. The catch records the raw
            // number as a varint unknown field under the same tag and leaves event_type null. For
            // example, status 3 on tag 5 gives status null and unknown bytes holding tag 5 with
            // value 3.
            1 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a tag appears more than once, the last occurrence wins, because each decode
            // overwrites the local.
            2 -> company_id = ProtoAdapter.STRING.decode(reader)
            3 -> entity_id = ProtoAdapter.STRING.decode(reader)
            4 -> try {
              scan_type = NetworkDiscoveryFoundByScanType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> try {
              status = NetworkDiscoveryDeviceDeploymentStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> status_detail = ProtoAdapter.STRING.decode(reader)
            7 -> created = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NetworkDiscoveryDeviceDeploymentFinished(
          event_type = event_type,
          company_id = company_id,
          entity_id = entity_id,
          scan_type = scan_type,
          status = status,
          status_detail = status_detail,
          created = created,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears the unknown bytes. Every known field, including the string
      // identifiers and status_detail, is kept unchanged.
      override fun redact(value: NetworkDiscoveryDeviceDeploymentFinished): NetworkDiscoveryDeviceDeploymentFinished = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
