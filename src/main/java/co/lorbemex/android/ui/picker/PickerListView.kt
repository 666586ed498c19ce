/*
 * A ListView used as a picker wheel, whose adapter pads the items with BLANK_ROWS empty rows at
 * each end. Two index spaces meet here: item indices from 0 to items.size - 1, and adapter
 * positions, which are the item index plus BLANK_ROWS; each boundary converts between them.
 * setItems has to run first, since the item list and the adapter come from it, and a centre stored
 * by setLastPositionBeforeConfigChanged wins over its selectedIndex once. Scrolling updates the
 * centred item as it moves, while a tap or the end of a scroll picks an item and reports it.
 */
package co.lorbemex.android.ui.picker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView

/**
 * The wheel of a [Picker]: a list with two blank rows above and below the items, so any item can
 * stand in the centre; tapping a row or scrolling one to the centre selects it.
 */
class PickerListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ListView(context, attrs) {

    interface PickerUIItemClickListener {
        fun onItemClickItemPickerUI(index: Int, position: Int, itemText: String?)
        fun onCenterItemChanged(index: Int)
    }

    var pickerUIAdapter: PickerUIAdapter? = null
        private set

    /** Index, among the items, of the one in the centre. */
    var itemInListCenter: Int = 0
        private set

    private var listener: PickerUIItemClickListener? = null
    private var items: List<String> = emptyList()
    private var listIndex = 0
    private var pendingCenter: Int? = null

    init {
        divider = null
        isVerticalScrollBarEnabled = false
        // Adapter positions count the blank rows, so BLANK_ROWS is subtracted; a tap on a blank
        // row gives an index outside the items, which selectItem ignores.
        setOnItemClickListener { _, _, adapterPosition, _ -> selectItem(adapterPosition - BLANK_ROWS) }
        setOnScrollListener(object : OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && childCount > 0) {
                    // When scrolling stops, firstVisiblePosition is taken, or the next position
                    // when more than half of the top row is scrolled off. Example: position 3 with
                    // its top at -40 on a 60-pixel row gives 4.
                    selectItem(firstVisiblePosition + (if (getChildAt(0).let { it.top < -it.height / 2 }) 1 else 0))
                }
            }

            override fun onScroll(view: AbsListView, first: Int, visible: Int, total: Int) {
                // The middle of the visible rows as an item index. Example: first 3 and 5 visible
                // give 3 + 2 - 2 = 3.
                val center = first + visible / 2 - BLANK_ROWS
                // Acts only for real items and only when the centre changes, so the listener is
                // not called on every scroll frame.
                if (center in items.indices && center != itemInListCenter) {
                    itemInListCenter = center
                    pickerUIAdapter?.handleSelectEvent(center + BLANK_ROWS)
                    listener?.onCenterItemChanged(center)
                }
            }
        })
    }

    fun setOnClickItemPickerUIListener(listener: PickerUIItemClickListener?) {
        this.listener = listener
    }

    /**
     * Keeps the row (an adapter position, blank rows counted) that was centred before a
     * configuration change, so the next [setItems] centres it again.
     */
    fun setLastPositionBeforeConfigChanged(adapterPosition: Int) {
        // Stored as an item index, the same space as the selectedIndex that setItems takes.
        pendingCenter = adapterPosition - BLANK_ROWS
    }

    fun setItems(context: Context, items: List<String>, index: Int, selectedIndex: Int) {
        this.items = items
        listIndex = index
        pickerUIAdapter = PickerUIAdapter(context, items).also { adapter = it }
        // The pending centre is used once and then cleared; the result is clamped into the item
        // range, and an empty list gives 0.
        val selected = (pendingCenter ?: selectedIndex).also { pendingCenter = null }.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        itemInListCenter = selected
        pickerUIAdapter?.handleSelectEvent(selected + BLANK_ROWS)
        // Scrolls adapter row selected to the top; the item with that index sits BLANK_ROWS rows
        // lower, because the blank rows come first.
        setSelection(selected)
    }

    private fun selectItem(position: Int) {
        // Indices outside the items, such as those from taps on blank rows, are ignored.
        if (position !in items.indices) return
        itemInListCenter = position
        pickerUIAdapter?.handleSelectEvent(position + BLANK_ROWS)
        setSelection(position)
        listener?.onItemClickItemPickerUI(listIndex, position, items[position])
    }

    /** Rows of the wheel: the items between the blank rows, the centred one in its own colour. */
    class PickerUIAdapter(private val context: Context, private val items: List<String>) : BaseAdapter() {

        /**
         * Adapter position of the centred row, starting on the first item.
         */
        private var selectedPosition = BLANK_ROWS
        private var colorTextCenter: Int? = null
        private var colorTextNoCenter: Int? = null
        private var typeface: Typeface? = null

        fun setColorTextCenter(color: Int) {
            colorTextCenter = color
            notifyDataSetChanged()
        }

        fun setColorTextNoCenter(color: Int) {
            colorTextNoCenter = color
            notifyDataSetChanged()
        }

        fun setTypeFace(typeface: Typeface?) {
            this.typeface = typeface
            notifyDataSetChanged()
        }

        fun handleSelectEvent(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
        }

        /**
         * Example: 3 items give 3 + 4 = 7 rows.
         */
        override fun getCount(): Int = items.size + 2 * BLANK_ROWS

        /**
         * Blank rows show as empty strings.
         */
        override fun getItem(position: Int): String = items.getOrNull(position - BLANK_ROWS).orEmpty()

        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Blank rows can't be clicked.
         */
        override fun isEnabled(position: Int): Boolean = position - BLANK_ROWS in items.indices

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is reused only when it is a TextView; new rows get 18sp text and 12dp
            // of vertical padding.
            val row = convertView as? TextView ?: TextView(context).apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                val padding = (12 * context.resources.displayMetrics.density).toInt()
                setPadding(0, padding, 0, padding)
            }
            row.text = getItem(position)
            // A null typeface or color leaves the row's current value, so a recycled row keeps
            // what it had.
            typeface?.let { row.typeface = it }
            val color = if (position == selectedPosition) colorTextCenter else colorTextNoCenter
            color?.let { row.setTextColor(it) }
            return row
        }
    }

    private companion object {
        const val BLANK_ROWS = 2
    }
}
