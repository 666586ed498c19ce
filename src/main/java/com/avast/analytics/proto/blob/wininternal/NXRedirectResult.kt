/*
 * Holds one proto2 message that pairs a resolver string and a queried domain with two repeated
 * lists of NXRedirectRecord entries, serialized with the Wire library. The constructor copies both
 * lists into immutable lists. The nested Builder collects fields mutably, and build() hands them
 * to the constructor along with any unknown fields it has gathered. The companion ADAPTER sizes
 * and writes tags 1, 2, 4 and 5 followed by the retained unknown bytes. On decode it gathers
 * repeated entries in arrival order and keeps unrecognised tags, including tag 3, as unknownFields
 * so they survive a round trip.
 */
package com.avast.analytics.proto.blob.wininternal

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
import java.io.IOException

/**
 * Records any Redirect record received for a queried domain.
 */
public class NXRedirectResult(
  /**
   * resolver running on local system that provided the result
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val resolver: String? = null,
  /**
   * queried domain
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val query: String? = null,
  original: List<NXRedirectRecord> = emptyList(),
  redirect: List<NXRedirectRecord> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NXRedirectResult, NXRedirectResult.Builder>(ADAPTER, unknownFields) {
  /**
   * Original answers sent in response to query
   */
  @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.proto.blob.wininternal.NXRedirectRecord#ADAPTER",
      label = WireField.Label.REPEATED,
  )
  /**
   * Copied through immutableCopyOf so that later changes to the caller's list, such as a Builder's
   * list, cannot alter this message.
   */
  public val original: List<NXRedirectRecord> = immutableCopyOf("original", original)

  /**
   * Redirect answers
   */
  @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.proto.blob.wininternal.NXRedirectRecord#ADAPTER",
      label = WireField.Label.REPEATED,
  )
  public val redirect: List<NXRedirectRecord> = immutableCopyOf("redirect", redirect)

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers, who use copy() instead. The lists are handed to the Builder as
   * they are, without a further copy, because the constructor already made them immutable.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.resolver = resolver
    builder.query = query
    builder.original = original
    builder.redirect = redirect
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality. Two messages decoded from bytes that carry different
   * unrecognised tags are unequal even when every declared field matches.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NXRedirectResult) return false
    if (unknownFields != other.unknownFields) return false
    if (resolver != other.resolver) return false
    if (query != other.query) return false
    if (original != other.original) return false
    if (redirect != other.redirect) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed. A message
   * whose hash really is 0 is therefore recomputed on every call. Null strings contribute 0 to the
   * 37-multiplier fold.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (resolver?.hashCode() ?: 0)
      result = result * 37 + (query?.hashCode() ?: 0)
      result = result * 37 + original.hashCode()
      result = result * 37 + redirect.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Skips null strings and empty lists, so a default instance prints NXRedirectResult{}. Strings
   * pass through sanitize, while lists print with their own toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (resolver != null) result += """resolver=${sanitize(resolver)}"""
    if (query != null) result += """query=${sanitize(query)}"""
    if (original.isNotEmpty()) result += """original=$original"""
    if (redirect.isNotEmpty()) result += """redirect=$redirect"""
    return result.joinToString(prefix = "NXRedirectResult{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the primary constructor, so the lists are copied into immutable lists again.
   */
  public fun copy(
    resolver: String? = this.resolver,
    query: String? = this.query,
    original: List<NXRedirectRecord> = this.original,
    redirect: List<NXRedirectRecord> = this.redirect,
    unknownFields: ByteString = this.unknownFields,
  ): NXRedirectResult = NXRedirectResult(resolver, query, original, redirect, unknownFields)

  public class Builder : Message.Builder<NXRedirectResult, Builder>() {
    @JvmField
    public var resolver: String? = null

    @JvmField
    public var query: String? = null

    @JvmField
    public var original: List<NXRedirectRecord> = emptyList()

    @JvmField
    public var redirect: List<NXRedirectRecord> = emptyList()

    /**
     * resolver running on local system that provided the result
     */
    public fun resolver(resolver: String?): Builder {
      this.resolver = resolver
      return this
    }

    /**
     * queried domain
     */
    public fun query(query: String?): Builder {
      this.query = query
      return this
    }

    /**
     * Original answers sent in response to query
     */
    public fun original(original: List<NXRedirectRecord>): Builder {
      // Rejects a list that contains a null element. An accepted list is stored as given and is
      // only copied when build() runs the constructor.
      checkElementsNotNull(original)
      this.original = original
      return this
    }

    /**
     * Redirect answers
     */
    public fun redirect(redirect: List<NXRedirectRecord>): Builder {
      checkElementsNotNull(redirect)
      this.redirect = redirect
      return this
    }

    // buildUnknownFields returns whatever addUnknownFields collected, for example the bytes
    // carried over by newBuilder.
    public override fun build(): NXRedirectResult = NXRedirectResult(
      resolver = resolver,
      query = query,
      original = original,
      redirect = redirect,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NXRedirectResult> = object :
        ProtoAdapter<NXRedirectResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      NXRedirectResult::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.NXRedirectResult", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree with encode byte for byte. encodedSizeWithTag returns 0 for a null string or an
      // empty list, so absent fields add nothing.
      public override fun encodedSize(value: NXRedirectResult): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.resolver)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.query)
        size += NXRedirectRecord.ADAPTER.asRepeated().encodedSizeWithTag(4, value.original)
        size += NXRedirectRecord.ADAPTER.asRepeated().encodedSizeWithTag(5, value.redirect)
        return size
      }

      // Writes the known fields in tag order and then appends the raw unknown bytes, so
      // unrecognised fields from a decoded message come after the known ones when it is
      // re-encoded.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: NXRedirectResult) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.resolver)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.query)
        NXRedirectRecord.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.original)
        NXRedirectRecord.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.redirect)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): NXRedirectResult {
        var resolver: String? = null
        var query: String? = null
        val original = mutableListOf<NXRedirectRecord>()
        val redirect = mutableListOf<NXRedirectRecord>()
        // forEachTag reads field tags until the message ends and returns, as a ByteString, the
        // fields consumed by readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> resolver = ProtoAdapter.STRING.decode(reader)
            2 -> query = ProtoAdapter.STRING.decode(reader)
            // Each occurrence of tag 4 or 5 appends one record, keeping wire order. For tags 1 and
            // 2, a later occurrence overwrites an earlier one.
            4 -> original.add(NXRedirectRecord.ADAPTER.decode(reader))
            5 -> redirect.add(NXRedirectRecord.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return NXRedirectResult(
          resolver = resolver,
          query = query,
          original = original,
          redirect = redirect,
          unknownFields = unknownFields
        )
      }

      // Keeps resolver and query unchanged, redacts every record through NXRedirectRecord.ADAPTER,
      // and drops all unknown bytes.
      public override fun redact(value: NXRedirectResult): NXRedirectResult = value.copy(
        original = value.original.redactElements(NXRedirectRecord.ADAPTER),
        redirect = value.redirect.redactElements(NXRedirectRecord.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
