/*
 * Evaluates points on quadratic and cubic Bézier curves for a parameter t and its control points,
 * returning a new PointF on each call.
 */
package com.drasalin.jyddz.util;

import android.graphics.PointF;

public class BezierUtil {
    /**
     * Uses weights (1-t)², 2t(1-t) and t²; at t=0.5 they are 0.25, 0.5 and 0.25. t is not clamped.
     */
    public static PointF calculateBezierPointForQuadratic(float t, PointF p0,
                                                          PointF p1, PointF p2) {
        PointF point = new PointF();
        float temp = 1 - t;
        point.x = temp * temp * p0.x + 2 * t * temp * p1.x + t * t * p2.x;
        point.y = temp * temp * p0.y + 2 * t * temp * p1.y + t * t * p2.y;
        return point;
    }

    /**
     * Uses weights (1-t)³, 3t(1-t)², 3t²(1-t) and t³; at t=0.5 they are 0.125, 0.375, 0.375 and
     * 0.125.
     */
    public static PointF calculateBezierPointForCubic(float t, PointF p0,
                                                      PointF p1, PointF p2, PointF p3) {
        PointF point = new PointF();
        float temp = 1 - t;
        point.x = p0.x * temp * temp * temp + 3 * p1.x * t * temp * temp + 3
                * p2.x * t * t * temp + p3.x * t * t * t;
        point.y = p0.y * temp * temp * temp + 3 * p1.y * t * temp * temp + 3
                * p2.y * t * t * temp + p3.y * t * t * t;
        return point;
    }
}
