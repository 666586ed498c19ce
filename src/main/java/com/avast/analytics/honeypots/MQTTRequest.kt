/*
 * Holds one request record of three optional strings, an optional 32-bit integer and a repeated
 * list of StringStringMap entries, and converts it to and from protobuf wire bytes through the
 * companion ADAPTER. Decoding collects the scalars into locals and appends every tag-3 entry to a
 * list in input order, then hands everything to the constructor. Encoding and sizing walk tags 1
 * to 5 and append unknown bytes last. The list is never null: an empty list stands for no entries
 * and is skipped when encoding and printing. Builder and copy are the ways to derive changed
 * instances.
 */
package com.avast.analytics.honeypots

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
import kotlin.jvm.JvmField
import okio.ByteString

class MQTTRequest(protocol: String? = null, version: String? = null, flags: List<StringStringMap> = emptyList(), keep_alive: Int? = null, client_id: String? = null, unknownFields: ByteString = ByteString.EMPTY) : Message<MQTTRequest, MQTTRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val protocol: String? = protocol

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version: String? = version

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.honeypots.StringStringMap#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val flags: List<StringStringMap> = immutableCopyOf("flags", flags)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val keep_alive: Int? = keep_alive

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val client_id: String? = client_id

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.protocol = protocol
    builder.version = version
    // Assigns the field directly, which bypasses the flags setter and its element check; the list
    // comes from this already built message.
    builder.flags = flags
    builder.keep_alive = keep_alive
    builder.client_id = client_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MQTTRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (protocol != other.protocol) return false
    if (version != other.version) return false
    // List equality is order-sensitive, so the same entries in a different order make two requests
    // unequal.
    if (flags != other.flags) return false
    if (keep_alive != other.keep_alive) return false
    if (client_id != other.client_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (protocol?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      // Unlike the nullable fields, flags always contributes its list hash, even when the list is
      // empty; otherwise the same result * 37 chaining applies, and it wraps on overflow.
      result = result * 37 + flags.hashCode()
      result = result * 37 + (keep_alive?.hashCode() ?: 0)
      result = result * 37 + (client_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through sanitize before printing. flags appears only when the list is
    // non-empty, and keep_alive prints as a plain number.
    if (protocol != null) result += """protocol=${sanitize(protocol)}"""
    if (version != null) result += """version=${sanitize(version)}"""
    if (flags.isNotEmpty()) result += """flags=$flags"""
    if (keep_alive != null) result += """keep_alive=$keep_alive"""
    if (client_id != null) result += """client_id=${sanitize(client_id)}"""
    return result.joinToString(prefix = "MQTTRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    protocol: String? = this.protocol,
    version: String? = this.version,
    flags: List<StringStringMap> = this.flags,
    keep_alive: Int? = this.keep_alive,
    client_id: String? = this.client_id,
    unknownFields: ByteString = this.unknownFields
  ): MQTTRequest = MQTTRequest(protocol, version, flags, keep_alive, client_id, unknownFields)

  class Builder : Message.Builder<MQTTRequest, Builder>() {
    @JvmField
    var protocol: String? = null

    @JvmField
    var version: String? = null

    // Starts as an empty list rather than null, so build works without ever calling the flags
    // setter.
    @JvmField
    var flags: List<StringStringMap> = listOf()

    @JvmField
    var keep_alive: Int? = null

    @JvmField
    var client_id: String? = null

    fun protocol(protocol: String?): Builder {
      this.protocol = protocol
      return this
    }

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    // checkElementsNotNull rejects a list that contains null elements at the moment it is set;
    // assigning the public flags field directly skips this check.
    fun flags(flags: List<StringStringMap>): Builder {
      checkElementsNotNull(flags)
      this.flags = flags
      return this
    }

    fun keep_alive(keep_alive: Int?): Builder {
      this.keep_alive = keep_alive
      return this
    }

    fun client_id(client_id: String?): Builder {
      this.client_id = client_id
      return this
    }

    override fun build(): MQTTRequest = MQTTRequest(
      protocol = protocol,
      version = version,
      flags = flags,
      keep_alive = keep_alive,
      client_id = client_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MQTTRequest> = object : ProtoAdapter<MQTTRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      MQTTRequest::class, 
      "type.googleapis.com/com.avast.analytics.honeypots.MQTTRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: MQTTRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.protocol)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
        // asRepeated sizes each entry as its own tag-3 record, so the list costs the sum over its
        // entries and 0 when empty. For comparison, protocol "MQTT" costs 6 bytes: one tag byte,
        // one length byte and four characters.
        size += StringStringMap.ADAPTER.asRepeated().encodedSizeWithTag(3, value.flags)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.keep_alive)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.client_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MQTTRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.protocol)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        // Writes one tag-3 record per entry in list order, and decode reads them back in that same
        // order.
        StringStringMap.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.flags)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.keep_alive)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_id)
        // Unknown bytes are appended after the known fields, so a decode followed by an encode
        // keeps them but moves them to the end.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MQTTRequest {
        var protocol: String? = null
        var version: String? = null
        // Starts empty, so a message with no tag-3 records decodes with an empty list and never
        // null.
        val flags = mutableListOf<StringStringMap>()
        var keep_alive: Int? = null
        var client_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For the single-valued tags, a repeated occurrence overwrites the previous one and
            // the last value in the input wins, while tag 3 accumulates every occurrence.
            1 -> protocol = ProtoAdapter.STRING.decode(reader)
            2 -> version = ProtoAdapter.STRING.decode(reader)
            3 -> flags.add(StringStringMap.ADAPTER.decode(reader))
            4 -> keep_alive = ProtoAdapter.INT32.decode(reader)
            5 -> client_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MQTTRequest(
          protocol = protocol,
          version = version,
          flags = flags,
          keep_alive = keep_alive,
          client_id = client_id,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the three strings and keep_alive, redacts each flags entry through
      // StringStringMap.ADAPTER and drops the unknown bytes.
      override fun redact(value: MQTTRequest): MQTTRequest = value.copy(
        flags = value.flags.redactElements(StringStringMap.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version id of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
