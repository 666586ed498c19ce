package com.weldera.memberapp.ui.util;

/**
 * Lets a caller ask an implementer to scroll to a position index.
 */
public interface ScrollToPosition {

    void scrollToPosition(int position);
}
