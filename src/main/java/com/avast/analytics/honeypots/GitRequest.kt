/*
 * Holds one proto2 record of a git request (operation, repository, host and an int length) and
 * converts it to and from protobuf bytes through the Wire library. Every field is optional, and
 * null means absent. ADAPTER encodes the non-null fields in tag order, followed by any unknown-tag
 * bytes kept from an earlier decode, and decode reverses that. Builder (via newBuilder) and copy
 * both carry unknownFields, so data from tags this class does not know survives a rebuild.
 */
package com.avast.analytics.honeypots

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
 * A request to a git repository.
 */
class GitRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val operation: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val repository: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val host: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val length: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GitRequest, GitRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all four fields and the unknown bytes into a new Builder, so build() on it unchanged
   * yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation = operation
    builder.repository = repository
    builder.host = host
    builder.length = length
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields first, then the four fields in tag order; any difference, including
   * null against a value, makes the messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GitRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (operation != other.operation) return false
    if (repository != other.repository) return false
    if (host != other.host) return false
    if (length != other.length) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a true
    // result of 0 is recomputed each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Running value times 37 plus the field hash, with null as 0. For example, from
      // unknown-bytes hash u, operation hash o and a null repository, the value is (u*37 + o)*37
      // before host is added.
      result = result * 37 + (operation?.hashCode() ?: 0)
      result = result * 37 + (repository?.hashCode() ?: 0)
      result = result * 37 + (host?.hashCode() ?: 0)
      result = result * 37 + (length?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Absent fields are left out of the text entirely, so an empty message prints as GitRequest{}.
    val result = mutableListOf<String>()
    if (operation != null) result += """operation=${sanitize(operation)}"""
    if (repository != null) result += """repository=${sanitize(repository)}"""
    if (host != null) result += """host=${sanitize(host)}"""
    if (length != null) result += """length=$length"""
    return result.joinToString(prefix = "GitRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults keep the current values, so copy(length = 0) changes only length and retains the
   * unknown bytes.
   */
  fun copy(
    operation: String? = this.operation,
    repository: String? = this.repository,
    host: String? = this.host,
    length: Int? = this.length,
    unknownFields: ByteString = this.unknownFields
  ): GitRequest = GitRequest(operation, repository, host, length, unknownFields)

  /**
   * Fields start null, and each setter returns this for chaining.
   */
  class Builder : Message.Builder<GitRequest, Builder>() {
    @JvmField
    var operation: String? = null

    @JvmField
    var repository: String? = null

    @JvmField
    var host: String? = null

    @JvmField
    var length: Int? = null

    fun operation(operation: String?): Builder {
      this.operation = operation
      return this
    }

    fun repository(repository: String?): Builder {
      this.repository = repository
      return this
    }

    fun host(host: String?): Builder {
      this.host = host
      return this
    }

    fun length(length: Int?): Builder {
      this.length = length
      return this
    }

    // buildUnknownFields() returns whatever addUnknownFields collected, which is empty unless
    // newBuilder or a caller supplied bytes.
    override fun build(): GitRequest = GitRequest(
      operation = operation,
      repository = repository,
      host = host,
      length = length,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Shared codec used by Message for serialization and by any message that nests a GitRequest.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<GitRequest> = object : ProtoAdapter<GitRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GitRequest::class, 
      "type.googleapis.com/com.avast.analytics.honeypots.GitRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match encode byte for byte. For example, host = "h" adds 1 key byte, 1 length
      // byte and 1 data byte, which is 3. A negative length is sign-extended to a 10-byte varint,
      // which is 11 bytes with its key.
      override fun encodedSize(value: GitRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.operation)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.repository)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.host)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.length)
        return size
      }

      // Fields go out in tag order with nulls skipped, and the unknown bytes are appended last,
      // unchanged.
      override fun encode(writer: ProtoWriter, value: GitRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.operation)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.repository)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.host)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.length)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GitRequest {
        var operation: String? = null
        var repository: String? = null
        var host: String? = null
        var length: Int? = null
        // Every tag outside 1 to 4 is read as unknown and kept in the returned bytes. A repeated
        // known tag overwrites its earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> operation = ProtoAdapter.STRING.decode(reader)
            2 -> repository = ProtoAdapter.STRING.decode(reader)
            3 -> host = ProtoAdapter.STRING.decode(reader)
            4 -> length = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GitRequest(
          operation = operation,
          repository = repository,
          host = host,
          length = length,
          unknownFields = unknownFields
        )
      }

      // Clears only unknownFields; operation, repository, host and length are all kept.
      override fun redact(value: GitRequest): GitRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L
  }
}
