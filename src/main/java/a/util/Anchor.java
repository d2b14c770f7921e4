/*
 * Declares no methods or constants, so implementing it adds no obligations.
 */
package a.util;

public interface Anchor {}
