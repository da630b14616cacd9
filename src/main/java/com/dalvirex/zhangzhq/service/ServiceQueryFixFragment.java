/*
 * Builds a screen of spending categories from the fragment arguments, showing them both as a list
 * and as a pie chart with a hole, and opens a detail screen when a row is tapped. initView copies
 * the "typeList" argument into dataSource, then sets up the list adapter and then the chart, in
 * that order. The chart step turns each row into a name and amount pair, parses each amount as a
 * float for the slices and the running total, and pushes its slice colors into the adapter so rows
 * and slices match by index. Row taps forward that row's fields plus the host activity's date
 * range.
 */
package com.dalvirex.zhangzhq.service;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.adapter.ServiceQueryCostListViewAdapter;
import com.dalvirex.zhangzhq.base.ZhangzhqFragment;
import com.dalvirex.zhangzhq.bean.BeanServiceQueryCost;
import com.dalvirex.zhangzhq.inter.App;
import com.dalvirex.zhangzhq.myview.MyListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceQueryFixFragment extends ZhangzhqFragment implements AdapterView.OnItemClickListener, OnChartValueSelectedListener {

    private MyListView listView;
    private ServiceQueryCostListViewAdapter adapter;
    private ArrayList<BeanServiceQueryCost> dataSource = new ArrayList<BeanServiceQueryCost>();
    private PieChart pieChart;

    /**
     * Filled from dataSource in the same order, so chart entry i, color i and list row i all refer
     * to the same category.
     */
    private List<ConsumeTypeMoneyPo> consumeTypeMoneyVoList = new ArrayList<>();

    /**
     * Pairs a category name with its amount, which stays a string until the chart parses it.
     */
    private class ConsumeTypeMoneyPo {

        private String consumeTypeName;//类型名称
        private String totalMoney;

        public ConsumeTypeMoneyPo() {
        }

        public ConsumeTypeMoneyPo(String consumeTypeName, String totalMoney) {
            this.consumeTypeName = consumeTypeName;
            this.totalMoney = totalMoney;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getConsumeTypeName() {
            return consumeTypeName;
        }

        public void setConsumeTypeName(String consumeTypeName) {
            this.consumeTypeName = consumeTypeName;
        }
    }

    private ServiceQueryCostActivity activity;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        // The host must be a ServiceQueryCostActivity or this cast throws; the reference is kept
        // so row taps can read its start and end dates.
        activity = (ServiceQueryCostActivity) context;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_service_query_cost;
    }

    @Override
    public void initView(View view) {
        // Arguments must be set before this runs. A missing "type" becomes "", which leaves
        // dataSource empty.
        Bundle bundle = getArguments();
        //消费类型的集合
        String type = bundle.getString("type", "");

        ArrayList<BeanServiceQueryCost> list = bundle.getParcelableArrayList("typeList");

        //设置数据源
        if (!type.equals("")) {
            if ("fixType".equals(type)) {
                dataSource.addAll(list);
            } else if ("costType".equals(type)) {

                dataSource.addAll(list);
            }

        }

        listView = (MyListView) view.findViewById(R.id.service_queryCost_listView);
        listView.setFocusable(false);

        // The list must be set up first, because building the chart colors hands them to the
        // adapter, which would still be null otherwise.
        aboutListView(view);
        aboutMPAndroidChart(view);

    }

    @Override
    public void initData(View view) {

    }

    private void aboutListView(View view) {

        adapter = new ServiceQueryCostListViewAdapter(dataSource, ServiceQueryFixFragment.this, "");
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(ServiceQueryFixFragment.this);
    }

    /**
     * Starts at 0 and sums every parsed amount; for example, "120.5" and "79.5" give 200.0, shown
     * as "¥200.0".
     */
    private float totalMoney;//消费的总金额

    private void aboutMPAndroidChart(View view) {

        //初始化集合数据
        for (BeanServiceQueryCost po : dataSource) {
            consumeTypeMoneyVoList.add(new ConsumeTypeMoneyPo(po.getTypeName(), po.getCostMoney()));
        }


        pieChart = (PieChart) view.findViewById(R.id.consume_pie_chart);

        // Slices show their share of the total rather than raw amounts; with the formatter set
        // below, 120.5 out of 200 is labelled as about 60 percent.
        pieChart.setUsePercentValues(true);

        Description description = new Description();
        description.setText("");
        pieChart.setDescription(description);
        pieChart.setExtraOffsets(5, 5, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawCenterText(false);//可以在饼状图中间添加文字

        pieChart.setCenterTextColor(Color.RED);
        pieChart.setCenterTextSize(18f);

        pieChart.setDrawHoleEnabled(true);

        pieChart.setHoleColor(getResources().getColor(R.color.background));

        pieChart.setHoleRadius(40f);//表示圆饼图的中心空白圈的半径

        pieChart.setTransparentCircleColor(Color.WHITE);

        pieChart.setTransparentCircleAlpha(110);

        pieChart.setTransparentCircleRadius(40f);

        pieChart.setRotationEnabled(false);//设置是否可拖拽

        pieChart.setRotationAngle(0);//设置偏转x个角度

        // Taps do not highlight slices.
        pieChart.setHighlightPerTapEnabled(false);

        // change the legend
        Legend l = pieChart.getLegend();
        l.setTextColor(getResources().getColor(R.color.background));
        l.setForm(Legend.LegendForm.NONE);

        pieChart.setOnChartValueSelectedListener(this);

        ArrayList<PieEntry> entries = new ArrayList<>();

        for (ConsumeTypeMoneyPo po : consumeTypeMoneyVoList) {

            // Each cost string must be a plain number; null or non-numeric text makes parseFloat
            // throw and stops the chart from being built.
            float money = Float.parseFloat(po.getTotalMoney());
            entries.add(new PieEntry(money, po.getConsumeTypeName()));//设置每个数据获得的名字和值
            totalMoney += money;
        }

        pieChart.setCenterText("2016年消费" + "\n" + "¥" + totalMoney);//设置数据的总和在饼状图的中间

        PieDataSet dataSet = new PieDataSet(entries, "");

        //设置颜色
        dataSet.setColors(getPieChartColors());

        dataSet.setSliceSpace(0f);//将数据一块块掰开的分隔空隙
        dataSet.setSelectionShift(5f);//点击后变大的放大量

        PieData data = new PieData();
        data.setDataSet(dataSet);
        data.setValueFormatter(new PercentFormatter());//将数据转化为百分比的形式
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.WHITE);

        pieChart.setDrawEntryLabels(true);//设置入口标签
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(10);

        pieChart.setData(data);

        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // undo all highlights
        pieChart.highlightValues(null);
    }

    /**
     * Repeats the App.colors palette until there is at least one color per row. For example, with
     * 3 palette colors and 7 rows, the list grows from 3 to 6 to 9 colors, the first 7 are used,
     * and row 3 gets palette color 0 again. The full, possibly longer, list goes to the adapter so
     * each list row is tinted like its slice.
     */
    private int[] getPieChartColors() {

        int[] piechartColors = new int[dataSource.size()];

        List<Integer> list = Arrays.asList(App.colors);
        ArrayList<Integer> colors = new ArrayList<Integer>(list);

        while (colors.size() < piechartColors.length) {

            for (int i = 0; i < App.colors.length; i++) {

                colors.add(App.colors[i]);
            }
        }

        for (int i = 0; i < piechartColors.length; i++) {

            piechartColors[i] = colors.get(i);

        }

        adapter.setDatSource_colors(colors);

        return piechartColors;

    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The chart can report a selection without an entry, so there is nothing to log.
        if (e == null)
            return;

        PieEntry entry = (PieEntry) e;
        Log.e("dalvirex", "getConsumeTypeName()" + entry.getLabel());
        Log.e("dalvirex", "getTotalMoney()" + entry.getValue());
    }

    @Override
    public void onNothingSelected() {
        Log.e("dalvirex", "!!!!!!!!!!!!onNothingSelected()!!!!!!!!!!!");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
//均都进入二级页面

        Intent intent = new Intent(getContext(), ServiceQueryCostDetailListActivity.class);
        // The position indexes dataSource directly, the same list the adapter was built from.
        intent.putExtra("typeId", dataSource.get(position).getTypeId());

        intent.putExtra("name", dataSource.get(position).getTypeName());
        intent.putExtra("img", dataSource.get(position).getImgUrl());
        intent.putExtra("money", dataSource.get(position).getCostMoney());

        // The date range comes from the host activity kept in onAttach, so the detail screen
        // covers the same period.
        intent.putExtra("startDate", activity.getStartDate());
        intent.putExtra("endDate", activity.getEndDate());

        startActivity(intent);
    }
}
