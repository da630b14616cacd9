package com.dalvirex.zhangzhq.myview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.adapter.WorkerItemAdapter;
import com.dalvirex.zhangzhq.bean.BeanGetWorkerByTYpe;

import java.util.List;

/**
 * 底部弹出：上班中的维修工列表，单选后确定
 */
public class ServiceWorkerListWindow {

    public interface chooseworkercallback {
        void close();

        void submit();
    }

    public WorkerItemAdapter adapter;
    private PopupWindow popupWindow;

    /**
     * @param dataSource 第一组为上班中的维修工
     */
    public ServiceWorkerListWindow(Context context, List<List<BeanGetWorkerByTYpe.ResultBean>> dataSource) {
        adapter = new WorkerItemAdapter(context, dataSource.get(0));
    }

    /**
     * @param layout 弹出所在界面的布局
     */
    public void initPopupWindow(Activity activity, int layout, final chooseworkercallback callback) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_worker_list, null);
        ListView listView = (ListView) view.findViewById(R.id.popup_worker_listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                adapter.select(position);
            }
        });
        view.findViewById(R.id.popup_worker_txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.close();
            }
        });
        view.findViewById(R.id.popup_worker_txt_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.submit();
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void disMiss() {
        popupWindow.dismiss();
    }
}
