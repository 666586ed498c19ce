/*
 * Holds a set of optional heuristic hint values and converts them to and from the protobuf
 * (proto2) wire format using the Wire runtime. An immutable message class carries the values. Its
 * Builder gathers them step by step before build(). The companion ADAPTER does the byte-level
 * encoding, size calculation, decoding and redaction. Tags the adapter does not recognise are kept
 * as raw unknown-field bytes on the message, so a decode followed by an encode carries them
 * through unchanged.
 */
package com.avast.analytics.proto.blob.haruspex

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable and defaults to null, meaning absent on the wire; the adapter skips null
 * fields entirely rather than writing a default.
 */
class AlgoHeurHints(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val gvma_score: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val gvma_fancy_instruction: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val pph_partial_hit: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  val deep_scan_heur_flags: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val is_file_new_or_modified: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AlgoHeurHints, AlgoHeurHints.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the unknown-field bytes, so build() on an unchanged builder yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.gvma_score = gvma_score
    builder.gvma_fancy_instruction = gvma_fancy_instruction
    builder.pph_partial_hit = pph_partial_hit
    builder.deep_scan_heur_flags = deep_scan_heur_flags
    builder.is_file_new_or_modified = is_file_new_or_modified
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same known values but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AlgoHeurHints) return false
    if (unknownFields != other.unknownFields) return false
    if (gvma_score != other.gvma_score) return false
    if (gvma_fancy_instruction != other.gvma_fancy_instruction) return false
    if (pph_partial_hit != other.pph_partial_hit) return false
    if (deep_scan_heur_flags != other.deep_scan_heur_flags) return false
    if (is_file_new_or_modified != other.is_file_new_or_modified) return false
    return true
  }

  /**
   * The result is stored in the inherited hashCode field and returned on later calls; a stored 0
   * is treated as not yet computed. Each nullable field contributes 0 when absent, folded in with
   * multiplier 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (gvma_score?.hashCode() ?: 0)
    result = result * 37 + (gvma_fancy_instruction?.hashCode() ?: 0)
    result = result * 37 + (pph_partial_hit?.hashCode() ?: 0)
    result = result * 37 + (deep_scan_heur_flags?.hashCode() ?: 0)
    result = result * 37 + (is_file_new_or_modified?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  /**
   * Only non-null fields are listed, so a message with just gvma_score=5 prints as
   * AlgoHeurHints{gvma_score=5}; unknown fields never appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (gvma_score != null) result += """gvma_score=$gvma_score"""
    if (gvma_fancy_instruction != null) result += """gvma_fancy_instruction=$gvma_fancy_instruction"""
    if (pph_partial_hit != null) result += """pph_partial_hit=$pph_partial_hit"""
    if (deep_scan_heur_flags != null) result += """deep_scan_heur_flags=$deep_scan_heur_flags"""
    if (is_file_new_or_modified != null) result += """is_file_new_or_modified=$is_file_new_or_modified"""
    return result.joinToString(prefix = "AlgoHeurHints{", separator = ", ", postfix = "}")
  }

  /**
   * Named arguments default to the current values, so copy(pph_partial_hit = true) changes only
   * that field and keeps unknownFields.
   */
  fun copy(
    gvma_score: Long? = this.gvma_score,
    gvma_fancy_instruction: Boolean? = this.gvma_fancy_instruction,
    pph_partial_hit: Boolean? = this.pph_partial_hit,
    deep_scan_heur_flags: Int? = this.deep_scan_heur_flags,
    is_file_new_or_modified: Boolean? = this.is_file_new_or_modified,
    unknownFields: ByteString = this.unknownFields
  ): AlgoHeurHints = AlgoHeurHints(gvma_score, gvma_fancy_instruction, pph_partial_hit,
      deep_scan_heur_flags, is_file_new_or_modified, unknownFields)

  /**
   * Mutable counterpart of the message; the setters return the builder so calls can be chained,
   * and a null argument clears a field.
   */
  class Builder : Message.Builder<AlgoHeurHints, Builder>() {
    @JvmField
    var gvma_score: Long? = null

    @JvmField
    var gvma_fancy_instruction: Boolean? = null

    @JvmField
    var pph_partial_hit: Boolean? = null

    @JvmField
    var deep_scan_heur_flags: Int? = null

    @JvmField
    var is_file_new_or_modified: Boolean? = null

    fun gvma_score(gvma_score: Long?): Builder {
      this.gvma_score = gvma_score
      return this
    }

    fun gvma_fancy_instruction(gvma_fancy_instruction: Boolean?): Builder {
      this.gvma_fancy_instruction = gvma_fancy_instruction
      return this
    }

    fun pph_partial_hit(pph_partial_hit: Boolean?): Builder {
      this.pph_partial_hit = pph_partial_hit
      return this
    }

    fun deep_scan_heur_flags(deep_scan_heur_flags: Int?): Builder {
      this.deep_scan_heur_flags = deep_scan_heur_flags
      return this
    }

    fun is_file_new_or_modified(is_file_new_or_modified: Boolean?): Builder {
      this.is_file_new_or_modified = is_file_new_or_modified
      return this
    }

    // Unknown fields come from whatever addUnknownFields collected, for example those copied in by
    // newBuilder().
    override fun build() = AlgoHeurHints(
      gvma_score,
      gvma_fancy_instruction,
      pph_partial_hit,
      deep_scan_heur_flags,
      is_file_new_or_modified,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AlgoHeurHints> = object : ProtoAdapter<AlgoHeurHints>(
      FieldEncoding.LENGTH_DELIMITED, 
      AlgoHeurHints::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.AlgoHeurHints", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds 0 bytes, so an all-null message with no unknown fields has size 0; this
      // must agree byte for byte with what encode writes.
      override fun encodedSize(value: AlgoHeurHints): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.gvma_score)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.gvma_fancy_instruction)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.pph_partial_hit)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.deep_scan_heur_flags)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_file_new_or_modified)
        return size
      }

      // Known fields are written in tag order 1 to 5, and the preserved unknown-field bytes are
      // appended last.
      override fun encode(writer: ProtoWriter, value: AlgoHeurHints) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.gvma_score)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.gvma_fancy_instruction)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.pph_partial_hit)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.deep_scan_heur_flags)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_file_new_or_modified)
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts as null and stays null unless its tag is read, so absence survives a
      // round trip.
      override fun decode(reader: ProtoReader): AlgoHeurHints {
        var gvma_score: Long? = null
        var gvma_fancy_instruction: Boolean? = null
        var pph_partial_hit: Boolean? = null
        var deep_scan_heur_flags: Int? = null
        var is_file_new_or_modified: Boolean? = null
        // forEachTag loops over every tag in the message and returns the bytes gathered by
        // readUnknownField for tags other than 1 to 5.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each later occurrence overwrites the earlier one,
            // so the last value read wins.
            1 -> gvma_score = ProtoAdapter.INT64.decode(reader)
            2 -> gvma_fancy_instruction = ProtoAdapter.BOOL.decode(reader)
            3 -> pph_partial_hit = ProtoAdapter.BOOL.decode(reader)
            // A uint32 is held in a signed Int, so a wire value of 4294967295 arrives here as -1;
            // callers reading flags should treat the bits as unsigned.
            4 -> deep_scan_heur_flags = ProtoAdapter.UINT32.decode(reader)
            5 -> is_file_new_or_modified = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AlgoHeurHints(
          gvma_score = gvma_score,
          gvma_fancy_instruction = gvma_fancy_instruction,
          pph_partial_hit = pph_partial_hit,
          deep_scan_heur_flags = deep_scan_heur_flags,
          is_file_new_or_modified = is_file_new_or_modified,
          unknownFields = unknownFields
        )
      }

      // None of the known fields is marked for redaction, so all five are kept and only the
      // unknown-field bytes are dropped.
      override fun redact(value: AlgoHeurHints): AlgoHeurHints = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
