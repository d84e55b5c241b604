// Stand-in for MPAndroidChart 3.0.x (not served by any registry here): shared settings of a chart part.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    protected boolean enabled = true;
    protected float textSize = 10f;
    protected int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    /** Text size in dp. */
    public void setTextSize(float size) { this.textSize = size; }

    public float getTextSize() { return textSize; }

    public void setTextColor(int color) { this.textColor = color; }

    public int getTextColor() { return textColor; }
}
