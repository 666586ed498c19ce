/*
 * Wraps a PurchaseFlow protobuf message as a burger event and can render it back as readable text.
 * The constructor encodes the message into the event blob, sets blob type 1 and sets the event
 * type path to 63, 1, eventId. toString decodes that blob again and builds a JSON-like string from
 * it. It does this with the companion's private asJson extensions, one per nested message type,
 * which call each other for nested parts. Most of them print "{}" for a null message, so an absent
 * field still leaves a placeholder object in the output.
 */
package com.avast.android.purchaseflow.tracking.burger

import com.avast.analytics.proto.blob.mobilepurchaseflow.Campaign
import com.avast.analytics.proto.blob.mobilepurchaseflow.Customer
import com.avast.analytics.proto.blob.mobilepurchaseflow.GoogleSubscriptionOfferDetails
import com.avast.analytics.proto.blob.mobilepurchaseflow.LimitedOfferBanner
import com.avast.analytics.proto.blob.mobilepurchaseflow.Messaging
import com.avast.analytics.proto.blob.mobilepurchaseflow.Origin
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreen
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreenSection
import com.avast.analytics.proto.blob.mobilepurchaseflow.ScreenTheme
import com.avast.analytics.proto.blob.mobilepurchaseflow.Test
import com.avast.analytics.proto.blob.mobilepurchaseflow.ValueProposition
import com.avast.analytics.proto.blob.mobilepurchaseflow.Voucher
import com.avast.analytics.proto.blob.mobilepurchaseflow.WebActionExtra
import com.avast.android.burger.event.EventUtils
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.burger.util.LH
import okio.ByteString
import java.io.IOException
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * eventId becomes the last element of the event type list, so PURCHASE_COMPLETE (7) yields the
 * type [63, 1, 7]. The purchaseFlow message is encoded once, while the builder is passed to the
 * superclass, and is kept only as bytes.
 */
class PurchaseFlowBurgerEvent(
    val eventId: Int,
    purchaseFlow: PurchaseFlow
) : TemplateBurgerEvent(
    newBuilder()
        .setEventType(listOf(63, 1, eventId))
        .setBlobType(1)
        .setBlob(purchaseFlow.encode())
) {
    /**
     * The constants are the values meant for eventId. Number 23 is not defined, so the sequence
     * jumps from 22 to 24. SOURCE retention means the annotation is gone after compilation.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class BurgerEventId {
        companion object {
            const val MESSAGING_FIRED = 1
            const val OVERLAY_SHOWN = 2
            const val OVERLAY_CLOSED = 3
            const val OVERLAY_OPENED = 4
            const val PURCHASE_IMPRESSION = 5
            const val PURCHASE_UPGRADE = 6
            const val PURCHASE_COMPLETE = 7
            const val PURCHASE_FAILED = 8
            const val VOUCHER_ACTIVATION_STARTED = 9
            const val VOUCHER_ACTIVATION_SUCCESSFUL = 10
            const val VOUCHER_ACTIVATION_FAILED = 11
            const val LICENSE_RESTORE_STARTED = 12
            const val LICENSE_RESTORE_SUCCESSFUL = 13
            const val LICENSE_RESTORE_FAILED = 14
            const val LICENSE_CHANGE = 15
            const val LICENSE_REMOVED = 16
            const val PAGE_ERROR = 17
            const val WEB_ACTION = 18
            const val OPEN = 19
            const val CLOSE = 20
            const val CONTENT_LOADED = 21
            const val PURCHASE_SCREEN_SUBVIEW = 22
            const val LIMITED_OFFER_BANNER_IMPRESSION = 24
            const val LIMITED_OFFER_BANNER_CTA_CLICK = 25
            const val LIMITED_OFFER_BANNER_CLOSE = 26
            const val VALUE_PROPOSITION_IMPRESSION = 27
            const val VALUE_PROPOSITION_SLIDE_SHOWN = 28
            const val VALUE_PROPOSITION_CTA = 29
            const val VALUE_PROPOSITION_FINISH = 30
            const val VALUE_PROPOSITION_MEASUREMENT = 31
            const val VALUE_PROPOSITION_SLIDE_MEASUREMENT = 32
        }
    }

    /**
     * The base text comes from EventUtils for the stored event, with false as its second argument.
     * The inserted prefix opens two braces and the blob part opens a third, so the final "}}}"
     * closes all three.
     */
    override fun toString(): String {
        val builder = EventUtils.protoEventToStringBuilder(event, false)
        builder.insert(0, "{\"PurchaseFlowBurgerEvent\": {")
        builder.append(", \"blobType\":1,\"blob\": {")

        appendPurchaseFlowBlobToJsonString(builder, event.blob)

        return builder.append("}}}").toString()
    }

    /**
     * If the blob is null, nothing is added and the output ends in an empty "blob": {} object. An
     * IOException from decoding is logged and swallowed, so toString still returns. Any fields
     * appended before the failure stay in the builder.
     */
    private fun appendPurchaseFlowBlobToJsonString(builder: StringBuilder, string: ByteString?) {
        string ?: return

        try {
            val flow = PurchaseFlow.ADAPTER.decode(string)
            builder.append("\"session\": \"${flow.session_id}\"")
            builder.append(",\"campaign\": ${flow.campaign.asJson()}")
            // The four licensing and SKU strings are added only when they are non-null and not
            // blank, and they are written without quotes. Fields such as price and currency are
            // always appended, and a null value prints as null.
            flow.cur_licensing_schema_id?.let {
                if (it.isNotBlank()) builder.append(",\"cur_licensing_schema_id\": ${flow.cur_licensing_schema_id}")
            }
            flow.new_licensing_schema_id?.let {
                if (it.isNotBlank()) builder.append(",\"new_licensing_schema_id\": ${flow.new_licensing_schema_id}")
            }
            flow.cur_olp_skup?.let {
                if (it.isNotBlank()) builder.append(",\"cur_olp_skup\": ${flow.cur_olp_skup}")
            }
            flow.new_olp_skup?.let {
                if (it.isNotBlank()) builder.append(",\"new_olp_skup\": ${flow.new_olp_skup}")
            }
            builder.append(",\"purchase screen\": ${flow.purchase_screen.asJson()}")
            builder.append(",\"messaging\": ${flow.messaging.asJson()}")
            builder.append(",\"price\": ${flow.price}")
            builder.append(",\"currency\": ${flow.currency}")
            builder.append(",\"voucher\": ${flow.voucher.asJson()}")
            builder.append(",\"google_sod\": ${flow.google_sod.asJson()}")
            // These two fields use a safe call on non-null asJson extensions. A missing banner or
            // value proposition therefore prints the bare word null, not the "{}" that the other
            // nested messages produce.
            builder.append(",\"limited_offer_banner\": ${flow.limited_offer_banner?.asJson()}")
            builder.append(",\"value_proposition\": ${flow.value_proposition?.asJson()}")
        } catch (e: IOException) {
            LH.burger.e(e, "Unable to parse own blob")
        }
    }

    companion object {
        /**
         * Each asJson below turns one message into a string fragment by plain string templates,
         * with no escaping. A null nested field in the template prints as the text null.
         */
        private fun Campaign?.asJson(): String {
            if (this == null) {
                return "{}"
            }

            return "{\"campaign_id\":\"$campaign_id\",\"category\":\"$category\"}"
        }

        private fun PurchaseScreen?.asJson(): String {
            if (this == null) {
                return "{}"
            }

            // These local vals copy properties so the raw string template below can use short
            // names. Enum fields go through ?.value, which prints their number, or null if the
            // field is unset.
            val screen_id = screen_id
            val type = type?.value
            val reason = reason?.value
            val sku = sku
            val origin = origin.asJson()
            val customer = customer.asJson()
            val error = error
            // The output key is provider_order_id, but its value comes from
            // provider_transaction_id.
            val provider_order_id = provider_transaction_id
            val ipm_test = ipm_test.asJson()
            val screen_theme = screen_theme.asJson()
            val shown_sku = shown_sku
            val web_action = web_action
            val webview_version = webview_version
            val section = section.asJson()
            val total_sections_count = total_sections_count
            val web_action_event_type = web_action_event_type
            // joinToString uses its default ", " separator. Two extras give [{"key": ...}, {"key":
            // ...}], and an empty list gives [].
            val extras =
                web_action_extras.joinToString(prefix = "[", postfix = "]") { it.asJson() }

            // section is already an object string from its asJson but is put inside quotes here.
            // shown_sku and web_action are inserted without quotes.
            return """{"screen_id": "$screen_id","type": $type,"reason": $reason,"sku": "$sku","origin": $origin,"customer": $customer,"errorMessage": "$error","provider_order_id": "$provider_order_id","ipm_test": $ipm_test,"screen_theme": $screen_theme,"shown_sku": $shown_sku,"web_action": $web_action,"webview_version": "$webview_version","section": "$section","total_sections_count": "$total_sections_count","web_action_event_type": "$web_action_event_type","web_action_extras": $extras}"""
        }

        private fun Origin?.asJson(): String {
            if (this == null) {
                return "{}"
            }

            val origin_id = origin_id
            val type = type?.value

            return "{\"origin_id\": \"$origin_id\",\"origin_type\": $type}"
        }

        private fun Customer?.asJson(): String {
            if (this == null) {
                return "{}"
            }

            val customer_info = customer_info
            val product_option = product_option

            return "{\"customer_info\": \"$customer_info\",\"product_option\": $product_option}"
        }

        private fun Messaging?.asJson(): String {
            if (this == null) {
                return "{}"
            }

            val messaging_id = messaging_id
            val type = type?.value
            val error = error
            val ipmTest = ipm_test.asJson()

            return "{\"messaging_id\": \"$messaging_id\",\"messaging_type\": $type,\"error\": \"$error\",\"ipm_test\": $ipmTest}"
        }

        private fun Test?.asJson(): String {
            if (this == null) {
                return "{}"
            }

            val test_name = test_name
            val test_variant = test_variant

            return "{\"test_name\": \"$test_name\",\"test_variant\": $test_variant}"
        }

        private fun Voucher?.asJson(): String {
            if (this == null) {
                return "{}"
            }

            return "{\"code\": \"$code\"}"
        }

        private fun GoogleSubscriptionOfferDetails?.asJson(): String {
            if (this == null) {
                return "{}"
            }

            val base_plan_id = base_plan_id
            val offer_id = offer_id
            // The tags are joined as they are, without quotes: tags a and b give [a, b].
            val offer_tags = offer_tags.joinToString(prefix = "[", postfix = "]")
            val pricing_phases =
                pricing_phases.joinToString(prefix = "[", postfix = "]") { it.asJson() }

            return "{\"base_plan_id\": \"$base_plan_id\",\"offer_id\": \"$offer_id\",\"offer_tags\": $offer_tags,\"pricing_phases\": $pricing_phases}"
        }

        /**
         * The receiver is non-null because it is only called on elements of the pricing_phases
         * list. billing_cycle_count, price_amount_micros and recurrence_mode are written unquoted.
         */
        private fun GoogleSubscriptionOfferDetails.PricingPhase.asJson(): String {
            val billing_cycle_count = billing_cycle_count
            val billing_period = billing_period
            val price_amount_micros = price_amount_micros
            val price_currency_code = price_currency_code
            val recurrence_mode = recurrence_mode

            return "{\"billing_cycle_count\": $billing_cycle_count,\"billing_period\": \"$billing_period\",\"price_amount_micros\": $price_amount_micros,\"price_currency_code\": \"$price_currency_code\",\"recurrence_mode\": $recurrence_mode}"
        }

        private fun ScreenTheme?.asJson(): String {
            if (this == null) {
                return "{}"
            }

            val configuration_source = configuration_source
            val requested_theme_configuration = requested_theme_configuration
            val shown_theme_configuration = shown_theme_configuration

            return "{\"configuration_source\": \"$configuration_source\",\"requested_theme_configuration\": \"$requested_theme_configuration\",\"shown_theme_configuration\": \"$shown_theme_configuration\"}"
        }

        private fun PurchaseScreenSection?.asJson(): String {
            if (this == null) {
                return "{}"
            }

            return "{\"section_name\": \"$section_name\"}"
        }

        private fun WebActionExtra?.asJson(): String {
            if (this == null) {
                return "{}"
            }

            return "{\"key\": \"$key\",\"value\": \"$value\"}"
        }

        /**
         * The receiver is non-null, so the caller has to use a safe call. The returned text ends
         * with a comma before the closing brace.
         */
        private fun LimitedOfferBanner.asJson(): String {
            val remaining_time = remaining_time
            val total_time = total_time

            return "{\"remaining_time\": $remaining_time,\"total_time\": $total_time,}"
        }

        /**
         * The native_ property is read into a local named native and written under the key
         * "native".
         */
        private fun ValueProposition.asJson(): String {
            val template = template
            val native = native_
            val total_number_slides = total_number_slides
            val current_slide_id = current_slide_id
            val current_slide_index = current_slide_index
            val action_name = action_name
            val action_info = action_info
            val skipped = skipped
            val slide_duration = slide_duration
            val slide_measurement = slide_measurement
            val total_measurement = total_measurement

            return "{\"template\": \"$template\",\"native\": $native,\"total_number_slides\": $total_number_slides,\"current_slide_id\": \"$current_slide_id\",\"current_slide_index\": $current_slide_index,\"action_name\": \"$action_name\",\"action_info\": \"$action_info\",\"skipped\": $skipped,\"slide_duration\": $slide_duration,\"slide_measurement\": $slide_measurement,\"total_measurement\": $total_measurement}"
        }
    }
}
