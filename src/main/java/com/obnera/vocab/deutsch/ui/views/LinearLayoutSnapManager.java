/*
 * A LinearLayoutManager that smooth-scrolls a RecyclerView toward a requested item and remembers
 * the last request, so asking for the same position twice does nothing.
 */
package com.obnera.vocab.deutsch.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutSnapManager extends LinearLayoutManager {

  /**
   * Starts at 0, so calling snap(list, 0) on a new manager returns at once without scrolling.
   */
  private int snapPosition = 0;

  public LinearLayoutSnapManager(Context context) {
    super(context);
  }

  public LinearLayoutSnapManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  public LinearLayoutSnapManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public void snap(RecyclerView list, int position) {
    if (snapPosition == position)
      return;
    snapPosition = position;

    // Scroll to the item just before the snapped one, if there is one
    int scrollPosition = snapPosition;
    // For example, snap(list, 5) scrolls to 4 and snap(list, 0) scrolls to 0. A negative position
    // falls into the else branch and is clamped to 0.
    if (scrollPosition > 0) {
      scrollPosition--;
    } else {
      scrollPosition = 0;
    }

    // Passes a new, empty State rather than the list's current one.
    smoothScrollToPosition(list, new RecyclerView.State(), scrollPosition);
  }
}
