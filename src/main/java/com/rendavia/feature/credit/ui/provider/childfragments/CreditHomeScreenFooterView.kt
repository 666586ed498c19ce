/*
 * A vertical footer that shows a credit-score disclaimer with links and a trademark line, both
 * picked by credit bureau provider. It gets its view model from the view tree's
 * ViewModelStoreOwner, passes the current provider to it on attach or on change, and collects the
 * view model's UI state in the host lifecycle's scope, rendering each emission. setLifecycleOwner
 * must run before the view is attached, because attaching starts collection in that owner's scope.
 * One collection job runs at a time, and it is cancelled on detach.
 */
package com.rendavia.feature.credit.ui.provider.childfragments

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.rendavia.credit.model.provider.viewmodel.CreditHomeScreenFooterViewModel
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditHomeScreenFooterViewBinding
import com.rendavia.feature.credit.ui.fromHtml
import com.rendavia.itps.ui.removeAllUrlSpanUnderline
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class CreditHomeScreenFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Lazy because the view-tree owner can only be found once the view sits in a hierarchy;
     * reading it earlier fails the checkNotNull with an IllegalStateException.
     */
    private val viewModel: CreditHomeScreenFooterViewModel by lazy {
        val viewModelStoreOwner = checkNotNull(this.findViewTreeViewModelStoreOwner()) {
            "No ViewModelStoreOwner found in view tree"
        }

        val factory = CreditHomeScreenFooterViewModel.Factory
        ViewModelProvider(viewModelStoreOwner, factory)[CreditHomeScreenFooterViewModel::class.java]
    }

    /**
     * With attachToRoot set to true, the inflated children become children of this LinearLayout.
     */
    private val binding = CreditHomeScreenFooterViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays UNKNOWN, and is sent to the view model on attach, unless setProvider has already run.
     */
    private var provider: Provider = Provider.UNKNOWN

    private lateinit var lifecycleOwner: LifecycleOwner

    private var uiStateJob: Job? = null

    init {
        orientation = VERTICAL
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.setProvider(provider)
        observeUiState()
    }

    override fun onDetachedFromWindow() {
        // The lifecycle scope can outlive this view, so the job is cancelled here to stop
        // rendering into a detached view.
        uiStateJob?.cancel()
        uiStateJob = null
        super.onDetachedFromWindow()
    }

    fun setProvider(provider: Provider) {
        // An equal provider is ignored, so repeated calls don't restart collection.
        if (this.provider != provider) {
            this.provider = provider
            // Before an owner is set, only the field is stored, and onAttachedToWindow forwards it
            // later.
            if (::lifecycleOwner.isInitialized) {
                viewModel.setProvider(provider)
                observeUiState()
            }
        }
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        this.lifecycleOwner = owner
    }

    private fun observeUiState() {
        // Cancelling the previous job keeps a single collector running.
        uiStateJob?.cancel()
        uiStateJob = lifecycleOwner.lifecycleScope.launch {
            // With collectLatest, a newer state cancels an unfinished render of the older one.
            viewModel.uiState.collectLatest {
                setText(it)
            }
        }
    }

    internal fun setText(uiState: CreditHomeScreenFooterViewModel.UiState) {
        val provider = uiState.provider
        val summaryOfRightsUrl = uiState.summaryOfRightsUrl
        // TU maps to the TransUnion contact and EXP to the Experian contact; CATU and every other
        // value fall to the Equifax contact.
        val bureauName = when (provider) {
            Provider.TU -> context.getString(R.string.credit_score_transunion_contact)
            Provider.EXP -> context.getString(R.string.credit_score_experian_contact)
            else -> context.getString(R.string.credit_score_equifax_contact)
        }

        val helpMessage = when (provider) {
            Provider.CATU -> R.string.credit_tu_credit_score_disclaimer_help_message
            else -> R.string.credit_score_disclaimer_help_message
        }

        binding.disclaimerMessageTv.apply {
            movementMethod = LinkMovementMethod.getInstance()
            // The format string gets the summary-of-rights URL as its first argument and the
            // bureau contact as its second, and the result is parsed as HTML.
            val spannable = context
                .getString(
                    helpMessage,
                    summaryOfRightsUrl,
                    bureauName,
                )
                .fromHtml() as Spannable
            spannable.removeAllUrlSpanUnderline()
            text = spannable
            // Reads colorAccent from the current theme as a resource id, then recycles the
            // TypedArray once the link color is set.
            val typedValue = context.obtainStyledAttributes(null, intArrayOf(com.avast.android.ui.R.attr.colorAccent), 0, 0)
            setLinkTextColor(ContextCompat.getColor(context, typedValue.getResourceId(0, 0)))
            typedValue.recycle()
        }

        binding.bureauTrademarkTv.setText(
            when (provider) {
                // TU and CATU both get the TransUnion trademark.
                Provider.TU, Provider.CATU -> R.string.credit_score_trademark_transunion

                Provider.EXP -> R.string.credit_score_trademark_experian

                else -> R.string.credit_score_trademark_equifax
            },
        )
    }
}
