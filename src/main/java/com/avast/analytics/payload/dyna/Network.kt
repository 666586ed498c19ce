/*
 * Defines the immutable proto2 message Network and its nested record messages, each paired with a
 * Wire ProtoAdapter that computes its encoded size, writes it, reads it and redacts it. Network
 * holds eight repeated lists, and every element is one of the nested records: HTTP, Host, Domain,
 * DNS, UDP, TCP, ICMP or SMTP. Instances come from the constructors, from a Builder's build(),
 * from copy, or from an adapter's decode. decode reads the input one tag at a time into local
 * variables and then calls the constructor, while encode and encodedSize visit the same fields in
 * tag order. Every message keeps the bytes of tags it does not recognise in unknownFields and
 * writes them back after its known fields. Adding or renumbering a field means changing the
 * annotation, constructor, Builder, newBuilder, equals, hashCode, toString, copy and all four
 * adapter methods together.
 */
package com.avast.analytics.payload.dyna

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
import kotlin.jvm.JvmField

/**
 * Top-level message whose constructor arguments are all lists defaulting to empty, so a repeated
 * field is never null: a tag that is absent from the input simply decodes to an empty list.
 * Passing ADAPTER and unknownFields to the Message superclass is what ties this class to the
 * encoding logic in the companion object and gives the members below their unknownFields.
 */
class Network(
    http: List<HTTP> = emptyList(),
    hosts: List<Host> = emptyList(),
    domains: List<Domain> = emptyList(),
    dns: List<DNS> = emptyList(),
    udp: List<UDP> = emptyList(),
    tcp: List<TCP> = emptyList(),
    icmp: List<ICMP> = emptyList(),
    smtp: List<SMTP> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Network, Network.Builder>(ADAPTER, unknownFields) {
  /**
   * The tag and adapter named in this annotation must agree with the numbers hard-coded in ADAPTER
   * at the end of the class, because Wire's reflection-based tooling reads the annotation while
   * encode and decode use the literals. Changing only one side makes the two paths disagree.
   * Changing both breaks reading data already written with tag 1.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.payload.dyna.Network${'$'}HTTP#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * Holds the result of immutableCopyOf on the constructor argument rather than the argument
   * itself. The first argument is the field name, which immutableCopyOf uses to label this list.
   */
  @JvmField
  val http: List<HTTP> = immutableCopyOf("http", http)

  /**
   * Tags 1 to 8 follow declaration order, and encode writes the lists in that same ascending
   * order.
   */
  @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.payload.dyna.Network${'$'}Host#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val hosts: List<Host> = immutableCopyOf("hosts", hosts)

  @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.payload.dyna.Network${'$'}Domain#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val domains: List<Domain> = immutableCopyOf("domains", domains)

  @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.payload.dyna.Network${'$'}DNS#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * Each DNS element may carry its own list of answers, so this field is the only one here whose
   * elements nest a further repeated message.
   */
  @JvmField
  val dns: List<DNS> = immutableCopyOf("dns", dns)

  @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.payload.dyna.Network${'$'}UDP#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val udp: List<UDP> = immutableCopyOf("udp", udp)

  @field:WireField(
      tag = 6,
      adapter = "com.avast.analytics.payload.dyna.Network${'$'}TCP#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val tcp: List<TCP> = immutableCopyOf("tcp", tcp)

  @field:WireField(
      tag = 7,
      adapter = "com.avast.analytics.payload.dyna.Network${'$'}ICMP#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val icmp: List<ICMP> = immutableCopyOf("icmp", icmp)

  @field:WireField(
      tag = 8,
      adapter = "com.avast.analytics.payload.dyna.Network${'$'}SMTP#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val smtp: List<SMTP> = immutableCopyOf("smtp", smtp)

  /**
   * Gives the builder the lists this message already holds, not fresh copies. A caller who wants
   * to add records should assign a new list to the builder field rather than try to modify the one
   * it received. The unknown bytes are added to the builder's buffer, so build() writes them out
   * again unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.http = http
    builder.hosts = hosts
    builder.domains = domains
    builder.dns = dns
    builder.udp = udp
    builder.tcp = tcp
    builder.icmp = icmp
    builder.smtp = smtp
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Identity is checked first. Otherwise the unknown bytes and all eight lists must match. Two
   * messages with the same records but different unknown bytes are therefore unequal. List
   * equality is ordered and element by element, so the same HTTP records in another order also
   * make the messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Network) return false
    return unknownFields == other.unknownFields
        && http == other.http
        && hosts == other.hosts
        && domains == other.domains
        && dns == other.dns
        && udp == other.udp
        && tcp == other.tcp
        && icmp == other.icmp
        && smtp == other.smtp
  }

  /**
   * Caches the result in the hashCode property inherited from Message, where 0 means not yet
   * computed. A message whose mixed value really is 0 is recomputed on every call, with the same
   * result. Each step multiplies by 37 and adds the next field's hash, and Int overflow wraps
   * silently. For unknown-field hash u and list hashes a and b, the first three steps give (u*37 +
   * a)*37 + b = u*1369 + a*37 + b. The fields are immutable, so the cache cannot go stale.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + http.hashCode()
      result = result * 37 + hosts.hashCode()
      result = result * 37 + domains.hashCode()
      result = result * 37 + dns.hashCode()
      result = result * 37 + udp.hashCode()
      result = result * 37 + tcp.hashCode()
      result = result * 37 + icmp.hashCode()
      result = result * 37 + smtp.hashCode()
      this.hashCode = result
    }
    return result
  }

  /**
   * Leaves out empty lists, so a message with nothing set prints Network{}. A message holding only
   * two HTTP records prints Network{http=[HTTP{...}, HTTP{...}]}, where each element is rendered
   * by its own toString. Unknown fields never appear in the output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (http.isNotEmpty()) result += """http=$http"""
    if (hosts.isNotEmpty()) result += """hosts=$hosts"""
    if (domains.isNotEmpty()) result += """domains=$domains"""
    if (dns.isNotEmpty()) result += """dns=$dns"""
    if (udp.isNotEmpty()) result += """udp=$udp"""
    if (tcp.isNotEmpty()) result += """tcp=$tcp"""
    if (icmp.isNotEmpty()) result += """icmp=$icmp"""
    if (smtp.isNotEmpty()) result += """smtp=$smtp"""
    return result.joinToString(prefix = "Network{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(tcp = emptyList()) keeps every other
   * list and the unknown bytes. The result is built through the constructor, so its lists pass
   * through immutableCopyOf again and its hash cache starts at 0. ADAPTER.redact depends on this
   * method to build its stripped result.
   */
  fun copy(
    http: List<HTTP> = this.http,
    hosts: List<Host> = this.hosts,
    domains: List<Domain> = this.domains,
    dns: List<DNS> = this.dns,
    udp: List<UDP> = this.udp,
    tcp: List<TCP> = this.tcp,
    icmp: List<ICMP> = this.icmp,
    smtp: List<SMTP> = this.smtp,
    unknownFields: ByteString = this.unknownFields
  ): Network = Network(http, hosts, domains, dns, udp, tcp, icmp, smtp, unknownFields)

  /**
   * Mutable counterpart of Network, filled either by newBuilder or by a caller step by step. Its
   * lists start empty, matching the constructor defaults, so build() on a fresh builder gives an
   * empty Network.
   */
  class Builder : Message.Builder<Network, Builder>() {
    // Public through @JvmField, so it can be assigned directly, and a direct assignment skips the
    // null-element check that the setter methods below perform.
    @JvmField
    var http: List<HTTP> = emptyList()

    @JvmField
    var hosts: List<Host> = emptyList()

    @JvmField
    var domains: List<Domain> = emptyList()

    @JvmField
    var dns: List<DNS> = emptyList()

    @JvmField
    var udp: List<UDP> = emptyList()

    @JvmField
    var tcp: List<TCP> = emptyList()

    @JvmField
    var icmp: List<ICMP> = emptyList()

    @JvmField
    var smtp: List<SMTP> = emptyList()

    // Rejects a list containing a null element before storing it. This matters for Java callers,
    // since Kotlin's List<HTTP> type already keeps nulls out. The reference is stored as given,
    // and nothing is copied until build() calls the constructor.
    fun http(http: List<HTTP>): Builder {
      checkElementsNotNull(http)
      this.http = http
      return this
    }

    fun hosts(hosts: List<Host>): Builder {
      checkElementsNotNull(hosts)
      this.hosts = hosts
      return this
    }

    fun domains(domains: List<Domain>): Builder {
      checkElementsNotNull(domains)
      this.domains = domains
      return this
    }

    fun dns(dns: List<DNS>): Builder {
      checkElementsNotNull(dns)
      this.dns = dns
      return this
    }

    fun udp(udp: List<UDP>): Builder {
      checkElementsNotNull(udp)
      this.udp = udp
      return this
    }

    fun tcp(tcp: List<TCP>): Builder {
      checkElementsNotNull(tcp)
      this.tcp = tcp
      return this
    }

    fun icmp(icmp: List<ICMP>): Builder {
      checkElementsNotNull(icmp)
      this.icmp = icmp
      return this
    }

    // Like the other list setters, it validates, stores the reference and returns this, so calls
    // can be chained as builder.tcp(a).smtp(b).build().
    fun smtp(smtp: List<SMTP>): Builder {
      checkElementsNotNull(smtp)
      this.smtp = smtp
      return this
    }

    // Each call creates a new Network from the builder's current state, so one builder can produce
    // several messages. buildUnknownFields returns what addUnknownFields gathered, for example the
    // bytes copied in by newBuilder.
    override fun build(): Network = Network(
        http = http,
        hosts = hosts,
        domains = domains,
        dns = dns,
        udp = udp,
        tcp = tcp,
        icmp = icmp,
        smtp = smtp,
        unknownFields = buildUnknownFields()
        )
  }

  /**
   * A record of eleven optional fields: eight strings, count as INT64, and port and sport as
   * INT32. Under proto2, each is null when its tag was absent, and leaving a field null is also
   * how a caller keeps it out of the encoding. Tag 7 keeps the schema name data through
   * declaredName while the Kotlin property is data_.
   */
  class HTTP(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val uri: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val user_agent: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val method: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val host: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val body: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val count: Long? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        declaredName = "data"
    )
    @JvmField
    val data_: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val path: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val version: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val port: Int? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val sport: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<HTTP, HTTP.Builder>(ADAPTER, unknownFields) {

    // Copies all eleven values and the unknown bytes, so calling build() on the returned builder
    // without changes gives a message equal to this one.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.uri = uri
      builder.user_agent = user_agent
      builder.method = method
      builder.host = host
      builder.body = body
      builder.count = count
      builder.data_ = data_
      builder.path = path
      builder.version = version
      builder.port = port
      builder.sport = sport
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Strings compare by content and the boxed numbers by value, and a null field equals only
    // null. An absent count is therefore unequal to count = 0, which preserves the proto2
    // difference between unset and zero.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is HTTP) return false
      return unknownFields == other.unknownFields
          && uri == other.uri
          && user_agent == other.user_agent
          && method == other.method
          && host == other.host
          && body == other.body
          && count == other.count
          && data_ == other.data_
          && path == other.path
          && version == other.version
          && port == other.port
          && sport == other.sport
    }

    // A null field contributes 0 through the elvis fallback. With eleven fields the multiplier
    // climbs to 37 to the eleventh power, so wrapping overflow is the normal case here, not an
    // exception.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (uri?.hashCode() ?: 0)
        result = result * 37 + (user_agent?.hashCode() ?: 0)
        result = result * 37 + (method?.hashCode() ?: 0)
        result = result * 37 + (host?.hashCode() ?: 0)
        result = result * 37 + (body?.hashCode() ?: 0)
        result = result * 37 + (count?.hashCode() ?: 0)
        result = result * 37 + (data_?.hashCode() ?: 0)
        result = result * 37 + (path?.hashCode() ?: 0)
        result = result * 37 + (version?.hashCode() ?: 0)
        result = result * 37 + (port?.hashCode() ?: 0)
        result = result * 37 + (sport?.hashCode() ?: 0)
        this.hashCode = result
      }
      return result
    }

    // Strings pass through sanitize, while count, port and sport are printed as plain numbers. For
    // example, HTTP(port = 80, sport = 443) prints HTTP{port=80, sport=443}. The tag-7 value is
    // labelled data_, not by its schema name.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (uri != null) result += """uri=${sanitize(uri)}"""
      if (user_agent != null) result += """user_agent=${sanitize(user_agent)}"""
      if (method != null) result += """method=${sanitize(method)}"""
      if (host != null) result += """host=${sanitize(host)}"""
      if (body != null) result += """body=${sanitize(body)}"""
      if (count != null) result += """count=$count"""
      if (data_ != null) result += """data_=${sanitize(data_)}"""
      if (path != null) result += """path=${sanitize(path)}"""
      if (version != null) result += """version=${sanitize(version)}"""
      if (port != null) result += """port=$port"""
      if (sport != null) result += """sport=$sport"""
      return result.joinToString(prefix = "HTTP{", separator = ", ", postfix = "}")
    }

    // The positional arguments to the constructor must follow its parameter order. Swapping two
    // String parameters in either place would still compile and would silently move values between
    // fields, for example host into method.
    fun copy(
      uri: String? = this.uri,
      user_agent: String? = this.user_agent,
      method: String? = this.method,
      host: String? = this.host,
      body: String? = this.body,
      count: Long? = this.count,
      data_: String? = this.data_,
      path: String? = this.path,
      version: String? = this.version,
      port: Int? = this.port,
      sport: Int? = this.sport,
      unknownFields: ByteString = this.unknownFields
    ): HTTP = HTTP(uri, user_agent, method, host, body, count, data_, path, version, port, sport,
        unknownFields)

    // Mirrors the message fields as nullable vars, so passing null to a setter clears a value that
    // newBuilder had filled in.
    class Builder : Message.Builder<HTTP, Builder>() {
      @JvmField
      var uri: String? = null

      @JvmField
      var user_agent: String? = null

      @JvmField
      var method: String? = null

      @JvmField
      var host: String? = null

      @JvmField
      var body: String? = null

      @JvmField
      var count: Long? = null

      @JvmField
      var data_: String? = null

      @JvmField
      var path: String? = null

      @JvmField
      var version: String? = null

      @JvmField
      var port: Int? = null

      @JvmField
      var sport: Int? = null

      fun uri(uri: String?): Builder {
        this.uri = uri
        return this
      }

      fun user_agent(user_agent: String?): Builder {
        this.user_agent = user_agent
        return this
      }

      fun method(method: String?): Builder {
        this.method = method
        return this
      }

      fun host(host: String?): Builder {
        this.host = host
        return this
      }

      fun body(body: String?): Builder {
        this.body = body
        return this
      }

      fun count(count: Long?): Builder {
        this.count = count
        return this
      }

      fun data_(data_: String?): Builder {
        this.data_ = data_
        return this
      }

      fun path(path: String?): Builder {
        this.path = path
        return this
      }

      fun version(version: String?): Builder {
        this.version = version
        return this
      }

      fun port(port: Int?): Builder {
        this.port = port
        return this
      }

      fun sport(sport: Int?): Builder {
        this.sport = sport
        return this
      }

      // Returns a new HTTP built from the builder's current values plus the unknown bytes gathered
      // so far. The builder itself is left unchanged.
      override fun build(): HTTP = HTTP(
          uri = uri,
          user_agent = user_agent,
          method = method,
          host = host,
          body = body,
          count = count,
          data_ = data_,
          path = path,
          version = version,
          port = port,
          sport = sport,
          unknownFields = buildUnknownFields()
          )
    }

    // Writes HTTP as a length-delimited message, which is how it appears inside Network's tag 1.
    // The type URL is the name used when the message is packed into a protobuf Any, and PROTO_2
    // means absent fields stay null instead of taking default values.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<HTTP> = object : ProtoAdapter<HTTP>(
        FieldEncoding.LENGTH_DELIMITED, 
        HTTP::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna.Network.HTTP", 
        Syntax.PROTO_2, 
        null
      ) {
        // Must equal exactly the number of bytes encode writes, because a parent's repeated
        // adapter uses this size as the length prefix in front of each HTTP record. A null field
        // adds 0. port = 80 at tag 10 costs 1 key byte ((10 << 3) | 0 = 80) plus 1 varint byte, 2
        // in all. count = 300 at tag 6 costs 1 + 2 = 3. A negative INT32 such as sport = -1 is
        // sign-extended and takes 10 payload bytes.
        override fun encodedSize(value: HTTP): Int = 
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.uri) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_agent) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.method) +
          ProtoAdapter.STRING.encodedSizeWithTag(4, value.host) +
          ProtoAdapter.STRING.encodedSizeWithTag(5, value.body) +
          ProtoAdapter.INT64.encodedSizeWithTag(6, value.count) +
          ProtoAdapter.STRING.encodedSizeWithTag(7, value.data_) +
          ProtoAdapter.STRING.encodedSizeWithTag(8, value.path) +
          ProtoAdapter.STRING.encodedSizeWithTag(9, value.version) +
          ProtoAdapter.INT32.encodedSizeWithTag(10, value.port) +
          ProtoAdapter.INT32.encodedSizeWithTag(11, value.sport) +
          value.unknownFields.size

        // Writes the set fields in ascending tag order, skipping nulls, then appends the stored
        // unknown bytes unchanged. Unknown tags therefore come after the known ones, wherever they
        // sat in the input. decode accepts any order, so only encodedSize has to be kept in step
        // with this list.
        override fun encode(writer: ProtoWriter, value: HTTP) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uri)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_agent)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.method)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.host)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.body)
          ProtoAdapter.INT64.encodeWithTag(writer, 6, value.count)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.data_)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.path)
          ProtoAdapter.STRING.encodeWithTag(writer, 9, value.version)
          ProtoAdapter.INT32.encodeWithTag(writer, 10, value.port)
          ProtoAdapter.INT32.encodeWithTag(writer, 11, value.sport)
          writer.writeBytes(value.unknownFields)
        }

        // Every field starts at null, and forEachTag runs the loop until this message's bytes are
        // used up. A tag seen twice overwrites the earlier value, so the last occurrence wins.
        // Tags outside 1 to 11 go to readUnknownField and come back in the ByteString that
        // forEachTag returns.
        override fun decode(reader: ProtoReader): HTTP {
          var uri: String? = null
          var user_agent: String? = null
          var method: String? = null
          var host: String? = null
          var body: String? = null
          var count: Long? = null
          var data_: String? = null
          var path: String? = null
          var version: String? = null
          var port: Int? = null
          var sport: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> uri = ProtoAdapter.STRING.decode(reader)
              2 -> user_agent = ProtoAdapter.STRING.decode(reader)
              3 -> method = ProtoAdapter.STRING.decode(reader)
              4 -> host = ProtoAdapter.STRING.decode(reader)
              5 -> body = ProtoAdapter.STRING.decode(reader)
              6 -> count = ProtoAdapter.INT64.decode(reader)
              7 -> data_ = ProtoAdapter.STRING.decode(reader)
              8 -> path = ProtoAdapter.STRING.decode(reader)
              9 -> version = ProtoAdapter.STRING.decode(reader)
              10 -> port = ProtoAdapter.INT32.decode(reader)
              11 -> sport = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Builds the result through the same constructor that callers use, so decoded and
          // hand-built messages follow the same rules.
          return HTTP(
            uri = uri,
            user_agent = user_agent,
            method = method,
            host = host,
            body = body,
            count = count,
            data_ = data_,
            path = path,
            version = version,
            port = port,
            sport = sport,
            unknownFields = unknownFields
          )
        }

        // No HTTP field is marked as redacted, so redaction keeps every value and only drops the
        // unknown bytes.
        override fun redact(value: HTTP): HTTP = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Constant read by Java serialization for this class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Three optional strings under tags 1 to 3. Network holds any number of these under its tag 2,
   * each one written as its own length-prefixed entry.
   */
  class Host(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ip: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hostname: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val country_name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Host, Host.Builder>(ADAPTER, unknownFields) {

    /**
     * Carries ip, hostname, country_name and the unknown bytes over, so an unchanged build()
     * returns an equal Host.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.ip = ip
      builder.hostname = hostname
      builder.country_name = country_name
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * All three strings and the unknown bytes must match, so a Host with only ip set differs from
     * one that also has hostname set.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Host) return false
      return unknownFields == other.unknownFields
          && ip == other.ip
          && hostname == other.hostname
          && country_name == other.country_name
    }

    /**
     * With unknown-field hash u and field hashes a, b and c, this gives ((u*37 + a)*37 + b)*37 +
     * c, which is u*50653 + a*1369 + b*37 + c with Int wraparound. A null field adds 0 at its
     * step.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (ip?.hashCode() ?: 0)
        result = result * 37 + (hostname?.hashCode() ?: 0)
        result = result * 37 + (country_name?.hashCode() ?: 0)
        this.hashCode = result
      }
      return result
    }

    /**
     * A Host with every field null prints Host{}. A null field is left out rather than shown as
     * null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (ip != null) result += """ip=${sanitize(ip)}"""
      if (hostname != null) result += """hostname=${sanitize(hostname)}"""
      if (country_name != null) result += """country_name=${sanitize(country_name)}"""
      return result.joinToString(prefix = "Host{", separator = ", ", postfix = "}")
    }

    /**
     * Changing one field, as in copy(hostname = null), keeps the other two and the unknown bytes.
     */
    fun copy(
      ip: String? = this.ip,
      hostname: String? = this.hostname,
      country_name: String? = this.country_name,
      unknownFields: ByteString = this.unknownFields
    ): Host = Host(ip, hostname, country_name, unknownFields)

    class Builder : Message.Builder<Host, Builder>() {
      @JvmField
      var ip: String? = null

      @JvmField
      var hostname: String? = null

      @JvmField
      var country_name: String? = null

      fun ip(ip: String?): Builder {
        this.ip = ip
        return this
      }

      fun hostname(hostname: String?): Builder {
        this.hostname = hostname
        return this
      }

      fun country_name(country_name: String?): Builder {
        this.country_name = country_name
        return this
      }

      // Creates a new Host each time it is called, with the unknown bytes the builder has
      // collected.
      override fun build(): Host = Host(
          ip = ip,
          hostname = hostname,
          country_name = country_name,
          unknownFields = buildUnknownFields()
          )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Host> = object : ProtoAdapter<Host>(
        FieldEncoding.LENGTH_DELIMITED, 
        Host::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna.Network.Host", 
        Syntax.PROTO_2, 
        null
      ) {
        override fun encodedSize(value: Host): Int = 
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.hostname) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.country_name) +
          value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: Host) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hostname)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_name)
          writer.writeBytes(value.unknownFields)
        }

        // Tags may arrive in any order. The values are held in locals and combined only after
        // forEachTag has read the whole record.
        override fun decode(reader: ProtoReader): Host {
          var ip: String? = null
          var hostname: String? = null
          var country_name: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> ip = ProtoAdapter.STRING.decode(reader)
              2 -> hostname = ProtoAdapter.STRING.decode(reader)
              3 -> country_name = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Host(
            ip = ip,
            hostname = hostname,
            country_name = country_name,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are removed, and ip, hostname and country_name come through
        // unchanged.
        override fun redact(value: Host): Host = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Two optional strings, domain and ip, under tags 1 and 2. Network keeps a list of these under
   * its tag 3.
   */
  class Domain(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val domain: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ip: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Domain, Domain.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies both strings and the unknown bytes into a fresh builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.domain = domain
      builder.ip = ip
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Domain) return false
      return unknownFields == other.unknownFields
          && domain == other.domain
          && ip == other.ip
    }

    /**
     * With domain null and ip hash i, the steps give (u*37 + 0)*37 + i = u*1369 + i, where u is
     * the hash of unknownFields.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (domain?.hashCode() ?: 0)
        result = result * 37 + (ip?.hashCode() ?: 0)
        this.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields appear. A Domain with just domain set prints a single domain= entry
     * inside Domain{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (domain != null) result += """domain=${sanitize(domain)}"""
      if (ip != null) result += """ip=${sanitize(ip)}"""
      return result.joinToString(prefix = "Domain{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new Domain through the constructor, so the result has its own hash cache.
     */
    fun copy(
      domain: String? = this.domain,
      ip: String? = this.ip,
      unknownFields: ByteString = this.unknownFields
    ): Domain = Domain(domain, ip, unknownFields)

    class Builder : Message.Builder<Domain, Builder>() {
      @JvmField
      var domain: String? = null

      @JvmField
      var ip: String? = null

      fun domain(domain: String?): Builder {
        this.domain = domain
        return this
      }

      fun ip(ip: String?): Builder {
        this.ip = ip
        return this
      }

      // Returns a Domain holding the builder's two strings and its collected unknown bytes.
      override fun build(): Domain = Domain(
          domain = domain,
          ip = ip,
          unknownFields = buildUnknownFields()
          )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Domain> = object : ProtoAdapter<Domain>(
        FieldEncoding.LENGTH_DELIMITED, 
        Domain::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna.Network.Domain", 
        Syntax.PROTO_2, 
        null
      ) {
        // Both keys take one byte with wire type 2: tag 1 gives (1 << 3) | 2 = 10 and tag 2 gives
        // (2 << 3) | 2 = 18.
        override fun encodedSize(value: Domain): Int = 
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.domain) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.ip) +
          value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: Domain) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ip)
          writer.writeBytes(value.unknownFields)
        }

        // A repeated tag 1 or 2 overwrites the earlier value, so the last one read is kept.
        override fun decode(reader: ProtoReader): Domain {
          var domain: String? = null
          var ip: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> domain = ProtoAdapter.STRING.decode(reader)
              2 -> ip = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Domain(
            domain = domain,
            ip = ip,
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes. domain and ip are kept.
        override fun redact(value: Domain): Domain = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Two optional strings, type and request, plus a repeated Answer list under tag 3. The list
   * defaults to empty and, like Network's lists, is never null.
   */
  class DNS(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val type: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val request: String? = null,
    answers: List<Answer> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<DNS, DNS.Builder>(ADAPTER, unknownFields) {
    /**
     * The adapter string separates nested classes with $, written as ${'$'} so that Kotlin does
     * not read it as a string template. It must resolve to the ADAPTER in Answer's companion
     * object.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.payload.dyna.Network${'$'}DNS${'$'}Answer#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * Stores immutableCopyOf of the answers argument, labelled with the field name, in the same
     * way as Network's lists.
     */
    @JvmField
    val answers: List<Answer> = immutableCopyOf("answers", answers)

    /**
     * Hands over the held answers list as is. A caller adding an answer should assign a new list
     * through answers(...).
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.type = type
      builder.request = request
      builder.answers = answers
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * answers compare in order, so a DNS with answers [A, B] is unequal to one with [B, A] even
     * when type and request match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DNS) return false
      return unknownFields == other.unknownFields
          && type == other.type
          && request == other.request
          && answers == other.answers
    }

    /**
     * answers contributes List.hashCode, which is built from each Answer's own cached hash. The
     * first call on a DNS may therefore compute and cache the hash of every answer.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (request?.hashCode() ?: 0)
        result = result * 37 + answers.hashCode()
        this.hashCode = result
      }
      return result
    }

    /**
     * The answers are rendered in brackets through Answer.toString. One answer with only type set
     * shows as answers=[Answer{type=...}], and an empty list is left out.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (type != null) result += """type=${sanitize(type)}"""
      if (request != null) result += """request=${sanitize(request)}"""
      if (answers.isNotEmpty()) result += """answers=$answers"""
      return result.joinToString(prefix = "DNS{", separator = ", ", postfix = "}")
    }

    /**
     * Passing a new answers list replaces the whole list. Individual answers cannot be patched
     * through this method.
     */
    fun copy(
      type: String? = this.type,
      request: String? = this.request,
      answers: List<Answer> = this.answers,
      unknownFields: ByteString = this.unknownFields
    ): DNS = DNS(type, request, answers, unknownFields)

    /**
     * Holds type and request as nullable strings and answers as a list starting empty.
     */
    class Builder : Message.Builder<DNS, Builder>() {
      @JvmField
      var type: String? = null

      @JvmField
      var request: String? = null

      @JvmField
      var answers: List<Answer> = emptyList()

      fun type(type: String?): Builder {
        this.type = type
        return this
      }

      fun request(request: String?): Builder {
        this.request = request
        return this
      }

      // Checks for null elements before storing the list. Direct writes to the answers field skip
      // this check.
      fun answers(answers: List<Answer>): Builder {
        checkElementsNotNull(answers)
        this.answers = answers
        return this
      }

      // Returns a DNS from the current type, request, answers and collected unknown bytes.
      override fun build(): DNS = DNS(
          type = type,
          request = request,
          answers = answers,
          unknownFields = buildUnknownFields()
          )
    }

    /**
     * Nested record with optional type and answer strings. It occurs only inside DNS.answers, and
     * a DNS with no answers writes no tag-3 entries.
     */
    class Answer(
      @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val type: String? = null,
      @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val answer: String? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Answer, Answer.Builder>(ADAPTER, unknownFields) {

      /**
       * Copies type, answer and the unknown bytes, so an unchanged build() returns an equal
       * Answer.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.type = type
        builder.answer = answer
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Both strings and the unknown bytes decide equality.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Answer) return false
        return unknownFields == other.unknownFields
            && type == other.type
            && answer == other.answer
      }

      /**
       * The hash mixes three parts: (u*37 + t)*37 + a, where t and a are the hashes of type and
       * answer, or 0 when they are null.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (type?.hashCode() ?: 0)
          result = result * 37 + (answer?.hashCode() ?: 0)
          this.hashCode = result
        }
        return result
      }

      /**
       * Prints Answer{} when both strings are null, since null fields are left out.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (type != null) result += """type=${sanitize(type)}"""
        if (answer != null) result += """answer=${sanitize(answer)}"""
        return result.joinToString(prefix = "Answer{", separator = ", ", postfix = "}")
      }

      /**
       * Changing only answer, as in copy(answer = null), keeps type and the unknown bytes.
       */
      fun copy(
        type: String? = this.type,
        answer: String? = this.answer,
        unknownFields: ByteString = this.unknownFields
      ): Answer = Answer(type, answer, unknownFields)

      class Builder : Message.Builder<Answer, Builder>() {
        @JvmField
        var type: String? = null

        @JvmField
        var answer: String? = null

        fun type(type: String?): Builder {
          this.type = type
          return this
        }

        fun answer(answer: String?): Builder {
          this.answer = answer
          return this
        }

        // Returns a new Answer built from the builder's two strings and its collected unknown
        // bytes.
        override fun build(): Answer = Answer(
            type = type,
            answer = answer,
            unknownFields = buildUnknownFields()
            )
      }

      /**
       * Its type URL includes the DNS level, Network.DNS.Answer, matching how the class is nested.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Answer> = object : ProtoAdapter<Answer>(
          FieldEncoding.LENGTH_DELIMITED, 
          Answer::class, 
          "type.googleapis.com/com.avast.analytics.payload.dyna.Network.DNS.Answer", 
          Syntax.PROTO_2, 
          null
        ) {
          // Two string fields with one-byte keys, plus the unknown bytes. This total is the length
          // that DNS writes before each answer.
          override fun encodedSize(value: Answer): Int = 
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.type) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.answer) +
            value.unknownFields.size

          // Writes type, then answer, then the unknown bytes, matching the order of the size sum
          // above.
          override fun encode(writer: ProtoWriter, value: Answer) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.answer)
            writer.writeBytes(value.unknownFields)
          }

          // Tags other than 1 and 2 are kept in this answer's unknown bytes, not passed up to DNS.
          override fun decode(reader: ProtoReader): Answer {
            var type: String? = null
            var answer: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> type = ProtoAdapter.STRING.decode(reader)
                2 -> answer = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Answer(
              type = type,
              answer = answer,
              unknownFields = unknownFields
            )
          }

          // Drops this answer's unknown bytes. DNS.ADAPTER.redact calls this for every element.
          override fun redact(value: Answer): Answer = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * DNS adapter, written length-delimited because DNS appears as an element under Network's tag
     * 4.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DNS> = object : ProtoAdapter<DNS>(
        FieldEncoding.LENGTH_DELIMITED, 
        DNS::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna.Network.DNS", 
        Syntax.PROTO_2, 
        null
      ) {
        // The repeated adapter adds, for each answer, one key byte for tag 3 ((3 << 3) | 2 = 26),
        // a varint of that answer's encodedSize, and the answer's bytes. Two answers of 12 and 20
        // bytes cost (1 + 1 + 12) + (1 + 1 + 20) = 36. An empty list adds 0.
        override fun encodedSize(value: DNS): Int = 
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.type) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.request) +
          Answer.ADAPTER.asRepeated().encodedSizeWithTag(3, value.answers) +
          value.unknownFields.size

        // Every answer is written as its own tag-3 entry, in list order, before DNS's unknown
        // bytes.
        override fun encode(writer: ProtoWriter, value: DNS) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request)
          Answer.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.answers)
          writer.writeBytes(value.unknownFields)
        }

        // Each tag-3 occurrence decodes one Answer and appends it. Answers therefore keep their
        // input order and repeated tags accumulate, unlike the string fields, where a later tag
        // overwrites.
        override fun decode(reader: ProtoReader): DNS {
          var type: String? = null
          var request: String? = null
          val answers = mutableListOf<Answer>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> type = ProtoAdapter.STRING.decode(reader)
              2 -> request = ProtoAdapter.STRING.decode(reader)
              3 -> answers.add(Answer.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable answers list is passed to the constructor, which stores immutableCopyOf of
          // it.
          return DNS(
            type = type,
            request = request,
            answers = answers,
            unknownFields = unknownFields
          )
        }

        // Unlike the flat records, DNS redaction recurses: each Answer is replaced by its own
        // redacted form, which strips that answer's unknown bytes too, before the DNS's own
        // unknown bytes are dropped.
        override fun redact(value: DNS): DNS = value.copy(
          answers = value.answers.redactElements(Answer.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Six optional fields: dport and sport as INT32, dst and src as strings, offset as INT64 and
   * time as DOUBLE. TCP below has the same fields and tags, but it is a separate type, so a UDP
   * and a TCP are never equal, even with identical contents.
   */
  class UDP(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val dport: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val dst: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val offset: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val sport: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val src: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val time: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UDP, UDP.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies all six values and the unknown bytes into a new builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.dport = dport
      builder.dst = dst
      builder.offset = offset
      builder.sport = sport
      builder.src = src
      builder.time = time
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * offset is a Long? and time a Double?, and each is compared by value, with null equal only to
     * null.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UDP) return false
      return unknownFields == other.unknownFields
          && dport == other.dport
          && dst == other.dst
          && offset == other.offset
          && sport == other.sport
          && src == other.src
          && time == other.time
    }

    /**
     * Six fields follow the unknown-field hash, so the first one is multiplied by 37 to the sixth
     * power before wraparound.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (dport?.hashCode() ?: 0)
        result = result * 37 + (dst?.hashCode() ?: 0)
        result = result * 37 + (offset?.hashCode() ?: 0)
        result = result * 37 + (sport?.hashCode() ?: 0)
        result = result * 37 + (src?.hashCode() ?: 0)
        result = result * 37 + (time?.hashCode() ?: 0)
        this.hashCode = result
      }
      return result
    }

    /**
     * Numbers use Kotlin's default formatting, so time = 1.5 prints time=1.5 and offset = 300
     * prints offset=300. Only dst and src pass through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (dport != null) result += """dport=$dport"""
      if (dst != null) result += """dst=${sanitize(dst)}"""
      if (offset != null) result += """offset=$offset"""
      if (sport != null) result += """sport=$sport"""
      if (src != null) result += """src=${sanitize(src)}"""
      if (time != null) result += """time=$time"""
      return result.joinToString(prefix = "UDP{", separator = ", ", postfix = "}")
    }

    /**
     * The constructor's parameter order is dport, dst, offset, sport, src, time. Keeping that
     * order here is what stops dport and sport from being swapped.
     */
    fun copy(
      dport: Int? = this.dport,
      dst: String? = this.dst,
      offset: Long? = this.offset,
      sport: Int? = this.sport,
      src: String? = this.src,
      time: Double? = this.time,
      unknownFields: ByteString = this.unknownFields
    ): UDP = UDP(dport, dst, offset, sport, src, time, unknownFields)

    class Builder : Message.Builder<UDP, Builder>() {
      @JvmField
      var dport: Int? = null

      @JvmField
      var dst: String? = null

      @JvmField
      var offset: Long? = null

      @JvmField
      var sport: Int? = null

      @JvmField
      var src: String? = null

      @JvmField
      var time: Double? = null

      fun dport(dport: Int?): Builder {
        this.dport = dport
        return this
      }

      fun dst(dst: String?): Builder {
        this.dst = dst
        return this
      }

      fun offset(offset: Long?): Builder {
        this.offset = offset
        return this
      }

      fun sport(sport: Int?): Builder {
        this.sport = sport
        return this
      }

      fun src(src: String?): Builder {
        this.src = src
        return this
      }

      fun time(time: Double?): Builder {
        this.time = time
        return this
      }

      // Returns a UDP from the six builder values and its collected unknown bytes.
      override fun build(): UDP = UDP(
          dport = dport,
          dst = dst,
          offset = offset,
          sport = sport,
          src = src,
          time = time,
          unknownFields = buildUnknownFields()
          )
    }

    /**
     * UDP adapter, registered under its own type URL even though its layout matches TCP.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UDP> = object : ProtoAdapter<UDP>(
        FieldEncoding.LENGTH_DELIMITED, 
        UDP::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna.Network.UDP", 
        Syntax.PROTO_2, 
        null
      ) {
        // time at tag 6 is a fixed 64-bit field. Its key (6 << 3) | 1 = 49 takes 1 byte and its
        // value always takes 8, so it costs 9 bytes whenever it is set, whatever the value. offset
        // at tag 3 is a varint: offset = 1000 costs 1 key byte plus 2 payload bytes.
        override fun encodedSize(value: UDP): Int = 
          ProtoAdapter.INT32.encodedSizeWithTag(1, value.dport) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.dst) +
          ProtoAdapter.INT64.encodedSizeWithTag(3, value.offset) +
          ProtoAdapter.INT32.encodedSizeWithTag(4, value.sport) +
          ProtoAdapter.STRING.encodedSizeWithTag(5, value.src) +
          ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.time) +
          value.unknownFields.size

        // Writes the fields in tag order, then the unknown bytes, the same order encodedSize
        // counts them.
        override fun encode(writer: ProtoWriter, value: UDP) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.dport)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dst)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.offset)
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.sport)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.src)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.time)
          writer.writeBytes(value.unknownFields)
        }

        // Values are collected into locals until the record ends. A repeated tag keeps its last
        // value, and other tags become unknown bytes.
        override fun decode(reader: ProtoReader): UDP {
          var dport: Int? = null
          var dst: String? = null
          var offset: Long? = null
          var sport: Int? = null
          var src: String? = null
          var time: Double? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> dport = ProtoAdapter.INT32.decode(reader)
              2 -> dst = ProtoAdapter.STRING.decode(reader)
              3 -> offset = ProtoAdapter.INT64.decode(reader)
              4 -> sport = ProtoAdapter.INT32.decode(reader)
              5 -> src = ProtoAdapter.STRING.decode(reader)
              6 -> time = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return UDP(
            dport = dport,
            dst = dst,
            offset = offset,
            sport = sport,
            src = src,
            time = time,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped. All six fields are kept.
        override fun redact(value: UDP): UDP = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has the same fields as UDP, tag for tag and type for type, but its own adapter and type URL.
   * Bytes encoded as one therefore decode with the other to the same values, purely because the
   * tags coincide.
   */
  class TCP(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val dport: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val dst: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val offset: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val sport: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val src: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val time: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<TCP, TCP.Builder>(ADAPTER, unknownFields) {

    /**
     * Carries over all six values and the unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.dport = dport
      builder.dst = dst
      builder.offset = offset
      builder.sport = sport
      builder.src = src
      builder.time = time
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Only another TCP can be equal. A UDP with the same values fails the type check.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TCP) return false
      return unknownFields == other.unknownFields
          && dport == other.dport
          && dst == other.dst
          && offset == other.offset
          && sport == other.sport
          && src == other.src
          && time == other.time
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (dport?.hashCode() ?: 0)
        result = result * 37 + (dst?.hashCode() ?: 0)
        result = result * 37 + (offset?.hashCode() ?: 0)
        result = result * 37 + (sport?.hashCode() ?: 0)
        result = result * 37 + (src?.hashCode() ?: 0)
        result = result * 37 + (time?.hashCode() ?: 0)
        this.hashCode = result
      }
      return result
    }

    /**
     * Prints null fields as absent, so TCP{} means that no field is set.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (dport != null) result += """dport=$dport"""
      if (dst != null) result += """dst=${sanitize(dst)}"""
      if (offset != null) result += """offset=$offset"""
      if (sport != null) result += """sport=$sport"""
      if (src != null) result += """src=${sanitize(src)}"""
      if (time != null) result += """time=$time"""
      return result.joinToString(prefix = "TCP{", separator = ", ", postfix = "}")
    }

    fun copy(
      dport: Int? = this.dport,
      dst: String? = this.dst,
      offset: Long? = this.offset,
      sport: Int? = this.sport,
      src: String? = this.src,
      time: Double? = this.time,
      unknownFields: ByteString = this.unknownFields
    ): TCP = TCP(dport, dst, offset, sport, src, time, unknownFields)

    class Builder : Message.Builder<TCP, Builder>() {
      @JvmField
      var dport: Int? = null

      @JvmField
      var dst: String? = null

      @JvmField
      var offset: Long? = null

      @JvmField
      var sport: Int? = null

      @JvmField
      var src: String? = null

      @JvmField
      var time: Double? = null

      fun dport(dport: Int?): Builder {
        this.dport = dport
        return this
      }

      fun dst(dst: String?): Builder {
        this.dst = dst
        return this
      }

      fun offset(offset: Long?): Builder {
        this.offset = offset
        return this
      }

      fun sport(sport: Int?): Builder {
        this.sport = sport
        return this
      }

      fun src(src: String?): Builder {
        this.src = src
        return this
      }

      fun time(time: Double?): Builder {
        this.time = time
        return this
      }

      // Returns a TCP from the builder's six values and collected unknown bytes.
      override fun build(): TCP = TCP(
          dport = dport,
          dst = dst,
          offset = offset,
          sport = sport,
          src = src,
          time = time,
          unknownFields = buildUnknownFields()
          )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TCP> = object : ProtoAdapter<TCP>(
        FieldEncoding.LENGTH_DELIMITED, 
        TCP::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna.Network.TCP", 
        Syntax.PROTO_2, 
        null
      ) {
        // Same cost rules as UDP: varints for dport, offset and sport, length-prefixed strings for
        // dst and src, and 9 bytes for time when it is set.
        override fun encodedSize(value: TCP): Int = 
          ProtoAdapter.INT32.encodedSizeWithTag(1, value.dport) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.dst) +
          ProtoAdapter.INT64.encodedSizeWithTag(3, value.offset) +
          ProtoAdapter.INT32.encodedSizeWithTag(4, value.sport) +
          ProtoAdapter.STRING.encodedSizeWithTag(5, value.src) +
          ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.time) +
          value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: TCP) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.dport)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dst)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.offset)
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.sport)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.src)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.time)
          writer.writeBytes(value.unknownFields)
        }

        // Reads the same tags as UDP.decode. Anything outside 1 to 6 is kept as unknown bytes of
        // this TCP.
        override fun decode(reader: ProtoReader): TCP {
          var dport: Int? = null
          var dst: String? = null
          var offset: Long? = null
          var sport: Int? = null
          var src: String? = null
          var time: Double? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> dport = ProtoAdapter.INT32.decode(reader)
              2 -> dst = ProtoAdapter.STRING.decode(reader)
              3 -> offset = ProtoAdapter.INT64.decode(reader)
              4 -> sport = ProtoAdapter.INT32.decode(reader)
              5 -> src = ProtoAdapter.STRING.decode(reader)
              6 -> time = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TCP(
            dport = dport,
            dst = dst,
            offset = offset,
            sport = sport,
            src = src,
            time = time,
            unknownFields = unknownFields
          )
        }

        // Strips the unknown bytes and keeps every known field.
        override fun redact(value: TCP): TCP = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Four optional fields. Tag 1 carries the schema name data through declaredName while the
   * property is data_, and type here is an INT32, unlike the String type fields of DNS and Answer.
   */
  class ICMP(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        declaredName = "data"
    )
    @JvmField
    val data_: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val dst: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val src: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val type: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ICMP, ICMP.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies data_, dst, src, type and the unknown bytes into a new builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.data_ = data_
      builder.dst = dst
      builder.src = src
      builder.type = type
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ICMP) return false
      return unknownFields == other.unknownFields
          && data_ == other.data_
          && dst == other.dst
          && src == other.src
          && type == other.type
    }

    /**
     * The hash mixes unknownFields, then data_, dst, src and type, each multiplied forward by 37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (data_?.hashCode() ?: 0)
        result = result * 37 + (dst?.hashCode() ?: 0)
        result = result * 37 + (src?.hashCode() ?: 0)
        result = result * 37 + (type?.hashCode() ?: 0)
        this.hashCode = result
      }
      return result
    }

    /**
     * The strings pass through sanitize, while type prints as a plain number, for example type=8.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (data_ != null) result += """data_=${sanitize(data_)}"""
      if (dst != null) result += """dst=${sanitize(dst)}"""
      if (src != null) result += """src=${sanitize(src)}"""
      if (type != null) result += """type=$type"""
      return result.joinToString(prefix = "ICMP{", separator = ", ", postfix = "}")
    }

    fun copy(
      data_: String? = this.data_,
      dst: String? = this.dst,
      src: String? = this.src,
      type: Int? = this.type,
      unknownFields: ByteString = this.unknownFields
    ): ICMP = ICMP(data_, dst, src, type, unknownFields)

    class Builder : Message.Builder<ICMP, Builder>() {
      @JvmField
      var data_: String? = null

      @JvmField
      var dst: String? = null

      @JvmField
      var src: String? = null

      @JvmField
      var type: Int? = null

      fun data_(data_: String?): Builder {
        this.data_ = data_
        return this
      }

      fun dst(dst: String?): Builder {
        this.dst = dst
        return this
      }

      fun src(src: String?): Builder {
        this.src = src
        return this
      }

      fun type(type: Int?): Builder {
        this.type = type
        return this
      }

      // Returns an ICMP from the builder's four values and collected unknown bytes.
      override fun build(): ICMP = ICMP(
          data_ = data_,
          dst = dst,
          src = src,
          type = type,
          unknownFields = buildUnknownFields()
          )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ICMP> = object : ProtoAdapter<ICMP>(
        FieldEncoding.LENGTH_DELIMITED, 
        ICMP::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna.Network.ICMP", 
        Syntax.PROTO_2, 
        null
      ) {
        // type = 8 at tag 4 costs a key of (4 << 3) | 0 = 32 in 1 byte plus 1 byte of value, 2 in
        // all. The three strings are length-prefixed.
        override fun encodedSize(value: ICMP): Int = 
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.data_) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.dst) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.src) +
          ProtoAdapter.INT32.encodedSizeWithTag(4, value.type) +
          value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: ICMP) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.data_)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dst)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.src)
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.type)
          writer.writeBytes(value.unknownFields)
        }

        // A repeated tag overwrites the earlier value. Tags above 4 go into the unknown bytes.
        override fun decode(reader: ProtoReader): ICMP {
          var data_: String? = null
          var dst: String? = null
          var src: String? = null
          var type: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> data_ = ProtoAdapter.STRING.decode(reader)
              2 -> dst = ProtoAdapter.STRING.decode(reader)
              3 -> src = ProtoAdapter.STRING.decode(reader)
              4 -> type = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ICMP(
            data_ = data_,
            dst = dst,
            src = src,
            type = type,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped.
        override fun redact(value: ICMP): ICMP = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Two optional strings, dst and raw. Network holds these under tag 8, the last of its lists.
   */
  class SMTP(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val dst: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val raw: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SMTP, SMTP.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies dst, raw and the unknown bytes into a new builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.dst = dst
      builder.raw = raw
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SMTP) return false
      return unknownFields == other.unknownFields
          && dst == other.dst
          && raw == other.raw
    }

    /**
     * With both strings null, the result is u*1369, where u is the hash of unknownFields.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (dst?.hashCode() ?: 0)
        result = result * 37 + (raw?.hashCode() ?: 0)
        this.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (dst != null) result += """dst=${sanitize(dst)}"""
      if (raw != null) result += """raw=${sanitize(raw)}"""
      return result.joinToString(prefix = "SMTP{", separator = ", ", postfix = "}")
    }

    fun copy(
      dst: String? = this.dst,
      raw: String? = this.raw,
      unknownFields: ByteString = this.unknownFields
    ): SMTP = SMTP(dst, raw, unknownFields)

    class Builder : Message.Builder<SMTP, Builder>() {
      @JvmField
      var dst: String? = null

      @JvmField
      var raw: String? = null

      fun dst(dst: String?): Builder {
        this.dst = dst
        return this
      }

      fun raw(raw: String?): Builder {
        this.raw = raw
        return this
      }

      // Returns an SMTP from the builder's two strings and collected unknown bytes.
      override fun build(): SMTP = SMTP(
          dst = dst,
          raw = raw,
          unknownFields = buildUnknownFields()
          )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SMTP> = object : ProtoAdapter<SMTP>(
        FieldEncoding.LENGTH_DELIMITED, 
        SMTP::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna.Network.SMTP", 
        Syntax.PROTO_2, 
        null
      ) {
        // A raw string of 200 UTF-8 bytes at tag 2 costs 1 key byte, 2 length bytes (200 is above
        // 127) and the 200 bytes, 203 in all.
        override fun encodedSize(value: SMTP): Int = 
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.dst) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.raw) +
          value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: SMTP) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dst)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.raw)
          writer.writeBytes(value.unknownFields)
        }

        // Tag 1 fills dst and tag 2 fills raw. A later repeat of either replaces the earlier
        // value.
        override fun decode(reader: ProtoReader): SMTP {
          var dst: String? = null
          var raw: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> dst = ProtoAdapter.STRING.decode(reader)
              2 -> raw = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SMTP(
            dst = dst,
            raw = raw,
            unknownFields = unknownFields
          )
        }

        // Drops the unknown bytes and keeps dst and raw unchanged.
        override fun redact(value: SMTP): SMTP = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Network's own adapter, which the class passes to Message, so encoding or decoding a Network
   * goes through the methods below.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Network> = object : ProtoAdapter<Network>(
      FieldEncoding.LENGTH_DELIMITED, 
      Network::class, 
      "type.googleapis.com/com.avast.analytics.payload.dyna.Network", 
      Syntax.PROTO_2, 
      null
    ) {
      // For each element of each list, adds a one-byte key for tags 1 to 8 with wire type 2 (tag 8
      // gives (8 << 3) | 2 = 66), a length varint and the element's encodedSize. One Host of 10
      // bytes and one SMTP of 203 bytes give (1 + 1 + 10) + (1 + 2 + 203) = 218.
      override fun encodedSize(value: Network): Int = 
        HTTP.ADAPTER.asRepeated().encodedSizeWithTag(1, value.http) +
        Host.ADAPTER.asRepeated().encodedSizeWithTag(2, value.hosts) +
        Domain.ADAPTER.asRepeated().encodedSizeWithTag(3, value.domains) +
        DNS.ADAPTER.asRepeated().encodedSizeWithTag(4, value.dns) +
        UDP.ADAPTER.asRepeated().encodedSizeWithTag(5, value.udp) +
        TCP.ADAPTER.asRepeated().encodedSizeWithTag(6, value.tcp) +
        ICMP.ADAPTER.asRepeated().encodedSizeWithTag(7, value.icmp) +
        SMTP.ADAPTER.asRepeated().encodedSizeWithTag(8, value.smtp) +
        value.unknownFields.size

      // Writes the lists in tag order, each element as its own tagged entry, and the unknown bytes
      // last. The sum in encodedSize must cover exactly these writes.
      override fun encode(writer: ProtoWriter, value: Network) {
        HTTP.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.http)
        Host.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.hosts)
        Domain.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.domains)
        DNS.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.dns)
        UDP.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.udp)
        TCP.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tcp)
        ICMP.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.icmp)
        SMTP.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.smtp)
        writer.writeBytes(value.unknownFields)
      }

      // Each tag appends one element to the matching list, so records of one kind keep their input
      // order even when interleaved with other kinds. An input with no known tags yields a Network
      // with eight empty lists.
      override fun decode(reader: ProtoReader): Network {
        val http = mutableListOf<HTTP>()
        val hosts = mutableListOf<Host>()
        val domains = mutableListOf<Domain>()
        val dns = mutableListOf<DNS>()
        val udp = mutableListOf<UDP>()
        val tcp = mutableListOf<TCP>()
        val icmp = mutableListOf<ICMP>()
        val smtp = mutableListOf<SMTP>()
        // forEachTag returns the unknown bytes gathered by readUnknownField for tags other than 1
        // to 8 at this level. Unknown tags inside a nested record stay with that record.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> http.add(HTTP.ADAPTER.decode(reader))
            2 -> hosts.add(Host.ADAPTER.decode(reader))
            3 -> domains.add(Domain.ADAPTER.decode(reader))
            4 -> dns.add(DNS.ADAPTER.decode(reader))
            5 -> udp.add(UDP.ADAPTER.decode(reader))
            6 -> tcp.add(TCP.ADAPTER.decode(reader))
            7 -> icmp.add(ICMP.ADAPTER.decode(reader))
            8 -> smtp.add(SMTP.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are passed to the constructor, which stores immutableCopyOf of each.
        return Network(
          http = http,
          hosts = hosts,
          domains = domains,
          dns = dns,
          udp = udp,
          tcp = tcp,
          icmp = icmp,
          smtp = smtp,
          unknownFields = unknownFields
        )
      }

      // Redacts every element of every list through its own adapter and drops Network's unknown
      // bytes. No field in this class is marked as redacted, so the result equals the input except
      // that unknown fields are removed at every level, DNS answers included.
      override fun redact(value: Network): Network = value.copy(
        http = value.http.redactElements(HTTP.ADAPTER),
        hosts = value.hosts.redactElements(Host.ADAPTER),
        domains = value.domains.redactElements(Domain.ADAPTER),
        dns = value.dns.redactElements(DNS.ADAPTER),
        udp = value.udp.redactElements(UDP.ADAPTER),
        tcp = value.tcp.redactElements(TCP.ADAPTER),
        icmp = value.icmp.redactElements(ICMP.ADAPTER),
        smtp = value.smtp.redactElements(SMTP.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Constant read by Java serialization for Network.
     */
    private const val serialVersionUID: Long = 0L
  }
}
