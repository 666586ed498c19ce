package com.weldera.memberapp.ui.membership

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.MembershipDetailsViewModel
import com.weldera.memberapp.apimiddletier.memapi.model.ServiceDescription
import com.weldera.memberapp.businesslogic.CustomApiObserver
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.LayoutGenericListBinding
import com.weldera.memberapp.databinding.ListItemMembershipDetailsBinding
import com.weldera.memberapp.ui.creditscores.fromHtml
import com.weldera.memberapp.ui.memberinfo.FastListAdapter
import com.weldera.memberapp.utility.log.LogUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

const val EXTRA_ACCOUNT_ID = "extra_account_id"
const val EXTRA_PLAN_NAME = "extra_plan_name"

class MembershipDetailsActivity : BaseActivity() {

	private var accountId: String? = null
	private var planName: String? = null

	@Inject
	lateinit var memberManager: MemberManager

	/**
	 * NONE skips locking, so the binding must only be accessed from the main thread.
	 */
	private val binding by lazy(LazyThreadSafetyMode.NONE) {
		LayoutGenericListBinding.inflate(
			layoutInflater
		)
	}

	private var listAdapter: FastListAdapter<ServiceDescription, MembershipDetailRow>? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(binding.root)
		initiateViews()

		// Both extras must be read before subscribing, because showData compares against accountId
		// and reads planName.
		accountId = intent.getStringExtra(EXTRA_ACCOUNT_ID)
		planName = intent.getStringExtra(EXTRA_PLAN_NAME)

		binding.pulsingLoader.visibility = View.VISIBLE

		// The fetch runs off the main thread, and results come back on the main thread, where
		// views and the lazy binding are touched.
		memberManager.membershipDetails
			.subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : CustomApiObserver<MembershipDetailsViewModel>() {
				override fun onNext(membershipDetailsViewModel: MembershipDetailsViewModel) {
					showData(membershipDetailsViewModel)
					LogUtil.debug(true, "onNext")
				}

				// Exceptions reuse the HTTP error display with the default message, which also
				// hides the loader.
				override fun onException(e: Throwable?) {
					onHttpError(Errors.defaultMessage())
				}

				override fun onHttpError(formattedErrorMessage: String) {
					binding.errorTv.visibility = View.VISIBLE
					binding.listView.visibility = View.GONE
					binding.errorTv.text = formattedErrorMessage
					binding.pulsingLoader.visibility = View.GONE
				}
			})
	}

	override fun initiateViews() {
		setBackArrow()
		setSystemBarBackgroundFlag()

		listAdapter = adapter(this)
		binding.listView.apply {
			setFooterDividersEnabled(true)
			setHeaderDividersEnabled(true)

			adapter = listAdapter
		}

	}

	override fun setupDependencies() {
		App.get(this).memberComponent().inject(this)
	}

	private fun adapter(context: Context): FastListAdapter<ServiceDescription, MembershipDetailRow> {

		return object : FastListAdapter<ServiceDescription, MembershipDetailRow>() {
			override fun buildView(position: Int, convertView: View?, parent: ViewGroup?): MembershipDetailRow {
				return MembershipDetailRow(context)
			}

			override fun fillData(row: MembershipDetailRow, position: Int, dataItem: ServiceDescription) {
				row.set(dataItem)
			}
		}
	}

	fun showData(membershipDetailsViewModel: MembershipDetailsViewModel) {
		binding.pulsingLoader.visibility = View.GONE

		val paddingLarge = resources.getDimensionPixelSize(R.dimen.padding_large)
		val paddingMedium = resources.getDimensionPixelSize(R.dimen.padding_medium)

		// Footers stack in the order added: a divider, then the disclaimer text. Nothing is added
		// when disclaimersHtml is null.
		membershipDetailsViewModel.disclaimersHtml?.run {
			binding.listView.addFooterView(divider())

			val context: Context = this@MembershipDetailsActivity
			val tv = TextView(context).apply {
				setTextColor(ContextCompat.getColor(context, R.color.ll_text_light))
				setLinkTextColor(ContextCompat.getColor(context, R.color.ll_blue))
				setBackgroundColor(ContextCompat.getColor(context, R.color.white))
				setPadding(paddingLarge, paddingLarge, paddingLarge, paddingLarge)
				// Needed so links in the HTML disclaimer respond to taps; setting the text alone
				// leaves them inert.
				movementMethod = LinkMovementMethod.getInstance()
				text = this@run.fromHtml()
			}

			binding.listView.addFooterView(tv)
		}

		planName?.let {
			val context: Context = this@MembershipDetailsActivity

			TextView(context).apply {
				textSize = 20f
				setTextColor(ContextCompat.getColor(context, R.color.ll_text_dark))
				setBackgroundColor(ContextCompat.getColor(context, R.color.white))
				setPadding(paddingLarge, paddingMedium, paddingLarge, paddingMedium)
				text = it

				contentDescription = getString(R.string.plan_name, it)

				// Header views stack in the order added, so the plan name comes first, then its
				// divider, then the plan description added further down.
				binding.listView.addHeaderView(this)
			}

			binding.listView.addHeaderView(divider())
		}

		membershipDetailsViewModel.services?.let { servicesInfo ->

			// Only the first service belonging to the requested account is shown
			for (serviceInfo in servicesInfo) {
				// A null accountId only matches a service whose accountId is also null, and no
				// match leaves the list empty.
				if (accountId == serviceInfo.accountId) {
					// listAdapter is set in initiateViews; if that has not run, the services are
					// skipped silently.
					listAdapter?.run {
						set(serviceInfo.serviceDescriptions)
						notifyDataSetChanged()
					}
					serviceInfo.planDescription?.let { description ->
						val context: Context = this@MembershipDetailsActivity

						TextView(context).apply {
							textSize = 16f
							setTextColor(ContextCompat.getColor(context, R.color.ll_text_dark))
							setPadding(paddingLarge, paddingMedium, paddingLarge, paddingMedium)
							text = description.fromHtml()
							// Adds 1 pixel and scales the line height by 1.2; for example, a 20 px
							// line becomes 25 px.
							setLineSpacing(1f, 1.2f)

							binding.listView.addHeaderView(this)
						}
					}

					// Stops at the first matching service, so later services with the same
					// accountId never reach the adapter or the headers.
					break
				}
			}
		}
	}

	private fun divider(): View {
		return View(this).apply {
			// minimumHeight gives the otherwise empty view its visible thickness.
			minimumHeight = resources.getDimensionPixelSize(R.dimen.dim_1)
			setBackgroundColor(ContextCompat.getColor(context, R.color.ll_divider))
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return if (item.itemId == android.R.id.home) {
			onBackPressed()
			true
		} else super.onOptionsItemSelected(item)
	}

	private class MembershipDetailRow(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
	) : LinearLayout(context, attrs, defStyleAttr) {

		private val binding = ListItemMembershipDetailsBinding.inflate(
			LayoutInflater.from(context), this
		)

		init {
			orientation = VERTICAL

			val paddingLarge = context.resources.getDimensionPixelSize(R.dimen.padding_large)
			val paddingHalf = context.resources.getDimensionPixelSize(R.dimen.margin_half)

			setPadding(paddingLarge, paddingHalf, paddingLarge, paddingHalf)
		}

		fun set(data: ServiceDescription) {
			binding.serviceName.text = data.name.fromHtml()

			// The description view is hidden when there is no text, so no empty gap is left in the
			// row.
			if (data.description != null) {
				binding.serviceDescription.visibility = View.VISIBLE
				binding.serviceDescription.text = data.description.fromHtml()
			} else binding.serviceDescription.visibility = View.GONE
		}
	}
}
