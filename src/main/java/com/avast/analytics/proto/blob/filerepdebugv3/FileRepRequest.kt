/*
 * Holds a request message made of three optional nested parts (identity, product, metadata) and a
 * repeated list of file descriptors, and converts it to and from the protobuf wire format through
 * the companion ADAPTER. Decoding reads tags 1 to 4 into local variables and passes them to the
 * constructor, which turns the list into an immutable copy. Encoding writes the same tags back,
 * followed by any unknown field bytes kept from decoding. Builder gathers values mutably and
 * build() hands them to the constructor, while newBuilder() and copy() start from an existing
 * instance.
 */
package com.avast.analytics.proto.blob.filerepdebugv3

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

/**
 * Immutable value where a null nested part means the field was absent, and unknownFields carries
 * tags this class does not know so they survive a decode and re-encode.
 */
public class FileRepRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.filerepdebugv3.Identity#ADAPTER"
  )
  @JvmField
  public val identity: Identity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.filerepdebugv3.Product#ADAPTER"
  )
  @JvmField
  public val product: Product? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.filerepdebugv3.Metadata#ADAPTER"
  )
  @JvmField
  public val metadata: Metadata? = null,
  requests: List<FileDescriptor> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FileRepRequest, FileRepRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 4 is repeated: each element is a separate tag-4 entry on the wire, and immutableCopyOf
   * makes a read-only copy that throws on a null element, so later changes to the caller's list do
   * not show here.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.filerepdebugv3.FileDescriptor#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val requests: List<FileDescriptor> = immutableCopyOf("requests", requests)

  /**
   * The builder receives this instance's immutable requests list itself, not a copy; assigning a
   * new list to builder.requests leaves this message unchanged.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.identity = identity
    builder.product = product
    builder.metadata = metadata
    builder.requests = requests
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages with the same known fields but different
   * preserved unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileRepRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (metadata != other.metadata) return false
    if (requests != other.requests) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose hash really works out to 0 is recomputed on every call, giving the same value
   * because the fields never change.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for a null part, so
      // swapping two field values changes the result.
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (metadata?.hashCode() ?: 0)
      result = result * 37 + requests.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null parts and an empty list are left out, so an empty message prints as FileRepRequest{} and
   * one with only metadata set prints as FileRepRequest{metadata=...}; unknownFields are never
   * printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (metadata != null) result += """metadata=$metadata"""
    if (requests.isNotEmpty()) result += """requests=$requests"""
    return result.joinToString(prefix = "FileRepRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so a passed requests list is copied and checked for null
   * elements like any other construction.
   */
  public fun copy(
    identity: Identity? = this.identity,
    product: Product? = this.product,
    metadata: Metadata? = this.metadata,
    requests: List<FileDescriptor> = this.requests,
    unknownFields: ByteString = this.unknownFields
  ): FileRepRequest = FileRepRequest(identity, product, metadata, requests, unknownFields)

  public class Builder : Message.Builder<FileRepRequest, Builder>() {
    @JvmField
    public var identity: Identity? = null

    @JvmField
    public var product: Product? = null

    @JvmField
    public var metadata: Metadata? = null

    @JvmField
    public var requests: List<FileDescriptor> = emptyList()

    public fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    public fun product(product: Product?): Builder {
      this.product = product
      return this
    }

    public fun metadata(metadata: Metadata?): Builder {
      this.metadata = metadata
      return this
    }

    // Null elements are rejected here, at set time; the list itself is stored as given and is only
    // copied when build() runs the constructor.
    public fun requests(requests: List<FileDescriptor>): Builder {
      checkElementsNotNull(requests)
      this.requests = requests
      return this
    }

    // buildUnknownFields() joins the bytes added through addUnknownFields into one ByteString for
    // the new message.
    public override fun build(): FileRepRequest = FileRepRequest(
      identity = identity,
      product = product,
      metadata = metadata,
      requests = requests,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FileRepRequest> = object : ProtoAdapter<FileRepRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileRepRequest::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.filerepdebugv3.FileRepRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match what encode() writes: a null part and an empty requests list each add 0, and
      // every descriptor adds its tag, length prefix and body.
      public override fun encodedSize(`value`: FileRepRequest): Int {
        var size = value.unknownFields.size
        size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(2, value.product)
        size += Metadata.ADAPTER.encodedSizeWithTag(3, value.metadata)
        size += FileDescriptor.ADAPTER.asRepeated().encodedSizeWithTag(4, value.requests)
        return size
      }

      // Known fields go out in tag order 1 to 4, then the preserved unknown bytes are appended
      // raw; null parts and an empty list write nothing.
      public override fun encode(writer: ProtoWriter, `value`: FileRepRequest) {
        Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 2, value.product)
        Metadata.ADAPTER.encodeWithTag(writer, 3, value.metadata)
        FileDescriptor.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.requests)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): FileRepRequest {
        var identity: Identity? = null
        var product: Product? = null
        var metadata: Metadata? = null
        val requests = mutableListOf<FileDescriptor>()
        // forEachTag visits every field in the input and returns the bytes of the tags that were
        // passed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated occurrence of tag 1, 2 or 3 replaces the earlier value instead of merging
            // with it.
            1 -> identity = Identity.ADAPTER.decode(reader)
            2 -> product = Product.ADAPTER.decode(reader)
            3 -> metadata = Metadata.ADAPTER.decode(reader)
            // Each tag-4 entry adds one descriptor, so the list keeps wire order; input with no
            // tag 4 yields an empty list.
            4 -> requests.add(FileDescriptor.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FileRepRequest(
          identity = identity,
          product = product,
          metadata = metadata,
          requests = requests,
          unknownFields = unknownFields
        )
      }

      // Each nested part and every descriptor goes through its own adapter's redact, and
      // unknownFields are dropped because they cannot be redacted field by field.
      public override fun redact(`value`: FileRepRequest): FileRepRequest = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        metadata = value.metadata?.let(Metadata.ADAPTER::redact),
        requests = value.requests.redactElements(FileDescriptor.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
