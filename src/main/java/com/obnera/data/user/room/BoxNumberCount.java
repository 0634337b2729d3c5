/*
 * One row of a grouped count query: the box_number column maps to boxNumber, and count maps to the
 * field of the same name.
 */
package com.obnera.data.user.room;

import androidx.room.ColumnInfo;

/**
 * How many live cards one Leitner box holds.
 */
public class BoxNumberCount {
    @ColumnInfo(name = "box_number")
    public final int boxNumber;

    public final int count;

    public BoxNumberCount(int boxNumber, int count) {
        this.boxNumber = boxNumber;
        this.count = count;
    }
}
