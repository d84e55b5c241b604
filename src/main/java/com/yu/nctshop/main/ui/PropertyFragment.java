/*
 * Shows an asset screen with a hidden back arrow, a fixed toolbar title and a chart with one line.
 * initView sets up the chart once through init, which also stores the x axis and the left axis in
 * fields. It then fills the chart through setSingleDatas, which needs those fields already set.
 * View fields are bound in onCreateView and cleared in onDestroyView through the same Unbinder, so
 * they can be used only between those two calls.
 */
package com.yu.nctshop.main.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseFragment;
import com.yu.nctshop.util.MyXFormatter;

import java.util.ArrayList;
import java.util.List;

public class PropertyFragment extends BaseFragment {

    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_trade)
    TextView tvTrade;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_watch_kucun)
    TextView tvWatchKucun;
    @BindView(R.id.my_chart)
    LineChart lineChart;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_my_money)
    TextView tvMyMoney;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.tv_order_detail)
    TextView tvOrderDetail;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.tv_my_money2)
    TextView tvMyMoney2;
    /**
     * Holds the binding made in onCreateView. onDestroyView releases it, and a second unbind would
     * throw, because the binding clears its target on the first call.
     */
    Unbinder unbinder;
    /**
     * Set only by init. setSingleDatas reads it to install the label formatter, so init has to run
     * first.
     */
    XAxis xAxis;
    YAxis leftAxis;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_property;
    }


    @Override
    protected void initView(View view) {
        ivBackToolbar.setVisibility(View.GONE);
        tvTitleToolbar.setText("总资产");
        // init must come before setSingleDatas, which dereferences the xAxis field that init
        // assigns. Seven points are plotted.
        init();
        setSingleDatas(7);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private void init() {
        // no description text
        lineChart.getDescription().setEnabled(false);

        // enable touch gestures
        lineChart.setTouchEnabled(true);

        lineChart.setDragDecelerationFrictionCoef(0.9f);

        // disable scaling and dragging
        lineChart.setDragEnabled(false);
        // Dragging and scaling in both directions are off, but touch stays enabled, so a tap can
        // still highlight a point.
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);

        lineChart.setBackgroundColor(Color.WHITE);

        xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(getResources().getColor(R.color.black));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps x labels at whole-number steps, matching the integer x
        // positions 0 to count-1 used for the entries.
        xAxis.setGranularity(1f);

        leftAxis = lineChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(false);
        leftAxis.setTextColor(getResources().getColor(R.color.black));

        YAxis rightAxis = lineChart.getAxisRight();
        // Only the left axis shows values, and setSingleDatas binds the data set to it.
        rightAxis.setEnabled(false);

        // 隐藏图例
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * 设置数据（折线图显示一条折线）
     */

    private void setSingleDatas(int count) {

        // Builds one label per x index. For count 7 the labels run from "10-01" to "10-07".
        final List<String> xValue = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            xValue.add("10-0" + (i + 1));
        }
        // The formatter gets the label list built above and is installed on the x axis.
        MyXFormatter xFormatter = new MyXFormatter(xValue);
        //xAxis赋值
        xAxis.setValueFormatter(xFormatter);
        ArrayList<Entry> yValues = new ArrayList<Entry>();
        for (int i = 0; i < count; i++) {
            // Each y value lies in [0, 1), since multiplying by 100 and then dividing by 100
            // leaves the Math.random() value unchanged. A fresh random curve is drawn each time
            // initView runs.
            float value = (float) (Math.random() * 100 / 100);

            // The entry's x is the loop index, so point i sits at the position of label i.
            yValues.add(new Entry(i, value));

        }

        //设置数据显示

        LineDataSet dataSet = new LineDataSet(yValues, "单条折线");

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();

        // Binds the set to the left axis, the only y axis enabled in init.
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setValueTextColor(ColorTemplate.getHoloBlue());

        dataSet.setDrawCircles(false);

        // Value labels and point circles are both turned off, so only the line itself is drawn.
        dataSet.setDrawValues(false);//可设置为true,则会显示数字
        dataSet.setHighLightColor(Color.rgb(244, 117, 117));

        //设置是否允许被点击;
        dataSet.setHighlightEnabled(true);

        // 设置折线的颜色
        dataSet.setColor(getResources().getColor(R.color.colorAccent));
        dataSet.setCircleColor(Color.WHITE);

        //设置折线的大小
        dataSet.setLineWidth(1.5f);
        //设置数据点的大小
        dataSet.setCircleRadius(4f);
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(9f);
        dataSet.setDrawFilled(false);
        dataSet.setFillAlpha(65);
        dataSet.setFillColor(ColorTemplate.getHoloBlue());
        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(15.f);


        dataSets.add(dataSet);

        LineData lineData = new LineData(dataSets);

        // Hands the LineData, which holds one set, to the chart and replaces any earlier data.
        lineChart.setData(lineData);


    }

}
