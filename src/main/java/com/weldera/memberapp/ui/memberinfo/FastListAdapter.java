/*
 * A generic list adapter that keeps its rows in a plain list and leaves the row views to
 * subclasses. Each row view is built once, through buildView, and is then reused for later rows.
 * fillData fills the row on every getView call. Calling set swaps in a whole new list and
 * refreshes every row.
 */
package com.weldera.memberapp.ui.memberinfo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class FastListAdapter<T, V extends View> extends BaseAdapter {

    /**
     * Holds the caller's list itself, not a copy. It may become null through set, and getCount
     * guards against that.
     */
    List<T> items = new ArrayList<>();

    /**
     * Replaces the backing list and tells attached views to redraw. A later change the caller
     * makes to the same list shows up only after another refresh.
     */
    public void set(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no rows and getItem is never reached
        // with a null list.
        return items != null ? items.size() : 0;
    }

    @Override
    public T getItem(int i) {
        // Assumes a non-null list and an index below getCount, and throws otherwise.
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are stable only while the list order stays the
        // same.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // buildView runs only when no recycled view is offered; a recycled view skips it and keeps
        // its earlier structure.
        if (convertView == null) {
            convertView = buildView(i, convertView, viewGroup);
        }
        // The unchecked cast assumes that every recycled view came from this adapter's buildView.
        // fillData must therefore reset every field it shows, because the view may still hold
        // another row's data.
        fillData((V) convertView, i, getItem(i));
        return convertView;
    }

    protected abstract V buildView(int i, View convertView, ViewGroup viewGroup);

    protected abstract void fillData(V view, int i, T item);
}
