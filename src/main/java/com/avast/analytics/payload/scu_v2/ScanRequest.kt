/*
 * Holds a proto2 scan request for the Wire runtime: an optional client descriptor, a repeated list
 * of software entries and a repeated list of information-type enum values, plus raw bytes for
 * fields this schema does not know. Messages are immutable. Builder collects values and build()
 * passes them to the constructor, while newBuilder() and copy() start from an existing message.
 * The companion ADAPTER objects convert messages to and from wire bytes; ScanRequest.ADAPTER hands
 * each software entry to SoftwareInfo.ADAPTER and the other fields to the ClientInfo and
 * InformationType adapters. Unknown tags and unrecognised enum numbers are kept in unknownFields,
 * so a decode-then-encode round trip keeps them, but they are written after the known fields.
 */
package com.avast.analytics.payload.scu_v2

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
 * client_info is a plain constructor property, while the two list parameters are stored through
 * immutableCopyOf in the body. This means whatever list the caller passes, the message keeps the
 * list that helper returns, not the caller's object. unknownFields defaults to empty bytes, so a
 * message built in code carries no unknown data.
 */
class ScanRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.scu_v2.ClientInfo#ADAPTER"
  )
  @JvmField
  val client_info: ClientInfo? = null,
  software: kotlin.collections.List<SoftwareInfo> = emptyList(),
  information_type: kotlin.collections.List<InformationType> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ScanRequest, ScanRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 2, repeated. Each element is written as its own tag-2 record, and decode appends one
   * element per tag-2 record in the order they arrive.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.scu_v2.ScanRequest${'$'}SoftwareInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val software: kotlin.collections.List<SoftwareInfo> = immutableCopyOf("software", software)

  /**
   * Tag 3, repeated enum values. Numbers that InformationType cannot map never reach this list;
   * decode stores them in unknownFields instead.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.scu_v2.InformationType#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val information_type: kotlin.collections.List<InformationType> =
      immutableCopyOf("information_type", information_type)

  /**
   * The new builder gets the same list references; this is harmless because the message's lists
   * came from immutableCopyOf. Adding unknownFields keeps unrecognised data when the message is
   * rebuilt.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_info = client_info
    builder.software = software
    builder.information_type = information_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so two requests with identical known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (client_info != other.client_info) return false
    if (software != other.software) return false
    if (information_type != other.information_type) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed. A request
   * whose hash really comes out as 0 is therefore recomputed on every call. Each step multiplies
   * by 37 and adds the next field's hash, with null counting as 0. For example, with a null
   * client_info the second step gives h*37 where h is the hash of unknownFields.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (client_info?.hashCode() ?: 0)
      result = result * 37 + software.hashCode()
      result = result * 37 + information_type.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only fields with content are listed: a null client_info and empty lists are left out. A
   * request with nothing set prints as ScanRequest{}, and unknownFields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (client_info != null) result += """client_info=$client_info"""
    if (software.isNotEmpty()) result += """software=$software"""
    if (information_type.isNotEmpty()) result += """information_type=$information_type"""
    return result.joinToString(prefix = "ScanRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument not given keeps the current value. The lists go through the constructor again, so
   * a copy never shares a mutable list with its caller.
   */
  fun copy(
    client_info: ClientInfo? = this.client_info,
    software: kotlin.collections.List<SoftwareInfo> = this.software,
    information_type: kotlin.collections.List<InformationType> = this.information_type,
    unknownFields: ByteString = this.unknownFields
  ): ScanRequest = ScanRequest(client_info, software, information_type, unknownFields)

  /**
   * Fields start as null or empty lists, so build() on a fresh builder gives a request with
   * nothing set.
   */
  class Builder : Message.Builder<ScanRequest, Builder>() {
    @JvmField
    var client_info: ClientInfo? = null

    // Assigning this public field directly skips the null-element check that software() performs.
    @JvmField
    var software: kotlin.collections.List<SoftwareInfo> = emptyList()

    @JvmField
    var information_type: kotlin.collections.List<InformationType> = emptyList()

    fun client_info(client_info: ClientInfo?): Builder {
      this.client_info = client_info
      return this
    }

    // checkElementsNotNull rejects a list containing null before it is stored. The builder keeps
    // the caller's list object until build() passes it to the constructor.
    fun software(software: kotlin.collections.List<SoftwareInfo>): Builder {
      checkElementsNotNull(software)
      this.software = software
      return this
    }

    // Applies the same null-element check as software(); the list object itself is stored without
    // copying until build().
    fun information_type(information_type: kotlin.collections.List<InformationType>): Builder {
      checkElementsNotNull(information_type)
      this.information_type = information_type
      return this
    }

    // buildUnknownFields() combines the bytes added through addUnknownFields, such as those
    // carried over by newBuilder().
    override fun build(): ScanRequest = ScanRequest(
      client_info = client_info,
      software = software,
      information_type = information_type,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * One software entry: eight optional strings and two optional unsigned 64-bit numbers, each
   * under its own tag from 1 to 10. Every field may be null, and a null field is left out of the
   * encoded bytes.
   */
  class SoftwareInfo(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hash_sha256: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val publisher: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val version: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val regkey_last_modified: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val regkey_name: String? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val cert_issuer: String? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val cert_expiration: Long? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val cert_email: String? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val cert_publisher: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SoftwareInfo, SoftwareInfo.Builder>(ADAPTER, unknownFields) {
    // Copies all ten fields and the unknown bytes, so build() on an unchanged builder gives a
    // message equal to this one.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.hash_sha256 = hash_sha256
      builder.name = name
      builder.publisher = publisher
      builder.version = version
      builder.regkey_last_modified = regkey_last_modified
      builder.regkey_name = regkey_name
      builder.cert_issuer = cert_issuer
      builder.cert_expiration = cert_expiration
      builder.cert_email = cert_email
      builder.cert_publisher = cert_publisher
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Compares unknownFields first and then all ten fields; null equals only null.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SoftwareInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (hash_sha256 != other.hash_sha256) return false
      if (name != other.name) return false
      if (publisher != other.publisher) return false
      if (version != other.version) return false
      if (regkey_last_modified != other.regkey_last_modified) return false
      if (regkey_name != other.regkey_name) return false
      if (cert_issuer != other.cert_issuer) return false
      if (cert_expiration != other.cert_expiration) return false
      if (cert_email != other.cert_email) return false
      if (cert_publisher != other.cert_publisher) return false
      return true
    }

    // Uses the same cached 37-multiplier scheme as ScanRequest.hashCode. A null field adds 0, and
    // each Long adds its boxed hash.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (hash_sha256?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (publisher?.hashCode() ?: 0)
        result = result * 37 + (version?.hashCode() ?: 0)
        result = result * 37 + (regkey_last_modified?.hashCode() ?: 0)
        result = result * 37 + (regkey_name?.hashCode() ?: 0)
        result = result * 37 + (cert_issuer?.hashCode() ?: 0)
        result = result * 37 + (cert_expiration?.hashCode() ?: 0)
        result = result * 37 + (cert_email?.hashCode() ?: 0)
        result = result * 37 + (cert_publisher?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // String values go through sanitize before being joined, while the two Long fields are printed
    // as plain numbers. Null fields are skipped, so an entry with only name set prints a single
    // name= part.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (hash_sha256 != null) result += """hash_sha256=${sanitize(hash_sha256)}"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (publisher != null) result += """publisher=${sanitize(publisher)}"""
      if (version != null) result += """version=${sanitize(version)}"""
      // regkey_last_modified is decoded as UINT64 into a signed Long, so values of 2^63 or more
      // print as negative numbers.
      if (regkey_last_modified != null) result +=
          """regkey_last_modified=$regkey_last_modified"""
      if (regkey_name != null) result += """regkey_name=${sanitize(regkey_name)}"""
      if (cert_issuer != null) result += """cert_issuer=${sanitize(cert_issuer)}"""
      if (cert_expiration != null) result += """cert_expiration=$cert_expiration"""
      if (cert_email != null) result += """cert_email=${sanitize(cert_email)}"""
      if (cert_publisher != null) result += """cert_publisher=${sanitize(cert_publisher)}"""
      return result.joinToString(prefix = "SoftwareInfo{", separator = ", ", postfix = "}")
    }

    // Fields not named keep their current value. For example, copy(version = null) gives an equal
    // entry without its version, which encode then leaves out.
    fun copy(
      hash_sha256: String? = this.hash_sha256,
      name: String? = this.name,
      publisher: String? = this.publisher,
      version: String? = this.version,
      regkey_last_modified: Long? = this.regkey_last_modified,
      regkey_name: String? = this.regkey_name,
      cert_issuer: String? = this.cert_issuer,
      cert_expiration: Long? = this.cert_expiration,
      cert_email: String? = this.cert_email,
      cert_publisher: String? = this.cert_publisher,
      unknownFields: ByteString = this.unknownFields
    ): SoftwareInfo = SoftwareInfo(hash_sha256, name, publisher, version, regkey_last_modified,
        regkey_name, cert_issuer, cert_expiration, cert_email, cert_publisher, unknownFields)

    // Every setter returns the same builder so calls can be chained. Unset fields stay null and
    // are left out of the encoded message.
    class Builder : Message.Builder<SoftwareInfo, Builder>() {
      @JvmField
      var hash_sha256: String? = null

      @JvmField
      var name: String? = null

      @JvmField
      var publisher: String? = null

      @JvmField
      var version: String? = null

      @JvmField
      var regkey_last_modified: Long? = null

      @JvmField
      var regkey_name: String? = null

      @JvmField
      var cert_issuer: String? = null

      @JvmField
      var cert_expiration: Long? = null

      @JvmField
      var cert_email: String? = null

      @JvmField
      var cert_publisher: String? = null

      /**
       * hash of software (SHA2-256)
       */
      fun hash_sha256(hash_sha256: String?): Builder {
        this.hash_sha256 = hash_sha256
        return this
      }

      /**
       * name of software
       */
      fun name(name: String?): Builder {
        this.name = name
        return this
      }

      fun publisher(publisher: String?): Builder {
        this.publisher = publisher
        return this
      }

      /**
       * version of software
       */
      fun version(version: String?): Builder {
        this.version = version
        return this
      }

      fun regkey_last_modified(regkey_last_modified: Long?): Builder {
        this.regkey_last_modified = regkey_last_modified
        return this
      }

      fun regkey_name(regkey_name: String?): Builder {
        this.regkey_name = regkey_name
        return this
      }

      fun cert_issuer(cert_issuer: String?): Builder {
        this.cert_issuer = cert_issuer
        return this
      }

      fun cert_expiration(cert_expiration: Long?): Builder {
        this.cert_expiration = cert_expiration
        return this
      }

      fun cert_email(cert_email: String?): Builder {
        this.cert_email = cert_email
        return this
      }

      fun cert_publisher(cert_publisher: String?): Builder {
        this.cert_publisher = cert_publisher
        return this
      }

      // Arguments are positional and must follow the constructor's order from hash_sha256 to
      // cert_publisher; swapping two String fields would still compile.
      override fun build(): SoftwareInfo = SoftwareInfo(
        hash_sha256,
        name,
        publisher,
        version,
        regkey_last_modified,
        regkey_name,
        cert_issuer,
        cert_expiration,
        cert_email,
        cert_publisher,
        buildUnknownFields()
      )
    }

    companion object {
      /**
       * Length-delimited proto2 adapter registered under the type URL shown. The sizes, encode
       * calls and decode cases must use the same tag for each field as the WireField annotations
       * above.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SoftwareInfo> = object : ProtoAdapter<SoftwareInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        SoftwareInfo::class, 
        "type.googleapis.com/com.avast.analytics.payload.scu_v2.ScanRequest.SoftwareInfo", 
        Syntax.PROTO_2, 
        null
      ) {
        // The size is the unknown bytes plus each field's tagged size. Wire's proto2 adapters
        // count a null field as 0 bytes, so an entry with everything null and no unknown bytes has
        // size 0.
        override fun encodedSize(value: SoftwareInfo): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hash_sha256)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.publisher)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.version)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.regkey_last_modified)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.regkey_name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.cert_issuer)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.cert_expiration)
          size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.cert_email)
          size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.cert_publisher)
          return size
        }

        // Fields are written in tag order 1 to 10, with nulls skipped, and the stored unknown
        // bytes are appended after them.
        override fun encode(writer: ProtoWriter, value: SoftwareInfo) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hash_sha256)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.publisher)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version)
          ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.regkey_last_modified)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.regkey_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cert_issuer)
          ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.cert_expiration)
          ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cert_email)
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.cert_publisher)
          writer.writeBytes(value.unknownFields)
        }

        // Each local starts as null, so a tag absent from the input leaves its field null.
        override fun decode(reader: ProtoReader): SoftwareInfo {
          var hash_sha256: String? = null
          var name: String? = null
          var publisher: String? = null
          var version: String? = null
          var regkey_last_modified: Long? = null
          var regkey_name: String? = null
          var cert_issuer: String? = null
          var cert_expiration: Long? = null
          var cert_email: String? = null
          var cert_publisher: String? = null
          // forEachTag calls the block once per field in the input and returns the bytes collected
          // by readUnknownField. If a tag appears more than once, the last value read is kept.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> hash_sha256 = ProtoAdapter.STRING.decode(reader)
              2 -> name = ProtoAdapter.STRING.decode(reader)
              3 -> publisher = ProtoAdapter.STRING.decode(reader)
              4 -> version = ProtoAdapter.STRING.decode(reader)
              // UINT64 is read into a signed Long, so an input of 2^64-1 becomes -1.
              5 -> regkey_last_modified = ProtoAdapter.UINT64.decode(reader)
              6 -> regkey_name = ProtoAdapter.STRING.decode(reader)
              7 -> cert_issuer = ProtoAdapter.STRING.decode(reader)
              8 -> cert_expiration = ProtoAdapter.UINT64.decode(reader)
              9 -> cert_email = ProtoAdapter.STRING.decode(reader)
              10 -> cert_publisher = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // unknownFields here comes from forEachTag, so tags other than 1 to 10 survive and are
          // written back by encode.
          return SoftwareInfo(
            hash_sha256 = hash_sha256,
            name = name,
            publisher = publisher,
            version = version,
            regkey_last_modified = regkey_last_modified,
            regkey_name = regkey_name,
            cert_issuer = cert_issuer,
            cert_expiration = cert_expiration,
            cert_email = cert_email,
            cert_publisher = cert_publisher,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are removed; all ten fields, including the certificate email, are
        // kept unchanged.
        override fun redact(value: SoftwareInfo): SoftwareInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Top-level adapter for ScanRequest; ScanRequest's constructor takes it as the ADAPTER
     * argument passed to Message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ScanRequest> = object : ProtoAdapter<ScanRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanRequest::class, 
      "type.googleapis.com/com.avast.analytics.payload.scu_v2.ScanRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null client_info adds nothing. Each repeated field adds one tagged, length-prefixed
      // record per element, so an empty list adds 0.
      override fun encodedSize(value: ScanRequest): Int {
        var size = value.unknownFields.size
        size += ClientInfo.ADAPTER.encodedSizeWithTag(1, value.client_info)
        // asRepeated() sizes every element with its own tag 2, so three entries count three tags
        // and three length prefixes.
        size += SoftwareInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.software)
        size +=
            InformationType.ADAPTER.asRepeated().encodedSizeWithTag(3, value.information_type)
        return size
      }

      // Order on the wire is client_info, then the software entries, then the information types,
      // then the unknown bytes.
      override fun encode(writer: ProtoWriter, value: ScanRequest) {
        ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client_info)
        SoftwareInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.software)
        InformationType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.information_type)
        writer.writeBytes(value.unknownFields)
      }

      // The lists start empty and are filled as records arrive, so input without tag 2 or 3 gives
      // empty lists rather than null.
      override fun decode(reader: ProtoReader): ScanRequest {
        var client_info: ClientInfo? = null
        val software = mutableListOf<SoftwareInfo>()
        val information_type = mutableListOf<InformationType>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the later client info replaces the earlier one.
            1 -> client_info = ClientInfo.ADAPTER.decode(reader)
            // Each tag-2 record holds one SoftwareInfo, decoded by its own adapter and appended in
            // input order.
            2 -> software.add(SoftwareInfo.ADAPTER.decode(reader))
            // An enum number with no InformationType constant throws
            // EnumConstantNotFoundException. Catching it keeps the number as an unknown varint
            // under tag 3 instead of failing the whole decode.
            3 -> try {
              information_type.add(InformationType.ADAPTER.decode(reader))
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown varint fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are handed to the constructor, where immutableCopyOf processes them
        // before they are stored.
        return ScanRequest(
          client_info = client_info,
          software = software,
          information_type = information_type,
          unknownFields = unknownFields
        )
      }

      // client_info is redacted by its own adapter, and each software entry by SoftwareInfo's
      // redact, which only drops its unknown bytes. information_type is kept unchanged, and the
      // request's unknown bytes are removed.
      override fun redact(value: ScanRequest): ScanRequest = value.copy(
        client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
        software = value.software.redactElements(SoftwareInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
