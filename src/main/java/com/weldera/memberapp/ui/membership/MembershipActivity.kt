/*
 * Shows the member's memberships as a list, with one row per plan name. On each resume it
 * subscribes to the member manager's membership stream off the main thread. Back on the main
 * thread, it either shows the error text or groups the models by plan name and passes the groups
 * to a list adapter. Each row is a MembershipInfoView that lists the members under the plan and
 * opens the details screen for that plan's account. The loader shows while a load is pending and
 * is hidden once a result arrives.
 */
package com.weldera.memberapp.ui.membership

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.member.MembershipViewModel
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.databinding.LayoutGenericListBinding
import com.weldera.memberapp.databinding.ListItemMembershipPlanBinding
import com.weldera.memberapp.ui.memberinfo.FastListAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class MembershipActivity : BaseActivity() {
    /**
     * Holds one list of models per plan; it is created in initiateViews, so it is null only before
     * then.
     */
    private var listAdapter: FastListAdapter<List<MembershipViewModel>, MembershipInfoView>? = null

    @Inject
    lateinit var memberManager: MemberManager

    /**
     * Inflated on first access without locking, since only main-thread code in this class touches
     * it.
     */
    private val binding: LayoutGenericListBinding by lazy(LazyThreadSafetyMode.NONE) { LayoutGenericListBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initiateViews()
    }

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun initiateViews() {
        setSystemBarBackgroundFlag()
        setBackArrow()

        supportActionBar?.title = getString(R.string.membership)
        // Each adapter item is a whole plan group; buildView always makes a new row, and fillData
        // rebinds it to the group at that position.
        listAdapter = object : FastListAdapter<List<MembershipViewModel>, MembershipInfoView>() {
            override fun buildView(position: Int, view: View?, parent: ViewGroup?): MembershipInfoView {
                return MembershipInfoView(this@MembershipActivity)
            }

            override fun fillData(row: MembershipInfoView, position: Int, dataItem: List<MembershipViewModel>) {
                row.set(dataItem)
            }
        }

        binding.pulsingLoader.visibility = View.VISIBLE
        binding.listView.apply {
            this.divider = null
            this.adapter = listAdapter
            this.isFocusable = true
        }
        // Pull-to-refresh is off, so data reloads only through onResume.
        binding.swipeRefreshLayout.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Subscribing here rather than in onCreate reloads the list each time the screen returns
        // to the foreground.
        setupDataObserver()
    }

    private fun setupDataObserver() {
        binding.pulsingLoader.visibility = View.VISIBLE
        val membershipSubscription = memberManager.membershipInfo
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Left carries an error message, and Right carries the list of membership
                    // models.
                    val hasErrors = it is Either.Left<*>

                    binding.errorTv.visibility = if (hasErrors) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.listView.visibility = if (hasErrors) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    if (hasErrors) {
                        binding.errorTv.text = (it as Either.Left<String>).value
                    } else {

                        // Despite its name, this is a list of groups, one per distinct plan name,
                        // in the order each name first appears. For plans A, B, A the result is
                        // [[A1, A2], [B1]].
                        val responseAccountIdMap = mutableListOf<MutableList<MembershipViewModel>>()
                        (it as Either.Right<List<MembershipViewModel>>).value.forEach { model ->
                            var isAdded = false

                            // check if the plan name already exists in the list.
                            // If it does, just add this object to the existing list
                            responseAccountIdMap.forEach { planList ->
                                if (model.planName.equals(planList[0].planName)) {
                                    planList.add(model)
                                    // Each group holds a single plan name, so at most one group
                                    // matches and the model is added once.
                                    isAdded = true
                                }
                            }

                            if (!isAdded) {
                                // if the plan name does not exist in the list, make a new list and
                                // add this member to it, then add to main list
                                val memberList = mutableListOf<MembershipViewModel>()
                                memberList.add(model)
                                responseAccountIdMap.add(memberList)
                            }
                        }

                        // show member billing info with the given data
                        showMembershipInfo(responseAccountIdMap)
                    }
                    // Hidden in both branches, after the list or the error has been shown.
                    binding.pulsingLoader.visibility = View.GONE
                }

        compositeSubscription.add(membershipSubscription)
    }

    /**
     * Replaces all adapter data and redraws the list.
     */
    private fun showMembershipInfo(memberBillingViewModels: List<List<MembershipViewModel>>) {
        listAdapter?.set(memberBillingViewModels)
        listAdapter?.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar back arrow set in initiateViews reports as android.R.id.home and acts like
        // the back button.
        if (android.R.id.home == item.itemId) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * One list row: the plan name, one inflated line per member name, and a button that opens the
     * plan's details.
     */
    class MembershipInfoView(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {

        @Inject
        lateinit var memberManager: MemberManager

        /**
         * Inflated and attached to this layout at construction, before the init block runs.
         */
        private val binding: ListItemMembershipPlanBinding = ListItemMembershipPlanBinding.inflate(LayoutInflater.from(context), this, true)

        init {
            App.get(context).memberComponent().inject(this)
            setBackgroundColor(Color.WHITE)
        }

        fun set(memberBillingViewModels: List<MembershipViewModel>) {
            // Clears lines from any earlier call, so set can be called again on the same row.
            binding.nameLl.removeAllViews()

            // add info related to each member.
            memberBillingViewModels.forEach {
                val row = LayoutInflater.from(context).inflate(R.layout.list_item_membership_info, binding.nameLl, false)

                val nameTv = row.findViewById<TextView>(R.id.member_name_tv)
                nameTv.text = it.fullName

                binding.nameLl.addView(row)
            }

            // Needs a non-empty group; groups built by the activity start with one model, so index
            // 0 exists and every entry shares this plan name.
            binding.planNameTv.text = memberBillingViewModels[0].planName

            binding.viewDetailsBtn.setOnClickListener {
                // The account id and plan name come from the first member and are read when the
                // button is clicked; the details screen receives them as extras.
                val accountId = memberBillingViewModels[0].accountId
                context.startActivity(Intent(context, MembershipDetailsActivity::class.java)
                        .putExtra("extra_account_id", accountId)
                        .putExtra("extra_plan_name", memberBillingViewModels[0].planName))
            }
        }
    }
}
