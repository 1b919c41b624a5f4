/*
 * Configures an MPAndroidChart line chart for price data and relays its touch events to one
 * optional listener. Callers set the highlight, X-scaling and legend flags through chained setters
 * and then call init(), which reads those flags once and applies the axis, legend and gesture
 * settings. After that, setXAxisValues labels the X axis from a string list, and setLineDateSet
 * styles a data set. Taps, long presses, gesture ends and value selections go to
 * OnMyChartGestureListener, which can be attached at any time because it is read when each event
 * fires.
 */
package com.drasalin.jyddz.home;

import android.content.Context;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.util.LogUtil;

import java.util.List;

public class SettingForPriceChartView implements OnChartValueSelectedListener {
    private final Context mContext;
    private final BarLineChartBase<LineData> mChartView;
    /**
     * The three flags start as false and are read only in init(), so changing them after init does
     * not affect the chart.
     */
    private boolean mHighlightPerTapEnabled;
    private boolean mScaleXEnabled;
    private boolean mLegendEnabled;
    /**
     * May stay null; every forwarding path checks it first.
     */
    private OnMyChartGestureListener mOnMyChartGestureListener;

    public SettingForPriceChartView(Context context, BarLineChartBase<LineData> view) {
        mContext = context;
        mChartView = view;
    }

    public SettingForPriceChartView setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
        return this;
    }

    public SettingForPriceChartView setScaleXEnabled(boolean enabled){
        mScaleXEnabled = enabled;
        return this;
    }

    public SettingForPriceChartView setLegendEnabled(boolean enabled){
        mLegendEnabled = enabled;
        return this;
    }

    public void init(){
        mChartView.setNoDataText(mContext.getString(R.string.loading));
        // Null removes the description label; the no-data text stays visible until the chart
        // receives data.
        mChartView.setDescription(null);//去掉描述文字
        // Tap highlighting follows the flag, while drag highlighting is turned on just below
        // whatever the flag says.
        mChartView.setHighlightPerTapEnabled(mHighlightPerTapEnabled);
        mChartView.setHighlightPerDragEnabled(true);
        mChartView.setDoubleTapToZoomEnabled(false);
        mChartView.setScaleXEnabled(mScaleXEnabled);
        // Only horizontal pinch scaling can be enabled; vertical scaling and double-tap zoom are
        // turned off here.
        mChartView.setScaleYEnabled(false);
        mChartView.setOnChartValueSelectedListener(this);
        // The subclass overrides three callbacks without calling super, so those events are
        // forwarded instead of logged, while the other gestures are only logged.
        mChartView.setOnChartGestureListener(new OnChartGestureListenerAdapter(){
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                if(mOnMyChartGestureListener != null){
                    mOnMyChartGestureListener.onChartClicked();
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                if(mOnMyChartGestureListener != null){
                    mOnMyChartGestureListener.onChartLongPressed(me);
                }
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                if(mOnMyChartGestureListener != null){
                    mOnMyChartGestureListener.onChartGestureEnd();
                }
            }
        });

        XAxis xAxis = mChartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.enableGridDashedLine(10f, 10f, 0);
        xAxis.setTextSize(10f);
        xAxis.setAxisLineWidth(1.5f);//轴线宽度
        xAxis.setTextColor(0xFFAAAAAA);//坐标字体颜色
        // Passing true forces exactly four X labels spread evenly across the range, whereas the
        // left axis below asks for about four without forcing.
        xAxis.setLabelCount(4, true);

        YAxis rightAxis = mChartView.getAxisRight();
        rightAxis.setEnabled(false);//不显示右边坐标轴

        YAxis leftAxis = mChartView.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(0xFFAAAAAA);
        leftAxis.setAxisLineWidth(1.5f);//轴线宽度
        leftAxis.setLabelCount(4);
        // Top and bottom padding are percentages of the data range: a range of 40 gets 10 extra
        // above the highest value and 10 below the lowest.
        leftAxis.setSpaceTop(25f);
        leftAxis.setSpaceBottom(25f);

        Legend legend = mChartView.getLegend();
        legend.setEnabled(mLegendEnabled);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setTextSize(11f);
        legend.setWordWrapEnabled(true);
        legend.setTextColor(0xFF888888);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
    }

    public void setXAxisValues(final List<String> values){
        XAxis xAxis = mChartView.getXAxis();
        // The formatter keeps this list reference and reads it each time labels are formatted, so
        // later changes to the list show up in the labels.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The X value is truncated to an int, so 2.7 is labelled with values.get(2); an
                // index outside the list, such as -1 or values.size(), gets an empty label.
                int index = (int) value;
                if (index >= 0 && index < values.size()) {
                    return values.get(index);
                }
                return "";
            }
        });
    }

    public void setLineDateSet(LineDataSet lineDateSet) {
        // Styles the set in place without adding it to the chart; with circles and values hidden,
        // only the line and its highlight are drawn.
        lineDateSet.setLineWidth(1.5f);
        lineDateSet.setColor(0xFF7899D5);
        lineDateSet.setHighLightColor(0xFF666666);
        lineDateSet.setDrawCircles(false);
        lineDateSet.setDrawValues(false);
    }

    public SettingForPriceChartView setOnMyChartGestureListener(OnMyChartGestureListener listener) {
        mOnMyChartGestureListener = listener;
        return this;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if(mOnMyChartGestureListener != null){
            mOnMyChartGestureListener.onValueSelected(e, h);
        }
    }

    @Override
    public void onNothingSelected() {

    }

    public interface OnMyChartGestureListener{
        void onChartClicked();
        void onChartLongPressed(MotionEvent me);
        void onChartGestureEnd();
        void onValueSelected(Entry e, Highlight h);
    }

    /**
     * Logs every chart gesture, so init can subclass it and override only the events it forwards.
     */
    private static class OnChartGestureListenerAdapter implements OnChartGestureListener{

        @Override
        public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            LogUtil.e("-->onChartGestureStart");
        }

        @Override
        public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            LogUtil.e("-->onChartGestureEnd");
        }

        @Override
        public void onChartLongPressed(MotionEvent me) {
            LogUtil.e("-->onChartLongPressed");
        }

        @Override
        public void onChartDoubleTapped(MotionEvent me) {
            LogUtil.e("-->onChartDoubleTapped");
        }

        @Override
        public void onChartSingleTapped(MotionEvent me) {
            LogUtil.e("-->onChartSingleTapped");
        }

        @Override
        public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            LogUtil.e("-->onChartFling");
        }

        @Override
        public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
            LogUtil.e("-->onChartScale");
        }

        @Override
        public void onChartTranslate(MotionEvent me, float dX, float dY) {
            LogUtil.e("-->onChartTranslate");
        }
    }
}
