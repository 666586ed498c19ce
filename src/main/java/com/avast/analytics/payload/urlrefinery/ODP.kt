/*
 * Models a proto2 message handled through Wire. It holds two repeated lists of Detection, an
 * optional suppressed flag, an optional UrlSource and an optional uid string. Instances are
 * immutable. Builder collects field values and build() turns them into an ODP, while newBuilder()
 * and copy() go the other way. The companion ADAPTER writes fields 1 to 5 and then any unknown
 * bytes, and decoding collects unrecognised tags and unknown enum numbers into unknownFields, so
 * re-encoding carries them forward. hashCode is computed lazily and stored in the base Message.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

class ODP(
  detections: List<Detection> = emptyList(),
  child_detections: List<Detection> = emptyList(),
  suppressed: Boolean? = null,
  source: UrlSource? = null,
  uid: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ODP, ODP.Builder>(ADAPTER, unknownFields) {
  /**
   * Field 1 is repeated, so each element is written as its own tagged entry and an empty list
   * writes nothing.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.urlrefinery.Detection#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val detections: List<Detection> = immutableCopyOf("detections", detections)

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.urlrefinery.Detection#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val child_detections: List<Detection> = immutableCopyOf("child_detections",
      child_detections)

  /**
   * A null value means the field is absent, and it is neither encoded nor printed.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val suppressed: Boolean? = suppressed

  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.urlrefinery.ODP${'$'}UrlSource#ADAPTER"
  )
  @JvmField
  public val source: UrlSource? = source

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val uid: String? = uid

  /**
   * The builder gets the same list references. Its setters replace whole lists rather than
   * mutating them, so this message's lists are left untouched.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.detections = detections
    builder.child_detections = child_detections
    builder.suppressed = suppressed
    builder.source = source
    builder.uid = uid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in the comparison, so two messages that differ only in unrecognised
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ODP) return false
    if (unknownFields != other.unknownFields) return false
    if (detections != other.detections) return false
    if (child_detections != other.child_detections) return false
    if (suppressed != other.suppressed) return false
    if (source != other.source) return false
    if (uid != other.uid) return false
    return true
  }

  /**
   * A stored 0 means the hash has not been computed yet, so a message whose real hash is 0
   * recomputes it on every call. Each step multiplies by 37 and adds the next field's hash, with
   * null fields adding 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + detections.hashCode()
      result = result * 37 + child_detections.hashCode()
      result = result * 37 + (suppressed?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (uid?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty lists and null fields are left out, so a message with only suppressed=false prints
   * ODP{suppressed=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (detections.isNotEmpty()) result += """detections=$detections"""
    if (child_detections.isNotEmpty()) result += """child_detections=$child_detections"""
    if (suppressed != null) result += """suppressed=$suppressed"""
    if (source != null) result += """source=$source"""
    // uid goes through sanitize before it is embedded in the text.
    if (uid != null) result += """uid=${sanitize(uid)}"""
    return result.joinToString(prefix = "ODP{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so the list arguments get the same immutableCopyOf treatment as
   * a fresh message.
   */
  fun copy(
    detections: List<Detection> = this.detections,
    child_detections: List<Detection> = this.child_detections,
    suppressed: Boolean? = this.suppressed,
    source: UrlSource? = this.source,
    uid: String? = this.uid,
    unknownFields: ByteString = this.unknownFields
  ): ODP = ODP(detections, child_detections, suppressed, source, uid, unknownFields)

  /**
   * Each constant's value is the number written on the wire for field 4.
   */
  public enum class UrlSource(
    override val `value`: Int
  ) : WireEnum {
    FROM_UNSPECIFIED(0),
    FROM_REMOTE_SOURCE_URL(1),
    FROM_REMOTE_SOURCE_LOCATION(2),
    FROM_REMOTE_REFERRERS(3),
    FROM_RAW_PATHS_FILE(4),
    FROM_RAW_PATHS_SOURCE(5),
    FROM_SOURCE_CHAIN(6),
    FROM_PROCESS_CMDLINE(7),
    FROM_PROCESS_CHAIN_CMDLINE(8);

    companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<UrlSource> = object : EnumAdapter<UrlSource>(
          UrlSource::class, Syntax.PROTO_2, FROM_UNSPECIFIED) {
        public override fun fromValue(`value`: Int): UrlSource? = UrlSource.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): UrlSource? = when (value) {
        0 -> FROM_UNSPECIFIED
        1 -> FROM_REMOTE_SOURCE_URL
        2 -> FROM_REMOTE_SOURCE_LOCATION
        3 -> FROM_REMOTE_REFERRERS
        4 -> FROM_RAW_PATHS_FILE
        5 -> FROM_RAW_PATHS_SOURCE
        6 -> FROM_SOURCE_CHAIN
        7 -> FROM_PROCESS_CMDLINE
        8 -> FROM_PROCESS_CHAIN_CMDLINE
        else -> null
      }
    }
  }

  /**
   * Fields start as empty lists or null, which matches a message with nothing set.
   */
  public class Builder : Message.Builder<ODP, Builder>() {
    @JvmField
    public var detections: List<Detection> = emptyList()

    @JvmField
    public var child_detections: List<Detection> = emptyList()

    @JvmField
    public var suppressed: Boolean? = null

    @JvmField
    public var source: UrlSource? = null

    @JvmField
    public var uid: String? = null

    /**
     * checkElementsNotNull rejects a list that contains a null element before it is stored.
     */
    public fun detections(detections: List<Detection>): Builder {
      checkElementsNotNull(detections)
      this.detections = detections
      return this
    }

    public fun child_detections(child_detections: List<Detection>): Builder {
      checkElementsNotNull(child_detections)
      this.child_detections = child_detections
      return this
    }

    public fun suppressed(suppressed: Boolean?): Builder {
      this.suppressed = suppressed
      return this
    }

    public fun source(source: UrlSource?): Builder {
      this.source = source
      return this
    }

    public fun uid(uid: String?): Builder {
      this.uid = uid
      return this
    }

    /**
     * buildUnknownFields() supplies the bytes gathered through addUnknownFields, including those
     * passed in from newBuilder().
     */
    public override fun build(): ODP = ODP(
      detections = detections,
      child_detections = child_detections,
      suppressed = suppressed,
      source = source,
      uid = uid,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ODP> = object : ProtoAdapter<ODP>(
      FieldEncoding.LENGTH_DELIMITED, 
      ODP::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlrefinery.ODP", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode below. Null optionals and empty lists add 0, and
      // unknownFields add their raw length.
      public override fun encodedSize(value: ODP): Int {
        var size = value.unknownFields.size
        size += Detection.ADAPTER.asRepeated().encodedSizeWithTag(1, value.detections)
        size += Detection.ADAPTER.asRepeated().encodedSizeWithTag(2, value.child_detections)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.suppressed)
        size += ODP.UrlSource.ADAPTER.encodedSizeWithTag(4, value.source)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.uid)
        return size
      }

      // Known fields are written in tag order and all unknown bytes are appended at the end, so
      // the original interleaving of unknown tags is not preserved.
      public override fun encode(writer: ProtoWriter, `value`: ODP) {
        Detection.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.detections)
        Detection.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.child_detections)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.suppressed)
        ODP.UrlSource.ADAPTER.encodeWithTag(writer, 4, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.uid)
        writer.writeBytes(value.unknownFields)
      }

      // Repeated tags append each occurrence, while for fields 3 to 5 a later occurrence
      // overwrites an earlier one.
      public override fun decode(reader: ProtoReader): ODP {
        val detections = mutableListOf<Detection>()
        val child_detections = mutableListOf<Detection>()
        var suppressed: Boolean? = null
        var source: ODP.UrlSource? = null
        var uid: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> detections.add(Detection.ADAPTER.decode(reader))
            2 -> child_detections.add(Detection.ADAPTER.decode(reader))
            3 -> suppressed = ProtoAdapter.BOOL.decode(reader)
            // An unknown number such as 12 leaves source as it was and is stored as a varint
            // unknown field under tag 4, so it survives re-encoding.
            4 -> try {
              source = ODP.UrlSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum numbers are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> uid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ODP(
          detections = detections,
          child_detections = child_detections,
          suppressed = suppressed,
          source = source,
          uid = uid,
          unknownFields = unknownFields
        )
      }

      // Only the Detection lists are redacted element by element and unknownFields are cleared,
      // while suppressed, source and uid are copied unchanged.
      public override fun redact(`value`: ODP): ODP = value.copy(
        detections = value.detections.redactElements(Detection.ADAPTER),
        child_detections = value.child_detections.redactElements(Detection.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
