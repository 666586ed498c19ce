/*
 * Binds a list of Country entries to ListView rows, inflating a styled item row for each non-null
 * entry and a divider row for a null entry. The adapter keeps its own copy of the given list, so
 * clear and addAll change only that copy. Each getView call first passes the position to the
 * supplied callback, so the owning screen can adjust the list before the row is built.
 */
package co.lorbemex.android.app.call.regionCode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.IntDef
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import co.lorbemex.android.R
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.commons.util.ResizeTextAccessibilityUtil
import co.lorbemex.android.libs.materialcamera.util.Degrees
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.DesignUtil

class CountryListAdapter(context: FragmentActivity,
                         private val style: UjetStyle,
                         countries: ArrayList<Country>,
                         private val dividerHeightCalculator: (position: Int) -> Unit
): ArrayAdapter<Country>(context, 0, ArrayList(countries)) {
    /**
     * A null entry counts as a placeholder and gets the divider layout; any other entry is a
     * country row.
     */
    @ViewType
    override fun getItemViewType(position: Int): Int {
        val country = getItem(position)
        return country?.let {
            VIEW_TYPE_ITEM
        } ?: run {
            VIEW_TYPE_PLACE_HOLDER
        }
    }

    /**
     * Two types let ListView keep separate recycling pools, so a recycled convertView matches the
     * layout that the branch below expects.
     */
    override fun getViewTypeCount(): Int = VIEW_TYPE_COUNT

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView

        // Runs for every row, item or divider, before any binding.
        dividerHeightCalculator.invoke(position)

        getItem(position)?.let { item ->
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.ujet_view_country_list_item, parent, false)
            }

            // The visible text has the flag emoji before the name, while the content description
            // is only the plain name, so screen readers skip the flag symbols.
            val countryName = view!!.findViewById<TextView>(R.id.country_name)!!
            countryName.let {
                UjetViewStyler.stylePrimaryText(style, it)
                UjetViewStyler.overrideTypeface(style, it)
                it.text = item.flagAndName
                AccessibilityUtil.overrideContentDescription(it, item.name)
            }

            val countryCode = view!!.findViewById<TextView>(R.id.country_code)!!
            countryCode.let {
                UjetViewStyler.stylePrimaryText(style, it)
                UjetViewStyler.overrideTypeface(style, it)
                it.text = item.dialCode
            }

            val container = view!!.findViewById<ConstraintLayout>(R.id.main_container)!!
            container.let {
                // Extra padding of 10dp left and right and 13dp top and bottom is applied only
                // when large text is on and the display is rotated to landscape.
                if (ResizeTextAccessibilityUtil.isLargeTextAccessibilityEnabled(container.context) && Degrees.isLandscape(Degrees.getDisplayRotation(container.context))) {
                    val dp10 = DesignUtil.dpToPx(container.context, 10).toInt()
                    val dp13 = DesignUtil.dpToPx(container.context, 13).toInt()
                    it.setPadding(dp10, dp13, dp10, dp13)
                }
            }
        } ?: run {
            // Divider rows carry no data, so a recycled divider view is returned unchanged.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.ujet_view_country_list_divider, parent, false)
            }
        }

        return view!!
    }

    companion object {
        private const val VIEW_TYPE_COUNT = 2
        private const val VIEW_TYPE_PLACE_HOLDER = 0
        private const val VIEW_TYPE_ITEM = 1

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(VIEW_TYPE_PLACE_HOLDER, VIEW_TYPE_ITEM)
        private annotation class ViewType
    }
}
