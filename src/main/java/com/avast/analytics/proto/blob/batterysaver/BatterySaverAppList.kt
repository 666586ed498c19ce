/*
 * Holds totals for a battery report together with a repeated list of BatterySaverApp messages, as
 * a proto2 message built on Wire. Its ADAPTER writes the two optional int32 totals, then hands
 * each list element to BatterySaverApp.ADAPTER, which nests it as a length-delimited tag 3 entry.
 * Decoding walks the same path in reverse, appending one app per tag 3 occurrence. The constructor
 * freezes the list with immutableCopyOf, and the Builder checks a list for null elements before
 * accepting it. Unknown bytes travel through copy, newBuilder and encode unchanged.
 */
package com.avast.analytics.proto.blob.batterysaver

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

class BatterySaverAppList(
        consumed_total: Int? = null,
        life_added_total: Int? = null,
        app: List<BatterySaverApp> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
) : Message<BatterySaverAppList, BatterySaverAppList.Builder>(ADAPTER, unknownFields) {

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val consumed_total: Int? = consumed_total

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val life_added_total: Int? = life_added_total

    @WireField(
            tag = 3,
            adapter = "com.avast.analytics.proto.blob.batterysaver.BatterySaverApp#ADAPTER",
            label = WireField.Label.REPEATED
    )
    /**
     * Stores an immutable copy, so later changes to the list passed in do not reach this message.
     * The "app" string labels the field in any error the copy raises.
     */
    @JvmField
    val app: List<BatterySaverApp> = immutableCopyOf("app", app)

    /**
     * Passes the already immutable list, so the builder shares it without copying; setting a new
     * list replaces it rather than changing it.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.consumed_total = consumed_total
        builder.life_added_total = life_added_total
        builder.app = app
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Lists compare element by element in order using BatterySaverApp.equals, so the same apps in
     * a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatterySaverAppList) return false
        if (unknownFields != other.unknownFields) return false
        if (consumed_total != other.consumed_total) return false
        if (life_added_total != other.life_added_total) return false
        if (app != other.app) return false
        return true
    }

    /**
     * Uses the same zero-means-uncomputed caching as BatterySaverApp. The list's hash combines its
     * elements' hashes, and each element caches its own.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (consumed_total?.hashCode() ?: 0)
            result = result * 37 + (life_added_total?.hashCode() ?: 0)
            result = result * 37 + app.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * An empty app list is left out. A non-empty one prints through each element's toString, for
     * example app=[BatterySaverApp{consumed=5}].
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (consumed_total != null) result += """consumed_total=$consumed_total"""
        if (life_added_total != null) result += """life_added_total=$life_added_total"""
        if (app.isNotEmpty()) result += """app=$app"""
        return result.joinToString(prefix = "BatterySaverAppList{", separator = ", ", postfix = "}")
    }

    fun copy(
            consumed_total: Int? = this.consumed_total,
            life_added_total: Int? = this.life_added_total,
            app: List<BatterySaverApp> = this.app,
            unknownFields: ByteString = this.unknownFields
    ) = BatterySaverAppList(consumed_total, life_added_total, app, unknownFields)

    class Builder : Message.Builder<BatterySaverAppList, Builder>() {
        @JvmField
        var consumed_total: Int? = null
        @JvmField
        var life_added_total: Int? = null
        @JvmField
        var app: List<BatterySaverApp> = emptyList()

        fun consumed_total(consumed_total: Int?) = apply { this.consumed_total = consumed_total }
        fun life_added_total(life_added_total: Int?) = apply { this.life_added_total = life_added_total }
        // Rejects a list that contains null. build() copies the list again through the
        // constructor.
        fun app(app: List<BatterySaverApp>) = apply {
            checkElementsNotNull(app)
            this.app = app
        }

        override fun build(): BatterySaverAppList = BatterySaverAppList(
                consumed_total = consumed_total,
                life_added_total = life_added_total,
                app = app,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BatterySaverAppList> = object : ProtoAdapter<BatterySaverAppList>(
                FieldEncoding.LENGTH_DELIMITED,
                BatterySaverAppList::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.batterysaver.BatterySaverAppList",
                Syntax.PROTO_2,
                null
        ) {
            // For example, consumed_total 100 costs 1 key byte plus a 1-byte varint, 2 in all. For
            // each app, asRepeated adds a 1-byte key, a length prefix and the app's own
            // encodedSize, so an app of 5 bytes adds 7. With one such app the total is 9.
            override fun encodedSize(value: BatterySaverAppList): Int {
                var size = 0
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.consumed_total)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.life_added_total)
                size += BatterySaverApp.ADAPTER.asRepeated().encodedSizeWithTag(3, value.app)
                size += value.unknownFields.size
                return size
            }

            // Each app is written as its own tag 3 record rather than packed, so the list order is
            // the order on the wire.
            override fun encode(writer: ProtoWriter, value: BatterySaverAppList) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.consumed_total)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.life_added_total)
                BatterySaverApp.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.app)
                writer.writeBytes(value.unknownFields)
            }

            // A fresh mutable list collects apps in input order. Tag 3 entries may be interleaved
            // with other tags and still all land in the list, while tags 1 and 2 keep the last
            // value seen.
            override fun decode(reader: ProtoReader): BatterySaverAppList {
                var consumed_total: Int? = null
                var life_added_total: Int? = null
                val app = mutableListOf<BatterySaverApp>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> consumed_total = ProtoAdapter.INT32.decode(reader)
                        2 -> life_added_total = ProtoAdapter.INT32.decode(reader)
                        3 -> app.add(BatterySaverApp.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor turns the mutable list into an immutable copy.
                return BatterySaverAppList(
                        consumed_total = consumed_total,
                        life_added_total = life_added_total,
                        app = app,
                        unknownFields = unknownFields
                )
            }

            // Redacts each app through BatterySaverApp.ADAPTER, which strips its unknown bytes,
            // and clears this message's own unknown bytes. The two totals are kept.
            override fun redact(value: BatterySaverAppList): BatterySaverAppList = value.copy(
                    app = value.app.redactElements(BatterySaverApp.ADAPTER),
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
