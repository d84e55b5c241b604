// Stand-in for MPAndroidChart 3.0.x (not served by any registry here): a y axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    public enum AxisDependency { LEFT, RIGHT }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    public void setPosition(YAxisLabelPosition position) { this.position = position; }

    public YAxisLabelPosition getLabelPosition() { return position; }
}
