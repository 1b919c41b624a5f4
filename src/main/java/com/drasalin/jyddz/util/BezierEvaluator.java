/*
 * Animator evaluator that maps progress t to a point on a quadratic Bézier curve from start to
 * end, bent by the control point given at construction.
 */
package com.drasalin.jyddz.util;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 二阶贝塞尔曲线估值器，控制点由构造传入
 */
public class BezierEvaluator implements TypeEvaluator<PointF> {
    /**
     * The reference is kept as passed, so later changes to that PointF change the curve.
     */
    private final PointF mControlPoint;

    public BezierEvaluator(PointF controlPoint) {
        this.mControlPoint = controlPoint;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        return BezierUtil.calculateBezierPointForQuadratic(t, startValue, mControlPoint, endValue);
    }
}
