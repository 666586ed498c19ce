package com.lanretro.crypto.t8;

/**
 * This class implements the parsing of tokens that conform to the Standard
 * version T8 encoding format.
 *
 * <p>The syntax of a single element is:
 *
 * <p> <code>
 * std_elm = b_id len_expr *m_id std_elm_id
 * </code>
 *
 * <p> where
 *
 * <p> <code>
 * b_id     = '#' | '&#36;' | '%' | '&#38;' | '&#64;' | '&#94;' | '&#126;'
 * </code>
 *
 * <p> <code>
 * len_expr = digit
 * </code>
 *
 * <p> (the digit encodes the element length minus one)
 *
 * <p> <code>
 * m_id = '.' | '/' | '*' | '-' | '+'
 * </code>
 * 
 * <p> <code>
 * std_elm_id  = 'I' | 'S' | 'P' | 'V' | 'C' | 'B' | lcase-alpha
 * </code>
 *
 * <p>A mark token has the form
 *
 * <p> <code>
 * f_id = '!' ('f' | m_id) 'p'
 * </code>
 *
 * <p>Any other run of characters up to the next <code>b_id</code> or
 * <code>'!'</code> is a literal.
 *
 * <p>For the Standard version of the T8 protocol, all entitlement-
 * specific identifier characters are defined:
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

public class T8_StandardParser extends T8_Parser {

    /**
     * Returns the base descriptor associated with the specified numeric
     * base identifier character.
     *
     * @param base_id
     *        numeric base identifier character
     *
     * @return base descriptor associated with the specified numeric base
     *         identifier character
     */
    private BaseDesc getBase(char base_id) {

        // These same characters also end a literal run in getToken. Adding a base identifier here
        // changes how literal text is split.
        switch (base_id) {
            case '#':  return BaseDesc._10;
            case '%':  return BaseDesc._16;
            case '$':  return BaseDesc._34;
            case '&':  return BaseDesc._24;
            case '@':  return BaseDesc._26;
            case '^':  return BaseDesc._36;
            case '~':  return BaseDesc._64;
            default:   return null;
        }
    }


    /**
     * Returns the token element associated with the specified
     * entitlement-specific element identifier character
     *
     * @param elm_id
     *        entitlement-specific element identifier character
     *
     * @return token element associated with the specified
     *        entitlement-specific element identifier character given
     */
    private T8.Element getElement(char elm_id) {

        // Same identifier set as the entitlement parser; any other character returns null.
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
     * Returns the encoding flags associated with the specified encoding
     * flag identifier character.
     *
     * @param flag_id
     *        encoding flag identifier character
     *
     * @return encoding flags associated with the specified flag 
     *         identifier character
     */
    private T8.EncFlags getFlags(char flag_id) {

        // NONE is the signal that ends the flag run in getToken, so every real flag character must
        // map to something other than NONE.
        switch (flag_id) {
            case '.':  return T8.EncFlags.CHK;
            case '/':  return T8.EncFlags.CHK_SCR;
            case '*':  return T8.EncFlags.CHK_SCR_FBS;
            case '-':  return T8.EncFlags.SCR;
            case '+':  return T8.EncFlags.SCR_FBS;
            default:   return T8.EncFlags.NONE;
        }
    }

    /**
     * Returns the next element from the specified 
     * string as token. 
     *
     * @param src
     *        string containing the next element
     *
     * @param pos
     *        index of the start position for the search
     *
     * @param tok
     *        object representation of the next element
     *
     * @return true if the token does not represent an error condition
     *
     */
    @Override
    public boolean getToken(String src, int pos, T8.Token tok) {

        int start = pos;

        tok.setType(T8.Token.Type.EOT);
        tok.setOffset(pos);
        tok.setSize(0);
        tok.setLength(0);

        // Flags from several flag characters accumulate here. The mark branch also stores its
        // single flag in this variable.
        T8.EncFlags flags = T8.EncFlags.NONE;
        tok.setFlags(flags);

        tok.setBase(null);
        tok.setElement(null);

        if (pos < src.length()) {
            // The first character decides the token kind: a base identifier starts an element, '!'
            // starts a mark, and anything else starts a literal.
            char cc = src.charAt(pos++);

            BaseDesc bs = getBase(cc);

            if (bs != null) {
                // A base identifier at the end of the string has no length digit and is reported
                // as ERR_ELMLEN at the end position.
                if (pos < src.length()) {
                    /*
                     * Parse standard token format 
                     *    <base><len>[<flags>]<elm>
                     *
                     * The length digit encodes the element length
                     * minus one.
                     */

                    int elm_len = src.charAt(pos++) - '0' + 1;
                    // The length digit is read without updating cc, so cc still holds the base
                    // character. The same 1..10 rule applies as in the entitlement parser, capped
                    // by this base's maximum length.
                    if (elm_len >= 1 && elm_len <= 10
                          && elm_len <= bs.getMaxLen()) {

                        /*
                         * Parse the <flag> element field; the first
                         * non-flag character is taken as the element
                         */
                        for (; pos < src.length(); ++pos) {
                            // The loop consumes flag characters and then the identifier. If the
                            // string runs out first, cc is left holding a flag or base character,
                            // which getElement rejects as ERR_INVELM.
                            cc = src.charAt(pos);
                            T8.EncFlags ef = getFlags(cc);
                            if (ef == T8.EncFlags.NONE) {
                                // The for-increment is skipped on break, so pos is advanced here
                                // to step past the identifier.
                                ++pos;
                                break;
                            }
                            flags = flags.add(ef);
                        }

                        T8.Element el = getElement(cc);
                        if (el == null) {
                            tok.setType(T8.Token.Type.ERR_INVELM);
                            // start + 2 is the first character after the length digit. That is the
                            // start of the flags, not necessarily the character that was rejected.
                            tok.setOffset(start + 2);
                        }
                        else {
                            tok.setType(T8.Token.Type.ELM);
                            tok.setBase(bs);
                            tok.setLength(elm_len);
                            tok.setFlags(flags);
                            tok.setElement(el);
                        }
                    }
                    else {
                        tok.setType(T8.Token.Type.ERR_ELMLEN);
                        // pos - 1 points at the rejected length character.
                        tok.setOffset(pos - 1);
                    }
                }
                else {
                    tok.setType(T8.Token.Type.ERR_ELMLEN);
                    tok.setOffset(pos);
                }
            }
            else if (cc == '!') {
                if (pos < src.length()) {
                    cc = src.charAt(pos++);
                    // 'f' leaves flags as NONE. Because of short-circuit evaluation, getFlags is
                    // only called and flags only assigned when cc is not 'f'.
                    if (cc == 'f' || (flags = getFlags(cc)) != T8.EncFlags.NONE) {
                        if (pos < src.length()) {
                            cc = src.charAt(pos++);
                            if (cc == 'p') {
                                // A mark always uses base 36 and the fixed MFP_LEN length. Its
                                // element stays null, and errors in the mark keep the offset at
                                // the token start.
                                tok.setType(T8.Token.Type.MFP);
                                tok.setBase(BaseDesc._36);
                                tok.setLength(T8.MFP_LEN);
                                tok.setFlags(flags);
                            }
                            else tok.setType(T8.Token.Type.ERR_INVELM);
                        }
                        else tok.setType(T8.Token.Type.ERR_INVELM);
                    }
                    else tok.setType(T8.Token.Type.ERR_INVELM);
                }
                else tok.setType(T8.Token.Type.ERR_INVELM);
            }
            else {
                /*
                 * Parse literal substring
                 */

                int tok_len = 1;
                // tok_len starts at 1 for the character already consumed. The run stops before the
                // next base identifier or '!', which is left for the next call.
                for (; pos < src.length(); ++pos, ++tok_len) {
                    cc = src.charAt(pos);
                    if (getBase(cc) != null || cc == '!') break;
                }

                tok.setType(T8.Token.Type.LIT);
                tok.setLength(tok_len);
            }
        }

        // Size counts the characters consumed, so the caller can continue from pos + size.
        tok.setSize(pos - start);
        return (! tok.getType().isError());
    }

}
