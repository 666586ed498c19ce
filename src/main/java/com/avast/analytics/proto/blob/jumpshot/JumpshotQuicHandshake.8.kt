package com.avast.analytics.proto.blob.jumpshot

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Wire message for a QUIC handshake record. Every field is nullable, and a null field is left off
 * the wire entirely, so a reader cannot tell an unset field from one never sent. Bytes with tags
 * this class does not know are kept in unknownFields and written back out on encode.
 */
public class JumpshotQuicHandshake(
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}VersionNegotiation#ADAPTER"
  )
  @JvmField
  val version_negotiation: VersionNegotiation? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}ConnectionClose#ADAPTER"
  )
  @JvmField
  val connection_close: ConnectionClose? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val public_reset: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<JumpshotQuicHandshake, JumpshotQuicHandshake.Builder>(ADAPTER, unknownFields) {
  /**
   * Server-side handshake details. UINT32 fields are held in Int and UINT64 fields in Long, so
   * values above the signed maximum show up as negative numbers. For example, a wire uint32 of
   * 4294967295 reads back as -1, and encoding it again writes the same unsigned value.
   */
  public class Server(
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
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Server, Server.Builder>(ADAPTER, unknownFields) {
    // Tag 3 is declared in the class body rather than in the constructor. This lets the stored
    // list be the result of immutableCopyOf instead of the caller's list, so later changes to the
    // caller's list do not reach this message.
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val supported_versions: List<Int> = immutableCopyOf("supported_versions", supported_versions)

    // The returned builder starts with every field of this message, unknown fields included, so
    // building it without changes yields an equal message.
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.version = version
      builder.rrej = rrej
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

    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised bytes are not equal. A null field and an absent field compare the
    // same, since both are stored as null.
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

    // The hash is cached in the inherited hashCode field, which holds only because the message
    // never changes. Zero also means "not yet computed", so a message whose hash really is 0
    // recomputes it on every call. Each step is result * 37 plus the field's hash, using 0 for a
    // null field. For example, a running value of 10 followed by version = 1 gives 371.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (version?.hashCode() ?: 0)
        result = result * 37 + (rrej?.hashCode() ?: 0)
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

    // Only set fields are listed, and an empty supported_versions is left out, so an all-null
    // message prints as Server{}. String fields go through sanitize instead of being inserted raw.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (version != null) result += """version=$version"""
      if (rrej != null) result += """rrej=$rrej"""
      if (supported_versions.isNotEmpty()) result +=
          """supported_versions=$supported_versions"""
      if (connection_close != null) result += """connection_close=$connection_close"""
      if (version_negotiation != null) result += """version_negotiation=$version_negotiation"""
      if (public_reset != null) result += """public_reset=$public_reset"""
      if (cipher_suite != null) result += """cipher_suite=$cipher_suite"""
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

    // Any argument left out keeps this message's value, including unknownFields. The result is
    // built through the constructor, so supported_versions goes through the same immutableCopyOf
    // step.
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

    // Mutable builder. Fields are not validated as they are set. build hands them to the
    // constructor, which applies immutableCopyOf to supported_versions.
    public class Builder : Message.Builder<Server, Builder>() {
      @JvmField
      public var version: Int? = null

      @JvmField
      public var rrej: Int? = null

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

      // Rejects null elements up front, since Java callers can pass them despite the List<Int>
      // type. Assigning the public field directly skips this check.
      public fun supported_versions(supported_versions: List<Int>): Builder {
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

      // buildUnknownFields gathers whatever was added through addUnknownFields, such as the bytes
      // carried over by newBuilder.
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

    public companion object {
      /**
       * The encoding is LENGTH_DELIMITED because this message is embedded in its parent as a
       * length-prefixed run of bytes. The type URL string names this message when it is packed
       * into an Any.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Server> = object : ProtoAdapter<Server>(
        FieldEncoding.LENGTH_DELIMITED,
        Server::class,
        "type.googleapis.com/proto.blob.jumpshot.JumpshotQuicHandshake.Server"
      ) {
        // This must count exactly the fields that encode writes. The parent writes this figure as
        // the length prefix, so any mismatch corrupts the parent's bytes. A null field adds 0 here
        // and writes nothing in encode.
        public override fun encodedSize(`value`: Server): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.version)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rrej)
          size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(3, value.supported_versions)
          size += ConnectionClose.ADAPTER.encodedSizeWithTag(4, value.connection_close)
          size += VersionNegotiation.ADAPTER.encodedSizeWithTag(5, value.version_negotiation)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.public_reset)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.cipher_suite)
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.alpn)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.psk)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.early_data)
          size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.preffered_address_v4)
          size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.preffered_address_v6)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.encrypted_client_hello)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(14, value.key_update_cnt)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(15, value.push_promises_cnt)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(16, value.push_streams_cnt)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(17, value.cancel_push_cnt)
          return size
        }

        // Fields are written in tag order, followed by the kept unknown bytes, so a
        // decode-then-encode round trip keeps fields this code does not know about. asRepeated
        // writes one tag per element rather than a packed block.
        public override fun encode(writer: ProtoWriter, `value`: Server): Unit {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rrej)
          ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 3, value.supported_versions)
          ConnectionClose.ADAPTER.encodeWithTag(writer, 4, value.connection_close)
          VersionNegotiation.ADAPTER.encodeWithTag(writer, 5, value.version_negotiation)
          ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.public_reset)
          ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.cipher_suite)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.alpn)
          ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.psk)
          ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.early_data)
          ProtoAdapter.STRING.encodeWithTag(writer, 11, value.preffered_address_v4)
          ProtoAdapter.STRING.encodeWithTag(writer, 12, value.preffered_address_v6)
          ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.encrypted_client_hello)
          ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.key_update_cnt)
          ProtoAdapter.UINT64.encodeWithTag(writer, 15, value.push_promises_cnt)
          ProtoAdapter.UINT64.encodeWithTag(writer, 16, value.push_streams_cnt)
          ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.cancel_push_cnt)
          writer.writeBytes(value.unknownFields)
        }

        // Every field starts as null and stays null if its tag never appears.
        public override fun decode(reader: ProtoReader): Server {
          var version: Int? = null
          var rrej: Int? = null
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
          // forEachTag reads to the end of this message and returns the bytes collected by
          // readUnknownField.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a singular tag appears more than once, the last value wins. For
              // connection_close and version_negotiation, the later message replaces the earlier
              // one instead of being merged into it.
              1 -> version = ProtoAdapter.UINT32.decode(reader)
              2 -> rrej = ProtoAdapter.UINT32.decode(reader)
              // Each occurrence of tag 3 appends one element, so an empty list means no tag 3 was
              // seen.
              3 -> supported_versions.add(ProtoAdapter.UINT32.decode(reader))
              4 -> connection_close = ConnectionClose.ADAPTER.decode(reader)
              5 -> version_negotiation = VersionNegotiation.ADAPTER.decode(reader)
              6 -> public_reset = ProtoAdapter.BOOL.decode(reader)
              7 -> cipher_suite = ProtoAdapter.UINT32.decode(reader)
              8 -> alpn = ProtoAdapter.STRING.decode(reader)
              9 -> psk = ProtoAdapter.UINT32.decode(reader)
              10 -> early_data = ProtoAdapter.BOOL.decode(reader)
              11 -> preffered_address_v4 = ProtoAdapter.STRING.decode(reader)
              12 -> preffered_address_v6 = ProtoAdapter.STRING.decode(reader)
              13 -> encrypted_client_hello = ProtoAdapter.BOOL.decode(reader)
              14 -> key_update_cnt = ProtoAdapter.UINT64.decode(reader)
              15 -> push_promises_cnt = ProtoAdapter.UINT64.decode(reader)
              16 -> push_streams_cnt = ProtoAdapter.UINT64.decode(reader)
              17 -> cancel_push_cnt = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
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

        // Drops unknown fields, since nothing is known about what they hold, and passes the two
        // nested messages through their own redact. Scalar and string fields are kept unchanged.
        public override fun redact(`value`: Server): Server = value.copy(
          connection_close = value.connection_close?.let(ConnectionClose.ADAPTER::redact),
          version_negotiation = value.version_negotiation?.let(VersionNegotiation.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  public companion object
}
