/*
 * Represents a proto2 message with three optional sub-messages (identity at tag 1, product at 2,
 * metadata at 3) and a repeated list of file descriptors at tag 4. It comes with a mutable Builder
 * and the companion ProtoAdapter that reads and writes it. Values come from the constructor, copy
 * or Builder.build. The adapter measures a value with encodedSize, writes the known fields in tag
 * order followed by the retained unknown bytes, and decodes by reading tags until the message
 * ends. Tags it does not recognize are kept in unknownFields so they are written back on
 * re-encoding, while redact drops them and redacts each nested message.
 */
package com.avast.filerep.proxy.file.proto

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
import okio.ByteString

class FileRepRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.filerep.proxy.file.proto.Identity#ADAPTER"
  )
  @JvmField
  val identity: Identity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.filerep.proxy.file.proto.Product#ADAPTER"
  )
  @JvmField
  val product: Product? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.filerep.proxy.file.proto.Metadata#ADAPTER"
  )
  @JvmField
  val metadata: Metadata? = null,
  requests: List<FileDescriptor> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FileRepRequest, FileRepRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the body rather than the constructor so the incoming list passes through
   * immutableCopyOf before it is stored; the REPEATED label marks tag 4 as a list field.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.filerep.proxy.file.proto.FileDescriptor#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val requests: List<FileDescriptor> = immutableCopyOf("requests", requests)

  /**
   * The builder receives the current field values and unknown bytes, so calling build with no
   * changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.identity = identity
    builder.product = product
    builder.metadata = metadata
    builder.requests = requests
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileRepRequest) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (metadata != other.metadata) return false
    if (requests != other.requests) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is a cached field on Message where 0 means not yet computed. Each field is
    // folded in as result * 37 + fieldHash, with null counting as 0, and Int overflow simply
    // wraps. A hash that happens to come out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (metadata?.hashCode() ?: 0)
      result = result * 37 + requests.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only present fields are listed, so a message with nothing set prints as FileRepRequest{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (metadata != null) result += """metadata=$metadata"""
    if (requests.isNotEmpty()) result += """requests=$requests"""
    return result.joinToString(prefix = "FileRepRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    identity: Identity? = this.identity,
    product: Product? = this.product,
    metadata: Metadata? = this.metadata,
    requests: List<FileDescriptor> = this.requests,
    unknownFields: ByteString = this.unknownFields
  ): FileRepRequest = FileRepRequest(identity, product, metadata, requests, unknownFields)

  /**
   * Mutable holder for assembling a FileRepRequest; the only check is the null check in requests,
   * and build may be called with every field left at its default.
   */
  class Builder : Message.Builder<FileRepRequest, Builder>() {
    @JvmField
    var identity: Identity? = null

    @JvmField
    var product: Product? = null

    @JvmField
    var metadata: Metadata? = null

    @JvmField
    var requests: List<FileDescriptor> = emptyList()

    fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    fun product(product: Product?): Builder {
      this.product = product
      return this
    }

    fun metadata(metadata: Metadata?): Builder {
      this.metadata = metadata
      return this
    }

    fun requests(requests: List<FileDescriptor>): Builder {
      // Rejects a list holding null elements, which Java callers can pass despite the non-null
      // element type.
      checkElementsNotNull(requests)
      this.requests = requests
      return this
    }

    // buildUnknownFields gathers whatever bytes were added through addUnknownFields, such as those
    // newBuilder copies over.
    override fun build(): FileRepRequest = FileRepRequest(
        identity = identity,
        product = product,
        metadata = metadata,
        requests = requests,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * LENGTH_DELIMITED matches how an embedded message is framed on the wire, and the type URL
     * string names this message type.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FileRepRequest> = object : ProtoAdapter<FileRepRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileRepRequest::class, 
      "type.googleapis.com/com.avast.filerep.proxy.file.proto.FileRepRequest",
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, since it is used to size the output; the starting
      // value counts the retained unknown bytes.
      override fun encodedSize(value: FileRepRequest): Int {
        var size = value.unknownFields.size
        size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(2, value.product)
        size += Metadata.ADAPTER.encodedSizeWithTag(3, value.metadata)
        // asRepeated writes each descriptor as its own tag-4 record, so the size is the sum over
        // the list.
        size += FileDescriptor.ADAPTER.asRepeated().encodedSizeWithTag(4, value.requests)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FileRepRequest) {
        Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 2, value.product)
        Metadata.ADAPTER.encodeWithTag(writer, 3, value.metadata)
        FileDescriptor.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.requests)
        // Unknown bytes always go after the known fields, so a round trip may move them from their
        // original position.
        writer.writeBytes(value.unknownFields)
      }

      // A repeated tag 1, 2 or 3 replaces the earlier value, while each tag 4 appends, which keeps
      // requests in wire order.
      override fun decode(reader: ProtoReader): FileRepRequest {
        var identity: Identity? = null
        var product: Product? = null
        var metadata: Metadata? = null
        val requests = mutableListOf<FileDescriptor>()
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after
        // the loop, which returns the tags collected by readUnknownField.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> identity = Identity.ADAPTER.decode(reader)
            2 -> product = Product.ADAPTER.decode(reader)
            3 -> metadata = Metadata.ADAPTER.decode(reader)
            4 -> requests.add(FileDescriptor.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FileRepRequest(
            identity = identity,
            product = product,
            metadata = metadata,
            requests = requests,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Nested messages are redacted through their own adapters, null ones stay null, and unknown
      // bytes are discarded.
      override fun redact(value: FileRepRequest): FileRepRequest = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          product = value.product?.let(Product.ADAPTER::redact),
          metadata = value.metadata?.let(Metadata.ADAPTER::redact),
          requests = value.requests.redactElements(FileDescriptor.ADAPTER),
          unknownFields = ByteString.EMPTY
      )
    }
  }
}
