/*
 * Defines an immutable proto2 message of twenty-six optional fields (nullable strings, 32-bit ints
 * and 64-bit longs) and the Wire adapter that turns it into and out of protobuf bytes. Values come
 * in through the constructor, through the Builder (whose build passes its fields positionally to
 * the constructor), or through ADAPTER.decode, which reads tags off a ProtoReader. They go out
 * through ADAPTER.encode, which writes each set field in tag order and then the preserved unknown
 * bytes. equals, hashCode and toString read the same field set plus unknownFields, and hashCode
 * caches its result in the base Message. Any added field has to be threaded through each of these
 * members so that encoding, decoding and comparison stay in step.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

 /**
  * Each property maps one-to-one onto the protobuf tag in its WireField annotation. Null means the
  * field was absent on the wire, not zero or empty. The unknownFields bytes carry tags this class
  * does not recognize, so they survive a decode and re-encode. The properties are vals, so an
  * instance cannot change after construction, and the cached hash relies on that.
  */
 class InstupData(
  /**
   * Session ID
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val session_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val bytes: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val bytes_ok: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val tspan: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val tspan_ok: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val last_errorneous_http_status: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val last_errorneous_url: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val last_erroneous_ip: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val last_erroneous_expected_size: Long? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val last_erroneous_error_code: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val last_erroneous_downloaded_size: Long? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val part_setup_1: Int? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val part_setup_2: Int? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val part_vps_1: Int? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val part_vps_2: Int? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val status: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sfx_name: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sfx_version: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val sfx_created: Long? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val edition_next: Int? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val part_program_2: Int? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val part_setup_1_str: String? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val part_setup_2_str: String? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val part_vps_1_str: String? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val part_vps_2_str: String? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val part_program_2_str: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InstupData, InstupData.Builder>(ADAPTER, unknownFields) {
  // Returns a fresh mutable Builder seeded with every current value and the unknown bytes. Editing
  // that builder and calling build yields a new instance and leaves this one unchanged.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.session_id = session_id
    builder.bytes = bytes
    builder.bytes_ok = bytes_ok
    builder.tspan = tspan
    builder.tspan_ok = tspan_ok
    builder.last_errorneous_http_status = last_errorneous_http_status
    builder.last_errorneous_url = last_errorneous_url
    builder.last_erroneous_ip = last_erroneous_ip
    builder.last_erroneous_expected_size = last_erroneous_expected_size
    builder.last_erroneous_error_code = last_erroneous_error_code
    builder.last_erroneous_downloaded_size = last_erroneous_downloaded_size
    builder.part_setup_1 = part_setup_1
    builder.part_setup_2 = part_setup_2
    builder.part_vps_1 = part_vps_1
    builder.part_vps_2 = part_vps_2
    builder.status = status
    builder.sfx_name = sfx_name
    builder.sfx_version = sfx_version
    builder.sfx_created = sfx_created
    builder.edition_next = edition_next
    builder.part_program_2 = part_program_2
    builder.part_setup_1_str = part_setup_1_str
    builder.part_setup_2_str = part_setup_2_str
    builder.part_vps_1_str = part_vps_1_str
    builder.part_vps_2_str = part_vps_2_str
    builder.part_program_2_str = part_program_2_str
    // The unknown bytes are added too, so an instance built from this builder re-emits the tags
    // this class does not recognize.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two instances are equal only when their unknown bytes and all twenty-six fields match, with
  // null equal only to null.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstupData) return false
    // Unknown bytes are compared before any field. A message decoded from bytes carrying an extra
    // unrecognized tag is therefore unequal to one built with the same known values.
    if (unknownFields != other.unknownFields) return false
    if (session_id != other.session_id) return false
    if (bytes != other.bytes) return false
    if (bytes_ok != other.bytes_ok) return false
    if (tspan != other.tspan) return false
    if (tspan_ok != other.tspan_ok) return false
    if (last_errorneous_http_status != other.last_errorneous_http_status) return false
    if (last_errorneous_url != other.last_errorneous_url) return false
    if (last_erroneous_ip != other.last_erroneous_ip) return false
    if (last_erroneous_expected_size != other.last_erroneous_expected_size) return false
    if (last_erroneous_error_code != other.last_erroneous_error_code) return false
    if (last_erroneous_downloaded_size != other.last_erroneous_downloaded_size) return false
    if (part_setup_1 != other.part_setup_1) return false
    if (part_setup_2 != other.part_setup_2) return false
    if (part_vps_1 != other.part_vps_1) return false
    if (part_vps_2 != other.part_vps_2) return false
    if (status != other.status) return false
    if (sfx_name != other.sfx_name) return false
    if (sfx_version != other.sfx_version) return false
    if (sfx_created != other.sfx_created) return false
    if (edition_next != other.edition_next) return false
    if (part_program_2 != other.part_program_2) return false
    if (part_setup_1_str != other.part_setup_1_str) return false
    if (part_setup_2_str != other.part_setup_2_str) return false
    if (part_vps_1_str != other.part_vps_1_str) return false
    if (part_vps_2_str != other.part_vps_2_str) return false
    if (part_program_2_str != other.part_program_2_str) return false
    return true
  }

  override fun hashCode(): Int {
    // The base Message holds a cached hash, and zero there means not yet computed. A hash whose
    // true value is zero is recomputed on each call and gives the same number every time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the field's hash, with null adding
      // 0. Starting from an unknown-bytes hash u, a null session_id gives u*37, and then bytes = 5
      // gives (u*37)*37 + 5, since an Int hashes to its own value. Field order here therefore
      // changes the result, and Int arithmetic wraps silently on overflow.
      result = result * 37 + (session_id?.hashCode() ?: 0)
      result = result * 37 + (bytes?.hashCode() ?: 0)
      result = result * 37 + (bytes_ok?.hashCode() ?: 0)
      result = result * 37 + (tspan?.hashCode() ?: 0)
      result = result * 37 + (tspan_ok?.hashCode() ?: 0)
      result = result * 37 + (last_errorneous_http_status?.hashCode() ?: 0)
      result = result * 37 + (last_errorneous_url?.hashCode() ?: 0)
      result = result * 37 + (last_erroneous_ip?.hashCode() ?: 0)
      result = result * 37 + (last_erroneous_expected_size?.hashCode() ?: 0)
      result = result * 37 + (last_erroneous_error_code?.hashCode() ?: 0)
      result = result * 37 + (last_erroneous_downloaded_size?.hashCode() ?: 0)
      result = result * 37 + (part_setup_1?.hashCode() ?: 0)
      result = result * 37 + (part_setup_2?.hashCode() ?: 0)
      result = result * 37 + (part_vps_1?.hashCode() ?: 0)
      result = result * 37 + (part_vps_2?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (sfx_name?.hashCode() ?: 0)
      result = result * 37 + (sfx_version?.hashCode() ?: 0)
      result = result * 37 + (sfx_created?.hashCode() ?: 0)
      result = result * 37 + (edition_next?.hashCode() ?: 0)
      result = result * 37 + (part_program_2?.hashCode() ?: 0)
      result = result * 37 + (part_setup_1_str?.hashCode() ?: 0)
      result = result * 37 + (part_setup_2_str?.hashCode() ?: 0)
      result = result * 37 + (part_vps_1_str?.hashCode() ?: 0)
      result = result * 37 + (part_vps_2_str?.hashCode() ?: 0)
      result = result * 37 + (part_program_2_str?.hashCode() ?: 0)
      // Storing the result lets later calls skip all twenty-six steps. This is sound only because
      // every property is read-only.
      super.hashCode = result
    }
    return result
  }

  // Builds a readable form that lists only non-null fields, in tag order. For example, bytes = 5
  // and tspan = 7 with everything else null yields InstupData{bytes=5, tspan=7}, and an instance
  // with nothing set yields InstupData{}. Unknown bytes are never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values go through the library sanitize helper before joining, while numbers are
    // printed as they are.
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    if (bytes != null) result += """bytes=$bytes"""
    if (bytes_ok != null) result += """bytes_ok=$bytes_ok"""
    if (tspan != null) result += """tspan=$tspan"""
    if (tspan_ok != null) result += """tspan_ok=$tspan_ok"""
    if (last_errorneous_http_status != null) result +=
        """last_errorneous_http_status=$last_errorneous_http_status"""
    if (last_errorneous_url != null) result +=
        """last_errorneous_url=${sanitize(last_errorneous_url)}"""
    if (last_erroneous_ip != null) result += """last_erroneous_ip=${sanitize(last_erroneous_ip)}"""
    if (last_erroneous_expected_size != null) result +=
        """last_erroneous_expected_size=$last_erroneous_expected_size"""
    if (last_erroneous_error_code != null) result +=
        """last_erroneous_error_code=$last_erroneous_error_code"""
    if (last_erroneous_downloaded_size != null) result +=
        """last_erroneous_downloaded_size=$last_erroneous_downloaded_size"""
    if (part_setup_1 != null) result += """part_setup_1=$part_setup_1"""
    if (part_setup_2 != null) result += """part_setup_2=$part_setup_2"""
    if (part_vps_1 != null) result += """part_vps_1=$part_vps_1"""
    if (part_vps_2 != null) result += """part_vps_2=$part_vps_2"""
    if (status != null) result += """status=${sanitize(status)}"""
    if (sfx_name != null) result += """sfx_name=${sanitize(sfx_name)}"""
    if (sfx_version != null) result += """sfx_version=${sanitize(sfx_version)}"""
    if (sfx_created != null) result += """sfx_created=$sfx_created"""
    if (edition_next != null) result += """edition_next=$edition_next"""
    if (part_program_2 != null) result += """part_program_2=$part_program_2"""
    if (part_setup_1_str != null) result += """part_setup_1_str=${sanitize(part_setup_1_str)}"""
    if (part_setup_2_str != null) result += """part_setup_2_str=${sanitize(part_setup_2_str)}"""
    if (part_vps_1_str != null) result += """part_vps_1_str=${sanitize(part_vps_1_str)}"""
    if (part_vps_2_str != null) result += """part_vps_2_str=${sanitize(part_vps_2_str)}"""
    if (part_program_2_str != null) result +=
        """part_program_2_str=${sanitize(part_program_2_str)}"""
    return result.joinToString(prefix = "InstupData{", separator = ", ", postfix = "}")
  }

  // Makes a new instance in which any argument left out keeps the current value, including the
  // unknown bytes. The constructor is called positionally, so the argument order must match the
  // declared parameter order exactly. Many neighbouring parameters share a type, so a swap would
  // still compile.
  fun copy(
    session_id: String? = this.session_id,
    bytes: Int? = this.bytes,
    bytes_ok: Int? = this.bytes_ok,
    tspan: Int? = this.tspan,
    tspan_ok: Int? = this.tspan_ok,
    last_errorneous_http_status: Int? = this.last_errorneous_http_status,
    last_errorneous_url: String? = this.last_errorneous_url,
    last_erroneous_ip: String? = this.last_erroneous_ip,
    last_erroneous_expected_size: Long? = this.last_erroneous_expected_size,
    last_erroneous_error_code: Int? = this.last_erroneous_error_code,
    last_erroneous_downloaded_size: Long? = this.last_erroneous_downloaded_size,
    part_setup_1: Int? = this.part_setup_1,
    part_setup_2: Int? = this.part_setup_2,
    part_vps_1: Int? = this.part_vps_1,
    part_vps_2: Int? = this.part_vps_2,
    status: String? = this.status,
    sfx_name: String? = this.sfx_name,
    sfx_version: String? = this.sfx_version,
    sfx_created: Long? = this.sfx_created,
    edition_next: Int? = this.edition_next,
    part_program_2: Int? = this.part_program_2,
    part_setup_1_str: String? = this.part_setup_1_str,
    part_setup_2_str: String? = this.part_setup_2_str,
    part_vps_1_str: String? = this.part_vps_1_str,
    part_vps_2_str: String? = this.part_vps_2_str,
    part_program_2_str: String? = this.part_program_2_str,
    unknownFields: ByteString = this.unknownFields
  ): InstupData = InstupData(session_id, bytes, bytes_ok, tspan, tspan_ok, last_errorneous_http_status,
      last_errorneous_url, last_erroneous_ip, last_erroneous_expected_size, last_erroneous_error_code,
      last_erroneous_downloaded_size, part_setup_1, part_setup_2, part_vps_1, part_vps_2, status, sfx_name,
      sfx_version, sfx_created, edition_next, part_program_2, part_setup_1_str, part_setup_2_str,
      part_vps_1_str, part_vps_2_str, part_program_2_str, unknownFields)

  // Mutable counterpart used to assemble an instance step by step. Each property starts null,
  // meaning absent, and no field is required, so build simply forwards whatever has been set.
  class Builder : Message.Builder<InstupData, Builder>() {
    // The builder properties mirror the message's and are public JvmFields, so Java callers can
    // assign them directly instead of using the setters.
    @JvmField
    var session_id: String? = null

    @JvmField
    var bytes: Int? = null

    @JvmField
    var bytes_ok: Int? = null

    @JvmField
    var tspan: Int? = null

    @JvmField
    var tspan_ok: Int? = null

    @JvmField
    var last_errorneous_http_status: Int? = null

    @JvmField
    var last_errorneous_url: String? = null

    @JvmField
    var last_erroneous_ip: String? = null

    @JvmField
    var last_erroneous_expected_size: Long? = null

    @JvmField
    var last_erroneous_error_code: Int? = null

    @JvmField
    var last_erroneous_downloaded_size: Long? = null

    @JvmField
    var part_setup_1: Int? = null

    @JvmField
    var part_setup_2: Int? = null

    @JvmField
    var part_vps_1: Int? = null

    @JvmField
    var part_vps_2: Int? = null

    @JvmField
    var status: String? = null

    @JvmField
    var sfx_name: String? = null

    @JvmField
    var sfx_version: String? = null

    @JvmField
    var sfx_created: Long? = null

    @JvmField
    var edition_next: Int? = null

    @JvmField
    var part_program_2: Int? = null

    @JvmField
    var part_setup_1_str: String? = null

    @JvmField
    var part_setup_2_str: String? = null

    @JvmField
    var part_vps_1_str: String? = null

    @JvmField
    var part_vps_2_str: String? = null

    @JvmField
    var part_program_2_str: String? = null

    /**
     * Session ID
     */
    fun session_id(session_id: String?): Builder {
      this.session_id = session_id
      return this
    }

    // Like every setter here, this stores the value (null included, so a field can be cleared) and
    // returns the same builder for chaining, for example Builder().bytes(5).tspan(7).build().
    fun bytes(bytes: Int?): Builder {
      this.bytes = bytes
      return this
    }

    fun bytes_ok(bytes_ok: Int?): Builder {
      this.bytes_ok = bytes_ok
      return this
    }

    fun tspan(tspan: Int?): Builder {
      this.tspan = tspan
      return this
    }

    fun tspan_ok(tspan_ok: Int?): Builder {
      this.tspan_ok = tspan_ok
      return this
    }

    fun last_errorneous_http_status(last_errorneous_http_status: Int?): Builder {
      this.last_errorneous_http_status = last_errorneous_http_status
      return this
    }

    fun last_errorneous_url(last_errorneous_url: String?): Builder {
      this.last_errorneous_url = last_errorneous_url
      return this
    }

    fun last_erroneous_ip(last_erroneous_ip: String?): Builder {
      this.last_erroneous_ip = last_erroneous_ip
      return this
    }

    fun last_erroneous_expected_size(last_erroneous_expected_size: Long?): Builder {
      this.last_erroneous_expected_size = last_erroneous_expected_size
      return this
    }

    fun last_erroneous_error_code(last_erroneous_error_code: Int?): Builder {
      this.last_erroneous_error_code = last_erroneous_error_code
      return this
    }

    fun last_erroneous_downloaded_size(last_erroneous_downloaded_size: Long?): Builder {
      this.last_erroneous_downloaded_size = last_erroneous_downloaded_size
      return this
    }

    fun part_setup_1(part_setup_1: Int?): Builder {
      this.part_setup_1 = part_setup_1
      return this
    }

    fun part_setup_2(part_setup_2: Int?): Builder {
      this.part_setup_2 = part_setup_2
      return this
    }

    fun part_vps_1(part_vps_1: Int?): Builder {
      this.part_vps_1 = part_vps_1
      return this
    }

    fun part_vps_2(part_vps_2: Int?): Builder {
      this.part_vps_2 = part_vps_2
      return this
    }

    fun status(status: String?): Builder {
      this.status = status
      return this
    }

    fun sfx_name(sfx_name: String?): Builder {
      this.sfx_name = sfx_name
      return this
    }

    fun sfx_version(sfx_version: String?): Builder {
      this.sfx_version = sfx_version
      return this
    }

    fun sfx_created(sfx_created: Long?): Builder {
      this.sfx_created = sfx_created
      return this
    }

    fun edition_next(edition_next: Int?): Builder {
      this.edition_next = edition_next
      return this
    }

    fun part_program_2(part_program_2: Int?): Builder {
      this.part_program_2 = part_program_2
      return this
    }

    fun part_setup_1_str(part_setup_1_str: String?): Builder {
      this.part_setup_1_str = part_setup_1_str
      return this
    }

    fun part_setup_2_str(part_setup_2_str: String?): Builder {
      this.part_setup_2_str = part_setup_2_str
      return this
    }

    fun part_vps_1_str(part_vps_1_str: String?): Builder {
      this.part_vps_1_str = part_vps_1_str
      return this
    }

    fun part_vps_2_str(part_vps_2_str: String?): Builder {
      this.part_vps_2_str = part_vps_2_str
      return this
    }

    fun part_program_2_str(part_program_2_str: String?): Builder {
      this.part_program_2_str = part_program_2_str
      return this
    }

    // Passes the builder's current values positionally into the constructor, along with the
    // unknown bytes gathered by the base builder. The argument order must track the constructor's
    // parameter order, as in copy.
    override fun build(): InstupData = InstupData(session_id, bytes, bytes_ok, tspan, tspan_ok,
        last_errorneous_http_status, last_errorneous_url, last_erroneous_ip,
        last_erroneous_expected_size, last_erroneous_error_code, last_erroneous_downloaded_size,
        part_setup_1, part_setup_2, part_vps_1, part_vps_2, status, sfx_name, sfx_version,
        sfx_created, edition_next, part_program_2, part_setup_1_str, part_setup_2_str,
        part_vps_1_str, part_vps_2_str, part_program_2_str, buildUnknownFields())
  }

  // Holds the single adapter that each instance hands to the Message base class, plus the
  // serialization constant.
  companion object {
    /**
     * The adapter uses length-delimited encoding, because a message nested inside another is
     * written as a length-prefixed blob. The string is the type URL that identifies this message.
     * The proto2 syntax matches the nullable fields, where null rather than zero marks an absent
     * value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<InstupData> = object : ProtoAdapter<InstupData>(
      FieldEncoding.LENGTH_DELIMITED,
      InstupData::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.InstupData",
      Syntax.PROTO_2,
      null
    ) {
      // Computes the exact byte count that encode will write by adding each field's tagged size to
      // the unknown bytes, with a null field contributing 0. The count must agree with encode byte
      // for byte. It can serve as the length prefix when this message is nested, and a mismatch
      // would corrupt the surrounding stream.
      override fun encodedSize(value: InstupData): Int {
        // Unknown bytes are counted at their raw length because encode appends them unchanged.
        var size = value.unknownFields.size
        // Example: session_id = "abc" costs 5 bytes: one key byte (tag 1 with the length-delimited
        // wire type), one length byte and three UTF-8 bytes. bytes = 5 at tag 2 costs 2 bytes,
        // while bytes = -1 costs 11, because a negative INT32 is sign-extended to a ten-byte
        // varint.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.bytes)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.bytes_ok)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.tspan)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.tspan_ok)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.last_errorneous_http_status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.last_errorneous_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.last_erroneous_ip)
        size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.last_erroneous_expected_size)
        size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.last_erroneous_error_code)
        size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.last_erroneous_downloaded_size)
        size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.part_setup_1)
        size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.part_setup_2)
        size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.part_vps_1)
        size += ProtoAdapter.INT32.encodedSizeWithTag(15, value.part_vps_2)
        // From tag 16 onward the field key no longer fits in one varint byte, so each set field
        // costs one byte more than the same value at tags 1 to 15. For example, status = "ok"
        // takes 2 key bytes, 1 length byte and 2 data bytes, 5 in all.
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.sfx_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.sfx_version)
        size += ProtoAdapter.INT64.encodedSizeWithTag(19, value.sfx_created)
        size += ProtoAdapter.INT32.encodedSizeWithTag(20, value.edition_next)
        size += ProtoAdapter.INT32.encodedSizeWithTag(21, value.part_program_2)
        size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.part_setup_1_str)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.part_setup_2_str)
        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.part_vps_1_str)
        size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.part_vps_2_str)
        size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.part_program_2_str)
        return size
      }

      // Writes each field with its key in ascending tag order, skipping nulls, then appends the
      // preserved unknown bytes unchanged. After a decode and re-encode, tags this class does not
      // recognize are kept but end up after the known ones.
      override fun encode(writer: ProtoWriter, value: InstupData) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.bytes)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.bytes_ok)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.tspan)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.tspan_ok)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.last_errorneous_http_status)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.last_errorneous_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.last_erroneous_ip)
        ProtoAdapter.INT64.encodeWithTag(writer, 9, value.last_erroneous_expected_size)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.last_erroneous_error_code)
        ProtoAdapter.INT64.encodeWithTag(writer, 11, value.last_erroneous_downloaded_size)
        ProtoAdapter.INT32.encodeWithTag(writer, 12, value.part_setup_1)
        ProtoAdapter.INT32.encodeWithTag(writer, 13, value.part_setup_2)
        ProtoAdapter.INT32.encodeWithTag(writer, 14, value.part_vps_1)
        ProtoAdapter.INT32.encodeWithTag(writer, 15, value.part_vps_2)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.sfx_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.sfx_version)
        ProtoAdapter.INT64.encodeWithTag(writer, 19, value.sfx_created)
        ProtoAdapter.INT32.encodeWithTag(writer, 20, value.edition_next)
        ProtoAdapter.INT32.encodeWithTag(writer, 21, value.part_program_2)
        ProtoAdapter.STRING.encodeWithTag(writer, 22, value.part_setup_1_str)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.part_setup_2_str)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.part_vps_1_str)
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.part_vps_2_str)
        ProtoAdapter.STRING.encodeWithTag(writer, 26, value.part_program_2_str)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the end of this message, filling locals, then builds a single instance.
      // Fields never seen stay null, so an empty input yields an instance with every field null
      // and no unknown bytes.
      override fun decode(reader: ProtoReader): InstupData {
        var session_id: String? = null
        var bytes: Int? = null
        var bytes_ok: Int? = null
        var tspan: Int? = null
        var tspan_ok: Int? = null
        var last_errorneous_http_status: Int? = null
        var last_errorneous_url: String? = null
        var last_erroneous_ip: String? = null
        var last_erroneous_expected_size: Long? = null
        var last_erroneous_error_code: Int? = null
        var last_erroneous_downloaded_size: Long? = null
        var part_setup_1: Int? = null
        var part_setup_2: Int? = null
        var part_vps_1: Int? = null
        var part_vps_2: Int? = null
        var status: String? = null
        var sfx_name: String? = null
        var sfx_version: String? = null
        var sfx_created: Long? = null
        var edition_next: Int? = null
        var part_program_2: Int? = null
        var part_setup_1_str: String? = null
        var part_setup_2_str: String? = null
        var part_vps_1_str: String? = null
        var part_vps_2_str: String? = null
        var part_program_2_str: String? = null
        // forEachTag drives the loop and returns the bytes of every field routed to
        // readUnknownField. Those bytes become the new instance's unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that appears more than once overwrites the local, so the last occurrence wins.
            // For example, tag 2 read first as 3 and then as 9 leaves bytes = 9.
            1 -> session_id = ProtoAdapter.STRING.decode(reader)
            2 -> bytes = ProtoAdapter.INT32.decode(reader)
            3 -> bytes_ok = ProtoAdapter.INT32.decode(reader)
            4 -> tspan = ProtoAdapter.INT32.decode(reader)
            5 -> tspan_ok = ProtoAdapter.INT32.decode(reader)
            6 -> last_errorneous_http_status = ProtoAdapter.INT32.decode(reader)
            7 -> last_errorneous_url = ProtoAdapter.STRING.decode(reader)
            8 -> last_erroneous_ip = ProtoAdapter.STRING.decode(reader)
            // Tags 9, 11 and 19 decode as INT64 into Long locals, matching the INT64 adapters used
            // for the same tags in encodedSize and encode. The width has to agree in all three
            // places.
            9 -> last_erroneous_expected_size = ProtoAdapter.INT64.decode(reader)
            10 -> last_erroneous_error_code = ProtoAdapter.INT32.decode(reader)
            11 -> last_erroneous_downloaded_size = ProtoAdapter.INT64.decode(reader)
            12 -> part_setup_1 = ProtoAdapter.INT32.decode(reader)
            13 -> part_setup_2 = ProtoAdapter.INT32.decode(reader)
            14 -> part_vps_1 = ProtoAdapter.INT32.decode(reader)
            15 -> part_vps_2 = ProtoAdapter.INT32.decode(reader)
            16 -> status = ProtoAdapter.STRING.decode(reader)
            17 -> sfx_name = ProtoAdapter.STRING.decode(reader)
            18 -> sfx_version = ProtoAdapter.STRING.decode(reader)
            19 -> sfx_created = ProtoAdapter.INT64.decode(reader)
            20 -> edition_next = ProtoAdapter.INT32.decode(reader)
            21 -> part_program_2 = ProtoAdapter.INT32.decode(reader)
            22 -> part_setup_1_str = ProtoAdapter.STRING.decode(reader)
            23 -> part_setup_2_str = ProtoAdapter.STRING.decode(reader)
            24 -> part_vps_1_str = ProtoAdapter.STRING.decode(reader)
            25 -> part_vps_2_str = ProtoAdapter.STRING.decode(reader)
            26 -> part_program_2_str = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep this call correct even if constructor parameters are reordered,
        // unlike the positional calls in copy and build.
        return InstupData(
          session_id = session_id,
          bytes = bytes,
          bytes_ok = bytes_ok,
          tspan = tspan,
          tspan_ok = tspan_ok,
          last_errorneous_http_status = last_errorneous_http_status,
          last_errorneous_url = last_errorneous_url,
          last_erroneous_ip = last_erroneous_ip,
          last_erroneous_expected_size = last_erroneous_expected_size,
          last_erroneous_error_code = last_erroneous_error_code,
          last_erroneous_downloaded_size = last_erroneous_downloaded_size,
          part_setup_1 = part_setup_1,
          part_setup_2 = part_setup_2,
          part_vps_1 = part_vps_1,
          part_vps_2 = part_vps_2,
          status = status,
          sfx_name = sfx_name,
          sfx_version = sfx_version,
          sfx_created = sfx_created,
          edition_next = edition_next,
          part_program_2 = part_program_2,
          part_setup_1_str = part_setup_1_str,
          part_setup_2_str = part_setup_2_str,
          part_vps_1_str = part_vps_1_str,
          part_vps_2_str = part_vps_2_str,
          part_program_2_str = part_program_2_str,
          unknownFields = unknownFields
        )
      }

      // No field carries a redacted flag in its annotation. Redaction therefore only drops the
      // unknown bytes and keeps every known value, the strings included, unchanged.
      override fun redact(value: InstupData): InstupData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of the message. Changing it makes previously
     * serialized instances fail to deserialize.
     */
    private const val serialVersionUID: Long = 0L
  }
}
