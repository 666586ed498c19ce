/*
 * Holds one event record of optional notification and threat details and converts it to and from
 * the protobuf binary format through the Wire runtime. Instances are immutable: callers change
 * them by calling copy, or by calling newBuilder, setting fields on the mutable Builder and
 * calling build. The companion ADAPTER computes sizes, encodes, decodes and redacts these records.
 * The nested NotificationTrigger enum has its own adapter, which ADAPTER calls for tag 4. Every
 * field is nullable, and null means the field is absent on the wire. Wire tags this code does not
 * recognize are kept as unknownFields bytes, so a decode followed by an encode writes them back
 * out.
 */
package com.avast.analytics.v4.proto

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

import okio.ByteString

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Notification Shield モジュール用のイベントデータ
 */
class NotificationShieldDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val feed_name: String? = null,
  /**
   * ウイルス名
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val virus_name: String? = null,
  /**
   * アラート一意ID
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val alert_id: String? = null,
  /**
   * 通知トリガ
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.NotificationShieldDetails${'$'}NotificationTrigger#ADAPTER"
  )
  @JvmField
  val notif_trigger: NotificationTrigger? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_threat_blocked: Boolean? = null,
  /**
   * 通知ID
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val notif_id: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val source_name: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val source_path: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val source_sha256: String? = null,
  /**
   * 通知タイトル
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val notif_title: String? = null,
  /**
   * 通知本文
   */
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val notif_content: String? = null,
  /**
   * ユーザーによる通知のインタラクティブ数
   */
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val notif_interactivity_cnt: Int? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val notif_url: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val notif_title_img_url: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val notif_title_img_sha256: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val notif_thumb_img_url: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val notif_thumb_img_sha256: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NotificationShieldDetails, NotificationShieldDetails.Builder>(ADAPTER, unknownFields) {
  // Copies all seventeen fields and the unknown-field bytes into a new Builder, so
  // newBuilder().build() gives a message equal to this one. A field added to the class must also
  // be copied here, or it is silently dropped when a message is rebuilt.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.feed_name = feed_name
    builder.virus_name = virus_name
    builder.alert_id = alert_id
    builder.notif_trigger = notif_trigger
    builder.is_threat_blocked = is_threat_blocked
    builder.notif_id = notif_id
    builder.source_name = source_name
    builder.source_path = source_path
    builder.source_sha256 = source_sha256
    builder.notif_title = notif_title
    builder.notif_content = notif_content
    builder.notif_interactivity_cnt = notif_interactivity_cnt
    builder.notif_url = notif_url
    builder.notif_title_img_url = notif_title_img_url
    builder.notif_title_img_sha256 = notif_title_img_sha256
    builder.notif_thumb_img_url = notif_thumb_img_url
    builder.notif_thumb_img_sha256 = notif_thumb_img_sha256
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only if their unknownFields bytes match and every field matches by
  // value. Two records with the same known fields can therefore differ when one of them was
  // decoded with extra tags. Null equals only null, so a field that was never set differs from one
  // set to an empty string.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotificationShieldDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (feed_name != other.feed_name) return false
    if (virus_name != other.virus_name) return false
    if (alert_id != other.alert_id) return false
    if (notif_trigger != other.notif_trigger) return false
    if (is_threat_blocked != other.is_threat_blocked) return false
    if (notif_id != other.notif_id) return false
    if (source_name != other.source_name) return false
    if (source_path != other.source_path) return false
    if (source_sha256 != other.source_sha256) return false
    if (notif_title != other.notif_title) return false
    if (notif_content != other.notif_content) return false
    if (notif_interactivity_cnt != other.notif_interactivity_cnt) return false
    if (notif_url != other.notif_url) return false
    if (notif_title_img_url != other.notif_title_img_url) return false
    if (notif_title_img_sha256 != other.notif_title_img_sha256) return false
    if (notif_thumb_img_url != other.notif_thumb_img_url) return false
    if (notif_thumb_img_sha256 != other.notif_thumb_img_sha256) return false
    return true
  }

  // Hashes in the same field order as equals, using result = result * 37 + fieldHash, with 0 for a
  // null field. For example, a running value of 2 followed by a field hashing to 5 gives 2 * 37 +
  // 5 = 79. The hash is computed once and stored in the base class's hashCode slot.
  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the hash as not yet computed. If the real hash happens to be 0, it is recomputed
    // on every call but still gives the same value.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (feed_name?.hashCode() ?: 0)
      result = result * 37 + (virus_name?.hashCode() ?: 0)
      result = result * 37 + (alert_id?.hashCode() ?: 0)
      result = result * 37 + (notif_trigger?.hashCode() ?: 0)
      result = result * 37 + (is_threat_blocked?.hashCode() ?: 0)
      result = result * 37 + (notif_id?.hashCode() ?: 0)
      result = result * 37 + (source_name?.hashCode() ?: 0)
      result = result * 37 + (source_path?.hashCode() ?: 0)
      result = result * 37 + (source_sha256?.hashCode() ?: 0)
      result = result * 37 + (notif_title?.hashCode() ?: 0)
      result = result * 37 + (notif_content?.hashCode() ?: 0)
      result = result * 37 + (notif_interactivity_cnt?.hashCode() ?: 0)
      result = result * 37 + (notif_url?.hashCode() ?: 0)
      result = result * 37 + (notif_title_img_url?.hashCode() ?: 0)
      result = result * 37 + (notif_title_img_sha256?.hashCode() ?: 0)
      result = result * 37 + (notif_thumb_img_url?.hashCode() ?: 0)
      result = result * 37 + (notif_thumb_img_sha256?.hashCode() ?: 0)
      // Caching is correct only because every field is a val and the unknown bytes never change
      // after construction.
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order, and never the unknown fields. String fields go
  // through sanitize, while the enum, the Boolean and the Int are printed as they are. For
  // example, a message with only is_threat_blocked = true prints as
  // NotificationShieldDetails{is_threat_blocked=true}, and a message with every field null prints
  // as NotificationShieldDetails{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (feed_name != null) result += """feed_name=${sanitize(feed_name)}"""
    if (virus_name != null) result += """virus_name=${sanitize(virus_name)}"""
    if (alert_id != null) result += """alert_id=${sanitize(alert_id)}"""
    if (notif_trigger != null) result += """notif_trigger=$notif_trigger"""
    if (is_threat_blocked != null) result += """is_threat_blocked=$is_threat_blocked"""
    if (notif_id != null) result += """notif_id=${sanitize(notif_id)}"""
    if (source_name != null) result += """source_name=${sanitize(source_name)}"""
    if (source_path != null) result += """source_path=${sanitize(source_path)}"""
    if (source_sha256 != null) result += """source_sha256=${sanitize(source_sha256)}"""
    if (notif_title != null) result += """notif_title=${sanitize(notif_title)}"""
    if (notif_content != null) result += """notif_content=${sanitize(notif_content)}"""
    if (notif_interactivity_cnt != null) result += """notif_interactivity_cnt=$notif_interactivity_cnt"""
    if (notif_url != null) result += """notif_url=${sanitize(notif_url)}"""
    if (notif_title_img_url != null) result += """notif_title_img_url=${sanitize(notif_title_img_url)}"""
    if (notif_title_img_sha256 != null) result += """notif_title_img_sha256=${sanitize(notif_title_img_sha256)}"""
    if (notif_thumb_img_url != null) result += """notif_thumb_img_url=${sanitize(notif_thumb_img_url)}"""
    if (notif_thumb_img_sha256 != null) result += """notif_thumb_img_sha256=${sanitize(notif_thumb_img_sha256)}"""
    return result.joinToString(prefix = "NotificationShieldDetails{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so a caller names only the fields to change.
  // Passing null explicitly clears a field, and redact uses this function to replace only
  // unknownFields.
  fun copy(
    feed_name: String? = this.feed_name,
    virus_name: String? = this.virus_name,
    alert_id: String? = this.alert_id,
    notif_trigger: NotificationTrigger? = this.notif_trigger,
    is_threat_blocked: Boolean? = this.is_threat_blocked,
    notif_id: String? = this.notif_id,
    source_name: String? = this.source_name,
    source_path: String? = this.source_path,
    source_sha256: String? = this.source_sha256,
    notif_title: String? = this.notif_title,
    notif_content: String? = this.notif_content,
    notif_interactivity_cnt: Int? = this.notif_interactivity_cnt,
    notif_url: String? = this.notif_url,
    notif_title_img_url: String? = this.notif_title_img_url,
    notif_title_img_sha256: String? = this.notif_title_img_sha256,
    notif_thumb_img_url: String? = this.notif_thumb_img_url,
    notif_thumb_img_sha256: String? = this.notif_thumb_img_sha256,
    unknownFields: ByteString = this.unknownFields
  ): NotificationShieldDetails = NotificationShieldDetails(feed_name, virus_name, alert_id, notif_trigger,
      is_threat_blocked, notif_id, source_name, source_path, source_sha256, notif_title, notif_content,
      notif_interactivity_cnt, notif_url, notif_title_img_url, notif_title_img_sha256, notif_thumb_img_url,
      notif_thumb_img_sha256, unknownFields)

  // A mutable counterpart of the message with one public field per tag, all starting as null.
  // Callers can assign the fields directly, or chain the setter functions, which return the same
  // Builder. build can be called more than once and produces independent immutable messages.
  class Builder : Message.Builder<NotificationShieldDetails, Builder>() {
    @JvmField
    var feed_name: String? = null

    @JvmField
    var virus_name: String? = null

    @JvmField
    var alert_id: String? = null

    @JvmField
    var notif_trigger: NotificationTrigger? = null

    @JvmField
    var is_threat_blocked: Boolean? = null

    @JvmField
    var notif_id: String? = null

    @JvmField
    var source_name: String? = null

    @JvmField
    var source_path: String? = null

    @JvmField
    var source_sha256: String? = null

    @JvmField
    var notif_title: String? = null

    @JvmField
    var notif_content: String? = null

    @JvmField
    var notif_interactivity_cnt: Int? = null

    @JvmField
    var notif_url: String? = null

    @JvmField
    var notif_title_img_url: String? = null

    @JvmField
    var notif_title_img_sha256: String? = null

    @JvmField
    var notif_thumb_img_url: String? = null

    @JvmField
    var notif_thumb_img_sha256: String? = null

    // Like every setter below, this one uses apply so that it returns this Builder for chaining.
    // Passing null clears the field.
    fun feed_name(feed_name: String?) = apply {
      this.feed_name = feed_name
    }

    /**
     * ウイルス名
     */
    fun virus_name(virus_name: String?) = apply {
      this.virus_name = virus_name
    }

    /**
     * アラート一意ID
     */
    fun alert_id(alert_id: String?) = apply {
      this.alert_id = alert_id
    }

    /**
     * 通知トリガ
     */
    fun notif_trigger(notif_trigger: NotificationTrigger?) = apply {
      this.notif_trigger = notif_trigger
    }

    fun is_threat_blocked(is_threat_blocked: Boolean?) = apply {
      this.is_threat_blocked = is_threat_blocked
    }

    /**
     * 通知ID
     */
    fun notif_id(notif_id: String?) = apply {
      this.notif_id = notif_id
    }

    fun source_name(source_name: String?) = apply {
      this.source_name = source_name
    }

    fun source_path(source_path: String?) = apply {
      this.source_path = source_path
    }

    fun source_sha256(source_sha256: String?) = apply {
      this.source_sha256 = source_sha256
    }

    /**
     * 通知タイトル
     */
    fun notif_title(notif_title: String?) = apply {
      this.notif_title = notif_title
    }

    /**
     * 通知本文
     */
    fun notif_content(notif_content: String?) = apply {
      this.notif_content = notif_content
    }

    /**
     * ユーザーによる通知のインタラクティブ数
     */
    fun notif_interactivity_cnt(notif_interactivity_cnt: Int?) = apply {
      this.notif_interactivity_cnt = notif_interactivity_cnt
    }

    fun notif_url(notif_url: String?) = apply {
      this.notif_url = notif_url
    }

    fun notif_title_img_url(notif_title_img_url: String?) = apply {
      this.notif_title_img_url = notif_title_img_url
    }

    fun notif_title_img_sha256(notif_title_img_sha256: String?) = apply {
      this.notif_title_img_sha256 = notif_title_img_sha256
    }

    fun notif_thumb_img_url(notif_thumb_img_url: String?) = apply {
      this.notif_thumb_img_url = notif_thumb_img_url
    }

    fun notif_thumb_img_sha256(notif_thumb_img_sha256: String?) = apply {
      this.notif_thumb_img_sha256 = notif_thumb_img_sha256
    }

    // Takes a snapshot of the current builder fields. buildUnknownFields returns the bytes added
    // through addUnknownFields, which newBuilder uses to carry over fields that were not
    // recognized.
    override fun build(): NotificationShieldDetails = NotificationShieldDetails(
      feed_name = feed_name,
      virus_name = virus_name,
      alert_id = alert_id,
      notif_trigger = notif_trigger,
      is_threat_blocked = is_threat_blocked,
      notif_id = notif_id,
      source_name = source_name,
      source_path = source_path,
      source_sha256 = source_sha256,
      notif_title = notif_title,
      notif_content = notif_content,
      notif_interactivity_cnt = notif_interactivity_cnt,
      notif_url = notif_url,
      notif_title_img_url = notif_title_img_url,
      notif_title_img_sha256 = notif_title_img_sha256,
      notif_thumb_img_url = notif_thumb_img_url,
      notif_thumb_img_sha256 = notif_thumb_img_sha256,
      unknownFields = buildUnknownFields()
    )
  }

  // The value property is the number written on the wire, not the ordinal, so renumbering a
  // constant changes the encoded data. A new trigger kind also needs a branch in fromValue.
  enum class NotificationTrigger(
    override val value: Int
  ) : WireEnum {
    BROWSER(1),

    SYSTEM(2),

    APPLICATION(3);

    companion object {
      /**
       * The adapter reads and writes varints using the proto2 rules. It relies on fromValue below
       * to map each number back to a constant.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<NotificationTrigger> = object : EnumAdapter<NotificationTrigger>(
        NotificationTrigger::class,
        Syntax.PROTO_2,
        null
      ) {
        // When this returns null, EnumAdapter.decode throws EnumConstantNotFoundException. The
        // message adapter's decode catches that exception for tag 4.
        override fun fromValue(value: Int): NotificationTrigger? = NotificationTrigger.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): NotificationTrigger? = when (value) {
        1 -> BROWSER
        2 -> SYSTEM
        3 -> APPLICATION
        else -> null
      }
    }
  }

  companion object {
    /**
     * A fixed serialization version for the Java serialization that Message supports.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Uses LENGTH_DELIMITED because an embedded message is written as a byte length followed by
     * its bytes. The string argument is the type URL that identifies this message type, and
     * PROTO_2 selects proto2 field semantics.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NotificationShieldDetails> = object : ProtoAdapter<NotificationShieldDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      NotificationShieldDetails::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.NotificationShieldDetails",
      Syntax.PROTO_2,
      null
    ) {
      // Must agree byte for byte with encode, because the writer depends on the size before it
      // writes. A null field adds 0. A string field costs a key, a length varint and its UTF-8
      // bytes, so feed_name = "ab" adds 1 + 1 + 2 = 4 bytes. Tags 16 and 17 need two key bytes,
      // because 16 << 3 = 128 does not fit in one varint byte. A negative notif_interactivity_cnt
      // takes 10 bytes, because INT32 sign-extends it to 64 bits.
      override fun encodedSize(value: NotificationShieldDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.feed_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.virus_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.alert_id)
        size += NotificationTrigger.ADAPTER.encodedSizeWithTag(4, value.notif_trigger)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_threat_blocked)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.notif_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.source_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.source_path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.source_sha256)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.notif_title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.notif_content)
        size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.notif_interactivity_cnt)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.notif_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.notif_title_img_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.notif_title_img_sha256)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.notif_thumb_img_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.notif_thumb_img_sha256)
        return size
      }

      // Writes the non-null fields in ascending tag order and skips null fields completely. A
      // field set to false or 0 is still written, because in proto2 only null means absent.
      override fun encode(writer: ProtoWriter, value: NotificationShieldDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feed_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.virus_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.alert_id)
        NotificationTrigger.ADAPTER.encodeWithTag(writer, 4, value.notif_trigger)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_threat_blocked)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.notif_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.source_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.source_path)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.source_sha256)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.notif_title)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.notif_content)
        ProtoAdapter.INT32.encodeWithTag(writer, 12, value.notif_interactivity_cnt)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.notif_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.notif_title_img_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.notif_title_img_sha256)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.notif_thumb_img_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.notif_thumb_img_sha256)
        // Appends the raw unknown bytes last, unchanged. Tags from a newer schema that decode kept
        // are therefore sent on instead of being lost.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as null, so a tag missing from the input leaves that field null. If a
      // tag appears more than once, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): NotificationShieldDetails {
        val token = reader.beginMessage()
        var feed_name: String? = null
        var virus_name: String? = null
        var alert_id: String? = null
        var notif_trigger: NotificationTrigger? = null
        var is_threat_blocked: Boolean? = null
        var notif_id: String? = null
        var source_name: String? = null
        var source_path: String? = null
        var source_sha256: String? = null
        var notif_title: String? = null
        var notif_content: String? = null
        var notif_interactivity_cnt: Int? = null
        var notif_url: String? = null
        var notif_title_img_url: String? = null
        var notif_title_img_sha256: String? = null
        var notif_thumb_img_url: String? = null
        var notif_thumb_img_sha256: String? = null
        // Reads tags until nextTag returns -1 at the end of the message. Each known tag goes to
        // its adapter. Any other tag is passed to readUnknownField and ends up in unknownFields.
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> feed_name = ProtoAdapter.STRING.decode(reader)
            2 -> virus_name = ProtoAdapter.STRING.decode(reader)
            3 -> alert_id = ProtoAdapter.STRING.decode(reader)
            // An enum number outside 1 to 3 does not fail the decode. For example, a value of 4
            // leaves notif_trigger null, and the pair (tag 4, varint 4) is stored as an unknown
            // field, so encode writes it back out unchanged.
            4 -> try {
              notif_trigger = NotificationTrigger.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> is_threat_blocked = ProtoAdapter.BOOL.decode(reader)
            6 -> notif_id = ProtoAdapter.STRING.decode(reader)
            7 -> source_name = ProtoAdapter.STRING.decode(reader)
            8 -> source_path = ProtoAdapter.STRING.decode(reader)
            9 -> source_sha256 = ProtoAdapter.STRING.decode(reader)
            10 -> notif_title = ProtoAdapter.STRING.decode(reader)
            11 -> notif_content = ProtoAdapter.STRING.decode(reader)
            12 -> notif_interactivity_cnt = ProtoAdapter.INT32.decode(reader)
            13 -> notif_url = ProtoAdapter.STRING.decode(reader)
            14 -> notif_title_img_url = ProtoAdapter.STRING.decode(reader)
            15 -> notif_title_img_sha256 = ProtoAdapter.STRING.decode(reader)
            16 -> notif_thumb_img_url = ProtoAdapter.STRING.decode(reader)
            17 -> notif_thumb_img_sha256 = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields closes the message opened by beginMessage and returns the
        // bytes from every tag that was not recognized, including any enum values rejected for tag
        // 4.
        return NotificationShieldDetails(
          feed_name = feed_name,
          virus_name = virus_name,
          alert_id = alert_id,
          notif_trigger = notif_trigger,
          is_threat_blocked = is_threat_blocked,
          notif_id = notif_id,
          source_name = source_name,
          source_path = source_path,
          source_sha256 = source_sha256,
          notif_title = notif_title,
          notif_content = notif_content,
          notif_interactivity_cnt = notif_interactivity_cnt,
          notif_url = notif_url,
          notif_title_img_url = notif_title_img_url,
          notif_title_img_sha256 = notif_title_img_sha256,
          notif_thumb_img_url = notif_thumb_img_url,
          notif_thumb_img_sha256 = notif_thumb_img_sha256,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Removes only the unknown bytes. No field here is marked as redacted, so all seventeen
      // known fields pass through unchanged.
      override fun redact(value: NotificationShieldDetails): NotificationShieldDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
