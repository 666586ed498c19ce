/*
 * Defines an immutable protobuf message built on Wire that carries optional APK details and
 * optional scan context, along with its nested messages, enums and their binary adapters. Each
 * message class holds nullable fields plus the raw bytes of any fields it did not recognise. Its
 * companion ADAPTER turns instances into wire bytes and back, and hands nested fields to the child
 * adapters. Builders give a mutable route to an instance: set fields, then call build, which
 * attaches the collected unknown bytes. Enum numbers that the reader does not know are kept as
 * unknown fields, so re-encoding a decoded message preserves them.
 */
package com.avast.filerep.proxy.file.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Top-level message with apk on tag 2 and scan_info on tag 4. Both default to null, which means
 * the tag is not written at all. unknownFields holds the bytes of any other tags that
 * ADAPTER.decode met.
 */
public class Metadata(
  @field:WireField(
    tag = 2,
    adapter = "com.avast.filerep.proxy.file.proto.Metadata${'$'}Apk#ADAPTER"
  )
  @JvmField
  public val apk: Apk? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.filerep.proxy.file.proto.Metadata${'$'}ScanInfo#ADAPTER"
  )
  @JvmField
  public val scan_info: ScanInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Metadata, Metadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including the unknown bytes, into a fresh Builder, so edits made there
   * never touch this instance until build creates a new one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.apk = apk
    builder.scan_info = scan_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality is by value and includes the retained unknown bytes, so two decodes of inputs that
   * differ only in an unrecognised tag are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Metadata) return false
    if (unknownFields != other.unknownFields) return false
    if (apk != other.apk) return false
    if (scan_info != other.scan_info) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed; a result that
   * happens to be 0 is simply recomputed on the next call. Fields are folded in with a multiplier
   * of 37: with unknown-bytes hash u, apk hash a and absent scan_info, the result is (u*37 + a)*37
   * + 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (apk?.hashCode() ?: 0)
      result = result * 37 + (scan_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so an empty message prints as Metadata{} and one with only apk set
   * prints as Metadata{apk=Apk{...}}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (apk != null) result += """apk=$apk"""
    if (scan_info != null) result += """scan_info=$scan_info"""
    return result.joinToString(prefix = "Metadata{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(apk = null) drops apk and keeps scan_info
   * and the unknown bytes; ADAPTER.redact relies on this.
   */
  public fun copy(
    apk: Apk? = this.apk,
    scan_info: ScanInfo? = this.scan_info,
    unknownFields: ByteString = this.unknownFields,
  ): Metadata = Metadata(apk, scan_info, unknownFields)

  /**
   * Mutable counterpart used by newBuilder. Fields can be set directly or through the chainable
   * setters, each of which returns the same Builder.
   */
  public class Builder : Message.Builder<Metadata, Builder>() {
    @JvmField
    public var apk: Apk? = null

    @JvmField
    public var scan_info: ScanInfo? = null

    public fun apk(apk: Apk?): Builder {
      this.apk = apk
      return this
    }

    public fun scan_info(scan_info: ScanInfo?): Builder {
      this.scan_info = scan_info
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, so unknown data
    // survives a newBuilder and build round trip.
    public override fun build(): Metadata = Metadata(
      apk = apk,
      scan_info = scan_info,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Scan context message with three enum fields on tags 1 to 3. Each field is null when its tag
   * was absent or when its number matched no constant of the enum.
   */
  public class ScanInfo(
    @field:WireField(
      tag = 1,
      adapter = "com.avast.filerep.proxy.file.proto.Metadata${'$'}ScanInfo${'$'}RequestType#ADAPTER"
    )
    @JvmField
    public val request_type: RequestType? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.avast.filerep.proxy.file.proto.Metadata${'$'}ScanInfo${'$'}Provider#ADAPTER"
    )
    @JvmField
    public val provider: Provider? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.avast.filerep.proxy.file.proto.Metadata${'$'}ScanInfo${'$'}Trigger#ADAPTER"
    )
    @JvmField
    public val trigger: Trigger? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ScanInfo, ScanInfo.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.request_type = request_type
      builder.provider = provider
      builder.trigger = trigger
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ScanInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (request_type != other.request_type) return false
      if (provider != other.provider) return false
      if (trigger != other.trigger) return false
      return true
    }

    /**
     * Same cached, 37-multiplier scheme as Metadata.hashCode, with one extra step for trigger.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (request_type?.hashCode() ?: 0)
        result = result * 37 + (provider?.hashCode() ?: 0)
        result = result * 37 + (trigger?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * The text lists fields in tag order: request_type, provider, then trigger, skipping any that
     * are null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (request_type != null) result += """request_type=$request_type"""
      if (provider != null) result += """provider=$provider"""
      if (trigger != null) result += """trigger=$trigger"""
      return result.joinToString(prefix = "ScanInfo{", separator = ", ", postfix = "}")
    }

    public fun copy(
      request_type: RequestType? = this.request_type,
      provider: Provider? = this.provider,
      trigger: Trigger? = this.trigger,
      unknownFields: ByteString = this.unknownFields,
    ): ScanInfo = ScanInfo(request_type, provider, trigger, unknownFields)

    /**
     * Setters accept null, which clears the field so that encode leaves its tag out.
     */
    public class Builder : Message.Builder<ScanInfo, Builder>() {
      @JvmField
      public var request_type: RequestType? = null

      @JvmField
      public var provider: Provider? = null

      @JvmField
      public var trigger: Trigger? = null

      public fun request_type(request_type: RequestType?): Builder {
        this.request_type = request_type
        return this
      }

      public fun provider(provider: Provider?): Builder {
        this.provider = provider
        return this
      }

      public fun trigger(trigger: Trigger?): Builder {
        this.trigger = trigger
        return this
      }

      public override fun build(): ScanInfo = ScanInfo(
        request_type = request_type,
        provider = provider,
        trigger = trigger,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Numbers are sparse: 13 to 15, 17, 18, 20 to 31 and 34 to 79 have no constant, and no
     * constant has the number 0.
     */
    public enum class Provider(
      override val `value`: Int,
    ) : WireEnum {
      PROVIDER_JAVASCRIPT(1),
      PROVIDER_MAIL(2),
      PROVIDER_INSTANT_MESSAGING(3),
      PROVIDER_NETWORK(4),
      PROVIDER_PEER_TO_PEER(5),
      PROVIDER_FILESYSTEM(6),
      PROVIDER_WEB(7),
      PROVIDER_ANTISPAM(8),
      PROVIDER_BEHAVIOR(9),
      PROVIDER_IDP(10),
      PROVIDER_RSW(11),
      PROVIDER_PAP(12),
      PROVIDER_EXCHANGE(16),
      PROVIDER_SHAREPOINT(19),
      PROVIDER_SECURE_DNS(32),
      PROVIDER_REMOTE_ACCESS(33),
      PROVIDER_AR(80),
      PROVIDER_ARPOT(81),
      ;

      public companion object {
        /**
         * Passes null as the default value because no constant has number 0, unlike the other
         * enums here, which pass their 0 constant. Decoding goes through fromValue, and a null
         * result makes EnumAdapter throw EnumConstantNotFoundException, which
         * ScanInfo.ADAPTER.decode catches.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Provider> = object : EnumAdapter<Provider>(
          Provider::class,
          Syntax.PROTO_2,
          null
        ) {
          override fun fromValue(`value`: Int): Provider? = Provider.fromValue(value)
        }

        /**
         * Maps a wire number to its constant by explicit listing. Any unlisted number, such as 13
         * or a negative value, yields null instead of throwing.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): Provider? = when (value) {
          1 -> PROVIDER_JAVASCRIPT
          2 -> PROVIDER_MAIL
          3 -> PROVIDER_INSTANT_MESSAGING
          4 -> PROVIDER_NETWORK
          5 -> PROVIDER_PEER_TO_PEER
          6 -> PROVIDER_FILESYSTEM
          7 -> PROVIDER_WEB
          8 -> PROVIDER_ANTISPAM
          9 -> PROVIDER_BEHAVIOR
          10 -> PROVIDER_IDP
          11 -> PROVIDER_RSW
          12 -> PROVIDER_PAP
          16 -> PROVIDER_EXCHANGE
          19 -> PROVIDER_SHAREPOINT
          32 -> PROVIDER_SECURE_DNS
          33 -> PROVIDER_REMOTE_ACCESS
          80 -> PROVIDER_AR
          81 -> PROVIDER_ARPOT
          else -> null
        }
      }
    }

    /**
     * 0 is REQUEST_TYPE_INVALID and numbers 21 to 29 are unassigned, so 30 is the only value above
     * 20.
     */
    public enum class RequestType(
      override val `value`: Int,
    ) : WireEnum {
      REQUEST_TYPE_INVALID(0),
      REQUEST_TYPE_BATCH_QUERY(1),
      REQUEST_TYPE_ON_SUBMIT(2),
      REQUEST_TYPE_ON_ENGINE_QUERY(3),
      REQUEST_TYPE_ON_DETECTION(4),
      REQUEST_TYPE_ON_INCOMPLETE_FILE(5),
      REQUEST_TYPE_ON_DEMAND(6),
      REQUEST_TYPE_ON_DEMAND_DEEPSCAN(7),
      REQUEST_TYPE_ON_DEMAND_DEEPSCAN_SUSPIC(8),
      REQUEST_TYPE_ON_DOWNLOAD(9),
      REQUEST_TYPE_TOUCH(10),
      REQUEST_TYPE_NONPE_AMSI_BEHAV(11),
      REQUEST_TYPE_NONPE_MACRO(12),
      REQUEST_TYPE_NONPE_SCRIPEXEC(13),
      REQUEST_TYPE_ON_EXEC(14),
      REQUEST_TYPE_ON_EXEC_RUNDL32(15),
      REQUEST_TYPE_ON_EXEC_DEEPSCAN(16),
      REQUEST_TYPE_ON_EXEC_DEEPSCAN_SUSPIC(17),
      REQUEST_TYPE_ON_EXEC_FILENAME(18),
      REQUEST_TYPE_ON_EMAIL(19),
      REQUEST_TYPE_ON_MSI_INSTALL(20),
      REQUEST_TYPE_ON_EXEC_DEEPSCAN_BAD_HASH_ON_CLEAN_CERT(30),
      ;

      public companion object {
        /**
         * The 0 constant is given to EnumAdapter as its default value.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<RequestType> = object : EnumAdapter<RequestType>(
          RequestType::class,
          Syntax.PROTO_2,
          REQUEST_TYPE_INVALID
        ) {
          override fun fromValue(`value`: Int): RequestType? = RequestType.fromValue(value)
        }

        /**
         * Example: 25 falls in the gap and returns null, while 30 returns
         * REQUEST_TYPE_ON_EXEC_DEEPSCAN_BAD_HASH_ON_CLEAN_CERT.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): RequestType? = when (value) {
          0 -> REQUEST_TYPE_INVALID
          1 -> REQUEST_TYPE_BATCH_QUERY
          2 -> REQUEST_TYPE_ON_SUBMIT
          3 -> REQUEST_TYPE_ON_ENGINE_QUERY
          4 -> REQUEST_TYPE_ON_DETECTION
          5 -> REQUEST_TYPE_ON_INCOMPLETE_FILE
          6 -> REQUEST_TYPE_ON_DEMAND
          7 -> REQUEST_TYPE_ON_DEMAND_DEEPSCAN
          8 -> REQUEST_TYPE_ON_DEMAND_DEEPSCAN_SUSPIC
          9 -> REQUEST_TYPE_ON_DOWNLOAD
          10 -> REQUEST_TYPE_TOUCH
          11 -> REQUEST_TYPE_NONPE_AMSI_BEHAV
          12 -> REQUEST_TYPE_NONPE_MACRO
          13 -> REQUEST_TYPE_NONPE_SCRIPEXEC
          14 -> REQUEST_TYPE_ON_EXEC
          15 -> REQUEST_TYPE_ON_EXEC_RUNDL32
          16 -> REQUEST_TYPE_ON_EXEC_DEEPSCAN
          17 -> REQUEST_TYPE_ON_EXEC_DEEPSCAN_SUSPIC
          18 -> REQUEST_TYPE_ON_EXEC_FILENAME
          19 -> REQUEST_TYPE_ON_EMAIL
          20 -> REQUEST_TYPE_ON_MSI_INSTALL
          30 -> REQUEST_TYPE_ON_EXEC_DEEPSCAN_BAD_HASH_ON_CLEAN_CERT
          else -> null
        }
      }
    }

    /**
     * Numbers run without gaps from 0 to 27, so fromValue returns null for anything outside that
     * range.
     */
    public enum class Trigger(
      override val `value`: Int,
    ) : WireEnum {
      TRIGGER_Unknown(0),
      TRIGGER_ON_EXEC(1),
      TRIGGER_ON_OPEN(2),
      TRIGGER_ON_WRITE(3),
      TRIGGER_ON_ATTACH(4),
      TRIGGER_ON_EMAIL(5),
      TRIGGER_ON_WEB(6),
      TRIGGER_ON_URL(7),
      TRIGGER_ON_IDS(8),
      TRIGGER_ON_BEHAV(9),
      TRIGGER_ON_EMAIL_POP(10),
      TRIGGER_ON_EMAIL_IMAP(11),
      TRIGGER_ON_EMAIL_SMTP(12),
      TRIGGER_ON_EMAIL_NNTP_IN(13),
      TRIGGER_ON_EMAIL_NNTP_OUT(14),
      TRIGGER_ON_ANTIROOTKIT(15),
      TRIGGER_ON_DRIVER_LOAD(16),
      TRIGGER_ON_AMSI(17),
      TRIGGER_ON_IDP_RTL_DECOMP(18),
      TRIGGER_ON_IDP_WRITE_MEM(19),
      TRIGGER_ON_IDP_DRV_LIST(20),
      TRIGGER_ON_PACKET(21),
      TRIGGER_ON_EXPLOIT(22),
      TRIGGER_ON_DISK_WRITE(23),
      TRIGGER_ON_AMSI_EVAL(24),
      TRIGGER_ON_AMSI_END(25),
      TRIGGER_ON_BROWSER_SCAN(26),
      TRIGGER_ON_DELETE(27),
      ;

      public companion object {
        /**
         * Same pattern as RequestType.ADAPTER, with TRIGGER_Unknown as the default for 0.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Trigger> = object : EnumAdapter<Trigger>(
          Trigger::class,
          Syntax.PROTO_2,
          TRIGGER_Unknown
        ) {
          override fun fromValue(`value`: Int): Trigger? = Trigger.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): Trigger? = when (value) {
          0 -> TRIGGER_Unknown
          1 -> TRIGGER_ON_EXEC
          2 -> TRIGGER_ON_OPEN
          3 -> TRIGGER_ON_WRITE
          4 -> TRIGGER_ON_ATTACH
          5 -> TRIGGER_ON_EMAIL
          6 -> TRIGGER_ON_WEB
          7 -> TRIGGER_ON_URL
          8 -> TRIGGER_ON_IDS
          9 -> TRIGGER_ON_BEHAV
          10 -> TRIGGER_ON_EMAIL_POP
          11 -> TRIGGER_ON_EMAIL_IMAP
          12 -> TRIGGER_ON_EMAIL_SMTP
          13 -> TRIGGER_ON_EMAIL_NNTP_IN
          14 -> TRIGGER_ON_EMAIL_NNTP_OUT
          15 -> TRIGGER_ON_ANTIROOTKIT
          16 -> TRIGGER_ON_DRIVER_LOAD
          17 -> TRIGGER_ON_AMSI
          18 -> TRIGGER_ON_IDP_RTL_DECOMP
          19 -> TRIGGER_ON_IDP_WRITE_MEM
          20 -> TRIGGER_ON_IDP_DRV_LIST
          21 -> TRIGGER_ON_PACKET
          22 -> TRIGGER_ON_EXPLOIT
          23 -> TRIGGER_ON_DISK_WRITE
          24 -> TRIGGER_ON_AMSI_EVAL
          25 -> TRIGGER_ON_AMSI_END
          26 -> TRIGGER_ON_BROWSER_SCAN
          27 -> TRIGGER_ON_DELETE
          else -> null
        }
      }
    }

    public companion object {
      /**
       * Reads and writes ScanInfo as a length-delimited proto2 message under the type URL given
       * here. Metadata.ADAPTER uses it for tag 4.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ScanInfo> = object : ProtoAdapter<ScanInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        ScanInfo::class, 
        "type.googleapis.com/com.avast.filerep.proxy.file.proto.Metadata.ScanInfo", 
        Syntax.PROTO_2, 
        null
      ) {
        // The size is the retained unknown bytes plus each field with its tag. A null field adds
        // nothing, so an empty ScanInfo with no unknown bytes has size 0. This must match what
        // encode writes, piece for piece.
        override fun encodedSize(`value`: ScanInfo): Int {
          var size = value.unknownFields.size
          size += RequestType.ADAPTER.encodedSizeWithTag(1, value.request_type)
          size += Provider.ADAPTER.encodedSizeWithTag(2, value.provider)
          size += Trigger.ADAPTER.encodedSizeWithTag(3, value.trigger)
          return size
        }

        // Known fields are written in tag order and the unknown bytes are appended last. A decoded
        // message that had an unknown tag before tag 1 is therefore re-encoded with that tag moved
        // to the end.
        override fun encode(writer: ProtoWriter, `value`: ScanInfo) {
          RequestType.ADAPTER.encodeWithTag(writer, 1, value.request_type)
          Provider.ADAPTER.encodeWithTag(writer, 2, value.provider)
          Trigger.ADAPTER.encodeWithTag(writer, 3, value.trigger)
          writer.writeBytes(value.unknownFields)
        }

        // Fields start null and are overwritten each time their tag appears, so a repeated tag
        // keeps its last value. forEachTag returns the bytes of everything sent down the
        // unknown-field path.
        override fun decode(reader: ProtoReader): ScanInfo {
          var request_type: RequestType? = null
          var provider: Provider? = null
          var trigger: Trigger? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unknown enum number, say 99, makes the adapter throw. The catch writes 99 back
              // as a varint unknown field under the same tag, request_type stays null, and a later
              // encode reproduces the number.
              1 ->             try {
                request_type = RequestType.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 ->             try {
                provider = Provider.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 ->             try {
                trigger = Trigger.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return ScanInfo(
            request_type = request_type,
            provider = provider,
            trigger = trigger,
            unknownFields = unknownFields
          )
        }

        // Clears only the unknown bytes; the three enum fields are kept unchanged.
        override fun redact(`value`: ScanInfo): ScanInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serial version for Java serialization of the message.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Metadata regarding the APK file
   */
  public class Apk(
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    public val sdk_key: ByteString? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.avast.filerep.proxy.file.proto.Metadata${'$'}Apk${'$'}ScanType#ADAPTER"
    )
    @JvmField
    public val scan_type: ScanType? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Apk, Apk.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.sdk_key = sdk_key
      builder.scan_type = scan_type
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Apk) return false
      if (unknownFields != other.unknownFields) return false
      if (sdk_key != other.sdk_key) return false
      if (scan_type != other.scan_type) return false
      return true
    }

    /**
     * Same cached, 37-multiplier scheme as the other messages, over sdk_key and scan_type.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (sdk_key?.hashCode() ?: 0)
        result = result * 37 + (scan_type?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (sdk_key != null) result += """sdk_key=$sdk_key"""
      if (scan_type != null) result += """scan_type=$scan_type"""
      // sdk_key is printed through ByteString's own text form, and absent fields are left out, as
      // in Metadata.toString.
      return result.joinToString(prefix = "Apk{", separator = ", ", postfix = "}")
    }

    public fun copy(
      sdk_key: ByteString? = this.sdk_key,
      scan_type: ScanType? = this.scan_type,
      unknownFields: ByteString = this.unknownFields,
    ): Apk = Apk(sdk_key, scan_type, unknownFields)

    /**
     * Metadata regarding the APK file
     */
    public class Builder : Message.Builder<Apk, Builder>() {
      // Builder fields start null, so build on a fresh Builder gives an Apk with both fields
      // absent and no unknown bytes.
      @JvmField
      public var sdk_key: ByteString? = null

      @JvmField
      public var scan_type: ScanType? = null

      public fun sdk_key(sdk_key: ByteString?): Builder {
        this.sdk_key = sdk_key
        return this
      }

      public fun scan_type(scan_type: ScanType?): Builder {
        this.scan_type = scan_type
        return this
      }

      public override fun build(): Apk = Apk(
        sdk_key = sdk_key,
        scan_type = scan_type,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * How was the APK scanned
     */
    public enum class ScanType(
      override val `value`: Int,
    ) : WireEnum {
      /**
       * Values run without gaps from 0 to 4, and UNSPECIFIED at 0 is also the adapter's default
       * value.
       */
      UNSPECIFIED(0),
      SCAN_ON_INSTALL(1),
      SCAN_ON_DEMAND(2),
      SCAN_ON_DEMAND_MULTI(3),
      SCAN_ON_VERIFY(4),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ScanType> = object : EnumAdapter<ScanType>(
          ScanType::class,
          Syntax.PROTO_2,
          UNSPECIFIED
        ) {
          override fun fromValue(`value`: Int): ScanType? = ScanType.fromValue(value)
        }

        /**
         * Any number outside 0 to 4 returns null, which Apk.ADAPTER.decode turns into an unknown
         * field.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): ScanType? = when (value) {
          0 -> UNSPECIFIED
          1 -> SCAN_ON_INSTALL
          2 -> SCAN_ON_DEMAND
          3 -> SCAN_ON_DEMAND_MULTI
          4 -> SCAN_ON_VERIFY
          else -> null
        }
      }
    }

    public companion object {
      /**
       * Metadata.ADAPTER uses this for tag 2. sdk_key goes through the built-in bytes adapter on
       * tag 4, and scan_type goes through the enum adapter on tag 5.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Apk> = object : ProtoAdapter<Apk>(
        FieldEncoding.LENGTH_DELIMITED, 
        Apk::class, 
        "type.googleapis.com/com.avast.filerep.proxy.file.proto.Metadata.Apk", 
        Syntax.PROTO_2, 
        null
      ) {
        // Example: a 3-byte sdk_key costs 1 tag byte, 1 length byte and 3 data bytes, and
        // scan_type SCAN_ON_DEMAND costs 1 tag byte and 1 varint byte. With no unknown bytes, the
        // size is 7.
        override fun encodedSize(`value`: Apk): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.sdk_key)
          size += ScanType.ADAPTER.encodedSizeWithTag(5, value.scan_type)
          return size
        }

        // Same order rule as ScanInfo: tag 4, then tag 5, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Apk) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.sdk_key)
          ScanType.ADAPTER.encodeWithTag(writer, 5, value.scan_type)
          writer.writeBytes(value.unknownFields)
        }

        // Tag 4 needs no catch because any bytes are valid there; only the enum on tag 5 can carry
        // a number with no matching constant.
        override fun decode(reader: ProtoReader): Apk {
          var sdk_key: ByteString? = null
          var scan_type: ScanType? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              4 -> sdk_key = ProtoAdapter.BYTES.decode(reader)
              5 ->             try {
                scan_type = ScanType.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return Apk(
            sdk_key = sdk_key,
            scan_type = scan_type,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared, and sdk_key is kept as it is.
        override fun redact(`value`: Apk): Apk = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * Entry point for encoding and decoding the whole message. The nested apk and scan_info are
     * handled by their own adapters, which write them length-delimited.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Metadata> = object : ProtoAdapter<Metadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      Metadata::class, 
      "type.googleapis.com/com.avast.filerep.proxy.file.proto.Metadata", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each nested size from encodedSizeWithTag includes its tag and length prefix, so this sum
      // is the byte count that encode produces.
      override fun encodedSize(`value`: Metadata): Int {
        var size = value.unknownFields.size
        size += Apk.ADAPTER.encodedSizeWithTag(2, value.apk)
        size += ScanInfo.ADAPTER.encodedSizeWithTag(4, value.scan_info)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Metadata) {
        Apk.ADAPTER.encodeWithTag(writer, 2, value.apk)
        ScanInfo.ADAPTER.encodeWithTag(writer, 4, value.scan_info)
        writer.writeBytes(value.unknownFields)
      }

      // Each nested message is decoded whole by its own adapter. If tag 2 appears twice, the
      // second Apk replaces the first instead of being merged with it.
      override fun decode(reader: ProtoReader): Metadata {
        var apk: Apk? = null
        var scan_info: ScanInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> apk = Apk.ADAPTER.decode(reader)
            4 -> scan_info = ScanInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Metadata(
          apk = apk,
          scan_info = scan_info,
          unknownFields = unknownFields
        )
      }

      // Unlike the child adapters, this one recurses: each present child goes through its own
      // redact, which strips that child's unknown bytes, and absent children stay null. Known
      // fields such as sdk_key pass through unchanged.
      override fun redact(`value`: Metadata): Metadata = value.copy(
        apk = value.apk?.let(Apk.ADAPTER::redact),
        scan_info = value.scan_info?.let(ScanInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
