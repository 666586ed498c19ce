/*
 * Defines an immutable proto2 message with an optional byte key and two repeated lists of Finding,
 * plus its Wire adapter: findings sits under tag 2 and dry_runs under tag 3. Both lists share one
 * element type and adapter, so only the tag tells them apart on the wire. Instances come from the
 * Builder or from ADAPTER.decode, and both paths end in the same constructor. encode writes the
 * fields back in tag order, followed by the preserved unknown bytes.
 */
package com.avast.analytics.payload.urlite

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * match_key is null when absent, and as an okio ByteString it is compared and hashed by content.
 */
class Match(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val match_key: ByteString? = null,
  findings: List<Finding> = emptyList(),
  dry_runs: List<Finding> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Match, Match.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.urlite.Finding#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val findings: List<Finding> = immutableCopyOf("findings", findings)

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.urlite.Finding#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val dry_runs: List<Finding> = immutableCopyOf("dry_runs", dry_runs)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.match_key = match_key
    builder.findings = findings
    builder.dry_runs = dry_runs
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Match) return false
    if (unknownFields != other.unknownFields) return false
    if (match_key != other.match_key) return false
    if (findings != other.findings) return false
    if (dry_runs != other.dry_runs) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, with 0 marking a hash not yet computed. Fields are
   * folded in with factor 37 in declaration order, and a null key adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (match_key?.hashCode() ?: 0)
      result = result * 37 + findings.hashCode()
      result = result * 37 + dry_runs.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * A null key and empty lists are left out, so a match with only findings prints just its
   * findings entry inside Match{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (match_key != null) result += """match_key=$match_key"""
    if (findings.isNotEmpty()) result += """findings=$findings"""
    if (dry_runs.isNotEmpty()) result += """dry_runs=$dry_runs"""
    return result.joinToString(prefix = "Match{", separator = ", ", postfix = "}")
  }

  fun copy(
    match_key: ByteString? = this.match_key,
    findings: List<Finding> = this.findings,
    dry_runs: List<Finding> = this.dry_runs,
    unknownFields: ByteString = this.unknownFields
  ): Match = Match(match_key, findings, dry_runs, unknownFields)

  class Builder : Message.Builder<Match, Builder>() {
    @JvmField
    var match_key: ByteString? = null

    @JvmField
    var findings: List<Finding> = emptyList()

    @JvmField
    var dry_runs: List<Finding> = emptyList()

    fun match_key(match_key: ByteString?): Builder {
      this.match_key = match_key
      return this
    }

    // Lists with null elements are rejected. The list is otherwise stored as given until build
    // passes it to the constructor.
    fun findings(findings: List<Finding>): Builder {
      checkElementsNotNull(findings)
      this.findings = findings
      return this
    }

    fun dry_runs(dry_runs: List<Finding>): Builder {
      checkElementsNotNull(dry_runs)
      this.dry_runs = dry_runs
      return this
    }

    override fun build(): Match = Match(
        match_key = match_key,
        findings = findings,
        dry_runs = dry_runs,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Match> = object : ProtoAdapter<Match>(
      FieldEncoding.LENGTH_DELIMITED, 
      Match::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlite.Match", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds up the key with its tag (0 when null), each finding and each dry run with their tags,
      // and the raw unknown bytes. The total must match what encode writes.
      override fun encodedSize(value: Match): Int = ProtoAdapter.BYTES.encodedSizeWithTag(1,
          value.match_key) +
          Finding.ADAPTER.asRepeated().encodedSizeWithTag(2, value.findings) +
          Finding.ADAPTER.asRepeated().encodedSizeWithTag(3, value.dry_runs) +
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Match) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.match_key)
        Finding.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.findings)
        Finding.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.dry_runs)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Match {
        var match_key: ByteString? = null
        val findings = mutableListOf<Finding>()
        val dry_runs = mutableListOf<Finding>()
        // The token from beginMessage is needed at the end to close this message and gather unread
        // tags into unknownFields.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 marks the end of this message. A key tag seen twice keeps the last value, and each
          // occurrence of tag 2 or 3 appends one Finding.
          if (tag == -1) break
          when (tag) {
            1 -> match_key = ProtoAdapter.BYTES.decode(reader)
            // Decoding a Finding may throw EnumConstantNotFoundException. In that case the number
            // the exception carries is stored as a varint unknown field under the same tag, and
            // decoding goes on with the next tag instead of failing the whole Match.
            2 -> try {
              findings.add(Finding.ADAPTER.decode(reader))
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }

            3 -> try {
              dry_runs.add(Finding.ADAPTER.decode(reader))
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }

            else -> reader.readUnknownField(tag)
          }
        }
        return Match(
          match_key = match_key,
          findings = findings,
          dry_runs = dry_runs,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the unknown bytes are cleared. match_key and both lists come back as they were, with
      // their elements not redacted.
      override fun redact(value: Match): Match = value.copy(
        findings = value.findings,
        dry_runs = value.dry_runs,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
