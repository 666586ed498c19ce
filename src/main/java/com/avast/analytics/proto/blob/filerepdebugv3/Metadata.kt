/*
 * Defines an immutable proto2 message, Metadata, which holds two optional nested messages, Apk and
 * ScanInfo, along with their enums and the ProtoAdapter that converts each type to and from wire
 * bytes. Encoding starts at Metadata.ADAPTER, which writes Apk at tag 2 and ScanInfo at tag 4 by
 * passing each to its own adapter; those adapters in turn write their enum fields through the enum
 * adapters. Decoding follows the same path in reverse. Any tag or enum number an adapter does not
 * recognise is kept as raw unknownFields bytes, so a decode-then-encode round trip carries it
 * through. Instances change only through copy, or through newBuilder, edits and build.
 */
package com.avast.analytics.proto.blob.filerepdebugv3

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Both fields are nullable, and null means the field is absent: the adapter neither writes it nor
 * counts it in the encoded size.
 */
class Metadata(
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.filerepdebugv3.Metadata${'$'}Apk#ADAPTER"
  )
  val apk: Apk? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.filerepdebugv3.Metadata${'$'}ScanInfo#ADAPTER"
  )
  val scan_info: ScanInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Metadata, Metadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Fills a Builder with this message's fields and its unknown bytes, so calling build on an
   * untouched builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.apk = apk
    builder.scan_info = scan_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with the same apk and scan_info but
   * different unrecognised fields are not equal.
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
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed. A message
   * whose hash really is 0 is recomputed on every call, which is harmless because the message
   * cannot change. Fields are mixed in with multiplier 37 in the same order that equals compares
   * them.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (apk?.hashCode() ?: 0)
      result = result * 37 + (scan_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so a message with neither child set prints as Metadata{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (apk != null) result += """apk=$apk"""
    if (scan_info != null) result += """scan_info=$scan_info"""
    return result.joinToString(prefix = "Metadata{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, and passing null explicitly clears that field.
   * The result is a new object, so its hash cache starts at 0 again.
   */
  fun copy(
    apk: Apk? = this.apk,
    scan_info: ScanInfo? = this.scan_info,
    unknownFields: ByteString = this.unknownFields
  ): Metadata = Metadata(apk, scan_info, unknownFields)

  /**
   * Mutable counterpart used to assemble a Metadata. Fields are plain JvmField properties for Java
   * callers, and each setter returns the builder so calls can be chained.
   */
  class Builder : Message.Builder<Metadata, Builder>() {
    @JvmField
    var apk: Apk? = null

    @JvmField
    var scan_info: ScanInfo? = null

    fun apk(apk: Apk?) = apply {
      this.apk = apk
    }

    fun scan_info(scan_info: ScanInfo?) = apply {
      this.scan_info = scan_info
    }

    // Unknown fields added through addUnknownFields, including those carried over by newBuilder,
    // are packed into one ByteString by buildUnknownFields.
    override fun build(): Metadata = Metadata(
      apk = apk,
      scan_info = scan_info,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Carries three optional enum fields at tags 1, 2 and 3. Each one decodes independently, so any
   * of them can be null while the others are set.
   */
  class ScanInfo(
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.filerepdebugv3.Metadata${'$'}ScanInfo${'$'}RequestType#ADAPTER"
    )
    val request_type: RequestType? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.filerepdebugv3.Metadata${'$'}ScanInfo${'$'}Provider#ADAPTER"
    )
    val provider: Provider? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.filerepdebugv3.Metadata${'$'}ScanInfo${'$'}ScanTrigger#ADAPTER"
    )
    val scan_trigger: ScanTrigger? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ScanInfo, ScanInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all three enums and the unknown bytes, so an edit through the builder loses none of
     * the fields that were already decoded.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.request_type = request_type
      builder.provider = provider
      builder.scan_trigger = scan_trigger
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ScanInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (request_type != other.request_type) return false
      if (provider != other.provider) return false
      if (scan_trigger != other.scan_trigger) return false
      return true
    }

    /**
     * Same caching scheme as the outer hashCode: 0 triggers computation, and the three enums are
     * folded in with multiplier 37 in tag order.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (request_type?.hashCode() ?: 0)
        result = result * 37 + (provider?.hashCode() ?: 0)
        result = result * 37 + (scan_trigger?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (request_type != null) result += """request_type=$request_type"""
      if (provider != null) result += """provider=$provider"""
      if (scan_trigger != null) result += """scan_trigger=$scan_trigger"""
      return result.joinToString(prefix = "ScanInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
      request_type: RequestType? = this.request_type,
      provider: Provider? = this.provider,
      scan_trigger: ScanTrigger? = this.scan_trigger,
      unknownFields: ByteString = this.unknownFields
    ): ScanInfo = ScanInfo(request_type, provider, scan_trigger, unknownFields)

    /**
     * Setters accept null, which lets a caller clear a field before calling build.
     */
    class Builder : Message.Builder<ScanInfo, Builder>() {
      @JvmField
      var request_type: RequestType? = null

      @JvmField
      var provider: Provider? = null

      @JvmField
      var scan_trigger: ScanTrigger? = null

      fun request_type(request_type: RequestType?) = apply {
        this.request_type = request_type
      }

      fun provider(provider: Provider?) = apply {
        this.provider = provider
      }

      fun scan_trigger(scan_trigger: ScanTrigger?) = apply {
        this.scan_trigger = scan_trigger
      }

      override fun build(): ScanInfo = ScanInfo(
        request_type = request_type,
        provider = provider,
        scan_trigger = scan_trigger,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Numbers 0 to 26 and 30 have constants, but 27, 28 and 29 do not. For those, fromValue
     * returns null and decoding keeps the number as an unknown field.
     */
    enum class RequestType(
      override val `value`: Int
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
      REQUEST_TYPE_ON_EXEC_NPE(21),
      REQUEST_TYPE_ON_FIRST_TOUCH_NPE(22),
      REQUEST_TYPE_ON_PWD_PROTECTED_ARCHIVE(23),
      REQUEST_TYPE_ON_ISO_IMG(24),
      REQUEST_TYPE_ON_WEB_NPE(25),
      REQUEST_TYPE_ON_EXEC_DOC(26),
      REQUEST_TYPE_ON_EXEC_DEEPSCAN_BAD_HASH_ON_CLEAN_CERT(30),
      ;

      companion object {
        /**
         * The third constructor argument is the adapter's identity value, here the constant with
         * number 0.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RequestType> = object : EnumAdapter<RequestType>(
          RequestType::class,
          PROTO_2,
          REQUEST_TYPE_INVALID
        ) {
          // Delegates to the companion's fromValue so that the adapter and Java callers share one
          // mapping. A null result is what makes the adapter's decode reject the number.
          override fun fromValue(`value`: Int): RequestType? = RequestType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): RequestType? = when (value) {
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
            21 -> REQUEST_TYPE_ON_EXEC_NPE
            22 -> REQUEST_TYPE_ON_FIRST_TOUCH_NPE
            23 -> REQUEST_TYPE_ON_PWD_PROTECTED_ARCHIVE
            24 -> REQUEST_TYPE_ON_ISO_IMG
            25 -> REQUEST_TYPE_ON_WEB_NPE
            26 -> REQUEST_TYPE_ON_EXEC_DOC
            30 -> REQUEST_TYPE_ON_EXEC_DEEPSCAN_BAD_HASH_ON_CLEAN_CERT
            else -> null
          }
      }
    }

    /**
     * No constant has number 0, and the numbers skip from 12 to 16, then to 19, 32, 33, 80 and 81.
     * Every other number decodes to null.
     */
    enum class Provider(
      override val `value`: Int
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

      companion object {
        /**
         * Passes null as the identity because no Provider constant has number 0, unlike the other
         * three enums here.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Provider> = object : EnumAdapter<Provider>(
          Provider::class,
          PROTO_2,
          null
        ) {
          override fun fromValue(`value`: Int): Provider? = Provider.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): Provider? = when (value) {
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
     * Numbers run contiguously from 0 to 27, so only values outside that range fail lookup.
     */
    enum class ScanTrigger(
      override val `value`: Int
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

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ScanTrigger> = object : EnumAdapter<ScanTrigger>(
          ScanTrigger::class,
          PROTO_2,
          TRIGGER_Unknown
        ) {
          override fun fromValue(`value`: Int): ScanTrigger? = ScanTrigger.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): ScanTrigger? = when (value) {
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

    /**
     * Reads and writes ScanInfo as a length-delimited message; the type URL names it when it is
     * packed inside an Any.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ScanInfo> = object : ProtoAdapter<ScanInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        ScanInfo::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.filerepdebugv3.Metadata.ScanInfo", 
        PROTO_2, 
        null
      ) {
        // Must agree byte for byte with encode, because an enclosing message uses this value as
        // ScanInfo's length prefix. For example, with request_type REQUEST_TYPE_ON_DEMAND (6),
        // provider PROVIDER_AR (80), no trigger and no unknown bytes, each set field costs one key
        // byte plus a one-byte varint, giving 2 + 2 + 0 = 4.
        override fun encodedSize(`value`: ScanInfo): Int {
          var size = value.unknownFields.size
          size += RequestType.ADAPTER.encodedSizeWithTag(1, value.request_type)
          size += Provider.ADAPTER.encodedSizeWithTag(2, value.provider)
          size += ScanTrigger.ADAPTER.encodedSizeWithTag(3, value.scan_trigger)
          return size
        }

        // Writes the known fields in tag order and skips null ones, then appends the preserved
        // unknown bytes unchanged. After a round trip, unknown fields therefore come after the
        // known ones, whatever their original position.
        override fun encode(writer: ProtoWriter, `value`: ScanInfo) {
          RequestType.ADAPTER.encodeWithTag(writer, 1, value.request_type)
          Provider.ADAPTER.encodeWithTag(writer, 2, value.provider)
          ScanTrigger.ADAPTER.encodeWithTag(writer, 3, value.scan_trigger)
          writer.writeBytes(value.unknownFields)
        }

        // Each local starts as null, so a field missing from the input stays null. If a tag
        // appears more than once, the later value replaces the earlier one.
        override fun decode(reader: ProtoReader): ScanInfo {
          var request_type: RequestType? = null
          var provider: Provider? = null
          var scan_trigger: ScanTrigger? = null
          // forEachTag loops over every tag inside this message's bytes. It returns everything
          // recorded through addUnknownField or readUnknownField as the unknownFields ByteString.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An enum number with no constant throws EnumConstantNotFoundException. It is then
              // recorded as a varint unknown field under the same tag, so it survives re-encoding.
              // For example, request_type 28 leaves request_type null and puts tag 1 with value 28
              // into unknownFields.
              1 -> try {
                request_type = RequestType.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> try {
                // Same recovery as for tag 1; this matters more for provider because its numbering
                // has gaps, and 0 has no constant either.
                provider = Provider.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> try {
                scan_trigger = ScanTrigger.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return ScanInfo(
            request_type = request_type,
            provider = provider,
            scan_trigger = scan_trigger,
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes. No field is marked redacted, so all three enums are
        // returned unchanged.
        override fun redact(`value`: ScanInfo): ScanInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed version number for Java serialization of the message.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds raw bytes at tag 4 and an enum at tag 5. Tags outside these two go to unknownFields when
   * decoding.
   */
  class Apk(
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    val sdk_key: ByteString? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.proto.blob.filerepdebugv3.Metadata${'$'}Apk${'$'}ScanType#ADAPTER"
    )
    val scan_type: ScanType? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Apk, Apk.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries over sdk_key as the same ByteString reference, which is immutable, along with
     * scan_type and the unknown bytes.
     */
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
     * ByteString hashes by content, so two Apk values with equal key bytes and scan_type hash
     * alike, consistent with equals.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (sdk_key?.hashCode() ?: 0)
        result = result * 37 + (scan_type?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * sdk_key is printed through ByteString's own toString, so its contents appear in the output
     * whenever it is set.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (sdk_key != null) result += """sdk_key=$sdk_key"""
      if (scan_type != null) result += """scan_type=$scan_type"""
      return result.joinToString(prefix = "Apk{", separator = ", ", postfix = "}")
    }

    fun copy(
      sdk_key: ByteString? = this.sdk_key,
      scan_type: ScanType? = this.scan_type,
      unknownFields: ByteString = this.unknownFields
    ): Apk = Apk(sdk_key, scan_type, unknownFields)

    /**
     * Mutable counterpart for Apk; build bundles the collected unknown fields the same way as the
     * other builders.
     */
    class Builder : Message.Builder<Apk, Builder>() {
      @JvmField
      var sdk_key: ByteString? = null

      @JvmField
      var scan_type: ScanType? = null

      fun sdk_key(sdk_key: ByteString?) = apply {
        this.sdk_key = sdk_key
      }

      fun scan_type(scan_type: ScanType?) = apply {
        this.scan_type = scan_type
      }

      override fun build(): Apk = Apk(
        sdk_key = sdk_key,
        scan_type = scan_type,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Numbers run contiguously from 0 to 4, and any other number fails lookup during decoding.
     */
    enum class ScanType(
      override val `value`: Int
    ) : WireEnum {
      UNSPECIFIED(0),
      SCAN_ON_INSTALL(1),
      SCAN_ON_DEMAND(2),
      SCAN_ON_DEMAND_MULTI(3),
      SCAN_ON_VERIFY(4),
      ;

      companion object {
        /**
         * UNSPECIFIED, number 0, is passed as this adapter's identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ScanType> = object : EnumAdapter<ScanType>(
          ScanType::class,
          PROTO_2,
          UNSPECIFIED
        ) {
          override fun fromValue(`value`: Int): ScanType? = ScanType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): ScanType? = when (value) {
            0 -> UNSPECIFIED
            1 -> SCAN_ON_INSTALL
            2 -> SCAN_ON_DEMAND
            3 -> SCAN_ON_DEMAND_MULTI
            4 -> SCAN_ON_VERIFY
            else -> null
          }
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Apk> = object : ProtoAdapter<Apk>(
        FieldEncoding.LENGTH_DELIMITED, 
        Apk::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.filerepdebugv3.Metadata.Apk", 
        PROTO_2, 
        null
      ) {
        // For example, a 10-byte sdk_key costs one key byte, one length byte and 10 data bytes, 12
        // in all. A scan_type of SCAN_ON_DEMAND (2) adds 2 more, for 14 in total with no unknown
        // bytes.
        override fun encodedSize(`value`: Apk): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.sdk_key)
          size += ScanType.ADAPTER.encodedSizeWithTag(5, value.scan_type)
          return size
        }

        // Field order on the wire is sdk_key, then scan_type, then the preserved unknown bytes.
        // encodedSize above counts exactly these three parts.
        override fun encode(writer: ProtoWriter, `value`: Apk) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.sdk_key)
          ScanType.ADAPTER.encodeWithTag(writer, 5, value.scan_type)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Apk {
          var sdk_key: ByteString? = null
          var scan_type: ScanType? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Raw bytes cannot fail an enum lookup, so tag 4 needs no try block; only scan_type
              // at tag 5 can throw.
              4 -> sdk_key = ProtoAdapter.BYTES.decode(reader)
              5 -> try {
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

        // Keeps sdk_key and scan_type as they are and clears only the unknown bytes.
        override fun redact(`value`: Apk): Apk = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Entry point for encoding and decoding the whole structure; the child adapters are reached
     * only through this one.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Metadata> = object : ProtoAdapter<Metadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      Metadata::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.filerepdebugv3.Metadata", 
      PROTO_2, 
      null
    ) {
      // Each child's encodedSizeWithTag already includes that child's key byte and length prefix
      // on top of its own body, and an absent child adds 0.
      override fun encodedSize(`value`: Metadata): Int {
        var size = value.unknownFields.size
        size += Apk.ADAPTER.encodedSizeWithTag(2, value.apk)
        size += ScanInfo.ADAPTER.encodedSizeWithTag(4, value.scan_info)
        return size
      }

      // Children are written in tag order (apk, then scan_info), followed by Metadata's own
      // unknown bytes. Each child's unknown bytes stay inside that child's length-delimited body.
      override fun encode(writer: ProtoWriter, `value`: Metadata) {
        Apk.ADAPTER.encodeWithTag(writer, 2, value.apk)
        ScanInfo.ADAPTER.encodeWithTag(writer, 4, value.scan_info)
        writer.writeBytes(value.unknownFields)
      }

      // Tags 2 and 4 hand the reader to the child adapter, which consumes exactly the nested
      // bytes. Any other tag, including 1 and 3, is kept as unknown bytes. A repeated child tag
      // replaces the earlier child instead of merging with it.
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

      // Redacts recursively: each present child goes through its own adapter's redact, and an
      // absent child stays null thanks to the safe call. Unknown bytes are cleared at every level.
      override fun redact(`value`: Metadata): Metadata = value.copy(
        apk = value.apk?.let(Apk.ADAPTER::redact),
        scan_info = value.scan_info?.let(ScanInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of the outer message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
