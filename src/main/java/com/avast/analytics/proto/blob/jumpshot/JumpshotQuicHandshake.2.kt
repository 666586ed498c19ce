package com.avast.analytics.proto.blob.jumpshot

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Proto2 message. Every field is optional and null means absent. Bytes for tags this class does
 * not know are kept in unknownFields and written back on encode, so a decode/encode round trip
 * keeps them.
 */
class JumpshotQuicHandshake(
  @JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val process: String? = null,
  dst_ip_Addr: String? = null,
  client_hello: ClientHello? = null,
  rejection: Rejection? = null,
  version_negotiation: VersionNegotiation? = null,
  connection_close: ConnectionClose? = null,
  public_reset: Boolean? = null,
  client: Client? = null,
  server: Server? = null,
  error: Error? = null,
  filter: Filter? = null,
  statistics: Statistics? = null,
  migration: Migration? = null,
  udp_sharing: UdpSharing? = null,
  cache: Cache? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<JumpshotQuicHandshake, JumpshotQuicHandshake.Builder>(ADAPTER, unknownFields) {
  /**
   * From tag 2 on, each field is a body property set from the constructor parameter of the same
   * name. They encode the same way as process.
   */
  @JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val dst_ip_Addr: String? = dst_ip_Addr

  @JvmField
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}ClientHello#ADAPTER"
  )
  public val client_hello: ClientHello? = client_hello

  @JvmField
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Rejection#ADAPTER"
  )
  public val rejection: Rejection? = rejection

  @JvmField
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}VersionNegotiation#ADAPTER"
  )
  public val version_negotiation: VersionNegotiation? = version_negotiation

  @JvmField
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}ConnectionClose#ADAPTER"
  )
  public val connection_close: ConnectionClose? = connection_close

  @JvmField
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val public_reset: Boolean? = public_reset

  @JvmField
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Client#ADAPTER"
  )
  public val client: Client? = client

  @JvmField
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Server#ADAPTER"
  )
  public val server: Server? = server

  @JvmField
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Error#ADAPTER"
  )
  public val error: Error? = error

  @JvmField
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Filter#ADAPTER"
  )
  public val filter: Filter? = filter

  @JvmField
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Statistics#ADAPTER"
  )
  public val statistics: Statistics? = statistics

  @JvmField
  @field:WireField(
    tag = 13,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Migration#ADAPTER"
  )
  public val migration: Migration? = migration

  @JvmField
  @field:WireField(
    tag = 14,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}UdpSharing#ADAPTER"
  )
  public val udp_sharing: UdpSharing? = udp_sharing

  @JvmField
  @field:WireField(
    tag = 15,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Cache#ADAPTER"
  )
  public val cache: Cache? = cache

  /**
   * Copies every field, including unknown fields, so build() on an untouched builder returns a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.process = process
    builder.dst_ip_Addr = dst_ip_Addr
    builder.client_hello = client_hello
    builder.rejection = rejection
    builder.version_negotiation = version_negotiation
    builder.connection_close = connection_close
    builder.public_reset = public_reset
    builder.client = client
    builder.server = server
    builder.error = error
    builder.filter = filter
    builder.statistics = statistics
    builder.migration = migration
    builder.udp_sharing = udp_sharing
    builder.cache = cache
    // Unknown fields are carried into the builder, so build() keeps them unless the builder clears
    // them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JumpshotQuicHandshake) return false
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (process != other.process) return false
    if (dst_ip_Addr != other.dst_ip_Addr) return false
    if (client_hello != other.client_hello) return false
    if (rejection != other.rejection) return false
    if (version_negotiation != other.version_negotiation) return false
    if (connection_close != other.connection_close) return false
    if (public_reset != other.public_reset) return false
    if (client != other.client) return false
    if (server != other.server) return false
    if (error != other.error) return false
    if (filter != other.filter) return false
    if (statistics != other.statistics) return false
    if (migration != other.migration) return false
    if (udp_sharing != other.udp_sharing) return false
    if (cache != other.cache) return false
    return true
  }

  public override fun hashCode(): Int {
    // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed. If the
    // real hash is 0 it is simply recomputed on every call. Caching is valid because every field
    // is a read-only val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is result * 37 + field hash, with 0 for a null field. If unknownFields hashes to
      // 1 and process to 2, the result is 1 * 37 + 2 = 39; a null dst_ip_Addr then gives 39 * 37 =
      // 1443.
      result = result * 37 + (process?.hashCode() ?: 0)
      result = result * 37 + (dst_ip_Addr?.hashCode() ?: 0)
      result = result * 37 + (client_hello?.hashCode() ?: 0)
      result = result * 37 + (rejection?.hashCode() ?: 0)
      result = result * 37 + (version_negotiation?.hashCode() ?: 0)
      result = result * 37 + (connection_close?.hashCode() ?: 0)
      result = result * 37 + (public_reset?.hashCode() ?: 0)
      result = result * 37 + (client?.hashCode() ?: 0)
      result = result * 37 + (server?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      result = result * 37 + (filter?.hashCode() ?: 0)
      result = result * 37 + (statistics?.hashCode() ?: 0)
      result = result * 37 + (migration?.hashCode() ?: 0)
      result = result * 37 + (udp_sharing?.hashCode() ?: 0)
      result = result * 37 + (cache?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings go through sanitize before printing; nested messages print through their own
    // toString.
    if (process != null) result += """process=${sanitize(process)}"""
    if (dst_ip_Addr != null) result += """dst_ip_Addr=${sanitize(dst_ip_Addr)}"""
    if (client_hello != null) result += """client_hello=$client_hello"""
    if (rejection != null) result += """rejection=$rejection"""
    if (version_negotiation != null) result += """version_negotiation=$version_negotiation"""
    if (connection_close != null) result += """connection_close=$connection_close"""
    if (public_reset != null) result += """public_reset=$public_reset"""
    if (client != null) result += """client=$client"""
    if (server != null) result += """server=$server"""
    if (error != null) result += """error=$error"""
    if (filter != null) result += """filter=$filter"""
    if (statistics != null) result += """statistics=$statistics"""
    if (migration != null) result += """migration=$migration"""
    if (udp_sharing != null) result += """udp_sharing=$udp_sharing"""
    if (cache != null) result += """cache=$cache"""
    // Null fields are left out, so a message with no fields set prints as JumpshotQuicHandshake{}.
    return result.joinToString(prefix = "JumpshotQuicHandshake{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value. Passing null explicitly clears that field, and
   * unknownFields are kept unless replaced.
   */
  public fun copy(
    process: String? = this.process,
    dst_ip_Addr: String? = this.dst_ip_Addr,
    client_hello: ClientHello? = this.client_hello,
    rejection: Rejection? = this.rejection,
    version_negotiation: VersionNegotiation? = this.version_negotiation,
    connection_close: ConnectionClose? = this.connection_close,
    public_reset: Boolean? = this.public_reset,
    client: Client? = this.client,
    server: Server? = this.server,
    error: Error? = this.error,
    filter: Filter? = this.filter,
    statistics: Statistics? = this.statistics,
    migration: Migration? = this.migration,
    udp_sharing: UdpSharing? = this.udp_sharing,
    cache: Cache? = this.cache,
    unknownFields: ByteString = this.unknownFields
  ): JumpshotQuicHandshake = JumpshotQuicHandshake(process, dst_ip_Addr, client_hello, rejection,
      version_negotiation, connection_close, public_reset, client, server, error, filter, statistics,
      migration, udp_sharing, cache, unknownFields)

  /**
   * Builder fields are plain mutable vars with no checks. Any combination, including all null,
   * builds a valid message.
   */
  public class Builder : Message.Builder<JumpshotQuicHandshake, Builder>() {
    @JvmField
    public var process: String? = null

    @JvmField
    public var dst_ip_Addr: String? = null

    @JvmField
    public var client_hello: ClientHello? = null

    @JvmField
    public var rejection: Rejection? = null

    @JvmField
    public var version_negotiation: VersionNegotiation? = null

    @JvmField
    public var connection_close: ConnectionClose? = null

    @JvmField
    public var public_reset: Boolean? = null

    @JvmField
    public var client: Client? = null

    @JvmField
    public var server: Server? = null

    @JvmField
    public var error: Error? = null

    @JvmField
    public var filter: Filter? = null

    @JvmField
    public var statistics: Statistics? = null

    @JvmField
    public var migration: Migration? = null

    @JvmField
    public var udp_sharing: UdpSharing? = null

    @JvmField
    public var cache: Cache? = null

    public fun process(process: String?): Builder = apply {
      this.process = process
    }

    public fun dst_ip_Addr(dst_ip_Addr: String?): Builder = apply {
      this.dst_ip_Addr = dst_ip_Addr
    }

    public fun client_hello(client_hello: ClientHello?): Builder = apply {
      this.client_hello = client_hello
    }

    public fun rejection(rejection: Rejection?): Builder = apply {
      this.rejection = rejection
    }

    public fun version_negotiation(version_negotiation: VersionNegotiation?): Builder = apply {
      this.version_negotiation = version_negotiation
    }

    public fun connection_close(connection_close: ConnectionClose?): Builder = apply {
      this.connection_close = connection_close
    }

    public fun public_reset(public_reset: Boolean?): Builder = apply {
      this.public_reset = public_reset
    }

    public fun client(client: Client?): Builder = apply {
      this.client = client
    }

    public fun server(server: Server?): Builder = apply {
      this.server = server
    }

    public fun error(error: Error?): Builder = apply {
      this.error = error
    }

    public fun filter(filter: Filter?): Builder = apply {
      this.filter = filter
    }

    public fun statistics(statistics: Statistics?): Builder = apply {
      this.statistics = statistics
    }

    public fun migration(migration: Migration?): Builder = apply {
      this.migration = migration
    }

    public fun udp_sharing(udp_sharing: UdpSharing?): Builder = apply {
      this.udp_sharing = udp_sharing
    }

    public fun cache(cache: Cache?): Builder = apply {
      this.cache = cache
    }

    // buildUnknownFields returns whatever was added through addUnknownFields, for example by
    // newBuilder.
    public override fun build(): JumpshotQuicHandshake = JumpshotQuicHandshake(
      process,
      dst_ip_Addr,
      client_hello,
      rejection,
      version_negotiation,
      connection_close,
      public_reset,
      client,
      server,
      error,
      filter,
      statistics,
      migration,
      udp_sharing,
      cache,
      buildUnknownFields()
    )
  }

  /**
   * Only the numbers 1 and 2 have constants; fromValue returns null for any other number.
   */
  public enum class Direction(
    override val `value`: Int
  ) : WireEnum {
    SEND(1),
    RECEIVE(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Direction> = object : EnumAdapter<Direction>(
        Direction::class,
        Syntax.PROTO_2,
        null
      ) {
        // Delegates to the companion lookup so the adapter and direct callers map numbers the same
        // way.
        protected override  fun fromValue(`value`: Int): Direction? = Direction.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Direction? = when (value) {
        1 -> SEND
        2 -> RECEIVE
        else -> null
      }
    }
  }

  /**
   * tag is a uint32 held in a Kotlin Int. Values of 2^31 and above read back as negative, for
   * example 4294967295 becomes -1.
   */
  public class tag_value(
    @JvmField
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public val tag: Int? = null,
    @JvmField
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public val `value`: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<tag_value, tag_value.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both fields and the unknown bytes, so an unchanged builder builds an equal tag_value.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.tag = tag
      builder.value = value
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown fields count here too, as in the outer message.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is tag_value) return false
      if (unknownFields != other.unknownFields) return false
      if (tag != other.tag) return false
      if (value != other.value) return false
      return true
    }

    /**
     * Same lazy caching as the outer hashCode. A computed hash of 0 is never cached.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (tag?.hashCode() ?: 0)
        result = result * 37 + (value?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * value is printed through ByteString.toString rather than sanitize. A null field is omitted.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (tag != null) result += """tag=$tag"""
      if (value != null) result += """value=$value"""
      return result.joinToString(prefix = "tag_value{", separator = ", ", postfix = "}")
    }

    public fun copy(
      tag: Int? = this.tag,
      `value`: ByteString? = this.value,
      unknownFields: ByteString = this.unknownFields
    ): tag_value = tag_value(tag, value, unknownFields)

    public class Builder : Message.Builder<tag_value, Builder>() {
      @JvmField
      public var tag: Int? = null

      @JvmField
      public var `value`: ByteString? = null

      public fun tag(tag: Int?): Builder = apply {
        this.tag = tag
      }

      public fun value(`value`: ByteString?): Builder = apply {
        this.`value` = `value`
      }

      // Unknown bytes added through the builder survive into the built message.
      public override fun build(): tag_value = tag_value(
        tag,
        value,
        buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<tag_value> = object : ProtoAdapter<tag_value>(
        FieldEncoding.LENGTH_DELIMITED,
        tag_value::class,
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.tag_value",
        Syntax.PROTO_2,
        null
      ) {
        // Must agree byte for byte with encode below. A null field adds 0 here and is also skipped
        // there.
        public override fun encodedSize(`value`: tag_value): Int {
          var size = `value`.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, `value`.tag)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(2, `value`.value)
          return size
        }

        @Throws(IOException::class)
        public override fun encode(writer: ProtoWriter, `value`: tag_value) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, `value`.tag)
          ProtoAdapter.BYTES.encodeWithTag(writer, 2, `value`.value)
          // Unknown bytes follow the two known tags, as in the outer encode.
          writer.writeBytes(`value`.unknownFields)
        }

        @Throws(IOException::class)
        public override fun decode(reader: ProtoReader): tag_value {
          var tag: Int? = null
          var `value`: ByteString? = null
          // A repeated tag 1 or 2 overwrites the earlier value. Other tags are read unparsed and
          // kept as unknownFields.
          val unknownFields = reader.forEachTag { tag_ ->
            when (tag_) {
              1 -> tag = ProtoAdapter.UINT32.decode(reader)
              2 -> value = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag_)
            }
          }
          // Either field can be null if its tag was absent from the input.
          return tag_value(
            tag = tag,
            value = value,
            unknownFields = unknownFields
          )
        }

        // Neither field is marked for redaction, so only the unknown fields are dropped.
        public override fun redact(`value`: tag_value): tag_value = `value`.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Message is Serializable; this fixes the stream identifier for this class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * The type URL is the fully qualified message name under type.googleapis.com, the form used
     * when packing into google.protobuf.Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<JumpshotQuicHandshake> = object :
        ProtoAdapter<JumpshotQuicHandshake>(
      FieldEncoding.LENGTH_DELIMITED, 
      JumpshotQuicHandshake::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake", 
      Syntax.PROTO_2, 
      null
    ) {
      // The total includes the retained unknown bytes, so it matches what encode writes, including
      // those bytes at the end.
      public override fun encodedSize(`value`: JumpshotQuicHandshake): Int {
        var size = `value`.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.process)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, `value`.dst_ip_Addr)
        size += ClientHello.ADAPTER.encodedSizeWithTag(3, `value`.client_hello)
        size += Rejection.ADAPTER.encodedSizeWithTag(4, `value`.rejection)
        size += VersionNegotiation.ADAPTER.encodedSizeWithTag(5, `value`.version_negotiation)
        size += ConnectionClose.ADAPTER.encodedSizeWithTag(6, `value`.connection_close)
        // A non-null false is still encoded, because presence is tracked by null. So false and
        // null stay distinct after a round trip.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, `value`.public_reset)
        size += Client.ADAPTER.encodedSizeWithTag(8, `value`.client)
        size += Server.ADAPTER.encodedSizeWithTag(9, `value`.server)
        size += Error.ADAPTER.encodedSizeWithTag(10, `value`.error)
        size += Filter.ADAPTER.encodedSizeWithTag(11, `value`.filter)
        size += Statistics.ADAPTER.encodedSizeWithTag(12, `value`.statistics)
        size += Migration.ADAPTER.encodedSizeWithTag(13, `value`.migration)
        size += UdpSharing.ADAPTER.encodedSizeWithTag(14, `value`.udp_sharing)
        size += Cache.ADAPTER.encodedSizeWithTag(15, `value`.cache)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: JumpshotQuicHandshake) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.process)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.dst_ip_Addr)
        ClientHello.ADAPTER.encodeWithTag(writer, 3, `value`.client_hello)
        Rejection.ADAPTER.encodeWithTag(writer, 4, `value`.rejection)
        VersionNegotiation.ADAPTER.encodeWithTag(writer, 5, `value`.version_negotiation)
        ConnectionClose.ADAPTER.encodeWithTag(writer, 6, `value`.connection_close)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, `value`.public_reset)
        Client.ADAPTER.encodeWithTag(writer, 8, `value`.client)
        Server.ADAPTER.encodeWithTag(writer, 9, `value`.server)
        Error.ADAPTER.encodeWithTag(writer, 10, `value`.error)
        Filter.ADAPTER.encodeWithTag(writer, 11, `value`.filter)
        Statistics.ADAPTER.encodeWithTag(writer, 12, `value`.statistics)
        Migration.ADAPTER.encodeWithTag(writer, 13, `value`.migration)
        UdpSharing.ADAPTER.encodeWithTag(writer, 14, `value`.udp_sharing)
        Cache.ADAPTER.encodeWithTag(writer, 15, `value`.cache)
        // Unknown fields are always written after all known tags, whatever their position in the
        // bytes that were decoded.
        writer.writeBytes(`value`.unknownFields)
      }

      public override fun decode(reader: ProtoReader): JumpshotQuicHandshake {
        var process: String? = null
        var dst_ip_Addr: String? = null
        var client_hello: ClientHello? = null
        var rejection: Rejection? = null
        var version_negotiation: VersionNegotiation? = null
        var connection_close: ConnectionClose? = null
        var public_reset: Boolean? = null
        var client: Client? = null
        var server: Server? = null
        var error: Error? = null
        var filter: Filter? = null
        var statistics: Statistics? = null
        var migration: Migration? = null
        var udp_sharing: UdpSharing? = null
        var cache: Cache? = null
        // Any field whose tag never appears stays null. If the same tag appears more than once,
        // the later value replaces the earlier one. Tags not listed here are kept as raw bytes and
        // returned as unknownFields.
        val unknownFields = reader.forEachTag { tag -> 
          when (tag) {
            // process and dst_ip_Addr are decoded as UTF-8 strings.
            1 -> process = ProtoAdapter.STRING.decode(reader)
            2 -> dst_ip_Addr = ProtoAdapter.STRING.decode(reader)
            3 -> client_hello = ClientHello.ADAPTER.decode(reader)
            4 -> rejection = Rejection.ADAPTER.decode(reader)
            5 -> version_negotiation = VersionNegotiation.ADAPTER.decode(reader)
            6 -> connection_close = ConnectionClose.ADAPTER.decode(reader)
            7 -> public_reset = ProtoAdapter.BOOL.decode(reader)
            8 -> client = Client.ADAPTER.decode(reader)
            9 -> server = Server.ADAPTER.decode(reader)
            10 -> error = Error.ADAPTER.decode(reader)
            11 -> filter = Filter.ADAPTER.decode(reader)
            12 -> statistics = Statistics.ADAPTER.decode(reader)
            13 -> migration = Migration.ADAPTER.decode(reader)
            14 -> udp_sharing = UdpSharing.ADAPTER.decode(reader)
            15 -> cache = Cache.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // unknownFields carries every tag from 16 up and any other unlisted tag, so nothing from
        // the input is dropped.
        return JumpshotQuicHandshake(
          process = process,
          dst_ip_Addr = dst_ip_Addr,
          client_hello = client_hello,
          rejection = rejection,
          version_negotiation = version_negotiation,
          connection_close = connection_close,
          public_reset = public_reset,
          client = client,
          server = server,
          error = error,
          filter = filter,
          statistics = statistics,
          migration = migration,
          udp_sharing = udp_sharing,
          cache = cache,
          unknownFields = unknownFields
        )
      }

      // Recurses into every nested message and drops this message's unknown fields. process,
      // dst_ip_Addr and public_reset are copied over unchanged.
      public override fun redact(`value`: JumpshotQuicHandshake): JumpshotQuicHandshake =
          `value`.copy(
        client_hello = `value`.client_hello?.let(ClientHello.ADAPTER::redact),
        rejection = `value`.rejection?.let(Rejection.ADAPTER::redact),
        version_negotiation = `value`.version_negotiation?.let(VersionNegotiation.ADAPTER::redact),
        connection_close = `value`.connection_close?.let(ConnectionClose.ADAPTER::redact),
        client = `value`.client?.let(Client.ADAPTER::redact),
        server = `value`.server?.let(Server.ADAPTER::redact),
        error = `value`.error?.let(Error.ADAPTER::redact),
        filter = `value`.filter?.let(Filter.ADAPTER::redact),
        statistics = `value`.statistics?.let(Statistics.ADAPTER::redact),
        migration = `value`.migration?.let(Migration.ADAPTER::redact),
        udp_sharing = `value`.udp_sharing?.let(UdpSharing.ADAPTER::redact),
        cache = `value`.cache?.let(Cache.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
