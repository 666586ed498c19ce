/*
 * Contract for a widget that can be told to refresh through one update call.
 */
package com.weldera.memberapp.ui.widget;

public interface Widget {
    void update();
}
