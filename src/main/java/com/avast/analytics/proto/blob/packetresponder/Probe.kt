/*
 * Holds one probe result as an immutable proto2 message: three strings, an optional nested error,
 * a success flag, a duration, a ping packet loss value and a repeated list of stages, plus unknown
 * fields kept as raw bytes. Instances come from the constructor, from copy, from a Builder started
 * by newBuilder, or from ADAPTER.decode, and ADAPTER also sizes, encodes and redacts them. Every
 * single-valued field is nullable, so an unset field stays distinct from a default value, while
 * stages is never null and an empty list means no stages.
 */
package com.avast.analytics.proto.blob.packetresponder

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

/**
 * Each nullable parameter defaults to null, meaning not set; unknownFields carries bytes for tags
 * this class does not declare, so they survive a decode and re-encode.
 */
class Probe(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val identifier: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val context: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val correlation_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.packetresponder.ProbeError#ADAPTER"
  )
  @JvmField
  val error: ProbeError? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val succeeded: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val duration: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val ping_packet_loss: Double? = null,
  stages: List<ProbeStage> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Probe, Probe.Builder>(ADAPTER, unknownFields) {
  /**
   * Set in the body from the stages parameter through immutableCopyOf; the REPEATED label means
   * each tag 8 record on the wire is one element.
   */
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.proto.blob.packetresponder.ProbeStage#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val stages: List<ProbeStage> = immutableCopyOf("stages", stages)

  /**
   * Moves every field, the same stages list and the unknown bytes into a fresh Builder, so
   * building an unchanged builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.identifier = identifier
    builder.context = context
    builder.correlation_id = correlation_id
    builder.error = error
    builder.succeeded = succeeded
    builder.duration = duration
    builder.ping_packet_loss = ping_packet_loss
    builder.stages = stages
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count too, so two messages with the same declared fields but different unknown
   * fields are not equal; stages compares by contents and order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Probe) return false
    if (unknownFields != other.unknownFields) return false
    if (identifier != other.identifier) return false
    if (context != other.context) return false
    if (correlation_id != other.correlation_id) return false
    if (error != other.error) return false
    if (succeeded != other.succeeded) return false
    if (duration != other.duration) return false
    if (ping_packet_loss != other.ping_packet_loss) return false
    if (stages != other.stages) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, treating 0 as not yet computed; a message
   * whose hash really is 0 is simply recomputed each call, which gives the same answer because
   * every field is a val.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (identifier?.hashCode() ?: 0)
      result = result * 37 + (context?.hashCode() ?: 0)
      result = result * 37 + (correlation_id?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      result = result * 37 + (succeeded?.hashCode() ?: 0)
      result = result * 37 + (duration?.hashCode() ?: 0)
      result = result * 37 + (ping_packet_loss?.hashCode() ?: 0)
      // stages is never null, so its hash is taken directly; an empty list adds 1 under the List
      // hash contract.
      result = result * 37 + stages.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only set fields and a non-empty stages list, with strings passed through sanitize; with
   * nothing set the result is Probe{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (identifier != null) result += """identifier=${sanitize(identifier)}"""
    if (context != null) result += """context=${sanitize(context)}"""
    if (correlation_id != null) result += """correlation_id=${sanitize(correlation_id)}"""
    if (error != null) result += """error=$error"""
    if (succeeded != null) result += """succeeded=$succeeded"""
    if (duration != null) result += """duration=$duration"""
    if (ping_packet_loss != null) result += """ping_packet_loss=$ping_packet_loss"""
    if (stages.isNotEmpty()) result += """stages=$stages"""
    return result.joinToString(prefix = "Probe{", separator = ", ", postfix = "}")
  }

  /**
   * Named arguments replace just those fields; the rest, including unknown bytes, are carried over
   * from this message.
   */
  fun copy(
    identifier: String? = this.identifier,
    context: String? = this.context,
    correlation_id: String? = this.correlation_id,
    error: ProbeError? = this.error,
    succeeded: Boolean? = this.succeeded,
    duration: Int? = this.duration,
    ping_packet_loss: Double? = this.ping_packet_loss,
    stages: List<ProbeStage> = this.stages,
    unknownFields: ByteString = this.unknownFields
  ): Probe = Probe(identifier, context, correlation_id, error, succeeded, duration, ping_packet_loss,
      stages, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and by callers who set fields one at a time; every
   * setter returns the builder for chaining.
   */
  class Builder : Message.Builder<Probe, Builder>() {
    @JvmField
    var identifier: String? = null

    @JvmField
    var context: String? = null

    @JvmField
    var correlation_id: String? = null

    @JvmField
    var error: ProbeError? = null

    @JvmField
    var succeeded: Boolean? = null

    @JvmField
    var duration: Int? = null

    @JvmField
    var ping_packet_loss: Double? = null

    @JvmField
    var stages: List<ProbeStage> = emptyList()

    fun identifier(identifier: String?): Builder {
      this.identifier = identifier
      return this
    }

    fun context(context: String?): Builder {
      this.context = context
      return this
    }

    fun correlation_id(correlation_id: String?): Builder {
      this.correlation_id = correlation_id
      return this
    }

    fun error(error: ProbeError?): Builder {
      this.error = error
      return this
    }

    fun succeeded(succeeded: Boolean?): Builder {
      this.succeeded = succeeded
      return this
    }

    fun duration(duration: Int?): Builder {
      this.duration = duration
      return this
    }

    fun ping_packet_loss(ping_packet_loss: Double?): Builder {
      this.ping_packet_loss = ping_packet_loss
      return this
    }

    // Unlike a direct write to the stages field, this setter passes the list through
    // checkElementsNotNull first.
    fun stages(stages: List<ProbeStage>): Builder {
      checkElementsNotNull(stages)
      this.stages = stages
      return this
    }

    // buildUnknownFields supplies the unknown bytes gathered earlier, such as those copied in by
    // newBuilder.
    override fun build(): Probe = Probe(
      identifier,
      context,
      correlation_id,
      error,
      succeeded,
      duration,
      ping_packet_loss,
      stages,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Length-delimited proto2 adapter; encodedSize, encode and decode must agree on tags 1 to 8,
     * or a round trip loses or misreads fields.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Probe> = object : ProtoAdapter<Probe>(
      FieldEncoding.LENGTH_DELIMITED, 
      Probe::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.packetresponder.Probe", 
      Syntax.PROTO_2, 
      null
    ) {
      // Starts from the raw unknown bytes and adds each field's tagged size, so the total matches
      // what encode writes.
      override fun encodedSize(value: Probe): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.identifier)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.context)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.correlation_id)
        size += ProbeError.ADAPTER.encodedSizeWithTag(4, value.error)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.succeeded)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.duration)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.ping_packet_loss)
        size += ProbeStage.ADAPTER.asRepeated().encodedSizeWithTag(8, value.stages)
        return size
      }

      // Writes fields in tag order and appends the unknown bytes last and unchanged, so fields
      // this class does not declare are passed through.
      override fun encode(writer: ProtoWriter, value: Probe) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identifier)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.context)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.correlation_id)
        ProbeError.ADAPTER.encodeWithTag(writer, 4, value.error)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.succeeded)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.duration)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.ping_packet_loss)
        ProbeStage.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.stages)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Probe {
        var identifier: String? = null
        var context: String? = null
        var correlation_id: String? = null
        var error: ProbeError? = null
        var succeeded: Boolean? = null
        var duration: Int? = null
        var ping_packet_loss: Double? = null
        // Grows across repeated tag 8 records; three stage records give a three-element list in
        // the order read.
        val stages = mutableListOf<ProbeStage>()
        // forEachTag reads tags until the message ends and returns the bytes kept by
        // readUnknownField for tags outside 1 to 8.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a single-valued tag appears more than once, each assignment overwrites the last,
            // so the final occurrence wins.
            1 -> identifier = ProtoAdapter.STRING.decode(reader)
            2 -> context = ProtoAdapter.STRING.decode(reader)
            3 -> correlation_id = ProtoAdapter.STRING.decode(reader)
            4 -> error = ProbeError.ADAPTER.decode(reader)
            5 -> succeeded = ProtoAdapter.BOOL.decode(reader)
            6 -> duration = ProtoAdapter.INT32.decode(reader)
            7 -> ping_packet_loss = ProtoAdapter.DOUBLE.decode(reader)
            8 -> stages.add(ProbeStage.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Probe(
          identifier = identifier,
          context = context,
          correlation_id = correlation_id,
          error = error,
          succeeded = succeeded,
          duration = duration,
          ping_packet_loss = ping_packet_loss,
          stages = stages,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested error and each stage with their own adapters and drops the unknown
      // bytes, while the string and scalar fields are kept as they are.
      override fun redact(value: Probe): Probe = value.copy(
        error = value.error?.let(ProbeError.ADAPTER::redact),
        stages = value.stages.redactElements(ProbeStage.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
