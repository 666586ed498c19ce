package com.lanretro.oxygen;

/**
 * Provide an simple threshold for an action rate.  It helps to control return
 * of an action to be falsely once event count exceeds the given threshold in
 * the given period.
 */
@Deprecated
public class RatingThreshold {
    // In n milliseconds
    private long mPeriod;

    // Counter can't surpass m in n mSeconds
    private long mThreshold;

    // Current  time period starting time
    private long mBeginTime;

    // Counter
    private long mCounter;

    /**
     * With period 0 and a Long.MAX_VALUE threshold, rate() returns true on every call.
     */
    public RatingThreshold() {
        reset();
        mPeriod = 0;
        mThreshold = Long.MAX_VALUE;
    }

    public RatingThreshold(long period, long n) {
        set(period, n);
    }

    /**
     * Set the rating rules
     * @param period of time
     * @param threshold count limit
     */
    public void set(long period, long threshold) {
        // Setting the rules starts a fresh window now with a zero count.
        mBeginTime = System.currentTimeMillis();
        mPeriod = period;
        mThreshold = threshold;
        mCounter = 0;
    }

    public long getPeroid() {
        return mPeriod;
    }

    /**
     * Changing the threshold keeps the current window and its count.
     */
    public void setThreshold(long threshold) {
        mThreshold = threshold;
    }

    public long getThreshold() {
        return mThreshold;
    }

    private void reset() {
        mBeginTime = System.currentTimeMillis();
        mCounter = 0;
    }

    /**
     * The window is fixed, not sliding. It restarts once more than mPeriod ms have passed on the
     * wall clock. Rejected calls still count. For example, with threshold 3, calls 1 to 3 return
     * true and call 4 returns false until the window restarts.
     */
    public boolean rate() {
        long current = System.currentTimeMillis();
        if ((current - mBeginTime) > mPeriod) {reset();}

        mCounter ++;
        if (mCounter > mThreshold) {
            return false;
        }
        return true;
    }
}
