package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A file captured during <em>Web shield</em> (<em>Internet shield</em>) scanning.
 *
 * A file can be whitelisted or blacklisted.  The name and type of the detected malware is blank if the file is whitelisted.
 */
class Attachment(
  /**
   * The absolute name of the file on the LAN machine.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  /**
   * The name of the file as found in the URL (with the path component removed).
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val filename: String? = null,
  /**
   * The SHA-256 hash of the file contents.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sha256: String? = null,
  blocked_urls: List<String> = emptyList(),
  detections: List<String> = emptyList(),
  /**
   * Reference to the AV engine that reported the detection.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Engine#ADAPTER"
  )
  @JvmField
  val engine: Engine? = null,
  /**
   * The taxonomy (classification) of the file.  Each item refers to an entry in the taxonomy table.<p>
   * The meaning of the field under different circumstances:<ul>
   *     <li>detected       item #0 represents the detected taxonomy; optional subtaxonomy and/or driver isolation taxonomies might follow<li>
   *     <li>whitelisted    there is only one item representing the taxonomy of the whitelisting</li>
   *     <li>ignored        there is only one item representing the taxonomy of the ignored state</li>
   *     <li>in progress    optional single item representing the taxonomy of the previous scan state: skipped, detected or whitelisted. The standard and optional extended taxonomy items are filled only in the case of transition from unknown to detected. likewise for transition from ignored to whitelisted.</li>
   * </ul>
   */
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.Taxonomy#ADAPTER"
  )
  @JvmField
  val taxonomy: Taxonomy? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Attachment, Attachment.Builder>(ADAPTER, unknownFields) {
  /**
   * A list of URLs that have been used to download the file (where each list item is fully qualified and URL-escaped).<p>
   * The list contains ~ 5 URLs maximum, from the following set:<ul>
   *     <li>url_for_sanitization
   *     <li>download_referer
   *     <li>download_location
   *     <li>final
   * <ul><p>
   * The URLs must not contain the path component.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * Read-only copy of the list given to the constructor, so later changes to the caller's list do
   * not show up here. Null elements are rejected.
   */
  @JvmField
  val blocked_urls: List<String> = immutableCopyOf("blocked_urls", blocked_urls)

  /**
   * A list of:
   * the names of malwares or a whitelisting reason (if the file is ignored).
   * This field should only be included if the file is having a final verdict.<br>
   * Formatting of the whitelisting reasons:<p>
   *
   * WL_SIG_{id}_{version_representation}_{update_valid}<br>
   * WL_URL:{url}_{update_valid}     length(url) < 60<br>
   * WL_URL:{md5_hash}_{update_valid}     length(url) >= 60<br>
   * WL_PATH:{path}_{update_valid}     length(path) < 60<br>
   * WL_PATH:{md5_hash}_{update_valid}     length(path) >= 60<br>
   * WL_APP:{id}_{version_representation}_{update_valid}<br>
   * WL_OTHER_{update_valid}<br>
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * Read-only copy, like blocked_urls. Empty means the field is absent on the wire.
   */
  @JvmField
  val detections: List<String> = immutableCopyOf("detections", detections)

  /**
   * Hidden from Kotlin, where copy() serves instead. The builder gets the same list references,
   * and build() copies them again.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.filename = filename
    builder.sha256 = sha256
    builder.blocked_urls = blocked_urls
    builder.detections = detections
    builder.engine = engine
    builder.taxonomy = taxonomy
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality. Two attachments with the same known fields but different
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Attachment) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (filename != other.filename) return false
    if (sha256 != other.sha256) return false
    if (blocked_urls != other.blocked_urls) return false
    if (detections != other.detections) return false
    if (engine != other.engine) return false
    if (taxonomy != other.taxonomy) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning "not yet computed". A message whose hash
   * really is 0 is recomputed on every call. Caching holds because every field is immutable.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (filename?.hashCode() ?: 0)
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + blocked_urls.hashCode()
      result = result * 37 + detections.hashCode()
      result = result * 37 + (engine?.hashCode() ?: 0)
      result = result * 37 + (taxonomy?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null and empty fields are left out. Strings and string lists pass through sanitize before
   * being printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (filename != null) result += """filename=${sanitize(filename)}"""
    if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
    if (blocked_urls.isNotEmpty()) result += """blocked_urls=${sanitize(blocked_urls)}"""
    if (detections.isNotEmpty()) result += """detections=${sanitize(detections)}"""
    if (engine != null) result += """engine=$engine"""
    if (taxonomy != null) result += """taxonomy=$taxonomy"""
    return result.joinToString(prefix = "Attachment{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so any list passed in is copied and checked for null elements
   * again.
   */
  fun copy(
    name: String? = this.name,
    filename: String? = this.filename,
    sha256: String? = this.sha256,
    blocked_urls: List<String> = this.blocked_urls,
    detections: List<String> = this.detections,
    engine: Engine? = this.engine,
    taxonomy: Taxonomy? = this.taxonomy,
    unknownFields: ByteString = this.unknownFields
  ): Attachment = Attachment(name, filename, sha256, blocked_urls, detections, engine, taxonomy,
      unknownFields)

  class Builder : Message.Builder<Attachment, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var filename: String? = null

    @JvmField
    var sha256: String? = null

    @JvmField
    var blocked_urls: List<String> = emptyList()

    @JvmField
    var detections: List<String> = emptyList()

    @JvmField
    var engine: Engine? = null

    @JvmField
    var taxonomy: Taxonomy? = null

    /**
     * The absolute name of the file on the LAN machine.
     */
    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    /**
     * The name of the file as found in the URL (with the path component removed).
     */
    fun filename(filename: String?): Builder {
      this.filename = filename
      return this
    }

    /**
     * The SHA-256 hash of the file contents.
     */
    fun sha256(sha256: String?): Builder {
      this.sha256 = sha256
      return this
    }

    /**
     * A list of URLs that have been used to download the file (where each list item is fully qualified and URL-escaped).<p>
     * The list contains ~ 5 URLs maximum, from the following set:<ul>
     *     <li>url_for_sanitization
     *     <li>download_referer
     *     <li>download_location
     *     <li>final
     * <ul><p>
     * The URLs must not contain the path component.
     */
    fun blocked_urls(blocked_urls: List<String>): Builder {
      // Null elements are rejected when the list is set. The list itself is only copied when
      // build() runs.
      checkElementsNotNull(blocked_urls)
      this.blocked_urls = blocked_urls
      return this
    }

    /**
     * A list of:
     * the names of malwares or a whitelisting reason (if the file is ignored).
     * This field should only be included if the file is having a final verdict.<br>
     * Formatting of the whitelisting reasons:<p>
     *
     * WL_SIG_{id}_{version_representation}_{update_valid}<br>
     * WL_URL:{url}_{update_valid}     length(url) &lt; 60<br>
     * WL_URL:{md5_hash}_{update_valid}     length(url) >= 60<br>
     * WL_PATH:{path}_{update_valid}     length(path) &lt; 60<br>
     * WL_PATH:{md5_hash}_{update_valid}     length(path) >= 60<br>
     * WL_APP:{id}_{version_representation}_{update_valid}<br>
     * WL_OTHER_{update_valid}<br>
     */
    fun detections(detections: List<String>): Builder {
      // Same null-element check as blocked_urls. The stored reference is the caller's list until
      // build().
      checkElementsNotNull(detections)
      this.detections = detections
      return this
    }

    /**
     * Reference to the AV engine that reported the detection.
     */
    fun engine(engine: Engine?): Builder {
      this.engine = engine
      return this
    }

    /**
     * The taxonomy (classification) of the file.  Each item refers to an entry in the taxonomy table.<p>
     * The meaning of the field under different circumstances:<ul>
     *     <li>detected       item #0 represents the detected taxonomy; optional subtaxonomy and/or driver isolation taxonomies might follow<li>
     *     <li>whitelisted    there is only one item representing the taxonomy of the whitelisting</li>
     *     <li>ignored        there is only one item representing the taxonomy of the ignored state</li>
     *     <li>in progress    optional single item representing the taxonomy of the previous scan state: skipped, detected or whitelisted. The standard and optional extended taxonomy items are filled only in the case of transition from unknown to detected. likewise for transition from ignored to whitelisted.</li>
     * </ul>
     */
    fun taxonomy(taxonomy: Taxonomy?): Builder {
      this.taxonomy = taxonomy
      return this
    }

    // The constructor copies both lists, so later changes to this builder's lists do not reach the
    // built message.
    override fun build(): Attachment = Attachment(
      name = name,
      filename = filename,
      sha256 = sha256,
      blocked_urls = blocked_urls,
      detections = detections,
      engine = engine,
      taxonomy = taxonomy,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Attachment> = object : ProtoAdapter<Attachment>(
      FieldEncoding.LENGTH_DELIMITED, 
      Attachment::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Attachment", 
      PROTO_2, 
      null
    ) {
      // Must count exactly what encode writes: the same tags plus the raw unknown bytes. A null
      // field and an empty list each add 0, matching encode, which writes nothing for them.
      override fun encodedSize(value: Attachment): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.filename)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sha256)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.blocked_urls)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.detections)
        size += Engine.ADAPTER.encodedSizeWithTag(6, value.engine)
        size += Taxonomy.ADAPTER.encodedSizeWithTag(7, value.taxonomy)
        return size
      }

      // Known fields go out in tag order, then the unknown bytes verbatim. Fields from a newer
      // schema therefore pass through this class unchanged.
      override fun encode(writer: ProtoWriter, value: Attachment) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.filename)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sha256)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.blocked_urls)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.detections)
        Engine.ADAPTER.encodeWithTag(writer, 6, value.engine)
        Taxonomy.ADAPTER.encodeWithTag(writer, 7, value.taxonomy)
        writer.writeBytes(value.unknownFields)
      }

      // A repeated scalar tag keeps only its last value. Tags 4 and 5 append in wire order: tag 4
      // "a" then tag 4 "b" gives blocked_urls = [a, b].
      override fun decode(reader: ProtoReader): Attachment {
        var name: String? = null
        var filename: String? = null
        var sha256: String? = null
        val blocked_urls = mutableListOf<String>()
        val detections = mutableListOf<String>()
        var engine: Engine? = null
        var taxonomy: Taxonomy? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> filename = ProtoAdapter.STRING.decode(reader)
            3 -> sha256 = ProtoAdapter.STRING.decode(reader)
            4 -> blocked_urls.add(ProtoAdapter.STRING.decode(reader))
            5 -> detections.add(ProtoAdapter.STRING.decode(reader))
            // Engine values this schema does not know are kept as a varint unknown field under tag
            // 6 instead of failing the whole message. Encode writes them back out, so they survive
            // a decode/encode round trip.
            6 -> try {
              engine = Engine.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> taxonomy = Taxonomy.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Attachment(
          name = name,
          filename = filename,
          sha256 = sha256,
          blocked_urls = blocked_urls,
          detections = detections,
          engine = engine,
          taxonomy = taxonomy,
          unknownFields = unknownFields
        )
      }

      // Only taxonomy goes through its own redaction; the strings, both lists and engine are kept
      // as they are. Unknown fields are dropped because their contents cannot be inspected.
      override fun redact(value: Attachment): Attachment = value.copy(
        taxonomy = value.taxonomy?.let(Taxonomy.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
