package com.lanretro.crypto.t8;

/**
 * This class implements the parsing of tokens that conform to the
 * Entitlement version T8 encoding format.
 *
 * <p>The syntax of a single entitlement-specific element is:
 *
 * <p> <code>
 * elm_symc = symc_elm_len symc_elm_id
 * </code>
 *
 * <p> where
 *
 * <p> <code>
 * symc_elm_len = digit
 * </code>
 *
 * <p> (the digit encodes the element length minus one)
 *
 * <p> <code>
 * symc_elm_id  = 'I' | 'S' | 'P' | 'V' | 'C' | 'B' | lcase-alpha
 * </code>
 *
 * <p>For the Entitlement version of the T8 protocol, the following
 * entitlement-specific identifier characters are defined:
 *
 * <p> <table>
 *     <tr> <td><code>'I'</code></td>  <td>UID</td> </tr>
 *     <tr> <td><code>'S'</code></td>  <td>SID</td> </tr>
 *     <tr> <td><code>'P'</code></td>  <td>PID</td> </tr>
 *     <tr> <td><code>'V'</code></td>  <td>VID</td> </tr>
 *     <tr> <td><code>'C'</code></td>  <td>check digits</td> </tr>
 *     <tr> <td><code>'B'</code></td>  <td>block length</td> </tr>
 *     <tr> <td><code>'z'</code></td>  <td>entitlement slot Z</td> </tr>
 *     <tr> <td><code>'y'</code></td>  <td>entitlement slot Y</td> </tr>
 *     <tr> <td><code>'x'</code></td>  <td>entitlement slot X</td> </tr>
 *     <tr> <td><code>'w'</code></td>  <td>entitlement slot W</td> </tr>
 *     <tr> <td><code>'v'</code></td>  <td>entitlement slot V</td> </tr>
 *     <tr> <td><code>'u'</code></td>  <td>entitlement slot U</td> </tr>
 *     <tr> <td><code>'t'</code></td>  <td>entitlement slot T</td> </tr>
 *     <tr> <td><code>'s'</code></td>  <td>entitlement slot S</td> </tr>
 *     <tr> <td><code>'r'</code></td>  <td>entitlement slot R</td> </tr>
 *     <tr> <td><code>'q'</code></td>  <td>entitlement slot Q</td> </tr>
 *     <tr> <td><code>'p'</code></td>  <td>entitlement slot P</td> </tr>
 *     <tr> <td><code>'o'</code></td>  <td>entitlement slot O</td> </tr>
 *     <tr> <td><code>'n'</code></td>  <td>entitlement slot N</td> </tr>
 *     <tr> <td><code>'m'</code></td>  <td>entitlement slot M</td> </tr>
 *     <tr> <td><code>'l'</code></td>  <td>entitlement slot L</td> </tr>
 *     <tr> <td><code>'k'</code></td>  <td>entitlement slot K</td> </tr>
 *     <tr> <td><code>'j'</code></td>  <td>entitlement slot J</td> </tr>
 *     <tr> <td><code>'i'</code></td>  <td>entitlement slot I</td> </tr>
 *     <tr> <td><code>'h'</code></td>  <td>entitlement slot H</td> </tr>
 *     <tr> <td><code>'g'</code></td>  <td>entitlement slot G</td> </tr>
 *     <tr> <td><code>'f'</code></td>  <td>entitlement slot F</td> </tr>
 *     <tr> <td><code>'e'</code></td>  <td>entitlement slot E</td> </tr>
 *     <tr> <td><code>'d'</code></td>  <td>entitlement slot D</td> </tr>
 *     <tr> <td><code>'c'</code></td>  <td>entitlement slot C</td> </tr>
 *     <tr> <td><code>'b'</code></td>  <td>entitlement slot B</td> </tr>
 *     <tr> <td><code>'a'</code></td>  <td>entitlement slot A</td> </tr>
 *     </table>
 */

public class T8_SYMCEntitlementParser extends T8_Parser {

    /**
     * Returns the token element associated with the specified
     * entitlement-specific element identifier character
     *
     * @param elm_id
     *        entitlement-specific element identifier character
     *
     * @return token element associated with the specified
     *        entitlement-specific element identifier character
     */
    private T8.Element getElement(char elm_id) {

        // Only these 32 identifier characters are accepted. Any other character returns null,
        // which getToken reports as ERR_INVELM, and this includes upper-case letters other than I,
        // S, P, V, C and B.
        switch (elm_id) {
            case 'I':  return T8.Element.uid; 
            case 'S':  return T8.Element.sid;
            case 'P':  return T8.Element.pid;
            case 'V':  return T8.Element.vid;
            case 'C':  return T8.Element.chk;
            case 'B':  return T8.Element.blk;
            case 'z':  return T8.Element.z;
            case 'y':  return T8.Element.y;
            case 'x':  return T8.Element.x;
            case 'w':  return T8.Element.w;
            case 'v':  return T8.Element.v;
            case 'u':  return T8.Element.u;
            case 't':  return T8.Element.t;
            case 's':  return T8.Element.s;
            case 'r':  return T8.Element.r;
            case 'q':  return T8.Element.q;
            case 'p':  return T8.Element.p;
            case 'o':  return T8.Element.o;
            case 'n':  return T8.Element.n;
            case 'm':  return T8.Element.m;
            case 'l':  return T8.Element.l;
            case 'k':  return T8.Element.k;
            case 'j':  return T8.Element.j;
            case 'i':  return T8.Element.i;
            case 'h':  return T8.Element.h;
            case 'g':  return T8.Element.g;
            case 'f':  return T8.Element.f;
            case 'e':  return T8.Element.e;
            case 'd':  return T8.Element.d;
            case 'c':  return T8.Element.c;
            case 'b':  return T8.Element.b;
            case 'a':  return T8.Element.a;
            default:   return null;
        }
    }


    /**
     * Returns the next entitlement-specific element from the
     * specified license string.  The element length, base descriptor,
     * and token element are returned if available.  If a matching entitlement-
     * specific element is not found, the token type is set to ERR_INVELM.
     *
     * @param sl
     *        license string containing the next element
     *
     * @param pos
     *        index of the start position for the search
     *
     * @param tok
     *        the object representation of the next entitlement-
     *        specific element (token)
     *
     * @return true if the token does not represent an error condition
     *
     */
    @Override
    public boolean getToken(String sl, int pos, T8.Token tok) {

        // The start position is kept so that the token size can be computed as the number of
        // characters consumed, including on error paths.
        int start = pos;

        // Every field is reset first. At or past the end of the string the token comes back as EOT
        // with size 0 and no base or element.
        tok.setType(T8.Token.Type.EOT);
        tok.setOffset(pos);
        tok.setSize(0);
        tok.setLength(0);
        tok.setFlags(T8.EncFlags.NONE);
        tok.setBase(null);
        tok.setElement(null);

        if (pos < sl.length()) {
            /*
             * Parse the <len><elm> format; the length digit encodes
             * the element length minus one.
             */
            int elm_len = sl.charAt(pos++) - '0' + 1;

            // The digit maps '0' to 1 and '9' to 10. A non-digit falls outside 1..10 and gives
            // ERR_ELMLEN: for example 'A' gives 18, and any character below '0' gives 0 or less.
            // The length is further capped by the base-64 maximum.
            if (elm_len >= 1 && elm_len <= 10
                  && elm_len <= BaseDesc._64.getMaxLen()) {
                // This format carries no base identifier, so every element is read as base 64.
                BaseDesc bs = BaseDesc._64;

                /*
                 * Parse the <elm> element field
                 */
                T8.Element el;

                // A valid length digit at the very end of the string leaves no identifier. It is
                // reported as ERR_INVELM at the end position, with a size of 1.
                if (pos < sl.length()) {

                    el = getElement(sl.charAt(pos++));

                    if (el != null) {
                        // Elements in this format always carry the SCR flag only; there is no way
                        // to request check or fbs handling.
                        tok.setType(T8.Token.Type.ELM);
                        tok.setBase(bs);
                        tok.setLength(elm_len);
                        tok.setFlags(T8.EncFlags.SCR);
                        tok.setElement(el);
                    }
                    else {
                        // pos has already moved past the identifier, so pos - 1 points at the
                        // rejected character.
                        tok.setType(T8.Token.Type.ERR_INVELM);
                        tok.setOffset(pos - 1);
                    }
                }
                else {
                    tok.setType(T8.Token.Type.ERR_INVELM);
                    tok.setOffset(pos);
                }
            }
            else {
                // pos - 1 points at the rejected length character.
                tok.setType(T8.Token.Type.ERR_ELMLEN);
                tok.setOffset(pos - 1);
            }
        }

        // Size is 2 for a full element or a bad identifier, 1 for a bad length or a missing
        // identifier, and 0 at the end of the string.
        tok.setSize(pos - start);
        return (! tok.getType().isError());
    }

}
