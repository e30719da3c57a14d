package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's chart description. No text is given to it, so nothing is drawn.
 */
public class Description extends ComponentBase {
}
