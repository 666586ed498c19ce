/*
 * Deserializes menu JSON with Uson into Menu arrays and compares, in order, the ids that
 * VisibleMenuFilter.filter keeps. To stay, a menu must not be hidden, must have a non-empty name,
 * and must have either an enabled email channel with a valid address or a redirect that names an
 * option. A parent stays only while at least one of its children stays, and it keeps only the
 * children that stay.
 */
package co.lorbemex.android.clean.domain.menu.filter

import android.app.Application
import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.commons.libs.uson.Uson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which menus of the server's tree the menu screen may offer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VisibleMenuFilterTest {

    /**
     * A valid, enabled email channel, spliced into menus that must have a way to contact.
     */
    private val email = """"channels":{"email":{"enabled":true,"email":"help@example.com"}}"""

    private fun visibleIds(json: String): List<Int> =
        VisibleMenuFilter().filter(Uson().deserialize(json, Array<Menu>::class.java)).map { it.id }

    @Test
    fun menusWithAWayToContactOrARedirectStay() {
        val ids = visibleIds(
            """[{"id":1,"name":"Billing",$email},
                {"id":2,"name":"Website","redirection_extra":{"option":"url","data":"https://example.com"}}]"""
        )
        // Both menus stay, in their original order.
        assertEquals(listOf(1, 2), ids)
    }

    @Test
    fun hiddenNamelessAndDeadEndMenusGo() {
        val ids = visibleIds(
            """[{"id":1,"name":"Hidden","hidden":true,$email},
                {"id":2,"name":"",$email},
                {"id":3,"name":"Nothing here"},
                {"id":4,"name":"Bad address","channels":{"email":{"enabled":true,"email":"not-an-address"}}},
                {"id":5,"name":"Empty redirect","redirection_extra":{"data":"https://example.com"}}]"""
        )
        // Each menu breaks one rule. 1 is hidden, 2 has an empty name, 3 has no channel and no
        // redirect, 4 has an address that is not valid, and 5 has a redirect with no option.
        assertEquals(emptyList<Int>(), ids)
    }

    @Test
    fun aParentStaysOnlyWithAVisibleChild() {
        val menus = VisibleMenuFilter().filter(
            Uson().deserialize(
                """[{"id":1,"name":"Orders","children":[{"id":2,"name":"Returns",$email},{"id":3,"name":"Gone","hidden":true}]},
                    {"id":4,"name":"Account","children":[{"id":5,"name":"Dead end"}]}]""",
                Array<Menu>::class.java
            )
        )
        // Menu 4's only child has no way to contact, so menu 4 goes along with it.
        assertEquals(listOf(1), menus.map { it.id })
        // Menu 1 keeps child 2 and loses the hidden child 3.
        assertEquals(listOf(2), menus[0].children.map { it.id })
    }
}
