package com.github.mikephil.charting.animation;

/**
 * Stand-in for MPAndroidChart's easing curves, which no registry serves. There is no animation
 * engine here: the name is kept, and the chart shows its final state at once.
 */
public enum Easing {
    EaseInOutQuad
}
