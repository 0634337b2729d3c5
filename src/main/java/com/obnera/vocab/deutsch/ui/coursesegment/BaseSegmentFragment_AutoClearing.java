/*
 * Extends the base clearing of a fragment's references to a segment fragment. Building one does
 * all the clearing at once: the base fields through super, then the page and navbar header
 * bindings. No separate clear call is needed.
 */
package com.obnera.vocab.deutsch.ui.coursesegment;

import com.obnera.vocab.deutsch.ui.BaseFragment_AutoClearing;

public class BaseSegmentFragment_AutoClearing extends BaseFragment_AutoClearing {
  /**
   * Sets the bindings to null after the base fields are cleared.
   */
  public BaseSegmentFragment_AutoClearing(BaseSegmentFragment target) {
    super(target);
    target.bindings = null;
    target.navbarHeaderBindings = null;
  }
}
