/*
 * Carries three optional doubles, prevalence, user_clean and user_malware, as an immutable
 * protobuf message along with any unrecognised fields. ADAPTER encodes each present value as a
 * fixed 8-byte double under tags 1 to 3 and decodes it back, while Builder, copy and newBuilder
 * produce changed instances. Unknown fields read from the input are kept and written back after
 * the known ones, so reading and re-encoding preserves them.
 */
package com.avast.analytics.payload.fpsolver_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class Prevalence(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val prevalence: Double? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val user_clean: Double? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val user_malware: Double? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Prevalence, Prevalence.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all three values and the unknown bytes, so newBuilder().build() equals the original.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.prevalence = prevalence
    builder.user_clean = user_clean
    builder.user_malware = user_malware
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Prevalence) return false
    return unknownFields == other.unknownFields
        && prevalence == other.prevalence
        && user_clean == other.user_clean
        && user_malware == other.user_malware
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a genuine
   * hash of 0 is recomputed on every call. A null value adds 0 before the next multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.prevalence.hashCode()
      result = result * 37 + this.user_clean.hashCode()
      result = result * 37 + this.user_malware.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null values; with nothing set it prints Prevalence{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.prevalence != null) result += """prevalence=$prevalence"""
    if (this.user_clean != null) result += """user_clean=$user_clean"""
    if (this.user_malware != null) result += """user_malware=$user_malware"""
    return result.joinToString(prefix = "Prevalence{", separator = ", ", postfix = "}")
  }

  fun copy(
    prevalence: Double? = this.prevalence,
    user_clean: Double? = this.user_clean,
    user_malware: Double? = this.user_malware,
    unknownFields: ByteString = this.unknownFields
  ): Prevalence = Prevalence(prevalence, user_clean, user_malware, unknownFields)

  class Builder : Message.Builder<Prevalence, Builder>() {
    @JvmField
    var prevalence: Double? = null

    @JvmField
    var user_clean: Double? = null

    @JvmField
    var user_malware: Double? = null

    fun prevalence(prevalence: Double?): Builder {
      this.prevalence = prevalence
      return this
    }

    fun user_clean(user_clean: Double?): Builder {
      this.user_clean = user_clean
      return this
    }

    fun user_malware(user_malware: Double?): Builder {
      this.user_malware = user_malware
      return this
    }

    // Attaches unknown fields gathered by the builder, for example those copied in by newBuilder.
    override fun build(): Prevalence = Prevalence(
      prevalence = prevalence,
      user_clean = user_clean,
      user_malware = user_malware,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Prevalence> = object : ProtoAdapter<Prevalence>(
      FieldEncoding.LENGTH_DELIMITED, 
      Prevalence::class, 
      "type.googleapis.com/com.avast.analytics.payload.fpsolver_metrics.Prevalence", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each present double costs one tag byte plus 8 value bytes, so all three set with no
      // unknown fields gives 3 × 9 = 27; a null adds 0. This total must match what encode writes.
      override fun encodedSize(`value`: Prevalence): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.prevalence)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.user_clean)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.user_malware)
        return size
      }

      // Writes tags 1 to 3 in order, skipping nulls, then appends the unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, `value`: Prevalence) {
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.prevalence)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.user_clean)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.user_malware)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Prevalence {
        var prevalence: Double? = null
        var user_clean: Double? = null
        var user_malware: Double? = null
        // Reads every tag until the message ends; a repeated tag keeps its last value, and any
        // other tag goes into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> prevalence = ProtoAdapter.DOUBLE.decode(reader)
            2 -> user_clean = ProtoAdapter.DOUBLE.decode(reader)
            3 -> user_malware = ProtoAdapter.DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Prevalence(
          prevalence = prevalence,
          user_clean = user_clean,
          user_malware = user_malware,
          unknownFields = unknownFields
        )
      }

      // Keeps all three values and removes only the unknown fields.
      override fun redact(`value`: Prevalence): Prevalence = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
