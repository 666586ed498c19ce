/*
 * Defines an immutable proto2 message with a version, a rule id, a probability, two nested
 * NearestHash values and any unrecognized bytes, plus its Builder and the Wire ProtoAdapter that
 * encodes, decodes and redacts it. Instances come from the constructor, from copy, or from
 * newBuilder followed by build, and each path carries unknownFields along, so re-encoding keeps
 * fields this class does not model. The adapter's encodedSize and encode visit the same tags, so
 * the length prefix written for an enclosing message matches the bytes that follow.
 */
package com.avast.analytics.payload.filerep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Every field is optional, and null means absent on the wire; version and rule_id are uint32
 * values held in a signed Int, so wire values of 2^31 or more read back as negative numbers with
 * the same bits.
 */
class TreeMedusaMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val version: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val rule_id: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val probability: Float? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.filerep.NearestHash#ADAPTER"
  )
  @JvmField
  val nearest_clean: NearestHash? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.filerep.NearestHash#ADAPTER"
  )
  @JvmField
  val nearest_malware: NearestHash? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TreeMedusaMetadata, TreeMedusaMetadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh mutable Builder, so editing the builder
   * never alters this instance.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.version = version
    builder.rule_id = rule_id
    builder.probability = probability
    builder.nearest_clean = nearest_clean
    builder.nearest_malware = nearest_malware
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TreeMedusaMetadata) return false
    // Unknown fields take part in equality, so two messages with the same known values but
    // different extra bytes are not equal.
    return unknownFields == other.unknownFields &&
        version == other.version &&
        rule_id == other.rule_id &&
        probability == other.probability &&
        nearest_clean == other.nearest_clean &&
        nearest_malware == other.nearest_malware
  }

  override fun hashCode(): Int {
    // The base class's cached slot holds 0 until the hash is first computed; a message whose hash
    // really comes out as 0 is recomputed on every call, which gives the same answer because the
    // fields never change.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (rule_id?.hashCode() ?: 0)
      result = result * 37 + (probability?.hashCode() ?: 0)
      result = result * 37 + (nearest_clean?.hashCode() ?: 0)
      result = result * 37 + (nearest_malware?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Lists only non-null fields, so version 3 and probability 0.5 with the rest null give
    // TreeMedusaMetadata{version=3, probability=0.5}, and an all-null message gives
    // TreeMedusaMetadata{}.
    val result = mutableListOf<String>()
    if (version != null) result += """version=$version"""
    if (rule_id != null) result += """rule_id=$rule_id"""
    if (probability != null) result += """probability=$probability"""
    if (nearest_clean != null) result += """nearest_clean=$nearest_clean"""
    if (nearest_malware != null) result += """nearest_malware=$nearest_malware"""
    return result.joinToString(prefix = "TreeMedusaMetadata{", separator = ", ", postfix = "}")
  }

  fun copy(
    version: Int? = this.version,
    rule_id: Int? = this.rule_id,
    probability: Float? = this.probability,
    nearest_clean: NearestHash? = this.nearest_clean,
    nearest_malware: NearestHash? = this.nearest_malware,
    unknownFields: ByteString = this.unknownFields
  ): TreeMedusaMetadata = TreeMedusaMetadata(version, rule_id, probability, nearest_clean,
      nearest_malware, unknownFields)

  /**
   * Mutable counterpart used to assemble a message; each setter returns the same builder for
   * chaining.
   */
  class Builder : Message.Builder<TreeMedusaMetadata, Builder>() {
    @JvmField
    var version: Int? = null

    @JvmField
    var rule_id: Int? = null

    @JvmField
    var probability: Float? = null

    @JvmField
    var nearest_clean: NearestHash? = null

    @JvmField
    var nearest_malware: NearestHash? = null

    fun version(version: Int?): Builder {
      this.version = version
      return this
    }

    fun rule_id(rule_id: Int?): Builder {
      this.rule_id = rule_id
      return this
    }

    fun probability(probability: Float?): Builder {
      this.probability = probability
      return this
    }

    fun nearest_clean(nearest_clean: NearestHash?): Builder {
      this.nearest_clean = nearest_clean
      return this
    }

    fun nearest_malware(nearest_malware: NearestHash?): Builder {
      this.nearest_malware = nearest_malware
      return this
    }

    // Each call creates a new message from the current builder values, and the unknown bytes are
    // those added through addUnknownFields, such as by newBuilder.
    public override fun build(): TreeMedusaMetadata = TreeMedusaMetadata(
      version = version,
      rule_id = rule_id,
      probability = probability,
      nearest_clean = nearest_clean,
      nearest_malware = nearest_malware,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TreeMedusaMetadata> = object : ProtoAdapter<TreeMedusaMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      TreeMedusaMetadata::class, 
      "type.googleapis.com/com.avast.analytics.payload.filerep.TreeMedusaMetadata", 
      Syntax.PROTO_2, 
      null
    ) {
      // Counts exactly what encode writes: a null field adds 0 bytes, a present probability costs
      // its tag plus a fixed 4 bytes, and each nested hash adds its tag, a length prefix and its
      // own size.
      override fun encodedSize(value: TreeMedusaMetadata): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.version)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rule_id)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.probability)
        size += NearestHash.ADAPTER.encodedSizeWithTag(4, value.nearest_clean)
        size += NearestHash.ADAPTER.encodedSizeWithTag(5, value.nearest_malware)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TreeMedusaMetadata) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rule_id)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.probability)
        NearestHash.ADAPTER.encodeWithTag(writer, 4, value.nearest_clean)
        NearestHash.ADAPTER.encodeWithTag(writer, 5, value.nearest_malware)
        // Unknown bytes are appended after the known fields, so a decode and encode round trip
        // keeps them, though not always in the position where they arrived.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TreeMedusaMetadata {
        var version: Int? = null
        var rule_id: Int? = null
        var probability: Float? = null
        var nearest_clean: NearestHash? = null
        var nearest_malware: NearestHash? = null
        // Fields may arrive in any order; a repeated tag overwrites the earlier value, and for the
        // nested hashes that means replacement rather than merging. Unrecognized tags are kept and
        // returned as the unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> version = ProtoAdapter.UINT32.decode(reader)
            2 -> rule_id = ProtoAdapter.UINT32.decode(reader)
            3 -> probability = ProtoAdapter.FLOAT.decode(reader)
            4 -> nearest_clean = NearestHash.ADAPTER.decode(reader)
            5 -> nearest_malware = NearestHash.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TreeMedusaMetadata(
          version = version,
          rule_id = rule_id,
          probability = probability,
          nearest_clean = nearest_clean,
          nearest_malware = nearest_malware,
          unknownFields = unknownFields
        )
      }

      // Only the nested hashes are redacted, through their own adapter; the numeric fields pass
      // through unchanged and the unknown bytes are dropped.
      override fun redact(value: TreeMedusaMetadata): TreeMedusaMetadata = value.copy(
        nearest_clean = value.nearest_clean?.let(NearestHash.ADAPTER::redact),
        nearest_malware = value.nearest_malware?.let(NearestHash.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
