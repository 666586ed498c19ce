/*
 * Immutable proto2 message for one URL hit: optional url and type strings, a repeated list of
 * detection names, Engine and Confidence values and a Taxonomy value, all serialised by Wire.
 * ADAPTER writes tags 1 to 6 in order followed by retained unknown bytes. decode collects every
 * tag-2 string into the list and turns Engine or Confidence numbers the enum does not recognise
 * into unknown fields instead of failing. The Builder mirrors every field, and newBuilder, build
 * and copy move values between it and new instances. redact removes unknown bytes and passes
 * taxonomy through its own adapter's redact.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class UrlHitInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val url: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  detections: List<String> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val type: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Engine#ADAPTER",
  )
  val engine: Engine? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Confidence#ADAPTER",
  )
  val confidence: Confidence? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Taxonomy#ADAPTER",
  )
  val taxonomy: Taxonomy? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UrlHitInfo, UrlHitInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * The constructor parameter is not itself a property; this property passes it through Wire's
   * immutableCopyOf, labelled with the field name for its error messages.
   */
  val detections: List<String> = immutableCopyOf("detections", detections)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.url = url
    // The builder receives the message's list directly, not through the detections(...) method, so
    // its null-element check does not run here.
    builder.detections = detections
    builder.type = type
    builder.engine = engine
    builder.confidence = confidence
    builder.taxonomy = taxonomy
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlHitInfo) return false
    // Detections are compared as lists, so the same names in a different order make the messages
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (detections != other.detections) return false
    if (type != other.type) return false
    if (engine != other.engine) return false
    if (confidence != other.confidence) return false
    if (taxonomy != other.taxonomy) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + detections.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + engine.hashCode()
      result = result * 37 + confidence.hashCode()
      result = result * 37 + taxonomy.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (url != null) result += """url=${sanitize(url)}"""
    // An empty detections list is left out like a null field, and the string fields go through
    // sanitize before printing.
    if (detections.isNotEmpty()) result += """detections=${sanitize(detections)}"""
    if (type != null) result += """type=${sanitize(type)}"""
    if (engine != null) result += """engine=$engine"""
    if (confidence != null) result += """confidence=$confidence"""
    if (taxonomy != null) result += """taxonomy=$taxonomy"""
    return result.joinToString(prefix = "UrlHitInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults reuse this message's values, so copy(url = x) changes only the URL and keeps the
   * detections list and unknown bytes.
   */
  fun copy(
    url: String? = this.url,
    detections: List<String> = this.detections,
    type: String? = this.type,
    engine: Engine? = this.engine,
    confidence: Confidence? = this.confidence,
    taxonomy: Taxonomy? = this.taxonomy,
    unknownFields: ByteString = this.unknownFields,
  ): UrlHitInfo =
      UrlHitInfo(
    url = url,
    detections = detections,
    type = type,
    engine = engine,
    confidence = confidence,
    taxonomy = taxonomy,
    unknownFields = unknownFields
  )

  class Builder : Message.Builder<UrlHitInfo, Builder>() {
    @JvmField
    var url: String? = null

    @JvmField
    var detections: List<String> = emptyList()

    @JvmField
    var type: String? = null

    @JvmField
    var engine: Engine? = null

    @JvmField
    var confidence: Confidence? = null

    @JvmField
    var taxonomy: Taxonomy? = null

    fun url(url: String?): Builder {
      this.url = url
      return this 
    }

    fun detections(detections: List<String>): Builder {
      // Rejects null elements (possible from Java callers) before they are stored; assigning the
      // @JvmField directly skips this check.
      checkElementsNotNull(detections)
      this.detections = detections
      return this 
    }

    fun type(type: String?): Builder {
      this.type = type
      return this 
    }

    fun engine(engine: Engine?): Builder {
      this.engine = engine
      return this 
    }

    fun confidence(confidence: Confidence?): Builder {
      this.confidence = confidence
      return this 
    }

    fun taxonomy(taxonomy: Taxonomy?): Builder {
      this.taxonomy = taxonomy
      return this 
    }

    // buildUnknownFields gathers whatever was passed to addUnknownFields, for example by
    // newBuilder.
    public override fun build(): UrlHitInfo = UrlHitInfo(
      url = url,
      detections = detections,
      type = type,
      engine = engine,
      confidence = confidence,
      taxonomy = taxonomy,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UrlHitInfo> = object : ProtoAdapter<UrlHitInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      UrlHitInfo::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.UrlHitInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: UrlHitInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        // asRepeated writes each string as its own tag-2 field, so "a" and "bc" cost 3 and 4
        // bytes, 7 in all, and an empty list costs 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.detections)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
        size += Engine.ADAPTER.encodedSizeWithTag(4, value.engine)
        size += Confidence.ADAPTER.encodedSizeWithTag(5, value.confidence)
        size += Taxonomy.ADAPTER.encodedSizeWithTag(6, value.taxonomy)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UrlHitInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.detections)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        Engine.ADAPTER.encodeWithTag(writer, 4, value.engine)
        Confidence.ADAPTER.encodeWithTag(writer, 5, value.confidence)
        Taxonomy.ADAPTER.encodeWithTag(writer, 6, value.taxonomy)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UrlHitInfo {
        var url: String? = null
        // Only detections collects values; for the other tags a repeated occurrence replaces the
        // earlier value.
        val detections = mutableListOf<String>()
        var type: String? = null
        var engine: Engine? = null
        var confidence: Confidence? = null
        var taxonomy: Taxonomy? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            2 -> detections.add(ProtoAdapter.STRING.decode(reader))
            3 -> type = ProtoAdapter.STRING.decode(reader)
            // Unrecognised enum values are kept as unknown varint fields.
            4 -> try {
              engine = Engine.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The raw number is stored under the same tag so it survives re-encoding, while
              // engine keeps whatever an earlier tag 4 set, or null.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> try {
              confidence = Confidence.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Unlike tags 4 and 5, any exception from Taxonomy decoding is not caught and ends
            // decoding of the whole message.
            6 -> taxonomy = Taxonomy.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UrlHitInfo(
          url = url,
          detections = detections,
          type = type,
          engine = engine,
          confidence = confidence,
          taxonomy = taxonomy,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: UrlHitInfo): UrlHitInfo = value.copy(
        taxonomy = value.taxonomy?.let(Taxonomy.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
