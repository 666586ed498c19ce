/*
 * Html.TagHandler that turns each opening li tag into a line break followed by a bullet symbol and
 * a space; closing tags and every other tag are ignored.
 */
package com.weldera.memberapp.ui.viewutility;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class UnorderedListItemHtmlTagHandler implements Html.TagHandler {
    private static final String NEW_LINE = "\n";
    private static final String TAG_LI = "li";

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equalsIgnoreCase(TAG_LI) && opening) {
            // The break is skipped on empty output so the first item does not start with a blank
            // line.
            if (!(output.length() == 0)) {
                output.append(NEW_LINE);
            }
            output.append("\u25cf ");
        }
    }
}
