/*
 * Labels the chart's x axis: the value is the index of its label.
 */
package com.yu.nctshop.util;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class MyXFormatter implements IAxisValueFormatter {

    private final List<String> labels;

    public MyXFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
