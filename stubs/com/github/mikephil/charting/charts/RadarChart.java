/*
 * onDraw takes the spoke count from the first data set and shrinks the web radius by half the
 * widest X label and by twice the text size. It then paints the spokes, the rings, each set's
 * filled and outlined polygon, and the labels, with later layers drawn over earlier ones. polygon
 * and the x and y helpers share that one geometry.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.Arrays;

/**
 * Stand-in for MPAndroidChart's radar chart, which no registry serves. It keeps the data and the
 * settings it is given and draws the web, one spoke an entry and one ring a Y label, the polygon of
 * each set scaled from the Y axis minimum to its maximum, and the X labels at the spokes' ends. It
 * writes no values and no Y labels. There is no animation engine: animateXY shows the final state
 * at once.
 */
public class RadarChart extends View {

    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;
    private int webColor = 0xFF7A7A7A;
    private int webColorInner = 0xFF7A7A7A;
    private int webAlpha = 150;
    private RadarData data;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        webLineWidthInner = width;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        webAlpha = Math.min(alpha, 255);
    }

    public void setData(RadarData data) {
        this.data = data;
    }

    public RadarData getData() {
        return data;
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing easing) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, unlike MPAndroidChart, which writes its no-data
        // text in the empty chart.
        if (data == null || data.getDataSetCount() == 0 || data.getDataSetByIndex(0).getEntryCount() == 0) {
            return;
        }
        int count = data.getDataSetByIndex(0).getEntryCount();
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float textSize = xAxis.getTextSize() * density;
        paint.setTextSize(textSize);
        float labelWidth = 0;
        for (int i = 0; i < count; i++) {
            labelWidth = Math.max(labelWidth, paint.measureText(xAxis.getLabel(i)));
        }
        float radius = Math.min(cx - labelWidth / 2, cy) - 2 * textSize;
        float[] radii = new float[count];

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(webColor);
        paint.setAlpha(webAlpha);
        paint.setStrokeWidth(webLineWidth * density);
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, i, count), y(cy, radius, i, count), paint);
        }
        paint.setColor(webColorInner);
        paint.setAlpha(webAlpha);
        paint.setStrokeWidth(webLineWidthInner * density);
        for (int ring = 1; ring <= yAxis.getLabelCount(); ring++) {
            Arrays.fill(radii, radius * ring / yAxis.getLabelCount());
            canvas.drawPath(polygon(cx, cy, radii), paint);
        }

        float min = yAxis.getAxisMinimum();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IRadarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < count; i++) {
                radii[i] = radius * (set.getEntryForIndex(i).getValue() - min) / (yAxis.getAxisMaximum() - min);
            }
            Path path = polygon(cx, cy, radii);
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
        }

        if (xAxis.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i++) {
                canvas.drawText(xAxis.getLabel(i), x(cx, radius + textSize, i, count) + xAxis.getXOffset() * density,
                        y(cy, radius + textSize, i, count) + textSize / 3 + xAxis.getYOffset() * density, paint);
            }
        }
    }

    private Path polygon(float cx, float cy, float[] radii) {
        Path path = new Path();
        path.moveTo(x(cx, radii[0], 0, radii.length), y(cy, radii[0], 0, radii.length));
        for (int i = 1; i < radii.length; i++) {
            path.lineTo(x(cx, radii[i], i, radii.length), y(cy, radii[i], i, radii.length));
        }
        path.close();
        return path;
    }

    // Spoke i of count starts at the top and goes clockwise.
    private static float x(float cx, float r, int i, int count) {
        return cx + r * (float) Math.sin(2 * Math.PI * i / count);
    }

    private static float y(float cy, float r, int i, int count) {
        return cy - r * (float) Math.cos(2 * Math.PI * i / count);
    }
}
