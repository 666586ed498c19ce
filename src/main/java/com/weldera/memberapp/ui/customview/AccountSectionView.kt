/*
 * Section container with a title, an optional header and a list area for account items. The title
 * text, the title's text appearance and the header's visibility are read once from XML attributes
 * during construction. Callers fill the section through the exposed header and item container, and
 * setLoaderVisibility toggles between a loading indicator and the items.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.LayoutAccountSectionViewBinding

@Suppress("LeakingThis")
@StabilityInferred(parameters = 0)
class AccountSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutAccountSectionViewBinding =
        LayoutAccountSectionViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.AccountSectionView, 0, 0)

        // When the attribute is absent this defaults to GONE, and the raw integer is later used
        // unchanged as the header's visibility.
        val headerVisibility = typedArray.getInteger(R.styleable.AccountSectionView_headerVisibility, GONE)

        binding.accountSectionViewTitle.text = typedArray.getString(R.styleable.AccountSectionView_sectionTitle)
        val titleTextAppearanceId = typedArray.getResourceId(R.styleable.AccountSectionView_sectionTitleTextAppearance, 0)
        // Resource id 0 means no appearance was given, so the layout's own text style is kept.
        if (titleTextAppearanceId != 0) {
            binding.accountSectionViewTitle.setTextAppearance(context, titleTextAppearanceId)
        }
        binding.accountSectionViewHeader.visibility = headerVisibility

        // Runs after the last attribute read, because a TypedArray can't be read once it is
        // recycled.
        typedArray.recycle()
    }

    fun getAccountSectionHeader(): AccountSectionViewHeader = binding.accountSectionViewHeader
    fun getAccountItemContainer(): LinearLayoutCompat = binding.accountItemContainer

    fun setLoaderVisibility(isVisible: Boolean) {
        // After any call, exactly one of the loader and the item container is visible.
        binding.pulsingLoader.visibility = if (isVisible) VISIBLE else GONE
        binding.accountItemContainer.visibility = if (isVisible) GONE else VISIBLE
    }
}
