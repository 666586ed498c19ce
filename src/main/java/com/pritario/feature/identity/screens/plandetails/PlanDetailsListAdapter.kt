/*
 * Shows one card per entry of the feature list, pairing each entry with the feature details item
 * at the same position. setPlanDetailsItems swaps both lists and redraws everything. Each bound
 * holder builds an icon URL from the app config and the entry's first data item, loads it
 * asynchronously with Coil, and hides the icon if loading fails. Tapping a card navigates to plan
 * details, passing its details item as a JSON string.
 */
package com.pritario.feature.identity.screens.plandetails

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import com.rendavia.itps.networking.api.models.DetailsContent
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.databinding.LlLayoutPlanListCardBinding
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.core.component.inject

class PlanDetailsListAdapter : RecyclerView.Adapter<PlanDetailsListAdapter.ViewHolder>(),ItpsSdkKoinComponent {
    private val memberManager: MemberManager by inject()
    /**
     * Read by position together with featureDetailsItems, so the two lists must line up index by
     * index.
     */
    private var featureListItems: List<DetailsContent> = emptyList()
    private var featureDetailsItems: List<FeatureDetails> = emptyList()

    fun setPlanDetailsItems(
        featureListItems: List<DetailsContent>,
        featureDetailsItems: List<FeatureDetails>
    ) {
        this.featureListItems = featureListItems
        this.featureDetailsItems = featureDetailsItems
        // Both lists are replaced wholesale, so every visible row is redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LlLayoutPlanListCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Only this list sets the count; if featureDetailsItems is shorter, binding a later row throws
     * IndexOutOfBoundsException.
     */
    override fun getItemCount() = featureListItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.set(featureListItems[position], featureDetailsItems[position])
    }

    inner class ViewHolder(val binding: LlLayoutPlanListCardBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * Holders are recycled, so this keeps the load started by the last bind so it can be
         * cancelled on the next bind.
         */
        private var iconRequest: Disposable? = null

        fun set(featureListItem: DetailsContent, featureDetailsItem: FeatureDetails) {
            // A recycled holder may still be hidden by an earlier onError or show an old icon, so
            // visibility and image are reset first.
            binding.llPlanListIconIv.isVisible = true
            binding.llPlanListIconIv.setImageDrawable(null)
            val request = ImageRequest.Builder(binding.llPlanListIconIv.context)
                .data(
                    memberManager.appConfig.value?.endPoints?.nStarIconPath + "/"
                            + featureListItem.data?.get(0)?.displayImage + "@3x.png"
                )
                .target(object : Target {
                    // Left empty so the view stays cleared while loading.
                    override fun onStart(placeholder: Drawable?) {
                    }

                    override fun onSuccess(result: Drawable) {
                        binding.llPlanListIconIv.setImageDrawable(result)
                        binding.llPlanListIconIv.isVisible = true
                    }

                    // Hide the icon when it cannot be loaded
                    override fun onError(error: Drawable?) {
                        binding.llPlanListIconIv.isVisible = false
                    }
                })
                .build()
            // Cancelling the previous load stops a late result from an earlier binding from
            // landing in this reused view.
            iconRequest?.dispose()
            iconRequest = binding.llPlanListIconIv.context.imageLoader.enqueue(request)
            // Like the icon, the name comes from the first data item; an empty data list throws
            // here, a null one leaves the text null.
            binding.llPlanListItemName.text = featureListItem.data?.get(0)?.displayName
            // Replaced on every bind, so the click always sends this position's details item.
            binding.llPlanCardContainer.setOnClickListener {
                it.findNavController().navigate(
                    PlanDetailsListFragmentDirections.llGoToPlanDetails(
                        Json.encodeToString(featureDetailsItem)
                    )
                )
            }
        }
    }
}
