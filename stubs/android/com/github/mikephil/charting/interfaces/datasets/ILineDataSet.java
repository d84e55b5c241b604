// Stand-in for MPAndroidChart 3.0.x (not served by any registry here): what a LineChart reads from a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    /** Line width in dp. */
    float getLineWidth();

    boolean isDrawCirclesEnabled();

    int getCircleColor();

    /** Circle radius in dp. */
    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();

    boolean isDrawValuesEnabled();

    int getValueTextColor();

    /** Value text size in dp. */
    float getValueTextSize();
}
