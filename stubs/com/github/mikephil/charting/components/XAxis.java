package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for MPAndroidChart's X axis: on a radar chart, the label at the end of each spoke.
 */
public class XAxis extends ComponentBase {

    private ValueFormatter valueFormatter;

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public String getLabel(int index) {
        return valueFormatter == null ? String.valueOf(index) : valueFormatter.getFormattedValue(index);
    }
}
