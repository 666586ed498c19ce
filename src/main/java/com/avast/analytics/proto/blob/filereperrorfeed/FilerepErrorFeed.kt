/*
 * Holds one optional nested InterestingCtxIDs message under tag 10000 as an immutable proto2
 * message for the Wire runtime. The companion ADAPTER does the byte work. Encode writes the nested
 * message and then the raw unknown-field bytes, decode gathers the field and every unrecognized
 * tag into a new instance, and redact clears the unknown bytes. Builder and newBuilder convert in
 * both directions, and copy does the same in a single call. equals and hashCode both take the
 * unknown bytes into account.
 */
package com.avast.analytics.proto.blob.filereperrorfeed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

public class FilerepErrorFeed(
  /**
   * Contains all the context ID's of this sample that are believed to be "interesting" or
   * "unusual" for some reason.
   */
  @WireField(
    tag = 10000,
    adapter = "com.avast.analytics.proto.blob.filereperrorfeed.InterestingCtxIDs#ADAPTER"
  )
  @JvmField
  public val interesting_ids: InterestingCtxIDs? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FilerepErrorFeed, FilerepErrorFeed.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.interesting_ids = interesting_ids
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two feeds with the same interesting_ids but different
   * unrecognized fields are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FilerepErrorFeed) return false
    if (unknownFields != other.unknownFields) return false
    if (interesting_ids != other.interesting_ids) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // super.hashCode is a cache where 0 means not computed yet; a hash that really comes out as 0
    // is recomputed on each call, but always to the same value.
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null interesting_ids adds 0, so the result is then just the unknown-bytes hash times 37.
      result = result * 37 + (interesting_ids?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out entirely, so a feed without interesting_ids prints as
    // FilerepErrorFeed{}.
    if (interesting_ids != null) result += """interesting_ids=$interesting_ids"""
    return result.joinToString(prefix = "FilerepErrorFeed{", separator = ", ", postfix = "}")
  }

  public fun copy(interesting_ids: InterestingCtxIDs? = this.interesting_ids,
      unknownFields: ByteString = this.unknownFields): FilerepErrorFeed =
      FilerepErrorFeed(interesting_ids, unknownFields)

  public class Builder : Message.Builder<FilerepErrorFeed, Builder>() {
    @JvmField
    public var interesting_ids: InterestingCtxIDs? = null

    /**
     * Contains all the context ID's of this sample that are believed to be "interesting" or
     * "unusual" for some reason.
     */
    public fun interesting_ids(interesting_ids: InterestingCtxIDs?): Builder {
      this.interesting_ids = interesting_ids
      return this
    }

    // Unknown fields gathered through addUnknownFields, for example by newBuilder, are carried
    // into the built message.
    public override fun build(): FilerepErrorFeed = FilerepErrorFeed(interesting_ids,
        buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<FilerepErrorFeed> = object : ProtoAdapter<FilerepErrorFeed>(
      FieldEncoding.LENGTH_DELIMITED, 
      FilerepErrorFeed::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.filereperrorfeed.FilerepErrorFeed", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: FilerepErrorFeed): Int {
        var size = value.unknownFields.size
        // Wire gives 0 for a null value here. The total must match exactly what encode writes.
        size += InterestingCtxIDs.ADAPTER.encodedSizeWithTag(10000, value.interesting_ids)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: FilerepErrorFeed) {
        InterestingCtxIDs.ADAPTER.encodeWithTag(writer, 10000, value.interesting_ids)
        // Unknown bytes are written after the known field, so fields this schema does not know
        // survive a decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): FilerepErrorFeed {
        var interesting_ids: InterestingCtxIDs? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 10000 occurs more than once, each later occurrence replaces the earlier value
            // rather than merging with it.
            10000 -> interesting_ids = InterestingCtxIDs.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FilerepErrorFeed(
          interesting_ids = interesting_ids,
          unknownFields = unknownFields
        )
      }

      // The nested message is redacted by its own adapter and the unknown bytes are cleared.
      public override fun redact(value: FilerepErrorFeed): FilerepErrorFeed = value.copy(
        interesting_ids = value.interesting_ids?.let(InterestingCtxIDs.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
