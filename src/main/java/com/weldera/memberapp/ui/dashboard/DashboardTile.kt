package com.weldera.memberapp.ui.dashboard

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.LayoutTileDashboardBinding
import com.rendavia.weldera.util.setContentDescription

class DashboardTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val binding = LayoutTileDashboardBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        // CardView takes the radius and elevation as pixel floats, so the pixel sizes are
        // converted directly.
        radius = resources.getDimensionPixelSize(R.dimen.dim_12).toFloat()
        cardElevation = resources.getDimensionPixelSize(R.dimen.dim_6).toFloat()
    }

    /**
     * @param title title text to show the dashboard tile
     * @param typeStyle text style of the title, default text style is `DEFAULT`
     */
    fun title(title: CharSequence? = null, typeStyle: Typeface = Typeface.DEFAULT) {
        binding.llIdentityFeatureTitleTv.text = title
        binding.llIdentityFeatureTitleTv.typeface = typeStyle
        // A null title is written into the description as the text "null", because the string
        // template turns null into that text.
        binding.llIdentityFeatureIcon.setContentDescription(R.string.ll_cd_item_icon, "$title")
    }

    /**
     * Enlarges the count text and shows the secondary text for a successful state
     */
    fun updateSuccessStateForTile() {
        // The size comes from getDimension, which is already in pixels, so the PX unit keeps it
        // from being scaled a second time.
        binding.llIdentityFeatureItemsCountTv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
                R.dimen.text_28
            )
        )
        binding.llIdentityFeatureSecondaryTextTv.visibility = View.VISIBLE
    }

    fun setCount(string: String) {
        binding.llIdentityFeatureItemsCountTv.text = string
    }

    fun setSecondaryText(string: String) {
        binding.llIdentityFeatureSecondaryTextTv.text = string
    }

    /**
     * check for lock status of the feature
     * if locked - "Locked" text is shown to the tile
     * else "Unlocked" text is shown to the tile
     */
    fun updateLockedTile(isLocked: Boolean) {
        with(binding.llIdentityFeatureItemsCountTv) {
            val statusText = if (isLocked) R.string.locked else R.string.unlocked
            setText(statusText)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_22))
        }
        // The secondary text's visibility is left as it was, unlike updateErrorTile, which always
        // makes it visible.
        binding.llIdentityFeatureSecondaryTextTv.setText(R.string.title_transunion)
    }


    /**
     * Shows the unavailable state with a retry hint and hides the credit logo
     */
    fun updateErrorTile() {
        with(binding.llIdentityFeatureItemsCountTv) {
            setText(R.string.unavailable)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_22))
        }
        binding.llIdentityFeatureSecondaryTextTv.run {
            setText(R.string.try_again_later)
            visibility = View.VISIBLE
        }
        // The error state hides the logo. Only showCreditIcon brings it back.
        binding.creditLogoIv.visibility = View.GONE
    }

    /**
     * Sets the feature icon
     */
    fun featureIcon(@DrawableRes drawableRes: Int) {
        binding.llIdentityFeatureIcon.setImageResource(drawableRes)
    }

    /**
     * Shows the group with the "Set up" button and
     * hides the count and secondary text group and the credit logo
     */
    fun showSetUpGroup(featureType: FeatureType, setupClickListener: View.OnClickListener? = null) {
        binding.setUpItemsGroup.visibility = View.VISIBLE
        binding.countAndSecondaryTextItemsGroup.visibility = View.GONE
        // With no listener given, the button opens FeaturePlaceHolderActivity for featureType.
        // Each call replaces the previous listener.
        binding.setUpRequiredBtn.setOnClickListener(
            setupClickListener ?: View.OnClickListener {
                context.
                    startActivity(FeaturePlaceHolderActivity.makeIntent(context, featureType))
            }
        )
        // The logo is hidden here too. showScoreGroup does not restore it, so call showCreditIcon
        // again when needed.
        binding.creditLogoIv.visibility = View.GONE
    }

    fun hideSetUpGroup() {
        // This does not show the count group again. Use showScoreGroup to switch back fully.
        binding.setUpItemsGroup.visibility = View.GONE
    }

    fun setUpText(setUpString: String) {
        binding.setUpRequiredBtn.text = setUpString
    }


    /**
     * Shows the credit icon
     */
    fun showCreditIcon(@DrawableRes icon: Int) {
        binding.creditLogoIv.visibility = View.VISIBLE
        binding.creditLogoIv.setImageResource(icon)
    }

    /**
     * Hides the credit icon
     */
    fun hideCreditIcon() {
        binding.creditLogoIv.visibility = View.GONE
    }

    /**
     * Reverses the group visibility set by showSetUpGroup.
     */
    fun showScoreGroup() {
        binding.setUpItemsGroup.visibility = View.GONE
        binding.countAndSecondaryTextItemsGroup.visibility = View.VISIBLE
    }
}
