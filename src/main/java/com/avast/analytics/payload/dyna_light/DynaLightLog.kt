/*
 * A protocol buffer message on the Wire runtime (proto2) that records one analysis: a target file,
 * its behavior and network activity, signatures, dropped files, clipboard changes, analysis info,
 * Suricata data and the analysis source. Bytes enter through ADAPTER.decode, which gathers each
 * field and builds the immutable message through the constructor. Changes are made with copy() or
 * with newBuilder(), the setters and build(); every path goes back through the constructor, so
 * lists are always copied. ADAPTER.encode writes the fields in tag order and then appends the
 * bytes of any fields this class does not know, and redact() returns a copy with sub-messages
 * redacted and those unknown bytes dropped.
 */
package com.avast.analytics.payload.dyna_light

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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The three list parameters have no annotation here; the constructor turns them into the annotated
 * immutable properties declared in the body. Tags are not consecutive (1 to 5, 13 to 15, then 17),
 * so the numbers in the annotations and in ADAPTER must match exactly.
 */
class DynaLightLog(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.dyna_light.File#ADAPTER"
  )
  @JvmField
  val target: File? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.dyna_light.Behavior#ADAPTER"
  )
  @JvmField
  val behavior: Behavior? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.dyna_light.Network#ADAPTER"
  )
  @JvmField
  val network: Network? = null,
  signatures: List<Signature> = emptyList(),
  dropped: List<File> = emptyList(),
  clipboard_changes: List<ClipboardChange> = emptyList(),
  @field:WireField(
    tag = 14,
    adapter = "com.avast.analytics.payload.dyna_light.AnalysisInfo#ADAPTER"
  )
  @JvmField
  val info: AnalysisInfo? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.avast.analytics.payload.dyna_light.Suricata#ADAPTER"
  )
  @JvmField
  val suricata: Suricata? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.avast.analytics.payload.dyna_light.AnalysisSource#ADAPTER"
  )
  @JvmField
  val analysis_source: AnalysisSource? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DynaLightLog, DynaLightLog.Builder>(ADAPTER, unknownFields) {
  /**
   * immutableCopyOf copies the caller's list into an unmodifiable list, so later edits to the list
   * passed in do not change this message; its first argument names the field in any error it
   * reports.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.dyna_light.Signature#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val signatures: List<Signature> = immutableCopyOf("signatures", signatures)

  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.dyna_light.File#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val dropped: List<File> = immutableCopyOf("dropped", dropped)

  @field:WireField(
    tag = 13,
    adapter = "com.avast.analytics.payload.dyna_light.ClipboardChange#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val clipboard_changes: List<ClipboardChange> = immutableCopyOf("clipboard_changes",
      clipboard_changes)

  /**
   * Every field is carried over, unknown fields included, so build() on an untouched builder
   * returns a message equal to this one. The lists are passed on as they are; they are
   * unmodifiable, and build() copies them again anyway.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.target = target
    builder.behavior = behavior
    builder.network = network
    builder.signatures = signatures
    builder.dropped = dropped
    builder.clipboard_changes = clipboard_changes
    builder.info = info
    builder.suricata = suricata
    builder.analysis_source = analysis_source
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two logs with identical known fields but different
   * unrecognized bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DynaLightLog) return false
    if (unknownFields != other.unknownFields) return false
    return target == other.target
        && behavior == other.behavior
        && network == other.network
        && signatures == other.signatures
        && dropped == other.dropped
        && clipboard_changes == other.clipboard_changes
        && info == other.info
        && suricata == other.suricata
        && analysis_source == other.analysis_source
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not computed yet". A
   * message whose hash really works out to 0 is therefore recomputed on each call. Each step
   * multiplies by 37 and adds the next field's hash; an absent optional field adds 0, and an empty
   * list adds the hash of an empty list.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (target?.hashCode() ?: 0)
      result = result * 37 + (behavior?.hashCode() ?: 0)
      result = result * 37 + (network?.hashCode() ?: 0)
      result = result * 37 + signatures.hashCode()
      result = result * 37 + dropped.hashCode()
      result = result * 37 + clipboard_changes.hashCode()
      result = result * 37 + (info?.hashCode() ?: 0)
      result = result * 37 + (suricata?.hashCode() ?: 0)
      result = result * 37 + (analysis_source?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null optional fields and empty lists are left out, so a message with nothing set prints as
   * "DynaLightLog{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (target != null) result += """target=$target"""
    if (behavior != null) result += """behavior=$behavior"""
    if (network != null) result += """network=$network"""
    if (signatures.isNotEmpty()) result += """signatures=$signatures"""
    if (dropped.isNotEmpty()) result += """dropped=$dropped"""
    if (clipboard_changes.isNotEmpty()) result += """clipboard_changes=$clipboard_changes"""
    if (info != null) result += """info=$info"""
    if (suricata != null) result += """suricata=$suricata"""
    if (analysis_source != null) result += """analysis_source=$analysis_source"""
    return result.joinToString(prefix = "DynaLightLog{", separator = ", ", postfix = "}")
  }

  /**
   * Each default is the current value, so copy(info = x) changes only info; the constructor copies
   * the lists once more.
   */
  public fun copy(
    target: File? = this.target,
    behavior: Behavior? = this.behavior,
    network: Network? = this.network,
    signatures: List<Signature> = this.signatures,
    dropped: List<File> = this.dropped,
    clipboard_changes: List<ClipboardChange> = this.clipboard_changes,
    info: AnalysisInfo? = this.info,
    suricata: Suricata? = this.suricata,
    analysis_source: AnalysisSource? = this.analysis_source,
    unknownFields: ByteString = this.unknownFields
  ): DynaLightLog = DynaLightLog(target, behavior, network, signatures, dropped, clipboard_changes,
      info, suricata, analysis_source, unknownFields)

  /**
   * A mutable holder for assembling a DynaLightLog. The public fields can also be assigned
   * directly, which skips the null-element checks in the list setters, but build() still passes
   * every list through the constructor's copy.
   */
  public class Builder : Message.Builder<DynaLightLog, Builder>() {
    @JvmField
    public var target: File? = null

    @JvmField
    public var behavior: Behavior? = null

    @JvmField
    public var network: Network? = null

    @JvmField
    public var signatures: List<Signature> = emptyList()

    @JvmField
    public var dropped: List<File> = emptyList()

    @JvmField
    public var clipboard_changes: List<ClipboardChange> = emptyList()

    @JvmField
    public var info: AnalysisInfo? = null

    @JvmField
    public var suricata: Suricata? = null

    @JvmField
    public var analysis_source: AnalysisSource? = null

    public fun target(target: File?): Builder {
      this.target = target
      return this
    }

    public fun behavior(behavior: Behavior?): Builder {
      this.behavior = behavior
      return this
    }

    public fun network(network: Network?): Builder {
      this.network = network
      return this
    }

    // checkElementsNotNull rejects a list that contains a null element before it is stored, so the
    // failure happens at the setter rather than later. The same holds for dropped and
    // clipboard_changes below.
    public fun signatures(signatures: List<Signature>): Builder {
      checkElementsNotNull(signatures)
      this.signatures = signatures
      return this
    }

    public fun dropped(dropped: List<File>): Builder {
      checkElementsNotNull(dropped)
      this.dropped = dropped
      return this
    }

    public fun clipboard_changes(clipboard_changes: List<ClipboardChange>): Builder {
      checkElementsNotNull(clipboard_changes)
      this.clipboard_changes = clipboard_changes
      return this
    }

    public fun info(info: AnalysisInfo?): Builder {
      this.info = info
      return this
    }

    public fun suricata(suricata: Suricata?): Builder {
      this.suricata = suricata
      return this
    }

    public fun analysis_source(analysis_source: AnalysisSource?): Builder {
      this.analysis_source = analysis_source
      return this
    }

    // buildUnknownFields() returns the bytes collected through addUnknownFields, such as those
    // newBuilder() copies from an existing message.
    public override fun build(): DynaLightLog = DynaLightLog(
      target = target,
      behavior = behavior,
      network = network,
      signatures = signatures,
      dropped = dropped,
      clipboard_changes = clipboard_changes,
      info = info,
      suricata = suricata,
      analysis_source = analysis_source,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DynaLightLog> = object : ProtoAdapter<DynaLightLog>(
      FieldEncoding.LENGTH_DELIMITED, 
      DynaLightLog::class, 
      "type.googleapis.com/com.avast.analytics.payload.dyna_light.DynaLightLog", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must give the same byte count that encode writes. A null optional field or an empty
      // list adds 0 bytes; each list element is counted with its own tag and length prefix.
      public override fun encodedSize(value: DynaLightLog): Int {
        var size = value.unknownFields.size
        size += File.ADAPTER.encodedSizeWithTag(1, value.target)
        size += Behavior.ADAPTER.encodedSizeWithTag(2, value.behavior)
        size += Network.ADAPTER.encodedSizeWithTag(3, value.network)
        size += Signature.ADAPTER.asRepeated().encodedSizeWithTag(4, value.signatures)
        size += File.ADAPTER.asRepeated().encodedSizeWithTag(5, value.dropped)
        size += ClipboardChange.ADAPTER.asRepeated().encodedSizeWithTag(13, value.clipboard_changes)
        size += AnalysisInfo.ADAPTER.encodedSizeWithTag(14, value.info)
        size += Suricata.ADAPTER.encodedSizeWithTag(15, value.suricata)
        size += AnalysisSource.ADAPTER.encodedSizeWithTag(17, value.analysis_source)
        return size
      }

      // Fields are written in ascending tag order, matching encodedSize field for field.
      public override fun encode(writer: ProtoWriter, value: DynaLightLog) {
        File.ADAPTER.encodeWithTag(writer, 1, value.target)
        Behavior.ADAPTER.encodeWithTag(writer, 2, value.behavior)
        Network.ADAPTER.encodeWithTag(writer, 3, value.network)
        Signature.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.signatures)
        File.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.dropped)
        ClipboardChange.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.clipboard_changes)
        AnalysisInfo.ADAPTER.encodeWithTag(writer, 14, value.info)
        Suricata.ADAPTER.encodeWithTag(writer, 15, value.suricata)
        AnalysisSource.ADAPTER.encodeWithTag(writer, 17, value.analysis_source)
        // The unknown bytes go last, so decoding and then re-encoding keeps fields this class does
        // not recognize.
        writer.writeBytes(value.unknownFields)
      }

      // For a singular field, a later occurrence overwrites an earlier one: two tag-1 entries
      // leave the second File in target. Repeated tags 4, 5 and 13 instead append one element per
      // occurrence, in stream order.
      public override fun decode(reader: ProtoReader): DynaLightLog {
        var target: File? = null
        var behavior: Behavior? = null
        var network: Network? = null
        val signatures = mutableListOf<Signature>()
        val dropped = mutableListOf<File>()
        val clipboard_changes = mutableListOf<ClipboardChange>()
        var info: AnalysisInfo? = null
        var suricata: Suricata? = null
        var analysis_source: AnalysisSource? = null
        // forEachTag calls the block once per field and returns the bytes that were recorded as
        // unknown, either through readUnknownField or through addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> target = File.ADAPTER.decode(reader)
            2 -> behavior = Behavior.ADAPTER.decode(reader)
            3 -> network = Network.ADAPTER.decode(reader)
            4 -> signatures.add(Signature.ADAPTER.decode(reader))
            5 -> dropped.add(File.ADAPTER.decode(reader))
            13 -> clipboard_changes.add(ClipboardChange.ADAPTER.decode(reader))
            14 -> info = AnalysisInfo.ADAPTER.decode(reader)
            15 -> suricata = Suricata.ADAPTER.decode(reader)
            // If the stream holds an enum number that AnalysisSource does not define,
            // analysis_source stays null and the raw number is stored as a varint unknown field
            // under tag 17, so it is written back unchanged on re-encoding.
            17 -> try {
              analysis_source = AnalysisSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // The lists here are mutable locals; the constructor makes its own unmodifiable copies of
        // them.
        return DynaLightLog(
          target = target,
          behavior = behavior,
          network = network,
          signatures = signatures,
          dropped = dropped,
          clipboard_changes = clipboard_changes,
          info = info,
          suricata = suricata,
          analysis_source = analysis_source,
          unknownFields = unknownFields
        )
      }

      // Every sub-message, and each element of every list, is passed through its own adapter's
      // redact. analysis_source is not listed, so copy keeps its current value. Unknown fields are
      // cleared because their contents cannot be inspected.
      public override fun redact(value: DynaLightLog): DynaLightLog = value.copy(
          target = value.target?.let(File.ADAPTER::redact),
          behavior = value.behavior?.let(Behavior.ADAPTER::redact),
          network = value.network?.let(Network.ADAPTER::redact),
          signatures = value.signatures.redactElements(Signature.ADAPTER),
          dropped = value.dropped.redactElements(File.ADAPTER),
          clipboard_changes = value.clipboard_changes.redactElements(ClipboardChange.ADAPTER),
          info = value.info?.let(AnalysisInfo.ADAPTER::redact),
          suricata = value.suricata?.let(Suricata.ADAPTER::redact),
          unknownFields = ByteString.EMPTY)
    }

    /**
     * A fixed serialization version for the message type.
     */
    private const val serialVersionUID: Long = 0L
  }
}
