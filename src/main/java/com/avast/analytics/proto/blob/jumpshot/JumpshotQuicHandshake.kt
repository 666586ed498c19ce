package com.avast.analytics.proto.blob.jumpshot

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

/**
 * Proto2 message in which every field is optional and null when absent. Tags 1 to 15 each fit in a
 * one-byte key. The tag numbers, not the names, identify fields on the wire, so they must not
 * change. The ${'$'} in adapter strings yields a literal dollar sign, the separator in the binary
 * name of a nested class.
 */
class JumpshotQuicHandshake(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val process: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val dst_ip_Addr: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}ClientHello#ADAPTER"
  )
  public val client_hello: ClientHello? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Rejection#ADAPTER"
  )
  public val rejection: Rejection? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}VersionNegotiation#ADAPTER"
  )
  public val version_negotiation: VersionNegotiation? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}ConnectionClose#ADAPTER"
  )
  public val connection_close: ConnectionClose? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val public_reset: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Client#ADAPTER"
  )
  public val client: Client? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Server#ADAPTER"
  )
  public val server: Server? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Error#ADAPTER"
  )
  public val error: Error? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Filter#ADAPTER"
  )
  public val filter: Filter? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Statistics#ADAPTER"
  )
  public val statistics: Statistics? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Migration#ADAPTER"
  )
  public val migration: Migration? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}UdpSharing#ADAPTER"
  )
  public val udp_sharing: UdpSharing? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Cache#ADAPTER"
  )
  public val cache: Cache? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<JumpshotQuicHandshake, JumpshotQuicHandshake.Builder>(ADAPTER, unknownFields) {
  // The builder gets the same field values and unknown fields, so calling build() on an untouched
  // builder yields an equal message.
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
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JumpshotQuicHandshake) return false
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal. hashCode folds them in first to match.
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
    var result = super.hashCode
    // super.hashCode caches the result, and 0 means "not yet computed". A message whose fields
    // really hash to 0 is therefore recomputed on every call. The cache holds only because every
    // field is a val.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in as result * 37 + hash, with null counting as 0. For example, a
      // running value of 1 and a field hash of 2 give 39. Int overflow simply wraps.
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
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings pass through sanitize, and null fields are left out entirely. A message with only
    // public_reset set prints as JumpshotQuicHandshake{public_reset=true}.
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
    return result.joinToString(prefix = "JumpshotQuicHandshake{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this message's value, unknown fields included. Pass
  // ByteString.EMPTY to drop them.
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

  public companion object {
    // @JvmField exposes ADAPTER to Java callers as a plain static field. The type URL is the name
    // this message carries when packed into google.protobuf.Any.
    @JvmField
    public val ADAPTER: ProtoAdapter<JumpshotQuicHandshake> = object : ProtoAdapter<JumpshotQuicHandshake>(
      FieldEncoding.LENGTH_DELIMITED,
      JumpshotQuicHandshake::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake",
      Syntax.PROTO_2,
      null
    ) {
      public override fun encodedSize(value: JumpshotQuicHandshake): Int {
        // This must stay in step with encode: every field written there is counted here, unknown
        // bytes included. A null field adds nothing to the size and writes nothing.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.process)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.dst_ip_Addr)
        size += ClientHello.ADAPTER.encodedSizeWithTag(3, value.client_hello)
        size += Rejection.ADAPTER.encodedSizeWithTag(4, value.rejection)
        size += VersionNegotiation.ADAPTER.encodedSizeWithTag(5, value.version_negotiation)
        size += ConnectionClose.ADAPTER.encodedSizeWithTag(6, value.connection_close)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.public_reset)
        size += Client.ADAPTER.encodedSizeWithTag(8, value.client)
        size += Server.ADAPTER.encodedSizeWithTag(9, value.server)
        size += Error.ADAPTER.encodedSizeWithTag(10, value.error)
        size += Filter.ADAPTER.encodedSizeWithTag(11, value.filter)
        size += Statistics.ADAPTER.encodedSizeWithTag(12, value.statistics)
        size += Migration.ADAPTER.encodedSizeWithTag(13, value.migration)
        size += UdpSharing.ADAPTER.encodedSizeWithTag(14, value.udp_sharing)
        size += Cache.ADAPTER.encodedSizeWithTag(15, value.cache)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: JumpshotQuicHandshake) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.process)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dst_ip_Addr)
        ClientHello.ADAPTER.encodeWithTag(writer, 3, value.client_hello)
        Rejection.ADAPTER.encodeWithTag(writer, 4, value.rejection)
        VersionNegotiation.ADAPTER.encodeWithTag(writer, 5, value.version_negotiation)
        ConnectionClose.ADAPTER.encodeWithTag(writer, 6, value.connection_close)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.public_reset)
        Client.ADAPTER.encodeWithTag(writer, 8, value.client)
        Server.ADAPTER.encodeWithTag(writer, 9, value.server)
        Error.ADAPTER.encodeWithTag(writer, 10, value.error)
        Filter.ADAPTER.encodeWithTag(writer, 11, value.filter)
        Statistics.ADAPTER.encodeWithTag(writer, 12, value.statistics)
        Migration.ADAPTER.encodeWithTag(writer, 13, value.migration)
        UdpSharing.ADAPTER.encodeWithTag(writer, 14, value.udp_sharing)
        Cache.ADAPTER.encodeWithTag(writer, 15, value.cache)
        // Unknown fields are appended after the known ones. A re-encoded message keeps their bytes
        // but may order them differently from the input.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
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
        // forEachTag returns the bytes of every tag the when does not claim, so fields from a
        // newer schema survive a decode and re-encode. If a tag repeats, the later value replaces
        // the earlier one, and nested messages are not merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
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
        // Fields never seen on the wire stay null, which is how an absent field is told apart from
        // one set to its default value.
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

      // Scalar fields are kept; nested messages are redacted and unknown fields dropped.
      public override fun redact(value: JumpshotQuicHandshake): JumpshotQuicHandshake = value.copy(
        client_hello = value.client_hello?.let(ClientHello.ADAPTER::redact),
        rejection = value.rejection?.let(Rejection.ADAPTER::redact),
        version_negotiation = value.version_negotiation?.let(VersionNegotiation.ADAPTER::redact),
        connection_close = value.connection_close?.let(ConnectionClose.ADAPTER::redact),
        client = value.client?.let(Client.ADAPTER::redact),
        server = value.server?.let(Server.ADAPTER::redact),
        error = value.error?.let(Error.ADAPTER::redact),
        filter = value.filter?.let(Filter.ADAPTER::redact),
        statistics = value.statistics?.let(Statistics.ADAPTER::redact),
        migration = value.migration?.let(Migration.ADAPTER::redact),
        udp_sharing = value.udp_sharing?.let(UdpSharing.ADAPTER::redact),
        cache = value.cache?.let(Cache.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Changing this value breaks Java deserialization of instances that were serialized with the
    // old one.
    private const val serialVersionUID: Long = 0L
  }
}
