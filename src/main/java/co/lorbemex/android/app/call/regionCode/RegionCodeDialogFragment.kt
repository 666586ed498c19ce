/*
 * Shows a centered dialog where the user searches for and picks a country dial code, acting as the
 * view for a presenter. onCreate reads the request key and code from the arguments and builds the
 * presenter; onCreateDialog connects the list and search field to it, and onResume starts it.
 * Country lists come back through showRegions, and a chosen region through showSelectedRegion,
 * which posts it as a fragment result.
 */
package co.lorbemex.android.app.call.regionCode

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView

import androidx.annotation.Keep
import androidx.core.os.bundleOf

import co.lorbemex.android.R
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.ui.style.UjetViewStyler

class RegionCodeDialogFragment @Keep constructor(): BaseDialogFragment(), RegionCodeContract.View {
    private var presenter: RegionCodePresenter? = null
    private var listView: ListView? = null
    private var requestKey: String? = null
    /**
     * Int.MIN_VALUE marks that no request code was passed in the arguments, and it is sent back as
     * is in the result.
     */
    private var requestCode: Int = Int.MIN_VALUE

    override fun showSelectedRegion(regionCode: String) {
        // A detached fragment has no parent fragment manager to post to, so the selection is
        // dropped.
        if (!isAdded) {
            return
        }

        val bundle = bundleOf(
            "region_code" to regionCode,
            "request_code" to requestCode,
            "result_code" to Activity.RESULT_OK)

        // Without a request key nothing is posted.
        requestKey?.let { key ->
            parentFragmentManager.setFragmentResult(key, bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            requestKey = it.getString(ARGS_REQUEST_KEY, null)
            requestCode = it.getInt(ARGS_REQUEST_CODE, Int.MIN_VALUE)
        }

        // The presenter exists only if a context was available here, and every later presenter?.
        // call is skipped otherwise.
        context?.let {
            val localRepository = LocalRepository.getInstance(it, Configuration.getInstance())
            presenter = RegionCodePresenter(localRepository, this)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = DialogBuilderImpl(this, ujetStyle)
        dialogBuilder.appearance = Gravity.CENTER
        dialogBuilder.layoutResId = R.layout.ujet_dialog_region_code
        dialogBuilder.title = dialogBuilder.context.resources.getString(R.string.ujet_country_code_selection_title)
        dialogBuilder.maxHeight = ViewGroup.LayoutParams.MATCH_PARENT
        dialogBuilder.maxWidth = ViewGroup.LayoutParams.MATCH_PARENT
        val dialog = dialogBuilder.create()

        // Without an activity the dialog is returned without wiring, and listView stays null.
        val context = activity ?: return dialog

        listView = dialog.findViewById<ListView>(R.id.country_list_view)?.apply {
            // The adapter starts empty and is filled by showRegions. Its callback sets the divider
            // to 1 pixel for positions 0 and 1, and to 2 pixels from position 2 on.
            val countryListAdapter = CountryListAdapter(context, ujetStyle, ArrayList<Country>()) { position ->
                dividerHeight = if (position < 2) 1 else 2
            }
            adapter = countryListAdapter

            setOnItemClickListener { parent, _, position, _ ->
                val country = parent.adapter.getItem(position) as Country
                presenter?.selectCountry(country)
            }
        }

        dialog.findViewById<EditText>(R.id.country_search)!!.apply {
            UjetViewStyler.stylePrimaryEditText(ujetStyle, this)

            addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Filtering runs after each edit with the full current text.
                    presenter?.filterCountries(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
        }

        return dialog
    }

    override fun showRegions(countries: MutableList<Country>) {
        val countryListAdapter = listView?.adapter as CountryListAdapter
        // Detaching first keeps the list from reacting to the empty state between clear and
        // addAll. Setting the adapter again makes the list rebuild its rows from the new contents.
        listView?.adapter = null
        countryListAdapter.clear()
        countryListAdapter.addAll(countries)
        listView?.adapter = countryListAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released.
        listView = null
    }

    override fun onResume() {
        super.onResume()
        presenter?.start()
    }

    companion object {
        private const val ARGS_REQUEST_KEY = "args_request_key"
        private const val ARGS_REQUEST_CODE = "args_request_code"
    }
}
