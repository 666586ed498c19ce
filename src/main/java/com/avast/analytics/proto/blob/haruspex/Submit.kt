/*
 * Defines an immutable proto2 message built on the Wire library, with ten optional singular fields
 * under tags 1 to 10 and a repeated Enrichment list under tag 11. The Builder holds mutable values
 * and build() turns them into a message, while newBuilder() and copy() go the other way. The
 * companion ADAPTER does all binary work: encodedSize and encode walk tags 1 to 11 in the same
 * order, and decode gathers values into locals before constructing the message once. Bytes for
 * unrecognized tags travel alongside as unknownFields and are written back after the known fields.
 */
package com.avast.analytics.proto.blob.haruspex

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

/**
 * Each constructor property is nullable, and null means the field is absent on the wire. The tag
 * in each WireField annotation has to match the tag number used for that field in the ADAPTER
 * below.
 */
class Submit(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val reception_time: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val uid: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sha256: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.haruspex.ClientContext#ADAPTER"
  )
  @JvmField
  val file_context: ClientContext? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.haruspex.SubmitExtra#ADAPTER"
  )
  @JvmField
  val file_context_extra: SubmitExtra? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.proto.blob.haruspex.ClientClassification#ADAPTER"
  )
  @JvmField
  val client_classification: ClientClassification? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.proto.blob.haruspex.HaruspexLogPE#ADAPTER"
  )
  @JvmField
  val haruspex: HaruspexLogPE? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val final_class: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.proto.blob.haruspex.SmartHome#ADAPTER"
  )
  @JvmField
  val smart_home: SmartHome? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.proto.blob.haruspex.Digests#ADAPTER"
  )
  @JvmField
  val digests: Digests? = null,
  enrichment: List<Enrichment> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Submit, Submit.Builder>(ADAPTER, unknownFields) {
  // The repeated field is declared in the body rather than as a constructor property so it can be
  // routed through immutableCopyOf. Later changes to the list that was passed in, such as a
  // builder's, therefore do not show through.
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.proto.blob.haruspex.Enrichment#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val enrichment: List<Enrichment> = immutableCopyOf("enrichment", enrichment)

  // Every field and the unknown bytes are carried over, so calling build() on an unchanged builder
  // gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reception_time = reception_time
    builder.uid = uid
    builder.sha256 = sha256
    builder.file_context = file_context
    builder.file_context_extra = file_context_extra
    builder.client_classification = client_classification
    builder.haruspex = haruspex
    builder.final_class = final_class
    builder.smart_home = smart_home
    builder.digests = digests
    builder.enrichment = enrichment
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Submit) return false
    // Unknown bytes are compared first, so two messages that differ only in unrecognized data are
    // not equal.
    if (unknownFields != other.unknownFields) return false
    if (reception_time != other.reception_time) return false
    if (uid != other.uid) return false
    if (sha256 != other.sha256) return false
    if (file_context != other.file_context) return false
    if (file_context_extra != other.file_context_extra) return false
    if (client_classification != other.client_classification) return false
    if (haruspex != other.haruspex) return false
    if (final_class != other.final_class) return false
    if (smart_home != other.smart_home) return false
    if (digests != other.digests) return false
    // List equality depends on element order, so the same enrichments in a different order make
    // the messages unequal.
    if (enrichment != other.enrichment) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 stands for "not yet computed". If the real hash
    // is 0, it is simply recomputed on each call, and the result is the same every time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the field's hash, and an absent
      // field adds 0. For example, if the running value is 2 and reception_time is null, the
      // result becomes 74.
      result = result * 37 + (reception_time?.hashCode() ?: 0)
      result = result * 37 + (uid?.hashCode() ?: 0)
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + (file_context?.hashCode() ?: 0)
      result = result * 37 + (file_context_extra?.hashCode() ?: 0)
      result = result * 37 + (client_classification?.hashCode() ?: 0)
      result = result * 37 + (haruspex?.hashCode() ?: 0)
      result = result * 37 + (final_class?.hashCode() ?: 0)
      result = result * 37 + (smart_home?.hashCode() ?: 0)
      result = result * 37 + (digests?.hashCode() ?: 0)
      result = result * 37 + enrichment.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Only present fields and a non-empty enrichment list are printed, and string fields pass
  // through sanitize. A message with only reception_time=5 prints Submit{reception_time=5}, and an
  // empty one prints Submit{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (reception_time != null) result += """reception_time=$reception_time"""
    if (uid != null) result += """uid=${sanitize(uid)}"""
    if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
    if (file_context != null) result += """file_context=$file_context"""
    if (file_context_extra != null) result += """file_context_extra=$file_context_extra"""
    if (client_classification != null) result += """client_classification=$client_classification"""
    if (haruspex != null) result += """haruspex=$haruspex"""
    if (final_class != null) result += """final_class=${sanitize(final_class)}"""
    if (smart_home != null) result += """smart_home=$smart_home"""
    if (digests != null) result += """digests=$digests"""
    if (enrichment.isNotEmpty()) result += """enrichment=$enrichment"""
    return result.joinToString(prefix = "Submit{", separator = ", ", postfix = "}")
  }

  // Any parameter that is left out keeps the current value. Because the result goes through the
  // constructor, the enrichment list passes through immutableCopyOf again.
  fun copy(
    reception_time: Long? = this.reception_time,
    uid: String? = this.uid,
    sha256: String? = this.sha256,
    file_context: ClientContext? = this.file_context,
    file_context_extra: SubmitExtra? = this.file_context_extra,
    client_classification: ClientClassification? = this.client_classification,
    haruspex: HaruspexLogPE? = this.haruspex,
    final_class: String? = this.final_class,
    smart_home: SmartHome? = this.smart_home,
    digests: Digests? = this.digests,
    enrichment: List<Enrichment> = this.enrichment,
    unknownFields: ByteString = this.unknownFields
  ): Submit = Submit(reception_time, uid, sha256, file_context, file_context_extra,
      client_classification, haruspex, final_class, smart_home, digests, enrichment, unknownFields)

  // Fields are public and mutable, and each setter returns this so that calls can be chained.
  class Builder : Message.Builder<Submit, Builder>() {
    @JvmField
    var reception_time: Long? = null

    @JvmField
    var uid: String? = null

    @JvmField
    var sha256: String? = null

    @JvmField
    var file_context: ClientContext? = null

    @JvmField
    var file_context_extra: SubmitExtra? = null

    @JvmField
    var client_classification: ClientClassification? = null

    @JvmField
    var haruspex: HaruspexLogPE? = null

    @JvmField
    var final_class: String? = null

    @JvmField
    var smart_home: SmartHome? = null

    @JvmField
    var digests: Digests? = null

    // The list starts out empty rather than null, so build() always has a list to hand to the
    // constructor.
    @JvmField
    var enrichment: List<Enrichment> = listOf()

    fun reception_time(reception_time: Long?): Builder {
      this.reception_time = reception_time
      return this
    }

    fun uid(uid: String?): Builder {
      this.uid = uid
      return this
    }

    fun sha256(sha256: String?): Builder {
      this.sha256 = sha256
      return this
    }

    fun file_context(file_context: ClientContext?): Builder {
      this.file_context = file_context
      return this
    }

    fun file_context_extra(file_context_extra: SubmitExtra?): Builder {
      this.file_context_extra = file_context_extra
      return this
    }

    fun client_classification(client_classification: ClientClassification?): Builder {
      this.client_classification = client_classification
      return this
    }

    fun haruspex(haruspex: HaruspexLogPE?): Builder {
      this.haruspex = haruspex
      return this
    }

    fun final_class(final_class: String?): Builder {
      this.final_class = final_class
      return this
    }

    fun smart_home(smart_home: SmartHome?): Builder {
      this.smart_home = smart_home
      return this
    }

    fun digests(digests: Digests?): Builder {
      this.digests = digests
      return this
    }

    fun enrichment(enrichment: List<Enrichment>): Builder {
      // The setter rejects a list that contains a null element, but assigning the field directly
      // skips this check. The list is stored as given and is only copied when build() passes it to
      // the constructor.
      checkElementsNotNull(enrichment)
      this.enrichment = enrichment
      return this
    }

    // buildUnknownFields returns the raw bytes that were added through addUnknownFields, for
    // example those carried over by newBuilder().
    override fun build(): Submit = Submit(
      reception_time,
      uid,
      sha256,
      file_context,
      file_context_extra,
      client_classification,
      haruspex,
      final_class,
      smart_home,
      digests,
      enrichment,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire type used whenever this message is nested inside another. The
     * string is the type URL that identifies the message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Submit> = object : ProtoAdapter<Submit>(
      FieldEncoding.LENGTH_DELIMITED, 
      Submit::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.Submit", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must add up to exactly the number of bytes that encode writes. encodedSizeWithTag
      // counts nothing for a null value, so absent fields cost no space.
      override fun encodedSize(value: Submit): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.reception_time)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sha256)
        size += ClientContext.ADAPTER.encodedSizeWithTag(4, value.file_context)
        size += SubmitExtra.ADAPTER.encodedSizeWithTag(5, value.file_context_extra)
        size += ClientClassification.ADAPTER.encodedSizeWithTag(6, value.client_classification)
        size += HaruspexLogPE.ADAPTER.encodedSizeWithTag(7, value.haruspex)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.final_class)
        size += SmartHome.ADAPTER.encodedSizeWithTag(9, value.smart_home)
        size += Digests.ADAPTER.encodedSizeWithTag(10, value.digests)
        // Each list element is counted with its own tag and length prefix, and an empty list adds
        // 0.
        size += Enrichment.ADAPTER.asRepeated().encodedSizeWithTag(11, value.enrichment)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Submit) {
        // The fields are written in ascending tag order, and null values are skipped by
        // encodeWithTag.
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.reception_time)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sha256)
        ClientContext.ADAPTER.encodeWithTag(writer, 4, value.file_context)
        SubmitExtra.ADAPTER.encodeWithTag(writer, 5, value.file_context_extra)
        ClientClassification.ADAPTER.encodeWithTag(writer, 6, value.client_classification)
        HaruspexLogPE.ADAPTER.encodeWithTag(writer, 7, value.haruspex)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.final_class)
        SmartHome.ADAPTER.encodeWithTag(writer, 9, value.smart_home)
        Digests.ADAPTER.encodeWithTag(writer, 10, value.digests)
        Enrichment.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.enrichment)
        // Unknown bytes always come after all the known fields, so their position on the wire can
        // differ from the order in which they were first read.
        writer.writeBytes(value.unknownFields)
      }

      // Singular fields are plain assignments, so if a tag appears twice, the later value wins.
      // Repeated tag 11 appends each occurrence to the list instead.
      override fun decode(reader: ProtoReader): Submit {
        var reception_time: Long? = null
        var uid: String? = null
        var sha256: String? = null
        var file_context: ClientContext? = null
        var file_context_extra: SubmitExtra? = null
        var client_classification: ClientClassification? = null
        var haruspex: HaruspexLogPE? = null
        var final_class: String? = null
        var smart_home: SmartHome? = null
        var digests: Digests? = null
        val enrichment = mutableListOf<Enrichment>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reception_time = ProtoAdapter.UINT64.decode(reader)
            2 -> uid = ProtoAdapter.STRING.decode(reader)
            3 -> sha256 = ProtoAdapter.STRING.decode(reader)
            4 -> file_context = ClientContext.ADAPTER.decode(reader)
            5 -> file_context_extra = SubmitExtra.ADAPTER.decode(reader)
            6 -> client_classification = ClientClassification.ADAPTER.decode(reader)
            7 -> haruspex = HaruspexLogPE.ADAPTER.decode(reader)
            8 -> final_class = ProtoAdapter.STRING.decode(reader)
            9 -> smart_home = SmartHome.ADAPTER.decode(reader)
            10 -> digests = Digests.ADAPTER.decode(reader)
            // If decoding an element throws EnumConstantNotFoundException, the message is not
            // rejected. The offending value is instead kept as a varint unknown field under tag 11
            // and is not added to the list.
            11 -> try { enrichment.add(Enrichment.ADAPTER.decode(reader)) } catch (e:
                ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // The message is constructed only after every tag has been read. Passing the mutable local
        // list through the constructor gives the message its own immutable copy.
        return Submit(
          reception_time = reception_time,
          uid = uid,
          sha256 = sha256,
          file_context = file_context,
          file_context_extra = file_context_extra,
          client_classification = client_classification,
          haruspex = haruspex,
          final_class = final_class,
          smart_home = smart_home,
          digests = digests,
          enrichment = enrichment,
          unknownFields = unknownFields
        )
      }

      // Only the nested message fields are redacted, each through its own adapter, and null ones
      // stay null. reception_time, uid, sha256, final_class and the enrichment list are kept
      // unchanged. Unknown bytes are dropped entirely.
      override fun redact(value: Submit): Submit = value.copy(
        file_context = value.file_context?.let(ClientContext.ADAPTER::redact),
        file_context_extra = value.file_context_extra?.let(SubmitExtra.ADAPTER::redact),
        client_classification =
            value.client_classification?.let(ClientClassification.ADAPTER::redact),
        haruspex = value.haruspex?.let(HaruspexLogPE.ADAPTER::redact),
        smart_home = value.smart_home?.let(SmartHome.ADAPTER::redact),
        digests = value.digests?.let(Digests.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This is a fixed serial version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
