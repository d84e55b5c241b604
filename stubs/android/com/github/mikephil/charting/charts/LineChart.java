// Stand-in for MPAndroidChart 3.0.x (not served by any registry here): a static line chart drawn in onDraw.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Draws lines, fills, circles, values, grid and axis labels; no touch, no legend, no description. */
public class LineChart extends View {

    private static final int GRID_COLOR = Color.rgb(200, 200, 200);

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean drawGridBackground;
    private LineData data;
    // Value range and content rectangle of the current draw.
    private float xMin, xMax, yMin, yMax, left, top, right, bottom;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    // The chart is static: touch, drag, scale and highlight settings are accepted and ignored.
    public void setTouchEnabled(boolean enabled) { }

    public void setDragDecelerationFrictionCoef(float coef) { }

    public void setDragEnabled(boolean enabled) { }

    public void setScaleXEnabled(boolean enabled) { }

    public void setScaleYEnabled(boolean enabled) { }

    public void setHighlightPerDragEnabled(boolean enabled) { }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    /** Replaces the data; like the library, it does not invalidate. */
    public void setData(LineData data) { this.data = data; }

    public LineData getData() { return data; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With null data this stub draws nothing, unlike MPAndroidChart, whose chart draws its
        // no-data text in that case.
        if (data == null || !findRange()) {
            return;
        }
        float d = getResources().getDisplayMetrics().density;
        float pad = 8 * d;
        float yStep = (yMax - yMin) / 5;
        left = pad + labelWidth(axisLeft, yStep, d);
        right = getWidth() - pad - labelWidth(axisRight, yStep, d);
        float xLabelH = xAxis.isEnabled() ? xAxis.getTextSize() * d + 4 * d : 0;
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        top = pad + (xTop ? xLabelH : 0);
        bottom = getHeight() - pad - (xTop ? 0 : xLabelH);

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        drawXAxis(canvas, d, xTop);
        drawYAxis(canvas, axisLeft, true, yStep, d);
        drawYAxis(canvas, axisRight, false, yStep, d);
        for (ILineDataSet set : data.getDataSets()) {
            drawSet(canvas, set, d);
        }
    }

    /** Finds the value range over all entries, with 10% room above and below; false if empty. */
    private boolean findRange() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return false;
        }
        if (xMax == xMin) {
            xMax = xMin + 1;
        }
        float space = yMax == yMin ? 1 : (yMax - yMin) * 0.1f;
        yMin -= space;
        yMax += space;
        return true;
    }

    private float px(float x) { return left + (x - xMin) / (xMax - xMin) * (right - left); }

    private float py(float y) { return bottom - (y - yMin) / (yMax - yMin) * (bottom - top); }

    private float labelWidth(YAxis axis, float step, float d) {
        if (!axis.isEnabled() || axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART) {
            return 0;
        }
        paint.setTextSize(axis.getTextSize() * d);
        float w = 0;
        for (int i = 0; i <= 5; i++) {
            w = Math.max(w, paint.measureText(axis.getFormattedLabel(yMin + i * step)));
        }
        return w + 4 * d;
    }

    private void drawXAxis(Canvas canvas, float d, boolean xTop) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float step = xAxis.isGranularityEnabled() ? xAxis.getGranularity() : (xMax - xMin) / 5;
        paint.setTextSize(xAxis.getTextSize() * d);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(d);
        float baseline = xTop ? top - 4 * d : bottom + 2 * d + xAxis.getTextSize() * d;
        for (float v = (float) Math.ceil(xMin / step) * step; step > 0 && v <= xMax + step / 1000; v += step) {
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(GRID_COLOR);
                canvas.drawLine(x, top, x, bottom, paint);
            }
            paint.setColor(xAxis.getTextColor());
            canvas.drawText(xAxis.getFormattedLabel(v), x, baseline, paint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            float y = xTop ? top : bottom;
            canvas.drawLine(left, y, right, y, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean isLeft, float step, float d) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float edge = isLeft ? left : right;
        paint.setTextSize(axis.getTextSize() * d);
        paint.setTextAlign(isLeft != inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        paint.setStrokeWidth(d);
        float textX = edge + (isLeft != inside ? -2 * d : 2 * d);
        for (int i = 0; i <= 5; i++) {
            float v = yMin + i * step;
            float y = py(v);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(GRID_COLOR);
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setColor(axis.getTextColor());
            canvas.drawText(axis.getFormattedLabel(v), textX, y + axis.getTextSize() * d / 3, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(edge, top, edge, bottom, paint);
        }
    }

    private void drawSet(Canvas canvas, ILineDataSet set, float d) {
        int n = set.getEntryCount();
        if (n == 0) {
            return;
        }
        path.reset();
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                path.moveTo(px(e.getX()), py(e.getY()));
            } else {
                path.lineTo(px(e.getX()), py(e.getY()));
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(px(set.getEntryForIndex(n - 1).getX()), bottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor((set.getFillColor() & 0xFFFFFF) | (set.getFillAlpha() << 24));
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * d);
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(set.getValueTextSize() * d);
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * d, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, set.getCircleRadius() * d / 2, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor());
                canvas.drawText(String.valueOf(Math.round(e.getY() * 100) / 100f), x, y - 6 * d, paint);
            }
        }
    }
}
