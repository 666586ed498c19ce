/*
 * Defines a proto2 message with an optional nested smart-home potential and four optional strings,
 * and converts it to and from the protobuf wire format through Wire's runtime. Each field carries
 * its tag and adapter in its annotation. The companion ADAPTER does the sizing, encoding, decoding
 * and redacting, always in tag order 1 to 5. Tags it does not recognise are kept as raw bytes in
 * unknownFields, so they survive a decode, copy or builder round trip and are written out again.
 * The Builder is the mutable counterpart, and build() snapshots it into a new immutable instance.
 */
package com.avast.analytics.netid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class NetworkCharacteristics(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.netid.SmarthomePotential#ADAPTER"
  )
  @JvmField
  val smarthomePotential: SmarthomePotential? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val fail_reason: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val home_classification_fail_reason: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val network_compatibility_fail_reason: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val chosen_strategy: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NetworkCharacteristics, NetworkCharacteristics.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including the unknown-field bytes, so a builder that is built again
   * without changes gives an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.smarthomePotential = smarthomePotential
    builder.fail_reason = fail_reason
    builder.home_classification_fail_reason = home_classification_fail_reason
    builder.network_compatibility_fail_reason = network_compatibility_fail_reason
    builder.chosen_strategy = chosen_strategy
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The first parameter is named potential, not smarthomePotential, so named calls must use that
   * name. Arguments are passed by position, so their order must match the constructor's.
   */
  fun copy(
    potential: SmarthomePotential? = smarthomePotential,
    fail_reason: String? = this.fail_reason,
    home_classification_fail_reason: String? = this.home_classification_fail_reason,
    network_compatibility_fail_reason: String? = this.network_compatibility_fail_reason,
    chosen_strategy: String? = this.chosen_strategy,
    unknownFields: ByteString = this.unknownFields
  ): NetworkCharacteristics = NetworkCharacteristics(potential, fail_reason,
      home_classification_fail_reason, network_compatibility_fail_reason, chosen_strategy,
      unknownFields)

  /**
   * Unknown fields take part in equality, so two messages with the same known values but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkCharacteristics) return false
    if (unknownFields != other.unknownFields) return false
    if (smarthomePotential != other.smarthomePotential) return false
    if (fail_reason != other.fail_reason) return false
    if (home_classification_fail_reason != other.home_classification_fail_reason) return false
    if (network_compatibility_fail_reason != other.network_compatibility_fail_reason) return false
    if (chosen_strategy != other.chosen_strategy) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where zero means not yet computed. A hash
   * that truly comes out as zero is therefore recomputed on every call. For example, with only
   * fail_reason set (hash h) and unknown-field hash u, the result is u*37^5 + h*37^3, because each
   * null field adds 0 before the next multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (smarthomePotential?.hashCode() ?: 0)
      result = result * 37 + (fail_reason?.hashCode() ?: 0)
      result = result * 37 + (home_classification_fail_reason?.hashCode() ?: 0)
      result = result * 37 + (network_compatibility_fail_reason?.hashCode() ?: 0)
      result = result * 37 + (chosen_strategy?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are not null and passes the string values through sanitize. A
   * message with only chosen_strategy set prints one entry inside the braces, and an empty message
   * prints NetworkCharacteristics{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (smarthomePotential != null) result += """smarthomePotential=$smarthomePotential"""
    if (fail_reason != null) result += """fail_reason=${sanitize(fail_reason)}"""
    if (home_classification_fail_reason != null) result +=
        """home_classification_fail_reason=${sanitize(home_classification_fail_reason)}"""
    if (network_compatibility_fail_reason != null) result +=
        """network_compatibility_fail_reason=${sanitize(network_compatibility_fail_reason)}"""
    if (chosen_strategy != null) result += """chosen_strategy=${sanitize(chosen_strategy)}"""
    return result.joinToString(prefix = "NetworkCharacteristics{", separator = ", ", postfix = "}")
  }

  /**
   * Every field starts as null, and a setter given null clears that field, so build() leaves it
   * absent.
   */
  class Builder : Message.Builder<NetworkCharacteristics, Builder>() {
    @JvmField
    var smarthomePotential: SmarthomePotential? = null

    @JvmField
    var fail_reason: String? = null

    @JvmField
    var home_classification_fail_reason: String? = null

    @JvmField
    var network_compatibility_fail_reason: String? = null

    @JvmField
    var chosen_strategy: String? = null

    fun smarthomePotential(smarthomePotential: SmarthomePotential?): Builder =
        apply { this.smarthomePotential = smarthomePotential }

    fun fail_reason(fail_reason: String?): Builder = apply { this.fail_reason = fail_reason }

    fun home_classification_fail_reason(home_classification_fail_reason: String?): Builder =
        apply { this.home_classification_fail_reason = home_classification_fail_reason }

    fun network_compatibility_fail_reason(network_compatibility_fail_reason: String?): Builder =
        apply { this.network_compatibility_fail_reason = network_compatibility_fail_reason }

    fun chosen_strategy(chosen_strategy: String?): Builder =
        apply { this.chosen_strategy = chosen_strategy }

    /**
     * buildUnknownFields collects any bytes added through addUnknownFields, for example the ones
     * copied in by newBuilder.
     */
    override fun build(): NetworkCharacteristics = NetworkCharacteristics(
      smarthomePotential = smarthomePotential,
      fail_reason = fail_reason,
      home_classification_fail_reason = home_classification_fail_reason,
      network_compatibility_fail_reason = network_compatibility_fail_reason,
      chosen_strategy = chosen_strategy,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Length-delimited, because this type is always embedded as a nested message, framed by its
     * byte length.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NetworkCharacteristics> = object :
        ProtoAdapter<NetworkCharacteristics>(
      FieldEncoding.LENGTH_DELIMITED,
      NetworkCharacteristics::class,
      "type.googleapis.com/com.avast.analytics.netid.NetworkCharacteristics",
      Syntax.PROTO_2,
      null
    ) {
      // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing. The raw unknown
      // bytes count at their full length, matching what encode writes.
      override fun encodedSize(value: NetworkCharacteristics): Int = 0 +
          SmarthomePotential.ADAPTER.encodedSizeWithTag(1, value.smarthomePotential) +
      ProtoAdapter.STRING.encodedSizeWithTag(2, value.fail_reason) +
      ProtoAdapter.STRING.encodedSizeWithTag(3, value.home_classification_fail_reason) +
      ProtoAdapter.STRING.encodedSizeWithTag(4, value.network_compatibility_fail_reason) +
      ProtoAdapter.STRING.encodedSizeWithTag(5, value.chosen_strategy) +
          value.unknownFields.size

      // Writes known fields in ascending tag order and then appends the saved unknown bytes
      // unchanged, so the byte count matches encodedSize.
      override fun encode(writer: ProtoWriter, value: NetworkCharacteristics) {
        SmarthomePotential.ADAPTER.encodeWithTag(writer, 1, value.smarthomePotential)
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fail_reason)
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.home_classification_fail_reason)
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.network_compatibility_fail_reason)
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.chosen_strategy)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start null, so any tag missing from the input stays absent in the result.
      override fun decode(reader: ProtoReader): NetworkCharacteristics {
        var smarthomePotential: SmarthomePotential? = null
      var fail_reason: String? = null
      var home_classification_fail_reason: String? = null
      var network_compatibility_fail_reason: String? = null
      var chosen_strategy: String? = null
        // forEachTag returns the bytes gathered by readUnknownField for tags other than 1 to 5,
        // and these become the result's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> smarthomePotential = SmarthomePotential.ADAPTER.decode(reader)
          // If a tag appears more than once, each later occurrence overwrites the earlier one, so
          // the last value wins.
          2 -> fail_reason = ProtoAdapter.STRING.decode(reader)
          3 -> home_classification_fail_reason = ProtoAdapter.STRING.decode(reader)
          4 -> network_compatibility_fail_reason = ProtoAdapter.STRING.decode(reader)
          5 -> chosen_strategy = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NetworkCharacteristics(
          smarthomePotential = smarthomePotential,
          fail_reason = fail_reason,
          home_classification_fail_reason = home_classification_fail_reason,
          network_compatibility_fail_reason = network_compatibility_fail_reason,
          chosen_strategy = chosen_strategy,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested potential through its own adapter and drops the unknown bytes. The four
      // strings keep their values through copy's defaults.
      override fun redact(value: NetworkCharacteristics): NetworkCharacteristics = value.copy(
        potential = value.smarthomePotential?.let(SmarthomePotential.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
