package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Y axis: on a radar chart, the scale from the centre out, with one
 * ring of the web for each label. The chart writes no Y labels, so their settings are not used.
 */
public class YAxis extends ComponentBase {

    private int labelCount = 6;
    private float axisMinimum = 0f;
    private float axisMaximum = 100f;

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setDrawLabels(boolean enabled) {
    }

    public int getLabelCount() {
        return labelCount;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }
}
