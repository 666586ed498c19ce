/*
 * Shows a swipe-to-refresh list of urgent issues, driven by a view model whose UI state switches
 * between the list, the spinner, the error view and the empty view. onViewCreated reads three
 * theme colours, wires the refresh gesture, attaches an adapter, injects the factory, obtains the
 * view model and then observes its state. The shared items list holds label and click-listener
 * pairs: Success replaces its contents and pushes them to the adapter, while Hidden pushes only
 * when the list is empty.
 */
package com.weldera.memberapp.ui.urgentissues

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.evtevo.authenticator.styledAttrs
import com.weldera.memberapp.ui.util.ViewBindingProperty
import com.weldera.memberapp.ui.util.viewBinding
import c7.b_2
import databinding.FragmentUrgentIssueListBinding
import javax.inject.Inject

class UrgentIssuesFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @ColorRes
    var firstColorRes: Int = 0

    @ColorRes
    var secondColorRes: Int = 0

    @ColorRes
    var thirdColorRes: Int = 0

    private var adapter: UrgentIssuesAdapter? = null

    private lateinit var urgentIssuesViewModel: UrgentIssuesViewModel
    private val items: MutableList<Pair<String, View.OnClickListener>> = mutableListOf()

    private val bindingDelegate: ViewBindingProperty<UrgentIssuesFragment, FragmentUrgentIssueListBinding> =
        viewBinding(FragmentUrgentIssueListBinding::bind)
    private val binding by bindingDelegate

    private fun reloadItems() {
        // Emptying the list first means that a Hidden result after this refresh shows the empty
        // view instead of keeping the old rows.
        items.clear()
        urgentIssuesViewModel.refreshAccounts()
    }

    private fun initAdapter() {
        if (adapter != null) {
            // The adapter field outlives the view, so a recreated RecyclerView has to be given the
            // same instance again.
            if (binding.urgentIssuesRecyclerView.adapter !== adapter) binding.urgentIssuesRecyclerView.adapter = adapter
            // This branch runs only after an earlier onViewCreated has already set the lateinit
            // view model; the first call from onViewCreated takes the else branch before that
            // assignment.
            urgentIssuesViewModel.refreshAccounts()
        } else {
            adapter = UrgentIssuesAdapter()

            binding.urgentIssuesRecyclerView.adapter = adapter
        }
    }

    private fun updateAdapter() {
        // The observer is registered only after initAdapter, so the adapter is already set
        // whenever a state arrives here.
        adapter!!.updateItems(items)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_urgent_issue_list, container, false)

    override fun onResume() {
        super.onResume()
        items.clear()
        initAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireContext().styledAttrs(
            intArrayOf(
                b_2.c_2.y4,
                b_2.c_2.H4,
                b_2.c_2.u6
            )
        ) {
            // Each index matches the attribute's position in the array above, and an unresolved
            // attribute yields 0.
            firstColorRes = getResourceId(0, 0)
            secondColorRes = getResourceId(1, 0)
            thirdColorRes = getResourceId(2, 0)
        }

        // The spinner cycles through the colours in this order: third, then first, then second.
        binding.swipeRefresh.setColorSchemeResources(thirdColorRes, firstColorRes, secondColorRes)
        binding.swipeRefresh.setOnRefreshListener {
            reloadItems()
        }

        binding.urgentIssuesRecyclerView.layoutManager =
            LinearLayoutManager(binding.urgentIssuesRecyclerView.context)
        initAdapter()
        // Injection must come before the next line, because viewModelFactory is lateinit and the
        // provider reads it.
        App[requireActivity().baseContext].applicationComponent().inject(this)
        urgentIssuesViewModel = ViewModelProvider(this, viewModelFactory).get(UrgentIssuesViewModel::class.java)

        urgentIssuesViewModel.refresh()
        urgentIssuesViewModel.getUiState().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                UrgentIssuesViewModel.UiState.Hidden -> {
                    binding.swipeRefresh.isRefreshing = false
                    // Rows from an earlier Success stay visible; the empty view appears only when
                    // nothing is loaded.
                    if (items.isEmpty()) {
                        updateAdapter()
                        binding.emptyUrgentIssues.visibility = View.VISIBLE
                    }
                }
                UrgentIssuesViewModel.UiState.Loading -> {
                    binding.errorView.visibility = View.GONE
                    binding.swipeRefresh.isRefreshing = true
                    binding.emptyUrgentIssues.visibility = View.GONE
                }
                is UrgentIssuesViewModel.UiState.Error -> {
                    binding.errorView.visibility = View.VISIBLE
                    binding.swipeRefresh.isRefreshing = false
                    binding.emptyUrgentIssues.visibility = View.GONE
                }
                is UrgentIssuesViewModel.UiState.Success -> {
                    // Clearing first makes each Success replace the list instead of appending
                    // duplicates.
                    items.clear()
                    items.addAll(uiState.urgentIssues)

                    binding.errorView.visibility = View.GONE
                    binding.swipeRefresh.isRefreshing = false
                    binding.emptyUrgentIssues.visibility = View.GONE

                    updateAdapter()
                }
            }
        }
    }
}
