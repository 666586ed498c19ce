/*
 * Defines a proto2 message that holds one optional nested message of seven optional 32-bit
 * counters, along with the Wire adapters that size, write, read and redact both. Values enter
 * through a Builder or a constructor and end up in immutable instances. Each companion ADAPTER
 * turns an instance into tagged bytes and back, and the outer adapter hands its nested field to
 * the inner one. Tags that are not recognised are kept as raw bytes in unknownFields, take part in
 * equals and hashCode, and are written back after the known fields. Absent values are null rather
 * than zero throughout.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Outer message. web_blocks stays null when tag 1 never appeared in the input or was never set.
 */
class WebStats(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.WebStats${'$'}WebBlocks#ADAPTER"
  )
  val web_blocks: WebStats.WebBlocks? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebStats, WebStats.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the field and any retained unknown bytes, so newBuilder().build() gives an instance
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.web_blocks = web_blocks
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebStats) return false
    // Unknown bytes take part in equality, so two instances with the same web_blocks but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (web_blocks != other.web_blocks) return false
    return true
  }

  override fun hashCode(): Int {
    // Message caches the hash in super.hashCode, where 0 means not yet computed. A hash that truly
    // works out to 0 is therefore recomputed on every call, though it still returns the same
    // value.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With u the unknown-fields hash and w the nested hash, the result is u * 37 + w. A null
      // web_blocks contributes 0.
      result = result * 37 + (web_blocks?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an empty instance prints as WebStats{}.
    if (web_blocks != null) result += """web_blocks=$web_blocks"""
    return result.joinToString(prefix = "WebStats{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep the current values, and passing null explicitly clears web_blocks.
   */
  fun copy(web_blocks: WebStats.WebBlocks? = this.web_blocks, unknownFields: ByteString =
      this.unknownFields): WebStats = WebStats(web_blocks, unknownFields)

  /**
   * Mutable counterpart for assembling an instance step by step. Its setters return the builder so
   * calls can be chained.
   */
  class Builder : Message.Builder<WebStats, Builder>() {
    @JvmField
    var web_blocks: WebStats.WebBlocks? = null

    fun web_blocks(web_blocks: WebStats.WebBlocks?): Builder {
      this.web_blocks = web_blocks
      return this
    }

    // buildUnknownFields collects whatever was added through addUnknownFields, such as the bytes
    // copied in by newBuilder.
    override fun build(): WebStats = WebStats(
      web_blocks = web_blocks,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Nested counters message. Its properties map to tags 1 to 7 in declaration order, and each is
   * written as an INT32 varint.
   */
  class WebBlocks(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val scanned_websites_count_30d: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val infected_websites_count_30d: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val webshield_viruses_blocked_count: Int? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val webshield_viruses_count_30d: Int? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val scanned_websites_count_7d: Int? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val infected_websites_count_7d: Int? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val webshield_viruses_count_7d: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<WebStats.WebBlocks, WebStats.WebBlocks.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.scanned_websites_count_30d = scanned_websites_count_30d
      builder.infected_websites_count_30d = infected_websites_count_30d
      builder.webshield_viruses_blocked_count = webshield_viruses_blocked_count
      builder.webshield_viruses_count_30d = webshield_viruses_count_30d
      builder.scanned_websites_count_7d = scanned_websites_count_7d
      builder.infected_websites_count_7d = infected_websites_count_7d
      builder.webshield_viruses_count_7d = webshield_viruses_count_7d
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Int? values compare by value and null differs from 0, so an unset counter and a counter set
     * to 0 make two messages unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is WebBlocks) return false
      if (unknownFields != other.unknownFields) return false
      if (scanned_websites_count_30d != other.scanned_websites_count_30d) return false
      if (infected_websites_count_30d != other.infected_websites_count_30d) return false
      if (webshield_viruses_blocked_count != other.webshield_viruses_blocked_count) return false
      if (webshield_viruses_count_30d != other.webshield_viruses_count_30d) return false
      if (scanned_websites_count_7d != other.scanned_websites_count_7d) return false
      if (infected_websites_count_7d != other.infected_websites_count_7d) return false
      if (webshield_viruses_count_7d != other.webshield_viruses_count_7d) return false
      return true
    }

    override fun hashCode(): Int {
      // Uses the same cached-hash scheme as the outer message. It folds in the unknown-fields hash
      // and then the seven counters in tag order, multiplying by 37 at each step.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (scanned_websites_count_30d?.hashCode() ?: 0)
        result = result * 37 + (infected_websites_count_30d?.hashCode() ?: 0)
        result = result * 37 + (webshield_viruses_blocked_count?.hashCode() ?: 0)
        result = result * 37 + (webshield_viruses_count_30d?.hashCode() ?: 0)
        result = result * 37 + (scanned_websites_count_7d?.hashCode() ?: 0)
        result = result * 37 + (infected_websites_count_7d?.hashCode() ?: 0)
        result = result * 37 + (webshield_viruses_count_7d?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only set counters appear. For example, an instance with just scanned_websites_count_7d = 3
     * prints WebBlocks{scanned_websites_count_7d=3}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (scanned_websites_count_30d != null) result +=
          """scanned_websites_count_30d=$scanned_websites_count_30d"""
      if (infected_websites_count_30d != null) result +=
          """infected_websites_count_30d=$infected_websites_count_30d"""
      if (webshield_viruses_blocked_count != null) result +=
          """webshield_viruses_blocked_count=$webshield_viruses_blocked_count"""
      if (webshield_viruses_count_30d != null) result +=
          """webshield_viruses_count_30d=$webshield_viruses_count_30d"""
      if (scanned_websites_count_7d != null) result +=
          """scanned_websites_count_7d=$scanned_websites_count_7d"""
      if (infected_websites_count_7d != null) result +=
          """infected_websites_count_7d=$infected_websites_count_7d"""
      if (webshield_viruses_count_7d != null) result +=
          """webshield_viruses_count_7d=$webshield_viruses_count_7d"""
      return result.joinToString(prefix = "WebBlocks{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value. The adapter's redact relies on this to replace
     * only unknownFields.
     */
    fun copy(
      scanned_websites_count_30d: Int? = this.scanned_websites_count_30d,
      infected_websites_count_30d: Int? = this.infected_websites_count_30d,
      webshield_viruses_blocked_count: Int? = this.webshield_viruses_blocked_count,
      webshield_viruses_count_30d: Int? = this.webshield_viruses_count_30d,
      scanned_websites_count_7d: Int? = this.scanned_websites_count_7d,
      infected_websites_count_7d: Int? = this.infected_websites_count_7d,
      webshield_viruses_count_7d: Int? = this.webshield_viruses_count_7d,
      unknownFields: ByteString = this.unknownFields
    ): WebBlocks = WebBlocks(scanned_websites_count_30d, infected_websites_count_30d,
        webshield_viruses_blocked_count, webshield_viruses_count_30d, scanned_websites_count_7d,
        infected_websites_count_7d, webshield_viruses_count_7d, unknownFields)

    class Builder : Message.Builder<WebStats.WebBlocks, Builder>() {
      @JvmField
      var scanned_websites_count_30d: Int? = null

      @JvmField
      var infected_websites_count_30d: Int? = null

      @JvmField
      var webshield_viruses_blocked_count: Int? = null

      @JvmField
      var webshield_viruses_count_30d: Int? = null

      @JvmField
      var scanned_websites_count_7d: Int? = null

      @JvmField
      var infected_websites_count_7d: Int? = null

      @JvmField
      var webshield_viruses_count_7d: Int? = null

      fun scanned_websites_count_30d(scanned_websites_count_30d: Int?): Builder {
        this.scanned_websites_count_30d = scanned_websites_count_30d
        return this
      }

      fun infected_websites_count_30d(infected_websites_count_30d: Int?): Builder {
        this.infected_websites_count_30d = infected_websites_count_30d
        return this
      }

      fun webshield_viruses_blocked_count(webshield_viruses_blocked_count: Int?): Builder {
        this.webshield_viruses_blocked_count = webshield_viruses_blocked_count
        return this
      }

      fun webshield_viruses_count_30d(webshield_viruses_count_30d: Int?): Builder {
        this.webshield_viruses_count_30d = webshield_viruses_count_30d
        return this
      }

      fun scanned_websites_count_7d(scanned_websites_count_7d: Int?): Builder {
        this.scanned_websites_count_7d = scanned_websites_count_7d
        return this
      }

      fun infected_websites_count_7d(infected_websites_count_7d: Int?): Builder {
        this.infected_websites_count_7d = infected_websites_count_7d
        return this
      }

      fun webshield_viruses_count_7d(webshield_viruses_count_7d: Int?): Builder {
        this.webshield_viruses_count_7d = webshield_viruses_count_7d
        return this
      }

      // Arguments are passed by position, so their order must match the constructor's parameter
      // order exactly.
      override fun build(): WebBlocks = WebBlocks(scanned_websites_count_30d,
          infected_websites_count_30d, webshield_viruses_blocked_count, webshield_viruses_count_30d,
          scanned_websites_count_7d, infected_websites_count_7d, webshield_viruses_count_7d,
          buildUnknownFields())
    }

    companion object {
      /**
       * LENGTH_DELIMITED means the message travels inside a parent as a tag, then a byte length,
       * then the body.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<WebStats.WebBlocks> = object : ProtoAdapter<WebStats.WebBlocks>(
        FieldEncoding.LENGTH_DELIMITED, 
        WebStats.WebBlocks::class, 
        "type.googleapis.com/com.avast.analytics.v4.proto.WebStats.WebBlocks", 
        Syntax.PROTO_2, 
        null
      ) {
        // Must count exactly the bytes that encode writes, because a parent uses this figure as
        // the length prefix. A null counter adds 0, and a set counter adds one tag byte plus its
        // varint. So 5 costs 2 bytes and 300 costs 3, while -1 costs 11 because INT32 sign-extends
        // negatives to a 10-byte varint.
        override fun encodedSize(value: WebStats.WebBlocks): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.scanned_websites_count_30d)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.infected_websites_count_30d)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.webshield_viruses_blocked_count)
          size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.webshield_viruses_count_30d)
          size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.scanned_websites_count_7d)
          size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.infected_websites_count_7d)
          size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.webshield_viruses_count_7d)
          return size
        }

        // Null counters are skipped, so only set fields reach the output. They are written in tag
        // order, followed by the retained unknown bytes.
        override fun encode(writer: ProtoWriter, value: WebStats.WebBlocks) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.scanned_websites_count_30d)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.infected_websites_count_30d)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.webshield_viruses_blocked_count)
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.webshield_viruses_count_30d)
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.scanned_websites_count_7d)
          ProtoAdapter.INT32.encodeWithTag(writer, 6, value.infected_websites_count_7d)
          ProtoAdapter.INT32.encodeWithTag(writer, 7, value.webshield_viruses_count_7d)
          writer.writeBytes(value.unknownFields)
        }

        // Locals start as null so that a tag missing from the input leaves that counter absent
        // rather than zero.
        override fun decode(reader: ProtoReader): WebStats.WebBlocks {
          var scanned_websites_count_30d: Int? = null
          var infected_websites_count_30d: Int? = null
          var webshield_viruses_blocked_count: Int? = null
          var webshield_viruses_count_30d: Int? = null
          var scanned_websites_count_7d: Int? = null
          var infected_websites_count_7d: Int? = null
          var webshield_viruses_count_7d: Int? = null
          // forEachTag runs the block once per field in the input. It returns the bytes gathered
          // by readUnknownField for tags not handled here.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag occurs more than once, each assignment overwrites the last, so the final
              // occurrence wins.
              1 -> scanned_websites_count_30d = ProtoAdapter.INT32.decode(reader)
              2 -> infected_websites_count_30d = ProtoAdapter.INT32.decode(reader)
              3 -> webshield_viruses_blocked_count = ProtoAdapter.INT32.decode(reader)
              4 -> webshield_viruses_count_30d = ProtoAdapter.INT32.decode(reader)
              5 -> scanned_websites_count_7d = ProtoAdapter.INT32.decode(reader)
              6 -> infected_websites_count_7d = ProtoAdapter.INT32.decode(reader)
              7 -> webshield_viruses_count_7d = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments tie each decoded local to its property, together with the unknown
          // bytes returned by forEachTag.
          return WebStats.WebBlocks(
            scanned_websites_count_30d = scanned_websites_count_30d,
            infected_websites_count_30d = infected_websites_count_30d,
            webshield_viruses_blocked_count = webshield_viruses_blocked_count,
            webshield_viruses_count_30d = webshield_viruses_count_30d,
            scanned_websites_count_7d = scanned_websites_count_7d,
            infected_websites_count_7d = infected_websites_count_7d,
            webshield_viruses_count_7d = webshield_viruses_count_7d,
            unknownFields = unknownFields
          )
        }

        // No counter is treated as sensitive. Redaction keeps all seven values and drops only the
        // unrecognised bytes.
        override fun redact(value: WebStats.WebBlocks): WebStats.WebBlocks = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Identifier used by Java serialization for this class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Top-level adapter for encoding or decoding a whole WebStats. It delegates tag 1 to
     * WebBlocks.ADAPTER.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<WebStats> = object : ProtoAdapter<WebStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null web_blocks adds nothing. An empty nested message still costs 2 bytes: one for the
      // tag and one for the zero length.
      override fun encodedSize(value: WebStats): Int {
        var size = value.unknownFields.size
        size += WebStats.WebBlocks.ADAPTER.encodedSizeWithTag(1, value.web_blocks)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WebStats) {
        // The nested adapter writes the tag, then the length taken from its encodedSize, then the
        // body. A null value is skipped.
        WebStats.WebBlocks.ADAPTER.encodeWithTag(writer, 1, value.web_blocks)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebStats {
        var web_blocks: WebStats.WebBlocks? = null
        // Unknown tags at this level are kept as raw bytes here and are not passed to the nested
        // type.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag-1 field replaces the earlier nested value instead of combining with it.
            1 -> web_blocks = WebStats.WebBlocks.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebStats(
          web_blocks = web_blocks,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: the nested message goes through its own adapter's redact, so unknown
      // bytes are dropped at both levels.
      override fun redact(value: WebStats): WebStats = value.copy(
        web_blocks = value.web_blocks?.let(WebStats.WebBlocks.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Identifier used by Java serialization for the outer class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
