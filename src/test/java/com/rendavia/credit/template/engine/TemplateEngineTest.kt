/*
 * Checks that the template engine turns a bureau's data into its unified models, and that each
 * kind of failure comes back with its own error code. Input data comes from the bundled
 * credit.json seed or from inline strings. render and failureOf both call the shared factory with
 * version "v1" by default. A template passed in replaces the one the strategy would pick.
 * failureOf hands back whichever of the engine's two exception types was thrown, and codeOf reads
 * the error code from either.
 */
package com.rendavia.credit.template.engine

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.rendavia.credit.template.engine.exception.TemplateEngineException
import com.rendavia.credit.template.engine.exception.TemplateErrorCode
import com.rendavia.credit.template.engine.exception.TemplateInitializationException
import com.rendavia.credit.template.engine.model.AccountType
import com.rendavia.credit.template.engine.model.CreditAccountStatus
import com.rendavia.credit.template.engine.model.Month
import com.rendavia.credit.template.engine.model.MonthType
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel
import com.rendavia.credit.template.engine.strategy.TemplateType
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.logging.analytics.shared.LoggingSDK
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The template engine renders a provider's data through the template its strategy picks (the
 * bundled one, or one handed in) into the unified models, and reports each failure with its code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TemplateEngineTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One factory instance is shared by every test here, so no test should depend on state an
     * earlier one left in it.
     */
    private val factory = TemplateFactory.instance

    // The engine logs through the ITPS logging SDK, which the app starts before it (LoggerInitializer).
    init {
        // Property initialisers and init blocks run in the order they are written, so logging
        // starts before the seed is read and before any test calls the factory.
        LoggingSDK.initialize(app, AppEnvironment.MOCK, "memberapp_dsp")
    }

    /**
     * The resource is read as text and parsed once for the class; if the resource is missing, the
     * !! fails the constructor before any test runs.
     */
    private val seed = Json.parseToJsonElement(
        javaClass.getResourceAsStream("/servers/data/credit.json")!!.readBytes().decodeToString()
    ).jsonObject
    /**
     * This is the first member's Equifax block, the source of the report and alert inputs below;
     * each is turned back into a JSON string because the engine takes text.
     */
    private val equifax = seed["members"]!!.jsonArray[0].jsonObject["equifax"]!!.jsonObject

    /**
     * A null template means the strategy picks its bundled template. The result is Any? because
     * its type depends on the template type: a list of models for EFX_REPORT and a string for the
     * types checked below.
     */
    private fun render(type: TemplateType, data: String, template: String? = null): Any? =
        runBlocking { factory.getNormalisedData<Any?>(type, "v1", data, template, app) }

    /**
     * Only the two template exception types are caught; any other exception escapes and fails the
     * calling test.
     */
    private fun failureOf(type: TemplateType, data: String, template: String? = null, version: String = "v1"): Exception =
        try {
            runBlocking { factory.getNormalisedData<Any?>(type, version, data, template, app) }
            fail("expected a template failure")
            // fail returns normally as far as Kotlin knows, so this throw gives the try branch a
            // type of Nothing and lets the whole expression be an Exception.
            throw AssertionError()
        } catch (e: TemplateEngineException) {
            e
        } catch (e: TemplateInitializationException) {
            e
        }

    /**
     * The cast to TemplateInitializationException cannot fail for failureOf's results, since it
     * returns only these two types.
     */
    private fun codeOf(e: Exception) = (e as? TemplateEngineException)?.errorCode ?: (e as TemplateInitializationException).errorCode

    @Test
    fun equifaxReportAccountsSectionIsRenderedFromTheReport() {
        val report = equifax["reports"]!!.jsonArray[0].toString()

        @Suppress("UNCHECKED_CAST")
        val unified = (render(TemplateType.EFX_REPORT, report) as List<UnifiedCreditReportModel>).single()

        val card = unified.accounts.revolving.first()
        assertEquals("Northwind Bank Card", card.accountName)
        assertEquals(AccountType.REVOLVING, card.accountType!!.code)
        assertEquals(CreditAccountStatus.PAYS_AS_AGREED, card.accountStatus!!.code)
        assertEquals("Credit Card", card.loanType)
        assertEquals(1450.0, card.amounts!!.balanceAmount!!.amount, 0.0)
        assertEquals(5000.0, card.amounts!!.creditLimitAmount!!.amount, 0.0)
        assertEquals("1430438400000", card.dates!!.dateOpened)
        // The history is keyed by year, and 2026 holds only the months present in the seed, in
        // order: January, then February.
        assertEquals(listOf(Month.JANUARY, Month.FEBRUARY), card.paymentHistory!![2026]!!.map { it.month })
        assertTrue(card.paymentHistory!![2025]!!.all { it.monthType == MonthType.POSITIVE })
        assertEquals(listOf("Fabrikam Auto Loan"), unified.accounts.instalment.map { it.accountName })
        assertEquals("Quinlan", unified.personalInformation!!.currentName!!.lastName)
        // Addresses keep the order they have in the report.
        assertEquals(listOf("12 Harbor Way", "88 Elm Street"), unified.personalInformation!!.addresses.map { it.address1 })
        assertEquals("Tailspin Lending", unified.inquiries.single().inquirerInformation!!.name)
        assertTrue(unified.publicRecords.isEmpty())
    }

    @Test
    fun requestsWithoutDataOrWithAnUnknownTypeAreRefused() {
        // Data that is only whitespace counts as missing, and so does an empty version string even
        // when the data is "{}".
        assertEquals(TemplateErrorCode.MISSING_REQUIRED_DATA, codeOf(failureOf(TemplateType.EFX_SCORE, " ")))
        assertEquals(TemplateErrorCode.MISSING_REQUIRED_DATA, codeOf(failureOf(TemplateType.EFX_SCORE, "{}", version = "")))
        // The TRANSUNION type is refused as an invalid type before its data is looked at.
        assertEquals(TemplateErrorCode.INVALID_TEMPLATE_TYPE, codeOf(failureOf(TemplateType.TRANSUNION, "{}")))
    }

    @Test
    fun eachStageReportsItsOwnFailure() {
        // unreadable provider JSON
        assertEquals(TemplateErrorCode.JSON_PARSING_ERROR, codeOf(failureOf(TemplateType.EFX_SCORE, """{"providerViews": [}""")))
        // a template whose output is no JSON
        assertEquals(TemplateErrorCode.TEMPLATE_RENDERING_ERROR,
            codeOf(failureOf(TemplateType.EFX_SCORE, """{"scoreType":"US_EFX"}""", template = """[{{ scoreType }}""")))
        // output that is JSON but no list of scores
        assertEquals(TemplateErrorCode.EQUIFAX_SCORE_DESERIALIZATION_ERROR,
            codeOf(failureOf(TemplateType.EFX_SCORE, """{"scoreType":"US_EFX"}""", template = """{"scoreType": {{ scoreType|json }}}""")))
    }

    @Test
    fun eachErrorHasItsOwnCode() {
        val codes = TemplateErrorCode.values().map { it.code }
        // If two entries share a code, the set is smaller than the list.
        assertEquals(codes.size, codes.toSet().size)
    }

    @Test
    fun equifaxAlertTemplateFollowsTheAlertsShape() {
        // alertDetails picks the CAD template, which renders the alert
        val alert = render(TemplateType.EFX_ALERT, equifax["alerts"]!!.jsonArray[0].toString()) as String
        // toString on a JSON string keeps its quotes, so they are trimmed before comparing.
        assertEquals("alert-501", Json.parseToJsonElement(alert).jsonObject["id"]!!.toString().trim('"'))
        // a limit/balance alert picks its own template, which this build does not bundle
        assertEquals(TemplateErrorCode.TEMPLATE_NOT_FOUND,
            codeOf(failureOf(TemplateType.EFX_ALERT, """{"alertDetails": {"triggerAmount": 500}}""")))
        // a shape no template is for
        assertEquals(TemplateErrorCode.UNKNOWN_ERROR, codeOf(failureOf(TemplateType.EFX_ALERT, """{"somethingElse": 1}""")))
    }

    @Test
    fun transUnionAlertXmlIsReadWithoutNamespaces() {
        val noAlerts = """<s:Envelope xmlns:s="http://schemas.xmlsoap.org/soap/envelope/"><s:Body><Fault/></s:Body></s:Envelope>"""
        val e = failureOf(TemplateType.TU_ALERT, noAlerts)
        assertEquals(TemplateErrorCode.TRANSUNION_TEMPLATE_PARSING_ERROR, codeOf(e))
        // The message names the node that was missing, which was the GetAlertsResponse node.
        assertEquals("Unsupported TransUnion alert data model: Missing GetAlertsResponse node", e.message)

        // The template's path below has no "s:" prefix and no urn:tu namespace, so it only
        // resolves if prefixes and namespaces are stripped when the XML is read.
        val success = """<s:Envelope xmlns:s="http://schemas.xmlsoap.org/soap/envelope/"><s:Body><GetAlertsResponse xmlns="urn:tu">
            <GetAlertsResult><AlertProducts><GetAlertsServiceProduct><AlertDetails><GetAlertsResponseSuccess>
            <Alert id="A1">Inquiry</Alert></GetAlertsResponseSuccess></AlertDetails></GetAlertsServiceProduct></AlertProducts>
            </GetAlertsResult></GetAlertsResponse></s:Body></s:Envelope>"""
        // the path to the success node is found, so rendering starts; with a template handed in the
        // alert's attributes are dropped and its text read
        val rendered = render(TemplateType.TU_ALERT, success,
            template = """{"alert": {{ Envelope.Body.GetAlertsResponse.GetAlertsResult.AlertProducts.GetAlertsServiceProduct.AlertDetails.GetAlertsResponseSuccess.Alert|json }}}""")
        assertEquals("Inquiry", Json.parseToJsonElement(rendered as String).jsonObject["alert"]!!.toString().trim('"'))
    }

    @Test
    fun transUnionJsonWhoseTextHasAnAngleBracketIsReadAsJson() {
        val data = """{"note":"a < b"}"""
        // The third positional argument is the template, so "[]" renders an empty list; this shows
        // the data was parsed as JSON without error even though it contains "<".
        assertEquals(emptyList<Any>(), render(TemplateType.TU_REPORT, data, "[]"))
        val alert = render(TemplateType.TU_ALERT, data, """{"note": {{ note|json }}}""") as String
        assertEquals("a < b", Json.parseToJsonElement(alert).jsonObject["note"]!!.toString().trim('"'))
    }

    @Test
    fun creditFiltersMapBureausScoreModelsAndPaymentStatus() {
        // There are two history entries in 2026 and one CLOSED account, so both the year grouping
        // and the exclusion have something to drop.
        val data = """{"bureau":"equifax","model":"fico8","other":"vantage40","history":[{"date":"2026-01-15","status":"C"},{"date":"2026-02-15","status":"1"}],
            "accounts":[{"name":"a","state":{"code":"CLOSED"}},{"name":"b","state":{"code":"OPEN"}}]}"""
        val template = """{
            "provider": {{ bureau|mapBureauToProvider|json }},
            "model": {{ model|mapScoreModel|json }},
            "other": {{ other|mapScoreModel|json }},
            "missing": {{ nothing|mapScoreModel|json }},
            "year": {{ transformMonthlyPayStatus(history)|keysForMap|json }},
            "open": {{ excludeElementsFilter(accounts, "state.code", "CLOSED")|json }}
        }"""
        val out = Json.parseToJsonElement(render(TemplateType.EQUIFAX, data, template) as String).jsonObject
        // "equifax" maps to "EFX" and "fico8" maps to "FICO". "vantage40" has no mapping and
        // passes through unchanged, while a missing value becomes "UNKNOWN".
        assertEquals("\"EFX\"", out["provider"].toString())
        assertEquals("\"FICO\"", out["model"].toString())
        assertEquals("\"vantage40\"", out["other"].toString())
        assertEquals("\"UNKNOWN\"", out["missing"].toString())
        // Both history entries fall in 2026, so the keys of the per-year map come down to one.
        assertEquals("[\"2026\"]", out["year"].toString())
        // Account "a" is dropped because its state.code is CLOSED.
        assertEquals(listOf("\"b\""), out["open"]!!.jsonArray.map { it.jsonObject["name"].toString() })
        assertNull(out["absent"])
    }

    @Test
    fun formattedDateFilterReadsALocalDateTimeByItsPattern() {
        // default("null") writes a JSON null if the filter yields nothing, so the output still
        // parses.
        val template = """{"at": {{ at|formattedDateFilter("yyyy-MM-dd'T'HH:mm:ss")|default("null") }}}"""
        val out = Json.parseToJsonElement(render(TemplateType.EQUIFAX, """{"at":"2026-03-01T10:00:00"}""", template) as String).jsonObject
        // This is 36,000,000 ms (10 h) more than the plain-date result below, which is exactly the
        // 10:00:00 time of day, so both readings use the same zone offset.
        assertEquals("1772359200000", out["at"].toString())
    }

    @Test
    fun formattedDateFilterFallsBackToAPlainDateWhenTheDateTimeParseFails() {
        // No pattern is given, so the date-time parse fails on "2026-03-01" and the filter reads
        // the value as a date at the start of the day.
        val template = """{"opened": {{ opened|formattedDateFilter|default("null") }}}"""
        val out = Json.parseToJsonElement(render(TemplateType.EQUIFAX, """{"opened":"2026-03-01"}""", template) as String).jsonObject
        assertEquals("1772323200000", out["opened"].toString())
    }
}
