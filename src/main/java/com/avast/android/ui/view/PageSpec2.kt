/*
 * A ConstraintLayout that inflates its own page layout and lets XML attributes or code fill its
 * views: an icon, a step progress bar, an action bar title with a close button, a title, two
 * subtitles and two buttons. The init block reads the PageSpec2 styleable attributes once and
 * passes each value through the same public setters that callers use later, so XML and code
 * configuration behave alike. The margin setters take dimen resource ids, resolve them to pixels
 * and apply them as a top-only margin.
 */
package com.avast.android.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.avast.android.ui.R
import com.avast.android.ui.databinding.UiLayoutPageSpec2Binding

class PageSpec2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init so its views exist when init calls the setters, because Kotlin runs
     * property initializers and init blocks in source order. Passing true for attachToParent adds
     * the inflated views directly into this layout.
     */
    val binding = UiLayoutPageSpec2Binding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PageSpec2, defStyleAttr, 0)
        with(typedArray) {
            // Optional attributes come back null when absent, and skipping them leaves the values
            // defined in the inflated layout.
            getDrawable(R.styleable.PageSpec2_icon)?.let {
                setIcon(it)
            }
            getText(R.styleable.PageSpec2_title)?.let {
                setTitle(it)
            }
            getText(R.styleable.PageSpec2_subTitle)?.let {
                setSubTitle(it)
            }
            // The setter also makes subTitle2Tv VISIBLE, so the second subtitle changes visibility
            // only when this attribute is given.
            getText(R.styleable.PageSpec2_subTitle2)?.let {
                setSubTitle2Text(it)
            }
            getText(R.styleable.PageSpec2_primaryButtonText)?.let {
                setPrimaryButtonText(it)
            }
            // Unlike the other text attributes, this one is applied even when absent: a null value
            // hides the secondary button.
            val secondaryButtonText = getText(R.styleable.PageSpec2_secondaryButtonText)
            setSecondaryButtonText(secondaryButtonText)
            getText(R.styleable.PageSpec2_actionBarTitleText)?.let {
                setActionBarTitleText(it)
            }
            // Defaults to true, so the action bar title and close button show unless the attribute
            // is set to false.
            setActionBarVisibility(
                getBoolean(
                    R.styleable.PageSpec2_showActionBar,
                    true
                )
            )
            // getResourceId yields a dimen resource id, not a pixel size, and falls back to the
            // library dimen when the attribute is absent; the margin setters resolve it to pixels.
            setTitleMarginTop(
                getResourceId(
                    R.styleable.PageSpec2_titleMarginTop,
                    R.dimen.naw_page_spec2_title_margin_top
                )
            )
            setSubTitleMarginTop(
                getResourceId(
                    R.styleable.PageSpec2_subTitleMarginTop,
                    R.dimen.naw_page_spec2_sub_title_margin_top
                )
            )
            setSubTitle2MarginTop(
                getResourceId(
                    R.styleable.PageSpec2_subTitle2MarginTop,
                    R.dimen.naw_page_spec2_sub_title_2_margin_top
                )
            )
            setPrimaryButtonMarginTop(
                getResourceId(
                    R.styleable.PageSpec2_primaryButtonMarginTop,
                    R.dimen.naw_page_spec2_button_margin_top
                )
            )
            setSecondaryButtonMarginTop(
                getResourceId(
                    R.styleable.PageSpec2_secondaryButtonMarginTop,
                    R.dimen.naw_page_spec2_secondary_button_margin_top
                )
            )
            // Called only after every read, since the TypedArray must not be used once it is
            // recycled.
            recycle()
        }
    }

    /**
     * The title and the close button are always shown or hidden together.
     */
    fun setActionBarVisibility(visible: Boolean) {
        if (visible) {
            binding.actionBarTitleTv.visibility = VISIBLE
            binding.modalCloseBtn.visibility = VISIBLE
        } else {
            binding.actionBarTitleTv.visibility = GONE
            binding.modalCloseBtn.visibility = GONE
        }
    }

    fun setIcon(icon: Drawable) {
        binding.circleIv.setImageDrawable(icon)
    }

    fun setStepCompletionProgress(stateOfSteps: List<StepProgressBar.StepState>) {
        binding.progressBar.setProgress(stateOfSteps)
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE, and defaults to
     * VISIBLE.
     */
    fun setStepProgressBarVisibility(visibility: Int = VISIBLE) {
        binding.progressBar.visibility = visibility
    }

    fun setTitle(@StringRes resId: Int) {
        binding.titleTv.text = resources.getString(resId)
    }

    fun setTitle(text: CharSequence) {
        binding.titleTv.text = text
    }

    /**
     * Inside this subclass, LayoutParams refers to ConstraintLayout.LayoutParams, so the cast
     * expects the view to be a direct child of this layout. setMargins sets left, right and bottom
     * to 0. For example, a 24dp dimen at density 2.0 gives a 48px top margin. Assigning
     * layoutParams back makes the view lay out again.
     */
    fun setTitleMarginTop(@DimenRes dimenRes: Int) {
        val layoutParams = binding.titleTv.layoutParams as LayoutParams
        layoutParams.setMargins(
            0,
            resources.getDimensionPixelSize(dimenRes),
            0,
            0
        )
        binding.titleTv.layoutParams = layoutParams
    }

    fun setSubTitle(@StringRes resId: Int) {
        binding.subTitleTv.text = resources.getString(resId)
    }

    fun setSubTitle(text: CharSequence) {
        binding.subTitleTv.text = text
    }

    fun setSubTitleMarginTop(@DimenRes dimenRes: Int) {
        val layoutParams = binding.subTitleTv.layoutParams as LayoutParams
        layoutParams.setMargins(
            0,
            resources.getDimensionPixelSize(dimenRes),
            0,
            0
        )
        binding.subTitleTv.layoutParams = layoutParams
    }

    /**
     * Showing the view here is what makes the second subtitle appear, since no other code in this
     * class sets its visibility.
     */
    fun setSubTitle2Text(@StringRes resId: Int) {
        binding.subTitle2Tv.visibility = VISIBLE
        binding.subTitle2Tv.text = resources.getString(resId)
    }

    fun setSubTitle2Text(text: CharSequence) {
        binding.subTitle2Tv.visibility = VISIBLE
        binding.subTitle2Tv.text = text
    }

    fun setSubTitle2MarginTop(@DimenRes dimenRes: Int) {
        val layoutParams = binding.subTitle2Tv.layoutParams as LayoutParams
        layoutParams.setMargins(
            0,
            resources.getDimensionPixelSize(dimenRes),
            0,
            0
        )
        binding.subTitle2Tv.layoutParams = layoutParams
    }

    fun setPrimaryButtonText(@StringRes resId: Int) {
        binding.primaryBtn.text = resources.getString(resId)
    }

    fun setPrimaryButtonText(text: CharSequence) {
        binding.primaryBtn.text = text
    }

    fun setPrimaryButtonMarginTop(@DimenRes dimenRes: Int) {
        val layoutParams = binding.primaryBtn.layoutParams as LayoutParams
        layoutParams.setMargins(
            0,
            resources.getDimensionPixelSize(dimenRes),
            0,
            0
        )
        binding.primaryBtn.layoutParams = layoutParams
    }

    /**
     * Both null and an empty string hide the button and clear its text. For example, "" sets the
     * text to empty and the visibility to GONE, while "Skip" sets the text and makes the button
     * VISIBLE.
     */
    fun setSecondaryButtonText(text: CharSequence?) {
        if (text.isNullOrEmpty()) {
            binding.secondaryBtn.text = ""
            binding.secondaryBtn.visibility = GONE
        } else {
            binding.secondaryBtn.text = text
            binding.secondaryBtn.visibility = VISIBLE
        }
    }

    fun setSecondaryButtonMarginTop(@DimenRes dimenRes: Int) {
        val layoutParams = binding.secondaryBtn.layoutParams as LayoutParams
        layoutParams.setMargins(
            0,
            resources.getDimensionPixelSize(dimenRes),
            0,
            0
        )
        binding.secondaryBtn.layoutParams = layoutParams
    }

    fun setActionBarTitleText(@StringRes resId: Int) {
        binding.actionBarTitleTv.text = resources.getString(resId)
    }

    fun setActionBarTitleText(text: CharSequence) {
        binding.actionBarTitleTv.text = text
    }

    /**
     * The caller's listener is wrapped in a lambda that forwards the clicked view. Each call
     * replaces the button's previous listener. The two listener setters below work the same way.
     */
    fun setPrimaryButtonOnClickListener(onClickListener: OnClickListener) {
        binding.primaryBtn.setOnClickListener {
            onClickListener.onClick(it)
        }
    }

    fun setSecondaryButtonOnClickListener(onClickListener: OnClickListener) {
        binding.secondaryBtn.setOnClickListener {
            onClickListener.onClick(it)
        }
    }

    fun setModalCloseButtonOnClickListener(onClickListener: OnClickListener) {
        binding.modalCloseBtn.setOnClickListener {
            onClickListener.onClick(it)
        }
    }

}
