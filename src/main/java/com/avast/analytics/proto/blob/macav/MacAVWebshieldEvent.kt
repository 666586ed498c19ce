/*
 * Defines an immutable proto2 message tree for the Wire runtime. A top-level event may carry an
 * SSL error record, a repeated-mail detection, a SextKilled record and a list of IMAP fetch
 * records; the file also holds the enums and nested messages those use. Each message class holds
 * read-only properties, offers a Builder and copy() for changes, and owns a companion ADAPTER that
 * sizes, encodes, decodes and redacts it. Encoding walks top-down: the event's ADAPTER calls each
 * nested ADAPTER, and decoding reverses that. Decoding reads tags in any order and routes
 * unrecognised tags into unknownFields, so they survive a re-encode. Each adapter's encodedSize
 * must add up to exactly what its encode writes, because a parent writes that number as the nested
 * record's length prefix.
 */
package com.avast.analytics.proto.blob.macav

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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Top-level event message. Three singular nested records use tags 1 to 3 and are null when absent.
 * The repeated imap_fetches list is taken as a plain constructor parameter and stored through the
 * property declared below, so it can pass through immutableCopyOf first. unknownFields carries any
 * bytes the decoder did not recognise and is handed to the Message base class together with
 * ADAPTER.
 */
class MacAVWebshieldEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent${'$'}SslErrorRecord#ADAPTER"
  )
  val ssl_error_record: SslErrorRecord? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent${'$'}RepeatedMailDetection#ADAPTER"
  )
  val repeated_mail_detection: RepeatedMailDetection? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent${'$'}SextKilled#ADAPTER"
  )
  val sext_killed: SextKilled? = null,
  imap_fetches: List<ImapFetchClientServerRecord> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MacAVWebshieldEvent, MacAVWebshieldEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 4 is REPEATED. On the wire each list element becomes its own tag-4 length-delimited
   * record, and decoding appends one element per occurrence in arrival order.
   */
  @field:WireField(
    tag = 4,
    adapter =
        "com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent${'$'}ImapFetchClientServerRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf turns the constructor argument into a read-only list held by this message.
   * Later changes to the list that was passed in, such as the decoder's mutableListOf or a Builder
   * field, therefore cannot alter this event.
   */
  val imap_fetches: List<ImapFetchClientServerRecord> = immutableCopyOf("imap_fetches", imap_fetches)

  /**
   * IMAP fetch item kinds, numbered 1 to 18 with no zero constant. value is the number written on
   * the wire, and fromValue below maps a number back to its constant.
   */
  enum class ImapFetchItemType(
    override val value: Int
  ) : WireEnum {
    // These numbers are wire values. Renumbering or reusing one changes how stored or received
    // data decodes, and a new constant also needs a matching branch in fromValue.
    BODYSTRUCTURE(1),
    ENVELOPE(2),
    INTERNALDATE(3),
    FLAGS(4),
    UID(5),
    RFC822(6),
    RFC822_SIZE(7),
    RFC822_HEADER(8),
    RFC822_TEXT(9),
    BODY(10),
    MSGID(11),
    THRID(12),
    LABELS(13),
    EMAILID(14),
    THREADID(15),
    SAVEDATE(16),
    UNKNOWN_FETCH_ITEM(17),
    MODSEQ(18);

    // Companion holding the enum adapter and the number-to-constant lookup that the adapter
    // delegates to.
    companion object {
      /**
       * Enum adapter named in WireField annotations and used by ImapFetchItem's encode and decode.
       * It is built with PROTO_2 syntax and a null identity argument.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ImapFetchItemType> = object :
          EnumAdapter<ImapFetchItemType>(ImapFetchItemType::class, PROTO_2, null) {
        // Delegating keeps a single mapping table. When it returns null, the library's enum decode
        // raises EnumConstantNotFoundException, which ImapFetchItem's decoder catches.
        override fun fromValue(value: Int): ImapFetchItemType? = ImapFetchItemType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ImapFetchItemType? = when (value) {
        1 -> BODYSTRUCTURE
        2 -> ENVELOPE
        3 -> INTERNALDATE
        4 -> FLAGS
        5 -> UID
        6 -> RFC822
        7 -> RFC822_SIZE
        8 -> RFC822_HEADER
        9 -> RFC822_TEXT
        10 -> BODY
        11 -> MSGID
        12 -> THRID
        13 -> LABELS
        14 -> EMAILID
        15 -> THREADID
        16 -> SAVEDATE
        17 -> UNKNOWN_FETCH_ITEM
        // Highest defined number. Any value above 18 falls to else and yields null.
        18 -> MODSEQ
        else -> null
      }
    }
  }

  /**
   * Kinds of body section named by ImapBodyItem.type, numbered 1 to 5 with no zero constant.
   */
  enum class ImapBodyItemType(
    override val value: Int
  ) : WireEnum {
    HEADER(1),
    HEADER_FIELDS(2),
    HEADER_FIELDS_NOT(3),
    MIME(4),
    /**
     * Last constant. fromValue must list every number declared here, since an unlisted number
     * decodes as unknown even though the constant exists.
     */
    TEXT(5);

    /**
     * Same shape as ImapFetchItemType's companion: an adapter that delegates to fromValue.
     */
    companion object {
      /**
       * Built with PROTO_2 syntax and a null identity argument, like the fetch item enum's
       * adapter.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ImapBodyItemType> = object :
          EnumAdapter<ImapBodyItemType>(ImapBodyItemType::class, PROTO_2, null) {
        override fun fromValue(value: Int): ImapBodyItemType? = ImapBodyItemType.fromValue(value)
      }

      /**
       * Returns the constant for 1 to 5 and null otherwise. ImapBodyItem's decoder turns that null
       * case into an unknown field instead of failing the message.
       */
      @JvmStatic
      fun fromValue(value: Int): ImapBodyItemType? = when (value) {
        1 -> HEADER
        2 -> HEADER_FIELDS
        3 -> HEADER_FIELDS_NOT
        4 -> MIME
        5 -> TEXT
        else -> null
      }
    }
  }

  /**
   * Capability constants for ImapCapabilityItem, numbered contiguously from 0 to 85. Unlike the
   * other two enums it has a zero member, WSCAPA_UNKNOWN, which its adapter also passes as the
   * identity argument.
   */
  enum class ImapCapability(
    override val value: Int
  ) : WireEnum {
    /**
     * Zero member and an ordinary decodable value: a received 0 maps to this constant rather than
     * to null. It therefore differs from an absent capability field, which stays null.
     */
    WSCAPA_UNKNOWN(0),
    WSCAPA_ACL(1),
    WSCAPA_ANNOTATE_EXPERIMENT_1(2),
    WSCAPA_APPENDLIMIT(3),
    WSCAPA_AUTH_(4),
    WSCAPA_BINARY(5),
    WSCAPA_CATENATE(6),
    WSCAPA_CHILDREN(7),
    WSCAPA_COMPRESS_DEFLATE(8),
    WSCAPA_CONDSTORE(9),
    WSCAPA_CONTEXT_SEARCH(10),
    WSCAPA_CONTEXT_SORT(11),
    WSCAPA_CONVERT(12),
    WSCAPA_CREATE_SPECIAL_USE(13),
    WSCAPA_ENABLE(14),
    WSCAPA_ESEARCH(15),
    WSCAPA_ESORT(16),
    WSCAPA_FILTERS(17),
    WSCAPA_I18NLEVEL_1(18),
    WSCAPA_I18NLEVEL_2(19),
    WSCAPA_ID(20),
    WSCAPA_IDLE(21),
    WSCAPA_IMAP4REV1(22),
    WSCAPA_IMAP4REV2(23),
    WSCAPA_IMAPSIEVE_(24),
    WSCAPA_LANGUAGE(25),
    WSCAPA_LIST_EXTENDED(26),
    WSCAPA_LIST_MYRIGHTS(27),
    WSCAPA_LIST_STATUS(28),
    WSCAPA_LITERAL_PLUS(29),
    WSCAPA_LITERAL_MINUS(30),
    WSCAPA_LOGIN_REFERRALS(31),
    WSCAPA_LOGINDISABLED(32),
    WSCAPA_MAILBOX_REFERRALS(33),
    WSCAPA_METADATA(34),
    WSCAPA_METADATA_SERVER(35),
    WSCAPA_MOVE(36),
    WSCAPA_MULTIAPPEND(37),
    WSCAPA_MULTISEARCH(38),
    WSCAPA_NAMESPACE(39),
    WSCAPA_NOTIFY(40),
    WSCAPA_OBJECTID(41),
    WSCAPA_PREVIEW(42),
    WSCAPA_QRESYNC(43),
    WSCAPA_QUOTA(44),
    WSCAPA_QUOTA_EQUAL(45),
    WSCAPA_QUOTASET(46),
    WSCAPA_REPLACE(47),
    WSCAPA_RIGHTS_(48),
    WSCAPA_SASL_IR(49),
    WSCAPA_SAVEDATE(50),
    WSCAPA_SEARCH_FUZZY(51),
    WSCAPA_SEARCHRES(52),
    WSCAPA_SORT(53),
    WSCAPA_SORT_DISPLAY(54),
    WSCAPA_SPECIAL_USE(55),
    WSCAPA_STARTTLS(56),
    WSCAPA_STATUS_SIZE(57),
    WSCAPA_THREAD_(58),
    WSCAPA_UIDPLUS(59),
    WSCAPA_UNAUTHENTICATE(60),
    WSCAPA_UNSELECT(61),
    WSCAPA_URL_PARTIAL(62),
    WSCAPA_URLAUTH(63),
    WSCAPA_URLAUTH_BINARY(64),
    WSCAPA_UTF8_ACCEPT(65),
    WSCAPA_UTF8_ALL(66),
    WSCAPA_UTF8_APPEND(67),
    WSCAPA_UTF8_ONLY(68),
    WSCAPA_UTF8_USER(69),
    WSCAPA_WITHIN(70),
    WSCAPA_XLIST(71),
    WSCAPA_X_GM_EXT_1(72),
    WSCAPA_XYZZY(73),
    WSCAPA_XAPPLEPUSHSERVICE(74),
    WSCAPA_XAPPLELITERAL(75),
    WSCAPA_X_SUN_SORT(76),
    WSCAPA_X_UNAUTHENTICATE(77),
    WSCAPA_X_SUN_IMAP(78),
    WSCAPA_XUM1(79),
    WSCAPA_X_APPLE_REMOTE_LINKS(80),
    WSCAPA_XMSEARCH(81),
    WSCAPA_IMAP4(82),
    WSCAPA_CLIENTACCESSRULES(83),
    WSCAPA_CLIENTNETWORKPRESENCELOCATION(84),
    /**
     * Highest number, 85. A new constant needs the next free number and a branch in fromValue;
     * until it has one, received values of that number keep going to unknownFields.
     */
    WSCAPA_BACKENDAUTHENTICATE(85);

    /**
     * Adapter and lookup, in the same pattern as the other two enum companions.
     */
    companion object {
      /**
       * Unlike the other enum adapters, this one passes WSCAPA_UNKNOWN as the identity argument.
       * Syntax.PROTO_2 here is the same value the others reach through the PROTO_2 import.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ImapCapability> = object :
          EnumAdapter<ImapCapability>(ImapCapability::class,
          Syntax.PROTO_2, WSCAPA_UNKNOWN) {
        override fun fromValue(value: Int): ImapCapability? = ImapCapability.fromValue(value)
      }

      /**
       * Covers every number from 0 to 85. 86 or a negative value yields null, which surfaces in
       * ImapCapabilityItem's decoder as EnumConstantNotFoundException.
       */
      @JvmStatic
      fun fromValue(value: Int): ImapCapability? = when (value) {
        0 -> WSCAPA_UNKNOWN
        1 -> WSCAPA_ACL
        2 -> WSCAPA_ANNOTATE_EXPERIMENT_1
        3 -> WSCAPA_APPENDLIMIT
        4 -> WSCAPA_AUTH_
        5 -> WSCAPA_BINARY
        6 -> WSCAPA_CATENATE
        7 -> WSCAPA_CHILDREN
        8 -> WSCAPA_COMPRESS_DEFLATE
        9 -> WSCAPA_CONDSTORE
        10 -> WSCAPA_CONTEXT_SEARCH
        11 -> WSCAPA_CONTEXT_SORT
        12 -> WSCAPA_CONVERT
        13 -> WSCAPA_CREATE_SPECIAL_USE
        14 -> WSCAPA_ENABLE
        15 -> WSCAPA_ESEARCH
        16 -> WSCAPA_ESORT
        17 -> WSCAPA_FILTERS
        18 -> WSCAPA_I18NLEVEL_1
        19 -> WSCAPA_I18NLEVEL_2
        20 -> WSCAPA_ID
        21 -> WSCAPA_IDLE
        22 -> WSCAPA_IMAP4REV1
        23 -> WSCAPA_IMAP4REV2
        24 -> WSCAPA_IMAPSIEVE_
        25 -> WSCAPA_LANGUAGE
        26 -> WSCAPA_LIST_EXTENDED
        27 -> WSCAPA_LIST_MYRIGHTS
        28 -> WSCAPA_LIST_STATUS
        29 -> WSCAPA_LITERAL_PLUS
        30 -> WSCAPA_LITERAL_MINUS
        31 -> WSCAPA_LOGIN_REFERRALS
        32 -> WSCAPA_LOGINDISABLED
        33 -> WSCAPA_MAILBOX_REFERRALS
        34 -> WSCAPA_METADATA
        35 -> WSCAPA_METADATA_SERVER
        36 -> WSCAPA_MOVE
        37 -> WSCAPA_MULTIAPPEND
        38 -> WSCAPA_MULTISEARCH
        39 -> WSCAPA_NAMESPACE
        40 -> WSCAPA_NOTIFY
        41 -> WSCAPA_OBJECTID
        42 -> WSCAPA_PREVIEW
        43 -> WSCAPA_QRESYNC
        44 -> WSCAPA_QUOTA
        45 -> WSCAPA_QUOTA_EQUAL
        46 -> WSCAPA_QUOTASET
        47 -> WSCAPA_REPLACE
        48 -> WSCAPA_RIGHTS_
        49 -> WSCAPA_SASL_IR
        50 -> WSCAPA_SAVEDATE
        51 -> WSCAPA_SEARCH_FUZZY
        52 -> WSCAPA_SEARCHRES
        53 -> WSCAPA_SORT
        54 -> WSCAPA_SORT_DISPLAY
        55 -> WSCAPA_SPECIAL_USE
        56 -> WSCAPA_STARTTLS
        57 -> WSCAPA_STATUS_SIZE
        58 -> WSCAPA_THREAD_
        59 -> WSCAPA_UIDPLUS
        60 -> WSCAPA_UNAUTHENTICATE
        61 -> WSCAPA_UNSELECT
        62 -> WSCAPA_URL_PARTIAL
        63 -> WSCAPA_URLAUTH
        64 -> WSCAPA_URLAUTH_BINARY
        65 -> WSCAPA_UTF8_ACCEPT
        66 -> WSCAPA_UTF8_ALL
        67 -> WSCAPA_UTF8_APPEND
        68 -> WSCAPA_UTF8_ONLY
        69 -> WSCAPA_UTF8_USER
        70 -> WSCAPA_WITHIN
        71 -> WSCAPA_XLIST
        72 -> WSCAPA_X_GM_EXT_1
        73 -> WSCAPA_XYZZY
        74 -> WSCAPA_XAPPLEPUSHSERVICE
        75 -> WSCAPA_XAPPLELITERAL
        76 -> WSCAPA_X_SUN_SORT
        77 -> WSCAPA_X_UNAUTHENTICATE
        78 -> WSCAPA_X_SUN_IMAP
        79 -> WSCAPA_XUM1
        80 -> WSCAPA_X_APPLE_REMOTE_LINKS
        81 -> WSCAPA_XMSEARCH
        82 -> WSCAPA_IMAP4
        83 -> WSCAPA_CLIENTACCESSRULES
        84 -> WSCAPA_CLIENTNETWORKPRESENCELOCATION
        85 -> WSCAPA_BACKENDAUTHENTICATE
        else -> null
      }
    }
  }

  /**
   * Message with two optional strings, host at tag 1 and type at tag 2. Both default to null, and
   * a null field is left out when encoding.
   */
  class SslErrorRecord(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val host: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val type: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SslErrorRecord, SslErrorRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both fields and the retained unknown bytes into a fresh Builder, so build() on an
     * unchanged builder yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.host = host
      builder.type = type
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Field-by-field equality, and only another SslErrorRecord can match. unknownFields are
     * compared first, so two records with equal host and type but different unrecognised bytes are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SslErrorRecord) return false
      if (unknownFields != other.unknownFields) return false
      if (host != other.host) return false
      if (type != other.type) return false
      return true
    }

    /**
     * Computes the hash once and caches it in the base class's hashCode field. 0 means not yet
     * computed, so a hash that really is 0 is recomputed on each call. The mix multiplies by 37
     * per field, with null counting as 0: for unknown-bytes hash u the result is (u*37 +
     * h(host))*37 + h(type), wrapping on Int overflow.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (host?.hashCode() ?: 0)
        result = result * 37 + (type?.hashCode() ?: 0)
        // Stores the result for later calls. Properties never change after construction, so the
        // cached value stays correct.
        super.hashCode = result
      }
      return result
    }

    /**
     * Lists only non-null fields. With host set and type null the output has the form
     * SslErrorRecord{host=...}, and a record with neither prints SslErrorRecord{}. Strings go
     * through sanitize before being embedded.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (host != null) result += """host=${sanitize(host)}"""
      if (type != null) result += """type=${sanitize(type)}"""
      return result.joinToString(prefix = "SslErrorRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new record with any field replaced. Omitted arguments keep this record's values,
     * including its unknownFields.
     */
    fun copy(
      host: String? = this.host,
      type: String? = this.type,
      unknownFields: ByteString = this.unknownFields
    ): SslErrorRecord = SslErrorRecord(host, type, unknownFields)

    class Builder : Message.Builder<SslErrorRecord, Builder>() {
      @JvmField
      var host: String? = null

      @JvmField
      var type: String? = null

      fun host(host: String?): Builder {
        this.host = host
        return this
      }

      fun type(type: String?): Builder {
        this.type = type
        return this
      }

      // Creates the immutable record from the current slots plus the unknown fields added to the
      // builder, for example through newBuilder.
      override fun build(): SslErrorRecord = SslErrorRecord(
        host = host,
        type = type,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter for this message, length-delimited when nested and registered with its type URL
       * and PROTO_2 syntax. encode and decode below must agree on tag numbers and scalar types.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SslErrorRecord> = object : ProtoAdapter<SslErrorRecord>(
        FieldEncoding.LENGTH_DELIMITED, 
        SslErrorRecord::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent.SslErrorRecord", 
        PROTO_2, 
        null
      ) {
        // Byte size of encode's output: retained unknown bytes plus each tagged field, where a
        // null field contributes nothing. Example with no unknown bytes, host "abc" and type null:
        // 1 key byte + 1 length byte + 3 bytes of text = 5.
        override fun encodedSize(value: SslErrorRecord): Int = value.unknownFields.size +
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.host) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)

        // Writes known fields in tag order, skipping nulls. It then appends the retained unknown
        // bytes unchanged, so unrecognised fields survive a decode-encode round trip.
        override fun encode(writer: ProtoWriter, value: SslErrorRecord) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.host)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
          writer.writeBytes(value.unknownFields)
        }

        // Reads tags in whatever order they arrive. If a singular tag occurs twice, the later
        // value overwrites the earlier one.
        override fun decode(reader: ProtoReader): SslErrorRecord {
          var host: String? = null
          var type: String? = null
          // forEachTag runs the lambda for each field in this record's span. It returns the bytes
          // of every field sent to readUnknownField, and those become unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> host = ProtoAdapter.STRING.decode(reader)
              2 -> type = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SslErrorRecord(
            host = host,
            type = type,
            unknownFields = unknownFields
          )
        }

        // Redaction here only drops the unknown bytes; host and type are kept as they are.
        override fun redact(`value`: SslErrorRecord): SslErrorRecord = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed Java serialization version for this class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Entry of RepeatedMailDetection.infections with two optional strings, path at tag 1 and name at
   * tag 2. It follows the same builder, equality, hashing and adapter pattern as SslErrorRecord.
   */
  class MailInfection(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val path: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<MailInfection, MailInfection.Builder>(ADAPTER, unknownFields) {
    /**
     * Transfers path, name and the unknown bytes, so a rebuilt entry equals this one.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.path = path
      builder.name = name
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes take part in equality. Entries decoded from byte streams that differ only in
     * unrecognised fields therefore compare unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MailInfection) return false
      if (unknownFields != other.unknownFields) return false
      if (path != other.path) return false
      if (name != other.name) return false
      return true
    }

    /**
     * Cached hash in which null fields contribute 0. path is mixed in before name, so swapping the
     * two values usually changes the result.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (path?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only non-null fields. With path null and name set, the output has the form
     * MailInfection{name=...}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (path != null) result += """path=${sanitize(path)}"""
      if (name != null) result += """name=${sanitize(name)}"""
      return result.joinToString(prefix = "MailInfection{", separator = ", ", postfix = "}")
    }

    /**
     * Changes the given fields, while the rest, including unknownFields, stay as they are.
     */
    fun copy(
      path: String? = this.path,
      name: String? = this.name,
      unknownFields: ByteString = this.unknownFields
    ): MailInfection = MailInfection(path, name, unknownFields)

    class Builder : Message.Builder<MailInfection, Builder>() {
      @JvmField
      var path: String? = null

      @JvmField
      var name: String? = null

      fun path(path: String?): Builder {
        this.path = path
        return this
      }

      fun name(name: String?): Builder {
        this.name = name
        return this
      }

      // Builds the entry and attaches the unknown fields gathered in the builder.
      override fun build(): MailInfection = MailInfection(
        path = path,
        name = name,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter used directly and, through asRepeated, for the infections list of
       * RepeatedMailDetection.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<MailInfection> = object : ProtoAdapter<MailInfection>(
        FieldEncoding.LENGTH_DELIMITED, 
        MailInfection::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent.MailInfection", 
        PROTO_2, 
        null
      ) {
        // Two string terms plus retained bytes. This must match encode exactly, since the parent
        // writes this number as the entry's length prefix.
        override fun encodedSize(value: MailInfection): Int = value.unknownFields.size +
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.path) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)

        // Writes path, then name, then the retained unknown bytes.
        override fun encode(writer: ProtoWriter, value: MailInfection) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.path)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          writer.writeBytes(value.unknownFields)
        }

        // Builds the entry from the tags found. A missing tag leaves its field null.
        override fun decode(reader: ProtoReader): MailInfection {
          var path: String? = null
          var name: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> path = ProtoAdapter.STRING.decode(reader)
              2 -> name = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return MailInfection(
            path = path,
            name = name,
            unknownFields = unknownFields
          )
        }

        // Keeps path and name and drops only the unknown bytes. RepeatedMailDetection's redact
        // applies this to each infection.
        override fun redact(`value`: MailInfection): MailInfection = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Message describing a repeated mail detection: a string hash, a 64-bit det_count, several
   * descriptive strings, two booleans and a list of MailInfection entries at tag 4. Only
   * infections is repeated; every other field is optional and null when absent.
   */
  class RepeatedMailDetection(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val hash: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val det_count: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val info: String? = null,
    infections: List<MailInfection> = emptyList(),
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val clean: Boolean? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val failed_to_remove: Boolean? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val mime_structure: String? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val what: String? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val request_description: String? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val app_name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RepeatedMailDetection, RepeatedMailDetection.Builder>(ADAPTER, unknownFields) {
    /**
     * Repeated tag 4 of MailInfection messages. Each entry travels as its own tag-4 record.
     */
    @field:WireField(
      tag = 4,
      adapter =
          "com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent${'$'}MailInfection#ADAPTER",
      label = WireField.Label.REPEATED
    )
    /**
     * Stored as a read-only list via immutableCopyOf, so later changes to the argument do not
     * reach the message.
     */
    val infections: List<MailInfection> = immutableCopyOf("infections", infections)

    /**
     * Copies all ten fields and the unknown bytes into a Builder. The builder receives this
     * message's read-only infections list, so changing it means assigning a new list rather than
     * mutating that one.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.hash = hash
      builder.det_count = det_count
      builder.info = info
      builder.infections = infections
      builder.clean = clean
      builder.failed_to_remove = failed_to_remove
      builder.mime_structure = mime_structure
      builder.what = what
      builder.request_description = request_description
      builder.app_name = app_name
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknownFields first, then each field. infections are compared element by element in
     * order, so the same entries in a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RepeatedMailDetection) return false
      if (unknownFields != other.unknownFields) return false
      if (hash != other.hash) return false
      if (det_count != other.det_count) return false
      if (info != other.info) return false
      if (infections != other.infections) return false
      if (clean != other.clean) return false
      if (failed_to_remove != other.failed_to_remove) return false
      if (mime_structure != other.mime_structure) return false
      if (what != other.what) return false
      if (request_description != other.request_description) return false
      if (app_name != other.app_name) return false
      return true
    }

    /**
     * Cached 37-multiplier hash over the unknown bytes and all ten fields in declaration order,
     * with null counting as 0. The infections list contributes its List hash, which is 1 for an
     * empty list under the List contract.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (hash?.hashCode() ?: 0)
        result = result * 37 + (det_count?.hashCode() ?: 0)
        result = result * 37 + (info?.hashCode() ?: 0)
        result = result * 37 + infections.hashCode()
        result = result * 37 + (clean?.hashCode() ?: 0)
        result = result * 37 + (failed_to_remove?.hashCode() ?: 0)
        result = result * 37 + (mime_structure?.hashCode() ?: 0)
        result = result * 37 + (what?.hashCode() ?: 0)
        result = result * 37 + (request_description?.hashCode() ?: 0)
        result = result * 37 + (app_name?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Lists non-null fields and a non-empty infections list. Strings are sanitized, while numbers
     * and booleans print directly; an instance with only det_count = 3 prints
     * RepeatedMailDetection{det_count=3}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (hash != null) result += """hash=${sanitize(hash)}"""
      if (det_count != null) result += """det_count=$det_count"""
      if (info != null) result += """info=${sanitize(info)}"""
      // An empty list is left out here, just as encode writes nothing for it.
      if (infections.isNotEmpty()) result += """infections=$infections"""
      if (clean != null) result += """clean=$clean"""
      if (failed_to_remove != null) result += """failed_to_remove=$failed_to_remove"""
      if (mime_structure != null) result += """mime_structure=${sanitize(mime_structure)}"""
      if (what != null) result += """what=${sanitize(what)}"""
      if (request_description != null) result +=
          """request_description=${sanitize(request_description)}"""
      if (app_name != null) result += """app_name=${sanitize(app_name)}"""
      return result.joinToString(prefix = "RepeatedMailDetection{", separator = ", ", postfix = "}")
    }

    /**
     * Rebuilds through the constructor, so a passed-in infections list is copied into a read-only
     * one again.
     */
    fun copy(
      hash: String? = this.hash,
      det_count: Long? = this.det_count,
      info: String? = this.info,
      infections: List<MailInfection> = this.infections,
      clean: Boolean? = this.clean,
      failed_to_remove: Boolean? = this.failed_to_remove,
      mime_structure: String? = this.mime_structure,
      what: String? = this.what,
      request_description: String? = this.request_description,
      app_name: String? = this.app_name,
      unknownFields: ByteString = this.unknownFields
    ): RepeatedMailDetection = RepeatedMailDetection(hash, det_count, info, infections, clean,
        failed_to_remove, mime_structure, what, request_description, app_name, unknownFields)

    /**
     * Builder whose slots mirror the message. infections starts as an empty list rather than null.
     */
    class Builder : Message.Builder<RepeatedMailDetection, Builder>() {
      @JvmField
      var hash: String? = null

      @JvmField
      var det_count: Long? = null

      @JvmField
      var info: String? = null

      @JvmField
      var infections: List<MailInfection> = emptyList()

      @JvmField
      var clean: Boolean? = null

      @JvmField
      var failed_to_remove: Boolean? = null

      @JvmField
      var mime_structure: String? = null

      @JvmField
      var what: String? = null

      @JvmField
      var request_description: String? = null

      @JvmField
      var app_name: String? = null

      fun hash(hash: String?): Builder {
        this.hash = hash
        return this
      }

      fun det_count(det_count: Long?): Builder {
        this.det_count = det_count
        return this
      }

      fun info(info: String?): Builder {
        this.info = info
        return this
      }

      // List setter. checkElementsNotNull rejects a list containing null before it is stored,
      // which matters for Java callers who are not bound by Kotlin's non-null element type.
      fun infections(infections: List<MailInfection>): Builder {
        checkElementsNotNull(infections)
        this.infections = infections
        return this
      }

      fun clean(clean: Boolean?): Builder {
        this.clean = clean
        return this
      }

      fun failed_to_remove(failed_to_remove: Boolean?): Builder {
        this.failed_to_remove = failed_to_remove
        return this
      }

      fun mime_structure(mime_structure: String?): Builder {
        this.mime_structure = mime_structure
        return this
      }

      fun what(what: String?): Builder {
        this.what = what
        return this
      }

      fun request_description(request_description: String?): Builder {
        this.request_description = request_description
        return this
      }

      fun app_name(app_name: String?): Builder {
        this.app_name = app_name
        return this
      }

      // Passes the builder's infections through the constructor, which copies it. Later changes to
      // the builder's list therefore do not affect the built message.
      override fun build(): RepeatedMailDetection = RepeatedMailDetection(
        hash = hash,
        det_count = det_count,
        info = info,
        infections = infections,
        clean = clean,
        failed_to_remove = failed_to_remove,
        mime_structure = mime_structure,
        what = what,
        request_description = request_description,
        app_name = app_name,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter for the detection record, used for the top-level event's tag 2.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<RepeatedMailDetection> = object : ProtoAdapter<RepeatedMailDetection>(
        FieldEncoding.LENGTH_DELIMITED, 
        RepeatedMailDetection::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent.RepeatedMailDetection", 
        PROTO_2, 
        null
      ) {
        // Sums the unknown bytes and every tagged field. The infections term comes from the
        // repeated view of MailInfection.ADAPTER and counts a key, a length and a body for each
        // entry. For det_count = 1 the INT64 term is 2 bytes: 1 key byte for tag 2 plus a 1-byte
        // varint.
        override fun encodedSize(value: RepeatedMailDetection): Int = value.unknownFields.size +
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.hash) +
            ProtoAdapter.INT64.encodedSizeWithTag(2, value.det_count) +
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.info) +
            MailInfection.ADAPTER.asRepeated().encodedSizeWithTag(4, value.infections) +
            ProtoAdapter.BOOL.encodedSizeWithTag(5, value.clean) +
            ProtoAdapter.BOOL.encodedSizeWithTag(6, value.failed_to_remove) +
            ProtoAdapter.STRING.encodedSizeWithTag(7, value.mime_structure) +
            ProtoAdapter.STRING.encodedSizeWithTag(8, value.what) +
            ProtoAdapter.STRING.encodedSizeWithTag(9, value.request_description) +
            ProtoAdapter.STRING.encodedSizeWithTag(10, value.app_name)

        // Writes fields in tag order 1 to 10, then the retained bytes. Null fields and an empty
        // infections list produce no output.
        override fun encode(writer: ProtoWriter, value: RepeatedMailDetection) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hash)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.det_count)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.info)
          // Writes one tag-4 record per infection, each length-prefixed with
          // MailInfection.ADAPTER's encodedSize.
          MailInfection.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.infections)
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.clean)
          ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.failed_to_remove)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.mime_structure)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.what)
          ProtoAdapter.STRING.encodeWithTag(writer, 9, value.request_description)
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.app_name)
          writer.writeBytes(value.unknownFields)
        }

        // Gathers singular fields into nullable locals and infections into a local mutable list.
        // It builds the message once the reader reaches the end of this record.
        override fun decode(reader: ProtoReader): RepeatedMailDetection {
          var hash: String? = null
          var det_count: Long? = null
          var info: String? = null
          val infections = mutableListOf<MailInfection>()
          var clean: Boolean? = null
          var failed_to_remove: Boolean? = null
          var mime_structure: String? = null
          var what: String? = null
          var request_description: String? = null
          var app_name: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> hash = ProtoAdapter.STRING.decode(reader)
              2 -> det_count = ProtoAdapter.INT64.decode(reader)
              3 -> info = ProtoAdapter.STRING.decode(reader)
              // Each tag-4 occurrence appends, so infections keep the order they had in the byte
              // stream.
              4 -> infections.add(MailInfection.ADAPTER.decode(reader))
              5 -> clean = ProtoAdapter.BOOL.decode(reader)
              6 -> failed_to_remove = ProtoAdapter.BOOL.decode(reader)
              7 -> mime_structure = ProtoAdapter.STRING.decode(reader)
              8 -> what = ProtoAdapter.STRING.decode(reader)
              9 -> request_description = ProtoAdapter.STRING.decode(reader)
              10 -> app_name = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The constructor copies the local list, so the decoder's mutable list does not leak
          // into the message.
          return RepeatedMailDetection(
            hash = hash,
            det_count = det_count,
            info = info,
            infections = infections,
            clean = clean,
            failed_to_remove = failed_to_remove,
            mime_structure = mime_structure,
            what = what,
            request_description = request_description,
            app_name = app_name,
            unknownFields = unknownFields
          )
        }

        // Redacts each infection through MailInfection.ADAPTER and clears this record's unknown
        // bytes. The scalar and string fields are left untouched.
        override fun redact(`value`: RepeatedMailDetection): RepeatedMailDetection = value.copy(
          infections = value.infections.redactElements(MailInfection.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Message with two optional fields: a boolean followup_report at tag 1 and a 32-bit signed state
   * at tag 2.
   */
  class SextKilled(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val followup_report: Boolean? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val state: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SextKilled, SextKilled.Builder>(ADAPTER, unknownFields) {
    /**
     * Moves both fields and the unknown bytes into a new Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.followup_report = followup_report
      builder.state = state
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal only to another SextKilled with the same unknown bytes, followup_report and state. For
     * followup_report, null and false count as different values.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SextKilled) return false
      if (unknownFields != other.unknownFields) return false
      if (followup_report != other.followup_report) return false
      if (state != other.state) return false
      return true
    }

    /**
     * Cached hash. With unknown-bytes hash u, followup_report = true and state = 5 it gives (u*37
     * + 1231)*37 + 5 = 1369u + 45552, using Boolean's hash 1231 and Int's hash equal to its value.
     * Overflow wraps in Int arithmetic.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (followup_report?.hashCode() ?: 0)
        result = result * 37 + (state?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints non-null fields only. followup_report = true with state null gives
     * SextKilled{followup_report=true}, and an empty message gives SextKilled{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (followup_report != null) result += """followup_report=$followup_report"""
      if (state != null) result += """state=$state"""
      return result.joinToString(prefix = "SextKilled{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a modified copy. Passing state = null clears the state field.
     */
    fun copy(
      followup_report: Boolean? = this.followup_report,
      state: Int? = this.state,
      unknownFields: ByteString = this.unknownFields
    ): SextKilled = SextKilled(followup_report, state, unknownFields)

    /**
     * Builder for SextKilled. Both slots start null, so build() on a fresh builder gives an empty
     * message.
     */
    class Builder : Message.Builder<SextKilled, Builder>() {
      @JvmField
      var followup_report: Boolean? = null

      @JvmField
      var state: Int? = null

      fun followup_report(followup_report: Boolean?): Builder {
        this.followup_report = followup_report
        return this
      }

      fun state(state: Int?): Builder {
        this.state = state
        return this
      }

      override fun build(): SextKilled = SextKilled(
        followup_report = followup_report,
        state = state,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter for SextKilled, used for the top-level event's tag 3.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SextKilled> = object : ProtoAdapter<SextKilled>(
        FieldEncoding.LENGTH_DELIMITED, 
        SextKilled::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent.SextKilled", 
        PROTO_2, 
        null
      ) {
        // INT32 uses plain varint encoding, so a negative state costs a full ten-byte varint.
        // state = -1 gives 1 key byte + 10 = 11 bytes, while state = 5 gives 2.
        override fun encodedSize(value: SextKilled): Int = value.unknownFields.size +
            ProtoAdapter.BOOL.encodedSizeWithTag(1, value.followup_report) +
            ProtoAdapter.INT32.encodedSizeWithTag(2, value.state)

        override fun encode(writer: ProtoWriter, value: SextKilled) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.followup_report)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.state)
          writer.writeBytes(value.unknownFields)
        }

        // Decodes both fields by tag number and keeps every other tag as unknown bytes.
        override fun decode(reader: ProtoReader): SextKilled {
          var followup_report: Boolean? = null
          var state: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> followup_report = ProtoAdapter.BOOL.decode(reader)
              2 -> state = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SextKilled(
            followup_report = followup_report,
            state = state,
            unknownFields = unknownFields
          )
        }

        // Keeps followup_report and state and discards the unknown bytes.
        override fun redact(`value`: SextKilled): SextKilled = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One body item of an IMAP fetch: a peek flag, an ImapBodyItemType with its raw number kept
   * alongside in type_raw, a fields string, a section string and two unsigned 32-bit substring
   * values. Tag numbers do not follow declaration order: type_raw is declared third but uses tag
   * 7.
   */
  class ImapBodyItem(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val peek: Boolean? = null,
    @field:WireField(
      tag = 2,
      adapter =
          "com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent${'$'}ImapBodyItemType#ADAPTER"
    )
    val type: ImapBodyItemType? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val type_raw: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val fields: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val section: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val substring_size: Int? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val substring_offset: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ImapBodyItem, ImapBodyItem.Builder>(ADAPTER, unknownFields) {
    /**
     * Transfers all seven fields and the unknown bytes into a Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.peek = peek
      builder.type = type
      builder.type_raw = type_raw
      builder.fields = fields
      builder.section = section
      builder.substring_size = substring_size
      builder.substring_offset = substring_offset
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * type and type_raw are compared separately, so two items with the same type but different
     * type_raw values are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ImapBodyItem) return false
      if (unknownFields != other.unknownFields) return false
      if (peek != other.peek) return false
      if (type != other.type) return false
      if (type_raw != other.type_raw) return false
      if (fields != other.fields) return false
      if (section != other.section) return false
      if (substring_size != other.substring_size) return false
      if (substring_offset != other.substring_offset) return false
      return true
    }

    /**
     * Cached hash over the unknown bytes and the seven fields in declaration order, with null
     * counting as 0. Enum constants contribute their identity hash, which can differ between JVM
     * runs.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (peek?.hashCode() ?: 0)
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (type_raw?.hashCode() ?: 0)
        result = result * 37 + (fields?.hashCode() ?: 0)
        result = result * 37 + (section?.hashCode() ?: 0)
        result = result * 37 + (substring_size?.hashCode() ?: 0)
        result = result * 37 + (substring_offset?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Shows only non-null fields. The enum prints by constant name, and the two strings go through
     * sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (peek != null) result += """peek=$peek"""
      if (type != null) result += """type=$type"""
      if (type_raw != null) result += """type_raw=$type_raw"""
      if (fields != null) result += """fields=${sanitize(fields)}"""
      if (section != null) result += """section=${sanitize(section)}"""
      if (substring_size != null) result += """substring_size=$substring_size"""
      if (substring_offset != null) result += """substring_offset=$substring_offset"""
      return result.joinToString(prefix = "ImapBodyItem{", separator = ", ", postfix = "}")
    }

    /**
     * Copy with replacements in declaration order. Positional callers must pass type_raw third,
     * even though its tag is 7.
     */
    fun copy(
      peek: Boolean? = this.peek,
      type: ImapBodyItemType? = this.type,
      type_raw: Int? = this.type_raw,
      fields: String? = this.fields,
      section: String? = this.section,
      substring_size: Int? = this.substring_size,
      substring_offset: Int? = this.substring_offset,
      unknownFields: ByteString = this.unknownFields
    ): ImapBodyItem = ImapBodyItem(peek, type, type_raw, fields, section, substring_size,
        substring_offset, unknownFields)

    /**
     * Builder with one slot per field. type takes an enum constant, while type_raw takes a plain
     * number.
     */
    class Builder : Message.Builder<ImapBodyItem, Builder>() {
      @JvmField
      var peek: Boolean? = null

      @JvmField
      var type: ImapBodyItemType? = null

      @JvmField
      var type_raw: Int? = null

      @JvmField
      var fields: String? = null

      @JvmField
      var section: String? = null

      @JvmField
      var substring_size: Int? = null

      @JvmField
      var substring_offset: Int? = null

      fun peek(peek: Boolean?): Builder {
        this.peek = peek
        return this
      }

      fun type(type: ImapBodyItemType?): Builder {
        this.type = type
        return this
      }

      fun type_raw(type_raw: Int?): Builder {
        this.type_raw = type_raw
        return this
      }

      fun fields(fields: String?): Builder {
        this.fields = fields
        return this
      }

      fun section(section: String?): Builder {
        this.section = section
        return this
      }

      fun substring_size(substring_size: Int?): Builder {
        this.substring_size = substring_size
        return this
      }

      fun substring_offset(substring_offset: Int?): Builder {
        this.substring_offset = substring_offset
        return this
      }

      // Creates the item from the builder's slots and accumulated unknown bytes.
      override fun build(): ImapBodyItem = ImapBodyItem(
        peek = peek,
        type = type,
        type_raw = type_raw,
        fields = fields,
        section = section,
        substring_size = substring_size,
        substring_offset = substring_offset,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter for body items, used for ImapFetchItem's tag 3 and in its redact.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ImapBodyItem> = object : ProtoAdapter<ImapBodyItem>(
        FieldEncoding.LENGTH_DELIMITED, 
        ImapBodyItem::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent.ImapBodyItem", 
        PROTO_2, 
        null
      ) {
        // The terms follow declaration order, which does not affect the total. UINT32 fields use
        // unsigned varints, so substring_size = 300 costs 1 key byte plus 2 value bytes, 3 in
        // total.
        override fun encodedSize(value: ImapBodyItem): Int = value.unknownFields.size +
            ProtoAdapter.BOOL.encodedSizeWithTag(1, value.peek) +
            ImapBodyItemType.ADAPTER.encodedSizeWithTag(2, value.type) +
            ProtoAdapter.UINT32.encodedSizeWithTag(7, value.type_raw) +
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.fields) +
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.section) +
            ProtoAdapter.UINT32.encodedSizeWithTag(5, value.substring_size) +
            ProtoAdapter.UINT32.encodedSizeWithTag(6, value.substring_offset)

        // Writes fields in declaration order, so tag 7 goes out between tags 2 and 3. The decoder
        // matches by tag number and accepts that order.
        override fun encode(writer: ProtoWriter, value: ImapBodyItem) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.peek)
          ImapBodyItemType.ADAPTER.encodeWithTag(writer, 2, value.type)
          // type_raw is written independently of type. When both are set, both appear on the wire
          // whatever their values.
          ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.type_raw)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fields)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.section)
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.substring_size)
          ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.substring_offset)
          writer.writeBytes(value.unknownFields)
        }

        // Reads each tag into a nullable local. A repeated occurrence of a singular tag overwrites
        // the previous value.
        override fun decode(reader: ProtoReader): ImapBodyItem {
          var peek: Boolean? = null
          var type: ImapBodyItemType? = null
          var type_raw: Int? = null
          var fields: String? = null
          var section: String? = null
          var substring_size: Int? = null
          var substring_offset: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> peek = ProtoAdapter.BOOL.decode(reader)
              // An enum number this code does not know is kept instead of failing the whole
              // message.
              2 -> try {
                type = ImapBodyItemType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Example: a tag-2 value of 9 is outside 1 to 5, so fromValue returns null and the
                // adapter throws. 9 is then stored as a varint unknown field for tag 2, type stays
                // null, and re-encoding writes the 9 back out from unknownFields.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              7 -> type_raw = ProtoAdapter.UINT32.decode(reader)
              3 -> fields = ProtoAdapter.STRING.decode(reader)
              4 -> section = ProtoAdapter.STRING.decode(reader)
              // UINT32 reads into a Kotlin Int, so a wire value above 2147483647 appears negative;
              // 4294967295 reads as -1.
              5 -> substring_size = ProtoAdapter.UINT32.decode(reader)
              6 -> substring_offset = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ImapBodyItem(
            peek = peek,
            type = type,
            type_raw = type_raw,
            fields = fields,
            section = section,
            substring_size = substring_size,
            substring_offset = substring_offset,
            unknownFields = unknownFields
          )
        }

        // Drops the unknown bytes, which also discards any unrecognised type numbers that decode
        // saved there. All seven known fields are kept.
        override fun redact(`value`: ImapBodyItem): ImapBodyItem = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Records one IMAP capability: an ImapCapability constant, the raw capability string and two
   * unsigned 64-bit numbers, count and last_encountered. It is the element type of both capability
   * lists in ImapFetchClientServerRecord.
   */
  class ImapCapabilityItem(
    @field:WireField(
      tag = 1,
      adapter =
          "com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent${'$'}ImapCapability#ADAPTER"
    )
    val capability: ImapCapability? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val capability_raw: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val count: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val last_encountered: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ImapCapabilityItem, ImapCapabilityItem.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the four fields and the unknown bytes into a Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.capability = capability
      builder.capability_raw = capability_raw
      builder.count = count
      builder.last_encountered = last_encountered
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * capability and capability_raw are compared independently. A null capability is not equal to
     * WSCAPA_UNKNOWN.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ImapCapabilityItem) return false
      if (unknownFields != other.unknownFields) return false
      if (capability != other.capability) return false
      if (capability_raw != other.capability_raw) return false
      if (count != other.count) return false
      if (last_encountered != other.last_encountered) return false
      return true
    }

    /**
     * Cached hash. Because enum identity hashes are part of it, the value can differ from one JVM
     * run to the next.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (capability?.hashCode() ?: 0)
        result = result * 37 + (capability_raw?.hashCode() ?: 0)
        result = result * 37 + (count?.hashCode() ?: 0)
        result = result * 37 + (last_encountered?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only set fields and sanitizes capability_raw. count = 2 alone gives
     * ImapCapabilityItem{count=2}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (capability != null) result += """capability=$capability"""
      if (capability_raw != null) result += """capability_raw=${sanitize(capability_raw)}"""
      if (count != null) result += """count=$count"""
      if (last_encountered != null) result += """last_encountered=$last_encountered"""
      return result.joinToString(prefix = "ImapCapabilityItem{", separator = ", ", postfix = "}")
    }

    fun copy(
      capability: ImapCapability? = this.capability,
      capability_raw: String? = this.capability_raw,
      count: Long? = this.count,
      last_encountered: Long? = this.last_encountered,
      unknownFields: ByteString = this.unknownFields
    ): ImapCapabilityItem = ImapCapabilityItem(capability, capability_raw, count, last_encountered,
        unknownFields)

    /**
     * Builder for capability items. All four slots start null.
     */
    class Builder : Message.Builder<ImapCapabilityItem, Builder>() {
      @JvmField
      var capability: ImapCapability? = null

      @JvmField
      var capability_raw: String? = null

      @JvmField
      var count: Long? = null

      @JvmField
      var last_encountered: Long? = null

      fun capability(capability: ImapCapability?): Builder {
        this.capability = capability
        return this
      }

      fun capability_raw(capability_raw: String?): Builder {
        this.capability_raw = capability_raw
        return this
      }

      fun count(count: Long?): Builder {
        this.count = count
        return this
      }

      fun last_encountered(last_encountered: Long?): Builder {
        this.last_encountered = last_encountered
        return this
      }

      override fun build(): ImapCapabilityItem = ImapCapabilityItem(
        capability = capability,
        capability_raw = capability_raw,
        count = count,
        last_encountered = last_encountered,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter for capability items. Its repeated form handles both capability lists of
       * ImapFetchClientServerRecord.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ImapCapabilityItem> = object : ProtoAdapter<ImapCapabilityItem>(
        FieldEncoding.LENGTH_DELIMITED, 
        ImapCapabilityItem::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent.ImapCapabilityItem", 
        PROTO_2, 
        null
      ) {
        // Sums the enum term, the raw string and two UINT64 terms. A UINT64 of 1 costs 2 bytes
        // with its key, while a value with the top bit set costs 1 + 10.
        override fun encodedSize(value: ImapCapabilityItem): Int = value.unknownFields.size +
            ImapCapability.ADAPTER.encodedSizeWithTag(1, value.capability) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.capability_raw) +
            ProtoAdapter.UINT64.encodedSizeWithTag(3, value.count) +
            ProtoAdapter.UINT64.encodedSizeWithTag(4, value.last_encountered)

        // Writes tags 1 to 4 in order, then the retained bytes.
        override fun encode(writer: ProtoWriter, value: ImapCapabilityItem) {
          ImapCapability.ADAPTER.encodeWithTag(writer, 1, value.capability)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.capability_raw)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.count)
          ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.last_encountered)
          writer.writeBytes(value.unknownFields)
        }

        // Builds the item from whichever of the four tags are present.
        override fun decode(reader: ProtoReader): ImapCapabilityItem {
          var capability: ImapCapability? = null
          var capability_raw: String? = null
          var count: Long? = null
          var last_encountered: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Capability numbers outside 0 to 85 are moved to unknownFields instead of aborting
              // the decode.
              1 -> try {
                capability = ImapCapability.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // For instance, a received 86 leaves capability null and keeps 86 under tag 1 in
                // unknownFields, so it is written out again on encode. capability_raw, if present,
                // is still read normally.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> capability_raw = ProtoAdapter.STRING.decode(reader)
              // UINT64 fills a signed Long, so values of 2^63 and above appear negative in count
              // and last_encountered.
              3 -> count = ProtoAdapter.UINT64.decode(reader)
              4 -> last_encountered = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ImapCapabilityItem(
            capability = capability,
            capability_raw = capability_raw,
            count = count,
            last_encountered = last_encountered,
            unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes, including any capability numbers that decode could not map.
        // The four known fields stay.
        override fun redact(`value`: ImapCapabilityItem): ImapCapabilityItem = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One item of an IMAP fetch: an ImapFetchItemType, its raw signed number in type_raw, a string
   * at tag 4 and an optional nested ImapBodyItem at tag 3. As in ImapBodyItem, declaration order
   * differs from tag order.
   */
  class ImapFetchItem(
    @field:WireField(
      tag = 1,
      adapter =
          "com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent${'$'}ImapFetchItemType#ADAPTER"
    )
    val type: ImapFetchItemType? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val type_raw: Int? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val unknown_fetch_item_string: String? = null,
    @field:WireField(
      tag = 3,
      adapter =
          "com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent${'$'}ImapBodyItem#ADAPTER"
    )
    val body: ImapBodyItem? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ImapFetchItem, ImapFetchItem.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the four fields and the unknown bytes. The nested body is the same immutable
     * instance, not a copy.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.type = type
      builder.type_raw = type_raw
      builder.unknown_fetch_item_string = unknown_fetch_item_string
      builder.body = body
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * body is compared with ImapBodyItem.equals, so unknown bytes inside the nested item also
     * decide equality.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ImapFetchItem) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (type_raw != other.type_raw) return false
      if (unknown_fetch_item_string != other.unknown_fetch_item_string) return false
      if (body != other.body) return false
      return true
    }

    /**
     * Cached hash. The body term reuses the nested item's own cached hash.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (type_raw?.hashCode() ?: 0)
        result = result * 37 + (unknown_fetch_item_string?.hashCode() ?: 0)
        result = result * 37 + (body?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Lists non-null fields. body prints through ImapBodyItem.toString, nested inside this item's
     * braces.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (type != null) result += """type=$type"""
      if (type_raw != null) result += """type_raw=$type_raw"""
      if (unknown_fetch_item_string != null) result +=
          """unknown_fetch_item_string=${sanitize(unknown_fetch_item_string)}"""
      if (body != null) result += """body=$body"""
      return result.joinToString(prefix = "ImapFetchItem{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a changed copy. Passing body = null removes the nested item.
     */
    fun copy(
      type: ImapFetchItemType? = this.type,
      type_raw: Int? = this.type_raw,
      unknown_fetch_item_string: String? = this.unknown_fetch_item_string,
      body: ImapBodyItem? = this.body,
      unknownFields: ByteString = this.unknownFields
    ): ImapFetchItem = ImapFetchItem(type, type_raw, unknown_fetch_item_string, body, unknownFields)

    /**
     * Builder whose body slot takes an already built ImapBodyItem.
     */
    class Builder : Message.Builder<ImapFetchItem, Builder>() {
      @JvmField
      var type: ImapFetchItemType? = null

      @JvmField
      var type_raw: Int? = null

      @JvmField
      var unknown_fetch_item_string: String? = null

      @JvmField
      var body: ImapBodyItem? = null

      fun type(type: ImapFetchItemType?): Builder {
        this.type = type
        return this
      }

      fun type_raw(type_raw: Int?): Builder {
        this.type_raw = type_raw
        return this
      }

      fun unknown_fetch_item_string(unknown_fetch_item_string: String?): Builder {
        this.unknown_fetch_item_string = unknown_fetch_item_string
        return this
      }

      fun body(body: ImapBodyItem?): Builder {
        this.body = body
        return this
      }

      override fun build(): ImapFetchItem = ImapFetchItem(
        type = type,
        type_raw = type_raw,
        unknown_fetch_item_string = unknown_fetch_item_string,
        body = body,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter for fetch items, applied through asRepeated for ImapFetch's tag 9.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ImapFetchItem> = object : ProtoAdapter<ImapFetchItem>(
        FieldEncoding.LENGTH_DELIMITED, 
        ImapFetchItem::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent.ImapFetchItem", 
        PROTO_2, 
        null
      ) {
        // Totals the four tagged terms and the unknown bytes. The body term includes its key, its
        // length varint and the nested item's own encodedSize. type_raw is INT32, so a negative
        // value costs a ten-byte varint.
        override fun encodedSize(value: ImapFetchItem): Int = value.unknownFields.size +
            ImapFetchItemType.ADAPTER.encodedSizeWithTag(1, value.type) +
            ProtoAdapter.INT32.encodedSizeWithTag(2, value.type_raw) +
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.unknown_fetch_item_string) +
            ImapBodyItem.ADAPTER.encodedSizeWithTag(3, value.body)

        // Writes tags 1, 2, 4 and then 3, following declaration order. The decoder matches fields
        // by tag, so this order does not change the decoded value.
        override fun encode(writer: ProtoWriter, value: ImapFetchItem) {
          ImapFetchItemType.ADAPTER.encodeWithTag(writer, 1, value.type)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.type_raw)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.unknown_fetch_item_string)
          ImapBodyItem.ADAPTER.encodeWithTag(writer, 3, value.body)
          writer.writeBytes(value.unknownFields)
        }

        // Collects the four fields. If tag 3 occurs twice, the later body replaces the earlier
        // one.
        override fun decode(reader: ProtoReader): ImapFetchItem {
          var type: ImapFetchItemType? = null
          var type_raw: Int? = null
          var unknown_fetch_item_string: String? = null
          var body: ImapBodyItem? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Unmapped fetch item numbers, such as 19, go to unknownFields under their tag, and
              // type stays null.
              1 -> try {
                type = ImapFetchItemType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> type_raw = ProtoAdapter.INT32.decode(reader)
              4 -> unknown_fetch_item_string = ProtoAdapter.STRING.decode(reader)
              3 -> body = ImapBodyItem.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ImapFetchItem(
            type = type,
            type_raw = type_raw,
            unknown_fetch_item_string = unknown_fetch_item_string,
            body = body,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested body, if any, and clears this item's unknown bytes. type, type_raw
        // and the string are kept.
        override fun redact(`value`: ImapFetchItem): ImapFetchItem = value.copy(
          body = value.body?.let(ImapBodyItem.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One IMAP fetch summary: seven unsigned 64-bit counters at tags 1 to 7, an optional last flag
   * at tag 8 and a list of ImapFetchItem entries at tag 9. The counters are independent fields;
   * nothing here checks them against one another or derives one from another.
   */
  class ImapFetch(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val inexact_sequence_req: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val uncachable_req: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val uncachable_items: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val from_cache_req: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val from_cache_items: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val download_req: Long? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val download_items: Long? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val last: Boolean? = null,
    items: List<ImapFetchItem> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ImapFetch, ImapFetch.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 9 is the only repeated field of ImapFetch.
     */
    @field:WireField(
      tag = 9,
      adapter =
          "com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent${'$'}ImapFetchItem#ADAPTER",
      label = WireField.Label.REPEATED
    )
    /**
     * Read-only copy of the supplied items, so the decoder's mutable list cannot change the
     * message afterwards.
     */
    val items: List<ImapFetchItem> = immutableCopyOf("items", items)

    /**
     * Transfers the seven counters, last, the items list and the unknown bytes into a Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.inexact_sequence_req = inexact_sequence_req
      builder.uncachable_req = uncachable_req
      builder.uncachable_items = uncachable_items
      builder.from_cache_req = from_cache_req
      builder.from_cache_items = from_cache_items
      builder.download_req = download_req
      builder.download_items = download_items
      builder.last = last
      builder.items = items
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * All nine fields and the unknown bytes must match, and items are compared in order.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ImapFetch) return false
      if (unknownFields != other.unknownFields) return false
      if (inexact_sequence_req != other.inexact_sequence_req) return false
      if (uncachable_req != other.uncachable_req) return false
      if (uncachable_items != other.uncachable_items) return false
      if (from_cache_req != other.from_cache_req) return false
      if (from_cache_items != other.from_cache_items) return false
      if (download_req != other.download_req) return false
      if (download_items != other.download_items) return false
      if (last != other.last) return false
      if (items != other.items) return false
      return true
    }

    /**
     * Cached hash over the unknown bytes, the seven counters, last and items, in that order. An
     * unset counter contributes 0, and so does a counter of 0 because Long's hash of 0 is 0, so
     * the hash alone cannot tell the two apart.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (inexact_sequence_req?.hashCode() ?: 0)
        result = result * 37 + (uncachable_req?.hashCode() ?: 0)
        result = result * 37 + (uncachable_items?.hashCode() ?: 0)
        result = result * 37 + (from_cache_req?.hashCode() ?: 0)
        result = result * 37 + (from_cache_items?.hashCode() ?: 0)
        result = result * 37 + (download_req?.hashCode() ?: 0)
        result = result * 37 + (download_items?.hashCode() ?: 0)
        result = result * 37 + (last?.hashCode() ?: 0)
        result = result * 37 + items.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only set fields and a non-empty items list. download_req = 4 with last = true gives
     * ImapFetch{download_req=4, last=true}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (inexact_sequence_req != null) result += """inexact_sequence_req=$inexact_sequence_req"""
      if (uncachable_req != null) result += """uncachable_req=$uncachable_req"""
      if (uncachable_items != null) result += """uncachable_items=$uncachable_items"""
      if (from_cache_req != null) result += """from_cache_req=$from_cache_req"""
      if (from_cache_items != null) result += """from_cache_items=$from_cache_items"""
      if (download_req != null) result += """download_req=$download_req"""
      if (download_items != null) result += """download_items=$download_items"""
      if (last != null) result += """last=$last"""
      if (items.isNotEmpty()) result += """items=$items"""
      return result.joinToString(prefix = "ImapFetch{", separator = ", ", postfix = "}")
    }

    /**
     * Copy with selective replacement. The positional constructor call lists arguments in
     * constructor order, with items ninth.
     */
    fun copy(
      inexact_sequence_req: Long? = this.inexact_sequence_req,
      uncachable_req: Long? = this.uncachable_req,
      uncachable_items: Long? = this.uncachable_items,
      from_cache_req: Long? = this.from_cache_req,
      from_cache_items: Long? = this.from_cache_items,
      download_req: Long? = this.download_req,
      download_items: Long? = this.download_items,
      last: Boolean? = this.last,
      items: List<ImapFetchItem> = this.items,
      unknownFields: ByteString = this.unknownFields
    ): ImapFetch = ImapFetch(inexact_sequence_req, uncachable_req, uncachable_items, from_cache_req,
        from_cache_items, download_req, download_items, last, items, unknownFields)

    /**
     * Builder for ImapFetch. Counters and last start null, and items starts empty.
     */
    class Builder : Message.Builder<ImapFetch, Builder>() {
      @JvmField
      var inexact_sequence_req: Long? = null

      @JvmField
      var uncachable_req: Long? = null

      @JvmField
      var uncachable_items: Long? = null

      @JvmField
      var from_cache_req: Long? = null

      @JvmField
      var from_cache_items: Long? = null

      @JvmField
      var download_req: Long? = null

      @JvmField
      var download_items: Long? = null

      @JvmField
      var last: Boolean? = null

      @JvmField
      var items: List<ImapFetchItem> = emptyList()

      fun inexact_sequence_req(inexact_sequence_req: Long?): Builder {
        this.inexact_sequence_req = inexact_sequence_req
        return this
      }

      fun uncachable_req(uncachable_req: Long?): Builder {
        this.uncachable_req = uncachable_req
        return this
      }

      fun uncachable_items(uncachable_items: Long?): Builder {
        this.uncachable_items = uncachable_items
        return this
      }

      fun from_cache_req(from_cache_req: Long?): Builder {
        this.from_cache_req = from_cache_req
        return this
      }

      fun from_cache_items(from_cache_items: Long?): Builder {
        this.from_cache_items = from_cache_items
        return this
      }

      fun download_req(download_req: Long?): Builder {
        this.download_req = download_req
        return this
      }

      fun download_items(download_items: Long?): Builder {
        this.download_items = download_items
        return this
      }

      fun last(last: Boolean?): Builder {
        this.last = last
        return this
      }

      // Rejects null elements up front. The list is stored as given and copied only when build
      // runs the constructor.
      fun items(items: List<ImapFetchItem>): Builder {
        checkElementsNotNull(items)
        this.items = items
        return this
      }

      // Constructs the fetch from the builder's slots. immutableCopyOf in the constructor detaches
      // the items list from the builder.
      override fun build(): ImapFetch = ImapFetch(
        inexact_sequence_req = inexact_sequence_req,
        uncachable_req = uncachable_req,
        uncachable_items = uncachable_items,
        from_cache_req = from_cache_req,
        from_cache_items = from_cache_items,
        download_req = download_req,
        download_items = download_items,
        last = last,
        items = items,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter for fetches, used through asRepeated for ImapFetchClientServerRecord's tag 3.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ImapFetch> = object : ProtoAdapter<ImapFetch>(
        FieldEncoding.LENGTH_DELIMITED, 
        ImapFetch::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent.ImapFetch", 
        PROTO_2, 
        null
      ) {
        // Seven UINT64 terms, one BOOL term and the repeated items term, plus the unknown bytes.
        // With only last = true and no unknown bytes the total is 2: one key byte for tag 8 and
        // one value byte.
        override fun encodedSize(value: ImapFetch): Int = value.unknownFields.size +
            ProtoAdapter.UINT64.encodedSizeWithTag(1, value.inexact_sequence_req) +
            ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uncachable_req) +
            ProtoAdapter.UINT64.encodedSizeWithTag(3, value.uncachable_items) +
            ProtoAdapter.UINT64.encodedSizeWithTag(4, value.from_cache_req) +
            ProtoAdapter.UINT64.encodedSizeWithTag(5, value.from_cache_items) +
            ProtoAdapter.UINT64.encodedSizeWithTag(6, value.download_req) +
            ProtoAdapter.UINT64.encodedSizeWithTag(7, value.download_items) +
            ProtoAdapter.BOOL.encodedSizeWithTag(8, value.last) +
            ImapFetchItem.ADAPTER.asRepeated().encodedSizeWithTag(9, value.items)

        // Writes the counters in tag order, then last, then one tag-9 record per item, then the
        // retained bytes.
        override fun encode(writer: ProtoWriter, value: ImapFetch) {
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.inexact_sequence_req)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uncachable_req)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.uncachable_items)
          ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.from_cache_req)
          ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.from_cache_items)
          ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.download_req)
          ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.download_items)
          ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.last)
          ImapFetchItem.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.items)
          writer.writeBytes(value.unknownFields)
        }

        // Reads the counters and last into nullable locals and appends each tag-9 item as it
        // arrives.
        override fun decode(reader: ProtoReader): ImapFetch {
          var inexact_sequence_req: Long? = null
          var uncachable_req: Long? = null
          var uncachable_items: Long? = null
          var from_cache_req: Long? = null
          var from_cache_items: Long? = null
          var download_req: Long? = null
          var download_items: Long? = null
          var last: Boolean? = null
          val items = mutableListOf<ImapFetchItem>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> inexact_sequence_req = ProtoAdapter.UINT64.decode(reader)
              2 -> uncachable_req = ProtoAdapter.UINT64.decode(reader)
              3 -> uncachable_items = ProtoAdapter.UINT64.decode(reader)
              4 -> from_cache_req = ProtoAdapter.UINT64.decode(reader)
              5 -> from_cache_items = ProtoAdapter.UINT64.decode(reader)
              6 -> download_req = ProtoAdapter.UINT64.decode(reader)
              7 -> download_items = ProtoAdapter.UINT64.decode(reader)
              8 -> last = ProtoAdapter.BOOL.decode(reader)
              // Appending keeps item order the same as in the byte stream.
              9 -> items.add(ImapFetchItem.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return ImapFetch(
            inexact_sequence_req = inexact_sequence_req,
            uncachable_req = uncachable_req,
            uncachable_items = uncachable_items,
            from_cache_req = from_cache_req,
            from_cache_items = from_cache_items,
            download_req = download_req,
            download_items = download_items,
            last = last,
            items = items,
            unknownFields = unknownFields
          )
        }

        // Redacts every item through ImapFetchItem.ADAPTER, which in turn redacts each item's
        // body, and clears the unknown bytes. The counters and last are kept.
        override fun redact(`value`: ImapFetch): ImapFetch = value.copy(
          items = value.items.redactElements(ImapFetchItem.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Record tying a client_path string and a server_sni string to three lists: capability items
   * from a capability response at tag 4, capability items from an enable request at tag 5, and
   * fetch summaries at tag 3. Only the two strings are singular.
   */
  class ImapFetchClientServerRecord(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val client_path: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val server_sni: String? = null,
    capability_response_capabilities: List<ImapCapabilityItem> = emptyList(),
    enable_request_capabilities: List<ImapCapabilityItem> = emptyList(),
    fetches: List<ImapFetch> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ImapFetchClientServerRecord, ImapFetchClientServerRecord.Builder>(ADAPTER,
      unknownFields) {
    /**
     * Tag 4, a repeated ImapCapabilityItem.
     */
    @field:WireField(
      tag = 4,
      adapter =
          "com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent${'$'}ImapCapabilityItem#ADAPTER",
      label = WireField.Label.REPEATED
    )
    /**
     * Read-only copy of the capability list received by the constructor.
     */
    val capability_response_capabilities: List<ImapCapabilityItem> =
        immutableCopyOf("capability_response_capabilities", capability_response_capabilities)

    /**
     * Tag 5 uses the same element type as tag 4, so only the tag decides which list an incoming
     * item lands in.
     */
    @field:WireField(
      tag = 5,
      adapter =
          "com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent${'$'}ImapCapabilityItem#ADAPTER",
      label = WireField.Label.REPEATED
    )
    val enable_request_capabilities: List<ImapCapabilityItem> =
        immutableCopyOf("enable_request_capabilities", enable_request_capabilities)

    /**
     * Tag 3 holds the fetch summaries. It is declared after the two capability lists even though
     * its tag is lower.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent${'$'}ImapFetch#ADAPTER",
      label = WireField.Label.REPEATED
    )
    val fetches: List<ImapFetch> = immutableCopyOf("fetches", fetches)

    /**
     * Hands both strings, all three lists and the unknown bytes to a Builder. The lists are the
     * message's own read-only instances.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.client_path = client_path
      builder.server_sni = server_sni
      builder.capability_response_capabilities = capability_response_capabilities
      builder.enable_request_capabilities = enable_request_capabilities
      builder.fetches = fetches
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * After the unknown bytes, compares the two strings and then all three lists element by
     * element.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ImapFetchClientServerRecord) return false
      if (unknownFields != other.unknownFields) return false
      if (client_path != other.client_path) return false
      if (server_sni != other.server_sni) return false
      if (capability_response_capabilities != other.capability_response_capabilities) return false
      if (enable_request_capabilities != other.enable_request_capabilities) return false
      if (fetches != other.fetches) return false
      return true
    }

    /**
     * Cached hash combining the unknown bytes, two strings and three list hashes in declaration
     * order. An empty list contributes 1 and a null string 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (client_path?.hashCode() ?: 0)
        result = result * 37 + (server_sni?.hashCode() ?: 0)
        result = result * 37 + capability_response_capabilities.hashCode()
        result = result * 37 + enable_request_capabilities.hashCode()
        result = result * 37 + fetches.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Includes each list only when it is non-empty, so a record with nothing set prints
     * ImapFetchClientServerRecord{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (client_path != null) result += """client_path=${sanitize(client_path)}"""
      if (server_sni != null) result += """server_sni=${sanitize(server_sni)}"""
      if (capability_response_capabilities.isNotEmpty()) result +=
          """capability_response_capabilities=$capability_response_capabilities"""
      if (enable_request_capabilities.isNotEmpty()) result +=
          """enable_request_capabilities=$enable_request_capabilities"""
      if (fetches.isNotEmpty()) result += """fetches=$fetches"""
      return result.joinToString(prefix = "ImapFetchClientServerRecord{", separator = ", ",
          postfix = "}")
    }

    /**
     * Copy with replacements. The constructor copies each supplied list again.
     */
    fun copy(
      client_path: String? = this.client_path,
      server_sni: String? = this.server_sni,
      capability_response_capabilities: List<ImapCapabilityItem> =
          this.capability_response_capabilities,
      enable_request_capabilities: List<ImapCapabilityItem> = this.enable_request_capabilities,
      fetches: List<ImapFetch> = this.fetches,
      unknownFields: ByteString = this.unknownFields
    ): ImapFetchClientServerRecord = ImapFetchClientServerRecord(client_path, server_sni,
        capability_response_capabilities, enable_request_capabilities, fetches, unknownFields)

    /**
     * Builder with three list slots that start empty and two nullable string slots.
     */
    class Builder : Message.Builder<ImapFetchClientServerRecord, Builder>() {
      @JvmField
      var client_path: String? = null

      @JvmField
      var server_sni: String? = null

      @JvmField
      var capability_response_capabilities: List<ImapCapabilityItem> = emptyList()

      @JvmField
      var enable_request_capabilities: List<ImapCapabilityItem> = emptyList()

      @JvmField
      var fetches: List<ImapFetch> = emptyList()

      fun client_path(client_path: String?): Builder {
        this.client_path = client_path
        return this
      }

      fun server_sni(server_sni: String?): Builder {
        this.server_sni = server_sni
        return this
      }

      // Checks that no element is null before storing the capability response list. The other two
      // list setters below apply the same check.
      fun capability_response_capabilities(capability_response_capabilities:
          List<ImapCapabilityItem>): Builder {
        checkElementsNotNull(capability_response_capabilities)
        this.capability_response_capabilities = capability_response_capabilities
        return this
      }

      fun enable_request_capabilities(enable_request_capabilities: List<ImapCapabilityItem>):
          Builder {
        checkElementsNotNull(enable_request_capabilities)
        this.enable_request_capabilities = enable_request_capabilities
        return this
      }

      fun fetches(fetches: List<ImapFetch>): Builder {
        checkElementsNotNull(fetches)
        this.fetches = fetches
        return this
      }

      // Builds the record. The constructor copies all three builder lists.
      override fun build(): ImapFetchClientServerRecord = ImapFetchClientServerRecord(
        client_path = client_path,
        server_sni = server_sni,
        capability_response_capabilities = capability_response_capabilities,
        enable_request_capabilities = enable_request_capabilities,
        fetches = fetches,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter for these records, used through asRepeated for the top-level event's tag 4.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ImapFetchClientServerRecord> = object :
          ProtoAdapter<ImapFetchClientServerRecord>(
        FieldEncoding.LENGTH_DELIMITED, 
        ImapFetchClientServerRecord::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent.ImapFetchClientServerRecord", 
        PROTO_2, 
        null
      ) {
        // Totals both strings, the two capability lists, the fetch list and the unknown bytes.
        // Each list element adds its own key, length prefix and body.
        override fun encodedSize(value: ImapFetchClientServerRecord): Int = value.unknownFields.size +
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_path) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.server_sni) +
            ImapCapabilityItem.ADAPTER.asRepeated().encodedSizeWithTag(4,
            value.capability_response_capabilities) +
            ImapCapabilityItem.ADAPTER.asRepeated().encodedSizeWithTag(5,
            value.enable_request_capabilities) +
            ImapFetch.ADAPTER.asRepeated().encodedSizeWithTag(3, value.fetches)

        // Writes tags 1, 2, 4, 5 and then 3, followed by the retained bytes. The decoder
        // dispatches by tag, so this order decodes to the same record.
        override fun encode(writer: ProtoWriter, value: ImapFetchClientServerRecord) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_path)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.server_sni)
          ImapCapabilityItem.ADAPTER.asRepeated().encodeWithTag(writer, 4,
              value.capability_response_capabilities)
          ImapCapabilityItem.ADAPTER.asRepeated().encodeWithTag(writer, 5,
              value.enable_request_capabilities)
          ImapFetch.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.fetches)
          writer.writeBytes(value.unknownFields)
        }

        // Keeps one mutable list per repeated tag and fills them as tags arrive.
        override fun decode(reader: ProtoReader): ImapFetchClientServerRecord {
          var client_path: String? = null
          var server_sni: String? = null
          val capability_response_capabilities = mutableListOf<ImapCapabilityItem>()
          val enable_request_capabilities = mutableListOf<ImapCapabilityItem>()
          val fetches = mutableListOf<ImapFetch>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> client_path = ProtoAdapter.STRING.decode(reader)
              2 -> server_sni = ProtoAdapter.STRING.decode(reader)
              // Tags 4 and 5 decode the same element type. Exchanging their branches would swap
              // the contents of the two capability lists with no error.
              4 ->
              capability_response_capabilities.add(ImapCapabilityItem.ADAPTER.decode(reader))
              5 -> enable_request_capabilities.add(ImapCapabilityItem.ADAPTER.decode(reader))
              3 -> fetches.add(ImapFetch.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return ImapFetchClientServerRecord(
            client_path = client_path,
            server_sni = server_sni,
            capability_response_capabilities = capability_response_capabilities,
            enable_request_capabilities = enable_request_capabilities,
            fetches = fetches,
            unknownFields = unknownFields
          )
        }

        // Redacts each element of all three lists through its own adapter and clears the unknown
        // bytes. client_path and server_sni are kept.
        override fun redact(`value`: ImapFetchClientServerRecord): ImapFetchClientServerRecord = value.copy(
          capability_response_capabilities =
              value.capability_response_capabilities.redactElements(ImapCapabilityItem.ADAPTER),
          enable_request_capabilities =
              value.enable_request_capabilities.redactElements(ImapCapabilityItem.ADAPTER),
          fetches = value.fetches.redactElements(ImapFetch.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Copies the three nested records, the fetch record list and the unknown bytes into a Builder.
   * Nested messages are shared by reference rather than copied, since they are immutable.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ssl_error_record = ssl_error_record
    builder.repeated_mail_detection = repeated_mail_detection
    builder.sext_killed = sext_killed
    builder.imap_fetches = imap_fetches
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality over the unknown bytes, the three nested records and the list, delegating to each
   * nested type's equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MacAVWebshieldEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (ssl_error_record != other.ssl_error_record) return false
    if (repeated_mail_detection != other.repeated_mail_detection) return false
    if (sext_killed != other.sext_killed) return false
    if (imap_fetches != other.imap_fetches) return false
    return true
  }

  /**
   * Cached top-level hash built from the nested records' own cached hashes and the list hash. A
   * null nested record counts as 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (ssl_error_record?.hashCode() ?: 0)
      result = result * 37 + (repeated_mail_detection?.hashCode() ?: 0)
      result = result * 37 + (sext_killed?.hashCode() ?: 0)
      result = result * 37 + imap_fetches.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints only what is set, embedding each record's own toString. An event with only sext_killed
   * has the form MacAVWebshieldEvent{sext_killed=SextKilled{...}}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (ssl_error_record != null) result += """ssl_error_record=$ssl_error_record"""
    if (repeated_mail_detection != null) result += """repeated_mail_detection=$repeated_mail_detection"""
    if (sext_killed != null) result += """sext_killed=$sext_killed"""
    if (imap_fetches.isNotEmpty()) result += """imap_fetches=$imap_fetches"""
    return result.joinToString(prefix = "MacAVWebshieldEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a changed event. Omitted arguments keep this event's values, and the constructor
   * copies the list again.
   */
  fun copy(
    ssl_error_record: SslErrorRecord? = this.ssl_error_record,
    repeated_mail_detection: RepeatedMailDetection? = this.repeated_mail_detection,
    sext_killed: SextKilled? = this.sext_killed,
    imap_fetches: List<ImapFetchClientServerRecord> = this.imap_fetches,
    unknownFields: ByteString = this.unknownFields
  ): MacAVWebshieldEvent = MacAVWebshieldEvent(ssl_error_record, repeated_mail_detection, sext_killed,
      imap_fetches, unknownFields)

  /**
   * Builder for the event. Nested records start null, and imap_fetches starts empty.
   */
  class Builder : Message.Builder<MacAVWebshieldEvent, Builder>() {
    @JvmField
    var ssl_error_record: SslErrorRecord? = null

    @JvmField
    var repeated_mail_detection: RepeatedMailDetection? = null

    @JvmField
    var sext_killed: SextKilled? = null

    @JvmField
    var imap_fetches: List<ImapFetchClientServerRecord> = emptyList()

    fun ssl_error_record(ssl_error_record: SslErrorRecord?): Builder {
      this.ssl_error_record = ssl_error_record
      return this
    }

    fun repeated_mail_detection(repeated_mail_detection: RepeatedMailDetection?): Builder {
      this.repeated_mail_detection = repeated_mail_detection
      return this
    }

    fun sext_killed(sext_killed: SextKilled?): Builder {
      this.sext_killed = sext_killed
      return this
    }

    // Rejects null elements before storing the list of fetch records.
    fun imap_fetches(imap_fetches: List<ImapFetchClientServerRecord>): Builder {
      checkElementsNotNull(imap_fetches)
      this.imap_fetches = imap_fetches
      return this
    }

    // Builds the event from the slots plus any unknown fields added to the builder.
    override fun build(): MacAVWebshieldEvent = MacAVWebshieldEvent(
      ssl_error_record = ssl_error_record,
      repeated_mail_detection = repeated_mail_detection,
      sext_killed = sext_killed,
      imap_fetches = imap_fetches,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Entry point for reading and writing a whole event. It delegates each nested record to that
     * record's adapter.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MacAVWebshieldEvent> = object : ProtoAdapter<MacAVWebshieldEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      MacAVWebshieldEvent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVWebshieldEvent", 
      PROTO_2, 
      null
    ) {
      // Sum of the unknown bytes, three nested tagged terms (0 for a null record) and one term per
      // fetch record. It must equal what encode writes.
      override fun encodedSize(value: MacAVWebshieldEvent): Int = value.unknownFields.size +
          SslErrorRecord.ADAPTER.encodedSizeWithTag(1, value.ssl_error_record) +
          RepeatedMailDetection.ADAPTER.encodedSizeWithTag(2, value.repeated_mail_detection) +
          SextKilled.ADAPTER.encodedSizeWithTag(3, value.sext_killed) +
          ImapFetchClientServerRecord.ADAPTER.asRepeated().encodedSizeWithTag(4,
          value.imap_fetches)

      // Writes tags 1 to 4 in order, each nested record as a key, a length and its own encoding.
      override fun encode(writer: ProtoWriter, value: MacAVWebshieldEvent) {
        SslErrorRecord.ADAPTER.encodeWithTag(writer, 1, value.ssl_error_record)
        RepeatedMailDetection.ADAPTER.encodeWithTag(writer, 2, value.repeated_mail_detection)
        SextKilled.ADAPTER.encodeWithTag(writer, 3, value.sext_killed)
        ImapFetchClientServerRecord.ADAPTER.asRepeated().encodeWithTag(writer, 4,
            value.imap_fetches)
        // Retained unknown bytes go last, after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      // Reads nested records and fetch records by tag. A later occurrence of tag 1, 2 or 3
      // replaces the earlier record, while tag 4 appends.
      override fun decode(reader: ProtoReader): MacAVWebshieldEvent {
        var ssl_error_record: SslErrorRecord? = null
        var repeated_mail_detection: RepeatedMailDetection? = null
        var sext_killed: SextKilled? = null
        val imap_fetches = mutableListOf<ImapFetchClientServerRecord>()
        // Unrecognised top-level tags are captured here and returned as the event's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ssl_error_record = SslErrorRecord.ADAPTER.decode(reader)
            2 -> repeated_mail_detection = RepeatedMailDetection.ADAPTER.decode(reader)
            3 -> sext_killed = SextKilled.ADAPTER.decode(reader)
            4 -> imap_fetches.add(ImapFetchClientServerRecord.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MacAVWebshieldEvent(
          ssl_error_record = ssl_error_record,
          repeated_mail_detection = repeated_mail_detection,
          sext_killed = sext_killed,
          imap_fetches = imap_fetches,
          unknownFields = unknownFields
        )
      }

      // Redacts every nested record and fetch record through its adapter, clearing unknown bytes
      // at every level. None of the known values are removed.
      override fun redact(`value`: MacAVWebshieldEvent): MacAVWebshieldEvent = value.copy(
        ssl_error_record = value.ssl_error_record?.let(SslErrorRecord.ADAPTER::redact),
        repeated_mail_detection = value.repeated_mail_detection?.let(RepeatedMailDetection.ADAPTER::redact),
        sext_killed = value.sext_killed?.let(SextKilled.ADAPTER::redact),
        imap_fetches = value.imap_fetches.redactElements(ImapFetchClientServerRecord.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Java serialization version marker for the top-level class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
