/*
 * Defines immutable proto2 records on the Wire runtime for a single handshake observation,
 * together with the adapters that turn them into protocol-buffer bytes and back. The top-level
 * message holds a few scalars and a set of optional nested messages, and some nested types reuse
 * other nested types. Each type has the same cycle. The constructor or a Builder fills nullable
 * fields, where null means the field is absent on the wire. The companion ADAPTER sizes and writes
 * fields in ascending tag order and then appends any preserved unknown bytes. Decoding walks the
 * tags with forEachTag: a single field keeps its last value, a repeated field appends each
 * element, and an unrecognized tag is stored for re-encoding. Outer adapters hand each nested
 * field to that type's ADAPTER. The only state a message keeps after construction is its lazily
 * cached hash, and redact returns copies with unknown bytes removed at every level.
 */
package com.avast.analytics.proto.blob.jumpshot

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.collections.emptyList
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * The top-level message has two strings (tags 1 and 2), one boolean (tag 7) and twelve nested
 * messages (tags 3 to 6 and 8 to 15). Every field is nullable, and null stands for a field that is
 * absent from the encoded bytes. The constructor passes the companion ADAPTER and the leftover
 * unknown bytes to Message, which uses them when the instance is encoded and compared. Instances
 * never change after construction. To get a changed message, call copy, or newBuilder followed by
 * build; both keep unknownFields unless they are told otherwise.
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
  // Seeds a fresh Builder with every current field and appends the stored unknown bytes, so
  // newBuilder().build() yields a message equal to this one. The new message shares the nested
  // message objects instead of cloning them, which works because those objects are immutable as
  // well.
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

  // Compares the unknown bytes first and then each field in tag order, stopping at the first
  // difference; nested messages compare through their own equals. Two messages whose known fields
  // match but whose unrecognized tags differ are unequal. For example, a message decoded from
  // bytes that carry an extra tag 99 does not equal an otherwise identical one built by hand.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JumpshotQuicHandshake) return false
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

  // Computes the hash lazily and caches it. Each step multiplies the running value by 37 and adds
  // the next field's hash, with null adding 0, so the field order is part of the result. The value
  // 0 means "not yet computed", so a message whose hash really is 0 recomputes it on every call;
  // this only costs time and never changes the value.
  public override fun hashCode(): Int {
    // super.hashCode is the same cache field that the nested types read as plain hashCode; it
    // starts at 0 for every new instance.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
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
      // Caching is sound because no field can change after construction. Two threads may both
      // compute the hash at the same time, but they store the same number.
      super.hashCode = result
    }
    // Returns the freshly computed or cached value; both paths give the same number for equal
    // messages, which keeps this consistent with equals.
    return result
  }

  // Lists only the non-null fields as name=value, joins them with ", " and wraps them in braces
  // after the class name. Nested messages print through their own toString. For example, a message
  // with only public_reset = true ends in {public_reset=true}. Unknown bytes never appear in the
  // output.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes free text so that characters in the value cannot be mistaken for the
    // separators and braces of this output.
    if (process != null) result += """process=${sanitize(process)}"""
    if (dst_ip_Addr != null) result += """dst_ip_Addr=${sanitize(dst_ip_Addr)}"""
    // A nested message is printed inline, so a deeply filled message produces one long line with
    // nested braces.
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
    // An empty message prints as the class name followed by {}, because joinToString over an empty
    // list adds only the prefix and postfix.
    return result.joinToString(prefix = "JumpshotQuicHandshake{", separator = ", ", postfix = "}")
  }

  // Returns a new message in which each named argument replaces the current value and every other
  // field, unknownFields included, comes from this instance. Passing null clears a field, so
  // copy(error = null) leaves tag 10 out of the next encoding.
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
    // The shared codec for the top-level message. The constructor refers to it, and so does every
    // caller that encodes or decodes this message. It is declared LENGTH_DELIMITED because, when
    // it appears as a field of another message, it is written as a length prefix followed by its
    // body. @JvmField exposes it to Java as a plain static field.
    @JvmField
    public val ADAPTER: ProtoAdapter<JumpshotQuicHandshake> = object : ProtoAdapter<JumpshotQuicHandshake>(
      FieldEncoding.LENGTH_DELIMITED,
      JumpshotQuicHandshake::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake",
      Syntax.PROTO_2,
      null
    ) {
      // Returns the exact number of bytes that encode will produce. Each present field costs its
      // key plus its payload, a null field costs 0, and the preserved unknown bytes count as they
      // are. When this message is written as a nested field through a ProtoWriter, its length
      // prefix comes from this number, so a field added to encode must also be added here with the
      // same tag and adapter.
      public override fun encodedSize(value: JumpshotQuicHandshake): Int {
        // Starts from the unknown bytes because encode appends them verbatim at the end.
        var size = value.unknownFields.size
        // A string costs one key byte (for tags 1 to 15), a varint length and its UTF-8 bytes. For
        // example, process = "abc" adds 1 + 1 + 3 = 5.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.process)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.dst_ip_Addr)
        // A nested message costs its key, a length varint and its own encodedSize, which that
        // type's adapter computes recursively.
        size += ClientHello.ADAPTER.encodedSizeWithTag(3, value.client_hello)
        size += Rejection.ADAPTER.encodedSizeWithTag(4, value.rejection)
        size += VersionNegotiation.ADAPTER.encodedSizeWithTag(5, value.version_negotiation)
        size += ConnectionClose.ADAPTER.encodedSizeWithTag(6, value.connection_close)
        // A present boolean costs 2 bytes even when it is false; only null costs nothing, so false
        // and absent stay distinct after a round trip.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.public_reset)
        size += Client.ADAPTER.encodedSizeWithTag(8, value.client)
        size += Server.ADAPTER.encodedSizeWithTag(9, value.server)
        size += Error.ADAPTER.encodedSizeWithTag(10, value.error)
        size += Filter.ADAPTER.encodedSizeWithTag(11, value.filter)
        size += Statistics.ADAPTER.encodedSizeWithTag(12, value.statistics)
        size += Migration.ADAPTER.encodedSizeWithTag(13, value.migration)
        size += UdpSharing.ADAPTER.encodedSizeWithTag(14, value.udp_sharing)
        size += Cache.ADAPTER.encodedSizeWithTag(15, value.cache)
        // The sum covers fifteen fields plus the unknown bytes. A message with every field null
        // and no unknown bytes sizes to 0.
        return size
      }

      // Writes the known fields in ascending tag order, skips nulls, and then appends the
      // preserved unknown bytes unchanged.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: JumpshotQuicHandshake) {
        // encodeWithTag writes nothing for a null value, so the payload contains only the fields
        // that are present.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.process)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dst_ip_Addr)
        // For a nested field the key is written first, then the length from the nested adapter's
        // encodedSize, then the nested body.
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
        // The unknown bytes go last. A field re-emitted from them, such as an unrecognized tag 20,
        // is therefore written after tag 15 rather than at its original position. Decoding does
        // not depend on field order, but the re-encoded bytes can differ from the input.
        writer.writeBytes(value.unknownFields)
      }

      // Reads one message from the reader's current position to the end of that message. The
      // locals start as null, and any field missing from the input stays null in the result.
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
        // forEachTag calls the lambda once for each field key and returns the bytes of every field
        // handed to readUnknownField. If a tag appears more than once, the later assignment wins.
        // For a nested tag, the later sub-message replaces the earlier one completely instead of
        // being merged with it. Any tag outside 1 to 15 is kept byte for byte, so re-encoding
        // preserves it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> process = ProtoAdapter.STRING.decode(reader)
            2 -> dst_ip_Addr = ProtoAdapter.STRING.decode(reader)
            // Delegates to the nested adapter, which reads the length-delimited sub-message up to
            // the limit set by its own length prefix.
            3 -> client_hello = ClientHello.ADAPTER.decode(reader)
            4 -> rejection = Rejection.ADAPTER.decode(reader)
            5 -> version_negotiation = VersionNegotiation.ADAPTER.decode(reader)
            6 -> connection_close = ConnectionClose.ADAPTER.decode(reader)
            // A boolean is read as a varint. A decoded false is stored as false, not null, so it
            // is encoded again.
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
        // Builds the message through the constructor, so decoded messages and hand-built messages
        // follow the same rules.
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

    // A fixed serialization version identifier for the Serializable contract that Message carries.
    private const val serialVersionUID: Long = 0L
  }

  // A mutable, Java-friendly builder for the top-level message. Each public field starts as null
  // and can be set directly or through the chaining setter of the same name. build reads the
  // current values at the moment it is called, so one Builder can produce several messages, and
  // later edits do not reach messages that were already built.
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

    /**
     * Each setter assigns its argument and returns this Builder for chaining. Null is accepted and
     * means the field is left out.
     */
    public fun process(process: String?): Builder = apply {
      this.process = process
    }

    public fun dst_ip_Addr(dst_ip_Addr: String?): Builder = apply {
      this.dst_ip_Addr = dst_ip_Addr
    }

    /**
     * The nested message is stored by reference; build passes the same instance to the new
     * message.
     */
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

    /**
     * buildUnknownFields returns the unknown bytes collected through addUnknownFields, such as
     * those copied in by newBuilder, so a rebuild keeps them.
     */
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

  // The direction value that ConnectionClose carries, stored on the wire as the varint in value:
  // SEND is 1 and RECEIVE is 2. No constant exists for 0 or for any other number.
  public enum class Direction(
    override val `value`: Int
  ) : WireEnum {
    /**
     * The argument is the number written on the wire. Changing it would change how existing
     * encoded data decodes.
     */
    SEND(1),
    RECEIVE(2),
    ;

    /**
     * Holds the adapter and the number-to-constant lookup, so both are reachable without an
     * instance.
     */
    public companion object {
      /**
       * EnumAdapter encodes a constant as its value. On decode it maps the number through
       * fromValue, and a null result makes it throw EnumConstantNotFoundException, which
       * ConnectionClose's decoder catches.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Direction> = object : EnumAdapter<Direction>(
        Direction::class,
        Syntax.PROTO_2,
        null
      ) {
        // Bridges the adapter's abstract lookup to the public fromValue below, so both follow the
        // same mapping.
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

  // Pairs an unsigned 32-bit number (tag 1) with raw bytes (tag 2). ClientHello and Rejection hold
  // lists of these. Both members are optional. The member called tag is ordinary data and is
  // separate from the protobuf field numbers the adapter uses.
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
     * Copies both members and the unknown bytes into a new Builder; the ByteString is shared,
     * which is fine because okio ByteString cannot be changed.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.tag = tag
      builder.value = value
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The unknown bytes take part in equality, so an entry decoded with an extra field differs
     * from a hand-built one.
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
     * A worked example of the cached hash: with unknown-bytes hash u, tag = 5 and value = null,
     * the result is (u*37 + 5)*37 + 0 = u*1369 + 185.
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
     * Prints the ByteString through its own toString rather than as raw bytes, and skips members
     * that are null.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (tag != null) result += """tag=$tag"""
      if (value != null) result += """value=$value"""
      return result.joinToString(prefix = "tag_value{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new entry with any named member replaced. The unknown bytes carry over unless
     * unknownFields is passed.
     */
    public fun copy(
      tag: Int? = this.tag,
      `value`: ByteString? = this.value,
      unknownFields: ByteString = this.unknownFields
    ): tag_value = tag_value(tag, value, unknownFields)

    /**
     * A mutable builder for tag_value whose setters chain, so fields can be set in any order
     * before build.
     */
    public class Builder : Message.Builder<tag_value, Builder>() {
      @JvmField
      public var tag: Int? = null

      @JvmField
      public var `value`: ByteString? = null

      public fun tag(tag: Int?): Builder = apply {
        this.tag = tag
      }

      // The backticks are needed because value clashes with a Kotlin soft keyword in this
      // position; the setter still stores plain bytes.
      public fun value(`value`: ByteString?): Builder = apply {
        this.`value` = `value`
      }

      // Passes the current members and the accumulated unknown bytes positionally, in constructor
      // order.
      public override fun build(): tag_value = tag_value(
        tag,
        value,
        buildUnknownFields()
      )
    }

    public companion object {
      /**
       * The codec for tag_value. The lists in ClientHello and Rejection use it through asRepeated,
       * and their redact calls use it for each element.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<tag_value> = object : ProtoAdapter<tag_value>(
        FieldEncoding.LENGTH_DELIMITED,
        tag_value::class,
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.tag_value",
        Syntax.PROTO_2,
        null
      ) {
        // For example, tag = 300 costs 1 key byte plus a 2-byte varint, 3 in total, and a 4-byte
        // value costs 1 + 1 + 4 = 6, so the whole entry takes 9 bytes plus any unknown bytes.
        public override fun encodedSize(`value`: tag_value): Int {
          var size = `value`.unknownFields.size
          // A negative Int stands for a uint32 above 2^31 - 1 and is sized as a 5-byte varint. For
          // example, the wire value 3000000000 is held as -1294967296.
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, `value`.tag)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(2, `value`.value)
          return size
        }

        @Throws(IOException::class)
        public override fun encode(writer: ProtoWriter, `value`: tag_value) {
          // Tag 1 is written before tag 2 so that the output follows the order used in
          // encodedSize.
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, `value`.tag)
          ProtoAdapter.BYTES.encodeWithTag(writer, 2, `value`.value)
          // Unknown bytes are appended last, after both known members.
          writer.writeBytes(`value`.unknownFields)
        }

        @Throws(IOException::class)
        public override fun decode(reader: ProtoReader): tag_value {
          var tag: Int? = null
          var `value`: ByteString? = null
          // The lambda parameter is named tag_ so that it does not shadow the local tag that
          // receives the decoded field.
          val unknownFields = reader.forEachTag { tag_ ->
            when (tag_) {
              // A repeated key overwrites the earlier value, so the last tag 1 in the input wins.
              1 -> tag = ProtoAdapter.UINT32.decode(reader)
              2 -> value = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag_)
            }
          }
          // Named arguments keep this call correct even if the constructor parameters are
          // reordered.
          return tag_value(
            tag = tag,
            value = value,
            unknownFields = unknownFields
          )
        }

        // Keeps both members, including the byte payload, and drops only the unknown bytes.
        public override fun redact(`value`: tag_value): tag_value = `value`.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The serialization version identifier, fixed at 0 as in the other types here.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // A message with an unsigned version (tag 1), two strings (tags 2 and 3) and a repeated list of
  // tag_value entries (tag 4). The list keeps input order, and an empty list means no tag 4
  // entries are encoded.
  public class ClientHello(
    @field:WireField(1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    public val version: Int? = null,
    @field:WireField(2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    public val sni: String? = null,
    @field:WireField(3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    public val client_user_agent_id: String? = null,
    tag_values: List<tag_value> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ClientHello, ClientHello.Builder>(ADAPTER, unknownFields) {
    /**
     * Declared in the class body instead of as a constructor property so the incoming list can be
     * replaced by an immutable copy. Later changes to the caller's list therefore do not reach the
     * message. The field name is passed so that any error raised by the copy can name the field.
     */
    @field:WireField(4, adapter =
        "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}tag_value#ADAPTER",
        label = WireField.Label.REPEATED)
    @JvmField
    public val tag_values: List<tag_value> = immutableCopyOf("tag_values", tag_values)

    /**
     * Copies each field and the unknown bytes into a new Builder so that build can recreate an
     * equal ClientHello.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.version = version
      builder.sni = sni
      builder.client_user_agent_id = client_user_agent_id
      // The immutable list is handed to the Builder as it is; the Builder's setter replaces the
      // whole list instead of editing it.
      builder.tag_values = tag_values
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknown bytes, then the scalar fields, then the list, stopping at the first
     * difference.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ClientHello) return false
      if (unknownFields != other.unknownFields) return false
      if (version != other.version) return false
      if (sni != other.sni) return false
      if (client_user_agent_id != other.client_user_agent_id) return false
      // List equality compares elements in order, so [a, b] and [b, a] are not equal.
      if (tag_values != other.tag_values) return false
      return true
    }

    /**
     * Caches the hash in the inherited field; a computed value of 0 is recomputed on each call.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (version?.hashCode() ?: 0)
        result = result * 37 + (sni?.hashCode() ?: 0)
        result = result * 37 + (client_user_agent_id?.hashCode() ?: 0)
        // The list contributes its List hash rather than 0. Under the List contract an empty list
        // hashes to 1.
        result = result * 37 + tag_values.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Builds name=value parts only for fields that are set, then joins them inside braces after
     * the type name.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (version != null) result += """version=$version"""
      // The two string fields pass through sanitize; the numeric version does not need it.
      if (sni != null) result += """sni=${sanitize(sni)}"""
      if (client_user_agent_id != null) result +=
          """client_user_agent_id=${sanitize(client_user_agent_id)}"""
      // Empty lists are left out, which mirrors the null checks for the single fields.
      if (tag_values.isNotEmpty()) result += """tag_values=$tag_values"""
      return result.joinToString(prefix = "ClientHello{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new ClientHello with any named field replaced. A new list passed here goes through
     * immutableCopyOf again.
     */
    public fun copy(
      version: Int? = this.version,
      sni: String? = this.sni,
      client_user_agent_id: String? = this.client_user_agent_id,
      tag_values: List<tag_value> = this.tag_values,
      unknownFields: ByteString = this.unknownFields,
    ): ClientHello = ClientHello(version, sni, client_user_agent_id, tag_values, unknownFields)

    /**
     * A mutable builder for ClientHello. Its setters use block bodies but chain in the same way as
     * the apply-style setters elsewhere.
     */
    public class Builder : Message.Builder<ClientHello, Builder>() {
      @JvmField
      public var version: Int? = null

      @JvmField
      public var sni: String? = null

      @JvmField
      public var client_user_agent_id: String? = null

      // Defaults to an empty list rather than null, so build never receives a missing list.
      @JvmField
      public var tag_values: List<tag_value> = emptyList()

      public fun version(version: Int?): Builder {
        this.version = version
        return this
      }

      public fun sni(sni: String?): Builder {
        this.sni = sni
        return this
      }

      public fun client_user_agent_id(client_user_agent_id: String?): Builder {
        this.client_user_agent_id = client_user_agent_id
        return this
      }

      // Replaces the whole list at once; appending requires building a new list that includes the
      // old entries.
      public fun tag_values(tag_values: List<tag_value>): Builder {
        // checkElementsNotNull rejects a list that contains null at the setter. This matters for
        // Java callers, whose lists can hold nulls.
        checkElementsNotNull(tag_values)
        this.tag_values = tag_values
        return this
      }

      // Uses named arguments and passes the accumulated unknown bytes, so a rebuilt message keeps
      // unrecognized fields.
      public override fun build(): ClientHello = ClientHello(
          version = version,
          sni = sni,
          client_user_agent_id = client_user_agent_id,
          tag_values = tag_values,
          unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * The codec for ClientHello, used by the top-level adapter for tag 3.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ClientHello> = object : ProtoAdapter<ClientHello>(
        FieldEncoding.LENGTH_DELIMITED, 
        ClientHello::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.ClientHello",
        PROTO_2, 
        null
      ) {
        // Each present field adds its keyed size. The repeated field costs one key, a length and a
        // body for each element, so three entries of 6 body bytes each add 3 × (1 + 1 + 6) = 24.
        // UINT32 and STRING resolve to ProtoAdapter's companion constants because this object
        // extends ProtoAdapter.
        public override fun encodedSize(value: ClientHello): Int = value.unknownFields.size +
            UINT32.encodedSizeWithTag(1, value.version) +
            STRING.encodedSizeWithTag(2, value.sni) +
            STRING.encodedSizeWithTag(3, value.client_user_agent_id) +
            tag_value.ADAPTER.asRepeated().encodedSizeWithTag(4, value.tag_values)

        // Writes the fields in tag order and then the unknown bytes, matching the terms of
        // encodedSize one for one.
        public override fun encode(writer: ProtoWriter, value: ClientHello): Unit {
          UINT32.encodeWithTag(writer, 1, value.version)
          STRING.encodeWithTag(writer, 2, value.sni)
          STRING.encodeWithTag(writer, 3, value.client_user_agent_id)
          // asRepeated writes each element under tag 4 separately, in list order; an empty list
          // writes nothing.
          tag_value.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tag_values)
          writer.writeBytes(value.unknownFields)
        }

        // Reads fields until the end of this nested message. A scalar that is never seen stays
        // null.
        public override fun decode(reader: ProtoReader): ClientHello {
          var version: Int? = null
          var sni: String? = null
          var client_user_agent_id: String? = null
          // A fresh mutable list collects tag 4 entries in arrival order; the constructor then
          // stores an immutable copy of it.
          val tag_values = mutableListOf<tag_value>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> version = UINT32.decode(reader)
              2 -> sni = STRING.decode(reader)
              3 -> client_user_agent_id = STRING.decode(reader)
              // Each occurrence of tag 4 appends one entry, so repeated keys add up instead of
              // overwriting one another.
              4 -> tag_values.add(tag_value.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments map each decoded local to its constructor parameter.
          return ClientHello(
            version = version,
            sni = sni,
            client_user_agent_id = client_user_agent_id,
            tag_values = tag_values,
            unknownFields = unknownFields
          )
        }

        // Keeps the scalar fields, redacts each tag_value (which only drops that entry's unknown
        // bytes) and clears this message's own unknown bytes.
        public override fun redact(value: ClientHello): ClientHello = value.copy(
          tag_values = value.tag_values.redactElements(tag_value.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The fixed serialization version identifier for this nested message type.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // A message with an unsigned reason (tag 1) and a repeated tag_value list (tag 2). Its list
  // handling, equality, hashing and redaction follow the same pattern as ClientHello, with fewer
  // fields.
  public class Rejection(
    @field:WireField(1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    public val reason: Int? = null,
    tag_values: List<tag_value> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Rejection, Rejection.Builder>(ADAPTER, unknownFields) {
    /**
     * A body property so the constructor argument can be wrapped by immutableCopyOf; the field
     * name is passed for error messages.
     */
    @field:WireField(2, adapter =
        "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}tag_value#ADAPTER",
        label = WireField.Label.REPEATED)
    @JvmField
    public val tag_values: List<tag_value> = immutableCopyOf("tag_values", tag_values)

    /**
     * Copies the reason, the list reference and the unknown bytes into a fresh Builder.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.reason = reason
      builder.tag_values = tag_values
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The reasons must be equal, and the lists must hold equal entries in the same order.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Rejection) return false
      if (unknownFields != other.unknownFields) return false
      if (reason != other.reason) return false
      if (tag_values != other.tag_values) return false
      return true
    }

    /**
     * Combines the unknown-bytes hash, the reason hash (0 when absent) and the list hash, in that
     * order, then caches the result.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (reason?.hashCode() ?: 0)
        result = result * 37 + tag_values.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The reason is printed as a bare number, and the list is printed only when it is not empty.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (reason != null) result += """reason=$reason"""
      if (tag_values.isNotEmpty()) result += """tag_values=$tag_values"""
      return result.joinToString(prefix = "Rejection{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new Rejection from the named overrides and the current values, keeping unknown
     * bytes by default.
     */
    public fun copy(
      reason: Int? = this.reason,
      tag_values: List<tag_value> = this.tag_values,
      unknownFields: ByteString = this.unknownFields,
    ): Rejection = Rejection(reason, tag_values, unknownFields)

    /**
     * A mutable builder whose list defaults to empty and whose reason defaults to null.
     */
    public class Builder : Message.Builder<Rejection, Builder>() {
      @JvmField
      public var reason: Int? = null

      @JvmField
      public var tag_values: List<tag_value> = emptyList()

      public fun reason(reason: Int?): Builder {
        this.reason = reason
        return this
      }

      // Replaces the whole list after checking that no element is null.
      public fun tag_values(tag_values: List<tag_value>): Builder {
        checkElementsNotNull(tag_values)
        this.tag_values = tag_values
        return this
      }

      // Produces a Rejection whose unknown bytes come from the builder's collected buffer.
      public override fun build(): Rejection = Rejection(
          reason = reason,
          tag_values = tag_values,
          unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * The codec for Rejection, used by the top-level adapter for tag 4.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Rejection> = object : ProtoAdapter<Rejection>(
        FieldEncoding.LENGTH_DELIMITED, 
        Rejection::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Rejection",
        PROTO_2, 
        null
      ) {
        // For example, reason = 1 with no entries gives 1 + 1 = 2 bytes plus the unknown bytes; an
        // empty list adds 0.
        public override fun encodedSize(value: Rejection): Int = value.unknownFields.size +
            UINT32.encodedSizeWithTag(1, value.reason) +
            tag_value.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tag_values)

        // Writes the reason, then each list entry under tag 2, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, value: Rejection): Unit {
          UINT32.encodeWithTag(writer, 1, value.reason)
          tag_value.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tag_values)
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): Rejection {
          var reason: Int? = null
          // Entries are collected in wire order into a mutable list that the constructor copies.
          val tag_values = mutableListOf<tag_value>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> reason = UINT32.decode(reader)
              // Each tag 2 appends one entry; an entry's own unknown fields stay inside that
              // entry.
              2 -> tag_values.add(tag_value.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments tie each decoded local to its constructor parameter.
          return Rejection(
            reason = reason,
            tag_values = tag_values,
            unknownFields = unknownFields
          )
        }

        // Entries are redacted one by one, and this message's unknown bytes are dropped; the
        // reason is kept.
        public override fun redact(value: Rejection): Rejection = value.copy(
          tag_values = value.tag_values.redactElements(tag_value.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The fixed serialization version identifier for Rejection.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // A message with a repeated unsigned list (tag 1) and one optional unsigned value (tag 2). Both
  // are taken as plain constructor parameters and turned into body properties, so the list can be
  // copied into an immutable one.
  public class VersionNegotiation(
    versions: List<Int> = emptyList(),
    client_version: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<VersionNegotiation, VersionNegotiation.Builder>(ADAPTER, unknownFields) {
    /**
     * The REPEATED label marks this as a list field; the adapter below writes each element with
     * its own key.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
    )
    /**
     * Stores an immutable copy, so a mutable list passed in by a caller can be changed later
     * without affecting this message.
     */
    @JvmField
    public val versions: List<Int> = immutableCopyOf("versions", versions)

    /**
     * A single optional value. When the same key is repeated in the input, decode keeps the last
     * one.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    public val client_version: Int? = client_version

    /**
     * Copies the list reference, the single value and the unknown bytes into a new Builder.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.versions = versions
      builder.client_version = client_version
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Both the list order and the single value must match, as well as the unknown bytes.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is VersionNegotiation) return false
      if (unknownFields != other.unknownFields) return false
      if (versions != other.versions) return false
      if (client_version != other.client_version) return false
      return true
    }

    /**
     * Cached like the other types. The list always contributes its List hash, while the nullable
     * value contributes 0 when it is absent.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // An empty versions list contributes 1, the List contract's hash for an empty list.
        result = result * 37 + versions.hashCode()
        result = result * 37 + (client_version?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Omits an empty list and a null value, so an empty VersionNegotiation prints as the type name
     * followed by {}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (versions.isNotEmpty()) result += """versions=$versions"""
      if (client_version != null) result += """client_version=$client_version"""
      return result.joinToString(prefix = "VersionNegotiation{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance with any named part replaced; the unknown bytes carry over by
     * default.
     */
    public fun copy(
      versions: List<Int> = this.versions,
      client_version: Int? = this.client_version,
      unknownFields: ByteString = this.unknownFields
    ): VersionNegotiation = VersionNegotiation(versions, client_version, unknownFields)

    /**
     * A mutable builder for VersionNegotiation. The list starts empty and the value starts null.
     */
    public class Builder : Message.Builder<VersionNegotiation, Builder>() {
      @JvmField
      public var versions: List<Int> = emptyList()

      @JvmField
      public var client_version: Int? = null

      // Replaces the list wholesale after the null-element check.
      public fun versions(versions: List<Int>): Builder {
        // Throws for a list with a null element, which Java callers can otherwise pass in.
        checkElementsNotNull(versions)
        this.versions = versions
        return this
      }

      // Null clears the value, so tag 2 is left out of the encoding.
      public fun client_version(client_version: Int?): Builder {
        this.client_version = client_version
        return this
      }

      // Creates the message with named arguments and the unknown bytes collected by the builder.
      public override fun build(): VersionNegotiation = VersionNegotiation(
          versions = versions,
          client_version = client_version,
          unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * The codec for VersionNegotiation, shared by the top-level tag 5 and by the tag 5 fields of
       * Client and Server.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<VersionNegotiation> = object :
          ProtoAdapter<VersionNegotiation>(
          FieldEncoding.LENGTH_DELIMITED, 
          VersionNegotiation::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.VersionNegotiation", 
          Syntax.PROTO_2, 
          null
      ) {
        // Sums the list elements, the single value and the unknown bytes, matching encode.
        public override fun encodedSize(`value`: VersionNegotiation): Int {
          var size = value.unknownFields.size
          // Repeated varints are written one keyed element at a time, so [1, 300] costs (1 + 1) +
          // (1 + 2) = 5 bytes.
          size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.versions)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_version)
          return size
        }

        @Throws(IOException::class)
        public override fun encode(writer: ProtoWriter, `value`: VersionNegotiation): Unit {
          // Each list element is written under tag 1 in list order, before tag 2.
          ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.versions)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_version)
          writer.writeBytes(value.unknownFields)
        }

        // Reads tags until the end of the nested message, appending list elements and overwriting
        // the single value.
        @Throws(IOException::class)
        public override fun decode(reader: ProtoReader): VersionNegotiation {
          // A mutable collector that the constructor later copies into an immutable list.
          val versions = mutableListOf<Int>()
          var client_version: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Appends in wire order and keeps duplicates, so [1, 1] decodes as two elements.
              1 -> versions.add(ProtoAdapter.UINT32.decode(reader))
              // A later tag 2 replaces an earlier one.
              2 -> client_version = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments map the decoded locals onto the constructor.
          return VersionNegotiation(
            versions = versions,
            client_version = client_version,
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes; the version numbers and the value are kept.
        public override fun redact(`value`: VersionNegotiation): VersionNegotiation = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The fixed serialization version identifier for VersionNegotiation.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // A message with an unsigned 32-bit code (tag 1), a text reason (tag 2), a Direction (tag 3), an
  // unsigned type (tag 4) and an unsigned 64-bit code (tag 5). It is nested under tag 6 of the
  // top-level message and under tag 4 of both Client and Server, and every one of these uses this
  // adapter.
  public class ConnectionClose(
    error_code: Int? = null,
    reason: String? = null,
    direction: Direction? = null,
    type: Int? = null,
    error_code_64: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ConnectionClose, ConnectionClose.Builder>(ADAPTER, unknownFields) {
    /**
     * Uint32 on the wire, held as Int. Values above 2^31 - 1 read back as negative numbers.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    public val error_code: Int? = error_code

    /**
     * Free text, printed through sanitize in toString.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val reason: String? = reason

    /**
     * The enum adapter is named by its binary class path, with $ separating the nested class.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Direction#ADAPTER"
    )
    @JvmField
    public val direction: Direction? = direction

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    public val type: Int? = type

    /**
     * Uint64 on the wire, held as Long.
     */
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    /**
     * Wire values above 2^63 - 1 appear negative. A Long of -1 is the wire value 2^64 - 1 and
     * encodes as a 10-byte varint.
     */
    @JvmField
    public val error_code_64: Long? = error_code_64

    /**
     * Copies all five fields and the unknown bytes into a new Builder.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.error_code = error_code
      builder.reason = reason
      builder.direction = direction
      builder.type = type
      builder.error_code_64 = error_code_64
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The enum field compares by identity, which for enum constants is the same as value equality.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ConnectionClose) return false
      if (unknownFields != other.unknownFields) return false
      if (error_code != other.error_code) return false
      if (reason != other.reason) return false
      if (direction != other.direction) return false
      if (type != other.type) return false
      if (error_code_64 != other.error_code_64) return false
      return true
    }

    /**
     * Combines the unknown-bytes hash with each field's hash, adding 0 for nulls, and caches the
     * result.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (error_code?.hashCode() ?: 0)
        result = result * 37 + (reason?.hashCode() ?: 0)
        // Enum constants use identity hashes, so this hash can differ between JVM runs, although
        // it stays stable within one run.
        result = result * 37 + (direction?.hashCode() ?: 0)
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (error_code_64?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints only the fields that are set. The reason text passes through sanitize.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (error_code != null) result += """error_code=$error_code"""
      if (reason != null) result += """reason=${sanitize(reason)}"""
      // Prints the constant name, for example direction=SEND, not the wire number.
      if (direction != null) result += """direction=$direction"""
      if (type != null) result += """type=$type"""
      if (error_code_64 != null) result += """error_code_64=$error_code_64"""
      return result.joinToString(prefix = "ConnectionClose{", separator = ", ", postfix = "}")
    }

    /**
     * Passes the arguments positionally. error_code and type are both Int?, so swapping them here
     * would still compile.
     */
    public fun copy(
      error_code: Int? = this.error_code,
      reason: String? = this.reason,
      direction: Direction? = this.direction,
      type: Int? = this.type,
      error_code_64: Long? = this.error_code_64,
      unknownFields: ByteString = this.unknownFields
    ): ConnectionClose = ConnectionClose(error_code, reason, direction, type, error_code_64,
        unknownFields)

    /**
     * A mutable builder for ConnectionClose with all fields starting null.
     */
    public class Builder : Message.Builder<ConnectionClose, Builder>() {
      @JvmField
      public var error_code: Int? = null

      @JvmField
      public var reason: String? = null

      @JvmField
      public var direction: Direction? = null

      @JvmField
      public var type: Int? = null

      @JvmField
      public var error_code_64: Long? = null

      public fun error_code(error_code: Int?): Builder {
        this.error_code = error_code
        return this
      }

      public fun reason(reason: String?): Builder {
        this.reason = reason
        return this
      }

      // Accepts a constant or null; there is no way to set a number without a constant through
      // this builder.
      public fun direction(direction: Direction?): Builder {
        this.direction = direction
        return this
      }

      public fun type(type: Int?): Builder {
        this.type = type
        return this
      }

      public fun error_code_64(error_code_64: Long?): Builder {
        this.error_code_64 = error_code_64
        return this
      }

      // Named arguments ensure that each builder field reaches the parameter of the same name.
      public override fun build(): ConnectionClose = ConnectionClose(
          error_code = error_code,
          reason = reason,
          direction = direction,
          type = type,
          error_code_64 = error_code_64,
          unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * The codec for ConnectionClose. Decoding through it never fails on an unrecognized
       * direction number.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ConnectionClose> = object : ProtoAdapter<ConnectionClose>(
          FieldEncoding.LENGTH_DELIMITED, 
          ConnectionClose::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.ConnectionClose", 
          Syntax.PROTO_2, 
          null
      ) {
        // Sizes the fields in tag order, then adds the unknown bytes, which may include a
        // preserved direction number.
        public override fun encodedSize(`value`: ConnectionClose): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.error_code)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason)
          // A Direction costs its key plus the varint of its value, so SEND adds 1 + 1 = 2 bytes.
          size += JumpshotQuicHandshake.Direction.ADAPTER.encodedSizeWithTag(3, value.direction)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type)
          // A Long of -1 here costs 1 + 10 = 11 bytes.
          size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.error_code_64)
          return size
        }

        // Writes the fields in tag order and appends the unknown bytes last.
        @Throws(IOException::class)
        public override fun encode(writer: ProtoWriter, `value`: ConnectionClose): Unit {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.error_code)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
          // Writes the number stored in the constant's value field.
          JumpshotQuicHandshake.Direction.ADAPTER.encodeWithTag(writer, 3, value.direction)
          ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type)
          ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.error_code_64)
          writer.writeBytes(value.unknownFields)
        }

        // Decodes one ConnectionClose and keeps the last value seen for each tag.
        @Throws(IOException::class)
        public override fun decode(reader: ProtoReader): ConnectionClose {
          var error_code: Int? = null
          var reason: String? = null
          var direction: Direction? = null
          var type: Int? = null
          var error_code_64: Long? = null
          // Unknown tags are stored through readUnknownField, and an unrecognized direction
          // through addUnknownField; both end up in the returned bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> error_code = ProtoAdapter.UINT32.decode(reader)
              2 -> reason = ProtoAdapter.STRING.decode(reader)
              // Tag 3 needs its own handling because EnumAdapter throws for a number with no
              // constant. Catching the exception lets the rest of the message decode instead of
              // failing. For example, a tag 3 carrying 7 leaves direction null and keeps 7 under
              // tag 3 in the unknown bytes, so re-encoding writes it again after tag 5.
              3 -> try {
                // If tag 3 arrives first as 1 and then as 7, direction keeps SEND from the first
                // occurrence while 7 goes into the unknown bytes. The reverse order also ends with
                // SEND.
                direction = JumpshotQuicHandshake.Direction.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Unknown enum values are kept as unknown varint fields
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // A later tag 4 overwrites an earlier one, as with the other scalars.
              4 -> type = ProtoAdapter.UINT32.decode(reader)
              // Read as a 64-bit varint into a Long.
              5 -> error_code_64 = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments keep this call aligned with the constructor's parameters.
          return ConnectionClose(
            error_code = error_code,
            reason = reason,
            direction = direction,
            type = type,
            error_code_64 = error_code_64,
            unknownFields = unknownFields
          )
        }

        // Keeps every field and drops the unknown bytes, including a preserved unrecognized
        // direction number.
        public override fun redact(`value`: ConnectionClose): ConnectionClose = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The fixed serialization version identifier for ConnectionClose.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // Eight unsigned 64-bit counters (tags 1 to 8) held as nullable Longs. Null means the counter
  // was not sent, which differs from an explicit 0: a 0 still costs 2 bytes on the wire and
  // survives a round trip.
  public class Statistics(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val received_packets: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val received_data: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val received_undecrypted_packets: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val received_undecrypted_data: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val sent_packets: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val sent_data: Long? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val sent_undecrypted_packets: Long? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val sent_undecrypted_data: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Statistics, Statistics.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all eight counters and the unknown bytes into a new Builder.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.received_packets = received_packets
      builder.received_data = received_data
      builder.received_undecrypted_packets = received_undecrypted_packets
      builder.received_undecrypted_data = received_undecrypted_data
      builder.sent_packets = sent_packets
      builder.sent_data = sent_data
      builder.sent_undecrypted_packets = sent_undecrypted_packets
      builder.sent_undecrypted_data = sent_undecrypted_data
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * A counter of 0 is not equal to a missing counter, because null and 0L compare as different.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Statistics) return false
      if (unknownFields != other.unknownFields) return false
      if (received_packets != other.received_packets) return false
      if (received_data != other.received_data) return false
      if (received_undecrypted_packets != other.received_undecrypted_packets) return false
      if (received_undecrypted_data != other.received_undecrypted_data) return false
      if (sent_packets != other.sent_packets) return false
      if (sent_data != other.sent_data) return false
      if (sent_undecrypted_packets != other.sent_undecrypted_packets) return false
      if (sent_undecrypted_data != other.sent_undecrypted_data) return false
      return true
    }

    /**
     * Each counter adds its Long hash, or 0 when missing, after multiplying the running value by
     * 37. The result is cached.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (received_packets?.hashCode() ?: 0)
        result = result * 37 + (received_data?.hashCode() ?: 0)
        result = result * 37 + (received_undecrypted_packets?.hashCode() ?: 0)
        result = result * 37 + (received_undecrypted_data?.hashCode() ?: 0)
        result = result * 37 + (sent_packets?.hashCode() ?: 0)
        result = result * 37 + (sent_data?.hashCode() ?: 0)
        result = result * 37 + (sent_undecrypted_packets?.hashCode() ?: 0)
        result = result * 37 + (sent_undecrypted_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints only the counters that are present, in tag order.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (received_packets != null) result += """received_packets=$received_packets"""
      if (received_data != null) result += """received_data=$received_data"""
      if (received_undecrypted_packets != null) result +=
          """received_undecrypted_packets=$received_undecrypted_packets"""
      if (received_undecrypted_data != null) result +=
          """received_undecrypted_data=$received_undecrypted_data"""
      if (sent_packets != null) result += """sent_packets=$sent_packets"""
      if (sent_data != null) result += """sent_data=$sent_data"""
      if (sent_undecrypted_packets != null) result +=
          """sent_undecrypted_packets=$sent_undecrypted_packets"""
      if (sent_undecrypted_data != null) result += """sent_undecrypted_data=$sent_undecrypted_data"""
      return result.joinToString(prefix = "Statistics{", separator = ", ", postfix = "}")
    }

    /**
     * Positional call with eight Long? arguments of the same type. Reordering the constructor
     * parameters would silently mix up the counters here.
     */
    public fun copy(
      received_packets: Long? = this.received_packets,
      received_data: Long? = this.received_data,
      received_undecrypted_packets: Long? = this.received_undecrypted_packets,
      received_undecrypted_data: Long? = this.received_undecrypted_data,
      sent_packets: Long? = this.sent_packets,
      sent_data: Long? = this.sent_data,
      sent_undecrypted_packets: Long? = this.sent_undecrypted_packets,
      sent_undecrypted_data: Long? = this.sent_undecrypted_data,
      unknownFields: ByteString = this.unknownFields,
    ): Statistics = Statistics(received_packets, received_data, received_undecrypted_packets,
        received_undecrypted_data, sent_packets, sent_data, sent_undecrypted_packets,
        sent_undecrypted_data, unknownFields)

    /**
     * A mutable builder for Statistics with one nullable field and one chaining setter per
     * counter.
     */
    public class Builder : Message.Builder<Statistics, Builder>() {
      @JvmField
      public var received_packets: Long? = null

      @JvmField
      public var received_data: Long? = null

      @JvmField
      public var received_undecrypted_packets: Long? = null

      @JvmField
      public var received_undecrypted_data: Long? = null

      @JvmField
      public var sent_packets: Long? = null

      @JvmField
      public var sent_data: Long? = null

      @JvmField
      public var sent_undecrypted_packets: Long? = null

      @JvmField
      public var sent_undecrypted_data: Long? = null

      // Each setter stores its argument and returns the builder.
      public fun received_packets(received_packets: Long?): Builder {
        this.received_packets = received_packets
        return this
      }

      public fun received_data(received_data: Long?): Builder {
        this.received_data = received_data
        return this
      }

      public fun received_undecrypted_packets(received_undecrypted_packets: Long?): Builder {
        this.received_undecrypted_packets = received_undecrypted_packets
        return this
      }

      public fun received_undecrypted_data(received_undecrypted_data: Long?): Builder {
        this.received_undecrypted_data = received_undecrypted_data
        return this
      }

      public fun sent_packets(sent_packets: Long?): Builder {
        this.sent_packets = sent_packets
        return this
      }

      public fun sent_data(sent_data: Long?): Builder {
        this.sent_data = sent_data
        return this
      }

      public fun sent_undecrypted_packets(sent_undecrypted_packets: Long?): Builder {
        this.sent_undecrypted_packets = sent_undecrypted_packets
        return this
      }

      public fun sent_undecrypted_data(sent_undecrypted_data: Long?): Builder {
        this.sent_undecrypted_data = sent_undecrypted_data
        return this
      }

      // Named arguments protect this call against mistakes in parameter order.
      public override fun build(): Statistics = Statistics(
          received_packets = received_packets,
          received_data = received_data,
          received_undecrypted_packets = received_undecrypted_packets,
          received_undecrypted_data = received_undecrypted_data,
          sent_packets = sent_packets,
          sent_data = sent_data,
          sent_undecrypted_packets = sent_undecrypted_packets,
          sent_undecrypted_data = sent_undecrypted_data,
          unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * The codec for Statistics, used by the top-level adapter for tag 12.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Statistics> = object : ProtoAdapter<Statistics>(
        FieldEncoding.LENGTH_DELIMITED, 
        Statistics::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Statistics", 
        Syntax.PROTO_2, 
        null
      ) {
        // Sums the keyed sizes of the present counters plus the unknown bytes.
        public override fun encodedSize(`value`: Statistics): Int {
          var size = value.unknownFields.size
          // Each present counter costs 1 key byte plus a varint of 1 to 10 bytes. 127 takes 1 byte
          // and 128 takes 2, so received_packets = 128 adds 3.
          size += UINT64.encodedSizeWithTag(1, value.received_packets)
          size += UINT64.encodedSizeWithTag(2, value.received_data)
          size += UINT64.encodedSizeWithTag(3, value.received_undecrypted_packets)
          size += UINT64.encodedSizeWithTag(4, value.received_undecrypted_data)
          size += UINT64.encodedSizeWithTag(5, value.sent_packets)
          size += UINT64.encodedSizeWithTag(6, value.sent_data)
          size += UINT64.encodedSizeWithTag(7, value.sent_undecrypted_packets)
          size += UINT64.encodedSizeWithTag(8, value.sent_undecrypted_data)
          return size
        }

        // Writes the counters in tag order 1 to 8, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: Statistics) {
          UINT64.encodeWithTag(writer, 1, value.received_packets)
          UINT64.encodeWithTag(writer, 2, value.received_data)
          UINT64.encodeWithTag(writer, 3, value.received_undecrypted_packets)
          UINT64.encodeWithTag(writer, 4, value.received_undecrypted_data)
          UINT64.encodeWithTag(writer, 5, value.sent_packets)
          UINT64.encodeWithTag(writer, 6, value.sent_data)
          UINT64.encodeWithTag(writer, 7, value.sent_undecrypted_packets)
          UINT64.encodeWithTag(writer, 8, value.sent_undecrypted_data)
          writer.writeBytes(value.unknownFields)
        }

        // Decodes the counters into nullable locals; a counter that never appears stays null.
        public override fun decode(reader: ProtoReader): Statistics {
          var received_packets: Long? = null
          var received_data: Long? = null
          var received_undecrypted_packets: Long? = null
          var received_undecrypted_data: Long? = null
          var sent_packets: Long? = null
          var sent_data: Long? = null
          var sent_undecrypted_packets: Long? = null
          var sent_undecrypted_data: Long? = null
          // A counter tag that appears twice keeps its last value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // The counter is read as a 64-bit varint into a Long.
              1 -> received_packets = UINT64.decode(reader)
              2 -> received_data = UINT64.decode(reader)
              3 -> received_undecrypted_packets = UINT64.decode(reader)
              4 -> received_undecrypted_data = UINT64.decode(reader)
              5 -> sent_packets = UINT64.decode(reader)
              6 -> sent_data = UINT64.decode(reader)
              7 -> sent_undecrypted_packets = UINT64.decode(reader)
              8 -> sent_undecrypted_data = UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments map each decoded counter to its parameter.
          return Statistics(
            received_packets = received_packets,
            received_data = received_data,
            received_undecrypted_packets = received_undecrypted_packets,
            received_undecrypted_data = received_undecrypted_data,
            sent_packets = sent_packets,
            sent_data = sent_data,
            sent_undecrypted_packets = sent_undecrypted_packets,
            sent_undecrypted_data = sent_undecrypted_data,
            unknownFields = unknownFields
          )
        }

        // Keeps all field values and drops only the unknown fields.
        public override fun redact(`value`: Statistics): Statistics = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The fixed serialization version identifier for Statistics.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // A message with fourteen fields (tags 1 to 14). It holds scalar numbers, strings and booleans,
  // two repeated lists (unsigned tag 7 and string tag 8) and two nested messages from this file:
  // ConnectionClose (tag 4) and VersionNegotiation (tag 5). Every constructor parameter is copied
  // into a body property, and the two lists go through immutableCopyOf.
  class Client(
    version: Int? = null,
    sni: String? = null,
    user_agent_id: String? = null,
    connection_close: ConnectionClose? = null,
    version_negotiation: VersionNegotiation? = null,
    public_reset: Boolean? = null,
    cipher_suites: List<Int> = emptyList(),
    alpn: List<String> = emptyList(),
    psk: Int? = null,
    early_data: Boolean? = null,
    encrypted_client_hello: Boolean? = null,
    key_update_cnt: Long? = null,
    max_push_id: Long? = null,
    cancel_push_cnt: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Client, Client.Builder>(ADAPTER, unknownFields) {
    /**
     * Each property's wire tag and adapter are declared on the backing field, so they apply to the
     * stored value.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    val version: Int? = version

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val sni: String? = sni

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val user_agent_id: String? = user_agent_id

    /**
     * The same ConnectionClose type as the top-level tag 6, so an unrecognized Direction number is
     * handled the same way here.
     */
    @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}ConnectionClose#ADAPTER",
    )
    @JvmField
    val connection_close: ConnectionClose? = connection_close

    /**
     * The same VersionNegotiation type as the top-level tag 5.
     */
    @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}VersionNegotiation#ADAPTER",
    )
    @JvmField
    val version_negotiation: VersionNegotiation? = version_negotiation

    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val public_reset: Boolean? = public_reset

    /**
     * A repeated uint32: each element is written as its own keyed varint.
     */
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
    )
    /**
     * Stored as an immutable copy, so later changes to a mutable list passed in by a caller do not
     * affect this message.
     */
    @JvmField
    val cipher_suites: List<Int> = immutableCopyOf("cipher_suites", cipher_suites)

    /**
     * Repeated strings, each written as a separate length-delimited element under tag 8.
     */
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
    )
    /**
     * Stored as an immutable copy, like cipher_suites.
     */
    @JvmField
    val alpn: List<String> = immutableCopyOf("alpn", alpn)

    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    val psk: Int? = psk

    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val early_data: Boolean? = early_data

    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val encrypted_client_hello: Boolean? = encrypted_client_hello

    /**
     * Uint64 values are held as Long, so values above 2^63 - 1 appear negative.
     */
    @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val key_update_cnt: Long? = key_update_cnt

    @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val max_push_id: Long? = max_push_id

    @field:WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val cancel_push_cnt: Long? = cancel_push_cnt

    /**
     * Copies every field, both list references and the unknown bytes into a new Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.version = version
      builder.sni = sni
      builder.user_agent_id = user_agent_id
      builder.connection_close = connection_close
      builder.version_negotiation = version_negotiation
      builder.public_reset = public_reset
      // The immutable lists are shared with the Builder; the Builder's setters replace them
      // instead of editing them.
      builder.cipher_suites = cipher_suites
      builder.alpn = alpn
      builder.psk = psk
      builder.early_data = early_data
      builder.encrypted_client_hello = encrypted_client_hello
      builder.key_update_cnt = key_update_cnt
      builder.max_push_id = max_push_id
      builder.cancel_push_cnt = cancel_push_cnt
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Checks identity and type first and then compares the fields in one expression.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Client) return false
      // The && chain stops at the first field that differs. The unknown bytes are compared first,
      // as in the other types.
      return unknownFields == other.unknownFields &&
          version == other.version &&
          sni == other.sni &&
          user_agent_id == other.user_agent_id &&
          connection_close == other.connection_close &&
          version_negotiation == other.version_negotiation &&
          public_reset == other.public_reset &&
          cipher_suites == other.cipher_suites &&
          alpn == other.alpn &&
          psk == other.psk &&
          early_data == other.early_data &&
          encrypted_client_hello == other.encrypted_client_hello &&
          key_update_cnt == other.key_update_cnt &&
          max_push_id == other.max_push_id &&
          cancel_push_cnt == other.cancel_push_cnt
    }

    /**
     * Caches the hash in the field inherited from Message, using 0 as the marker for "not yet
     * computed".
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Calling hashCode() on a nullable value uses Kotlin's Any?.hashCode() extension, which
        // returns 0 for null, so this matches the ?: 0 form used elsewhere.
        result = result * 37 + version.hashCode()
        result = result * 37 + sni.hashCode()
        result = result * 37 + user_agent_id.hashCode()
        result = result * 37 + connection_close.hashCode()
        result = result * 37 + version_negotiation.hashCode()
        result = result * 37 + public_reset.hashCode()
        // Lists contribute their List hash; for example, an empty list contributes 1.
        result = result * 37 + cipher_suites.hashCode()
        result = result * 37 + alpn.hashCode()
        result = result * 37 + psk.hashCode()
        result = result * 37 + early_data.hashCode()
        result = result * 37 + encrypted_client_hello.hashCode()
        result = result * 37 + key_update_cnt.hashCode()
        result = result * 37 + max_push_id.hashCode()
        result = result * 37 + cancel_push_cnt.hashCode()
        // Stores the hash; it stays valid because the fields never change.
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only the fields that are present and the lists that are not empty.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (version != null) result += "version=$version"
      if (sni != null) result += """sni=${sanitize(sni)}"""
      if (user_agent_id != null) result += """user_agent_id=${sanitize(user_agent_id)}"""
      if (connection_close != null) result += """connection_close=$connection_close"""
      if (version_negotiation != null) result += """version_negotiation=$version_negotiation"""
      if (public_reset != null) result += """public_reset=$public_reset"""
      // Numbers print with the list's default format, such as [1, 2].
      if (cipher_suites.isNotEmpty()) result += """cipher_suites=$cipher_suites"""
      // sanitize escapes each string in the list, just as it does for single strings.
      if (alpn.isNotEmpty()) result += """alpn=${sanitize(alpn)}"""
      if (psk != null) result += """psk=$psk"""
      if (early_data != null) result += """early_data=$early_data"""
      if (encrypted_client_hello != null) result += """encrypted_client_hello=$encrypted_client_hello"""
      if (key_update_cnt != null) result += """key_update_cnt=$key_update_cnt"""
      if (max_push_id != null) result += """max_push_id=$max_push_id"""
      if (cancel_push_cnt != null) result += """cancel_push_cnt=$cancel_push_cnt"""
      return result.joinToString(prefix = "Client{", separator = ", ", postfix = "}")
    }

    /**
     * Passes the arguments positionally to the constructor, so this parameter order must match the
     * constructor exactly. Swapping two parameters of the same type, such as key_update_cnt and
     * max_push_id, would compile and silently exchange their values.
     */
    fun copy(
      version: Int? = this.version,
      sni: String? = this.sni,
      user_agent_id: String? = this.user_agent_id,
      connection_close: ConnectionClose? = this.connection_close,
      version_negotiation: VersionNegotiation? = this.version_negotiation,
      public_reset: Boolean? = this.public_reset,
      cipher_suites: List<Int> = this.cipher_suites,
      alpn: List<String> = this.alpn,
      psk: Int? = this.psk,
      early_data: Boolean? = this.early_data,
      encrypted_client_hello: Boolean? = this.encrypted_client_hello,
      key_update_cnt: Long? = this.key_update_cnt,
      max_push_id: Long? = this.max_push_id,
      cancel_push_cnt: Long? = this.cancel_push_cnt,
      unknownFields: ByteString = this.unknownFields,
    ): Client = Client(version, sni, user_agent_id, connection_close, version_negotiation,
        public_reset, cipher_suites, alpn, psk, early_data, encrypted_client_hello, key_update_cnt,
        max_push_id, cancel_push_cnt, unknownFields)

    /**
     * A mutable builder for Client whose setters use apply, so each one returns this builder.
     */
    class Builder : Message.Builder<Client, Builder>() {
      @JvmField
      var version: Int? = null

      @JvmField
      var sni: String? = null

      @JvmField
      var user_agent_id: String? = null

      @JvmField
      var connection_close: ConnectionClose? = null

      @JvmField
      var version_negotiation: VersionNegotiation? = null

      @JvmField
      var public_reset: Boolean? = null

      // listOf() with no arguments is an empty list, the same as emptyList used elsewhere.
      @JvmField
      var cipher_suites: List<Int> = listOf()

      // Starts empty; build passes it through immutableCopyOf.
      @JvmField
      var alpn: List<String> = listOf()

      @JvmField
      var psk: Int? = null

      @JvmField
      var early_data: Boolean? = null

      @JvmField
      var encrypted_client_hello: Boolean? = null

      @JvmField
      var key_update_cnt: Long? = null

      @JvmField
      var max_push_id: Long? = null

      @JvmField
      var cancel_push_cnt: Long? = null

      // One-line setters that assign and return the builder, with null meaning absent.
      fun version(version: Int?): Builder = apply { this.version = version }

      fun sni(sni: String?): Builder = apply { this.sni = sni }

      fun user_agent_id(user_agent_id: String?): Builder = apply { this.user_agent_id = user_agent_id }

      fun connection_close(connection_close: ConnectionClose?): Builder = apply { this.connection_close = connection_close }

      fun version_negotiation(version_negotiation: VersionNegotiation?): Builder = apply { this.version_negotiation = version_negotiation }

      fun public_reset(public_reset: Boolean?): Builder = apply { this.public_reset = public_reset }

      // Both list setters reject null elements before storing. Assigning the public field directly
      // skips this check.
      fun cipher_suites(cipher_suites: List<Int>): Builder = apply {
        checkElementsNotNull(cipher_suites)
        this.cipher_suites = cipher_suites
      }

      // The same null-element check for the string list.
      fun alpn(alpn: List<String>): Builder = apply {
        checkElementsNotNull(alpn)
        this.alpn = alpn
      }

      fun psk(psk: Int?): Builder = apply { this.psk = psk }

      fun early_data(early_data: Boolean?): Builder = apply { this.early_data = early_data }

      fun encrypted_client_hello(encrypted_client_hello: Boolean?): Builder = apply { this.encrypted_client_hello = encrypted_client_hello }

      fun key_update_cnt(key_update_cnt: Long?): Builder = apply { this.key_update_cnt = key_update_cnt }

      fun max_push_id(max_push_id: Long?): Builder = apply { this.max_push_id = max_push_id }

      fun cancel_push_cnt(cancel_push_cnt: Long?): Builder = apply { this.cancel_push_cnt = cancel_push_cnt }

      // Positional call in constructor order, ending with the unknown bytes from the builder's
      // buffer.
      override fun build(): Client = Client(version, sni, user_agent_id, connection_close,
          version_negotiation, public_reset, cipher_suites, alpn, psk, early_data,
          encrypted_client_hello, key_update_cnt, max_push_id, cancel_push_cnt, buildUnknownFields())
    }

    companion object {
      /**
       * The codec for Client, used by the top-level adapter for tag 8.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Client> = object : ProtoAdapter<Client>(
        FieldEncoding.LENGTH_DELIMITED,
        Client::class,
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Client",
        PROTO_2,
        null,
      ) {
        // For example, version = 1 and alpn = ["h3"] with nothing else gives (1 + 1) + (1 + 1 + 2)
        // = 6 bytes, plus the unknown bytes.
        override fun encodedSize(value: Client): Int = value.unknownFields.size +
            ProtoAdapter.UINT32.encodedSizeWithTag(1, value.version) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.sni) +
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_agent_id) +
            ConnectionClose.ADAPTER.encodedSizeWithTag(4, value.connection_close) +
            VersionNegotiation.ADAPTER.encodedSizeWithTag(5, value.version_negotiation) +
            ProtoAdapter.BOOL.encodedSizeWithTag(6, value.public_reset) +
            ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(7, value.cipher_suites) +
            ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.alpn) +
            ProtoAdapter.UINT32.encodedSizeWithTag(9, value.psk) +
            ProtoAdapter.BOOL.encodedSizeWithTag(10, value.early_data) +
            ProtoAdapter.BOOL.encodedSizeWithTag(11, value.encrypted_client_hello) +
            ProtoAdapter.UINT64.encodedSizeWithTag(12, value.key_update_cnt) +
            ProtoAdapter.UINT64.encodedSizeWithTag(13, value.max_push_id) +
            ProtoAdapter.UINT64.encodedSizeWithTag(14, value.cancel_push_cnt)

        // Writes the fields in tag order 1 to 14 and appends the unknown bytes last, matching the
        // terms in encodedSize.
        override fun encode(writer: ProtoWriter, `value`: Client) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sni)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_agent_id)
          ConnectionClose.ADAPTER.encodeWithTag(writer, 4, value.connection_close)
          VersionNegotiation.ADAPTER.encodeWithTag(writer, 5, value.version_negotiation)
          ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.public_reset)
          // Each list element gets its own key, in list order.
          ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 7, value.cipher_suites)
          // Each string is written with its own key and length prefix.
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.alpn)
          ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.psk)
          ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.early_data)
          ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.encrypted_client_hello)
          ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.key_update_cnt)
          ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.max_push_id)
          ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.cancel_push_cnt)
          writer.writeBytes(value.unknownFields)
        }

        // Redacts the two nested messages, which only strips their unknown bytes, keeps the lists
        // and scalars, and clears this message's own unknown bytes. It is declared before decode
        // here; the order of members inside the object has no effect.
        override fun redact(value: Client): Client = value.copy(
          connection_close = value.connection_close?.let(ConnectionClose.ADAPTER::redact),
          version_negotiation = value.version_negotiation?.let(VersionNegotiation.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )

        // Decodes a Client, keeping the last value for each single field and appending for each
        // list.
        override fun decode(reader: ProtoReader): Client {
          var version: Int? = null
          var sni: String? = null
          var user_agent_id: String? = null
          var connection_close: ConnectionClose? = null
          var version_negotiation: VersionNegotiation? = null
          var public_reset: Boolean? = null
          // Mutable collectors for the two lists, copied by the constructor.
          val cipher_suites = mutableListOf<Int>()
          val alpn = mutableListOf<String>()
          var psk: Int? = null
          var early_data: Boolean? = null
          var encrypted_client_hello: Boolean? = null
          var key_update_cnt: Long? = null
          var max_push_id: Long? = null
          var cancel_push_cnt: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> version = ProtoAdapter.UINT32.decode(reader)
              2 -> sni = ProtoAdapter.STRING.decode(reader)
              3 -> user_agent_id = ProtoAdapter.STRING.decode(reader)
              // A nested ConnectionClose is read through its own adapter, so an unrecognized
              // Direction number does not make this decode fail.
              4 -> connection_close = ConnectionClose.ADAPTER.decode(reader)
              5 -> version_negotiation = VersionNegotiation.ADAPTER.decode(reader)
              6 -> public_reset = ProtoAdapter.BOOL.decode(reader)
              // Each tag 7 appends one number.
              7 -> cipher_suites.add(ProtoAdapter.UINT32.decode(reader))
              // Each tag 8 appends one string.
              8 -> alpn.add(ProtoAdapter.STRING.decode(reader))
              9 -> psk = ProtoAdapter.UINT32.decode(reader)
              10 -> early_data = ProtoAdapter.BOOL.decode(reader)
              11 -> encrypted_client_hello = ProtoAdapter.BOOL.decode(reader)
              12 -> key_update_cnt = ProtoAdapter.UINT64.decode(reader)
              13 -> max_push_id = ProtoAdapter.UINT64.decode(reader)
              14 -> cancel_push_cnt = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments connect each local to its parameter, independent of constructor order.
          return Client(
            version = version,
            sni = sni,
            user_agent_id = user_agent_id,
            connection_close = connection_close,
            version_negotiation = version_negotiation,
            public_reset = public_reset,
            cipher_suites = cipher_suites,
            alpn = alpn,
            psk = psk,
            early_data = early_data,
            encrypted_client_hello = encrypted_client_hello,
            key_update_cnt = key_update_cnt,
            max_push_id = max_push_id,
            cancel_push_cnt = cancel_push_cnt,
            unknownFields = unknownFields
          )
        }
      }
    }
  }

  // A message with seventeen fields (tags 1 to 17). It has single cipher_suite and alpn values
  // where Client has lists, and it adds string and counter fields. Apart from unknownFields, only
  // the repeated tag 3 is a plain constructor parameter, because it must be wrapped by
  // immutableCopyOf. Here the companion is declared before the instance methods, which changes
  // nothing at run time.
  class Server(
      @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      val version: Int? = null,
      @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      val rrej: Int? = null,
      supported_versions: List<Int> = emptyList(),
      @field:WireField(
          tag = 4,
          adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}ConnectionClose#ADAPTER"
      )
      @JvmField
      val connection_close: ConnectionClose? = null,
      @field:WireField(
          tag = 5,
          adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}VersionNegotiation#ADAPTER"
      )
      @JvmField
      val version_negotiation: VersionNegotiation? = null,
      @field:WireField(
          tag = 6,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      @JvmField
      val public_reset: Boolean? = null,
      @field:WireField(
          tag = 7,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      val cipher_suite: Int? = null,
      @field:WireField(
          tag = 8,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val alpn: String? = null,
      @field:WireField(
          tag = 9,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      val psk: Int? = null,
      @field:WireField(
          tag = 10,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      @JvmField
      val early_data: Boolean? = null,
      @field:WireField(
          tag = 11,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val preffered_address_v4: String? = null,
      @field:WireField(
          tag = 12,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val preffered_address_v6: String? = null,
      @field:WireField(
          tag = 13,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      @JvmField
      val encrypted_client_hello: Boolean? = null,
      @field:WireField(
          tag = 14,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64"
      )
      @JvmField
      val key_update_cnt: Long? = null,
      @field:WireField(
          tag = 15,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64"
      )
      @JvmField
      val push_promises_cnt: Long? = null,
      @field:WireField(
          tag = 16,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64"
      )
      @JvmField
      val push_streams_cnt: Long? = null,
      @field:WireField(
          tag = 17,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64"
      )
      @JvmField
      val cancel_push_cnt: Long? = null,
      unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Server, Server.Builder>(ADAPTER, unknownFields) {
      // The wire annotation sits on the body property because the constructor parameter of the
      // same name is not a property.
      @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32",
          label = WireField.Label.REPEATED
      )
      // Stores an immutable copy of the supported versions list; an empty list encodes no tag 3
      // entries.
      @JvmField
      val supported_versions: List<Int> = immutableCopyOf("supported_versions", supported_versions)

      companion object {
          // The codec for Server, used by the top-level adapter for tag 9.
          @JvmField
          val ADAPTER: ProtoAdapter<Server> = object : ProtoAdapter<Server>(
              FieldEncoding.LENGTH_DELIMITED,
              Server::class,
              "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Server",
              Syntax.PROTO_2,
              null
          ) {
              // Returns the byte count that encode will write, computed in one expression over all
              // seventeen fields plus the unknown bytes.
              override fun encodedSize(value: Server): Int {
                  // Tags 16 and 17 need 2-byte keys because field number × 8 exceeds 127. So
                  // push_streams_cnt = 5 adds 2 + 1 = 3 bytes, one more than the same value under
                  // tag 15.
                  var size = value.unknownFields.size + UINT32.encodedSizeWithTag(1, value.version) + UINT32.encodedSizeWithTag(2, value.rrej) + UINT32.asRepeated().encodedSizeWithTag(3, value.supported_versions) + ConnectionClose.ADAPTER.encodedSizeWithTag(4, value.connection_close) + VersionNegotiation.ADAPTER.encodedSizeWithTag(5, value.version_negotiation) + BOOL.encodedSizeWithTag(6, value.public_reset) + UINT32.encodedSizeWithTag(7, value.cipher_suite) + STRING.encodedSizeWithTag(8, value.alpn) + UINT32.encodedSizeWithTag(9, value.psk) + BOOL.encodedSizeWithTag(10, value.early_data) + STRING.encodedSizeWithTag(11, value.preffered_address_v4) + STRING.encodedSizeWithTag(12, value.preffered_address_v6) + BOOL.encodedSizeWithTag(13, value.encrypted_client_hello) + UINT64.encodedSizeWithTag(14, value.key_update_cnt) + UINT64.encodedSizeWithTag(15, value.push_promises_cnt) + UINT64.encodedSizeWithTag(16, value.push_streams_cnt) + UINT64.encodedSizeWithTag(17, value.cancel_push_cnt)
                  // The returned total must equal the byte count of encode, because length
                  // prefixes of enclosing messages rely on it.
                  return size
              }

              // Writes the fields in ascending tag order and appends the unknown bytes last.
              override fun encode(writer: ProtoWriter, value: Server) {
                  UINT32.encodeWithTag(writer, 1, value.version)
                  UINT32.encodeWithTag(writer, 2, value.rrej)
                  // Each supported version is written with its own tag 3 key, in list order.
                  UINT32.asRepeated().encodeWithTag(writer, 3, value.supported_versions)
                  ConnectionClose.ADAPTER.encodeWithTag(writer, 4, value.connection_close)
                  VersionNegotiation.ADAPTER.encodeWithTag(writer, 5, value.version_negotiation)
                  BOOL.encodeWithTag(writer, 6, value.public_reset)
                  UINT32.encodeWithTag(writer, 7, value.cipher_suite)
                  STRING.encodeWithTag(writer, 8, value.alpn)
                  UINT32.encodeWithTag(writer, 9, value.psk)
                  BOOL.encodeWithTag(writer, 10, value.early_data)
                  STRING.encodeWithTag(writer, 11, value.preffered_address_v4)
                  STRING.encodeWithTag(writer, 12, value.preffered_address_v6)
                  BOOL.encodeWithTag(writer, 13, value.encrypted_client_hello)
                  UINT64.encodeWithTag(writer, 14, value.key_update_cnt)
                  // Tags 15 to 17 are written last among the known fields; keep this order aligned
                  // with the terms in encodedSize.
                  UINT64.encodeWithTag(writer, 15, value.push_promises_cnt)
                  UINT64.encodeWithTag(writer, 16, value.push_streams_cnt)
                  UINT64.encodeWithTag(writer, 17, value.cancel_push_cnt)
                  writer.writeBytes(value.unknownFields)
              }

              // Decodes a Server, overwriting single fields when a tag repeats and appending for
              // tag 3.
              override fun decode(reader: ProtoReader): Server {
                  var version: Int? = null
                  var rrej: Int? = null
                  // A mutable collector that the constructor copies into an immutable list.
                  val supported_versions = mutableListOf<Int>()
                  var connection_close: ConnectionClose? = null
                  var version_negotiation: VersionNegotiation? = null
                  var public_reset: Boolean? = null
                  var cipher_suite: Int? = null
                  var alpn: String? = null
                  var psk: Int? = null
                  var early_data: Boolean? = null
                  var preffered_address_v4: String? = null
                  var preffered_address_v6: String? = null
                  var encrypted_client_hello: Boolean? = null
                  var key_update_cnt: Long? = null
                  var push_promises_cnt: Long? = null
                  var push_streams_cnt: Long? = null
                  var cancel_push_cnt: Long? = null
                  // Tags outside 1 to 17 are stored in the returned unknown bytes.
                  val unknownFields = reader.forEachTag { tag ->
                      when (tag) {
                          1 -> version = UINT32.decode(reader)
                          2 -> rrej = UINT32.decode(reader)
                          // Each occurrence of tag 3 adds one version; duplicates are kept.
                          3 -> supported_versions.add(UINT32.decode(reader))
                          // A nested ConnectionClose decodes through its own adapter, which keeps
                          // unrecognized Direction numbers as unknown bytes.
                          4 -> connection_close = ConnectionClose.ADAPTER.decode(reader)
                          5 -> version_negotiation = VersionNegotiation.ADAPTER.decode(reader)
                          6 -> public_reset = BOOL.decode(reader)
                          7 -> cipher_suite = UINT32.decode(reader)
                          8 -> alpn = STRING.decode(reader)
                          9 -> psk = UINT32.decode(reader)
                          10 -> early_data = BOOL.decode(reader)
                          11 -> preffered_address_v4 = STRING.decode(reader)
                          12 -> preffered_address_v6 = STRING.decode(reader)
                          13 -> encrypted_client_hello = BOOL.decode(reader)
                          14 -> key_update_cnt = UINT64.decode(reader)
                          15 -> push_promises_cnt = UINT64.decode(reader)
                          16 -> push_streams_cnt = UINT64.decode(reader)
                          17 -> cancel_push_cnt = UINT64.decode(reader)
                          else -> reader.readUnknownField(tag)
                      }
                  }
                  // Named arguments tie each decoded local to its parameter.
                  return Server(
                      version = version,
                      rrej = rrej,
                      supported_versions = supported_versions,
                      connection_close = connection_close,
                      version_negotiation = version_negotiation,
                      public_reset = public_reset,
                      cipher_suite = cipher_suite,
                      alpn = alpn,
                      psk = psk,
                      early_data = early_data,
                      preffered_address_v4 = preffered_address_v4,
                      preffered_address_v6 = preffered_address_v6,
                      encrypted_client_hello = encrypted_client_hello,
                      key_update_cnt = key_update_cnt,
                      push_promises_cnt = push_promises_cnt,
                      push_streams_cnt = push_streams_cnt,
                      cancel_push_cnt = cancel_push_cnt,
                      unknownFields = unknownFields
                  )
              }

              // Redacts the nested messages and drops unknown fields.
              override fun redact(value: Server): Server = value.copy(
                  connection_close = value.connection_close?.let { ConnectionClose.ADAPTER.redact(it) },
                  version_negotiation = value.version_negotiation?.let { VersionNegotiation.ADAPTER.redact(it) },
                  unknownFields = ByteString.EMPTY
              )
          }

          // The fixed serialization version identifier for Server.
          private const val serialVersionUID: Long = 0L
      }

      // Copies all seventeen fields and the unknown bytes into a new Builder.
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.version = version
        builder.rrej = rrej
        // The immutable list is shared with the Builder instead of being copied.
        builder.supported_versions = supported_versions
        builder.connection_close = connection_close
        builder.version_negotiation = version_negotiation
        builder.public_reset = public_reset
        builder.cipher_suite = cipher_suite
        builder.alpn = alpn
        builder.psk = psk
        builder.early_data = early_data
        builder.preffered_address_v4 = preffered_address_v4
        builder.preffered_address_v6 = preffered_address_v6
        builder.encrypted_client_hello = encrypted_client_hello
        builder.key_update_cnt = key_update_cnt
        builder.push_promises_cnt = push_promises_cnt
        builder.push_streams_cnt = push_streams_cnt
        builder.cancel_push_cnt = cancel_push_cnt
        builder.addUnknownFields(unknownFields)
        return builder
      }

      // Compares the unknown bytes and then each field in tag order, returning false at the first
      // difference.
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Server) return false
        if (unknownFields != other.unknownFields) return false
        if (version != other.version) return false
        if (rrej != other.rrej) return false
        if (supported_versions != other.supported_versions) return false
        if (connection_close != other.connection_close) return false
        if (version_negotiation != other.version_negotiation) return false
        if (public_reset != other.public_reset) return false
        if (cipher_suite != other.cipher_suite) return false
        if (alpn != other.alpn) return false
        if (psk != other.psk) return false
        if (early_data != other.early_data) return false
        if (preffered_address_v4 != other.preffered_address_v4) return false
        if (preffered_address_v6 != other.preffered_address_v6) return false
        if (encrypted_client_hello != other.encrypted_client_hello) return false
        if (key_update_cnt != other.key_update_cnt) return false
        if (push_promises_cnt != other.push_promises_cnt) return false
        if (push_streams_cnt != other.push_streams_cnt) return false
        if (cancel_push_cnt != other.cancel_push_cnt) return false
        return true
      }

      // Cached hash; a computed result of 0 is recomputed on each call.
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (version?.hashCode() ?: 0)
          result = result * 37 + (rrej?.hashCode() ?: 0)
          // The list adds its List hash, 1 when it is empty, rather than the 0 used for null
          // scalars.
          result = result * 37 + supported_versions.hashCode()
          result = result * 37 + (connection_close?.hashCode() ?: 0)
          result = result * 37 + (version_negotiation?.hashCode() ?: 0)
          result = result * 37 + (public_reset?.hashCode() ?: 0)
          result = result * 37 + (cipher_suite?.hashCode() ?: 0)
          result = result * 37 + (alpn?.hashCode() ?: 0)
          result = result * 37 + (psk?.hashCode() ?: 0)
          result = result * 37 + (early_data?.hashCode() ?: 0)
          result = result * 37 + (preffered_address_v4?.hashCode() ?: 0)
          result = result * 37 + (preffered_address_v6?.hashCode() ?: 0)
          result = result * 37 + (encrypted_client_hello?.hashCode() ?: 0)
          result = result * 37 + (key_update_cnt?.hashCode() ?: 0)
          result = result * 37 + (push_promises_cnt?.hashCode() ?: 0)
          result = result * 37 + (push_streams_cnt?.hashCode() ?: 0)
          result = result * 37 + (cancel_push_cnt?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      // Prints only the fields that are present; strings are sanitized and numbers are printed as
      // they are.
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (version != null) result += """version=$version"""
        if (rrej != null) result += """rrej=$rrej"""
        // Empty lists are left out, so a Server with no versions prints no supported_versions
        // entry.
        if (supported_versions.isNotEmpty()) result +=
            """supported_versions=$supported_versions"""
        if (connection_close != null) result += """connection_close=$connection_close"""
        if (version_negotiation != null) result += """version_negotiation=$version_negotiation"""
        if (public_reset != null) result += """public_reset=$public_reset"""
        if (cipher_suite != null) result += """cipher_suite=$cipher_suite"""
        // alpn is a single string here, unlike Client's list, so the single-string sanitize
        // applies.
        if (alpn != null) result += """alpn=${sanitize(alpn)}"""
        if (psk != null) result += """psk=$psk"""
        if (early_data != null) result += """early_data=$early_data"""
        if (preffered_address_v4 != null) result +=
            """preffered_address_v4=${sanitize(preffered_address_v4)}"""
        if (preffered_address_v6 != null) result +=
            """preffered_address_v6=${sanitize(preffered_address_v6)}"""
        if (encrypted_client_hello != null) result +=
            """encrypted_client_hello=$encrypted_client_hello"""
        if (key_update_cnt != null) result += """key_update_cnt=$key_update_cnt"""
        if (push_promises_cnt != null) result += """push_promises_cnt=$push_promises_cnt"""
        if (push_streams_cnt != null) result += """push_streams_cnt=$push_streams_cnt"""
        if (cancel_push_cnt != null) result += """cancel_push_cnt=$cancel_push_cnt"""
        return result.joinToString(prefix = "Server{", separator = ", ", postfix = "}")
      }

      // Passes the arguments positionally in constructor order. version, rrej, cipher_suite and
      // psk are all Int?, so reordering the constructor parameters would compile and still swap
      // values here.
      public fun copy(
        version: Int? = this.version,
        rrej: Int? = this.rrej,
        supported_versions: List<Int> = this.supported_versions,
        connection_close: ConnectionClose? = this.connection_close,
        version_negotiation: VersionNegotiation? = this.version_negotiation,
        public_reset: Boolean? = this.public_reset,
        cipher_suite: Int? = this.cipher_suite,
        alpn: String? = this.alpn,
        psk: Int? = this.psk,
        early_data: Boolean? = this.early_data,
        preffered_address_v4: String? = this.preffered_address_v4,
        preffered_address_v6: String? = this.preffered_address_v6,
        encrypted_client_hello: Boolean? = this.encrypted_client_hello,
        key_update_cnt: Long? = this.key_update_cnt,
        push_promises_cnt: Long? = this.push_promises_cnt,
        push_streams_cnt: Long? = this.push_streams_cnt,
        cancel_push_cnt: Long? = this.cancel_push_cnt,
        unknownFields: ByteString = this.unknownFields,
      ): Server = Server(version, rrej, supported_versions, connection_close, version_negotiation,
          public_reset, cipher_suite, alpn, psk, early_data, preffered_address_v4,
          preffered_address_v6, encrypted_client_hello, key_update_cnt, push_promises_cnt,
          push_streams_cnt, cancel_push_cnt, unknownFields)

      // A mutable builder for Server with a block-bodied setter for each field.
      public class Builder : Message.Builder<Server, Builder>() {
        @JvmField
        public var version: Int? = null

        @JvmField
        public var rrej: Int? = null

        // Defaults to an empty list so that build always has a non-null list.
        @JvmField
        public var supported_versions: List<Int> = emptyList()

        @JvmField
        public var connection_close: ConnectionClose? = null

        @JvmField
        public var version_negotiation: VersionNegotiation? = null

        @JvmField
        public var public_reset: Boolean? = null

        @JvmField
        public var cipher_suite: Int? = null

        @JvmField
        public var alpn: String? = null

        @JvmField
        public var psk: Int? = null

        @JvmField
        public var early_data: Boolean? = null

        @JvmField
        public var preffered_address_v4: String? = null

        @JvmField
        public var preffered_address_v6: String? = null

        @JvmField
        public var encrypted_client_hello: Boolean? = null

        @JvmField
        public var key_update_cnt: Long? = null

        @JvmField
        public var push_promises_cnt: Long? = null

        @JvmField
        public var push_streams_cnt: Long? = null

        @JvmField
        public var cancel_push_cnt: Long? = null

        public fun version(version: Int?): Builder {
          this.version = version
          return this
        }

        public fun rrej(rrej: Int?): Builder {
          this.rrej = rrej
          return this
        }

        // Replaces the whole list after checking its elements.
        public fun supported_versions(supported_versions: List<Int>): Builder {
          // Throws for a null element, which Java callers can pass in.
          checkElementsNotNull(supported_versions)
          this.supported_versions = supported_versions
          return this
        }

        public fun connection_close(connection_close: ConnectionClose?): Builder {
          this.connection_close = connection_close
          return this
        }

        public fun version_negotiation(version_negotiation: VersionNegotiation?): Builder {
          this.version_negotiation = version_negotiation
          return this
        }

        public fun public_reset(public_reset: Boolean?): Builder {
          this.public_reset = public_reset
          return this
        }

        public fun cipher_suite(cipher_suite: Int?): Builder {
          this.cipher_suite = cipher_suite
          return this
        }

        public fun alpn(alpn: String?): Builder {
          this.alpn = alpn
          return this
        }

        public fun psk(psk: Int?): Builder {
          this.psk = psk
          return this
        }

        public fun early_data(early_data: Boolean?): Builder {
          this.early_data = early_data
          return this
        }

        public fun preffered_address_v4(preffered_address_v4: String?): Builder {
          this.preffered_address_v4 = preffered_address_v4
          return this
        }

        public fun preffered_address_v6(preffered_address_v6: String?): Builder {
          this.preffered_address_v6 = preffered_address_v6
          return this
        }

        public fun encrypted_client_hello(encrypted_client_hello: Boolean?): Builder {
          this.encrypted_client_hello = encrypted_client_hello
          return this
        }

        public fun key_update_cnt(key_update_cnt: Long?): Builder {
          this.key_update_cnt = key_update_cnt
          return this
        }

        public fun push_promises_cnt(push_promises_cnt: Long?): Builder {
          this.push_promises_cnt = push_promises_cnt
          return this
        }

        public fun push_streams_cnt(push_streams_cnt: Long?): Builder {
          this.push_streams_cnt = push_streams_cnt
          return this
        }

        public fun cancel_push_cnt(cancel_push_cnt: Long?): Builder {
          this.cancel_push_cnt = cancel_push_cnt
          return this
        }

        // Named arguments make this call independent of the constructor's parameter order, unlike
        // copy.
        public override fun build(): Server = Server(
          version = version,
          rrej = rrej,
          supported_versions = supported_versions,
          connection_close = connection_close,
          version_negotiation = version_negotiation,
          public_reset = public_reset,
          cipher_suite = cipher_suite,
          alpn = alpn,
          psk = psk,
          early_data = early_data,
          preffered_address_v4 = preffered_address_v4,
          preffered_address_v6 = preffered_address_v6,
          encrypted_client_hello = encrypted_client_hello,
          key_update_cnt = key_update_cnt,
          push_promises_cnt = push_promises_cnt,
          push_streams_cnt = push_streams_cnt,
          cancel_push_cnt = cancel_push_cnt,
          unknownFields = buildUnknownFields()
        )
      }
  }

  // Five unsigned 32-bit fields (tags 1 to 5) held as nullable Ints, with the same cycle of
  // builder, equality, hashing and adapter as the other scalar-only types.
  public class Filter(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val scanning_type: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val action_type: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val action_source: Int? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val action_level: Int? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val action_reason: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Filter, Filter.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all five fields and the unknown bytes into a new Builder.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.scanning_type = scanning_type
      builder.action_type = action_type
      builder.action_source = action_source
      builder.action_level = action_level
      builder.action_reason = action_reason
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Returns false as soon as the unknown bytes or any field differ.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Filter) return false
      if (unknownFields != other.unknownFields) return false
      if (scanning_type != other.scanning_type) return false
      if (action_type != other.action_type) return false
      if (action_source != other.action_source) return false
      if (action_level != other.action_level) return false
      if (action_reason != other.action_reason) return false
      return true
    }

    /**
     * Combines and caches the hash of all five fields after the unknown bytes.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // hashCode() on an Int? goes through Kotlin's nullable extension, giving 0 for null, as in
        // Client.
        result = result * 37 + scanning_type.hashCode()
        result = result * 37 + action_type.hashCode()
        result = result * 37 + action_source.hashCode()
        result = result * 37 + action_level.hashCode()
        result = result * 37 + action_reason.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints only the fields that are present, as bare numbers.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (scanning_type != null) result += """scanning_type=$scanning_type"""
      if (action_type != null) result += """action_type=$action_type"""
      if (action_source != null) result += """action_source=$action_source"""
      if (action_level != null) result += """action_level=$action_level"""
      if (action_reason != null) result += """action_reason=$action_reason"""
      return result.joinToString(prefix = "Filter{", separator = ", ", postfix = "}")
    }

    /**
     * Positional call where all five parameters are Int?, so their order must match the
     * constructor.
     */
    public fun copy(
      scanning_type: Int? = this.scanning_type,
      action_type: Int? = this.action_type,
      action_source: Int? = this.action_source,
      action_level: Int? = this.action_level,
      action_reason: Int? = this.action_reason,
      unknownFields: ByteString = this.unknownFields,
    ): Filter = Filter(scanning_type, action_type, action_source, action_level, action_reason,
        unknownFields)

    /**
     * A mutable builder for Filter with all fields starting null.
     */
    public class Builder : Message.Builder<Filter, Builder>() {
      @JvmField
      public var scanning_type: Int? = null

      @JvmField
      public var action_type: Int? = null

      @JvmField
      public var action_source: Int? = null

      @JvmField
      public var action_level: Int? = null

      @JvmField
      public var action_reason: Int? = null

      // Each setter stores its value and returns the builder; null leaves the field out.
      public fun scanning_type(scanning_type: Int?): Builder {
        this.scanning_type = scanning_type
        return this
      }

      public fun action_type(action_type: Int?): Builder {
        this.action_type = action_type
        return this
      }

      public fun action_source(action_source: Int?): Builder {
        this.action_source = action_source
        return this
      }

      public fun action_level(action_level: Int?): Builder {
        this.action_level = action_level
        return this
      }

      public fun action_reason(action_reason: Int?): Builder {
        this.action_reason = action_reason
        return this
      }

      // Named arguments guard against mistakes in parameter order.
      public override fun build(): Filter = Filter(
        scanning_type = scanning_type,
        action_type = action_type,
        action_source = action_source,
        action_level = action_level,
        action_reason = action_reason,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * The codec for Filter, used by the top-level adapter for tag 11.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Filter> = object : ProtoAdapter<Filter>(
        FieldEncoding.LENGTH_DELIMITED, 
        Filter::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Filter",
        PROTO_2, 
        null
      ) {
        // Five optional varints. All set to 1 they cost 5 × 2 = 10 bytes; all null they cost 0
        // plus the unknown bytes.
        public override fun encodedSize(`value`: Filter): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.scanning_type)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.action_type)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.action_source)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.action_level)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.action_reason)
          return size
        }

        // Writes tags 1 to 5 in order and then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: Filter): Unit {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.scanning_type)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.action_type)
          ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.action_source)
          ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.action_level)
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.action_reason)
          writer.writeBytes(value.unknownFields)
        }

        // Decodes the five values, keeping the last one for any tag that repeats.
        public override fun decode(reader: ProtoReader): Filter {
          var scanning_type: Int? = null
          var action_type: Int? = null
          var action_source: Int? = null
          var action_level: Int? = null
          var action_reason: Int? = null
          // Tags outside 1 to 5 go into the returned unknown bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> scanning_type = ProtoAdapter.UINT32.decode(reader)
              2 -> action_type = ProtoAdapter.UINT32.decode(reader)
              3 -> action_source = ProtoAdapter.UINT32.decode(reader)
              4 -> action_level = ProtoAdapter.UINT32.decode(reader)
              5 -> action_reason = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments map each decoded local to its parameter.
          return Filter(
            scanning_type = scanning_type,
            action_type = action_type,
            action_source = action_source,
            action_level = action_level,
            action_reason = action_reason,
            unknownFields = unknownFields
          )
        }

        // Keeps all five values and drops the unknown bytes.
        public override fun redact(`value`: Filter): Filter = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The fixed serialization version identifier for Filter.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // A message with an unsigned code (tag 1) and a text msg (tag 2), both optional.
  public class Error(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val code: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val msg: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Error, Error.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both fields and the unknown bytes into a new Builder.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.code = code
      builder.msg = msg
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown bytes, then the code, then msg.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Error) return false
      if (unknownFields != other.unknownFields) return false
      if (code != other.code) return false
      if (msg != other.msg) return false
      return true
    }

    /**
     * Cached hash built from the unknown bytes, the code and msg.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The nullable hashCode() extension returns 0 for a missing code or msg.
        result = result * 37 + code.hashCode()
        result = result * 37 + msg.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Lists only the fields that are present; msg is sanitized.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (code != null) result += """code=$code"""
      // sanitize escapes msg so that characters such as commas or braces in the text cannot be
      // mistaken for separators.
      if (msg != null) result += """msg=${sanitize(msg)}"""
      return result.joinToString(prefix = "Error{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new Error with any named field replaced; the unknown bytes carry over by default.
     */
    public fun copy(
      code: Int? = this.code,
      msg: String? = this.msg,
      unknownFields: ByteString = this.unknownFields,
    ): Error = Error(code, msg, unknownFields)

    /**
     * A mutable builder for Error.
     */
    public class Builder : Message.Builder<Error, Builder>() {
      @JvmField
      public var code: Int? = null

      @JvmField
      public var msg: String? = null

      public fun code(code: Int?): Builder {
        this.code = code
        return this
      }

      public fun msg(msg: String?): Builder {
        this.msg = msg
        return this
      }

      // Named arguments plus the unknown bytes collected by the builder.
      public override fun build(): Error = Error(
        code = code,
        msg = msg,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * The codec for Error, used by the top-level adapter for tag 10.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
        FieldEncoding.LENGTH_DELIMITED, 
        Error::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Error",
        PROTO_2, 
        null
      ) {
        // For example, code = 300 and msg = "timeout" cost (1 + 2) + (1 + 1 + 7) = 12 bytes.
        public override fun encodedSize(`value`: Error): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.code)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg)
          return size
        }

        // Writes the code, then msg, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: Error): Unit {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.code)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg)
          writer.writeBytes(value.unknownFields)
        }

        // Decodes both fields; a later key overwrites an earlier one.
        public override fun decode(reader: ProtoReader): Error {
          var code: Int? = null
          var msg: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> code = ProtoAdapter.UINT32.decode(reader)
              2 -> msg = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments connect the decoded values to the constructor.
          return Error(
            code = code,
            msg = msg,
            unknownFields = unknownFields
          )
        }

        // Keeps the code and msg and drops only the unknown bytes.
        public override fun redact(`value`: Error): Error = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The fixed serialization version identifier for Error.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // A message with two unsigned counts (tags 1 and 2) held as nullable Ints.
  class Migration(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val client_migration_cnt: Int? = null,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val server_migration_cnt: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Migration, Migration.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both counts and the unknown bytes into a new Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.client_migration_cnt = client_migration_cnt
      builder.server_migration_cnt = server_migration_cnt
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown bytes and both counts.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Migration) return false
      if (unknownFields != other.unknownFields) return false
      if (client_migration_cnt != other.client_migration_cnt) return false
      if (server_migration_cnt != other.server_migration_cnt) return false
      return true
    }

    /**
     * With client_migration_cnt = 2 and the other count null, the hash is (u*37 + 2)*37 + 0 =
     * u*1369 + 74, where u is the hash of the unknown bytes.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (client_migration_cnt?.hashCode() ?: 0)
        result = result * 37 + (server_migration_cnt?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints only the counts that are present.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (client_migration_cnt != null) result += """client_migration_cnt=${client_migration_cnt}"""
      if (server_migration_cnt != null) result += """server_migration_cnt=${server_migration_cnt}"""
      return result.joinToString(prefix = "Migration{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new Migration with any named value replaced.
     */
    fun copy(
      client_migration_cnt: Int? = this.client_migration_cnt,
      server_migration_cnt: Int? = this.server_migration_cnt,
      unknownFields: ByteString = this.unknownFields
    ): Migration = Migration(client_migration_cnt, server_migration_cnt, unknownFields)

    /**
     * A mutable builder for Migration.
     */
    class Builder : Message.Builder<Migration, Builder>() {
      @JvmField
      var client_migration_cnt: Int? = null

      @JvmField
      var server_migration_cnt: Int? = null

      /**
       * number of client migrations
       */
      fun client_migration_cnt(client_migration_cnt: Int?): Builder {
        this.client_migration_cnt = client_migration_cnt
        return this
      }

      /**
       * number of server migrations
       */
      fun server_migration_cnt(server_migration_cnt: Int?): Builder {
        this.server_migration_cnt = server_migration_cnt
        return this
      }

      // Named arguments plus the unknown bytes collected by the builder.
      override fun build(): Migration = Migration(
          client_migration_cnt = client_migration_cnt,
          server_migration_cnt = server_migration_cnt,
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * The codec for Migration, used by the top-level adapter for tag 13.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Migration> = object : ProtoAdapter<Migration>(
        FieldEncoding.LENGTH_DELIMITED, 
        Migration::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Migration",
        Syntax.PROTO_2, 
        null
      ) {
        // Each present count costs 1 key byte plus its varint, so a count of 3 adds 2 bytes.
        override fun encodedSize(value: Migration): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.client_migration_cnt)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.server_migration_cnt)
          return size
        }

        // Writes tag 1, then tag 2, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: Migration) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.client_migration_cnt)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.server_migration_cnt)
          writer.writeBytes(value.unknownFields)
        }

        // Decodes both counts; tags other than 1 and 2 are kept as unknown bytes.
        override fun decode(reader: ProtoReader): Migration {
          var client_migration_cnt: Int? = null
          var server_migration_cnt: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> client_migration_cnt = ProtoAdapter.UINT32.decode(reader)
              2 -> server_migration_cnt = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments map the decoded counts onto the constructor.
          return Migration(
            client_migration_cnt = client_migration_cnt,
            server_migration_cnt = server_migration_cnt,
            unknownFields = unknownFields
          )
        }

        // Keeps both counts and drops the unknown bytes.
        override fun redact(value: Migration): Migration = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The fixed serialization version identifier for Migration.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // A message with a single repeated string field (tag 1). It is stored as an immutable list, and
  // an empty list means nothing is encoded for that tag.
  class UdpSharing(
    sni: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UdpSharing, UdpSharing.Builder>(ADAPTER, unknownFields) {
    /**
     * Server Name Indication
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val sni: List<String> = immutableCopyOf("sni", sni)

    /**
     * Shares the immutable list with a new Builder and copies the unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.sni = sni
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Strings are compared in order, so the same names in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UdpSharing) return false
      if (unknownFields != other.unknownFields) return false
      if (sni != other.sni) return false
      return true
    }

    /**
     * The list hash is 1 when the list is empty, so an instance with no unknown bytes and no names
     * still gets a hash that depends only on u.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + sni.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints the list only when it has entries.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      // sanitize escapes each name in the list.
      if (sni.isNotEmpty()) result += """sni=${sanitize(sni)}"""
      return result.joinToString(prefix = "UdpSharing{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new UdpSharing, copying the list again through the constructor.
     */
    fun copy(sni: List<String> = this.sni, unknownFields: ByteString = this.unknownFields):
        UdpSharing = UdpSharing(sni, unknownFields)

    /**
     * A mutable builder whose list starts empty.
     */
    class Builder : Message.Builder<UdpSharing, Builder>() {
      @JvmField
      var sni: List<String> = emptyList()

      /**
       * Server Name Indication
       */
      fun sni(sni: List<String>): Builder {
        // Rejects null elements before the list is stored.
        checkElementsNotNull(sni)
        this.sni = sni
        return this
      }

      // Named arguments and the unknown bytes collected by the builder.
      override fun build(): UdpSharing = UdpSharing(
          sni = sni,
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * The codec for UdpSharing, used by the top-level adapter for tag 14.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<UdpSharing> = object : ProtoAdapter<UdpSharing>(
        FieldEncoding.LENGTH_DELIMITED, 
        UdpSharing::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.UdpSharing",
        Syntax.PROTO_2, 
        null
      ) {
        // Sums the keyed sizes of the names plus the unknown bytes.
        override fun encodedSize(value: UdpSharing): Int {
          var size = value.unknownFields.size
          // For example, ["a.b", "c"] costs (1 + 1 + 3) + (1 + 1 + 1) = 8 bytes.
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.sni)
          return size
        }

        // Writes each name under tag 1 in list order, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: UdpSharing) {
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.sni)
          writer.writeBytes(value.unknownFields)
        }

        // Decodes the names in wire order.
        override fun decode(reader: ProtoReader): UdpSharing {
          // The variable itself is never reassigned; the list it refers to grows through add.
          var sni = mutableListOf<String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each tag 1 appends one name, and duplicates are kept.
              1 -> sni.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // The constructor copies the collected names into an immutable list.
          return UdpSharing(
            sni = sni,
            unknownFields = unknownFields
          )
        }

        // Keeps the names and drops the unknown bytes.
        override fun redact(value: UdpSharing): UdpSharing = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The fixed serialization version identifier for UdpSharing.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // Eleven unsigned 32-bit values (tags 1 to 11) held as nullable Ints. Values above 2^31 - 1 read
  // back as negative numbers.
  class Cache(
      @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      val tickets_mem_used_cnt: Int? = null,
      @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      val tickets_mem_cnt: Int? = null,
      @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      val tickets_mem_size: Int? = null,
      @field:WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      val tickets_file_cnt: Int? = null,
      @field:WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      val tickets_file_size: Int? = null,
      @field:WireField(
          tag = 6,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      val certificates_mem_cnt: Int? = null,
      @field:WireField(
          tag = 7,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      val certificates_mem_size: Int? = null,
      @field:WireField(
          tag = 8,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      val certificates_file_cnt: Int? = null,
      @field:WireField(
          tag = 9,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      val certificates_file_size: Int? = null,
      /**
       * Maximum size of the cache file.
       */
      @field:WireField(
          tag = 10,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      val cache_file_max_size: Int? = null,
      /**
       * Size used of the cache file.
       */
      @field:WireField(
          tag = 11,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      val cache_file_used_size: Int? = null,
      unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Cache, Cache.Builder>(ADAPTER, unknownFields) {
      // Copies all eleven values and the unknown bytes into a new Builder.
      override fun newBuilder(): Builder {
          val builder = Builder()
          builder.tickets_mem_used_cnt = tickets_mem_used_cnt
          builder.tickets_mem_cnt = tickets_mem_cnt
          builder.tickets_mem_size = tickets_mem_size
          builder.tickets_file_cnt = tickets_file_cnt
          builder.tickets_file_size = tickets_file_size
          builder.certificates_mem_cnt = certificates_mem_cnt
          builder.certificates_mem_size = certificates_mem_size
          builder.certificates_file_cnt = certificates_file_cnt
          builder.certificates_file_size = certificates_file_size
          builder.cache_file_max_size = cache_file_max_size
          builder.cache_file_used_size = cache_file_used_size
          builder.addUnknownFields(unknownFields)
          return builder
      }

      // Checks identity and type, then compares all fields in a single && chain.
      override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Cache) return false
          // The chain stops at the first field that differs, starting with the unknown bytes.
          return unknownFields == other.unknownFields &&
                  tickets_mem_used_cnt == other.tickets_mem_used_cnt &&
                  tickets_mem_cnt == other.tickets_mem_cnt &&
                  tickets_mem_size == other.tickets_mem_size &&
                  tickets_file_cnt == other.tickets_file_cnt &&
                  tickets_file_size == other.tickets_file_size &&
                  certificates_mem_cnt == other.certificates_mem_cnt &&
                  certificates_mem_size == other.certificates_mem_size &&
                  certificates_file_cnt == other.certificates_file_cnt &&
                  certificates_file_size == other.certificates_file_size &&
                  cache_file_max_size == other.cache_file_max_size &&
                  cache_file_used_size == other.cache_file_used_size
      }

      // Cached hash over the unknown bytes and the eleven values, with null adding 0.
      override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
              result = unknownFields.hashCode()
              result = result * 37 + (tickets_mem_used_cnt?.hashCode() ?: 0)
              result = result * 37 + (tickets_mem_cnt?.hashCode() ?: 0)
              result = result * 37 + (tickets_mem_size?.hashCode() ?: 0)
              result = result * 37 + (tickets_file_cnt?.hashCode() ?: 0)
              result = result * 37 + (tickets_file_size?.hashCode() ?: 0)
              result = result * 37 + (certificates_mem_cnt?.hashCode() ?: 0)
              result = result * 37 + (certificates_mem_size?.hashCode() ?: 0)
              result = result * 37 + (certificates_file_cnt?.hashCode() ?: 0)
              result = result * 37 + (certificates_file_size?.hashCode() ?: 0)
              result = result * 37 + (cache_file_max_size?.hashCode() ?: 0)
              result = result * 37 + (cache_file_used_size?.hashCode() ?: 0)
              hashCode = result
          }
          return result
      }

      // Uses plain string templates without sanitize because every field is numeric.
      override fun toString(): String {
          val result = mutableListOf<String>()
          if (tickets_mem_used_cnt != null) result += "tickets_mem_used_cnt=$tickets_mem_used_cnt"
          if (tickets_mem_cnt != null) result += "tickets_mem_cnt=$tickets_mem_cnt"
          if (tickets_mem_size != null) result += "tickets_mem_size=$tickets_mem_size"
          if (tickets_file_cnt != null) result += "tickets_file_cnt=$tickets_file_cnt"
          if (tickets_file_size != null) result += "tickets_file_size=$tickets_file_size"
          if (certificates_mem_cnt != null) result += "certificates_mem_cnt=$certificates_mem_cnt"
          if (certificates_mem_size != null) result += "certificates_mem_size=$certificates_mem_size"
          if (certificates_file_cnt != null) result += "certificates_file_cnt=$certificates_file_cnt"
          if (certificates_file_size != null) result += "certificates_file_size=$certificates_file_size"
          if (cache_file_max_size != null) result += "cache_file_max_size=$cache_file_max_size"
          if (cache_file_used_size != null) result += "cache_file_used_size=$cache_file_used_size"
          return result.joinToString(prefix = "Cache{", separator = ", ", postfix = "}")
      }

      // Positional call with eleven Int? arguments. Swapping two constructor parameters would
      // compile and silently exchange their values here.
      fun copy(
          tickets_mem_used_cnt: Int? = this.tickets_mem_used_cnt,
          tickets_mem_cnt: Int? = this.tickets_mem_cnt,
          tickets_mem_size: Int? = this.tickets_mem_size,
          tickets_file_cnt: Int? = this.tickets_file_cnt,
          tickets_file_size: Int? = this.tickets_file_size,
          certificates_mem_cnt: Int? = this.certificates_mem_cnt,
          certificates_mem_size: Int? = this.certificates_mem_size,
          certificates_file_cnt: Int? = this.certificates_file_cnt,
          certificates_file_size: Int? = this.certificates_file_size,
          cache_file_max_size: Int? = this.cache_file_max_size,
          cache_file_used_size: Int? = this.cache_file_used_size,
          unknownFields: ByteString = this.unknownFields
      ): Cache = Cache(tickets_mem_used_cnt, tickets_mem_cnt, tickets_mem_size, tickets_file_cnt,
          tickets_file_size, certificates_mem_cnt, certificates_mem_size, certificates_file_cnt,
          certificates_file_size, cache_file_max_size, cache_file_used_size, unknownFields)

      // A mutable builder for Cache whose setters return the builder through apply.
      class Builder : Message.Builder<Cache, Builder>() {
          @JvmField
          var tickets_mem_used_cnt: Int? = null

          @JvmField
          var tickets_mem_cnt: Int? = null

          @JvmField
          var tickets_mem_size: Int? = null

          @JvmField
          var tickets_file_cnt: Int? = null

          @JvmField
          var tickets_file_size: Int? = null

          @JvmField
          var certificates_mem_cnt: Int? = null

          @JvmField
          var certificates_mem_size: Int? = null

          @JvmField
          var certificates_file_cnt: Int? = null

          @JvmField
          var certificates_file_size: Int? = null

          @JvmField
          var cache_file_max_size: Int? = null

          @JvmField
          var cache_file_used_size: Int? = null
          // These setters use expression bodies with apply, so their inferred return type is
          // Builder and they chain like the others.
          fun tickets_mem_used_cnt(tickets_mem_used_cnt: Int?) = apply { this.tickets_mem_used_cnt = tickets_mem_used_cnt }

          fun tickets_mem_cnt(tickets_mem_cnt: Int?) = apply { this.tickets_mem_cnt = tickets_mem_cnt }

          fun tickets_mem_size(tickets_mem_size: Int?) = apply { this.tickets_mem_size = tickets_mem_size }

          fun tickets_file_cnt(tickets_file_cnt: Int?) = apply { this.tickets_file_cnt = tickets_file_cnt }

          fun tickets_file_size(tickets_file_size: Int?) = apply { this.tickets_file_size = tickets_file_size }

          fun certificates_mem_cnt(certificates_mem_cnt: Int?) =
              apply { this.certificates_mem_cnt = certificates_mem_cnt }

          fun certificates_mem_size(certificates_mem_size: Int?) =
              apply { this.certificates_mem_size = certificates_mem_size }

          fun certificates_file_cnt(certificates_file_cnt: Int?) =
              apply { this.certificates_file_cnt = certificates_file_cnt }

          fun certificates_file_size(certificates_file_size: Int?) =
              apply { this.certificates_file_size = certificates_file_size }

          fun cache_file_max_size(cache_file_max_size: Int?) =
              apply { this.cache_file_max_size = cache_file_max_size }

          fun cache_file_used_size(cache_file_used_size: Int?) =
              apply { this.cache_file_used_size = cache_file_used_size }

          // Positional call in constructor order, ending with the unknown bytes collected by the
          // builder.
          override fun build(): Cache {
              return Cache(tickets_mem_used_cnt, tickets_mem_cnt, tickets_mem_size, tickets_file_cnt,
                  tickets_file_size, certificates_mem_cnt, certificates_mem_size, certificates_file_cnt,
                  certificates_file_size, cache_file_max_size, cache_file_used_size, buildUnknownFields())
          }
      }

      companion object {
          /**
           * The codec for Cache, used by the top-level adapter for tag 15.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<Cache> = object : ProtoAdapter<Cache>(
              FieldEncoding.LENGTH_DELIMITED,
              Cache::class,
              "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Cache",
              Syntax.PROTO_2,
              null
          ) {
              // Each present value costs 1 key byte plus its varint. A negative Int counts as 5
              // value bytes, so -1 adds 6.
              override fun encodedSize(value: Cache): Int {
                  var size = value.unknownFields.size
                  size += UINT32.encodedSizeWithTag(1, value.tickets_mem_used_cnt)
                  size += UINT32.encodedSizeWithTag(2, value.tickets_mem_cnt)
                  size += UINT32.encodedSizeWithTag(3, value.tickets_mem_size)
                  size += UINT32.encodedSizeWithTag(4, value.tickets_file_cnt)
                  size += UINT32.encodedSizeWithTag(5, value.tickets_file_size)
                  size += UINT32.encodedSizeWithTag(6, value.certificates_mem_cnt)
                  size += UINT32.encodedSizeWithTag(7, value.certificates_mem_size)
                  size += UINT32.encodedSizeWithTag(8, value.certificates_file_cnt)
                  size += UINT32.encodedSizeWithTag(9, value.certificates_file_size)
                  size += UINT32.encodedSizeWithTag(10, value.cache_file_max_size)
                  size += UINT32.encodedSizeWithTag(11, value.cache_file_used_size)
                  return size
              }

              // Writes tags 1 to 11 in order, then the unknown bytes.
              @Throws(IOException::class)
              override fun encode(writer: ProtoWriter, value: Cache) {
                  UINT32.encodeWithTag(writer, 1, value.tickets_mem_used_cnt)
                  UINT32.encodeWithTag(writer, 2, value.tickets_mem_cnt)
                  UINT32.encodeWithTag(writer, 3, value.tickets_mem_size)
                  UINT32.encodeWithTag(writer, 4, value.tickets_file_cnt)
                  UINT32.encodeWithTag(writer, 5, value.tickets_file_size)
                  UINT32.encodeWithTag(writer, 6, value.certificates_mem_cnt)
                  UINT32.encodeWithTag(writer, 7, value.certificates_mem_size)
                  UINT32.encodeWithTag(writer, 8, value.certificates_file_cnt)
                  UINT32.encodeWithTag(writer, 9, value.certificates_file_size)
                  UINT32.encodeWithTag(writer, 10, value.cache_file_max_size)
                  UINT32.encodeWithTag(writer, 11, value.cache_file_used_size)
                  writer.writeBytes(value.unknownFields)
              }

              // Decodes the eleven values into nullable locals; tags that never appear stay null.
              @Throws(IOException::class)
              override fun decode(reader: ProtoReader): Cache {
                  var tickets_mem_used_cnt: Int? = null
                  var tickets_mem_cnt: Int? = null
                  var tickets_mem_size: Int? = null
                  var tickets_file_cnt: Int? = null
                  var tickets_file_size: Int? = null
                  var certificates_mem_cnt: Int? = null
                  var certificates_mem_size: Int? = null
                  var certificates_file_cnt: Int? = null
                  var certificates_file_size: Int? = null
                  var cache_file_max_size: Int? = null
                  var cache_file_used_size: Int? = null
                  // A repeated tag keeps its last value, and tags above 11 become unknown bytes.
                  val unknownFields = reader.forEachTag { tag ->
                      when (tag) {
                          1 -> tickets_mem_used_cnt = UINT32.decode(reader)
                          2 -> tickets_mem_cnt = UINT32.decode(reader)
                          3 -> tickets_mem_size = UINT32.decode(reader)
                          4 -> tickets_file_cnt = UINT32.decode(reader)
                          5 -> tickets_file_size = UINT32.decode(reader)
                          6 -> certificates_mem_cnt = UINT32.decode(reader)
                          7 -> certificates_mem_size = UINT32.decode(reader)
                          8 -> certificates_file_cnt = UINT32.decode(reader)
                          9 -> certificates_file_size = UINT32.decode(reader)
                          10 -> cache_file_max_size = UINT32.decode(reader)
                          11 -> cache_file_used_size = UINT32.decode(reader)
                          else -> reader.readUnknownField(tag)
                      }
                  }
                  // Positional call, so the order of these locals must follow the constructor's
                  // parameter order.
                  return Cache(tickets_mem_used_cnt, tickets_mem_cnt, tickets_mem_size, tickets_file_cnt,
                      tickets_file_size, certificates_mem_cnt, certificates_mem_size, certificates_file_cnt,
                      certificates_file_size, cache_file_max_size, cache_file_used_size, unknownFields)
              }

              // Keeps all eleven values and drops only the unknown bytes.
              override fun redact(value: Cache): Cache {
                  return value.copy(unknownFields = ByteString.EMPTY)
              }
          }

          /**
           * The fixed serialization version identifier for Cache.
           */
          private const val serialVersionUID: Long = 0L
      }
  }
}
