/*
 * Holds one detection record as an immutable proto2 message of nineteen optional fields, tags 1 to
 * 19, and turns it to and from the protobuf wire format. The companion ADAPTER handles encoding,
 * and decoding collects each tag into a local and builds one instance at the end. Tags the class
 * does not recognise are kept as raw bytes in unknownFields. Those bytes are written back on
 * encode, so a decode-then-encode pass keeps them. Builder, newBuilder and copy are the ways to
 * derive a changed message, since every property is a val and both list properties are held behind
 * immutableCopyOf.
 */
package com.avast.analytics.proto.blob.arpot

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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * ARPOT detection details
 */
class ArpotDetection(
  /**
   * SHA256 hash of the offending file
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sha256: String? = null,
  /**
   * Reason for detection in enumerated format
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val reason: String? = null,
  /**
   * Size of the file detected.
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val file_size: Long? = null,
  /**
   * Path to the file being executed
   */
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val file_path: String? = null,
  /**
   * Path (NT) of the process being started
   */
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val process_path: String? = null,
  /**
   * Path for the parent process of started process
   */
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val parent_process: String? = null,
  /**
   * Additional path information that yet has no strict meaning
   */
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val extra_path: String? = null,
  /**
   * Current values of selected registry key
   */
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val reg_key: String? = null,
  /**
   * Virus encyclopedia name of the signature that triggered the loading of the executable
   */
  @WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val virus_name: String? = null,
  /**
   * Hex-formatted address of the exploit location
   */
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val expl_address: String? = null,
  /**
   * Size of the exploit
   */
  @WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val expl_size: Int? = null,
  /**
   * Virus encyclopedia name of the signature that triggered the exploit detection
   */
  @WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val expl_virus_name: String? = null,
  /**
   * Callstack data in enumerated text format.
   */
  @WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val callstack: String? = null,
  extra: List<String> = emptyList(),
  /**
   * Arpot version code
   */
  @WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val version: Int? = null,
  /**
   * Driver version
   */
  @WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val driver: Int? = null,
  @WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val vps: Int? = null,
  /**
   * Remote source information
   */
  @WireField(
    tag = 18,
    adapter = "com.avast.analytics.proto.blob.arpot.RemoteAddress#ADAPTER"
  )
  @JvmField
  val remote_source: RemoteAddress? = null,
  remote_referrers: List<RemoteAddress> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ArpotDetection, ArpotDetection.Builder>(ADAPTER, unknownFields) {
  /**
   * Formatted list of extract entries in format path_1; path_2; etc...
   */
  @WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  // Declared in the body rather than the constructor, so the constructor argument passes through
  // immutableCopyOf before it is stored. The string "extra" names the field in any error that call
  // raises. Tag 14 sits here out of tag order, while the constructor parameter keeps its place
  // between callstack and version.
  @JvmField
  val extra: List<String> = immutableCopyOf("extra", extra)

  /**
   * Stores additional URLs which may have been visited at the time the offending file was launched
   */
  @WireField(
    tag = 19,
    adapter = "com.avast.analytics.proto.blob.arpot.RemoteAddress#ADAPTER",
    label = WireField.Label.REPEATED
  )
  // Follows the same pattern as extra: the constructor list goes through immutableCopyOf under the
  // name "remote_referrers". With the REPEATED label, each element is a separate tag-19 occurrence
  // on the wire, not one packed field.
  @JvmField
  val remote_referrers: List<RemoteAddress> = immutableCopyOf("remote_referrers", remote_referrers)

  // Loads every property into a fresh Builder, so calling build() on it without changes yields a
  // message equal to this one. The lists are assigned as they are, so to change them, pass new
  // lists through the Builder setters.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sha256 = sha256
    builder.reason = reason
    builder.file_size = file_size
    builder.file_path = file_path
    builder.process_path = process_path
    builder.parent_process = parent_process
    builder.extra_path = extra_path
    builder.reg_key = reg_key
    builder.virus_name = virus_name
    builder.expl_address = expl_address
    builder.expl_size = expl_size
    builder.expl_virus_name = expl_virus_name
    builder.callstack = callstack
    builder.extra = extra
    builder.version = version
    builder.driver = driver
    builder.vps = vps
    builder.remote_source = remote_source
    builder.remote_referrers = remote_referrers
    // Without this step, any tags the class does not recognise would be lost when a message is
    // rebuilt through the Builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only if every known field matches and their raw unknown bytes match
  // too. Lists compare element by element in order, and nested RemoteAddress values use their own
  // equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ArpotDetection) return false
    // Checked before any known field, so messages that differ only in unrecognised tags are
    // already unequal here.
    if (unknownFields != other.unknownFields) return false
    if (sha256 != other.sha256) return false
    if (reason != other.reason) return false
    if (file_size != other.file_size) return false
    if (file_path != other.file_path) return false
    if (process_path != other.process_path) return false
    if (parent_process != other.parent_process) return false
    if (extra_path != other.extra_path) return false
    if (reg_key != other.reg_key) return false
    if (virus_name != other.virus_name) return false
    if (expl_address != other.expl_address) return false
    if (expl_size != other.expl_size) return false
    if (expl_virus_name != other.expl_virus_name) return false
    if (callstack != other.callstack) return false
    if (extra != other.extra) return false
    if (version != other.version) return false
    if (driver != other.driver) return false
    if (vps != other.vps) return false
    if (remote_source != other.remote_source) return false
    if (remote_referrers != other.remote_referrers) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in Message.hashCode; 0 means not computed yet
    var result = super.hashCode
    // Each field is folded in as result * 37 + fieldHash, in declaration order, and null fields
    // add 0. Overflow simply wraps in Int arithmetic. Reordering these lines changes every hash
    // value. A message whose true hash is 0 is recomputed on each call, because 0 is the "not yet
    // cached" marker.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + (reason?.hashCode() ?: 0)
      result = result * 37 + (file_size?.hashCode() ?: 0)
      result = result * 37 + (file_path?.hashCode() ?: 0)
      result = result * 37 + (process_path?.hashCode() ?: 0)
      result = result * 37 + (parent_process?.hashCode() ?: 0)
      result = result * 37 + (extra_path?.hashCode() ?: 0)
      result = result * 37 + (reg_key?.hashCode() ?: 0)
      result = result * 37 + (virus_name?.hashCode() ?: 0)
      result = result * 37 + (expl_address?.hashCode() ?: 0)
      result = result * 37 + (expl_size?.hashCode() ?: 0)
      result = result * 37 + (expl_virus_name?.hashCode() ?: 0)
      result = result * 37 + (callstack?.hashCode() ?: 0)
      result = result * 37 + extra.hashCode()
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (driver?.hashCode() ?: 0)
      result = result * 37 + (vps?.hashCode() ?: 0)
      result = result * 37 + (remote_source?.hashCode() ?: 0)
      result = result * 37 + remote_referrers.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null singular fields and the non-empty lists, in declaration order. Strings
  // pass through sanitize, numbers print raw, and nested messages use their own toString. A
  // message with only version = 3 and vps = 7 prints as ArpotDetection{version=3, vps=7}, and an
  // empty one prints as ArpotDetection{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
    if (reason != null) result += """reason=${sanitize(reason)}"""
    if (file_size != null) result += """file_size=$file_size"""
    if (file_path != null) result += """file_path=${sanitize(file_path)}"""
    if (process_path != null) result += """process_path=${sanitize(process_path)}"""
    if (parent_process != null) result += """parent_process=${sanitize(parent_process)}"""
    if (extra_path != null) result += """extra_path=${sanitize(extra_path)}"""
    if (reg_key != null) result += """reg_key=${sanitize(reg_key)}"""
    if (virus_name != null) result += """virus_name=${sanitize(virus_name)}"""
    if (expl_address != null) result += """expl_address=${sanitize(expl_address)}"""
    if (expl_size != null) result += """expl_size=$expl_size"""
    if (expl_virus_name != null) result += """expl_virus_name=${sanitize(expl_virus_name)}"""
    if (callstack != null) result += """callstack=${sanitize(callstack)}"""
    if (extra.isNotEmpty()) result += """extra=${sanitize(extra)}"""
    if (version != null) result += """version=$version"""
    if (driver != null) result += """driver=$driver"""
    if (vps != null) result += """vps=$vps"""
    if (remote_source != null) result += """remote_source=$remote_source"""
    if (remote_referrers.isNotEmpty()) result += """remote_referrers=$remote_referrers"""
    return result.joinToString(prefix = "ArpotDetection{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so callers name only what changes. Lists passed
  // in go through the constructor and therefore through immutableCopyOf again. unknownFields is
  // carried over unless it is overridden.
  fun copy(
    sha256: String? = this.sha256,
    reason: String? = this.reason,
    file_size: Long? = this.file_size,
    file_path: String? = this.file_path,
    process_path: String? = this.process_path,
    parent_process: String? = this.parent_process,
    extra_path: String? = this.extra_path,
    reg_key: String? = this.reg_key,
    virus_name: String? = this.virus_name,
    expl_address: String? = this.expl_address,
    expl_size: Int? = this.expl_size,
    expl_virus_name: String? = this.expl_virus_name,
    callstack: String? = this.callstack,
    extra: List<String> = this.extra,
    version: Int? = this.version,
    driver: Int? = this.driver,
    vps: Int? = this.vps,
    remote_source: RemoteAddress? = this.remote_source,
    remote_referrers: List<RemoteAddress> = this.remote_referrers,
    unknownFields: ByteString = this.unknownFields
  ): ArpotDetection = ArpotDetection(sha256, reason, file_size, file_path, process_path, parent_process,
      extra_path, reg_key, virus_name, expl_address, expl_size, expl_virus_name, callstack, extra,
      version, driver, vps, remote_source, remote_referrers, unknownFields)

  companion object {
    // Fixes the Java serialization version of the class at a constant value.
    private const val serialVersionUID: Long = 0L

    // The same adapter is passed to the Message superclass and named by the WireField annotations
    // elsewhere. LENGTH_DELIMITED is how a message of this type is framed when it is nested in
    // another. The type URL and PROTO_2 identify the schema, and the final argument is null.
    @JvmField
    val ADAPTER: ProtoAdapter<ArpotDetection> = object : ProtoAdapter<ArpotDetection>(
      FieldEncoding.LENGTH_DELIMITED,
      ArpotDetection::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.arpot.ArpotDetection",
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly the fields and adapters that encode writes, because the result is used
      // to size the length prefix of the encoded message. A null field adds 0 bytes. For example,
      // file_size = 300 takes one byte for the key (3 << 3 | 0 = 24) and two varint bytes for 300,
      // which needs 9 bits, so 3 bytes in all.
      override fun encodedSize(value: ArpotDetection): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha256)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.file_size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.file_path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.process_path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.parent_process)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.extra_path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.reg_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.virus_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.expl_address)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.expl_size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.expl_virus_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.callstack)
        // Sums one tag-plus-length-delimited string per element of extra, so an empty list adds
        // nothing.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.extra)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(15, value.version)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(16, value.driver)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(17, value.vps)
        size += RemoteAddress.ADAPTER.encodedSizeWithTag(18, value.remote_source)
        size += RemoteAddress.ADAPTER.asRepeated().encodedSizeWithTag(19, value.remote_referrers)
        return size
      }

      // Writes the fields in ascending tag order and skips null singular fields and empty lists.
      // Each element of extra and remote_referrers is written as its own tagged field, in list
      // order.
      override fun encode(writer: ProtoWriter, value: ArpotDetection) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha256)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.file_size)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.file_path)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.process_path)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.parent_process)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.extra_path)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.reg_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.virus_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.expl_address)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.expl_size)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.expl_virus_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.callstack)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.extra)
        ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.version)
        ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.driver)
        ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.vps)
        RemoteAddress.ADAPTER.encodeWithTag(writer, 18, value.remote_source)
        RemoteAddress.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.remote_referrers)
        // Unrecognised bytes are appended after all known fields. A round trip keeps their content
        // but may move them to the end relative to where they appeared in the input.
        writer.writeBytes(value.unknownFields)
      }

      // Clears the unknown bytes and redacts the nested RemoteAddress values through that type's
      // own adapter. The scalar and string fields are kept, because none of them is marked as
      // redacted.
      override fun redact(value: ArpotDetection): ArpotDetection = value.copy(
        remote_source = value.remote_source?.let(RemoteAddress.ADAPTER::redact),
        remote_referrers = value.remote_referrers.redactElements(RemoteAddress.ADAPTER),
        unknownFields = ByteString.EMPTY
      )

      // Every local starts as null or an empty list, so a field absent from the input stays null
      // or empty in the result. For a singular tag that appears more than once, the last value
      // read is kept: two tag-2 entries "x" then "y" yield reason "y". Repeated tags append, so
      // entries keep their wire order.
      override fun decode(reader: ProtoReader): ArpotDetection {
        var sha256: String? = null
        var reason: String? = null
        var file_size: Long? = null
        var file_path: String? = null
        var process_path: String? = null
        var parent_process: String? = null
        var extra_path: String? = null
        var reg_key: String? = null
        var virus_name: String? = null
        var expl_address: String? = null
        var expl_size: Int? = null
        var expl_virus_name: String? = null
        var callstack: String? = null
        val extra = mutableListOf<String>()
        var version: Int? = null
        var driver: Int? = null
        var vps: Int? = null
        var remote_source: RemoteAddress? = null
        val remote_referrers = mutableListOf<RemoteAddress>()
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields once the
        // loop ends. Together they bound this message and gather every unrecognised field read in
        // between.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once this message's bytes are used up. The else branch sends every
          // tag outside 1 to 19 to readUnknownField, so the unrecognised data is kept rather than
          // dropped.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> sha256 = ProtoAdapter.STRING.decode(reader)
            2 -> reason = ProtoAdapter.STRING.decode(reader)
            3 -> file_size = ProtoAdapter.UINT64.decode(reader)
            4 -> file_path = ProtoAdapter.STRING.decode(reader)
            5 -> process_path = ProtoAdapter.STRING.decode(reader)
            6 -> parent_process = ProtoAdapter.STRING.decode(reader)
            7 -> extra_path = ProtoAdapter.STRING.decode(reader)
            8 -> reg_key = ProtoAdapter.STRING.decode(reader)
            9 -> virus_name = ProtoAdapter.STRING.decode(reader)
            10 -> expl_address = ProtoAdapter.STRING.decode(reader)
            11 -> expl_size = ProtoAdapter.UINT32.decode(reader)
            12 -> expl_virus_name = ProtoAdapter.STRING.decode(reader)
            13 -> callstack = ProtoAdapter.STRING.decode(reader)
            14 -> extra.add(ProtoAdapter.STRING.decode(reader))
            15 -> version = ProtoAdapter.UINT32.decode(reader)
            16 -> driver = ProtoAdapter.UINT32.decode(reader)
            17 -> vps = ProtoAdapter.UINT32.decode(reader)
            18 -> remote_source = RemoteAddress.ADAPTER.decode(reader)
            19 -> remote_referrers.add(RemoteAddress.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists filled during decoding go through the constructor, where
        // immutableCopyOf stores them.
        return ArpotDetection(
          sha256 = sha256,
          reason = reason,
          file_size = file_size,
          file_path = file_path,
          process_path = process_path,
          parent_process = parent_process,
          extra_path = extra_path,
          reg_key = reg_key,
          virus_name = virus_name,
          expl_address = expl_address,
          expl_size = expl_size,
          expl_virus_name = expl_virus_name,
          callstack = callstack,
          extra = extra,
          version = version,
          driver = driver,
          vps = vps,
          remote_source = remote_source,
          remote_referrers = remote_referrers,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }
  }

  // A mutable counterpart of the message. Its public fields can be set directly or through the
  // chaining setters, each of which returns this. build() needs no field to be set, since every
  // field is optional.
  class Builder : Message.Builder<ArpotDetection, Builder>() {
    @JvmField
    var sha256: String? = null

    @JvmField
    var reason: String? = null

    @JvmField
    var file_size: Long? = null

    @JvmField
    var file_path: String? = null

    @JvmField
    var process_path: String? = null

    @JvmField
    var parent_process: String? = null

    @JvmField
    var extra_path: String? = null

    @JvmField
    var reg_key: String? = null

    @JvmField
    var virus_name: String? = null

    @JvmField
    var expl_address: String? = null

    @JvmField
    var expl_size: Int? = null

    @JvmField
    var expl_virus_name: String? = null

    @JvmField
    var callstack: String? = null

    /**
     * Setting this field directly skips the null-element check that the extra() setter performs.
     */
    @JvmField
    var extra: List<String> = emptyList()

    @JvmField
    var version: Int? = null

    @JvmField
    var driver: Int? = null

    @JvmField
    var vps: Int? = null

    @JvmField
    var remote_source: RemoteAddress? = null

    @JvmField
    var remote_referrers: List<RemoteAddress> = emptyList()

    /**
     * SHA256 hash of the offending file
     */
    fun sha256(sha256: String?): Builder {
      this.sha256 = sha256
      return this
    }

    /**
     * Reason for detection in enumerated format
     */
    fun reason(reason: String?): Builder {
      this.reason = reason
      return this
    }

    /**
     * Size of the file detected.
     */
    fun file_size(file_size: Long?): Builder {
      this.file_size = file_size
      return this
    }

    /**
     * Path to the file being executed
     */
    fun file_path(file_path: String?): Builder {
      this.file_path = file_path
      return this
    }

    /**
     * Path (NT) of the process being started
     */
    fun process_path(process_path: String?): Builder {
      this.process_path = process_path
      return this
    }

    /**
     * Path for the parent process of started process
     */
    fun parent_process(parent_process: String?): Builder {
      this.parent_process = parent_process
      return this
    }

    /**
     * Additional path information that yet has no strict meaning
     */
    fun extra_path(extra_path: String?): Builder {
      this.extra_path = extra_path
      return this
    }

    /**
     * Current values of selected registry key
     */
    fun reg_key(reg_key: String?): Builder {
      this.reg_key = reg_key
      return this
    }

    /**
     * Virus encyclopedia name of the signature that triggered the loading of the
     * executable
     */
    fun virus_name(virus_name: String?): Builder {
      this.virus_name = virus_name
      return this
    }

    /**
     * Hex-formatted address of the exploit location
     */
    fun expl_address(expl_address: String?): Builder {
      this.expl_address = expl_address
      return this
    }

    /**
     * Size of the exploit
     */
    fun expl_size(expl_size: Int?): Builder {
      this.expl_size = expl_size
      return this
    }

    /**
     * Virus encyclopedia name of the signature that triggered the exploit detection
     */
    fun expl_virus_name(expl_virus_name: String?): Builder {
      this.expl_virus_name = expl_virus_name
      return this
    }

    /**
     * Callstack data in enumerated text format.
     */
    fun callstack(callstack: String?): Builder {
      this.callstack = callstack
      return this
    }

    /**
     * Formatted list of extract entries in format path_1; path_2; etc...
     */
    fun extra(extra: List<String>): Builder {
      // Throws if any element is null before storing. Java callers can pass such a list despite
      // the non-null Kotlin element type, and a null element could not be encoded.
      checkElementsNotNull(extra)
      this.extra = extra
      return this
    }

    /**
     * Arpot version code
     */
    fun version(version: Int?): Builder {
      this.version = version
      return this
    }

    /**
     * Driver version
     */
    fun driver(driver: Int?): Builder {
      this.driver = driver
      return this
    }

    fun vps(vps: Int?): Builder {
      this.vps = vps
      return this
    }

    /**
     * Remote source information
     */
    fun remote_source(remote_source: RemoteAddress?): Builder {
      this.remote_source = remote_source
      return this
    }

    /**
     * Stores additional URLs which may have been visited at the time the offending
     * file was launched
     */
    fun remote_referrers(remote_referrers: List<RemoteAddress>): Builder {
      // Rejects null elements just as extra() does, before the list replaces the current one.
      checkElementsNotNull(remote_referrers)
      this.remote_referrers = remote_referrers
      return this
    }

    /**
     * buildUnknownFields returns the bytes collected through addUnknownFields, for example those
     * carried over by newBuilder. The lists are passed through the constructor and its
     * immutableCopyOf step, so the built message never holds the builder's list reference
     * unchecked.
     */
    override fun build(): ArpotDetection = ArpotDetection(
      sha256 = sha256,
      reason = reason,
      file_size = file_size,
      file_path = file_path,
      process_path = process_path,
      parent_process = parent_process,
      extra_path = extra_path,
      reg_key = reg_key,
      virus_name = virus_name,
      expl_address = expl_address,
      expl_size = expl_size,
      expl_virus_name = expl_virus_name,
      callstack = callstack,
      extra = extra,
      version = version,
      driver = driver,
      vps = vps,
      remote_source = remote_source,
      remote_referrers = remote_referrers,
      unknownFields = buildUnknownFields()
    )
  }
}
