/*
 * Holds one VPN session record (an id, start and end timestamps, and client download and upload
 * byte counts) as an immutable proto2 message, and converts it to and from wire bytes. Every field
 * is nullable, and null means absent: decode leaves a field null when its tag never arrives, and
 * encode writes nothing for it. The companion ADAPTER does the byte work, walking tags 1 to 5 in
 * the same order in encodedSize, encode and decode. Builder and copy are two ways to derive a
 * changed message, and both carry unknownFields along so tags this class does not know survive a
 * decode and re-encode.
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
import java.io.IOException
import okio.ByteString

/**
 * The five properties map to proto tags 1 to 5, and each annotation names the adapter used for its
 * tag; unknownFields keeps the raw bytes of any other tag.
 */
class VPNSessionInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val session_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val startTimestamp: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val endTimestamp: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val clientDownloadBytes: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val clientUploadBytes: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VPNSessionInfo, VPNSessionInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on an
   * unchanged builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.session_id = session_id
    builder.startTimestamp = startTimestamp
    builder.endTimestamp = endTimestamp
    builder.clientDownloadBytes = clientDownloadBytes
    builder.clientUploadBytes = clientUploadBytes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VPNSessionInfo) return false
    // Unknown bytes are compared before the known fields, so two messages with the same five
    // values but different unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (session_id != other.session_id) return false
    if (startTimestamp != other.startTimestamp) return false
    if (endTimestamp != other.endTimestamp) return false
    if (clientDownloadBytes != other.clientDownloadBytes) return false
    if (clientUploadBytes != other.clientUploadBytes) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on each call with the same result. Each null
    // field adds 0 before the running value is multiplied by 37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (session_id?.hashCode() ?: 0)
      result = result * 37 + (startTimestamp?.hashCode() ?: 0)
      result = result * 37 + (endTimestamp?.hashCode() ?: 0)
      result = result * 37 + (clientDownloadBytes?.hashCode() ?: 0)
      result = result * 37 + (clientUploadBytes?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with only endTimestamp = 5 prints as
    // VPNSessionInfo{endTimestamp=5} and an all-null one prints VPNSessionInfo{}; only session_id
    // goes through sanitize.
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    if (startTimestamp != null) result += """startTimestamp=$startTimestamp"""
    if (endTimestamp != null) result += """endTimestamp=$endTimestamp"""
    if (clientDownloadBytes != null) result += """clientDownloadBytes=$clientDownloadBytes"""
    if (clientUploadBytes != null) result += """clientUploadBytes=$clientUploadBytes"""
    return result.joinToString(prefix = "VPNSessionInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(endTimestamp = 9) changes just that field
   * and keeps the unknown bytes.
   */
  fun copy(
    session_id: String? = this.session_id,
    startTimestamp: Long? = this.startTimestamp,
    endTimestamp: Long? = this.endTimestamp,
    clientDownloadBytes: Long? = this.clientDownloadBytes,
    clientUploadBytes: Long? = this.clientUploadBytes,
    unknownFields: ByteString = this.unknownFields
  ): VPNSessionInfo = VPNSessionInfo(session_id, startTimestamp, endTimestamp, clientDownloadBytes,
      clientUploadBytes, unknownFields)

  class Builder : Message.Builder<VPNSessionInfo, Builder>() {
    @JvmField
    var session_id: String? = null

    @JvmField
    var startTimestamp: Long? = null

    @JvmField
    var endTimestamp: Long? = null

    @JvmField
    var clientDownloadBytes: Long? = null

    @JvmField
    var clientUploadBytes: Long? = null

    fun session_id(session_id: String?): Builder {
      this.session_id = session_id
      return this
    }

    fun startTimestamp(startTimestamp: Long?): Builder {
      this.startTimestamp = startTimestamp
      return this
    }

    fun endTimestamp(endTimestamp: Long?): Builder {
      this.endTimestamp = endTimestamp
      return this
    }

    fun clientDownloadBytes(clientDownloadBytes: Long?): Builder {
      this.clientDownloadBytes = clientDownloadBytes
      return this
    }

    fun clientUploadBytes(clientUploadBytes: Long?): Builder {
      this.clientUploadBytes = clientUploadBytes
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, including any that
    // newBuilder copied in.
    override fun build(): VPNSessionInfo = VPNSessionInfo(
      session_id = session_id,
      startTimestamp = startTimestamp,
      endTimestamp = endTimestamp,
      clientDownloadBytes = clientDownloadBytes,
      clientUploadBytes = clientUploadBytes,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VPNSessionInfo> = object : ProtoAdapter<VPNSessionInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      VPNSessionInfo::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.VPNSessionInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal the byte count encode writes, because Wire uses it for the length prefix when
      // this message is nested. A null field adds 0, and a set field adds its tag byte plus its
      // varint: startTimestamp = 1000 adds 1 + 2 = 3 bytes.
      override fun encodedSize(value: VPNSessionInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.startTimestamp)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.endTimestamp)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.clientDownloadBytes)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.clientUploadBytes)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: VPNSessionInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.startTimestamp)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.endTimestamp)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.clientDownloadBytes)
        ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.clientUploadBytes)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): VPNSessionInfo {
        var session_id: String? = null
        var startTimestamp: Long? = null
        var endTimestamp: Long? = null
        var clientDownloadBytes: Long? = null
        var clientUploadBytes: Long? = null
        // forEachTag runs the block once per tag it reads and returns the bytes of the tags passed
        // to readUnknownField. A repeated tag overwrites the earlier value. UINT64 values are read
        // into Long, so a value above Long.MAX_VALUE comes back negative.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> session_id = ProtoAdapter.STRING.decode(reader)
            2 -> startTimestamp = ProtoAdapter.UINT64.decode(reader)
            3 -> endTimestamp = ProtoAdapter.UINT64.decode(reader)
            4 -> clientDownloadBytes = ProtoAdapter.UINT64.decode(reader)
            5 -> clientUploadBytes = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VPNSessionInfo(
          session_id = session_id,
          startTimestamp = startTimestamp,
          endTimestamp = endTimestamp,
          clientDownloadBytes = clientDownloadBytes,
          clientUploadBytes = clientUploadBytes,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; none of the five fields is marked redacted, so all
      // of them are kept.
      override fun redact(value: VPNSessionInfo): VPNSessionInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
