/*
 * Represents one file-reputation response record as an immutable proto2 message with eight
 * optional fields, two of which nest FileRepSingleResponse and FileRepSingleRequest messages.
 * Instances come from the constructor, from Builder.build, from copy, or from ADAPTER.decode
 * reading wire bytes. ADAPTER.encode and encodedSize turn an instance back into bytes using the
 * same tag numbers. Tags the decoder does not recognise are kept as unknownFields and written back
 * out after the known fields, so a read-then-write round trip keeps them. newBuilder and copy both
 * start from the current values, and redact is built on copy.
 */
package com.avast.analytics.payload.filerep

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
 * Every field is nullable: null means the tag was absent on the wire, which proto2 keeps distinct
 * from a zero or empty value.
 */
class FileRepResponseEvent(
    sha256: ByteString? = null,
    guid: ByteString? = null,
    response: FileRepSingleResponse? = null,
    timestamp: Long? = null,
    filerep_ip: ByteString? = null,
    filerep_hostname: String? = null,
    request: FileRepSingleRequest? = null,
    filerep_version: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FileRepResponseEvent, FileRepResponseEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * The tag number in each WireField annotation must match the number used for that field in
   * ADAPTER's encodedSize, encode and decode, or values land in the wrong field.
   */
  @JvmField
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val sha256: ByteString? = sha256

  @JvmField
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val guid: ByteString? = guid

  @JvmField
  @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.payload.filerep.FileRepSingleResponse#ADAPTER"
  )
  val response: FileRepSingleResponse? = response

  @JvmField
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  /**
   * Encoded as an INT64 varint, so a negative timestamp takes ten bytes on the wire while small
   * positive values take one or two.
   */
  val timestamp: Long? = timestamp

  @JvmField
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val filerep_ip: ByteString? = filerep_ip

  @JvmField
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val filerep_hostname: String? = filerep_hostname

  @JvmField
  @field:WireField(
      tag = 7,
      adapter = "com.avast.analytics.payload.filerep.FileRepSingleRequest#ADAPTER"
  )
  val request: FileRepSingleRequest? = request

  @JvmField
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val filerep_version: String? = filerep_version

  /**
   * Seeds a fresh Builder with every field and the unknown fields, so editing the builder and
   * building again yields a modified event while this instance stays unchanged.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sha256 = sha256
    builder.guid = guid
    builder.response = response
    builder.timestamp = timestamp
    builder.filerep_ip = filerep_ip
    builder.filerep_hostname = filerep_hostname
    builder.request = request
    builder.filerep_version = filerep_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields first, so two events with identical known fields but different
   * preserved unknown tags are not equal; nested messages compare through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileRepResponseEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (sha256 != other.sha256) return false
    if (guid != other.guid) return false
    if (response != other.response) return false
    if (timestamp != other.timestamp) return false
    if (filerep_ip != other.filerep_ip) return false
    if (filerep_hostname != other.filerep_hostname) return false
    if (request != other.request) return false
    if (filerep_version != other.filerep_version) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed. If the mix
   * happens to come out as 0 it is recomputed on every call, which still gives the same answer
   * because all fields are read-only.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Each step multiplies by 37 and adds the next field's hash, with 0 for null. For example,
    // with unknownFields hash u and only sha256 set to hash s, the value after this line is
    // u*37+s, and the remaining seven steps each multiply it by 37.
    result = result * 37 + (sha256?.hashCode() ?: 0)
    result = result * 37 + (guid?.hashCode() ?: 0)
    result = result * 37 + (response?.hashCode() ?: 0)
    result = result * 37 + (timestamp?.hashCode() ?: 0)
    result = result * 37 + (filerep_ip?.hashCode() ?: 0)
    result = result * 37 + (filerep_hostname?.hashCode() ?: 0)
    result = result * 37 + (request?.hashCode() ?: 0)
    result = result * 37 + (filerep_version?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  /**
   * Lists only non-null fields, so an event with just timestamp 5 prints
   * FileRepResponseEvent{timestamp=5}. Byte fields print through ByteString.toString and nested
   * messages through their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sha256 != null) result += """sha256=$sha256"""
    if (guid != null) result += """guid=$guid"""
    if (response != null) result += """response=$response"""
    if (timestamp != null) result += """timestamp=$timestamp"""
    if (filerep_ip != null) result += """filerep_ip=$filerep_ip"""
    // String fields pass through sanitize, which escapes separator characters such as commas and
    // braces so a value cannot blur the field boundaries in the output.
    if (filerep_hostname != null) result += """filerep_hostname=${sanitize(filerep_hostname)}"""
    if (request != null) result += """request=$request"""
    if (filerep_version != null) result += """filerep_version=${sanitize(filerep_version)}"""
    return result.joinToString(prefix = "FileRepResponseEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(timestamp = 7) changes only that field
   * and keeps unknownFields; redact relies on this.
   */
  fun copy(
    sha256: ByteString? = this.sha256,
    guid: ByteString? = this.guid,
    response: FileRepSingleResponse? = this.response,
    timestamp: Long? = this.timestamp,
    filerep_ip: ByteString? = this.filerep_ip,
    filerep_hostname: String? = this.filerep_hostname,
    request: FileRepSingleRequest? = this.request,
    filerep_version: String? = this.filerep_version,
    unknownFields: ByteString = this.unknownFields
  ): FileRepResponseEvent = FileRepResponseEvent(sha256, guid, response, timestamp, filerep_ip, filerep_hostname, request, filerep_version, unknownFields)

  /**
   * Mutable counterpart with public fields, where each setter returns the builder for chaining.
   * Nothing is validated because every field is optional.
   */
  class Builder : Message.Builder<FileRepResponseEvent, Builder>() {
    @JvmField
    var sha256: ByteString? = null

    @JvmField
    var guid: ByteString? = null

    @JvmField
    var response: FileRepSingleResponse? = null

    @JvmField
    var timestamp: Long? = null

    @JvmField
    var filerep_ip: ByteString? = null

    @JvmField
    var filerep_hostname: String? = null

    @JvmField
    var request: FileRepSingleRequest? = null

    @JvmField
    var filerep_version: String? = null

    fun sha256(sha256: ByteString?): Builder {
      this.sha256 = sha256
      return this
    }

    fun guid(guid: ByteString?): Builder {
      this.guid = guid
      return this
    }

    fun response(response: FileRepSingleResponse?): Builder {
      this.response = response
      return this
    }

    fun timestamp(timestamp: Long?): Builder {
      this.timestamp = timestamp
      return this
    }

    fun filerep_ip(filerep_ip: ByteString?): Builder {
      this.filerep_ip = filerep_ip
      return this
    }

    fun filerep_hostname(filerep_hostname: String?): Builder {
      this.filerep_hostname = filerep_hostname
      return this
    }

    fun request(request: FileRepSingleRequest?): Builder {
      this.request = request
      return this
    }

    fun filerep_version(filerep_version: String?): Builder {
      this.filerep_version = filerep_version
      return this
    }

    // Unknown fields gathered through addUnknownFields come from buildUnknownFields. Later changes
    // to the builder's variables do not affect an event already built.
    public override fun build(): FileRepResponseEvent = FileRepResponseEvent(
      sha256 = sha256,
      guid = guid,
      response = response,
      timestamp = timestamp,
      filerep_ip = filerep_ip,
      filerep_hostname = filerep_hostname,
      request = request,
      filerep_version = filerep_version,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED because a message is embedded as a length-prefixed blob. The type URL names
     * the message when packed in an Any, PROTO_2 keeps absent fields as null, and the final null
     * means there is no identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FileRepResponseEvent> = object : ProtoAdapter<FileRepResponseEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileRepResponseEvent::class, 
      "type.googleapis.com/com.avast.analytics.payload.filerep.FileRepResponseEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up to exactly the bytes encode writes; encodedSizeWithTag returns 0 for a null
      // field. For example, a 32-byte sha256 costs 1 key byte + 1 length byte + 32 = 34, and
      // timestamp 300 costs 1 key byte + 2 varint bytes = 3.
      override fun encodedSize(`value`: FileRepResponseEvent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.sha256)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.guid)
        size += FileRepSingleResponse.ADAPTER.encodedSizeWithTag(3, value.response)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.timestamp)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.filerep_ip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.filerep_hostname)
        size += FileRepSingleRequest.ADAPTER.encodedSizeWithTag(7, value.request)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.filerep_version)
        return size
      }

      // Writes tags in ascending order and skips null fields.
      override fun encode(writer: ProtoWriter, `value`: FileRepResponseEvent) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.sha256)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.guid)
        FileRepSingleResponse.ADAPTER.encodeWithTag(writer, 3, value.response)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.filerep_ip)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.filerep_hostname)
        FileRepSingleRequest.ADAPTER.encodeWithTag(writer, 7, value.request)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.filerep_version)
        // Unknown fields are appended verbatim after every known tag, so after a decode they
        // reappear at the end rather than in their original positions.
        writer.writeBytes(value.unknownFields)
      }

      // Clears unknown fields and redacts the nested response and request through their own
      // adapters. The remaining fields are kept as they are because none of them is marked
      // redacted.
      override fun redact(`value`: FileRepResponseEvent): FileRepResponseEvent = value.copy(
        response = value.response?.let(FileRepSingleResponse.ADAPTER::redact),
        request = value.request?.let(FileRepSingleRequest.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )

      // Every field starts as null, so a tag that never appears on the wire stays null in the
      // result.
      override fun decode(reader: ProtoReader): FileRepResponseEvent {
        var sha256: ByteString? = null
        var guid: ByteString? = null
        var response: FileRepSingleResponse? = null
        var timestamp: Long? = null
        var filerep_ip: ByteString? = null
        var filerep_hostname: String? = null
        var request: FileRepSingleRequest? = null
        var filerep_version: String? = null
        // forEachTag reads tags until the end of this message and returns the bytes of every tag
        // passed to readUnknownField. If a tag appears twice, the later value replaces the earlier
        // one, nested messages included.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sha256 = ProtoAdapter.BYTES.decode(reader)
            2 -> guid = ProtoAdapter.BYTES.decode(reader)
            3 -> response = FileRepSingleResponse.ADAPTER.decode(reader)
            4 -> timestamp = ProtoAdapter.INT64.decode(reader)
            5 -> filerep_ip = ProtoAdapter.BYTES.decode(reader)
            6 -> filerep_hostname = ProtoAdapter.STRING.decode(reader)
            7 -> request = FileRepSingleRequest.ADAPTER.decode(reader)
            8 -> filerep_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FileRepResponseEvent(
          sha256 = sha256,
          guid = guid,
          response = response,
          timestamp = timestamp,
          filerep_ip = filerep_ip,
          filerep_hostname = filerep_hostname,
          request = request,
          filerep_version = filerep_version,
          unknownFields = unknownFields
        )
      }
    }

    /**
     * Fixes the Java serialization version of the class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
