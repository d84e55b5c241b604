// Stand-in for MPAndroidChart 3.0.x (not served by any registry here): the chart description (the stand-in never draws it).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
