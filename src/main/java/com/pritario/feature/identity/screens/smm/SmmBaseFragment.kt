/*
 * Base class for the SMM screens, giving them shared theming, Up navigation, coroutine cleanup and
 * account filtering. onCreate reads the theme's surface color resource id into colorSurface, which
 * setSystemBarBackgroundFlag then uses as its default status bar color. That default is only valid
 * after onCreate has run with a context. onViewCreated registers a menu provider tied to the view
 * lifecycle that sends the home item to the back dispatcher. Subclasses put coroutine jobs in
 * jobs, and every onPause cancels and empties that set. filterAccounts flattens a response's
 * primary and junior members into one list of accounts for a network.
 */
package com.pritario.feature.identity.screens.smm

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import com.avast.android.ui.R
import com.rendavia.itps.networking.api.models.SmmAccount
import com.rendavia.itps.networking.api.models.SmmAccountStatus
import com.rendavia.itps.networking.api.models.SmmAccountsResponse
import com.rendavia.itps.networking.api.models.SmmNetwork
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.data.SmmManager
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import kotlinx.coroutines.Job
import org.koin.core.component.inject

@StabilityInferred(parameters = 0)
abstract class SmmBaseFragment : Fragment(), ItpsSdkKoinComponent {
    /**
     * Holds a color resource id, not a color value. It stays 0 until onCreate resolves it, and
     * also stays 0 if there is no context or the theme lacks the attribute, since getResourceId
     * falls back to 0.
     */
    @ColorRes
    var colorSurface: Int = 0

    internal val memberManager: MemberManager by inject()

    internal val smmManager: SmmManager by inject()

    /**
     * Holds jobs launched by subclasses. onPause cancels and clears it, so work that should run
     * again must be relaunched after resuming.
     */
    protected val jobs: HashSet<Job> = HashSet()

    /**
     * Needs an attached fragment, because requireActivity throws otherwise. The window flag is
     * required for statusBarColor to be drawn. getColor with id 0 throws, so the default argument
     * must not be used before onCreate has set colorSurface.
     */
    protected fun setSystemBarBackgroundFlag(@ColorRes color: Int = colorSurface) {
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requireActivity().window.statusBarColor = requireActivity().getColor(
            color
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads only the one requested attribute from the context theme; with no AttributeSet,
        // index 0 in the result matches R.attr.colorSurface.
        this.context?.let { context ->
            val attrs = context.obtainStyledAttributes(
                null,
                intArrayOf(R.attr.colorSurface),
                0,
                0
            )
            colorSurface = attrs.getResourceId(0, 0)
            // Recycles the TypedArray once the id has been read, as it must not be reused.
            attrs.recycle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is registered here because it is bound to viewLifecycleOwner, which exists
        // only after the view is created. It is then removed automatically when the view is
        // destroyed.
        initMenu()
    }

    /**
     * Add a MenuProvider to provide home up functionality
     */
    private fun initMenu() {
        (requireActivity() as MenuHost).addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    //not add any menu item
                }

                // Returns true only for home, consuming that event. Any other item returns false,
                // so other providers or the activity can handle it.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        android.R.id.home -> {
                            activity?.onBackPressedDispatcher?.onBackPressed()
                            true
                        }

                        else -> false
                    }
                }
            },
            viewLifecycleOwner
        )
    }

    /**
     * Initiates the views of the screen; implemented by subclasses.
     */
    protected abstract fun initiateViews()

    override fun onPause() {
        super.onPause()
        // Cancels first, then clears, so the set does not keep dead jobs and can be reused on the
        // next resume.
        jobs.forEach { job ->
            job.cancel()
        }
        jobs.clear()
    }

    /**
     * Keeps accounts whose network matches and whose status is not NOT_ADDED, with the primary
     * member's accounts first and then each junior's in response order. Each kept account object
     * is mutated in place with its owner's accountId. Example: a primary with FACEBOOK ADDED and
     * FACEBOOK NOT_ADDED plus a junior with one FACEBOOK account gives two items, the first tagged
     * with the primary's id. Empty members add nothing.
     */
    internal fun filterAccounts(
        response: SmmAccountsResponse,
        network: SmmNetwork,
    ): List<SmmAccount> = response.primaryMember.let { primaryMember ->
        val primaryAccounts: List<SmmAccount> =
            primaryMember.socialMediaAccounts.filter { account ->
                account.network == network && account.status != SmmAccountStatus.NOT_ADDED
            }
        // onEach is used only for its side effect; the same objects go into combinedAccounts
        // below.
        primaryAccounts.onEach { it.memberId = response.primaryMember.accountId }

        val combinedAccounts: MutableList<SmmAccount> = primaryAccounts.toMutableList()

        response.juniorMembers.forEach { juniorMember ->
            val juniorAccounts = juniorMember.socialMediaAccounts.filter { account ->
                account.network == network && account.status != SmmAccountStatus.NOT_ADDED
            }
            juniorAccounts.onEach {
                it.memberId = juniorMember.accountId
            }

            combinedAccounts.addAll(juniorAccounts)
        }

        combinedAccounts
    }
}
