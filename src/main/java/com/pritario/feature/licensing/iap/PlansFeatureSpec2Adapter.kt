package com.pritario.feature.licensing.iap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.avast.android.ui.R
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.databinding.LicenseItemPlansFeatureSpec2Binding

// Adapter for displaying individual plan feature items
class PlansFeatureSpec2Adapter(private val features: List<PlansFeatureSpec2Item>) :
    RecyclerView.Adapter<PlansFeatureSpec2Adapter.ViewHolder>() {

    private var featureRecyclerView: RecyclerView? = null
    /**
     * Set once per adapter instance, so the scroll-ended event is logged at most once for this
     * adapter.
     */
    private var hasScrolledToBottomOnce = false // Flag for analytics logging

    override fun getItemCount(): Int = features.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LicenseItemPlansFeatureSpec2Binding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(features[position])

        holder.binding.expandIcon.setOnClickListener {
            // The expanded state lives on the item itself, so it survives view recycling, and
            // bind() reads it back to set the icon and description visibility.
            features[position].isExpanded = !features[position].isExpanded
            featureRecyclerView?.smoothScrollToPosition(position)
            // Rebinds this row so the toggled state is shown.
            notifyItemChanged(position)
        }

        // Add scroll listener to log analytics event when we get to the bottom of list
        featureRecyclerView?.let {
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) checks if the view can scroll down. If it returns false,
                    // it means we have reached the bottom of the scrollable content.
                    if (!it.canScrollVertically(1)) {
                        if (!hasScrolledToBottomOnce) {
                            hasScrolledToBottomOnce = true
                            Provider.analytics.logProductCardScrollEnded()
                        }
                    }
                }
            })
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The RecyclerView reference is kept only while attached and cleared on detach, so the
        // adapter does not hold the view after that.
        featureRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        featureRecyclerView = null
    }
    // ViewHolder binds data to the item layout connected to recycler view
    class ViewHolder(val binding: LicenseItemPlansFeatureSpec2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(planFeature: PlansFeatureSpec2Item) {
            binding.featureTitle.text = planFeature.featureTitle
            binding.featureDescription.text = planFeature.featureDescription

            // Set feature availability icon based on whether the feature is included in the plan
            binding.featureAvailabilityIcon.setImageResource(
                if (planFeature.isIncluded) R.drawable.nlf_ic_feature_status_ok
                else R.drawable.nlf_ic_feature_status_critical
            )

            // Expand or collapse feature description
            binding.expandIcon.setImageResource(
                if (planFeature.isExpanded) R.drawable.ui_ic_expand_less
                else R.drawable.ui_ic_expand_more
            )
            // GONE removes the description from layout, so collapsed rows take no space for it.
            binding.featureDescription.visibility =
                if (planFeature.isExpanded) View.VISIBLE else View.GONE
        }
    }
}
