/*
 * Shows either a status message or a feature's navigation graph, depending on a fulfilment status
 * passed in the launching intent. onCreate sets the layout and toolbar, injects the member manager
 * and reads an accent colour from the theme before calling initiateViews, because the pending
 * branch needs both the manager and the colour. PENDING and NOT_AVAILABLE hide the navigation host
 * and show the error view. Any other value, or none, installs the graph from the feature found
 * under "id_vault" and ties the action bar to its controller.
 */
package com.weldera.memberapp.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.rendavia.idvault.IdVaultFeature
import com.rendavia.weldera.core.api.models.FulfillmentStatus
import com.rendavia.weldera.util.viewBinding
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.ActivityIdVaultBinding
import com.weldera.memberapp.getPhone
import com.weldera.memberapp.ui.extension.setTextWithColorIntLink
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import javax.inject.Inject

class IdVaultActivity : BaseActivity() {

    private val binding by viewBinding(ActivityIdVaultBinding::inflate)
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController

    @Inject
    internal lateinit var memberManager: MemberManager

    @ColorInt
    var colorAction: Int = 0
    private val idVaultFeature: IdVaultFeature? by lazy(LazyThreadSafetyMode.NONE) { requireApp(this).features.findWithId<IdVaultFeature>("id_vault") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        setBackArrow()
        App.get(baseContext).memberComponent().inject(this)

        // extract styleable custom attribute values.
        val arr = obtainStyledAttributes(null, intArrayOf(com.avast.android.ui.R.attr.colorAccent, com.avast.android.ui.R.attr.colorCritical, com.avast.android.ui.R.attr.colorSuccess), 0, 0)

        // Index 0 is the first requested attribute, colorAccent, and the second argument is the
        // fallback when it is unset. The array is recycled on the next line, so any further read
        // from it must happen before that.
        colorAction = arr.getColor(0, 0)
        arr.recycle()
        initiateViews()
    }

    override fun onResume() {
        // onResume runs on every return to the foreground, so trackDeepLink is called each time,
        // not only at creation.
        super.onResume()
        // Track the deep link that opened this activity.
        trackDeepLink()
    }

    override fun setupDependencies() {}

    override fun initiateViews() {

        idVaultFeature?.let {
            binding.toolbar.title = resources.getString(it.title)
        }

        var idVaultFulfilmentStatus: FulfillmentStatus? = null
        try {
            // If the extra is absent and the cast throws NullPointerException, the status stays
            // null and the when below takes the else branch.
            idVaultFulfilmentStatus = intent.getSerializableExtra(ID_VAULT_FULFILMENT_STATUS) as FulfillmentStatus
        } catch (e: NullPointerException) { }

        // show/hide page based on status
        when (idVaultFulfilmentStatus) {
            FulfillmentStatus.PENDING -> {
                binding.viewApiError.also {
                    it.errorLl.visibility = View.VISIBLE
                    binding.navHostFragmentIdVault.visibility = View.GONE
                    it.errorTitleTv.text = resources.getString(R.string.transactions_pending_title)

                    // Fills the message from a string resource with the member's phone as its
                    // argument, styled in colorAction; the member manager must already be injected
                    // at this point.
                    it.errorMessageTv.setTextWithColorIntLink(
                        annotatedText = resources.getText(R.string.transactions_pending),
                        url = null,
                        colorInt = colorAction,
                        argValue = getPhone(memberManager),
                        style = android.graphics.Typeface.NORMAL
                    )

                }
            }
            FulfillmentStatus.NOT_AVAILABLE -> {
                binding.viewApiError.also {
                    it.errorLl.visibility = View.VISIBLE
                    binding.navHostFragmentIdVault.visibility = View.GONE
                    it.errorMessageTv.text = Errors.defaultMessage()
                }
            }
            else -> {
                navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_id_vault) as NavHostFragment
                navController = navHostFragment.navController
                val graph = idVaultFeature?.onCreateNavGraph(navHostFragment.navController.navInflater)
                graph?.let {
                    navController.setGraph(graph, null)
                }
                // The action bar title and up arrow then follow the controller's current
                // destination.
                NavigationUI.setupActionBarWithNavController(this, navController)
            }
        }
    }

    /**
     * Returning false reports the up action as not handled here.
     */
    override fun onSupportNavigateUp() = false

    companion object {
        const val ID_VAULT_FULFILMENT_STATUS = "id_vault_fulfilment_status"
    }
}
