/*
 * Shows a list of transaction providers, each row with its name, an image loaded from the
 * provider's address and an icon showing whether it is already connected. The host fills the rows
 * through updateAdapter. It must pass an ActivityResultLauncher to setActivityResultLauncher
 * before any unconnected row is tapped, because the tap handler starts YodleeTokenWebViewActivity
 * through that launcher. Connected rows show a check and ignore taps.
 */
package com.weldera.memberapp.ui.intro.fm

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.TransactionProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.TransactionProviderListItemBinding
import com.weldera.memberapp.ui.common.TextIconDrawable
import com.weldera.memberapp.ui.extension.configWebviewParams
import com.weldera.memberapp.ui.extension.loadImage
import com.weldera.memberapp.ui.txm.YodleeTokenWebViewActivity
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

class ProviderResultRecyclerAdapter : RecyclerView.Adapter<ProviderResultRecyclerAdapter.ViewHolder>() {

    /**
     * Set only by setActivityResultLauncher; because it is lateinit, a row tap before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private var items: MutableList<TransactionProvider> = mutableListOf()
    /**
     * Taken from the parent in onCreateViewHolder and reused in onBindViewHolder for the fallback
     * drawable and the Intent.
     */
    private lateinit var context: Context
    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding = TransactionProviderListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val provider = items[position]
        val investmentBinding = holder.binding
        when (investmentBinding) {
            is TransactionProviderListItemBinding -> {
                investmentBinding.providerName.text = provider.providerName
                // First character of the name, uppercased, for the fallback icon; a provider named
                // acme gives A.
                val userInitial = provider.providerName?.firstOrNull()?.toString()?.uppercase() ?: ""

                // If the image fails to load, the initial is drawn as a text icon instead.
                investmentBinding.providerImage.loadImage(provider.address) {
                    error(
                        TextIconDrawable(
                            context, userInitial
                        )
                    )
                }
                // A null connected flag counts as not connected, so the row gets the chevron and
                // the tap handler.
                if (provider.connected == true) {
                    investmentBinding.chevronImage.setImageResource(R.drawable.ic_check)
                    // Rows are recycled, so a view that earlier showed an unconnected provider
                    // still carries its listener and clickable state; both are cleared here.
                    investmentBinding.providerRow.setOnClickListener(null)
                    investmentBinding.providerRow.isClickable = false
                } else {
                    investmentBinding.chevronImage.setImageResource(R.drawable.ic_chevron)
                    investmentBinding.providerRow.setOnClickListener {
                        AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.ONBOARDING_FM_CONTEXTUAL_LINK)

                        // The provider id travels as a string extra under yodlee_provider_id; the
                        // result goes to whatever callback the host registered with the launcher.
                        val intent = Intent(context, YodleeTokenWebViewActivity::class.java)
                            .configWebviewParams(
                                "",
                                "",
                                true,
                                "Add Institution WebView",
                                false
                            ).putExtra(
                                "yodlee_provider_id", provider.providerId.toString()
                            )
                        activityResultLauncher.launch(intent)
                    }
                }
            }
        }
    }

    override fun getItemCount() = items.size
    fun updateAdapter(newItems: List<TransactionProvider>) {
        items.clear()
        items.addAll(newItems)
        // The whole list is replaced, so every visible row is bound again.
        notifyDataSetChanged()
    }
    fun setActivityResultLauncher(activityResultLauncher: ActivityResultLauncher<Intent>) {
        this.activityResultLauncher = activityResultLauncher
    }

}
