/*
 * Shows a searchable list of countries, passes the picked one to a presenter, and hands the
 * resulting region code back to the caller as a fragment result. onCreate reads the request key
 * and code from the arguments and builds the presenter. onCreateView wires the list, the search
 * box and the toolbar menu. Typing in the search box asks the presenter to filter, and the
 * presenter pushes rows back through showRegions. On each resume the presenter starts, and then,
 * once layout has run, keyboard focus handling is attached to the toolbar, the search box and the
 * visible rows.
 */
package co.lorbemex.android.app.call.regionCode

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import co.lorbemex.android.R
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.extensions.registerNavigationBarMenu
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.libs.materialcamera.util.Degrees
import co.lorbemex.android.ui.style.UjetViewStyler

class RegionCodeFragment @Keep constructor() : BaseFragment(), RegionCodeContract.View {
    companion object {
        /**
         * Child index of the top visible row, used as the target when focus moves into the list.
         */
        private const val DEFAULT_INDEX = 0
    }
    /**
     * Stays null if no context is available in onCreate, so every presenter call goes through ?.
     * and is skipped in that case.
     */
    private var presenter: RegionCodePresenter? = null
    private var countryListView: ListView? = null
    private var searchView: EditText? = null
    private var requestKey: String? = null
    /**
     * Integer.MIN_VALUE marks a missing request code and is passed back unchanged in the result
     * bundle.
     */
    private var requestCode: Int = Integer.MIN_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            requestKey = getString("args_request_key", null)
            requestCode = getInt("args_request_code", Integer.MIN_VALUE)
        }
        val context = context ?: return
        val repository = LocalRepository.getInstance(context, Configuration.getInstance())
        presenter = RegionCodePresenter(repository, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val activity = activity ?: return null
        val view = inflater.inflate(R.layout.ujet_fragment_region_code, container, false)
        UjetViewStyler.styleFragmentBackground(ujetStyle, view)

        countryListView = view.findViewById<ListView>(R.id.country_list_view)?.apply {
            // The adapter reports a divider size, and any size below 2 collapses to 1 pixel while
            // 2 and above give 2, so 0 gives 1 and 5 gives 2.
            val dividerSizePixel: (Int) -> Unit = { sizeInPixel ->
                dividerHeight = if (sizeInPixel < 2) 1 else 2
            }
            // Starts with an empty list, and rows arrive later through showRegions.
            val countryListAdapter = CountryListAdapter(activity, ujetStyle, ArrayList(), dividerSizePixel)
            adapter = countryListAdapter
            setOnItemClickListener(::onItemClicked)

        }
        searchView = view.findViewById<EditText>(R.id.country_search)?.apply {
            UjetViewStyler.stylePrimaryEditText(ujetStyle, this)
            UjetViewStyler.overrideTypeface(ujetStyle, this)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // Runs on every edit, so each keystroke filters again using the full current text.
                override fun afterTextChanged(s: Editable) {
                    presenter?.filterCountries(s.toString())
                }
            })
        }

        // When this check holds, the list is made as tall as the screen's pixel height.
        if (Degrees.a(Degrees.a(context))) {
            countryListView?.apply {
                val layoutParams = layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                val maxHeight = this@RegionCodeFragment.resources.displayMetrics.heightPixels
                layoutParams.height = maxHeight
                this.layoutParams = layoutParams
            }
        }

        // The first callback announces the tapped item's title. The second callback handles the
        // exit item and the home button, and returns false for any other id.
        registerNavigationBarMenu(R.menu.ujet_menu_exit, menuItemCallback = {
            postTitleAnnouncement(it.title.toString())
        }) { menuId ->
            when (menuId) {
                R.id.ujet_menu_item_exit -> activity.finish()
                android.R.id.home -> {
                    parentFragmentManager.popBackStack()
                }
                else -> return@registerNavigationBarMenu false
            }
            true
        }

        return view
    }

    private fun postKeyboardSetup() {
        // Posted to the view so the toolbar items and list rows exist before key handling is
        // attached.
        view?.post {
            handleKeyboardAccessibility()
        }
    }

    override fun showLoading() {
        // Sets the shared flag before leaving, then pops this fragment off the back stack.
        AccessibilityUtil.isCountryCodeClicked = true
        parentFragmentManager.popBackStack()
    }

    override fun showSelectedRegion(regionCode: String) {
        // Once the fragment is detached, parentFragmentManager can no longer be used, so nothing
        // is sent.
        if (!isAdded) return
        val result = bundleOf(
            "region_code" to regionCode,
            "request_code" to requestCode,
            "result_code" to Activity.RESULT_OK
        )
        // Without a request key there is no listener to deliver the bundle to, so the selection is
        // dropped.
        val requestKey = requestKey ?: return
        parentFragmentManager.setFragmentResult(requestKey, result)
    }

    private fun handleKeyboardAccessibility() {
        val toolbar = (activity?.findViewById<Toolbar>(R.id.toolbar)) ?: return

        // Pressing right on the exit item or the up button moves focus to the search box.
        val onRequestFocusToRightSide: (View) -> Boolean = {
            searchView?.requestFocus()
            true
        }
        // Pressing right in the search box focuses the first visible row. If the list has no
        // children yet, nothing happens.
        val onRequestFocusToLeftSide: (View) -> Boolean = {
            val childFocus = countryListView?.getChildAt(DEFAULT_INDEX)
            childFocus?.requestFocus()
            true
        }
        val exitMenuItem = getMenuItemView(toolbar, R.id.ujet_menu_item_exit)
        AccessibilityUtil.setupKeyboardAccessibility(
            exitMenuItem,
            onRight = onRequestFocusToRightSide
        )
        val upButton = upButton
        AccessibilityUtil.setupKeyboardAccessibility(
            upButton,
            onRight = onRequestFocusToRightSide
        )
        AccessibilityUtil.setupKeyboardAccessibility(
            searchView,
            onRight = onRequestFocusToLeftSide
        )

        countryListView?.apply {
            setKeyListenerOnVisibleItems(this)
            // Rows that appear after a scroll need listeners for their new positions, so each
            // scroll event applies them again.
            setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(scrollView: AbsListView?, scrollState: Int) {

                }

                override fun onScroll(scrollView: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                    setKeyListenerOnVisibleItems(this@apply)
                }
            })
        }
    }

    private fun onItemClicked(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The position comes from the adapter, so it refers to the filtered list that is currently
        // shown.
        val countryAtIdx: Country = parent.adapter.getItem(position) as Country
        presenter?.selectCountry(countryAtIdx)
    }

    private fun scrollToPosition(view: ListView, position: Int) {
        view.smoothScrollToPosition(position)
        // The 200 ms delay gives the smooth scroll time to bring the row on screen before focusing
        // it.
        view.postDelayed({
            focusVisibleItem(view, position)
        }, 200)
    }

    private fun focusVisibleItem(listView: ListView, position: Int) {
        val firstVisiblePosition = listView.firstVisiblePosition
        val lastVisiblePosition = listView.lastVisiblePosition
        // Turns an adapter position into a child index. For example, position 12 with the first
        // visible row at 10 gives child 2.
        val wantedView = position - firstVisiblePosition

        // is wantedView rectangle inside visible view area
        if (wantedView in 0..(lastVisiblePosition - firstVisiblePosition)) {
            listView.getChildAt(wantedView)?.apply {
                isFocusable = true
                requestFocus()
            }
        }
    }

    private fun setKeyListenerOnVisibleItems(listView: ListView) {
        // Passed along as the upper bound for arrow-key moves. It is 0 when there is no adapter.
        val itemCount = listView.adapter?.count ?: 0

        val firstVisiblePosition = listView.firstVisiblePosition
        val lastVisiblePosition = listView.lastVisiblePosition
        for (i in firstVisiblePosition..lastVisiblePosition) {
            // With the first visible row at 5, adapter position 7 maps to child 2. A child that is
            // missing is skipped.
            val childView = listView.getChildAt(i - firstVisiblePosition)
            childView?.apply {
                // Focus the child components and use a key press listener
                val country = listView.adapter.getItem(i) as Country
                AccessibilityUtil.setupKeyboardAccessibility(
                    this,
                    onRight = {
                        moveKeyboardFocus(listView, i, itemCount, isForward = true)
                        true
                    },
                    onLeft = {
                        moveKeyboardFocus(listView, i, itemCount, isForward = false)
                        true
                    },
                    onEnter = {
                        presenter?.selectCountry(country)
                        true
                    }
                )
                setOnClickListener {
                    onCountryItemClicked(country, it)
                }
            }
        }
    }
    private fun moveKeyboardFocus(view: ListView, position: Int, count: Int, isForward: Boolean) {
        val targetPosition = if (isForward) position + 1 else position - 1
        // Moving back from row 0 returns focus to the search box. Moving forward past the last row
        // does nothing.
        if (targetPosition == -1) {
            searchView?.requestFocus()
        } else if (targetPosition in 0 until count) {
            val firstVisiblePosition = view.firstVisiblePosition
            val lastVisiblePosition = view.lastVisiblePosition

            // Targets within one row of the visible edge trigger a scroll. For example, with rows
            // 0 to 8 visible, moving forward from 6 to 7 gives 7 >= 7, so the list scrolls first.
            val isOutsideBounds = if (isForward) {
                targetPosition >= lastVisiblePosition - 1
            } else {
                targetPosition <= firstVisiblePosition + 1
            }

            if (isOutsideBounds) {
                scrollToPosition(view, targetPosition)
            } else {
                focusVisibleItem(view, targetPosition)
            }
        }
    }
    private fun onCountryItemClicked(country: Country, view: View) {
        presenter?.selectCountry(country)
    }

    override fun showRegions(countries: MutableList<Country>) {
        // The same adapter is detached, refilled and set again, which rebuilds the rows from the
        // new list.
        val adapter = countryListView?.adapter as CountryListAdapter
        countryListView?.adapter = null
        adapter.clear()
        adapter.addAll(countries)
        countryListView?.adapter = adapter
    }

    private fun focusFirstChild() {
        // Rows are made focusable before the request, so focus can land on them from the keyboard.
        countryListView?.getChildAt(DEFAULT_INDEX)?.isFocusable = true
        countryListView?.getChildAt(DEFAULT_INDEX)?.requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views are cleared here, so any posted or delayed callbacks that run after this do
        // nothing.
        countryListView = null
        searchView = null
    }

    override fun onResume() {
        super.onResume()
        // Starting the presenter is expected to load rows through showRegions. The first row is
        // focused 200 ms later and key handling is posted, so both act on rows that are already
        // laid out.
        presenter?.start()
        countryListView?.postDelayed({
            focusFirstChild()
        }, 200)
        postKeyboardSetup()
    }
}
