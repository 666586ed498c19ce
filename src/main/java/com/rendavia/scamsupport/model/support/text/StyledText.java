/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.rendavia.scamsupport.model.support.text;

public interface StyledText {
}
