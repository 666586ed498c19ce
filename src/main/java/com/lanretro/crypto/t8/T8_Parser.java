package com.lanretro.crypto.t8;

/**
 * This class provides the template parsing primitive employed by the
 * various license types supported by the generator and parser.
 */

public abstract class T8_Parser {

    /**
     * Instances of this class can only be created by subclass constructors.
     */
    protected T8_Parser() { }


    /**
     * Returns the next token of the specified template string.
     *
     * @param src
     *        template string
     *
     * @param pos
     *        index of the start position for the search
     *
     * @param tok
     *        object representation of the next element
     *
     * @return true if the token does not represent an error condition
     */
    public boolean getToken(String src, int pos, T8.Token tok)
      throws UnsupportedOperationException {
        // Thrown unless the subclass overrides this method.
        throw new UnsupportedOperationException
          ("abstract method getToken(String, int, T8.Token) invoked");
    }


}
