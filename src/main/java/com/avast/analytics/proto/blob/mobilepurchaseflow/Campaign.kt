/*
 * Holds an immutable proto2 campaign message with two optional strings and an optional two-value
 * enum, together with its Wire adapter, Builder and copy helpers. Decoding matches tags 1 to 3 to
 * their adapters and keeps any other tag as raw unknown bytes, which encode writes back after the
 * known fields. An enum number with no matching constant is not dropped. It is stored as an
 * unknown varint under tag 3, so re-encoding keeps it: a wire value of 5 decodes to type null,
 * with tag 3 varint 5 in unknownFields. Redaction only clears the unknown bytes.
 */
package com.avast.analytics.proto.blob.mobilepurchaseflow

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
import java.io.IOException
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

class Campaign(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val campaign_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val category: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Campaign${'$'}CampaignType#ADAPTER"
  )
  @JvmField
  val type: CampaignType? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Campaign, Campaign.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.campaign_id = campaign_id
        builder.category = category
        builder.type = type
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Campaign) return false
        // Unknown bytes are part of equality, so a message carrying an unrecognised enum number
        // differs from one where tag 3 was absent.
        if (unknownFields != other.unknownFields) return false
        if (campaign_id != other.campaign_id) return false
        if (category != other.category) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A cached value of 0 means the hash has not been computed yet, so a real hash of 0 is
        // recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (campaign_id?.hashCode() ?: 0)
            result = result * 37 + (category?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        if (campaign_id != null) result += "campaign_id=${sanitize(campaign_id)}"
        if (category != null) result += "category=${sanitize(category)}"
        // The enum prints by its constant name, while the strings are passed through sanitize.
        if (type != null) result += "type=$type"
        return result.joinToString(prefix = "Campaign{", separator = ", ", postfix = "}")
    }

    fun copy(
        campaign_id: String? = this.campaign_id,
        category: String? = this.category,
        type: CampaignType? = this.type,
        unknownFields: ByteString = this.unknownFields
    ): Campaign = Campaign(campaign_id, category, type, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Campaign> =
            object : ProtoAdapter<Campaign>(
                FieldEncoding.LENGTH_DELIMITED, 
                Campaign::class, 
                "type.googleapis.com/com.avast.analytics.proto.blob.mobilepurchaseflow.Campaign", 
                Syntax.PROTO_2, 
                null
            ) {
                override fun encodedSize(value: Campaign): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.campaign_id)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.category)
                    // Only null is skipped, so SEASONAL, whose number is 0, is still written as
                    // tag 3 with varint 0.
                    size += CampaignType.ADAPTER.encodedSizeWithTag(3, value.type)
                    return size
                }

                @Throws(IOException::class)
                override fun encode(writer: ProtoWriter, value: Campaign) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.campaign_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category)
                    CampaignType.ADAPTER.encodeWithTag(writer, 3, value.type)
                    // Any unrecognised enum number kept at decode time is re-emitted here, after
                    // the known fields.
                    writer.writeBytes(value.unknownFields)
                }

                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): Campaign {
                    var campaign_id: String? = null
                    var category: String? = null
                    var type: CampaignType? = null
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> campaign_id = ProtoAdapter.STRING.decode(reader)
                            2 -> category = ProtoAdapter.STRING.decode(reader)
                            // The enum adapter throws when fromValue returns null, and the number
                            // is then recovered from the exception.
                            3 -> try {
                                // If tag 3 repeats, the later known value replaces the earlier
                                // one.
                                type = CampaignType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // Unknown enum values are kept as unknown varint fields
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    val unknownFields = reader.endMessageAndGetUnknownFields(token)
                    return Campaign(campaign_id, category, type, unknownFields)
                }

                // Only the unknown bytes are cleared, which also discards any unrecognised enum
                // number kept at decode; the two strings and type stay unchanged.
                override fun redact(value: Campaign): Campaign = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
    }

    /**
     * Mutable counterpart whose setters return the same builder for chaining; build() reads the
     * current field values at the time it is called.
     */
    class Builder : Message.Builder<Campaign, Builder>() {
        @JvmField
        var campaign_id: String? = null

        @JvmField
        var category: String? = null

        @JvmField
        var type: CampaignType? = null

        fun campaign_id(campaign_id: String?): Builder = apply { this.campaign_id = campaign_id }

        fun category(category: String?): Builder = apply { this.category = category }

        fun type(type: CampaignType?): Builder = apply { this.type = type }

        /**
         * buildUnknownFields supplies bytes added via addUnknownFields, for example those copied
         * in by newBuilder.
         */
        override fun build(): Campaign = Campaign(
            campaign_id = campaign_id,
            category = category,
            type = type,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * Each constant carries the integer that is written on the wire, and that integer can differ
     * from the constant's ordinal.
     */
    enum class CampaignType(
        override val value: Int
    ) : WireEnum {
        SEASONAL(0),
        RECURRING(1);

        companion object {
            /**
             * SEASONAL is passed as the adapter's identity constant.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<CampaignType> = object : EnumAdapter<CampaignType>(
                CampaignType::class,
                Syntax.PROTO_2,
                SEASONAL
            ) {
                // Delegates to the companion lookup, so the adapter and direct callers use the
                // same mapping.
                override fun fromValue(value: Int): CampaignType? = CampaignType.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): CampaignType? = when (value) {
                0 -> SEASONAL
                1 -> RECURRING
                else -> null
            }
        }
    }
}
