// Stand-in for MPAndroidChart 3.0.x (not served by any registry here): settings shared by the x and y axes.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected boolean drawAxisLine = true;
    protected boolean drawGridLines = true;
    protected float granularity = 1f;
    protected boolean granularityEnabled;
    protected IAxisValueFormatter valueFormatter;

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    /** Smallest step between labels; also turns granularity on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public float getGranularity() { return granularity; }

    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }

    public boolean isGranularityEnabled() { return granularityEnabled; }

    public void setValueFormatter(IAxisValueFormatter formatter) { valueFormatter = formatter; }

    /** Label text for value: the formatter's, else the value with up to two decimals. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        float rounded = Math.round(value * 100) / 100f;
        return rounded == (int) rounded ? String.valueOf((int) rounded) : String.valueOf(rounded);
    }
}
