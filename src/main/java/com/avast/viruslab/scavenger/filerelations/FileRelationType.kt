package com.avast.viruslab.scavenger.filerelations

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Relation type of file.
 */
enum class FileRelationType(override val value: Int) : WireEnum {
  /**
   * Collected as an inner entry in the parent archive
   */
  RELATION_ARCHIVE(0),

  /**
   * Collected and extracted from the protected archive
   */
  RELATION_PROTECTED_ARCHIVE(1),

  RELATION_BUNDLE(2),

  /**
   * Collected as an attachment from an email message
   */
  RELATION_EMAIL_ATTACHMENT(3),

  RELATION_DROP(4),

  /**
   * Collected by memory dump
   */
  RELATION_DUMP(5),

  /**
   * Collected from packet capture
   */
  RELATION_PCAP(6);

  companion object {
    /**
     * RELATION_ARCHIVE, value 0, is given as the adapter's default constant.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FileRelationType> = object : EnumAdapter<FileRelationType>(
      FileRelationType::class,
      Syntax.PROTO_2,
      RELATION_ARCHIVE
    ) {
      // A null from fromValue makes decoding fail with EnumConstantNotFoundException, which the
      // message decoder turns into an unknown field.
      override fun fromValue(value: Int): FileRelationType? = FileRelationType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): FileRelationType? = when (value) {
      0 -> RELATION_ARCHIVE
      1 -> RELATION_PROTECTED_ARCHIVE
      2 -> RELATION_BUNDLE
      3 -> RELATION_EMAIL_ATTACHMENT
      4 -> RELATION_DROP
      5 -> RELATION_DUMP
      6 -> RELATION_PCAP
      else -> null
    }
  }
}
