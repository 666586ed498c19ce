/*
 * Defines the proto2 message JumpshotQuicHandshake and its nested messages VersionNegotiation,
 * ConnectionClose, Client, Server and Peer (which nests Quadruple), serialized through the Wire
 * runtime. Each message is immutable. It holds read-only properties plus the raw bytes of any tags
 * it does not recognize, a mutable Builder, a copy method for changed versions, and a companion
 * ADAPTER that sizes, encodes, decodes and redacts it. Parent adapters call child adapters, so
 * encoding or decoding the outer message walks through Peer, VersionNegotiation and
 * ConnectionClose and through the adapters of Udp, Host, Jumpshot0RTT, JumpshotTLSHandshake,
 * ClientParameters and ServerParameters. Peer is the one required field; both the outer Builder
 * and the outer decoder throw when it is absent.
 */
package com.avast.analytics.proto.blob.jumpshot

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message. peer is non-null and every other field may be null, which means absent on the
 * wire. Instances come from this constructor, from Builder, or from ADAPTER.decode, and they are
 * never changed afterwards, so newBuilder or copy are the only ways to get a modified version.
 * ADAPTER uses tags 1, 5, 6, 7 and 11 to 18. The gaps matter because fields are matched by these
 * numbers, and any other tag that arrives is kept verbatim in unknownFields.
 */
class JumpshotQuicHandshake(
  peer: Peer,
  version_negotiation: VersionNegotiation? = null,
  connection_close: ConnectionClose? = null,
  public_reset: Boolean? = null,
  udp: Udp? = null,
  host: Host? = null,
  initial: Jumpshot0RTT? = null,
  handshake: JumpshotTLSHandshake? = null,
  zero_rtt: Jumpshot0RTT? = null,
  one_rtt: Jumpshot0RTT? = null,
  client_parameters: ClientParameters? = null,
  server_parameters: ServerParameters? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<JumpshotQuicHandshake, JumpshotQuicHandshake.Builder>(ADAPTER, unknownFields) {
  /**
   * Required. The non-null type means Builder.build and ADAPTER.decode both check for it before
   * constructing, and they throw rather than produce an instance without it.
   */
  val peer: Peer = peer

  /**
   * ADAPTER in the companion reads and writes this field under the same tag 5. Changing the number
   * in one place but not the other would make reflective access and the adapter disagree.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}VersionNegotiation#ADAPTER",
  )
  @JvmField
  val version_negotiation: VersionNegotiation? = version_negotiation

  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}ConnectionClose#ADAPTER",
  )
  @JvmField
  val connection_close: ConnectionClose? = connection_close

  /**
   * Tri-state: null means absent, which is distinct from false. A null value is skipped when
   * encoding, while false is written as tag 7 with a zero byte.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val public_reset: Boolean? = public_reset

  /**
   * This field and the seven after it use tags 11 to 18 in ADAPTER, in declaration order: udp 11,
   * host 12, initial 13, handshake 14, zero_rtt 15, one_rtt 16, client_parameters 17,
   * server_parameters 18. initial, zero_rtt and one_rtt share one type and one adapter and are
   * told apart only by tag.
   */
  val udp: Udp? = udp

  val host: Host? = host

  val initial: Jumpshot0RTT? = initial

  val handshake: JumpshotTLSHandshake? = handshake

  val zero_rtt: Jumpshot0RTT? = zero_rtt

  val one_rtt: Jumpshot0RTT? = one_rtt

  val client_parameters: ClientParameters? = client_parameters

  val server_parameters: ServerParameters? = server_parameters

  /**
   * Structural equality: all twelve fields and the raw unknownFields bytes must match. A message
   * that carried an unrecognized tag is therefore unequal to one that did not, even when every
   * known field agrees. Nested messages compare through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JumpshotQuicHandshake) return false
    return unknownFields == other.unknownFields &&
        peer == other.peer &&
        version_negotiation == other.version_negotiation &&
        connection_close == other.connection_close &&
        public_reset == other.public_reset &&
        udp == other.udp &&
        host == other.host &&
        initial == other.initial &&
        handshake == other.handshake &&
        zero_rtt == other.zero_rtt &&
        one_rtt == other.one_rtt &&
        client_parameters == other.client_parameters &&
        server_parameters == other.server_parameters
  }

  /**
   * Computes the hash lazily and caches it in the Message base field hashCode, where 0 means not
   * yet computed. The hash starts from unknownFields and folds in each field as result * 37 +
   * fieldHash, with a null field contributing 0. Int overflow wraps silently. A final result of
   * exactly 0 looks the same as not yet computed, so it is recomputed on each call. Caching holds
   * because every field is read-only.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + peer.hashCode()
      result = result * 37 + version_negotiation.hashCode()
      result = result * 37 + connection_close.hashCode()
      result = result * 37 + public_reset.hashCode()
      result = result * 37 + udp.hashCode()
      result = result * 37 + host.hashCode()
      result = result * 37 + initial.hashCode()
      result = result * 37 + handshake.hashCode()
      result = result * 37 + zero_rtt.hashCode()
      result = result * 37 + one_rtt.hashCode()
      result = result * 37 + client_parameters.hashCode()
      result = result * 37 + server_parameters.hashCode()
      // Storing into the base field makes later calls return at the zero check above without
      // refolding.
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are present. peer is always shown; the others appear only when
   * non-null. The parts are joined with ", " inside JumpshotQuicHandshake{...}. For example, a
   * Peer with side 1 plus public_reset false prints JumpshotQuicHandshake{peer=Peer{side=1},
   * public_reset=false}. Nested messages print through their own toString, and unknownFields never
   * appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """peer=$peer"""
    if (version_negotiation != null) result += """version_negotiation=$version_negotiation"""
    if (connection_close != null) result += """connection_close=$connection_close"""
    if (public_reset != null) result += """public_reset=$public_reset"""
    if (udp != null) result += """udp=$udp"""
    if (host != null) result += """host=$host"""
    if (initial != null) result += """initial=$initial"""
    if (handshake != null) result += """handshake=$handshake"""
    if (zero_rtt != null) result += """zero_rtt=$zero_rtt"""
    if (one_rtt != null) result += """one_rtt=$one_rtt"""
    if (client_parameters != null) result += """client_parameters=$client_parameters"""
    if (server_parameters != null) result += """server_parameters=$server_parameters"""
    return result.joinToString(prefix = "JumpshotQuicHandshake{", separator = ", ", postfix = "}")
  }

  /**
   * Seeds a fresh Builder with every field so a caller can change a few and build again. The
   * builder receives the same nested message references, not copies of them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.peer = peer
    builder.version_negotiation = version_negotiation
    builder.connection_close = connection_close
    builder.public_reset = public_reset
    builder.udp = udp
    builder.host = host
    builder.initial = initial
    builder.handshake = handshake
    builder.zero_rtt = zero_rtt
    builder.one_rtt = one_rtt
    builder.client_parameters = client_parameters
    builder.server_parameters = server_parameters
    // Without this step, a message rebuilt from the builder would lose every tag this code does
    // not recognize.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Returns a new instance with only the named arguments changed; for example, copy(public_reset =
   * true) keeps peer and everything else. No null check for peer is needed because its parameter
   * is non-null. ADAPTER.redact uses this to swap in redacted children and clear unknownFields.
   */
  fun copy(
    peer: Peer = this.peer,
    version_negotiation: VersionNegotiation? = this.version_negotiation,
    connection_close: ConnectionClose? = this.connection_close,
    public_reset: Boolean? = this.public_reset,
    udp: Udp? = this.udp,
    host: Host? = this.host,
    initial: Jumpshot0RTT? = this.initial,
    handshake: JumpshotTLSHandshake? = this.handshake,
    zero_rtt: Jumpshot0RTT? = this.zero_rtt,
    one_rtt: Jumpshot0RTT? = this.one_rtt,
    client_parameters: ClientParameters? = this.client_parameters,
    server_parameters: ServerParameters? = this.server_parameters,
    unknownFields: ByteString = this.unknownFields,
  ): JumpshotQuicHandshake = JumpshotQuicHandshake(peer, version_negotiation, connection_close,
      public_reset, udp, host, initial, handshake, zero_rtt, one_rtt, client_parameters,
      server_parameters, unknownFields)

  /**
   * Nested message with an optional uint32 version at tag 1 and a repeated uint32 offered_version
   * at tag 2. The outer message embeds it at tag 5, Client at tag 5 and Server at tag 4, so its
   * tag depends on the parent.
   */
  class VersionNegotiation(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    val version: Int? = null,
    offered_version: List<Int> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<VersionNegotiation, VersionNegotiation.Builder>(ADAPTER, unknownFields) {
    // Passed through Wire's immutableCopyOf, so the property is exposed as a read-only List, not
    // the mutable list that decode or a builder supplied.
    val offered_version: List<Int> = offered_version.immutableCopyOf("offered_version")

    // The list is handed to the builder as is; the builder's setter later replaces it as a whole.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.version = version
      builder.offered_version = offered_version
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // offered_version is compared element by element in order, so [1, 2] and [2, 1] make different
    // messages.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is VersionNegotiation) return false
      return unknownFields == other.unknownFields &&
          version == other.version &&
          offered_version == other.offered_version
    }

    // Same cached fold as the outer hashCode. For unknownFields hash h, version 3 and an empty
    // offered_version (an empty List hashes to 1), the result is (h * 37 + 3) * 37 + 1. A null
    // version contributes 0 in place of 3.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + version.hashCode()
        result = result * 37 + offered_version.hashCode()
        super.hashCode = result
      }
      return result
    }

    // version appears only when non-null and offered_version only when non-empty, so an empty
    // message prints VersionNegotiation{}. Version 1 with offers [1, 2] prints
    // VersionNegotiation{version=1, offered_version=[1, 2]}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (version != null) result += "version=$version"
      if (offered_version.isNotEmpty()) result += "offered_version=$offered_version"
      return result.joinToString(prefix = "VersionNegotiation{", separator = ", ", postfix = "}")
    }

    // Omitted arguments keep the current values; the constructor reapplies immutableCopyOf to
    // whatever list is passed.
    fun copy(
      version: Int? = this.version,
      offered_version: List<Int> = this.offered_version,
      unknownFields: ByteString = this.unknownFields,
    ): VersionNegotiation = VersionNegotiation(version, offered_version, unknownFields)

    // Mutable counterpart. Fields start as null or an empty list, and build uses whatever is set,
    // so building with nothing set yields an empty message instead of throwing.
    class Builder : Message.Builder<VersionNegotiation, Builder>() {
      @JvmField
      var version: Int? = null

      @JvmField
      var offered_version: List<Int> = listOf()

      fun version(version: Int?): Builder = apply { this.version = version }

      // Replaces the whole list rather than appending to it. To add one value, pass a new list
      // containing the old values plus the new one.
      fun offered_version(offered_version: List<Int>): Builder = apply {
        // Rejects a list containing a null element before it is stored, because the message's
        // List<Int> cannot hold null.
        checkElementsNotNull(offered_version)
        this.offered_version = offered_version
      }

      // buildUnknownFields returns the bytes gathered through addUnknownFields, for example those
      // carried over by newBuilder.
      override fun build(): VersionNegotiation = VersionNegotiation(version, offered_version,
          buildUnknownFields())
    }

    companion object {
      /**
       * Adapter for VersionNegotiation. LENGTH_DELIMITED means a parent writes this message as a
       * length followed by the bytes below. PROTO_2 selects proto2 rules, under which a null
       * scalar is simply omitted.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<VersionNegotiation> = object : ProtoAdapter<VersionNegotiation>(
        FieldEncoding.LENGTH_DELIMITED,
        VersionNegotiation::class,
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.VersionNegotiation",
        PROTO_2,
        null,
      ) {
        // Must equal the exact byte count encode produces, because a parent uses it as this
        // message's length prefix. A null version adds 0. asRepeated writes each element under its
        // own tag, so offered_version [1, 300] adds (1 key + 1) + (1 key + 2) = 5 bytes, since 300
        // needs two varint bytes.
        override fun encodedSize(value: VersionNegotiation): Int = 
          value.unknownFields.size +
          ProtoAdapter.UINT32.encodedSizeWithTag(1, value.version) +
          ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.offered_version)

        // Writes known fields in tag order, then appends unknownFields. A decode followed by
        // re-encoding keeps unrecognized data, but moves it after the known fields.
        override fun encode(writer: ProtoWriter, `value`: VersionNegotiation) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version)
          ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.offered_version)
          // Must come last and must match the unknownFields.size term in encodedSize, or the
          // length prefix would be wrong.
          writer.writeBytes(value.unknownFields)
        }

        // Redaction here only clears unknownFields; version and offered_version pass through
        // unchanged.
        override fun redact(value: VersionNegotiation): VersionNegotiation = value.copy(
          unknownFields = ByteString.EMPTY
        )

        // Reads tags until this message's length is used up. forEachTag returns the bytes of every
        // tag sent to readUnknownField, and these become unknownFields. A repeated tag 1
        // overwrites, so the last value wins. Each tag 2 appends, keeping wire order.
        override fun decode(reader: ProtoReader): VersionNegotiation {
          var version: Int? = null
          val offered_version = mutableListOf<Int>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // UINT32 decodes into a Kotlin Int, so values of 2^31 and above read back as
              // negatives; for example, 4294967295 becomes -1.
              1 -> version = ProtoAdapter.UINT32.decode(reader)
              2 -> offered_version.add(ProtoAdapter.UINT32.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable list built above goes to the constructor, which stores it through
          // immutableCopyOf. Later changes to the local list therefore cannot reach the message.
          return VersionNegotiation(
            version = version,
            offered_version = offered_version,
            unknownFields = unknownFields
          )
        }
      }
    }
  }

  /**
   * Optional error_code (uint32, tag 1), reason_phrase (string, tag 2) and frame_type (uint32, tag
   * 3). The outer message embeds it at tag 6, Client at tag 4 and Server at tag 3.
   */
  class ConnectionClose(
    error_code: Int? = null,
    reason_phrase: String? = null,
    frame_type: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ConnectionClose, ConnectionClose.Builder>(ADAPTER, unknownFields) {
    /**
     * Held as Int although the wire type is uint32, so values from 2^31 up appear negative after
     * decoding.
     */
    val error_code: Int? = error_code

    val reason_phrase: String? = reason_phrase

    val frame_type: Int? = frame_type

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.error_code = error_code
      builder.reason_phrase = reason_phrase
      builder.frame_type = frame_type
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Each of the three fields and unknownFields must match. A null reason_phrase differs from an
     * empty one.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ConnectionClose) return false
      return unknownFields == other.unknownFields &&
          error_code == other.error_code &&
          reason_phrase == other.reason_phrase &&
          frame_type == other.frame_type
    }

    /**
     * Cached fold as elsewhere; a null reason_phrase contributes 0, while an empty string
     * contributes the String hash of "".
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + error_code.hashCode()
        result = result * 37 + reason_phrase.hashCode()
        result = result * 37 + frame_type.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Omits null fields, so ConnectionClose{} means nothing was set.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (error_code != null) result += "error_code=$error_code"
      // sanitize puts a backslash before commas, brackets, braces and backslashes, so the text
      // cannot break the printed list. A phrase a,b prints as reason_phrase=a\,b.
      if (reason_phrase != null) result += """reason_phrase=${sanitize(reason_phrase)}"""
      if (frame_type != null) result += "frame_type=$frame_type"
      return result.joinToString(prefix = "ConnectionClose{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values, including unknownFields.
     */
    fun copy(
      error_code: Int? = this.error_code,
      reason_phrase: String? = this.reason_phrase,
      frame_type: Int? = this.frame_type,
      unknownFields: ByteString = this.unknownFields,
    ): ConnectionClose = ConnectionClose(error_code, reason_phrase, frame_type, unknownFields)

    /**
     * All three setters accept null, which clears the field so build produces it as absent.
     */
    class Builder : Message.Builder<ConnectionClose, Builder>() {
      @JvmField
      var error_code: Int? = null

      @JvmField
      var reason_phrase: String? = null

      @JvmField
      var frame_type: Int? = null

      fun error_code(error_code: Int?): Builder = apply { this.error_code = error_code }

      fun reason_phrase(reason_phrase: String?): Builder = apply { this.reason_phrase = reason_phrase }

      fun frame_type(frame_type: Int?): Builder = apply { this.frame_type = frame_type }

      // Never throws for missing values, because every field of this message is optional.
      override fun build(): ConnectionClose = ConnectionClose(error_code, reason_phrase, frame_type,
          buildUnknownFields())
    }

    companion object {
      /**
       * Adapter for ConnectionClose; parents call it for their own connection_close field under
       * their own tag number.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ConnectionClose> = object : ProtoAdapter<ConnectionClose>(
        FieldEncoding.LENGTH_DELIMITED,
        ConnectionClose::class,
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.ConnectionClose",
        PROTO_2,
        null,
      ) {
        // Any non-null value counts, zero included: error_code 0 adds 2 bytes (key plus a one-byte
        // varint), and a null error_code adds nothing. reason_phrase "ab" adds 1 key byte, 1
        // length byte and 2 content bytes, 4 in all.
        override fun encodedSize(value: ConnectionClose): Int = 
          value.unknownFields.size +
          ProtoAdapter.UINT32.encodedSizeWithTag(1, value.error_code) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason_phrase) +
          ProtoAdapter.UINT32.encodedSizeWithTag(3, value.frame_type)

        // Field order and the trailing unknownFields must stay consistent with encodedSize.
        override fun encode(writer: ProtoWriter, `value`: ConnectionClose) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.error_code)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason_phrase)
          ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.frame_type)
          writer.writeBytes(value.unknownFields)
        }

        // Only unknownFields is cleared; reason_phrase and both numbers remain.
        override fun redact(value: ConnectionClose): ConnectionClose = value.copy(
          unknownFields = ByteString.EMPTY
        )

        // The last occurrence of each tag wins. Unrecognized tags are kept as raw bytes in
        // unknownFields.
        override fun decode(reader: ProtoReader): ConnectionClose {
          var error_code: Int? = null
          var reason_phrase: String? = null
          var frame_type: Int? = null
          // The lambda runs once per tag in wire order, and the vars above collect the values for
          // the constructor call after the loop.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> error_code = ProtoAdapter.UINT32.decode(reader)
              // STRING decodes the length-delimited bytes as UTF-8 text.
              2 -> reason_phrase = ProtoAdapter.STRING.decode(reader)
              3 -> frame_type = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ConnectionClose(
            error_code = error_code,
            reason_phrase = reason_phrase,
            frame_type = frame_type,
            unknownFields = unknownFields
          )
        }
      }
    }
  }

  /**
   * Fourteen fields at tags 1 to 14, most optional and two repeated. It embeds its own
   * ConnectionClose at tag 4 and VersionNegotiation at tag 5, so changes to those types change
   * this message's encoding too. The WireField annotations below carry the same tags and adapters
   * as ADAPTER, and the two must stay in step.
   */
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
     * UINT32 into Int: values from 2^31 up become negative after decoding.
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

    @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}ConnectionClose#ADAPTER",
    )
    @JvmField
    val connection_close: ConnectionClose? = connection_close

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
     * REPEATED with UINT32 matches asRepeated in ADAPTER: each element travels as its own tag-7
     * entry.
     */
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
    )
    /**
     * Exposed as a read-only List via immutableCopyOf, not the list passed in.
     */
    @JvmField
    val cipher_suites: List<Int> = cipher_suites.immutableCopyOf("cipher_suites")

    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
    )
    /**
     * A list of strings here, whereas Server.alpn is a single optional string at tag 2.
     */
    @JvmField
    val alpn: List<String> = alpn.immutableCopyOf("alpn")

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
     * UINT64 into Long: values from 2^63 up read back as negative Longs. The same holds for
     * max_push_id and cancel_push_cnt.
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
     * Copies all fourteen fields and the unknown bytes. Both lists go to the builder as the same
     * read-only instances.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.version = version
      builder.sni = sni
      builder.user_agent_id = user_agent_id
      builder.connection_close = connection_close
      builder.version_negotiation = version_negotiation
      builder.public_reset = public_reset
      // The builder setters replace whole lists, so a shared read-only list here is never modified
      // through the builder.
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
     * Lists compare element by element in order. A field that is absent (null) is unequal to one
     * that is present but false or 0.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Client) return false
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
     * Cached fold over unknownFields and all fourteen fields with multiplier 37. An empty list
     * contributes 1 and a null field 0, so an empty cipher_suites and a null psk affect the hash
     * differently.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + version.hashCode()
        result = result * 37 + sni.hashCode()
        result = result * 37 + user_agent_id.hashCode()
        result = result * 37 + connection_close.hashCode()
        result = result * 37 + version_negotiation.hashCode()
        result = result * 37 + public_reset.hashCode()
        result = result * 37 + cipher_suites.hashCode()
        result = result * 37 + alpn.hashCode()
        result = result * 37 + psk.hashCode()
        result = result * 37 + early_data.hashCode()
        result = result * 37 + encrypted_client_hello.hashCode()
        result = result * 37 + key_update_cnt.hashCode()
        result = result * 37 + max_push_id.hashCode()
        result = result * 37 + cancel_push_cnt.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only present fields, and the lists only when non-empty. sni and user_agent_id go
     * through sanitize, so commas, brackets and braces inside them are escaped.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (version != null) result += "version=$version"
      if (sni != null) result += """sni=${sanitize(sni)}"""
      if (user_agent_id != null) result += """user_agent_id=${sanitize(user_agent_id)}"""
      if (connection_close != null) result += """connection_close=$connection_close"""
      if (version_negotiation != null) result += """version_negotiation=$version_negotiation"""
      if (public_reset != null) result += """public_reset=$public_reset"""
      if (cipher_suites.isNotEmpty()) result += """cipher_suites=$cipher_suites"""
      // The list form of sanitize escapes each element and wraps them in brackets: ["h3", "a,b"]
      // prints alpn=[h3, a\,b].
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
     * Omitted arguments keep the current values. Lists passed in are stored through
     * immutableCopyOf by the constructor.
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
     * Mutable counterpart of Client. Everything starts null or empty, and build never throws for
     * missing values.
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

      @JvmField
      var cipher_suites: List<Int> = listOf()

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

      fun version(version: Int?): Builder = apply { this.version = version }

      fun sni(sni: String?): Builder = apply { this.sni = sni }

      fun user_agent_id(user_agent_id: String?): Builder = apply { this.user_agent_id = user_agent_id }

      fun connection_close(connection_close: ConnectionClose?): Builder = apply { this.connection_close = connection_close }

      fun version_negotiation(version_negotiation: VersionNegotiation?): Builder = apply { this.version_negotiation = version_negotiation }

      fun public_reset(public_reset: Boolean?): Builder = apply { this.public_reset = public_reset }

      // Replaces the whole list after checking that no element is null.
      fun cipher_suites(cipher_suites: List<Int>): Builder = apply {
        checkElementsNotNull(cipher_suites)
        this.cipher_suites = cipher_suites
      }

      // Same rule as cipher_suites: the whole list is replaced, and a null element is rejected
      // before storing.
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

      // Argument order must match the constructor's parameter order, since the call is positional.
      override fun build(): Client = Client(version, sni, user_agent_id, connection_close,
          version_negotiation, public_reset, cipher_suites, alpn, psk, early_data,
          encrypted_client_hello, key_update_cnt, max_push_id, cancel_push_cnt, buildUnknownFields())
    }

    companion object {
      /**
       * Adapter for Client, with tags 1 to 14 in declaration order.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Client> = object : ProtoAdapter<Client>(
        FieldEncoding.LENGTH_DELIMITED,
        Client::class,
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Client",
        PROTO_2,
        null,
      ) {
        // Each present scalar adds a key byte plus its value. sni "ab" adds 4 bytes, and
        // cipher_suites [1, 2] adds 2 + 2 = 4 because each element carries its own key. Absent
        // nested messages add 0, and a present one adds its key, its length prefix and its own
        // encodedSize.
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

        // Writes tags 1 to 14 in order and then the unknown bytes. This must stay consistent with
        // encodedSize above.
        override fun encode(writer: ProtoWriter, `value`: Client) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sni)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_agent_id)
          ConnectionClose.ADAPTER.encodeWithTag(writer, 4, value.connection_close)
          VersionNegotiation.ADAPTER.encodeWithTag(writer, 5, value.version_negotiation)
          ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.public_reset)
          ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 7, value.cipher_suites)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.alpn)
          ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.psk)
          ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.early_data)
          ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.encrypted_client_hello)
          ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.key_update_cnt)
          ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.max_push_id)
          ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.cancel_push_cnt)
          // Unrecognized bytes go last, after all known fields.
          writer.writeBytes(value.unknownFields)
        }

        // connection_close and version_negotiation are redacted through their own adapters, which
        // only strip their unknown fields. sni, user_agent_id, the lists and the other scalars
        // stay as they are, and this message's unknownFields is cleared.
        override fun redact(value: Client): Client = value.copy(
          connection_close = value.connection_close?.let(ConnectionClose.ADAPTER::redact),
          version_negotiation = value.version_negotiation?.let(VersionNegotiation.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )

        // Single fields keep the last value seen, and repeated fields append. Tags above 14 or
        // otherwise unrecognized are preserved in unknownFields.
        override fun decode(reader: ProtoReader): Client {
          var version: Int? = null
          var sni: String? = null
          var user_agent_id: String? = null
          var connection_close: ConnectionClose? = null
          var version_negotiation: VersionNegotiation? = null
          var public_reset: Boolean? = null
          // Mutable lists collect repeated values during the loop; the constructor then stores
          // them read-only.
          val cipher_suites = mutableListOf<Int>()
          val alpn = mutableListOf<String>()
          var psk: Int? = null
          var early_data: Boolean? = null
          var encrypted_client_hello: Boolean? = null
          var key_update_cnt: Long? = null
          var max_push_id: Long? = null
          var cancel_push_cnt: Long? = null
          // forEachTag drives the loop and returns the bytes of every tag passed to
          // readUnknownField.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> version = ProtoAdapter.UINT32.decode(reader)
              2 -> sni = ProtoAdapter.STRING.decode(reader)
              3 -> user_agent_id = ProtoAdapter.STRING.decode(reader)
              4 -> connection_close = ConnectionClose.ADAPTER.decode(reader)
              5 -> version_negotiation = VersionNegotiation.ADAPTER.decode(reader)
              6 -> public_reset = ProtoAdapter.BOOL.decode(reader)
              // Each tag-7 occurrence appends one value, so five tag-7 entries on the wire give
              // five elements in that order.
              7 -> cipher_suites.add(ProtoAdapter.UINT32.decode(reader))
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
          // Named arguments here, unlike the positional call in Builder.build, so parameter order
          // does not matter for this call.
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

  /**
   * Five optional fields at tags 1 to 5. alpn is a single string here, where Client holds a list
   * at tag 8. It embeds ConnectionClose at tag 3 and VersionNegotiation at tag 4, numbers that
   * differ from Client's 4 and 5. The class and its Builder are declared open.
   */
  open class Server(
    version: Int? = null,
    alpn: String? = null,
    connection_close: ConnectionClose? = null,
    version_negotiation: VersionNegotiation? = null,
    public_reset: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Server, Server.Builder>(ADAPTER, unknownFields) {
    val version: Int? = version

    val alpn: String? = alpn

    val connection_close: ConnectionClose? = connection_close

    val version_negotiation: VersionNegotiation? = version_negotiation

    val public_reset: Boolean? = public_reset

    /**
     * Copies the five fields and unknownFields into a fresh Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.version = version
      builder.alpn = alpn
      builder.connection_close = connection_close
      builder.version_negotiation = version_negotiation
      builder.public_reset = public_reset
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The five fields and unknownFields must all match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Server) return false
      return unknownFields == other.unknownFields &&
          version == other.version &&
          alpn == other.alpn &&
          connection_close == other.connection_close &&
          version_negotiation == other.version_negotiation &&
          public_reset == other.public_reset
    }

    /**
     * Cached fold with multiplier 37, in the same field order as equals.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + version.hashCode()
        result = result * 37 + alpn.hashCode()
        result = result * 37 + connection_close.hashCode()
        result = result * 37 + version_negotiation.hashCode()
        result = result * 37 + public_reset.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Only present fields are printed; Server{} means none were set.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (version != null) result += "version=$version"
      // sanitize escapes commas, brackets, braces and backslashes in the protocol string.
      if (alpn != null) result += """alpn=${sanitize(alpn)}"""
      if (connection_close != null) result += """connection_close=$connection_close"""
      if (version_negotiation != null) result += """version_negotiation=$version_negotiation"""
      if (public_reset != null) result += """public_reset=$public_reset"""
      return result.joinToString(prefix = "Server{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values.
     */
    fun copy(
      version: Int? = this.version,
      alpn: String? = this.alpn,
      connection_close: ConnectionClose? = this.connection_close,
      version_negotiation: VersionNegotiation? = this.version_negotiation,
      public_reset: Boolean? = this.public_reset,
      unknownFields: ByteString = this.unknownFields,
    ): Server = Server(version, alpn, connection_close, version_negotiation, public_reset,
        unknownFields)

    /**
     * Open like Server. build takes whatever is set and never throws.
     */
    open class Builder : Message.Builder<Server, Builder>() {
      @JvmField
      var version: Int? = null

      @JvmField
      var alpn: String? = null

      @JvmField
      var connection_close: ConnectionClose? = null

      @JvmField
      var version_negotiation: VersionNegotiation? = null

      @JvmField
      var public_reset: Boolean? = null

      fun version(version: Int?): Builder = apply { this.version = version }

      fun alpn(alpn: String?): Builder = apply { this.alpn = alpn }

      fun connection_close(connection_close: ConnectionClose?): Builder = apply { this.connection_close = connection_close }

      fun version_negotiation(version_negotiation: VersionNegotiation?): Builder = apply { this.version_negotiation = version_negotiation }

      fun public_reset(public_reset: Boolean?): Builder = apply { this.public_reset = public_reset }

      // Unknown bytes come from addUnknownFields, including those seeded by newBuilder.
      override fun build(): Server = Server(version, alpn, connection_close, version_negotiation,
          public_reset, buildUnknownFields())
    }

    companion object {
      /**
       * Adapter for Server, with tags 1 to 5.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Server> = object : ProtoAdapter<Server>(
        FieldEncoding.LENGTH_DELIMITED,
        Server::class,
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Server",
        PROTO_2,
        null,
      ) {
        // Sums a key plus value for each present field and adds the raw unknown bytes. It must
        // match encode exactly.
        override fun encodedSize(value: Server): Int = value.unknownFields.size +
            ProtoAdapter.UINT32.encodedSizeWithTag(1, value.version) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.alpn) +
            ConnectionClose.ADAPTER.encodedSizeWithTag(3, value.connection_close) +
            VersionNegotiation.ADAPTER.encodedSizeWithTag(4, value.version_negotiation) +
            ProtoAdapter.BOOL.encodedSizeWithTag(5, value.public_reset)

        // Tag order 1 to 5, then unknownFields, consistent with encodedSize.
        override fun encode(writer: ProtoWriter, `value`: Server) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.alpn)
          ConnectionClose.ADAPTER.encodeWithTag(writer, 3, value.connection_close)
          VersionNegotiation.ADAPTER.encodeWithTag(writer, 4, value.version_negotiation)
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.public_reset)
          writer.writeBytes(value.unknownFields)
        }

        // Redacts both nested messages through their own adapters and clears this message's
        // unknown bytes. version, alpn and public_reset stay as they are.
        override fun redact(value: Server): Server = value.copy(
          connection_close = value.connection_close?.let(ConnectionClose.ADAPTER::redact),
          version_negotiation = value.version_negotiation?.let(VersionNegotiation.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )

        // The last occurrence wins for every field here, since none is repeated.
        override fun decode(reader: ProtoReader): Server {
          var version: Int? = null
          var alpn: String? = null
          var connection_close: ConnectionClose? = null
          var version_negotiation: VersionNegotiation? = null
          var public_reset: Boolean? = null
          // Unrecognized tags are read as raw bytes and returned as unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> version = ProtoAdapter.UINT32.decode(reader)
              2 -> alpn = ProtoAdapter.STRING.decode(reader)
              3 -> connection_close = ConnectionClose.ADAPTER.decode(reader)
              4 -> version_negotiation = VersionNegotiation.ADAPTER.decode(reader)
              5 -> public_reset = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Server(
            version = version,
            alpn = alpn,
            connection_close = connection_close,
            version_negotiation = version_negotiation,
            public_reset = public_reset,
            unknownFields = unknownFields
          )
        }
      }
    }
  }

  /**
   * Optional Quadruple at tag 1, uint32 side at tag 2 and Host at tag 3. The outer message
   * requires a Peer, but every field inside Peer is optional, so an empty Peer meets that
   * requirement and encodes as just a key and a zero length.
   */
  class Peer(
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Peer${'$'}Quadruple#ADAPTER",
    )
    @JvmField
    val quadruple: Quadruple? = null,
    side: Int? = null,
    host: Host? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Peer, Peer.Builder>(ADAPTER, unknownFields) {
    /**
     * Stored as Int from a uint32 field; the values are not checked against any set here.
     */
    val side: Int? = side

    val host: Host? = host

    /**
     * Copies quadruple, side, host and unknownFields into a fresh Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.quadruple = quadruple
      builder.side = side
      builder.host = host
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Nested quadruple and host compare through their own equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Peer) return false
      return unknownFields == other.unknownFields &&
          quadruple == other.quadruple &&
          side == other.side &&
          host == other.host
    }

    /**
     * Cached fold over unknownFields, quadruple, side and host with multiplier 37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + quadruple.hashCode()
        result = result * 37 + side.hashCode()
        result = result * 37 + host.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only the non-null fields, so an empty Peer shows as Peer{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (quadruple != null) result += "quadruple=$quadruple"
      if (side != null) result += "side=$side"
      if (host != null) result += "host=$host"
      return result.joinToString(prefix = "Peer{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values; redact passes replaced children through here.
     */
    fun copy(
      quadruple: Quadruple? = this.quadruple,
      side: Int? = this.side,
      host: Host? = this.host,
      unknownFields: ByteString = this.unknownFields,
    ): Peer = Peer(quadruple, side, host, unknownFields)

    /**
     * Client and server addresses as strings at tags 1 and 3, and ports as uint32 at tags 2 and 4,
     * all optional.
     */
    class Quadruple(
      client_address: String? = null,
      client_port: Int? = null,
      server_address: String? = null,
      server_port: Int? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Quadruple, Quadruple.Builder>(ADAPTER, unknownFields) {
      val client_address: String? = client_address

      // No range is enforced: any uint32 value decodes and encodes, and values from 2^31 up appear
      // negative.
      val client_port: Int? = client_port

      val server_address: String? = server_address

      val server_port: Int? = server_port

      // Copies the four fields and unknownFields into a fresh Builder.
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.client_address = client_address
        builder.client_port = client_port
        builder.server_address = server_address
        builder.server_port = server_port
        builder.addUnknownFields(unknownFields)
        return builder
      }

      // All four fields and unknownFields must match. Addresses compare as plain strings, so
      // differently written forms of one address are unequal.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Quadruple) return false
        return unknownFields == other.unknownFields &&
            client_address == other.client_address &&
            client_port == other.client_port &&
            server_address == other.server_address &&
            server_port == other.server_port
      }

      // Cached fold over unknownFields and the four fields in declaration order.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + client_address.hashCode()
          result = result * 37 + client_port.hashCode()
          result = result * 37 + server_address.hashCode()
          result = result * 37 + server_port.hashCode()
          super.hashCode = result
        }
        return result
      }

      // Both addresses go through sanitize, which escapes commas, brackets, braces and
      // backslashes. Ports print as plain numbers.
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (client_address != null) result += """client_address=${sanitize(client_address)}"""
        if (client_port != null) result += "client_port=$client_port"
        if (server_address != null) result += """server_address=${sanitize(server_address)}"""
        if (server_port != null) result += "server_port=$server_port"
        return result.joinToString(prefix = "Quadruple{", separator = ", ", postfix = "}")
      }

      // Omitted arguments keep the current values.
      fun copy(
        client_address: String? = this.client_address,
        client_port: Int? = this.client_port,
        server_address: String? = this.server_address,
        server_port: Int? = this.server_port,
        unknownFields: ByteString = this.unknownFields,
      ): Quadruple = Quadruple(client_address, client_port, server_address, server_port,
          unknownFields)

      // Mutable counterpart; build never throws because every field is optional.
      class Builder : Message.Builder<Quadruple, Builder>() {
        @JvmField
        var client_address: String? = null

        @JvmField
        var client_port: Int? = null

        @JvmField
        var server_address: String? = null

        @JvmField
        var server_port: Int? = null

        fun client_address(client_address: String?): Builder = apply { this.client_address = client_address }

        fun client_port(client_port: Int?): Builder = apply { this.client_port = client_port }

        fun server_address(server_address: String?): Builder = apply { this.server_address = server_address }

        fun server_port(server_port: Int?): Builder = apply { this.server_port = server_port }

        // Argument order matches the constructor: client address, client port, server address,
        // server port.
        override fun build(): Quadruple = Quadruple(client_address, client_port, server_address,
            server_port, buildUnknownFields())
      }

      companion object {
        /**
         * Adapter for Quadruple, called by Peer's adapter under Peer's tag 1.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Quadruple> = object : ProtoAdapter<Quadruple>(
          FieldEncoding.LENGTH_DELIMITED,
          Quadruple::class,
          "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Peer.Quadruple",
          PROTO_2,
        ) {
          // client_address "ab" adds 4 bytes, and client_port 500 adds a 1-byte key plus a 2-byte
          // varint, 3 in all. Null fields add nothing.
          override fun encodedSize(value: Quadruple): Int = value.unknownFields.size +
              ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_address) +
              ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_port) +
              ProtoAdapter.STRING.encodedSizeWithTag(3, value.server_address) +
              ProtoAdapter.UINT32.encodedSizeWithTag(4, value.server_port)

          // Tag order 1 to 4, then the unknown bytes, consistent with encodedSize.
          override fun encode(writer: ProtoWriter, `value`: Quadruple) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_address)
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_port)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.server_address)
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.server_port)
            writer.writeBytes(value.unknownFields)
          }

          // The last occurrence of each tag wins, and unrecognized tags go to unknownFields.
          override fun decode(reader: ProtoReader): Quadruple {
            var client_address: String? = null
            var client_port: Int? = null
            var server_address: String? = null
            var server_port: Int? = null
            // forEachTag runs the when block once per tag and returns the collected unknown bytes.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> client_address = ProtoAdapter.STRING.decode(reader)
                2 -> client_port = ProtoAdapter.UINT32.decode(reader)
                3 -> server_address = ProtoAdapter.STRING.decode(reader)
                4 -> server_port = ProtoAdapter.UINT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Quadruple(
              client_address = client_address,
              client_port = client_port,
              server_address = server_address,
              server_port = server_port,
              unknownFields = unknownFields
            )
          }

          // Only unknownFields is cleared; both addresses and both ports remain as they are.
          override fun redact(value: Quadruple): Quadruple = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }
      }
    }

    /**
     * Mutable counterpart of Peer; each setter accepts null to clear its field.
     */
    class Builder : Message.Builder<Peer, Builder>() {
      @JvmField
      var quadruple: Quadruple? = null

      @JvmField
      var side: Int? = null

      @JvmField
      var host: Host? = null

      fun quadruple(quadruple: Quadruple?): Builder = apply { this.quadruple = quadruple }

      fun side(side: Int?): Builder = apply { this.side = side }

      fun host(host: Host?): Builder = apply { this.host = host }

      /**
       * Never throws, because every Peer field is optional.
       */
      override fun build(): Peer = Peer(quadruple, side, host, buildUnknownFields())
    }

    companion object {
      /**
       * Adapter for Peer, called by the outer adapter under tag 1.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Peer> = object : ProtoAdapter<Peer>(
        FieldEncoding.LENGTH_DELIMITED,
        Peer::class,
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Peer",
        PROTO_2,
        null,
      ) {
        // A present but empty quadruple adds 2 bytes (key and zero length); a null one adds 0. The
        // host term depends on Host.ADAPTER's sizing.
        override fun encodedSize(value: Peer): Int = value.unknownFields.size +
            Quadruple.ADAPTER.encodedSizeWithTag(1, value.quadruple) +
            ProtoAdapter.UINT32.encodedSizeWithTag(2, value.side) +
            Host.ADAPTER.encodedSizeWithTag(3, value.host)

        // Tag order 1 to 3, then unknown bytes, consistent with encodedSize.
        override fun encode(writer: ProtoWriter, `value`: Peer) {
          Quadruple.ADAPTER.encodeWithTag(writer, 1, value.quadruple)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.side)
          Host.ADAPTER.encodeWithTag(writer, 3, value.host)
          writer.writeBytes(value.unknownFields)
        }

        // quadruple and host go through their own redact, which drops their unknown fields. This
        // message's own unknownFields is cleared as well.
        override fun redact(value: Peer): Peer = value.copy(
          quadruple = value.quadruple?.let(Quadruple.ADAPTER::redact),
          host = value.host?.let(Host.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )

        // Nested quadruple and host decode through their own adapters. The last occurrence of each
        // tag wins.
        override fun decode(reader: ProtoReader): Peer {
          var quadruple: Quadruple? = null
          var side: Int? = null
          var host: Host? = null
          // Unrecognized tags inside Peer stay with Peer's unknownFields, not the parent's.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> quadruple = Quadruple.ADAPTER.decode(reader)
              2 -> side = ProtoAdapter.UINT32.decode(reader)
              3 -> host = Host.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Peer(
            quadruple = quadruple,
            side = side,
            host = host,
            unknownFields = unknownFields
          )
        }
      }
    }
  }

  /**
   * Mutable counterpart of the outer message. All fields start null, including the required peer.
   */
  class Builder : Message.Builder<JumpshotQuicHandshake, Builder>() {
    /**
     * Nullable here so a builder can exist before peer is known; build enforces that it was set.
     */
    @JvmField
    var peer: Peer? = null

    @JvmField
    var version_negotiation: VersionNegotiation? = null

    @JvmField
    var connection_close: ConnectionClose? = null

    @JvmField
    var public_reset: Boolean? = null

    @JvmField
    var udp: Udp? = null

    @JvmField
    var host: Host? = null

    @JvmField
    var initial: Jumpshot0RTT? = null

    @JvmField
    var handshake: JumpshotTLSHandshake? = null

    @JvmField
    var zero_rtt: Jumpshot0RTT? = null

    @JvmField
    var one_rtt: Jumpshot0RTT? = null

    @JvmField
    var client_parameters: ClientParameters? = null

    @JvmField
    var server_parameters: ServerParameters? = null

    fun peer(peer: Peer?): Builder = apply { this.peer = peer }

    fun version_negotiation(version_negotiation: VersionNegotiation?): Builder = apply { this.version_negotiation = version_negotiation }

    fun connection_close(connection_close: ConnectionClose?): Builder = apply { this.connection_close = connection_close }

    fun public_reset(public_reset: Boolean?): Builder = apply { this.public_reset = public_reset }

    fun udp(udp: Udp?): Builder = apply { this.udp = udp }

    fun host(host: Host?): Builder = apply { this.host = host }

    fun initial(initial: Jumpshot0RTT?): Builder = apply { this.initial = initial }

    fun handshake(handshake: JumpshotTLSHandshake?): Builder = apply { this.handshake = handshake }

    fun zero_rtt(zero_rtt: Jumpshot0RTT?): Builder = apply { this.zero_rtt = zero_rtt }

    fun one_rtt(one_rtt: Jumpshot0RTT?): Builder = apply { this.one_rtt = one_rtt }

    fun client_parameters(client_parameters: ClientParameters?): Builder = apply { this.client_parameters = client_parameters }

    fun server_parameters(server_parameters: ServerParameters?): Builder = apply { this.server_parameters = server_parameters }

    /**
     * Throws IllegalStateException with "JumpshotQuicHandshake.peer is required." when peer was
     * never set. Every other field may remain null. buildUnknownFields folds in bytes added
     * through addUnknownFields, including those copied by newBuilder.
     */
    override fun build(): JumpshotQuicHandshake = JumpshotQuicHandshake(
      peer = peer ?: error("JumpshotQuicHandshake.peer is required."),
      version_negotiation = version_negotiation,
      connection_close = connection_close,
      public_reset = public_reset,
      udp = udp,
      host = host,
      initial = initial,
      handshake = handshake,
      zero_rtt = zero_rtt,
      one_rtt = one_rtt,
      client_parameters = client_parameters,
      server_parameters = server_parameters,
      unknownFields = buildUnknownFields(),
    )
  }

  companion object {
    /**
     * Adapter for the outer message. Its tags 1, 5, 6, 7 and 11 to 18 must match the WireField
     * annotations on the class properties.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<JumpshotQuicHandshake> = object : ProtoAdapter<JumpshotQuicHandshake>(
      FieldEncoding.LENGTH_DELIMITED,
      JumpshotQuicHandshake::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake",
      PROTO_2,
      null,
    ) {
      // peer always contributes, at least 2 bytes for an empty Peer. Keys for tags 1 to 15 take
      // one byte, but tags 16 to 18 take two: tag 16 with wire type 2 gives (16 << 3) | 2 = 130,
      // which exceeds 127. So one_rtt, client_parameters and server_parameters each cost one extra
      // key byte when present.
      override fun encodedSize(value: JumpshotQuicHandshake): Int = value.unknownFields.size +
          Peer.ADAPTER.encodedSizeWithTag(1, value.peer) +
          VersionNegotiation.ADAPTER.encodedSizeWithTag(5, value.version_negotiation) +
          ConnectionClose.ADAPTER.encodedSizeWithTag(6, value.connection_close) +
          ProtoAdapter.BOOL.encodedSizeWithTag(7, value.public_reset) +
          Udp.ADAPTER.encodedSizeWithTag(11, value.udp) +
          Host.ADAPTER.encodedSizeWithTag(12, value.host) +
          Jumpshot0RTT.ADAPTER.encodedSizeWithTag(13, value.initial) +
          JumpshotTLSHandshake.ADAPTER.encodedSizeWithTag(14, value.handshake) +
          Jumpshot0RTT.ADAPTER.encodedSizeWithTag(15, value.zero_rtt) +
          Jumpshot0RTT.ADAPTER.encodedSizeWithTag(16, value.one_rtt) +
          ClientParameters.ADAPTER.encodedSizeWithTag(17, value.client_parameters) +
          ServerParameters.ADAPTER.encodedSizeWithTag(18, value.server_parameters)

      // Writes tags in ascending order and the unknown bytes last. The byte total must equal
      // encodedSize.
      override fun encode(writer: ProtoWriter, `value`: JumpshotQuicHandshake) {
        // peer is always written because it is non-null; the other fields are skipped when null.
        Peer.ADAPTER.encodeWithTag(writer, 1, value.peer)
        VersionNegotiation.ADAPTER.encodeWithTag(writer, 5, value.version_negotiation)
        ConnectionClose.ADAPTER.encodeWithTag(writer, 6, value.connection_close)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.public_reset)
        Udp.ADAPTER.encodeWithTag(writer, 11, value.udp)
        Host.ADAPTER.encodeWithTag(writer, 12, value.host)
        Jumpshot0RTT.ADAPTER.encodeWithTag(writer, 13, value.initial)
        JumpshotTLSHandshake.ADAPTER.encodeWithTag(writer, 14, value.handshake)
        Jumpshot0RTT.ADAPTER.encodeWithTag(writer, 15, value.zero_rtt)
        Jumpshot0RTT.ADAPTER.encodeWithTag(writer, 16, value.one_rtt)
        ClientParameters.ADAPTER.encodeWithTag(writer, 17, value.client_parameters)
        ServerParameters.ADAPTER.encodeWithTag(writer, 18, value.server_parameters)
        // Unrecognized data is preserved but always moves after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // Fills local vars per tag, then builds the message once the whole input is read. Any
      // failing nested decode propagates, except for the case caught under tag 1.
      override fun decode(reader: ProtoReader): JumpshotQuicHandshake {
        var peer: Peer? = null
        var version_negotiation: VersionNegotiation? = null
        var connection_close: ConnectionClose? = null
        var public_reset: Boolean? = null
        var udp: Udp? = null
        var host: Host? = null
        var initial: Jumpshot0RTT? = null
        var handshake: JumpshotTLSHandshake? = null
        var zero_rtt: Jumpshot0RTT? = null
        var one_rtt: Jumpshot0RTT? = null
        var client_parameters: ClientParameters? = null
        var server_parameters: ServerParameters? = null
        // forEachTag returns the bytes of every tag sent to readUnknownField or added with
        // addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If decoding the nested Peer throws EnumConstantNotFoundException, the caught value
            // is recorded as a varint unknown field under tag 1. peer then keeps its previous
            // value, which is null unless an earlier tag 1 succeeded, and a null peer makes the
            // return below throw.
            1 -> try {
              peer = Peer.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Message fields are replaced, not merged, when their tag repeats: the last occurrence
            // wins. This holds for each nested message field in this block.
            5 -> version_negotiation = VersionNegotiation.ADAPTER.decode(reader)
            6 -> connection_close = ConnectionClose.ADAPTER.decode(reader)
            7 -> public_reset = ProtoAdapter.BOOL.decode(reader)
            11 -> udp = Udp.ADAPTER.decode(reader)
            12 -> host = Host.ADAPTER.decode(reader)
            13 -> initial = Jumpshot0RTT.ADAPTER.decode(reader)
            14 -> handshake = JumpshotTLSHandshake.ADAPTER.decode(reader)
            15 -> zero_rtt = Jumpshot0RTT.ADAPTER.decode(reader)
            16 -> one_rtt = Jumpshot0RTT.ADAPTER.decode(reader)
            17 -> client_parameters = ClientParameters.ADAPTER.decode(reader)
            18 -> server_parameters = ServerParameters.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input with no usable tag 1 fails as a whole with IllegalStateException rather than
        // producing a partial message.
        return JumpshotQuicHandshake(
          peer = peer ?: error("Required field 'peer' missing"),
          version_negotiation = version_negotiation,
          connection_close = connection_close,
          public_reset = public_reset,
          udp = udp,
          host = host,
          initial = initial,
          handshake = handshake,
          zero_rtt = zero_rtt,
          one_rtt = one_rtt,
          client_parameters = client_parameters,
          server_parameters = server_parameters,
          unknownFields = unknownFields
        )
      }

      // Every nested message is redacted through its own adapter. peer needs no null check because
      // it is non-null. public_reset is a scalar and stays as is, and the outer unknownFields is
      // cleared.
      override fun redact(value: JumpshotQuicHandshake): JumpshotQuicHandshake = value.copy(
        peer = Peer.ADAPTER.redact(value.peer),
        version_negotiation = value.version_negotiation?.let(VersionNegotiation.ADAPTER::redact),
        connection_close = value.connection_close?.let(ConnectionClose.ADAPTER::redact),
        udp = value.udp?.let(Udp.ADAPTER::redact),
        host = value.host?.let(Host.ADAPTER::redact),
        initial = value.initial?.let(Jumpshot0RTT.ADAPTER::redact),
        handshake = value.handshake?.let(JumpshotTLSHandshake.ADAPTER::redact),
        zero_rtt = value.zero_rtt?.let(Jumpshot0RTT.ADAPTER::redact),
        one_rtt = value.one_rtt?.let(Jumpshot0RTT.ADAPTER::redact),
        client_parameters = value.client_parameters?.let(ClientParameters.ADAPTER::redact),
        server_parameters = value.server_parameters?.let(ServerParameters.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
