/*
 * Converts an incoming smart-action push event into the matching in-session smart action by
 * checking the event's concrete type and handing its communication type to that action's
 * constructor. The single static method keeps no state, so callers need no setup before using it.
 */
package co.lorbemex.android.smartaction.manager;

import co.lorbemex.android.smartaction.QuararaSmartActionPushEvent;
import co.lorbemex.android.smartaction.InSessionSmartAction;
import co.lorbemex.android.smartaction.PhotoSmartActionPushEvent;
import co.lorbemex.android.smartaction.ScreenshotSmartActionPushEvent;
import co.lorbemex.android.smartaction.SmartActionPushEvent;
import co.lorbemex.android.smartaction.TextSmartActionPushEvent;
import co.lorbemex.android.smartaction.VerificationSmartActionPushEvent;
import co.lorbemex.android.smartaction.VideoSmartActionPushEvent;
import co.lorbemex.android.smartaction.insession.QuararaSmartAction;
import co.lorbemex.android.smartaction.insession.PhotoSmartAction;
import co.lorbemex.android.smartaction.insession.ScreenshotSmartAction;
import co.lorbemex.android.smartaction.insession.TextSmartAction;
import co.lorbemex.android.smartaction.insession.VerificationSmartAction;
import co.lorbemex.android.smartaction.insession.VideoSmartAction;

import kotlin.NoWhenBranchMatchedException;

public final class SmartActionManagerKt {

    /**
     * Tests the six known event subclasses in turn and returns a new action for the first match.
     * Anything else, including null (instanceof is false for null), ends in
     * NoWhenBranchMatchedException, so a new event subclass needs its own branch here.
     */
    public static final InSessionSmartAction toInSessionSmartAction(SmartActionPushEvent event) {
        if (event instanceof QuararaSmartActionPushEvent) {
            // For example, a QuararaSmartActionPushEvent yields a QuararaSmartAction carrying that
            // same event's communication type.
            return new QuararaSmartAction(((QuararaSmartActionPushEvent) event).getCommunicationType());
        } else if (event instanceof PhotoSmartActionPushEvent) {
            return new PhotoSmartAction(((PhotoSmartActionPushEvent) event).getCommunicationType());
        } else if (event instanceof ScreenshotSmartActionPushEvent) {
            return new ScreenshotSmartAction(((ScreenshotSmartActionPushEvent) event).getCommunicationType());
        } else if (event instanceof TextSmartActionPushEvent) {
            return new TextSmartAction(((TextSmartActionPushEvent) event).getCommunicationType());
        } else if (event instanceof VerificationSmartActionPushEvent) {
            return new VerificationSmartAction(((VerificationSmartActionPushEvent) event).getCommunicationType());
        } else if (event instanceof VideoSmartActionPushEvent) {
            return new VideoSmartAction(((VideoSmartActionPushEvent) event).getCommunicationType());
        } else {
            // Unknown push event type
            throw new NoWhenBranchMatchedException();
        }
    }
}
