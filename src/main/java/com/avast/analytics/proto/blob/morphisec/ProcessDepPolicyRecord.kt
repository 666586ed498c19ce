/*
 * Holds a proto2 message of three optional flags: atl_thunk_emulator under tag 1, dep under tag 2
 * and pernament_dep under tag 3. Wire fields it does not recognize are kept as raw bytes. ADAPTER
 * decodes bytes into an instance and writes it back, and encodedSize and encode walk the same tags
 * in the same order, so their results must agree. newBuilder, Builder and copy produce altered
 * copies that keep the unknown bytes. Each flag has three states: null when absent on the wire,
 * true or false.
 */
package com.avast.analytics.proto.blob.morphisec

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class ProcessDepPolicyRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val atl_thunk_emulator: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val dep: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val pernament_dep: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProcessDepPolicyRecord, ProcessDepPolicyRecord.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.atl_thunk_emulator = atl_thunk_emulator
    builder.dep = dep
    builder.pernament_dep = pernament_dep
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Flags compare as Boolean?, so null and false differ, and a record with dep absent is not equal
   * to one with dep = false; unknown bytes must match too.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProcessDepPolicyRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (atl_thunk_emulator != other.atl_thunk_emulator) return false
    if (dep != other.dep) return false
    if (pernament_dep != other.pernament_dep) return false
    return true
  }

  /**
   * The result is cached in the base Message with 0 meaning not yet computed, and each flag's hash
   * is folded in with multiplier 37, a null flag adding 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (atl_thunk_emulator?.hashCode() ?: 0)
      result = result * 37 + (dep?.hashCode() ?: 0)
      result = result * 37 + (pernament_dep?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null flags are listed, so with all three null the text is ProcessDepPolicyRecord{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (atl_thunk_emulator != null) result += """atl_thunk_emulator=$atl_thunk_emulator"""
    if (dep != null) result += """dep=$dep"""
    if (pernament_dep != null) result += """pernament_dep=$pernament_dep"""
    return result.joinToString(prefix = "ProcessDepPolicyRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, including the unknown bytes.
   */
  fun copy(
    atl_thunk_emulator: Boolean? = this.atl_thunk_emulator,
    dep: Boolean? = this.dep,
    pernament_dep: Boolean? = this.pernament_dep,
    unknownFields: ByteString = this.unknownFields
  ) = ProcessDepPolicyRecord(atl_thunk_emulator, dep, pernament_dep, unknownFields)

  /**
   * Setters change this mutable builder and return it for chaining, and build() reads whatever
   * values are set at that moment.
   */
  class Builder : Message.Builder<ProcessDepPolicyRecord, Builder>() {
    @JvmField
    var atl_thunk_emulator: Boolean? = null

    @JvmField
    var dep: Boolean? = null

    @JvmField
    var pernament_dep: Boolean? = null

    fun atl_thunk_emulator(atl_thunk_emulator: Boolean?): Builder {
      this.atl_thunk_emulator = atl_thunk_emulator
      return this
    }

    fun dep(dep: Boolean?): Builder {
      this.dep = dep
      return this
    }

    fun pernament_dep(pernament_dep: Boolean?): Builder {
      this.pernament_dep = pernament_dep
      return this
    }

    override fun build(): ProcessDepPolicyRecord = ProcessDepPolicyRecord(
      atl_thunk_emulator = atl_thunk_emulator,
      dep = dep,
      pernament_dep = pernament_dep,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProcessDepPolicyRecord> = object : ProtoAdapter<ProcessDepPolicyRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProcessDepPolicyRecord::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.morphisec.ProcessDepPolicyRecord",
      Syntax.PROTO_2, 
      null
    ) {
      // Example: all three flags set give 2 bytes each (one key byte, one varint byte holding 0 or
      // 1), so 6 bytes plus the unknown bytes; an absent flag adds 0.
      override fun encodedSize(`value`: ProcessDepPolicyRecord): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.atl_thunk_emulator)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.dep)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.pernament_dep)
        return size
      }

      // A null flag writes nothing, while false is still written, so a reader can tell an absent
      // flag from one that is off.
      override fun encode(writer: ProtoWriter, `value`: ProcessDepPolicyRecord) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.atl_thunk_emulator)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.dep)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.pernament_dep)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ProcessDepPolicyRecord {
        var atl_thunk_emulator: Boolean? = null
        var dep: Boolean? = null
        var pernament_dep: Boolean? = null
        // A repeated tag overwrites the earlier value, and any tag other than 1 to 3 is read into
        // the unknown bytes instead of failing.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> atl_thunk_emulator = ProtoAdapter.BOOL.decode(reader)
            2 -> dep = ProtoAdapter.BOOL.decode(reader)
            3 -> pernament_dep = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProcessDepPolicyRecord(
          atl_thunk_emulator = atl_thunk_emulator,
          dep = dep,
          pernament_dep = pernament_dep,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes and leaves all three flags unchanged.
      override fun redact(`value`: ProcessDepPolicyRecord): ProcessDepPolicyRecord = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
