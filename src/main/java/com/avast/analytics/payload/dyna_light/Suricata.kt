/*
 * Defines a protobuf (proto2) message tree built on the Wire runtime: a root message holding a
 * list of hits, where each hit can carry one signature and one connection sub-message. Each
 * message class is immutable. Each has a Builder for step-by-step construction, a copy function
 * for changed copies, and a companion ADAPTER that sizes, encodes, decodes and redacts it.
 * Encoding runs top-down: the root adapter writes every hit under tag 1 through the hit adapter,
 * which hands its two fields to the Signature and Connection adapters under tags 1 and 2. Decoding
 * mirrors that path, and tags no adapter recognises are kept as unknownFields so they are written
 * back out on re-encode.
 */
package com.avast.analytics.payload.dyna_light

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Only tag 1 carries known data at this level; every other tag read during decode ends up in
 * unknownFields and is re-emitted after the hits on encode.
 */
class Suricata(
  hits: List<SuricataHit> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Suricata, Suricata.Builder>(ADAPTER, unknownFields) {
  /**
   * The adapter string names the nested hit ADAPTER by binary class name, with the dollar sign
   * separating nested class names; REPEATED means each hit is its own tag-1 record on the wire
   * rather than one combined value.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.dyna_light.Suricata${'$'}SuricataHit#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The constructor argument goes through immutableCopyOf, so later changes to a list passed in do
   * not reach the message; "hits" is the name used in the error that call raises on bad input.
   */
  @JvmField
  val hits: List<SuricataHit> = immutableCopyOf("hits", hits)

  /**
   * The builder receives the same list reference and unknown bytes, so calling build() with no
   * changes gives a message equal to this one; replace builder.hits rather than mutating it.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hits = hits
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality includes unknownFields, so two messages with the same hits but different unrecognised
   * tags are not equal; hits are compared element by element in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Suricata) return false
    if (unknownFields != other.unknownFields) return false
    if (hits != other.hits) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed. A message whose
   * real hash is 0 is recomputed on every call, which costs time but never gives a wrong value.
   * The fold is unknownFields hash, then times 37 plus the list hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + hits.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out, so a message with no hits prints as Suricata{}; unknownFields are
   * never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (hits.isNotEmpty()) result += """hits=$hits"""
    return result.joinToString(prefix = "Suricata{", separator = ", ", postfix = "}")
  }

  /**
   * An argument left out keeps the current value; the new message copies the list again through
   * its constructor.
   */
  fun copy(
    hits: List<SuricataHit> = this.hits,
    unknownFields: ByteString = this.unknownFields
  ): Suricata = Suricata(hits, unknownFields)

  /**
   * The builder holds mutable state of its own; each build() creates a fresh message from whatever
   * the fields hold at that moment.
   */
  class Builder : Message.Builder<Suricata, Builder>() {
    @JvmField
    var hits: List<SuricataHit> = emptyList()

    // checkElementsNotNull rejects a list containing a null element before it is stored; assigning
    // the JvmField directly skips this check. The list is kept as given until build() passes it to
    // the constructor.
    fun hits(hits: List<SuricataHit>): Builder {
      checkElementsNotNull(hits)
      this.hits = hits
      return this
    }

    // buildUnknownFields returns the bytes collected through addUnknownFields, so unknown fields
    // carried over by newBuilder survive a rebuild.
    override fun build(): Suricata = Suricata(hits, buildUnknownFields())
  }

  /**
   * Both parts are optional: null means the field is absent, and the adapter writes nothing and
   * counts no bytes for it.
   */
  class SuricataHit(
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.payload.dyna_light.Suricata${'$'}SuricataHit${'$'}Signature#ADAPTER"
    )
    @JvmField
    val signature: Signature? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.payload.dyna_light.Suricata${'$'}SuricataHit${'$'}Connection#ADAPTER"
    )
    @JvmField
    val connection: Connection? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SuricataHit, SuricataHit.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.signature = signature
      builder.connection = connection
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Sub-messages are compared with their own equals, so comparison descends through signature
     * and connection and their unknown bytes too.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SuricataHit) return false
      if (unknownFields != other.unknownFields) return false
      if (signature != other.signature) return false
      if (connection != other.connection) return false
      return true
    }

    /**
     * Same cached fold as the root; a null sub-message adds 0 at its step, so absent and
     * empty-but-present sub-messages usually hash differently.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (signature?.hashCode() ?: 0)
        result = result * 37 + (connection?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Nested messages print through their own toString, giving output like
     * SuricataHit{signature=Signature{...}}; null parts are omitted.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (signature != null) result += """signature=$signature"""
      if (connection != null) result += """connection=$connection"""
      return result.joinToString(prefix = "SuricataHit{", separator = ", ", postfix = "}")
    }

    fun copy(
      signature: Signature? = this.signature,
      connection: Connection? = this.connection,
      unknownFields: ByteString = this.unknownFields
    ): SuricataHit = SuricataHit(signature, connection, unknownFields)

    /**
     * Setters take null to clear a field and do no validation; chaining works because each returns
     * this builder.
     */
    class Builder : Message.Builder<SuricataHit, Builder>() {
      @JvmField
      var signature: Signature? = null

      @JvmField
      var connection: Connection? = null

      fun signature(signature: Signature?): Builder {
        this.signature = signature
        return this
      }

      fun connection(connection: Connection?): Builder {
        this.connection = connection
        return this
      }

      override fun build(): SuricataHit = SuricataHit(signature, connection, buildUnknownFields())
    }

    /**
     * Six optional scalar fields on tags 1 to 6. The Long fields are proto int64, so negative
     * values are accepted, and each negative value takes ten bytes as a varint.
     */
    class Signature(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val name: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      @JvmField
      val rev: Long? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      @JvmField
      val sid: Long? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      @JvmField
      val gid: Long? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      @JvmField
      val severity: Long? = null,
      @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val category: String? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Signature, Signature.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.name = name
        builder.rev = rev
        builder.sid = sid
        builder.gid = gid
        builder.severity = severity
        builder.category = category
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Signature) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (rev != other.rev) return false
        if (sid != other.sid) return false
        if (gid != other.gid) return false
        if (severity != other.severity) return false
        if (category != other.category) return false
        return true
      }

      /**
       * Fields fold in tag order, each step being previous times 37 plus the field hash, or 0 when
       * the field is null.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (name?.hashCode() ?: 0)
          result = result * 37 + (rev?.hashCode() ?: 0)
          result = result * 37 + (sid?.hashCode() ?: 0)
          result = result * 37 + (gid?.hashCode() ?: 0)
          result = result * 37 + (severity?.hashCode() ?: 0)
          result = result * 37 + (category?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // sanitize escapes string values so they print as one readable token; numbers are printed
        // as they are.
        if (name != null) result += """name=${sanitize(name)}"""
        if (rev != null) result += """rev=$rev"""
        if (sid != null) result += """sid=$sid"""
        if (gid != null) result += """gid=$gid"""
        if (severity != null) result += """severity=$severity"""
        if (category != null) result += """category=${sanitize(category)}"""
        return result.joinToString(prefix = "Signature{", separator = ", ", postfix = "}")
      }

      /**
       * Passing null explicitly clears that field in the copy, while leaving an argument out keeps
       * the current value.
       */
      fun copy(
        name: String? = this.name,
        rev: Long? = this.rev,
        sid: Long? = this.sid,
        gid: Long? = this.gid,
        severity: Long? = this.severity,
        category: String? = this.category,
        unknownFields: ByteString = this.unknownFields
      ): Signature = Signature(name, rev, sid, gid, severity, category, unknownFields)

      class Builder : Message.Builder<Signature, Builder>() {
        @JvmField
        var name: String? = null

        @JvmField
        var rev: Long? = null

        @JvmField
        var sid: Long? = null

        @JvmField
        var gid: Long? = null

        @JvmField
        var severity: Long? = null

        @JvmField
        var category: String? = null

        fun name(name: String?): Builder {
          this.name = name
          return this
        }

        fun rev(rev: Long?): Builder {
          this.rev = rev
          return this
        }

        fun sid(sid: Long?): Builder {
          this.sid = sid
          return this
        }

        fun gid(gid: Long?): Builder {
          this.gid = gid
          return this
        }

        fun severity(severity: Long?): Builder {
          this.severity = severity
          return this
        }

        fun category(category: String?): Builder {
          this.category = category
          return this
        }

        // unknownFields come from the builder, so a builder made by newBuilder keeps the original
        // unknown bytes.
        override fun build(): Signature = Signature(name, rev, sid, gid, severity, category,
            buildUnknownFields())
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Signature> = object : ProtoAdapter<Signature>(
          FieldEncoding.LENGTH_DELIMITED, 
          Signature::class, 
          "type.googleapis.com/com.avast.analytics.payload.dyna_light.Suricata.SuricataHit.Signature", 
          PROTO_2, 
          null
        ) {
          // The total must match exactly what encode writes, since an enclosing adapter uses it
          // for the length prefix. Null fields add 0. Example: name "ab" costs 1 tag byte, 1
          // length byte and 2 bytes, which is 4; rev 1 costs 1 tag byte and 1 varint byte, which
          // is 2; the total is 6 plus the unknown bytes.
          override fun encodedSize(value: Signature): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
            size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.rev)
            size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.sid)
            size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.gid)
            size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.severity)
            size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.category)
            return size
          }

          // Fields are written in tag order with the kept unknown bytes last, so unknown fields
          // that came before known ones in the input follow them after re-encode.
          override fun encode(writer: ProtoWriter, value: Signature) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.rev)
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.sid)
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.gid)
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.severity)
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.category)
            writer.writeBytes(value.unknownFields)
          }

          // forEachTag reads tags until this message ends and returns the bytes stored by
          // readUnknownField. If a known tag appears twice, the later value overwrites the earlier
          // one; tags that never appear stay null.
          override fun decode(reader: ProtoReader): Signature {
            var name: String? = null
            var rev: Long? = null
            var sid: Long? = null
            var gid: Long? = null
            var severity: Long? = null
            var category: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> name = ProtoAdapter.STRING.decode(reader)
                2 -> rev = ProtoAdapter.INT64.decode(reader)
                3 -> sid = ProtoAdapter.INT64.decode(reader)
                4 -> gid = ProtoAdapter.INT64.decode(reader)
                5 -> severity = ProtoAdapter.INT64.decode(reader)
                6 -> category = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Signature(
              name = name,
              rev = rev,
              sid = sid,
              gid = gid,
              severity = severity,
              category = category,
              unknownFields = unknownFields
            )
          }

          // Only the unknown bytes are dropped; all six known fields are kept in the redacted
          // copy.
          override fun redact(value: Signature): Signature = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed value for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Five optional fields on tags 1 to 5; the int64 port fields have no range check, so any
     * 64-bit value is kept.
     */
    class Connection(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val src: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      @JvmField
      val sport: Long? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val dst: String? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      @JvmField
      val dport: Long? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val prot: String? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Connection, Connection.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.src = src
        builder.sport = sport
        builder.dst = dst
        builder.dport = dport
        builder.prot = prot
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Connection) return false
        if (unknownFields != other.unknownFields) return false
        if (src != other.src) return false
        if (sport != other.sport) return false
        if (dst != other.dst) return false
        if (dport != other.dport) return false
        if (prot != other.prot) return false
        return true
      }

      /**
       * Same cached fold as the other messages, over src, sport, dst, dport and prot in tag order.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (src?.hashCode() ?: 0)
          result = result * 37 + (sport?.hashCode() ?: 0)
          result = result * 37 + (dst?.hashCode() ?: 0)
          result = result * 37 + (dport?.hashCode() ?: 0)
          result = result * 37 + (prot?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * All three string fields pass through sanitize; an all-null connection prints as
       * Connection{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (src != null) result += """src=${sanitize(src)}"""
        if (sport != null) result += """sport=$sport"""
        if (dst != null) result += """dst=${sanitize(dst)}"""
        if (dport != null) result += """dport=$dport"""
        if (prot != null) result += """prot=${sanitize(prot)}"""
        return result.joinToString(prefix = "Connection{", separator = ", ", postfix = "}")
      }

      fun copy(
        src: String? = this.src,
        sport: Long? = this.sport,
        dst: String? = this.dst,
        dport: Long? = this.dport,
        prot: String? = this.prot,
        unknownFields: ByteString = this.unknownFields
      ): Connection = Connection(src, sport, dst, dport, prot, unknownFields)

      class Builder : Message.Builder<Connection, Builder>() {
        @JvmField
        var src: String? = null

        @JvmField
        var sport: Long? = null

        @JvmField
        var dst: String? = null

        @JvmField
        var dport: Long? = null

        @JvmField
        var prot: String? = null

        fun src(src: String?): Builder {
          this.src = src
          return this
        }

        fun sport(sport: Long?): Builder {
          this.sport = sport
          return this
        }

        fun dst(dst: String?): Builder {
          this.dst = dst
          return this
        }

        fun dport(dport: Long?): Builder {
          this.dport = dport
          return this
        }

        fun prot(prot: String?): Builder {
          this.prot = prot
          return this
        }

        override fun build(): Connection = Connection(src, sport, dst, dport, prot,
            buildUnknownFields())
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Connection> = object : ProtoAdapter<Connection>(
          FieldEncoding.LENGTH_DELIMITED, 
          Connection::class, 
          "type.googleapis.com/com.avast.analytics.payload.dyna_light.Suricata.SuricataHit.Connection", 
          PROTO_2, 
          null
        ) {
          // Example: dst "x" costs 1 tag byte, 1 length byte and 1 byte, which is 3; dport 80 fits
          // in one varint byte, so 1 tag byte plus 1 byte is 2; the total is 5 plus the unknown
          // bytes.
          override fun encodedSize(value: Connection): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.src)
            size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.sport)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.dst)
            size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.dport)
            size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.prot)
            return size
          }

          // Written in tag order with the unknown bytes appended last, matching the sum in
          // encodedSize.
          override fun encode(writer: ProtoWriter, value: Connection) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.src)
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.sport)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.dst)
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.dport)
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.prot)
            writer.writeBytes(value.unknownFields)
          }

          // Same loop as Signature: for a repeated known tag the last value wins, and unrecognised
          // tags are kept in unknownFields instead of failing the decode.
          override fun decode(reader: ProtoReader): Connection {
            var src: String? = null
            var sport: Long? = null
            var dst: String? = null
            var dport: Long? = null
            var prot: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> src = ProtoAdapter.STRING.decode(reader)
                2 -> sport = ProtoAdapter.INT64.decode(reader)
                3 -> dst = ProtoAdapter.STRING.decode(reader)
                4 -> dport = ProtoAdapter.INT64.decode(reader)
                5 -> prot = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Connection(
              src = src,
              sport = sport,
              dst = dst,
              dport = dport,
              prot = prot,
              unknownFields = unknownFields
            )
          }

          // Only the unknown bytes are removed; addresses and ports stay in the redacted copy.
          override fun redact(value: Connection): Connection = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SuricataHit> = object : ProtoAdapter<SuricataHit>(
        FieldEncoding.LENGTH_DELIMITED, 
        SuricataHit::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna_light.Suricata.SuricataHit", 
        PROTO_2, 
        null
      ) {
        // Each sub-adapter's encodedSizeWithTag counts the tag, the length prefix and the body;
        // null counts 0, so a hit with both parts absent sizes to its unknown bytes alone.
        override fun encodedSize(value: SuricataHit): Int {
          var size = value.unknownFields.size
          size += Signature.ADAPTER.encodedSizeWithTag(1, value.signature)
          size += Connection.ADAPTER.encodedSizeWithTag(2, value.connection)
          return size
        }

        // A sub-message is written only when it is non-null, signature before connection.
        override fun encode(writer: ProtoWriter, value: SuricataHit) {
          Signature.ADAPTER.encodeWithTag(writer, 1, value.signature)
          Connection.ADAPTER.encodeWithTag(writer, 2, value.connection)
          writer.writeBytes(value.unknownFields)
        }

        // A second tag-1 or tag-2 record replaces the earlier sub-message whole instead of merging
        // fields into it.
        override fun decode(reader: ProtoReader): SuricataHit {
          var signature: Signature? = null
          var connection: Connection? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> signature = Signature.ADAPTER.decode(reader)
              2 -> connection = Connection.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SuricataHit(
            signature = signature,
            connection = connection,
            unknownFields = unknownFields
          )
        }

        // Each present sub-message is redacted by its own adapter, which drops its unknown bytes,
        // and then this level's unknown bytes are cleared too.
        override fun redact(value: SuricataHit): SuricataHit = value.copy(
          signature = value.signature?.let(Signature.ADAPTER::redact),
          connection = value.connection?.let(Connection.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Suricata> = object : ProtoAdapter<Suricata>(
      FieldEncoding.LENGTH_DELIMITED, 
      Suricata::class, 
      "type.googleapis.com/com.avast.analytics.payload.dyna_light.Suricata", 
      PROTO_2, 
      null
    ) {
      // The repeated adapter adds up the tagged size of every element, and an empty list counts 0.
      // Example: two hits with 6-byte bodies each cost 1 tag byte, 1 length byte and 6 bytes,
      // which is 8, so 16 in total.
      override fun encodedSize(value: Suricata): Int {
        var size = value.unknownFields.size
        size += SuricataHit.ADAPTER.asRepeated().encodedSizeWithTag(1, value.hits)
        return size
      }

      // Each hit is written as a separate tag-1 record in list order, so decode rebuilds the list
      // in the same order.
      override fun encode(writer: ProtoWriter, value: Suricata) {
        SuricataHit.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.hits)
        writer.writeBytes(value.unknownFields)
      }

      // Every tag-1 record is appended, so duplicates are kept and order follows the input; the
      // constructor then makes its own immutable copy of this list.
      override fun decode(reader: ProtoReader): Suricata {
        val hits = mutableListOf<SuricataHit>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hits.add(SuricataHit.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Suricata(
          hits = hits,
          unknownFields = unknownFields
        )
      }

      // redactElements runs SuricataHit.ADAPTER.redact on each element, clearing unknown bytes at
      // every level while keeping the list length and order.
      override fun redact(value: Suricata): Suricata = value.copy(
        hits = value.hits.redactElements(SuricataHit.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
