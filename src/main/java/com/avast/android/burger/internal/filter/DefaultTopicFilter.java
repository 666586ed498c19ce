/*
 * Decides whether an event, given as its sequence of topic ids, is filtered out by a set of string
 * rules that can be replaced at run time. updateRules parses the strings through Rule.create into
 * mRules under the write lock, while match reads mRules under the read lock and returns true when
 * any exclude rule matches.
 */
package com.avast.android.burger.internal.filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Inject;

public final class DefaultTopicFilter implements TopicFilter {

    private final ReentrantReadWriteLock mRwl = new ReentrantReadWriteLock();

    private final Lock mWriteLock = mRwl.writeLock();

    private final Lock mReadLock = mRwl.readLock();

    private List<Rule> mRules;

    private List<String> mRawRules = null;

    @Inject
    public DefaultTopicFilter() {
        // Passing null leaves mRules null, so match returns false until a non-null rule list
        // arrives through updateRules.
        this(null);
    }

    DefaultTopicFilter(@Nullable List<String> rules) {
        updateRules(rules);
    }

    @Override
    public boolean match(@NonNull Iterable<Integer> topicIds) {
        mReadLock.lock();
        try {
            if (mRules == null) {
                return false;
            }

            for (Rule rule : mRules) {
                // Only exclude rules decide the result; include rules are parsed and kept in
                // mRules but never consulted here.
                if (Rule.TYPE_EXCLUDE == rule.mType) {
                    if (rule.match(topicIds)) {
                        return true;
                    }
                }
            }

            return false;
        } finally {
            mReadLock.unlock();
        }
    }

    @Override
    public void updateRules(@Nullable List<String> rules) {
        if (rules != null) {
            boolean processUpdate;
            mReadLock.lock();

            try {
                // Order is ignored: replacing ["-1.2", "+3"] with ["+3", "-1.2"] finds the same
                // size and every old string present, so nothing is rebuilt.
                processUpdate = rulesChanged(rules, mRawRules);
            } finally {
                mReadLock.unlock();
            }

            if (processUpdate) {
                mWriteLock.lock();
                try {
                    // Keeps the caller's list reference, which the next call compares against.
                    mRawRules = rules;

                    List<Rule> newRules = new ArrayList<>();
                    if (!rules.isEmpty()) {
                        for (String rule : rules) {
                            Rule r = Rule.create(rule);

                            // Strings that Rule.create rejects, such as "1.2" without a sign or
                            // "-a", are dropped instead of failing the whole update.
                            if (r != null) {
                                newRules.add(r);
                            }
                        }
                    }
                    mRules = newRules;
                } finally {
                    mWriteLock.unlock();
                }
            }
        }
    }

    private static boolean rulesChanged(@NonNull List<String> newRules, @Nullable List<String> oldRules) {
        if (oldRules == null || newRules.size() != oldRules.size()) {
            return true;
        }

        for (String r : oldRules) {
            if (!newRules.contains(r)) {
                return true;
            }
        }

        return false;
    }

}
