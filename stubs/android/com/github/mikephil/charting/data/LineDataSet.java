// Stand-in for MPAndroidChart 3.0.x (not served by any registry here): one line: its entries and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Stores each setting as given in a plain field that the matching ILineDataSet getter returns;
 * entries stay the caller's list.
 */
public class LineDataSet implements ILineDataSet {

    private final List<Entry> entries;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;
    private boolean drawCircles = true;
    private int circleColor = Color.rgb(140, 234, 255);
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private boolean drawValues = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 9f;

    /** The label is only for a legend, which the stand-in does not draw. */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    /** All sets share one y scale here. */
    public void setAxisDependency(YAxis.AxisDependency dependency) { }

    /** The stand-in has no touch highlight. */
    public void setHighLightColor(int color) { }

    public void setHighlightEnabled(boolean enabled) { }

    /** The stand-in draws no legend form. */
    public void setFormLineWidth(float width) { }

    public void setFormSize(float size) { }

    public void setColor(int color) { this.color = color; }

    /**
     * Any width is stored, where MPAndroidChart limits it to 10 at most.
     */
    public void setLineWidth(float width) { this.lineWidth = width; }

    public void setDrawCircles(boolean enabled) { this.drawCircles = enabled; }

    public void setCircleColor(int color) { this.circleColor = color; }

    /**
     * Any radius is stored, where MPAndroidChart ignores one below 1.
     */
    public void setCircleRadius(float radius) { this.circleRadius = radius; }

    public void setDrawCircleHole(boolean enabled) { this.drawCircleHole = enabled; }

    public void setDrawFilled(boolean enabled) { this.drawFilled = enabled; }

    public void setFillColor(int color) { this.fillColor = color; }

    public void setFillAlpha(int alpha) { this.fillAlpha = alpha; }

    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }

    public void setValueTextColor(int color) { this.valueTextColor = color; }

    public void setValueTextSize(float size) { this.valueTextSize = size; }

    @Override public int getEntryCount() { return entries.size(); }

    @Override public Entry getEntryForIndex(int index) { return entries.get(index); }

    @Override public int getColor() { return color; }

    @Override public float getLineWidth() { return lineWidth; }

    @Override public boolean isDrawCirclesEnabled() { return drawCircles; }

    @Override public int getCircleColor() { return circleColor; }

    @Override public float getCircleRadius() { return circleRadius; }

    @Override public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }

    @Override public boolean isDrawFilledEnabled() { return drawFilled; }

    @Override public int getFillColor() { return fillColor; }

    @Override public int getFillAlpha() { return fillAlpha; }

    @Override public boolean isDrawValuesEnabled() { return drawValues; }

    @Override public int getValueTextColor() { return valueTextColor; }

    @Override public float getValueTextSize() { return valueTextSize; }
}
