package com.avast.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Menu;
import android.widget.PopupMenu;

import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

/**
 * {@link MaterialButton} for a dropdown on clicks. Intended for extra actions collapsing in a menu (an overflow-like view)
 * Requires at least one action item with an actionListener set using {@link #setActionListener(ActionListener)}.
 * All methods are null-safe.
 */
public class MoreButton extends MaterialButton {

    /**
     * Maps menu item ids to their items. A duplicate id keeps only the last item, though the menu
     * still lists both entries.
     */
    private final SparseArray<ActionItem> mActionItems = new SparseArray<>();
    private PopupMenu mPopupMenu;

    public MoreButton(Context context) {
        this(context, null);
    }

    public MoreButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPopupMenu = new PopupMenu(getContext(), this);
        setOnClickListener(v -> mPopupMenu.show());
        // Stays hidden until setButtonActions gets at least one item.
        setVisibility(GONE);
    }

    /**
     * Configures action items. Set up an action listener with {@link #setActionListener(ActionListener)}.
     * Hides the button if the actionItems parameter is null or empty.
     */
    public void setButtonActions(@Nullable ActionItem... actionItems) {
        Menu menu = mPopupMenu.getMenu();
        // Both are cleared first, so no item from an earlier call stays in the menu or the map.
        mActionItems.clear();
        menu.clear();
        if (actionItems != null && actionItems.length > 0) {
            for (ActionItem actionItem : actionItems) {
                menu.add(Menu.NONE, actionItem.getId(), Menu.NONE, actionItem.getTitle());
                mActionItems.put(actionItem.getId(), actionItem);
            }
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Set to listen actions on items defined by calling {@link #setButtonActions(ActionItem...)}.
     * Pass null to remove the listener.
     */
    public void setActionListener(@Nullable ActionListener actionListener) {
        if (actionListener != null) {
            mPopupMenu.setOnMenuItemClickListener(item -> {
                // The item is looked up at click time, so the listener and the items may be set in
                // either order.
                ActionItem actionItem = mActionItems.get(item.getItemId());
                actionListener.onItemClick(actionItem);
                // Returning true marks the click as handled.
                return true;
            });
        } else {
            mPopupMenu.setOnMenuItemClickListener(null);
        }
    }

    public interface ActionListener {

        void onItemClick(ActionItem actionItem);

    }

    public static class ActionItem {

        private final int mId;
        private final String mTitle;

        public ActionItem(int id, String title) {
            mId = id;
            mTitle = title;
        }

        public String getTitle() {
            return mTitle;
        }

        public int getId() {
            return mId;
        }
    }
}
