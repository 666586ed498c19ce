/*
 * Holds one email's sender, subject, hash string, connector and attachment list as an immutable
 * proto2 message. A mutable Builder assembles it, and the companion ADAPTER converts it to and
 * from the wire format. Decoding reads tags in the order they arrive, fills local variables and
 * collects any unrecognised tags, then constructs the message once. Encoding writes tags 1 to 5 in
 * order and appends the preserved unknown bytes last. newBuilder and copy carry unknownFields
 * along, so a decode, change and re-encode round trip keeps data this class does not model.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

public class EmailMetadata constructor(
  sender: String?,
  subject: String?,
  basic_email_hash: String?,
  connector: EmailConnector?,
  attachments: List<Attachment>,
  unknownFields: ByteString,
) : Message<EmailMetadata, EmailMetadata.Builder>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val sender: String? = sender

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val subject: String? = subject

  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val basic_email_hash: String? = basic_email_hash

  @WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.EmailConnector#ADAPTER",
  )
  public val connector: EmailConnector? = connector

  @WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Attachment#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The caller's list is copied into an immutable one, so later changes to the list passed in
   * cannot alter the message.
   */
  public val attachments: List<Attachment> =
      immutableCopyOf("attachments", attachments)

  /**
   * The builder receives the message's current immutable list. The builder's attachments setter
   * replaces that list rather than adding to it, so this message itself never changes.
   */
  public override fun newBuilder(): Builder = Builder().also {
    it.sender = sender
    it.subject = subject
    it.basic_email_hash = basic_email_hash
    it.connector = connector
    it.attachments = attachments
    it.addUnknownFields(unknownFields)
  }

  /**
   * unknownFields take part in equality, so two messages with the same known fields but different
   * unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmailMetadata) return false
    if (unknownFields != other.unknownFields) return false
    if (sender != other.sender) return false
    if (subject != other.subject) return false
    if (basic_email_hash != other.basic_email_hash) return false
    if (connector != other.connector) return false
    if (attachments != other.attachments) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
   * message whose real hash is 0 is recomputed on each call and gets the same value every time,
   * because all fields are read-only.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sender?.hashCode() ?: 0)
      result = result * 37 + (subject?.hashCode() ?: 0)
      result = result * 37 + (basic_email_hash?.hashCode() ?: 0)
      result = result * 37 + (connector?.hashCode() ?: 0)
      result = result * 37 + attachments.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields and a non-empty attachment list are printed, and strings are passed
   * through Wire's sanitize first. For example, a message with only connector set to GMAIL prints
   * EmailMetadata{connector=GMAIL}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (sender != null) result += """sender=${sanitize(sender)}"""
    if (subject != null) result += """subject=${sanitize(subject)}"""
    if (basic_email_hash != null) result += """basic_email_hash=${sanitize(basic_email_hash)}"""
    if (connector != null) result += """connector=$connector"""
    if (attachments.isNotEmpty()) result += """attachments=$attachments"""
    return result.joinToString(prefix = "EmailMetadata{", separator = ", ", postfix = "}")
  }

  /**
   * A new message is built through the constructor, so the attachment list is copied again and
   * unknownFields are kept unless the caller overrides them.
   */
  public fun copy(
    sender: String? = this.sender,
    subject: String? = this.subject,
    basic_email_hash: String? = this.basic_email_hash,
    connector: EmailConnector? = this.connector,
    attachments: List<Attachment> = this.attachments,
    unknownFields: ByteString = this.unknownFields,
  ): EmailMetadata = EmailMetadata(sender, subject, basic_email_hash, connector, attachments,
      unknownFields)

  public class Builder : Message.Builder<EmailMetadata,
      Builder>() {
    public var sender: String? = null

    public var subject: String? = null

    public var basic_email_hash: String? = null

    public var connector: EmailConnector? = null

    public var attachments: List<Attachment> = emptyList()

    public fun sender(sender: String?): Builder = apply {
      this.sender = sender
    }

    public fun subject(subject: String?): Builder = apply {
      this.subject = subject
    }

    public fun basic_email_hash(basic_email_hash: String?): Builder = apply {
      this.basic_email_hash = basic_email_hash
    }

    public fun connector(connector: EmailConnector?): Builder = apply {
      this.connector = connector
    }

    // A list that contains a null element is rejected here, before build runs the constructor's
    // immutable copy.
    public fun attachments(attachments: List<Attachment>): Builder = apply {
      checkElementsNotNull(attachments)
      this.attachments = attachments
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those
    // newBuilder carries over from an existing message.
    public override fun build(): EmailMetadata = EmailMetadata(
      sender = sender,
      subject = subject,
      basic_email_hash = basic_email_hash,
      connector = connector,
      attachments = attachments,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EmailMetadata> = object : ProtoAdapter<EmailMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      EmailMetadata::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.EmailMetadata", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must add up exactly what encode writes. A null optional field adds nothing, and the
      // repeated field adds a separate tag and length-prefixed body for each attachment.
      public override fun encodedSize(`value`: EmailMetadata): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sender)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.subject)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.basic_email_hash)
        size += EmailConnector.ADAPTER.encodedSizeWithTag(4, value.connector)
        size += Attachment.ADAPTER.asRepeated().encodedSizeWithTag(5, value.attachments)
        return size
      }

      // Fields are written in tag order, and the unknown bytes are written only after them. Null
      // fields are skipped, and each attachment becomes its own tag 5 entry.
      public override fun encode(writer: ProtoWriter, `value`: EmailMetadata) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sender)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subject)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.basic_email_hash)
        EmailConnector.ADAPTER.encodeWithTag(writer, 4, value.connector)
        Attachment.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.attachments)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): EmailMetadata {
        var sender: String? = null
        var subject: String? = null
        var basic_email_hash: String? = null
        var connector: EmailConnector? = null
        // Each tag 5 occurrence is appended, so attachments keep their order in the stream. If tag
        // 5 never appears, the list stays empty.
        val attachments = mutableListOf<Attachment>()
        // forEachTag loops until the end of this message and returns the bytes of every field that
        // was handed to readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a singular string tag appears twice, the later value overwrites the earlier one.
            1 -> sender = ProtoAdapter.STRING.decode(reader)
            2 -> subject = ProtoAdapter.STRING.decode(reader)
            3 -> basic_email_hash = ProtoAdapter.STRING.decode(reader)
            // A connector code outside 0 to 3, for example 7, is kept as an unknown varint under
            // tag 4 while connector stays null. Re-encoding therefore writes the 7 back out.
            4 -> try {
              connector = EmailConnector.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> attachments.add(Attachment.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return EmailMetadata(
          sender = sender,
          subject = subject,
          basic_email_hash = basic_email_hash,
          connector = connector,
          attachments = attachments,
          unknownFields = unknownFields
        )
      }

      // Redaction clears the unknown bytes and redacts each attachment through its own adapter.
      // Sender, subject, hash and connector are kept as they are.
      public override fun redact(`value`: EmailMetadata): EmailMetadata = value.copy(
        attachments = value.attachments.redactElements(Attachment.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
