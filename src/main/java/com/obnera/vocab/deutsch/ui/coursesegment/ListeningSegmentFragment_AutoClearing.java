/*
 * Runs the base auto-clearing for the fragment, then sets its hints field to null.
 */
package com.obnera.vocab.deutsch.ui.coursesegment;

public class ListeningSegmentFragment_AutoClearing extends BaseSegmentFragment_AutoClearing {
  public ListeningSegmentFragment_AutoClearing(ListeningSegmentFragment target) {
    super(target);
    target.hints = null;
  }
}
