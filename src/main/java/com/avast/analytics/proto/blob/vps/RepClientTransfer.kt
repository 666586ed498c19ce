/*
 * Defines an immutable protobuf message with twenty-two optional fields, plus a mutable builder
 * and a codec that reads and writes it with the Wire library. All fields are nullable, and null
 * means the field is absent on the wire. The companion ADAPTER sizes, encodes, decodes and redacts
 * instances, and the Message base class receives it through the constructor. Bytes for tags this
 * class does not know are kept in unknownFields, so decoding and then encoding again keeps them.
 * Each instance can be copied into a Builder with newBuilder or changed field by field with copy,
 * and both paths carry the unknown bytes along.
 */
package com.avast.analytics.proto.blob.vps

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each constructor parameter is a proto2 optional field whose tag and wire adapter are given by
 * its WireField annotation. UINT32 fields are held as Int and INT64 fields as Long. The
 * unknownFields parameter defaults to an empty ByteString, meaning no unrecognised data.
 */
class RepClientTransfer(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  val status_code: Int? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  val response_code: Int? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val effective_url: String? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val primary_ip: String? = null,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  val primary_port: Int? = null,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  val http_version: Int? = null,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  val proxy_connectcode: Long? = null,
  @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  val proxy_error: Long? = null,
  @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  val num_connects: Long? = null,
  @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  val redirect_count: Long? = null,
  @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  val queue_time_us: Long? = null,
  @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  val namelookup_time_us: Long? = null,
  @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  val connect_time_us: Long? = null,
  @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  val appconnect_time_us: Long? = null,
  @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  val pretransfer_time_us: Long? = null,
  @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  val starttransfer_time_us: Long? = null,
  @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  val total_time_us: Long? = null,
  @field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  val redirect_time_us: Long? = null,
  @field:WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  val size_upload: Long? = null,
  @field:WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  val size_download: Long? = null,
  @field:WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  val vps_version: Int? = null,
  @field:WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  val anen_connectivity: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RepClientTransfer, RepClientTransfer.Builder>(ADAPTER, unknownFields) {
  // Returns a new Builder with every field set from this instance, so changes made on the builder
  // never alter this immutable message.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status_code = status_code
    builder.response_code = response_code
    builder.effective_url = effective_url
    builder.primary_ip = primary_ip
    builder.primary_port = primary_port
    builder.http_version = http_version
    builder.proxy_connectcode = proxy_connectcode
    builder.proxy_error = proxy_error
    builder.num_connects = num_connects
    builder.redirect_count = redirect_count
    builder.queue_time_us = queue_time_us
    builder.namelookup_time_us = namelookup_time_us
    builder.connect_time_us = connect_time_us
    builder.appconnect_time_us = appconnect_time_us
    builder.pretransfer_time_us = pretransfer_time_us
    builder.starttransfer_time_us = starttransfer_time_us
    builder.total_time_us = total_time_us
    builder.redirect_time_us = redirect_time_us
    builder.size_upload = size_upload
    builder.size_download = size_download
    builder.vps_version = vps_version
    builder.anen_connectivity = anen_connectivity
    // Passes on the raw bytes of unrecognised tags, so that build() on this builder gives a
    // message equal to this one even when foreign fields were decoded.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when they are the same class, hold the same unknown bytes and have
  // equal values or nulls in all twenty-two fields. Identity is checked first as a cheap shortcut.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RepClientTransfer) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status_code != other.status_code) return false
    if (response_code != other.response_code) return false
    if (effective_url != other.effective_url) return false
    if (primary_ip != other.primary_ip) return false
    if (primary_port != other.primary_port) return false
    if (http_version != other.http_version) return false
    if (proxy_connectcode != other.proxy_connectcode) return false
    if (proxy_error != other.proxy_error) return false
    if (num_connects != other.num_connects) return false
    if (redirect_count != other.redirect_count) return false
    if (queue_time_us != other.queue_time_us) return false
    if (namelookup_time_us != other.namelookup_time_us) return false
    if (connect_time_us != other.connect_time_us) return false
    if (appconnect_time_us != other.appconnect_time_us) return false
    if (pretransfer_time_us != other.pretransfer_time_us) return false
    if (starttransfer_time_us != other.starttransfer_time_us) return false
    if (total_time_us != other.total_time_us) return false
    if (redirect_time_us != other.redirect_time_us) return false
    if (size_upload != other.size_upload) return false
    if (size_download != other.size_download) return false
    if (vps_version != other.vps_version) return false
    if (anen_connectivity != other.anen_connectivity) return false
    return true
  }

  // Computes the hash once and caches it in the base class's hashCode slot, which is safe because
  // every field is immutable. It starts from the hash of the unknown bytes, and each field then
  // multiplies the running value by 37 and adds that field's hash, with 0 for null. For example, a
  // running value of 2 followed by status_code 5 gives 2 * 37 + 5 = 79. Int overflow wraps
  // silently.
  override fun hashCode(): Int {
    var result = super.hashCode
    // A cached value of 0 is read as "not yet computed", so a message whose real hash is 0 is
    // hashed again on every call, with the same result.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status_code?.hashCode() ?: 0)
      result = result * 37 + (response_code?.hashCode() ?: 0)
      result = result * 37 + (effective_url?.hashCode() ?: 0)
      result = result * 37 + (primary_ip?.hashCode() ?: 0)
      result = result * 37 + (primary_port?.hashCode() ?: 0)
      result = result * 37 + (http_version?.hashCode() ?: 0)
      result = result * 37 + (proxy_connectcode?.hashCode() ?: 0)
      result = result * 37 + (proxy_error?.hashCode() ?: 0)
      result = result * 37 + (num_connects?.hashCode() ?: 0)
      result = result * 37 + (redirect_count?.hashCode() ?: 0)
      result = result * 37 + (queue_time_us?.hashCode() ?: 0)
      result = result * 37 + (namelookup_time_us?.hashCode() ?: 0)
      result = result * 37 + (connect_time_us?.hashCode() ?: 0)
      result = result * 37 + (appconnect_time_us?.hashCode() ?: 0)
      result = result * 37 + (pretransfer_time_us?.hashCode() ?: 0)
      result = result * 37 + (starttransfer_time_us?.hashCode() ?: 0)
      result = result * 37 + (total_time_us?.hashCode() ?: 0)
      result = result * 37 + (redirect_time_us?.hashCode() ?: 0)
      result = result * 37 + (size_upload?.hashCode() ?: 0)
      result = result * 37 + (size_download?.hashCode() ?: 0)
      result = result * 37 + (vps_version?.hashCode() ?: 0)
      result = result * 37 + (anen_connectivity?.hashCode() ?: 0)
      // Stores the result so later calls skip the field walk.
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields in declaration order, inside "RepClientTransfer{...}". For
  // example, status_code 200 and primary_port 443 give "RepClientTransfer{status_code=200,
  // primary_port=443}", and a message with no fields set gives "RepClientTransfer{}". Unknown
  // fields are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status_code != null) result += """status_code=$status_code"""
    if (response_code != null) result += """response_code=$response_code"""
    // String fields go through Wire's sanitize so that characters such as commas or braces inside
    // the value do not blur the field boundaries in the output.
    if (effective_url != null) result += """effective_url=${sanitize(effective_url)}"""
    if (primary_ip != null) result += """primary_ip=${sanitize(primary_ip)}"""
    if (primary_port != null) result += """primary_port=$primary_port"""
    if (http_version != null) result += """http_version=$http_version"""
    if (proxy_connectcode != null) result += """proxy_connectcode=$proxy_connectcode"""
    if (proxy_error != null) result += """proxy_error=$proxy_error"""
    if (num_connects != null) result += """num_connects=$num_connects"""
    if (redirect_count != null) result += """redirect_count=$redirect_count"""
    if (queue_time_us != null) result += """queue_time_us=$queue_time_us"""
    if (namelookup_time_us != null) result += """namelookup_time_us=$namelookup_time_us"""
    if (connect_time_us != null) result += """connect_time_us=$connect_time_us"""
    if (appconnect_time_us != null) result += """appconnect_time_us=$appconnect_time_us"""
    if (pretransfer_time_us != null) result += """pretransfer_time_us=$pretransfer_time_us"""
    if (starttransfer_time_us != null) result += """starttransfer_time_us=$starttransfer_time_us"""
    if (total_time_us != null) result += """total_time_us=$total_time_us"""
    if (redirect_time_us != null) result += """redirect_time_us=$redirect_time_us"""
    if (size_upload != null) result += """size_upload=$size_upload"""
    if (size_download != null) result += """size_download=$size_download"""
    if (vps_version != null) result += """vps_version=$vps_version"""
    if (anen_connectivity != null) result += """anen_connectivity=$anen_connectivity"""
    // With an empty list, joinToString still emits the prefix and postfix, which is why a blank
    // message prints as just the braces.
    return result.joinToString(prefix = "RepClientTransfer{", separator = ", ", postfix = "}")
  }

  // Returns a new message in which every parameter not named by the caller keeps the current
  // value. Passing null explicitly clears that field, because null is a valid value and not a
  // "keep" marker. The unknown bytes are carried over unless replaced, which redact relies on.
  fun copy(
    status_code: Int? = this.status_code,
    response_code: Int? = this.response_code,
    effective_url: String? = this.effective_url,
    primary_ip: String? = this.primary_ip,
    primary_port: Int? = this.primary_port,
    http_version: Int? = this.http_version,
    proxy_connectcode: Long? = this.proxy_connectcode,
    proxy_error: Long? = this.proxy_error,
    num_connects: Long? = this.num_connects,
    redirect_count: Long? = this.redirect_count,
    queue_time_us: Long? = this.queue_time_us,
    namelookup_time_us: Long? = this.namelookup_time_us,
    connect_time_us: Long? = this.connect_time_us,
    appconnect_time_us: Long? = this.appconnect_time_us,
    pretransfer_time_us: Long? = this.pretransfer_time_us,
    starttransfer_time_us: Long? = this.starttransfer_time_us,
    total_time_us: Long? = this.total_time_us,
    redirect_time_us: Long? = this.redirect_time_us,
    size_upload: Long? = this.size_upload,
    size_download: Long? = this.size_download,
    vps_version: Int? = this.vps_version,
    anen_connectivity: Int? = this.anen_connectivity,
    unknownFields: ByteString = this.unknownFields
  ): RepClientTransfer = RepClientTransfer(status_code, response_code, effective_url, primary_ip,
      primary_port, http_version, proxy_connectcode, proxy_error, num_connects, redirect_count,
      queue_time_us, namelookup_time_us, connect_time_us, appconnect_time_us, pretransfer_time_us,
      starttransfer_time_us, total_time_us, redirect_time_us, size_upload, size_download,
      vps_version, anen_connectivity, unknownFields)

  // Mutable counterpart of the message. Callers set fields directly or through chained setters,
  // then call build() to get an immutable instance.
  class Builder : Message.Builder<RepClientTransfer, Builder>() {
    // JvmField exposes each builder property as a plain public field for Java callers, with no
    // getter or setter in between.
    @JvmField
    var status_code: Int? = null

    @JvmField
    var response_code: Int? = null

    @JvmField
    var effective_url: String? = null

    @JvmField
    var primary_ip: String? = null

    @JvmField
    var primary_port: Int? = null

    @JvmField
    var http_version: Int? = null

    @JvmField
    var proxy_connectcode: Long? = null

    @JvmField
    var proxy_error: Long? = null

    @JvmField
    var num_connects: Long? = null

    @JvmField
    var redirect_count: Long? = null

    @JvmField
    var queue_time_us: Long? = null

    @JvmField
    var namelookup_time_us: Long? = null

    @JvmField
    var connect_time_us: Long? = null

    @JvmField
    var appconnect_time_us: Long? = null

    @JvmField
    var pretransfer_time_us: Long? = null

    @JvmField
    var starttransfer_time_us: Long? = null

    @JvmField
    var total_time_us: Long? = null

    @JvmField
    var redirect_time_us: Long? = null

    @JvmField
    var size_upload: Long? = null

    @JvmField
    var size_download: Long? = null

    @JvmField
    var vps_version: Int? = null

    @JvmField
    var anen_connectivity: Int? = null

    // Each setter stores its argument as given, null included, and returns the same builder so
    // calls can be chained. Nothing is checked until the message is encoded.
    fun status_code(status_code: Int?): Builder {
      this.status_code = status_code
      return this
    }

    fun response_code(response_code: Int?): Builder {
      this.response_code = response_code
      return this
    }

    fun effective_url(effective_url: String?): Builder {
      this.effective_url = effective_url
      return this
    }

    fun primary_ip(primary_ip: String?): Builder {
      this.primary_ip = primary_ip
      return this
    }

    fun primary_port(primary_port: Int?): Builder {
      this.primary_port = primary_port
      return this
    }

    fun http_version(http_version: Int?): Builder {
      this.http_version = http_version
      return this
    }

    fun proxy_connectcode(proxy_connectcode: Long?): Builder {
      this.proxy_connectcode = proxy_connectcode
      return this
    }

    fun proxy_error(proxy_error: Long?): Builder {
      this.proxy_error = proxy_error
      return this
    }

    fun num_connects(num_connects: Long?): Builder {
      this.num_connects = num_connects
      return this
    }

    fun redirect_count(redirect_count: Long?): Builder {
      this.redirect_count = redirect_count
      return this
    }

    fun queue_time_us(queue_time_us: Long?): Builder {
      this.queue_time_us = queue_time_us
      return this
    }

    fun namelookup_time_us(namelookup_time_us: Long?): Builder {
      this.namelookup_time_us = namelookup_time_us
      return this
    }

    fun connect_time_us(connect_time_us: Long?): Builder {
      this.connect_time_us = connect_time_us
      return this
    }

    fun appconnect_time_us(appconnect_time_us: Long?): Builder {
      this.appconnect_time_us = appconnect_time_us
      return this
    }

    fun pretransfer_time_us(pretransfer_time_us: Long?): Builder {
      this.pretransfer_time_us = pretransfer_time_us
      return this
    }

    fun starttransfer_time_us(starttransfer_time_us: Long?): Builder {
      this.starttransfer_time_us = starttransfer_time_us
      return this
    }

    fun total_time_us(total_time_us: Long?): Builder {
      this.total_time_us = total_time_us
      return this
    }

    fun redirect_time_us(redirect_time_us: Long?): Builder {
      this.redirect_time_us = redirect_time_us
      return this
    }

    fun size_upload(size_upload: Long?): Builder {
      this.size_upload = size_upload
      return this
    }

    fun size_download(size_download: Long?): Builder {
      this.size_download = size_download
      return this
    }

    fun vps_version(vps_version: Int?): Builder {
      this.vps_version = vps_version
      return this
    }

    fun anen_connectivity(anen_connectivity: Int?): Builder {
      this.anen_connectivity = anen_connectivity
      return this
    }

    // Copies the builder's current values into a new message and takes the unknown bytes from
    // buildUnknownFields, which holds whatever was added through addUnknownFields. Building does
    // not reset the builder, so building twice gives two equal messages.
    override fun build(): RepClientTransfer = RepClientTransfer(
      status_code = status_code,
      response_code = response_code,
      effective_url = effective_url,
      primary_ip = primary_ip,
      primary_port = primary_port,
      http_version = http_version,
      proxy_connectcode = proxy_connectcode,
      proxy_error = proxy_error,
      num_connects = num_connects,
      redirect_count = redirect_count,
      queue_time_us = queue_time_us,
      namelookup_time_us = namelookup_time_us,
      connect_time_us = connect_time_us,
      appconnect_time_us = appconnect_time_us,
      pretransfer_time_us = pretransfer_time_us,
      starttransfer_time_us = starttransfer_time_us,
      total_time_us = total_time_us,
      redirect_time_us = redirect_time_us,
      size_upload = size_upload,
      size_download = size_download,
      vps_version = vps_version,
      anen_connectivity = anen_connectivity,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the codec shared by every instance. It must be initialised before any message is
  // constructed, because the constructor passes ADAPTER to Message.
  companion object {
    /**
     * Length-delimited encoding lets this message be nested as a field of another message, and
     * PROTO_2 marks each field as optional with presence tracked by null.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<RepClientTransfer> = object : ProtoAdapter<RepClientTransfer>(
      FieldEncoding.LENGTH_DELIMITED, 
      RepClientTransfer::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.vps.RepClientTransfer", 
      Syntax.PROTO_2, 
      null
    ) {
      // Returns the exact byte count that encode will write, so a caller can write a length prefix
      // before the body. For each field it adds the key plus value size, and a null field adds 0.
      // For example, status_code 200 costs one key byte plus two varint bytes, because 200 is at
      // least 128, giving 3 bytes. This method and encode must stay in step field for field, or
      // length prefixes will not match the bytes written.
      override fun encodedSize(value: RepClientTransfer): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.status_code)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.response_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.effective_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.primary_ip)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.primary_port)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.http_version)
        // INT64 is a plain varint with no zigzag, so any negative Long takes the full ten bytes on
        // the wire.
        size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.proxy_connectcode)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.proxy_error)
        size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.num_connects)
        size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.redirect_count)
        size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.queue_time_us)
        size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.namelookup_time_us)
        size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.connect_time_us)
        size += ProtoAdapter.INT64.encodedSizeWithTag(14, value.appconnect_time_us)
        size += ProtoAdapter.INT64.encodedSizeWithTag(15, value.pretransfer_time_us)
        size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.starttransfer_time_us)
        size += ProtoAdapter.INT64.encodedSizeWithTag(17, value.total_time_us)
        size += ProtoAdapter.INT64.encodedSizeWithTag(18, value.redirect_time_us)
        size += ProtoAdapter.INT64.encodedSizeWithTag(19, value.size_upload)
        size += ProtoAdapter.INT64.encodedSizeWithTag(20, value.size_download)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(21, value.vps_version)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(22, value.anen_connectivity)
        return size
      }

      // Writes the present fields in ascending tag order using each field's declared adapter, and
      // null fields write nothing. A change to a tag or an adapter here must be matched in
      // encodedSize and decode, or the encoded bytes will not decode back to the same message.
      override fun encode(writer: ProtoWriter, value: RepClientTransfer) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.status_code)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.response_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.effective_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.primary_ip)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.primary_port)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.http_version)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.proxy_connectcode)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.proxy_error)
        ProtoAdapter.INT64.encodeWithTag(writer, 9, value.num_connects)
        ProtoAdapter.INT64.encodeWithTag(writer, 10, value.redirect_count)
        ProtoAdapter.INT64.encodeWithTag(writer, 11, value.queue_time_us)
        ProtoAdapter.INT64.encodeWithTag(writer, 12, value.namelookup_time_us)
        ProtoAdapter.INT64.encodeWithTag(writer, 13, value.connect_time_us)
        ProtoAdapter.INT64.encodeWithTag(writer, 14, value.appconnect_time_us)
        ProtoAdapter.INT64.encodeWithTag(writer, 15, value.pretransfer_time_us)
        ProtoAdapter.INT64.encodeWithTag(writer, 16, value.starttransfer_time_us)
        ProtoAdapter.INT64.encodeWithTag(writer, 17, value.total_time_us)
        ProtoAdapter.INT64.encodeWithTag(writer, 18, value.redirect_time_us)
        ProtoAdapter.INT64.encodeWithTag(writer, 19, value.size_upload)
        ProtoAdapter.INT64.encodeWithTag(writer, 20, value.size_download)
        ProtoAdapter.UINT32.encodeWithTag(writer, 21, value.vps_version)
        ProtoAdapter.UINT32.encodeWithTag(writer, 22, value.anen_connectivity)
        // Unknown bytes are appended after all known fields, so after a round trip they keep their
        // content but may move relative to the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null, then fills fields as their tags appear. A field missing from
      // the input stays null, and if a tag appears more than once, the last value read wins.
      override fun decode(reader: ProtoReader): RepClientTransfer {
        var status_code: Int? = null
        var response_code: Int? = null
        var effective_url: String? = null
        var primary_ip: String? = null
        var primary_port: Int? = null
        var http_version: Int? = null
        var proxy_connectcode: Long? = null
        var proxy_error: Long? = null
        var num_connects: Long? = null
        var redirect_count: Long? = null
        var queue_time_us: Long? = null
        var namelookup_time_us: Long? = null
        var connect_time_us: Long? = null
        var appconnect_time_us: Long? = null
        var pretransfer_time_us: Long? = null
        var starttransfer_time_us: Long? = null
        var total_time_us: Long? = null
        var redirect_time_us: Long? = null
        var size_upload: Long? = null
        var size_download: Long? = null
        var vps_version: Int? = null
        var anen_connectivity: Int? = null
        // forEachTag steps through every tag in the current message and returns the bytes that
        // readUnknownField collected, which become the new message's unknownFields. Tags outside 1
        // to 22 are preserved rather than dropped or rejected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // UINT32 is read into a signed Int, so a wire value of 2^31 or more comes back as a
            // negative Int and is encoded back to the same bits.
            1 -> status_code = ProtoAdapter.UINT32.decode(reader)
            2 -> response_code = ProtoAdapter.UINT32.decode(reader)
            3 -> effective_url = ProtoAdapter.STRING.decode(reader)
            4 -> primary_ip = ProtoAdapter.STRING.decode(reader)
            5 -> primary_port = ProtoAdapter.UINT32.decode(reader)
            6 -> http_version = ProtoAdapter.UINT32.decode(reader)
            // INT64 values are read as signed Longs, so negative values written by encode decode
            // to the same number.
            7 -> proxy_connectcode = ProtoAdapter.INT64.decode(reader)
            8 -> proxy_error = ProtoAdapter.INT64.decode(reader)
            9 -> num_connects = ProtoAdapter.INT64.decode(reader)
            10 -> redirect_count = ProtoAdapter.INT64.decode(reader)
            11 -> queue_time_us = ProtoAdapter.INT64.decode(reader)
            12 -> namelookup_time_us = ProtoAdapter.INT64.decode(reader)
            13 -> connect_time_us = ProtoAdapter.INT64.decode(reader)
            14 -> appconnect_time_us = ProtoAdapter.INT64.decode(reader)
            15 -> pretransfer_time_us = ProtoAdapter.INT64.decode(reader)
            16 -> starttransfer_time_us = ProtoAdapter.INT64.decode(reader)
            17 -> total_time_us = ProtoAdapter.INT64.decode(reader)
            18 -> redirect_time_us = ProtoAdapter.INT64.decode(reader)
            19 -> size_upload = ProtoAdapter.INT64.decode(reader)
            20 -> size_download = ProtoAdapter.INT64.decode(reader)
            21 -> vps_version = ProtoAdapter.UINT32.decode(reader)
            22 -> anen_connectivity = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the message in one step from the decoded locals and the collected unknown bytes,
        // so no partly filled instance is ever visible.
        return RepClientTransfer(
          status_code = status_code,
          response_code = response_code,
          effective_url = effective_url,
          primary_ip = primary_ip,
          primary_port = primary_port,
          http_version = http_version,
          proxy_connectcode = proxy_connectcode,
          proxy_error = proxy_error,
          num_connects = num_connects,
          redirect_count = redirect_count,
          queue_time_us = queue_time_us,
          namelookup_time_us = namelookup_time_us,
          connect_time_us = connect_time_us,
          appconnect_time_us = appconnect_time_us,
          pretransfer_time_us = pretransfer_time_us,
          starttransfer_time_us = starttransfer_time_us,
          total_time_us = total_time_us,
          redirect_time_us = redirect_time_us,
          size_upload = size_upload,
          size_download = size_download,
          vps_version = vps_version,
          anen_connectivity = anen_connectivity,
          unknownFields = unknownFields
        )
      }

      // Removes only the unknown bytes, since no known field is marked for redaction. All
      // twenty-two values remain in the result, including the URL and IP strings.
      override fun redact(value: RepClientTransfer): RepClientTransfer = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serialization version used when a message is written with Java serialization, so
     * instances stay compatible as long as this value is unchanged.
     */
    private const val serialVersionUID: Long = 0L
  }
}
