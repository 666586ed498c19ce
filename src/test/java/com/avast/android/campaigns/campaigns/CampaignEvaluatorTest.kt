/*
 * Tests campaign selection end to end. JSON definitions are decoded into pojo campaigns and
 * converted to model campaigns, with constraints bound to resolvers from one shared map. A
 * CampaignEvaluator built on a ConstraintEvaluator over that same map then evaluates them. The map
 * mixes real resolvers for library version, date and installed apps with one whose evaluation
 * always throws, so tests can check how a failure passes through groups. Further tests call
 * VersionName, the converter and ConstraintValueOperator directly to pin down how values are
 * parsed and compared.
 */
package com.avast.android.campaigns.campaigns

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.avast.android.campaigns.constraints.Constraint
import com.avast.android.campaigns.constraints.ConstraintEvaluator
import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.Operation
import com.avast.android.campaigns.constraints.parsers.ConstraintConverter
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.resolvers.ConstraintResolver
import com.avast.android.campaigns.constraints.resolvers.DateResolver
import com.avast.android.campaigns.constraints.resolvers.InstallAppResolver
import com.avast.android.campaigns.constraints.resolvers.LibraryVersionResolver
import com.avast.android.campaigns.constraints.resolvers.VersionName
import com.avast.android.campaigns.model.Campaign
import com.avast.android.campaigns.model.Campaign.Companion.toModel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.avast.android.campaigns.data.pojo.Campaign as PojoCampaign

/** Campaign definitions as the remote config sends them, filtered by the real resolvers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignEvaluatorTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * ignoreUnknownKeys lets definitions carry fields the pojo does not declare, and isLenient
     * relaxes the JSON syntax the decoder accepts.
     */
    private val json = Json { allowStructuredMapKeys = true; isLenient = true; ignoreUnknownKeys = true }

    /** A resolver whose evaluation breaks, as one reading a broken store does. */
    private val failing = object : ConstraintResolver<String> {
        // The parser accepts any first value, so conversion succeeds and the failure shows up only
        // when the constraint is evaluated.
        override val constraintParser = ConstraintParser { ConstraintValue(it.firstValueContent.orEmpty()) }
        override suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<String>?): Boolean =
            throw IllegalStateException("store closed")
    }
    /**
     * Keys are the names used in {"variable": ...}. The converter and the evaluator both read this
     * map, so a variable missing here has no resolver in either.
     */
    private val resolvers: Map<String, ConstraintResolver<*>> = mapOf(
        LibraryVersionResolver.RESOLVER_NAME to LibraryVersionResolver(),
        DateResolver.RESOLVER_NAME to DateResolver(),
        InstallAppResolver.RESOLVER_NAME to InstallAppResolver(context),
        "broken" to failing,
    )
    private val evaluator = CampaignEvaluator(ConstraintEvaluator(resolvers))

    /**
     * Converts with the same resolver map the evaluator uses, so parsed values have the types the
     * resolvers compare against.
     */
    private fun campaign(text: String): Campaign =
        json.decodeFromString(PojoCampaign.serializer(), text).toModel(ConstraintConverter(resolvers), false)

    /**
     * getActiveCampaigns and isActive are suspend functions, so each helper blocks on runBlocking.
     */
    private fun active(vararg campaigns: Campaign) = runBlocking { evaluator.getActiveCampaigns(campaigns.toSet()) }
    /**
     * Wraps a constraint tree in a minimal campaign with a fixed id and category, so only the
     * constraints decide the result.
     */
    private fun isActive(constraints: String) =
        runBlocking { evaluator.isActive(campaign("""{"id":"c","category":"k","constraints":$constraints}""")) }

    @Test
    fun highestPriorityCampaignMeetingItsConstraintsShowsInEachCategory() {
        // In category default, tooNew has the highest priority but its version floor is not met.
        // So spring, priority 20 with both sub-constraints met, wins over the unconstrained
        // fallback with priority 1.
        val tooNew = campaign("""{"id":"next","category":"default","priority":30,
            "constraints":{"greateq":[{"variable":"campaignLibraryVersion"},"30.0"]}}""")
        val current = campaign("""{"id":"spring","category":"default","priority":20,
            "constraints":{"and":[{"greateq":[{"variable":"campaignLibraryVersion"},"28.1"]},
                                  {"great":[{"variable":"date"},"2001-01-01T00:00:00"]}]}}""")
        val fallback = campaign("""{"id":"always","category":"default","priority":1}""")
        // In category promo the far-future date fails, so own wins despite its lower priority; it
        // is met because the test app's own package is installed.
        val future = campaign("""{"id":"later","category":"promo","priority":5,
            "constraints":{"great":[{"variable":"date"},"2999-01-01"]}}""")
        val installed = campaign("""{"id":"own","category":"promo","priority":1,
            "constraints":{"equal":[{"variable":"installedApp"},"${context.packageName}"]}}""")

        val shown = active(tooNew, current, fallback, future, installed)

        // One campaign per category is expected, so two categories give exactly two ids.
        assertEquals(setOf("spring", "own"), shown.map { it.campaignId }.toSet())
        // Neither shown definition names a purchase screen, so the value checked here is what the
        // model holds when none is given.
        assertEquals("purchase_screen", shown.first().purchaseScreenId)
    }

    @Test
    fun groupsCombineTheirSubConstraints() {
        // Combined with yes and no, broken shows that a throwing sub-constraint counts as unmet
        // inside a group rather than failing the whole group. or(no, broken) is false, while
        // or(broken, yes) is true.
        val yes = """{"greateq":[{"variable":"campaignLibraryVersion"},"28"]}"""
        val no = """{"less":[{"variable":"campaignLibraryVersion"},"1.9"]}"""
        val broken = """{"equal":[{"variable":"broken"},"x"]}"""
        assertTrue(isActive("""{"or":[$no,$yes]}"""))
        assertFalse(isActive("""{"or":[$no,$broken]}"""))
        assertTrue(isActive("""{"or":[$broken,$yes]}"""))
        assertFalse(isActive("""{"and":[$yes,$broken]}"""))
        assertFalse(isActive("""{"not":[$yes]}"""))
        assertTrue(isActive("""{"not":[$no]}"""))
        // Empty groups take their identity values: and over nothing is met, or over nothing is
        // not.
        assertTrue(isActive("""{"and":[]}"""))
        assertFalse(isActive("""{"or":[]}"""))
    }

    @Test
    fun unknownOrFailingConstraintsKeepTheCampaignHidden() {
        // no resolver: the converter's default evaluation (false)
        assertFalse(isActive("""{"equal":[{"variable":"noSuchResolver"},"1"]}"""))
        // a lone failing resolver: the evaluator throws and the campaign is not active
        assertFalse(isActive("""{"equal":[{"variable":"broken"},"x"]}"""))
        // a null group and a missing operation fall back to the constraint's default
        val e = ConstraintEvaluator(resolvers)
        runBlocking {
            // Both calls expect the fourth argument, true, back: once from a group with no
            // sub-constraints and once from a constraint with no operation.
            assertTrue(e.meetsCriteria(Constraint<Any>("and", null, null, true, Operation.AND, null)))
            assertTrue(e.meetsCriteria(Constraint<Any>("x", null, null, true, null, null)))
        }
    }

    @Test
    fun versionNamesCompareSegmentByNumber() {
        fun cmp(l: String, op: ConstraintValueOperator, r: String) = VersionName(l).evaluate(op, VersionName(r))
        // Segments compare as numbers, so 10 beats 9. A missing segment counts as zero, so 1.2
        // equals 1.2.0 and is smaller than 1.2.1.
        assertTrue(cmp("1.10", ConstraintValueOperator.Bigger, "1.9"))
        assertTrue(cmp("1.2", ConstraintValueOperator.Equal, "1.2.0"))
        assertTrue(cmp("1.2", ConstraintValueOperator.Smaller, "1.2.1"))
        assertTrue(cmp("2.1-beta.4", ConstraintValueOperator.Equal, "2.0.4"))
        assertTrue(cmp("1.3.0", ConstraintValueOperator.BiggerOrEqual, "1.2.9"))
        assertFalse(cmp("1.3", ConstraintValueOperator.SmallerOrEqual, "1.2.9"))
        // In is expected to be false for versions, even for two equal ones.
        assertFalse(cmp("1", ConstraintValueOperator.In, "1"))
    }

    @Test
    fun valuesWithoutResolverFallBackToStrings() {
        val converter = ConstraintConverter(resolvers)
        // Returns the raw payload of the converted root constraint's value, or null when it has
        // none.
        fun value(text: String) = converter.pojoToInternalConstraint(
            json.decodeFromString(PojoCampaign.serializer(), """{"id":"c","category":"k","constraints":$text}""").constraints!!
        ).value?.value
        // free has no resolver, so its value stays the JSON string, while the
        // campaignLibraryVersion parser turns 7 into a VersionName.
        assertEquals("7", value("""{"equal":[{"variable":"free"},"7"]}"""))
        assertEquals(VersionName::class.java, value("""{"less":[{"variable":"campaignLibraryVersion"},"7"]}""")!!::class.java)
        // Equal on strings ignores case, so ABC matches abc.
        assertTrue(ConstraintValueOperator.Equal.evaluate(ConstraintValue("ABC"), "abc"))
    }
}
