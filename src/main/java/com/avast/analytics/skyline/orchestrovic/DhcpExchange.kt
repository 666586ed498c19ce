/*
 * Defines a proto2 message for a DHCP exchange record and a nested options message, together with
 * the Wire adapters that turn both into bytes and back. Reading goes through the companion
 * ADAPTER: decode fills local variables tag by tag, keeps any unrecognised tags as unknownFields,
 * and then calls the constructor. Writing runs encodedSize and encode over the same fields in tag
 * order, with the unknown bytes last. Builders give a mutable path that ends in build(), and
 * newBuilder() or copy() derive changed instances from an existing one. For tag 5, the outer
 * adapter hands sizing, encoding, decoding and redaction to DhcpOptions.ADAPTER.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Every singular field is nullable, and null means the tag was absent. The adapter writes nothing
 * for null and decode leaves the field null when the tag is missing, so null stays distinct from
 * an explicit false or empty bytes.
 */
class DhcpExchange(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val client_ip: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val server_ip: ByteString? = null,
  offered_ips: List<ByteString> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val assigned_ip: ByteString? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.skyline.orchestrovic.DhcpExchange${'$'}DhcpOptions#ADAPTER"
  )
  val options: DhcpExchange.DhcpOptions? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val discover: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val request: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val ack: Boolean? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val nak: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DhcpExchange, DhcpExchange.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated tag 3 is declared in the class body rather than in the constructor, so the
   * constructor argument passes through immutableCopyOf before it is stored. The other fields
   * store the reference they are given.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REPEATED
  )
  val offered_ips: List<ByteString> = immutableCopyOf("offered_ips", offered_ips)

  /**
   * Hands every field and the unknown bytes to a fresh Builder, so calling build() on an
   * unmodified builder gives an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_ip = client_ip
    builder.server_ip = server_ip
    builder.offered_ips = offered_ips
    builder.assigned_ip = assigned_ip
    builder.options = options
    builder.discover = discover
    builder.request = request
    builder.ack = ack
    builder.nak = nak
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DhcpExchange) return false
    // Unknown bytes count toward equality. Two messages with identical known fields still differ
    // if only one was decoded with extra tags, until redact or copy(unknownFields =
    // ByteString.EMPTY) drops those bytes.
    if (unknownFields != other.unknownFields) return false
    if (client_ip != other.client_ip) return false
    if (server_ip != other.server_ip) return false
    if (offered_ips != other.offered_ips) return false
    if (assigned_ip != other.assigned_ip) return false
    if (options != other.options) return false
    if (discover != other.discover) return false
    if (request != other.request) return false
    if (ack != other.ack) return false
    if (nak != other.nak) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the base-class field super.hashCode, where 0 means not yet computed. A
    // message whose combined hash happens to be 0 is therefore recomputed on every call, though it
    // still returns the same value.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field, with null counting
      // as 0. Field order therefore matters: swapping the values of client_ip and server_ip
      // generally changes the result.
      result = result * 37 + (client_ip?.hashCode() ?: 0)
      result = result * 37 + (server_ip?.hashCode() ?: 0)
      result = result * 37 + offered_ips.hashCode()
      result = result * 37 + (assigned_ip?.hashCode() ?: 0)
      result = result * 37 + (options?.hashCode() ?: 0)
      result = result * 37 + (discover?.hashCode() ?: 0)
      result = result * 37 + (request?.hashCode() ?: 0)
      result = result * 37 + (ack?.hashCode() ?: 0)
      result = result * 37 + (nak?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set, so an instance with nothing set prints as DhcpExchange{}.
   * An empty offered_ips is skipped just like a null field.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (client_ip != null) result += """client_ip=$client_ip"""
    if (server_ip != null) result += """server_ip=$server_ip"""
    if (offered_ips.isNotEmpty()) result += """offered_ips=$offered_ips"""
    if (assigned_ip != null) result += """assigned_ip=$assigned_ip"""
    if (options != null) result += """options=$options"""
    if (discover != null) result += """discover=$discover"""
    if (request != null) result += """request=$request"""
    if (ack != null) result += """ack=$ack"""
    if (nak != null) result += """nak=$nak"""
    return result.joinToString(prefix = "DhcpExchange{", separator = ", ", postfix = "}")
  }

  /**
   * Fields not named keep their current values. The result is built through the constructor again,
   * so offered_ips is stored via immutableCopyOf exactly as in direct construction.
   */
  fun copy(
    client_ip: ByteString? = this.client_ip,
    server_ip: ByteString? = this.server_ip,
    offered_ips: List<ByteString> = this.offered_ips,
    assigned_ip: ByteString? = this.assigned_ip,
    options: DhcpExchange.DhcpOptions? = this.options,
    discover: Boolean? = this.discover,
    request: Boolean? = this.request,
    ack: Boolean? = this.ack,
    nak: Boolean? = this.nak,
    unknownFields: ByteString = this.unknownFields
  ): DhcpExchange = DhcpExchange(client_ip, server_ip, offered_ips, assigned_ip, options, discover,
      request, ack, nak, unknownFields)

  /**
   * Nested message carried in tag 5 of the outer message. It follows the same pattern, with its
   * own adapter, builder and cached hash, but it has no repeated or nested fields.
   */
  class DhcpOptions(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    val subnet_mask: ByteString? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val lease_time: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    val class_id: ByteString? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    val client_id: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<DhcpExchange.DhcpOptions, DhcpExchange.DhcpOptions.Builder>(ADAPTER, unknownFields)
      {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.subnet_mask = subnet_mask
      builder.lease_time = lease_time
      builder.class_id = class_id
      builder.client_id = client_id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DhcpOptions) return false
      if (unknownFields != other.unknownFields) return false
      if (subnet_mask != other.subnet_mask) return false
      if (lease_time != other.lease_time) return false
      if (class_id != other.class_id) return false
      if (client_id != other.client_id) return false
      return true
    }

    // Uses the same cached multiply-by-37 scheme as the outer hashCode, applied to the four option
    // fields.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (subnet_mask?.hashCode() ?: 0)
        result = result * 37 + (lease_time?.hashCode() ?: 0)
        result = result * 37 + (class_id?.hashCode() ?: 0)
        result = result * 37 + (client_id?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (subnet_mask != null) result += """subnet_mask=$subnet_mask"""
      if (lease_time != null) result += """lease_time=$lease_time"""
      if (class_id != null) result += """class_id=$class_id"""
      if (client_id != null) result += """client_id=$client_id"""
      return result.joinToString(prefix = "DhcpOptions{", separator = ", ", postfix = "}")
    }

    fun copy(
      subnet_mask: ByteString? = this.subnet_mask,
      lease_time: Int? = this.lease_time,
      class_id: ByteString? = this.class_id,
      client_id: ByteString? = this.client_id,
      unknownFields: ByteString = this.unknownFields
    ): DhcpOptions = DhcpOptions(subnet_mask, lease_time, class_id, client_id, unknownFields)

    companion object {
      // Single stateless adapter, used by the outer adapter for tag 5. LENGTH_DELIMITED means
      // that, when nested, the message is written as a key, a length varint and then the body.
      @JvmField
      val ADAPTER: ProtoAdapter<DhcpOptions> = object : ProtoAdapter<DhcpOptions>(
        FieldEncoding.LENGTH_DELIMITED, 
        DhcpOptions::class, 
        "type.googleapis.com/DhcpExchange.DhcpOptions", 
        PROTO_2, 
        null
      ) {
        // Must agree byte for byte with encode, because a parent writes this length before the
        // body. Example: with only lease_time = 3600 set, the result is one key byte plus a
        // two-byte varint for 3600, so 3 bytes.
        override fun encodedSize(value: DhcpOptions): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.subnet_mask)
          // UINT32 treats the Int as an unsigned 32-bit value, so a negative Int such as -1 takes
          // five varint bytes and still decodes back to -1.
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.lease_time)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.class_id)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.client_id)
          return size
        }

        override fun encode(writer: ProtoWriter, value: DhcpOptions) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.subnet_mask)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.lease_time)
          ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.class_id)
          ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.client_id)
          // Unknown bytes are written after the known tags. A decoded message therefore keeps its
          // unrecognised fields when re-encoded, but they move behind the known ones.
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): DhcpOptions {
          var subnet_mask: ByteString? = null
          var lease_time: Int? = null
          var class_id: ByteString? = null
          var client_id: ByteString? = null
          // forEachTag reads until the end of this message's bytes and returns whatever
          // readUnknownField collected, which becomes unknownFields. If a tag appears twice, the
          // later value overwrites the earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> subnet_mask = ProtoAdapter.BYTES.decode(reader)
              2 -> lease_time = ProtoAdapter.UINT32.decode(reader)
              3 -> class_id = ProtoAdapter.BYTES.decode(reader)
              4 -> client_id = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DhcpOptions(
            subnet_mask = subnet_mask,
            lease_time = lease_time,
            class_id = class_id,
            client_id = client_id,
            unknownFields = unknownFields
          )
        }

        // No field in this message is marked redacted, so redaction keeps all four values and
        // drops only the unknown bytes.
        override fun redact(value: DhcpOptions): DhcpOptions = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }

    // Fields are public through @JvmField, and each setter method returns this so calls can be
    // chained.
    class Builder : Message.Builder<DhcpOptions, Builder>() {
      @JvmField
      var subnet_mask: ByteString? = null

      @JvmField
      var lease_time: Int? = null

      @JvmField
      var class_id: ByteString? = null

      @JvmField
      var client_id: ByteString? = null

      fun subnet_mask(subnet_mask: ByteString?): Builder {
        this.subnet_mask = subnet_mask
        return this
      }

      fun lease_time(lease_time: Int?): Builder {
        this.lease_time = lease_time
        return this
      }

      fun class_id(class_id: ByteString?): Builder {
        this.class_id = class_id
        return this
      }

      fun client_id(client_id: ByteString?): Builder {
        this.client_id = client_id
        return this
      }

      /**
       * Reads the field values at call time, so the builder can be reused and each later call
       * returns a new instance.
       */
      override fun build(): DhcpOptions = DhcpOptions(subnet_mask, lease_time, class_id, client_id,
          buildUnknownFields())
    }
  }

  /**
   * Outer builder. offered_ips holds whatever list it is given, and only build() routes that list
   * through the constructor's immutableCopyOf.
   */
  class Builder : Message.Builder<DhcpExchange, Builder>() {
    @JvmField
    var client_ip: ByteString? = null

    @JvmField
    var server_ip: ByteString? = null

    @JvmField
    var offered_ips: List<ByteString> = emptyList()

    @JvmField
    var assigned_ip: ByteString? = null

    @JvmField
    var options: DhcpExchange.DhcpOptions? = null

    @JvmField
    var discover: Boolean? = null

    @JvmField
    var request: Boolean? = null

    @JvmField
    var ack: Boolean? = null

    @JvmField
    var nak: Boolean? = null

    fun client_ip(client_ip: ByteString?): Builder {
      this.client_ip = client_ip
      return this
    }

    fun server_ip(server_ip: ByteString?): Builder {
      this.server_ip = server_ip
      return this
    }

    /**
     * Unlike the other setters, this one checks its list with checkElementsNotNull before storing
     * it.
     */
    fun offered_ips(offered_ips: List<ByteString>): Builder {
      checkElementsNotNull(offered_ips)
      this.offered_ips = offered_ips
      return this
    }

    fun assigned_ip(assigned_ip: ByteString?): Builder {
      this.assigned_ip = assigned_ip
      return this
    }

    fun options(options: DhcpExchange.DhcpOptions?): Builder {
      this.options = options
      return this
    }

    fun discover(discover: Boolean?): Builder {
      this.discover = discover
      return this
    }

    fun request(request: Boolean?): Builder {
      this.request = request
      return this
    }

    fun ack(ack: Boolean?): Builder {
      this.ack = ack
      return this
    }

    fun nak(nak: Boolean?): Builder {
      this.nak = nak
      return this
    }

    /**
     * Unknown bytes added to this builder with addUnknownFields, for example by newBuilder(), are
     * passed on through buildUnknownFields().
     */
    override fun build(): DhcpExchange = DhcpExchange(client_ip, server_ip, offered_ips,
        assigned_ip, options, discover, request, ack, nak, buildUnknownFields())
  }

  companion object {
    /**
     * Entry point for encoding and decoding whole exchanges. Every operation calls
     * DhcpOptions.ADAPTER for tag 5, so changes to the nested layout also take effect here.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DhcpExchange> = object : ProtoAdapter<DhcpExchange>(
      FieldEncoding.LENGTH_DELIMITED, 
      DhcpExchange::class, 
      "type.googleapis.com/DhcpExchange", 
      PROTO_2, 
      null
    ) {
      // Adds the key, length and value bytes of each set field, plus the raw unknown bytes.
      // Example: a 4-byte client_ip and discover = true give 1+1+4 = 6 bytes for tag 1 and 1+1 = 2
      // bytes for tag 6, 8 in total.
      override fun encodedSize(value: DhcpExchange): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.client_ip)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.server_ip)
        // asRepeated counts each list element as its own tag-3 entry, so an empty list adds
        // nothing and two 4-byte values add 12 bytes.
        size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(3, value.offered_ips)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.assigned_ip)
        // The nested size includes its own key and length prefix on top of the value from
        // DhcpOptions.ADAPTER.encodedSize.
        size += DhcpOptions.ADAPTER.encodedSizeWithTag(5, value.options)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.discover)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.request)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ack)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.nak)
        return size
      }

      // Writes tags 1 to 9 in ascending order and skips null fields and an empty offered_ips.
      // encodedSize counts nothing for those same cases, so the two totals agree.
      override fun encode(writer: ProtoWriter, value: DhcpExchange) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.client_ip)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.server_ip)
        ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 3, value.offered_ips)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.assigned_ip)
        DhcpOptions.ADAPTER.encodeWithTag(writer, 5, value.options)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.discover)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.request)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ack)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.nak)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DhcpExchange {
        var client_ip: ByteString? = null
        var server_ip: ByteString? = null
        val offered_ips = mutableListOf<ByteString>()
        var assigned_ip: ByteString? = null
        var options: DhcpExchange.DhcpOptions? = null
        var discover: Boolean? = null
        var request: Boolean? = null
        var ack: Boolean? = null
        var nak: Boolean? = null
        // Each tag-3 entry is appended, so list order follows wire order. A singular tag seen
        // twice keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> client_ip = ProtoAdapter.BYTES.decode(reader)
            2 -> server_ip = ProtoAdapter.BYTES.decode(reader)
            3 -> offered_ips.add(ProtoAdapter.BYTES.decode(reader))
            4 -> assigned_ip = ProtoAdapter.BYTES.decode(reader)
            // A second tag 5 replaces the earlier options object rather than combining the fields
            // of both.
            5 -> options = DhcpOptions.ADAPTER.decode(reader)
            6 -> discover = ProtoAdapter.BOOL.decode(reader)
            7 -> request = ProtoAdapter.BOOL.decode(reader)
            8 -> ack = ProtoAdapter.BOOL.decode(reader)
            9 -> nak = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // offered_ips here is the local mutable list. The constructor stores it through
        // immutableCopyOf, so later changes to the local list are not meant to reach the message.
        return DhcpExchange(
          client_ip = client_ip,
          server_ip = server_ip,
          offered_ips = offered_ips,
          assigned_ip = assigned_ip,
          options = options,
          discover = discover,
          request = request,
          ack = ack,
          nak = nak,
          unknownFields = unknownFields
        )
      }

      // Clears the outer unknown bytes and redacts the nested options the same way. Addresses and
      // flags are kept, because none of them is marked redacted.
      override fun redact(value: DhcpExchange): DhcpExchange = value.copy(
        options = value.options?.let(DhcpOptions.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
