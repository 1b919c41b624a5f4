// Plain stand-in for MPAndroidChart (not served by any registry), written for this project: own code, only what the app calls.
package com.github.mikephil.charting.animation;

/** Handed to the renderers. Animations are not played: charts are always drawn complete. */
public class ChartAnimator {
}
