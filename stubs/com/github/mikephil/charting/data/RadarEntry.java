package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's radar entry: one value, drawn on the spoke of its place in its set.
 * The caller's own data object is not used here.
 */
public class RadarEntry {

    private final float value;

    public RadarEntry(float value, Object data) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
