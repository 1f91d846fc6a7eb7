package com.normezo.education;

/**
 * Can be used to uniquely identify a bindable field or a generated BR class.
 * <p>
 * if (BR.user == propertyId) {
 * user = (User) value;
 * return true;
 * }
 */

public class BR {
  /**
   * The BR class in your root package will be used as the default BR class when
   * this object is passed into an expression. There is one BR class per module.
   * You should use the BR in your module instead of the default.
   */
  public static final int _all = 0;
}
