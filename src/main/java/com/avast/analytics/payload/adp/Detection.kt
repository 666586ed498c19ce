/*
 * Represents one detection record as a proto2 message with a name, a classification box, a url, a
 * dry-run flag and a taxonomy id, each of which may be absent. Builder collects values field by
 * field, and build() turns them into the immutable message. The companion ADAPTER writes tags 1 to
 * 5 to the wire and reads them back. Tags it does not know are kept as raw bytes in unknownFields,
 * so they survive a decode followed by an encode.
 */
package com.avast.analytics.payload.adp

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * A null property means the field was not set; the adapter writes nothing for it and counts no
 * bytes for it.
 */
class Detection(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.adp.Detection${'$'}ClassificationBox#ADAPTER"
  )
  @JvmField
  val box: Detection.ClassificationBox? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val dry_run: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val taxonomy_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Detection, Detection.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so newBuilder().build() gives a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.box = box
    builder.url = url
    builder.dry_run = dry_run
    builder.taxonomy_id = taxonomy_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Detection) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    return name == other.name
        && box == other.box
        && url == other.url
        && dry_run == other.dry_run
        && taxonomy_id == other.taxonomy_id
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a real
    // hash of 0 is simply recomputed on each call, which gives the same answer.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field, so the
      // field order affects the result.
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (box?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (dry_run?.hashCode() ?: 0)
      result = result * 37 + (taxonomy_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message with every field null prints as Detection{}.
    if (name != null) result += """name=${sanitize(name)}"""
    if (box != null) result += """box=$box"""
    if (url != null) result += """url=${sanitize(url)}"""
    if (dry_run != null) result += """dry_run=$dry_run"""
    if (taxonomy_id != null) result += """taxonomy_id=${sanitize(taxonomy_id)}"""
    return result.joinToString(prefix = "Detection{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(url = null) clears only the url and
   * keeps the unknown bytes.
   */
  fun copy(
    name: String? = this.name,
    box: ClassificationBox? = this.box,
    url: String? = this.url,
    dry_run: Boolean? = this.dry_run,
    taxonomy_id: String? = this.taxonomy_id,
    unknownFields: ByteString = this.unknownFields
  ): Detection = Detection(name, box, url, dry_run, taxonomy_id, unknownFields)

  class Builder : Message.Builder<Detection, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var box: ClassificationBox? = null

    @JvmField
    var url: String? = null

    @JvmField
    var dry_run: Boolean? = null

    @JvmField
    var taxonomy_id: String? = null

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun box(box: ClassificationBox?): Builder {
      this.box = box
      return this
    }

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    fun dry_run(dry_run: Boolean?): Builder {
      this.dry_run = dry_run
      return this
    }

    fun taxonomy_id(taxonomy_id: String?): Builder {
      this.taxonomy_id = taxonomy_id
      return this
    }

    // The unknown bytes gathered through the inherited builder methods are attached here.
    override fun build(): Detection = Detection(
      name = name,
      box = box,
      url = url,
      dry_run = dry_run,
      taxonomy_id = taxonomy_id,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant carries its wire number, which fromValue maps back to the constant.
   */
  enum class ClassificationBox(
    override val `value`: Int
  ) : WireEnum {
    CLASSIFICATION_BOX_UNSPECIFIED(0),
    CLASSIFICATION_BOX_URLITE(1),
    CLASSIFICATION_BOX_ENGTEST(2),
    CLASSIFICATION_BOX_LINUX_AV(3),
    CLASSIFICATION_BOX_SSD(4),
    CLASSIFICATION_BOX_OCR_SSD(5),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ClassificationBox> = object : EnumAdapter<ClassificationBox>(
        ClassificationBox::class,
        Syntax.PROTO_2,
        CLASSIFICATION_BOX_UNSPECIFIED
      ) {
        // A null return for an unlisted number makes EnumAdapter throw
        // EnumConstantNotFoundException, which decode catches.
        override fun fromValue(`value`: Int): ClassificationBox? = ClassificationBox.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): ClassificationBox? = when (value) {
        0 -> CLASSIFICATION_BOX_UNSPECIFIED
        1 -> CLASSIFICATION_BOX_URLITE
        2 -> CLASSIFICATION_BOX_ENGTEST
        3 -> CLASSIFICATION_BOX_LINUX_AV
        4 -> CLASSIFICATION_BOX_SSD
        5 -> CLASSIFICATION_BOX_OCR_SSD
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Detection> = object : ProtoAdapter<Detection>(
      FieldEncoding.LENGTH_DELIMITED, 
      Detection::class, 
      "type.googleapis.com/com.avast.analytics.payload.dyna.Detection", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size is the sum of the tagged sizes of the set fields plus the raw unknown bytes; a
      // null field adds 0.
      override fun encodedSize(`value`: Detection): Int = value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) +
          ClassificationBox.ADAPTER.encodedSizeWithTag(2, value.box) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.url) +
          ProtoAdapter.BOOL.encodedSizeWithTag(4, value.dry_run) +
          ProtoAdapter.STRING.encodedSizeWithTag(5, value.taxonomy_id)

      // Fields are written in ascending tag order, and the preserved unknown bytes go last.
      override fun encode(writer: ProtoWriter, `value`: Detection) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ClassificationBox.ADAPTER.encodeWithTag(writer, 2, value.box)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.dry_run)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.taxonomy_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Detection {
        var name: String? = null
        var box: ClassificationBox? = null
        var url: String? = null
        var dry_run: Boolean? = null
        var taxonomy_id: String? = null
        // forEachTag reads tags until the message ends and returns the unknown fields that were
        // recorded along the way.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            // An unlisted box number, say 7, does not fail the decode: it is stored as a varint
            // unknown field, so it is written out again, while box keeps its earlier value, null
            // if none.
            2 -> try {
              box = ClassificationBox.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            3 -> url = ProtoAdapter.STRING.decode(reader)
            4 -> dry_run = ProtoAdapter.BOOL.decode(reader)
            5 -> taxonomy_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Detection(
          name = name,
          box = box,
          url = url,
          dry_run = dry_run,
          taxonomy_id = taxonomy_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; all five declared fields stay as they are.
      override fun redact(`value`: Detection): Detection = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
