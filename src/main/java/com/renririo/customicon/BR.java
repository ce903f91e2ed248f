/*
 * Constant holder with a single field, _all, fixed at zero.
 */
package com.renririo.customicon;

public class BR {
  public static final int _all = 0;
}
