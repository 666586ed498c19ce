/*
 * Collects the digits of a four-digit PIN that is entered twice, once into an initial list and
 * once into a confirmation list, and then checks the pair. Digits are added and removed one at a
 * time through shared static helpers that keep each list between zero and four entries and throw
 * ArrayIndexOutOfBoundsException outside that range. Once both entries are in, isInitMatchConfirm
 * compares them, and shouldHandleInitialPins checks the first entry's length and the
 * RegexUtil.pinValid result for its string form.
 */
package com.weldera.memberapp.businesslogic.security;

import com.weldera.memberapp.utility.RegexUtil;

import java.util.ArrayList;

public class PinModel {
    private static int NUM_OF_PINS = 4;
    private ArrayList<Integer> initPins;
    private ArrayList<Integer> confirmedPins;

    public PinModel() {
        initPins = new ArrayList<Integer>();
        confirmedPins = new ArrayList<Integer>();
    }

    /**
     * Throws when the size exceeds NUM_OF_PINS. addToPins alone cannot cause that, but the getters
     * hand out the live lists, and callers may add to those directly.
     */
    private static boolean isListFull(ArrayList<Integer> lst) {
        if (lst.size() > NUM_OF_PINS) {
            throw new ArrayIndexOutOfBoundsException("Cannot have more than NUM_OF_PINS digits as PIN");
        }
        return lst.size() == NUM_OF_PINS;
    }

    public boolean isInitPinsFull() {
        return isListFull(initPins);
    }

    public boolean isInitPinsEmpty() {
        return initPins.isEmpty();
    }

    public boolean isConfirmedPinsEmpty() {
        return confirmedPins.isEmpty();
    }

    /**
     * Replaces the list rather than emptying it, so a list obtained earlier from getInitPins keeps
     * its old digits.
     */
    public void clearInitPins() {
        this.initPins = new ArrayList<Integer>();
    }

    public void clearConfirmedPins() {
        this.confirmedPins = new ArrayList<Integer>();
    }

    private static void addToPins(ArrayList<Integer> lst, int toAdd) {
        if (isListFull(lst)) {
            throw new ArrayIndexOutOfBoundsException("Cannot add more than NUM_OF_PINS digist to PIN");
        }
        lst.add(toAdd);
    }

    public void addToInitPins(int toAdd) {
        addToPins(initPins, toAdd);
    }

    public void addToConfirmedPins(int toAdd) {
        addToPins(confirmedPins, toAdd);
    }

    private static void removeDigit(ArrayList<Integer> lst) {
        if (lst.size() == 0) {
            throw new ArrayIndexOutOfBoundsException("Cannot remove item, PIN size is already 0");
        }
        lst.remove(lst.size() - 1);
    }

    public void removeLastInitPin() {
        removeDigit(initPins);
    }

    public void removeLastConfirmedPin() {
        removeDigit(confirmedPins);
    }

    public ArrayList<Integer> getInitPins() {
        return initPins;
    }

    public ArrayList<Integer> getConfirmedPins() {
        return confirmedPins;
    }

    /**
     * Joins each element's decimal text with no separator, so [1, 2, 3, 4] gives 1234.
     */
    public static String getListAsString(ArrayList<Integer> lst) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lst.size(); i++) {
            sb.append(lst.get(i).toString());
        }
        return sb.toString();
    }

    public String getInitPinsString() {
        return getListAsString(initPins);
    }

    /**
     * Walks only the length of initPins, so confirmedPins must hold at least as many digits; with
     * an empty initPins it returns true.
     */
    public boolean isInitMatchConfirm() {
        for (int i = 0; i < initPins.size(); i++) {
            if (!initPins.get(i).equals(confirmedPins.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true while there are fewer than four initial digits; with four, it returns true only
     * when RegexUtil.pinValid returns non-zero for the joined digits.
     */
    public boolean shouldHandleInitialPins() {
        if (initPins.size() < PinModel.NUM_OF_PINS) {
            return true;
        }
        String pinString = getInitPinsString();
        return RegexUtil.pinValid(pinString) != 0;
    }

}
