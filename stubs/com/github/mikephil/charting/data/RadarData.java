package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's radar data: its sets. The chart writes no values, so the value
 * text settings are not used.
 */
public class RadarData {

    private final List<IRadarDataSet> dataSets;

    public RadarData(List<IRadarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public void setValueTextSize(float size) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setValueTextColor(int color) {
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public IRadarDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }
}
