/*
 * Holds one purchase-screen analytics record as an immutable Wire protobuf message and converts it
 * to and from the proto2 wire format. Values enter through the constructor, through Builder (often
 * seeded by newBuilder) or through ADAPTER.decode, and every path ends in the primary constructor,
 * which stores the two repeated lists through immutableCopyOf. ADAPTER.encodedSize and
 * ADAPTER.encode walk the fields in the same sequence and put unknown fields last, so a new field
 * must be added to both together. The three nested enums map wire integers to constants, and
 * decode keeps integers with no matching constant as unknown fields instead of dropping them.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Every field is optional: singular fields default to null and repeated ones to empty lists, while
 * unknownFields carries the bytes of tags this class does not model so that re-encoding writes
 * them back. Constructor parameter order is not tag order, since tags 14 and 15 come before 13, so
 * positional calls such as those in copy and Builder.build must follow this list rather than the
 * tag numbers.
 */
class PurchaseScreen(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val screen_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreen${'$'}ScreenType#ADAPTER"
    )
    val type: ScreenType? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val sku: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Origin#ADAPTER"
    )
    val origin: Origin? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Customer#ADAPTER"
    )
    val customer: Customer? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val error: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Test#ADAPTER"
    )
    val ipm_test: Test? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val provider_transaction_id: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.ScreenTheme#ADAPTER"
    )
    val screen_theme: ScreenTheme? = null,
    shown_sku: List<String> = emptyList(),
    @field:WireField(
        tag = 11,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreen${'$'}Reason#ADAPTER"
    )
    val reason: Reason? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreen${'$'}WebAction#ADAPTER"
    )
    val web_action: WebAction? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val web_action_event_type: String? = null,
    web_action_extras: List<WebActionExtra> = emptyList(),
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val webview_version: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreenSection#ADAPTER"
    )
    val section: PurchaseScreenSection? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val total_sections_count: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PurchaseScreen, PurchaseScreen.Builder>(ADAPTER, unknownFields) {
    // Repeated tag 10 is declared in the body rather than as a constructor val so that the
    // incoming list can go through immutableCopyOf before it is stored; equals, hashCode, toString
    // and encode all read this stored list, not the argument.
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    val shown_sku: List<String> = immutableCopyOf("shown_sku", shown_sku)

    // Repeated tag 15 is handled the same way as shown_sku, so the stored list, not the
    // constructor argument, is what the rest of the class reads.
    @field:WireField(
        tag = 15,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.WebActionExtra#ADAPTER",
        label = WireField.Label.REPEATED
    )
    val web_action_extras: List<WebActionExtra> = immutableCopyOf("web_action_extras", web_action_extras)

    // Seeds a Builder with every field, including unknownFields, so calling build on an untouched
    // builder yields a message equal to this one. The lists are handed over as they are; assigning
    // a new list on the builder does not change this message.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.screen_id = screen_id
        builder.type = type
        builder.sku = sku
        builder.origin = origin
        builder.customer = customer
        builder.error = error
        builder.ipm_test = ipm_test
        builder.provider_transaction_id = provider_transaction_id
        builder.screen_theme = screen_theme
        builder.shown_sku = shown_sku
        builder.reason = reason
        builder.web_action = web_action
        builder.web_action_event_type = web_action_event_type
        builder.web_action_extras = web_action_extras
        builder.webview_version = webview_version
        builder.section = section
        builder.total_sections_count = total_sections_count
        // Without this step the unknown bytes, including enum values that decode could not map,
        // would be lost on a builder round trip.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares unknownFields first and then each field. Lists compare element by element in order,
    // so shown_sku ["a","b"] and ["b","a"] are unequal, and two messages with the same known
    // fields but different preserved unknown bytes are also unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PurchaseScreen) return false
        if (unknownFields != other.unknownFields) return false
        if (screen_id != other.screen_id) return false
        if (type != other.type) return false
        if (sku != other.sku) return false
        if (origin != other.origin) return false
        if (customer != other.customer) return false
        if (error != other.error) return false
        if (ipm_test != other.ipm_test) return false
        if (provider_transaction_id != other.provider_transaction_id) return false
        if (screen_theme != other.screen_theme) return false
        if (shown_sku != other.shown_sku) return false
        if (reason != other.reason) return false
        if (web_action != other.web_action) return false
        if (web_action_event_type != other.web_action_event_type) return false
        if (web_action_extras != other.web_action_extras) return false
        if (webview_version != other.webview_version) return false
        if (section != other.section) return false
        if (total_sections_count != other.total_sections_count) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class's hashCode slot, where 0 means not yet computed. A
        // message whose hash really is 0 recomputes it on every call but still returns the same
        // value. The cache stays valid only because every field is a val.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0;
            // with screen_id null and unknownFields hash h this gives h*37. Int overflow wraps
            // silently, and field order changes the result.
            result = result * 37 + (screen_id?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (sku?.hashCode() ?: 0)
            result = result * 37 + (origin?.hashCode() ?: 0)
            result = result * 37 + (customer?.hashCode() ?: 0)
            result = result * 37 + (error?.hashCode() ?: 0)
            result = result * 37 + (ipm_test?.hashCode() ?: 0)
            result = result * 37 + (provider_transaction_id?.hashCode() ?: 0)
            result = result * 37 + (screen_theme?.hashCode() ?: 0)
            result = result * 37 + shown_sku.hashCode()
            result = result * 37 + (reason?.hashCode() ?: 0)
            result = result * 37 + (web_action?.hashCode() ?: 0)
            result = result * 37 + (web_action_event_type?.hashCode() ?: 0)
            result = result * 37 + web_action_extras.hashCode()
            result = result * 37 + (webview_version?.hashCode() ?: 0)
            result = result * 37 + (section?.hashCode() ?: 0)
            result = result * 37 + (total_sections_count?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Lists only non-null singular fields and non-empty lists, so a message with screen_id "a" and
    // type IAB prints PurchaseScreen{screen_id=a, type=IAB}, an empty message prints
    // PurchaseScreen{}, and unknownFields never appear. String fields go through sanitize; enums
    // and nested values use their own toString.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (screen_id != null) result += """screen_id=${sanitize(screen_id)}"""
        if (type != null) result += """type=$type"""
        if (sku != null) result += """sku=${sanitize(sku)}"""
        if (origin != null) result += """origin=$origin"""
        if (customer != null) result += """customer=$customer"""
        if (error != null) result += """error=${sanitize(error)}"""
        if (ipm_test != null) result += """ipm_test=$ipm_test"""
        if (provider_transaction_id != null) result +=
                """provider_transaction_id=${sanitize(provider_transaction_id)}"""
        if (screen_theme != null) result += """screen_theme=$screen_theme"""
        // shown_sku uses the list form of sanitize, while web_action_extras below relies on each
        // element's own toString.
        if (shown_sku.isNotEmpty()) result += """shown_sku=${sanitize(shown_sku)}"""
        if (reason != null) result += """reason=$reason"""
        if (web_action != null) result += """web_action=$web_action"""
        if (web_action_event_type != null) result +=
                """web_action_event_type=${sanitize(web_action_event_type)}"""
        if (web_action_extras.isNotEmpty()) result += """web_action_extras=$web_action_extras"""
        if (webview_version != null) result += """webview_version=${sanitize(webview_version)}"""
        if (section != null) result += """section=$section"""
        if (total_sections_count != null) result += """total_sections_count=$total_sections_count"""
        return result.joinToString(prefix = "PurchaseScreen{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so copy(sku = "x") changes only sku. The result
    // goes back through the primary constructor, so list arguments are stored the same way as at
    // construction. ADAPTER.redact is built on this method.
    fun copy(
        screen_id: String? = this.screen_id,
        type: ScreenType? = this.type,
        sku: String? = this.sku,
        origin: Origin? = this.origin,
        customer: Customer? = this.customer,
        error: String? = this.error,
        ipm_test: Test? = this.ipm_test,
        provider_transaction_id: String? = this.provider_transaction_id,
        screen_theme: ScreenTheme? = this.screen_theme,
        shown_sku: List<String> = this.shown_sku,
        reason: Reason? = this.reason,
        web_action: WebAction? = this.web_action,
        web_action_event_type: String? = this.web_action_event_type,
        web_action_extras: List<WebActionExtra> = this.web_action_extras,
        webview_version: String? = this.webview_version,
        section: PurchaseScreenSection? = this.section,
        total_sections_count: Int? = this.total_sections_count,
        unknownFields: ByteString = this.unknownFields
    ): PurchaseScreen = PurchaseScreen(screen_id, type, sku, origin,
            customer, error, ipm_test, provider_transaction_id, screen_theme,
            shown_sku, reason, web_action, web_action_event_type, web_action_extras,
            webview_version, section, total_sections_count, unknownFields)

    // Mutable counterpart used to assemble a message. The fields are public JVM fields that Java
    // callers can set directly, and the fluent setters return the builder for chaining. Nothing is
    // checked until build except the null-element checks in the two list setters.
    class Builder : Message.Builder<PurchaseScreen, Builder>() {
        @JvmField
        var screen_id: String? = null

        @JvmField
        var type: ScreenType? = null

        @JvmField
        var sku: String? = null

        @JvmField
        var origin: Origin? = null

        @JvmField
        var customer: Customer? = null

        @JvmField
        var error: String? = null

        @JvmField
        var ipm_test: Test? = null

        @JvmField
        var provider_transaction_id: String? = null

        @JvmField
        var screen_theme: ScreenTheme? = null

        // Starts empty. A list set here is handed to the constructor on build, which stores it
        // through immutableCopyOf.
        @JvmField
        var shown_sku: List<String> = emptyList()

        @JvmField
        var reason: Reason? = null

        @JvmField
        var web_action: WebAction? = null

        @JvmField
        var web_action_event_type: String? = null

        @JvmField
        var web_action_extras: List<WebActionExtra> = emptyList()

        @JvmField
        var webview_version: String? = null

        @JvmField
        var section: PurchaseScreenSection? = null

        @JvmField
        var total_sections_count: Int? = null

        fun screen_id(screen_id: String?) = apply { this.screen_id = screen_id }

        fun type(type: ScreenType?) = apply { this.type = type }

        fun sku(sku: String?) = apply { this.sku = sku }

        fun origin(origin: Origin?) = apply { this.origin = origin }

        fun customer(customer: Customer?) = apply { this.customer = customer }

        fun error(error: String?) = apply { this.error = error }

        fun ipm_test(ipm_test: Test?) = apply { this.ipm_test = ipm_test }

        fun provider_transaction_id(provider_transaction_id: String?) = apply {
            this.provider_transaction_id = provider_transaction_id
        }

        fun screen_theme(screen_theme: ScreenTheme?) = apply { this.screen_theme = screen_theme }

        fun shown_sku(shown_sku: List<String>) = apply {
            // checkElementsNotNull rejects a list that holds null, which a Java caller could pass
            // despite the Kotlin type. Writing the field directly does not run this check.
            checkElementsNotNull(shown_sku)
            this.shown_sku = shown_sku
        }

        fun reason(reason: Reason?) = apply { this.reason = reason }

        fun web_action(web_action: WebAction?) = apply { this.web_action = web_action }

        fun web_action_event_type(web_action_event_type: String?) = apply {
            this.web_action_event_type = web_action_event_type
        }

        fun web_action_extras(web_action_extras: List<WebActionExtra>) = apply {
            // Applies the same null-element check as shown_sku before the list is kept.
            checkElementsNotNull(web_action_extras)
            this.web_action_extras = web_action_extras
        }

        fun webview_version(webview_version: String?) = apply { this.webview_version = webview_version }

        fun section(section: PurchaseScreenSection?) = apply { this.section = section }

        fun total_sections_count(total_sections_count: Int?) = apply {
            this.total_sections_count = total_sections_count
        }

        // Passes the fields positionally in constructor order, with 14 and 15 before 13, plus any
        // unknown fields gathered through addUnknownFields. Each call creates a new message, so
        // one builder can produce several messages.
        override fun build(): PurchaseScreen = PurchaseScreen(screen_id, type, sku, origin,
                customer, error, ipm_test, provider_transaction_id, screen_theme,
                shown_sku, reason, web_action, web_action_event_type, web_action_extras,
                webview_version, section, total_sections_count, buildUnknownFields())
    }

    // Each constant carries its wire integer in value, and fromValue is the reverse lookup, so a
    // new constant must be added to both places with the same number.
    enum class ScreenType(
        override val `value`: Int
    ) : WireEnum {
        UNDEFINED(0),
        IAB(1),
        NIAB(2),
        DB(3),
        OVERLAY(4),
        EXIT_OVERLAY(5),
        POST_PURCHASE_MESSAGE(6),
        POST_PURCHASE_UPSELL(7);

        companion object {
            /**
             * EnumAdapter reads and writes the integer and calls fromValue to map it back.
             * UNDEFINED, the constant with value 0, is given to it along with proto2 syntax.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ScreenType> = object : EnumAdapter<ScreenType>(
                ScreenType::class,
                Syntax.PROTO_2,
                UNDEFINED
            ) {
                override fun fromValue(`value`: Int): ScreenType? = ScreenType.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): ScreenType? = when (value) {
                0 -> UNDEFINED
                1 -> IAB
                2 -> NIAB
                3 -> DB
                4 -> OVERLAY
                5 -> EXIT_OVERLAY
                6 -> POST_PURCHASE_MESSAGE
                7 -> POST_PURCHASE_UPSELL
                else -> null
            }
        }
    }

    // Uses the same mapping scheme as ScreenType for field 11, with REASON_UNDEFINED as the 0
    // constant.
    enum class Reason(
        override val `value`: Int
    ) : WireEnum {
        REASON_UNDEFINED(0),
        REASON_DEFAULT(1),
        REASON_FORCED(2),
        REASON_FALLBACK(3);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Reason> = object : EnumAdapter<Reason>(
                Reason::class,
                Syntax.PROTO_2,
                REASON_UNDEFINED
            ) {
                override fun fromValue(`value`: Int): Reason? = Reason.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): Reason? = when (value) {
                0 -> REASON_UNDEFINED
                1 -> REASON_DEFAULT
                2 -> REASON_FORCED
                3 -> REASON_FALLBACK
                else -> null
            }
        }
    }

    // Maps wire integers for field 12. ACTION_UNKNOWN is an ordinary constant with value 5,
    // distinct from the null that fromValue returns for integers it does not list.
    enum class WebAction(
        override val `value`: Int
    ) : WireEnum {
        ACTION_UNDEFINED(0),
        ACTION_CLOSE(1),
        ACTION_PURCHASE(2),
        ACTION_NOTIFICATION(3),
        ACTION_EVENT(4),
        ACTION_UNKNOWN(5);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<WebAction> = object : EnumAdapter<WebAction>(
                WebAction::class,
                Syntax.PROTO_2,
                ACTION_UNDEFINED
            ) {
                override fun fromValue(`value`: Int): WebAction? = WebAction.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): WebAction? = when (value) {
                0 -> ACTION_UNDEFINED
                1 -> ACTION_CLOSE
                2 -> ACTION_PURCHASE
                3 -> ACTION_NOTIFICATION
                4 -> ACTION_EVENT
                5 -> ACTION_UNKNOWN
                else -> null
            }
        }
    }

    companion object {
        /**
         * One shared adapter sizes, encodes, decodes and redacts PurchaseScreen. It is passed to
         * the Message base constructor and named by string in other messages' WireField
         * annotations. LENGTH_DELIMITED means an enclosing message writes it as a length-prefixed
         * field, and the type URL names it, for example when it is packed into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PurchaseScreen> =
            object : ProtoAdapter<PurchaseScreen>(
                FieldEncoding.LENGTH_DELIMITED, 
                PurchaseScreen::class, 
                "type.googleapis.com/com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreen", 
                Syntax.PROTO_2, 
                null
            ) {
            // Must agree byte for byte with what encode writes, because writers use it for length
            // prefixes. Null singular fields and empty lists add nothing. For screen_id "ab", one
            // key byte for tag 1, one length byte and two data bytes give 4.
            override fun encodedSize(value: PurchaseScreen): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.screen_id)
                size += ScreenType.ADAPTER.encodedSizeWithTag(2, value.type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sku)
                size += Origin.ADAPTER.encodedSizeWithTag(4, value.origin)
                size += Customer.ADAPTER.encodedSizeWithTag(5, value.customer)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.error)
                size += Test.ADAPTER.encodedSizeWithTag(7, value.ipm_test)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.provider_transaction_id)
                size += ScreenTheme.ADAPTER.encodedSizeWithTag(9, value.screen_theme)
                // Repeated strings are sized element by element, each with its own key, because
                // protobuf does not pack strings.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.shown_sku)
                size += Reason.ADAPTER.encodedSizeWithTag(11, value.reason)
                size += WebAction.ADAPTER.encodedSizeWithTag(12, value.web_action)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.web_action_event_type)
                size += WebActionExtra.ADAPTER.asRepeated()
                        .encodedSizeWithTag(15, value.web_action_extras)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.webview_version)
                size += PurchaseScreenSection.ADAPTER.encodedSizeWithTag(16, value.section)
                // A negative total_sections_count is sized as a ten-byte varint, as protobuf int32
                // requires.
                size += ProtoAdapter.INT32.encodedSizeWithTag(17, value.total_sections_count)
                return size
            }

            // Writes the fields in the same sequence that encodedSize counts them, skipping nulls
            // and empty lists, and then appends unknownFields unchanged, so unknown tags always
            // follow the known ones in the output.
            override fun encode(writer: ProtoWriter, value: PurchaseScreen) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screen_id)
                ScreenType.ADAPTER.encodeWithTag(writer, 2, value.type)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sku)
                Origin.ADAPTER.encodeWithTag(writer, 4, value.origin)
                Customer.ADAPTER.encodeWithTag(writer, 5, value.customer)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.error)
                Test.ADAPTER.encodeWithTag(writer, 7, value.ipm_test)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.provider_transaction_id)
                ScreenTheme.ADAPTER.encodeWithTag(writer, 9, value.screen_theme)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.shown_sku)
                Reason.ADAPTER.encodeWithTag(writer, 11, value.reason)
                WebAction.ADAPTER.encodeWithTag(writer, 12, value.web_action)
                // Tags 14 and 15 are written before 13. Protobuf readers accept tags in any order,
                // so this only affects the byte layout.
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.web_action_event_type)
                WebActionExtra.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.web_action_extras)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.webview_version)
                PurchaseScreenSection.ADAPTER.encodeWithTag(writer, 16, value.section)
                ProtoAdapter.INT32.encodeWithTag(writer, 17, value.total_sections_count)
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field as null or empty and fills it as tags arrive, in any order. When
            // a string tag is seen twice the last value wins, so screen_id "a" followed by "b"
            // gives "b", while each tag 10 or 15 entry appends to its list. Unlisted tags go to
            // readUnknownField, and forEachTag returns the collected bytes.
            override fun decode(reader: ProtoReader): PurchaseScreen {
                var screen_id: String? = null
                var type: ScreenType? = null
                var sku: String? = null
                var origin: Origin? = null
                var customer: Customer? = null
                var error: String? = null
                var ipm_test: Test? = null
                var provider_transaction_id: String? = null
                var screen_theme: ScreenTheme? = null
                val shown_sku = mutableListOf<String>()
                var reason: Reason? = null
                var web_action: WebAction? = null
                var web_action_event_type: String? = null
                val web_action_extras = mutableListOf<WebActionExtra>()
                var webview_version: String? = null
                var section: PurchaseScreenSection? = null
                var total_sections_count: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> screen_id = ProtoAdapter.STRING.decode(reader)
                        // An integer with no ScreenType constant, such as 9, leaves type null and
                        // is stored as a varint unknown field under tag 2, so a later encode
                        // writes it again after the known fields.
                        2 -> try {
                            type = ScreenType.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                        }
                        3 -> sku = ProtoAdapter.STRING.decode(reader)
                        4 -> origin = Origin.ADAPTER.decode(reader)
                        5 -> customer = Customer.ADAPTER.decode(reader)
                        6 -> error = ProtoAdapter.STRING.decode(reader)
                        7 -> ipm_test = Test.ADAPTER.decode(reader)
                        8 -> provider_transaction_id = ProtoAdapter.STRING.decode(reader)
                        9 -> screen_theme = ScreenTheme.ADAPTER.decode(reader)
                        10 -> shown_sku.add(ProtoAdapter.STRING.decode(reader))
                        // Reason values outside 0 to 3 are kept as unknown fields in the same way.
                        11 -> try {
                            reason = Reason.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                        }
                        // WebAction values outside 0 to 5 are kept as unknown fields in the same
                        // way.
                        12 -> try {
                            web_action = WebAction.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                        }
                        13 -> webview_version = ProtoAdapter.STRING.decode(reader)
                        14 -> web_action_event_type = ProtoAdapter.STRING.decode(reader)
                        15 -> web_action_extras.add(WebActionExtra.ADAPTER.decode(reader))
                        16 -> section = PurchaseScreenSection.ADAPTER.decode(reader)
                        17 -> total_sections_count = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep the out-of-order parameters for tags 13, 14 and 15 matched
                // correctly. The mutable lists built during decoding are stored through the
                // constructor's immutableCopyOf.
                return PurchaseScreen(
                    screen_id = screen_id,
                    type = type,
                    sku = sku,
                    origin = origin,
                    customer = customer,
                    error = error,
                    ipm_test = ipm_test,
                    provider_transaction_id = provider_transaction_id,
                    screen_theme = screen_theme,
                    shown_sku = shown_sku,
                    reason = reason,
                    web_action = web_action,
                    web_action_event_type = web_action_event_type,
                    web_action_extras = web_action_extras,
                    webview_version = webview_version,
                    section = section,
                    total_sections_count = total_sections_count,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which the nested values and each web_action_extras element go
            // through their own adapters' redact, and unknownFields is emptied. Strings, enums and
            // total_sections_count are carried over unchanged, and null nested fields stay null.
            override fun redact(value: PurchaseScreen): PurchaseScreen = value.copy(
                origin = value.origin?.let(Origin.ADAPTER::redact),
                customer = value.customer?.let(Customer.ADAPTER::redact),
                ipm_test = value.ipm_test?.let(Test.ADAPTER::redact),
                screen_theme = value.screen_theme?.let(ScreenTheme.ADAPTER::redact),
                web_action_extras = value.web_action_extras.redactElements(WebActionExtra.ADAPTER),
                section = value.section?.let(PurchaseScreenSection.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Version identifier for Java serialization of this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
