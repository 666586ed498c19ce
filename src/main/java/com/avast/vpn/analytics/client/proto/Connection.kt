/*
 * Carries one set of connection statistics as a protobuf message: an unsigned 64-bit last_time, a
 * location string and five unsigned 32-bit numbers, every one optional and null when absent.
 * Instances are immutable, so a changed one comes from Builder (filled field by field, then build)
 * or from copy, and newBuilder seeds a builder from an existing instance. ADAPTER moves instances
 * to and from protobuf bytes and holds on to any tags it does not recognize, writing them back
 * unchanged after the known fields. equals and hashCode cover the seven fields plus those
 * preserved bytes.
 */
package com.avast.vpn.analytics.client.proto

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
 * Each UINT32 field is held in a Kotlin Int, so an unsigned value above 2147483647 reads back as a
 * negative Int; for example, 4294967295 becomes -1. last_time likewise keeps all 64 bits in a
 * signed Long.
 */
class Connection(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val last_time: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val location: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val method: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val server: Int? = null,
  /**
   * Connection spent time.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val spend_time: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val data_sent: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val speed: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Connection, Connection.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes so that build() on the untouched builder gives an
   * instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.last_time = last_time
    builder.location = location
    builder.method = method
    builder.server = server
    builder.spend_time = spend_time
    builder.data_sent = data_sent
    builder.speed = speed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Connection) return false
    // Comparison starts with the preserved unknown bytes and then checks each field in declaration
    // order; null equals only null.
    return unknownFields == other.unknownFields
        && last_time == other.last_time
        && location == other.location
        && method == other.method
        && server == other.server
        && spend_time == other.spend_time
        && data_sent == other.data_sent
        && speed == other.speed
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Computed once and stored in the base class's hashCode field; each field folds in as result *
    // 37 plus its hash, with 0 standing in for a null field.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (last_time?.hashCode() ?: 0)
      result = result * 37 + (location?.hashCode() ?: 0)
      result = result * 37 + (method?.hashCode() ?: 0)
      result = result * 37 + (server?.hashCode() ?: 0)
      result = result * 37 + (spend_time?.hashCode() ?: 0)
      result = result * 37 + (data_sent?.hashCode() ?: 0)
      result = result * 37 + (speed?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed and only location passes through sanitize, giving for
    // example Connection{server=3, speed=10} when just those two are set.
    if (last_time != null) result += """last_time=$last_time"""
    if (location != null) result += """location=${sanitize(location)}"""
    if (method != null) result += """method=$method"""
    if (server != null) result += """server=$server"""
    if (spend_time != null) result += """spend_time=$spend_time"""
    if (data_sent != null) result += """data_sent=$data_sent"""
    if (speed != null) result += """speed=$speed"""
    return result.joinToString(prefix = "Connection{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(speed = 5) changes one field and keeps
   * the rest, unknown bytes included.
   */
  fun copy(
    last_time: Long? = this.last_time,
    location: String? = this.location,
    method: Int? = this.method,
    server: Int? = this.server,
    spend_time: Int? = this.spend_time,
    data_sent: Int? = this.data_sent,
    speed: Int? = this.speed,
    unknownFields: ByteString = this.unknownFields
  ): Connection = Connection(last_time, location, method, server, spend_time, data_sent, speed, unknownFields)

  class Builder : Message.Builder<Connection, Builder>() {
    @JvmField
    var last_time: Long? = null

    @JvmField
    var location: String? = null

    @JvmField
    var method: Int? = null

    @JvmField
    var server: Int? = null

    @JvmField
    var spend_time: Int? = null

    @JvmField
    var data_sent: Int? = null

    @JvmField
    var speed: Int? = null

    fun last_time(last_time: Long?): Builder {
      this.last_time = last_time
      return this
    }

    fun location(location: String?): Builder {
      this.location = location
      return this
    }

    fun method(method: Int?): Builder {
      this.method = method
      return this
    }

    fun server(server: Int?): Builder {
      this.server = server
      return this
    }

    /**
     * Connection spent time.
     */
    fun spend_time(spend_time: Int?): Builder {
      this.spend_time = spend_time
      return this
    }

    fun data_sent(data_sent: Int?): Builder {
      this.data_sent = data_sent
      return this
    }

    fun speed(speed: Int?): Builder {
      this.speed = speed
      return this
    }

    // Takes whatever the setters left, including null for fields never set, and freezes the
    // unknown bytes gathered so far into the new instance.
    override fun build(): Connection = Connection(
      last_time = last_time,
      location = location,
      method = method,
      server = server,
      spend_time = spend_time,
      data_sent = data_sent,
      speed = speed,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<Connection> = object : ProtoAdapter<Connection>(
      FieldEncoding.LENGTH_DELIMITED, 
      Connection::class, 
      "type.googleapis.com/com.avast.vpn.analytics.client.Connection", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match the byte count that encode writes. Null fields add 0 bytes, while spend_time =
      // 300 adds 3: one tag byte for tag 5 and a two-byte varint, since 300 needs nine bits.
      override fun encodedSize(value: Connection): Int = 
        ProtoAdapter.UINT64.encodedSizeWithTag(1, value.last_time) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.location) +
        ProtoAdapter.UINT32.encodedSizeWithTag(3, value.method) +
        ProtoAdapter.UINT32.encodedSizeWithTag(4, value.server) +
        ProtoAdapter.UINT32.encodedSizeWithTag(5, value.spend_time) +
        ProtoAdapter.UINT32.encodedSizeWithTag(6, value.data_sent) +
        ProtoAdapter.UINT32.encodedSizeWithTag(7, value.speed) +
        value.unknownFields.size

      // Known fields go out in tag order 1 to 7 with nulls skipped, and the preserved unknown
      // bytes are appended last.
      override fun encode(writer: ProtoWriter, value: Connection) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.last_time)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.method)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.server)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.spend_time)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.data_sent)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.speed)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Connection {
        var last_time: Long? = null
        var location: String? = null
        var method: Int? = null
        var server: Int? = null
        var spend_time: Int? = null
        var data_sent: Int? = null
        var speed: Int? = null
        // forEachTag walks every field in the message and returns the bytes of tags not handled
        // here; a tag seen twice keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> last_time = ProtoAdapter.UINT64.decode(reader)
            2 -> location = ProtoAdapter.STRING.decode(reader)
            3 -> method = ProtoAdapter.UINT32.decode(reader)
            4 -> server = ProtoAdapter.UINT32.decode(reader)
            5 -> spend_time = ProtoAdapter.UINT32.decode(reader)
            6 -> data_sent = ProtoAdapter.UINT32.decode(reader)
            7 -> speed = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Connection(
          last_time = last_time,
          location = location,
          method = method,
          server = server,
          spend_time = spend_time,
          data_sent = data_sent,
          speed = speed,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all seven known fields carry through unchanged.
      override fun redact(value: Connection): Connection = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
