/*
 * Checks the resource table Robolectric builds for the app. One test inflates a layout through its
 * generated view binding and reads its views by id; the other pins one string resource to a fixed
 * integer, its full resource name and its text. A plain Application runs in place of the app's
 * own, so no app start code takes part.
 */
package com.weldera.memberapp

import android.app.Application
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.databinding.CompanyDetailsListItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The built resource table: a project layout inflated through its committed binding class. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutResourcesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun bindingInflatesTheLayoutAndFindsItsViews() {
        val binding = CompanyDetailsListItemBinding.inflate(LayoutInflater.from(context))
        // Two different view objects show that the binding looked each id up on its own and did
        // not bind one view to both fields.
        assertNotSame(binding.detailsTitle, binding.detailsData)
        assertEquals(R.id.details_data, binding.detailsData.id)
    }

    @Test
    fun committedIdsKeepTheirValuesAndNames() {
        // values from the committed R.java, pinned in the built table
        assertEquals(2132017266, R.string.app_name)
        // getResourceName resolves the integer through the loaded table, so a renumbered table
        // makes this call throw Resources.NotFoundException.
        assertEquals("com.weldera.memberapp:string/app_name", context.resources.getResourceName(2132017266))
        assertEquals("Weldera", context.getString(2132017266))
    }
}
