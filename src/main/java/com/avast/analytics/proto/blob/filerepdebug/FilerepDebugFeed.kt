/*
 * Holds one debug record: an optional stream id, one FileRepSingleRequest, its
 * FileRepSingleResponse and a command-line string, where null means the field is absent on the
 * wire. The companion ADAPTER turns it into proto2 bytes and back, writing tags 1, 2, 3 and 19 in
 * that order and then any unrecognized bytes kept from decoding, so a decode and re-encode keeps
 * fields this class does not model. Instances never change: newBuilder copies the values into a
 * mutable Builder, whose build() makes a new message, and copy() does the same in one call.
 */
package com.avast.analytics.proto.blob.filerepdebug

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

public class FilerepDebugFeed(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val debug_stream_id: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.filerepdebug.FileRepSingleRequest#ADAPTER"
  )
  @JvmField
  public val request: FileRepSingleRequest? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.filerepdebug.FileRepSingleResponse#ADAPTER"
  )
  @JvmField
  public val response: FileRepSingleResponse? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val cmd_line: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FilerepDebugFeed, FilerepDebugFeed.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are carried over too, so a message rebuilt from a decoded one re-encodes the
   * extra tags it arrived with.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.debug_stream_id = debug_stream_id
    builder.request = request
    builder.response = response
    builder.cmd_line = cmd_line
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two feeds with the same known fields but different
   * unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FilerepDebugFeed) return false
    if (unknownFields != other.unknownFields) return false
    if (debug_stream_id != other.debug_stream_id) return false
    if (request != other.request) return false
    if (response != other.response) return false
    if (cmd_line != other.cmd_line) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed, so a hash that
   * really comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, and a null field adds 0; a feed with
      // only debug_stream_id = 5 and no unknown bytes hashes to ((((0*37+5)*37)*37)*37).
      result = result * 37 + (debug_stream_id?.hashCode() ?: 0)
      result = result * 37 + (request?.hashCode() ?: 0)
      result = result * 37 + (response?.hashCode() ?: 0)
      result = result * 37 + (cmd_line?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (debug_stream_id != null) result += """debug_stream_id=$debug_stream_id"""
    if (request != null) result += """request=$request"""
    if (response != null) result += """response=$response"""
    // Only cmd_line goes through sanitize; nested messages print through their own toString, and
    // null fields are left out, so an empty feed prints as FilerepDebugFeed{}.
    if (cmd_line != null) result += """cmd_line=${sanitize(cmd_line)}"""
    return result.joinToString(prefix = "FilerepDebugFeed{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(cmd_line = null) clears only that field
   * and keeps the unknown bytes.
   */
  public fun copy(
    debug_stream_id: Int? = this.debug_stream_id,
    request: FileRepSingleRequest? = this.request,
    response: FileRepSingleResponse? = this.response,
    cmd_line: String? = this.cmd_line,
    unknownFields: ByteString = this.unknownFields
  ): FilerepDebugFeed = FilerepDebugFeed(debug_stream_id, request, response, cmd_line, unknownFields)

  public class Builder : Message.Builder<FilerepDebugFeed, Builder>() {
    @JvmField
    public var debug_stream_id: Int? = null

    @JvmField
    public var request: FileRepSingleRequest? = null

    @JvmField
    public var response: FileRepSingleResponse? = null

    @JvmField
    public var cmd_line: String? = null

    public fun debug_stream_id(debug_stream_id: Int?): Builder {
      this.debug_stream_id = debug_stream_id
      return this
    }

    public fun request(request: FileRepSingleRequest?): Builder {
      this.request = request
      return this
    }

    public fun response(response: FileRepSingleResponse?): Builder {
      this.response = response
      return this
    }

    public fun cmd_line(cmd_line: String?): Builder {
      this.cmd_line = cmd_line
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    public override fun build(): FilerepDebugFeed = FilerepDebugFeed(
      debug_stream_id = debug_stream_id,
      request = request,
      response = response,
      cmd_line = cmd_line,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is embedded in another, and the type
     * URL names it for Any-style lookups.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<FilerepDebugFeed> = object : ProtoAdapter<FilerepDebugFeed>(
      FieldEncoding.LENGTH_DELIMITED, 
      FilerepDebugFeed::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.filerepdebug.FilerepDebugFeed", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match what encode writes byte for byte; encodedSizeWithTag counts 0 for a null
      // value, so absent fields cost nothing.
      override fun encodedSize(value: FilerepDebugFeed): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.debug_stream_id)
        size += FileRepSingleRequest.ADAPTER.encodedSizeWithTag(2, value.request)
        size += FileRepSingleResponse.ADAPTER.encodedSizeWithTag(3, value.response)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.cmd_line)
        return size
      }

      // Null fields are skipped by encodeWithTag, and the unknown bytes go last, after the known
      // tags.
      override fun encode(writer: ProtoWriter, value: FilerepDebugFeed) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.debug_stream_id)
        FileRepSingleRequest.ADAPTER.encodeWithTag(writer, 2, value.request)
        FileRepSingleResponse.ADAPTER.encodeWithTag(writer, 3, value.response)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.cmd_line)
        writer.writeBytes(value.unknownFields)
      }

      // Tags may arrive in any order; if a tag repeats, the last value read replaces the earlier
      // one, including for the nested request and response.
      override fun decode(reader: ProtoReader): FilerepDebugFeed {
        var debug_stream_id: Int? = null
        var request: FileRepSingleRequest? = null
        var response: FileRepSingleResponse? = null
        var cmd_line: String? = null
        // Tags not listed below are read by readUnknownField, and forEachTag returns all of them
        // as the ByteString kept on the message.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> debug_stream_id = ProtoAdapter.INT32.decode(reader)
            2 -> request = FileRepSingleRequest.ADAPTER.decode(reader)
            3 -> response = FileRepSingleResponse.ADAPTER.decode(reader)
            19 -> cmd_line = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FilerepDebugFeed(
          debug_stream_id = debug_stream_id,
          request = request,
          response = response,
          cmd_line = cmd_line,
          unknownFields = unknownFields
        )
      }

      // The nested request and response are redacted through their own adapters and unknown bytes
      // are dropped, while debug_stream_id and cmd_line are kept as they are.
      override fun redact(value: FilerepDebugFeed): FilerepDebugFeed = value.copy(
        request = value.request?.let(FileRepSingleRequest.ADAPTER::redact),
        response = value.response?.let(FileRepSingleResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
