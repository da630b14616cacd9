/*
 * Binds one work-order row: state icon and text from the numeric process, the order's text fields,
 * a step counter, an image grid and two action buttons. The step counter compares count with the
 * fault sequence's length to pick which state sequence to use. Button labels come from process,
 * the user's role and the fee flag. Grid taps are re-mapped to report the row position with the
 * image index, and button taps report the row position to btnListener.
 */
package com.dalvirex.zhangzhq.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.bean.BeanServiceList;
import com.dalvirex.zhangzhq.inter.App;
import com.dalvirex.zhangzhq.utils.AppUtils;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单列表：类型、状态、进度、图片，及按进度与角色给出的左右两个按钮
 */
public class MineFixPullToListViewAdapter extends MyBaseAdapter<BeanServiceList.ResultBean> {

    public interface MyFixPullToBtnOnClickListener {
        void myFixPullToBtnOnClickLeft(View view, int position);

        void myFixPullToBtnOnClickRight(View view, int position);
    }

    /**
     * Role code; "70" marks the repair worker in buttons().
     */
    private String role;
    private int count;//工单状态数：故障6个，非故障5个
    private Context context;
    private MineFixListGridViewAdapter.MyGridViewOnItemClickListener gridListener;
    private MyFixPullToBtnOnClickListener btnListener;

    public MineFixPullToListViewAdapter(int count, List<BeanServiceList.ResultBean> dataSource, Context context,
                                        MineFixListGridViewAdapter.MyGridViewOnItemClickListener gridListener,
                                        MyFixPullToBtnOnClickListener btnListener) {
        // Reads the saved role once at construction, so a later role change needs a new adapter.
        this((String) SharePreferencesUtils.get("role", ""), count, dataSource, context, gridListener, btnListener);
    }

    public MineFixPullToListViewAdapter(String role, int count, List<BeanServiceList.ResultBean> dataSource, Context context,
                                        MineFixListGridViewAdapter.MyGridViewOnItemClickListener gridListener,
                                        MyFixPullToBtnOnClickListener btnListener) {
        super(dataSource, R.layout.item_mine_fix);
        this.role = role;
        this.count = count;
        this.context = context;
        this.gridListener = gridListener;
        this.btnListener = btnListener;
    }

    @Override
    protected void bindView(View convertView, final int position, BeanServiceList.ResultBean bean) {
        // process must be a numeric string; e.g. "4" drives the icon, the label, the step and the
        // buttons.
        int process = Integer.parseInt(bean.getProcess());
        ((ImageView) convertView.findViewById(R.id.item_fix_img_state)).setImageResource(AppUtils.getState(process));
        ((TextView) convertView.findViewById(R.id.item_fix_txt_state)).setText(AppUtils.getStringState(process));
        ((TextView) convertView.findViewById(R.id.item_fix_txt_type)).setText(bean.getRepairType());
        ((TextView) convertView.findViewById(R.id.item_fix_txt_time)).setText(bean.getAddTime());
        ((TextView) convertView.findViewById(R.id.item_fix_txt_address)).setText(bean.getAddress());
        ((TextView) convertView.findViewById(R.id.item_fix_txt_description)).setText(bean.getDescription());
        ((TextView) convertView.findViewById(R.id.item_fix_txt_progress)).setText("进度 " + step(process) + "/" + count);

        // Orders without images get an empty list, so the grid shows no cells.
        List<String> images = bean.getImages() == null ? new ArrayList<String>() : bean.getImages();
        ((GridView) convertView.findViewById(R.id.item_fix_gridView)).setAdapter(new MineFixListGridViewAdapter(images, context,
                new MineFixListGridViewAdapter.MyGridViewOnItemClickListener() {
                    @Override
                    public void onMyGridItemClick(int column, int gridId) {
                        // The row position replaces the grid id, so gridListener receives the row
                        // and then the image index.
                        gridListener.onMyGridItemClick(position, column);
                    }
                }));

        // Index 0 is the left label and index 1 the right one.
        String[] buttons = buttons(bean);
        TextView left = (TextView) convertView.findViewById(R.id.item_fix_btn_left);
        TextView right = (TextView) convertView.findViewById(R.id.item_fix_btn_right);
        left.setText(buttons[0]);
        right.setText(buttons[1]);
        // An empty label hides that button entirely; visibility is set on every bind so recycled
        // rows drop the old state.
        left.setVisibility(TextUtils.isEmpty(buttons[0]) ? View.GONE : View.VISIBLE);
        right.setVisibility(TextUtils.isEmpty(buttons[1]) ? View.GONE : View.VISIBLE);
        // Listeners are replaced on every bind so a recycled row reports its current position.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnListener.myFixPullToBtnOnClickLeft(v, position);
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnListener.myFixPullToBtnOnClickRight(v, position);
            }
        });
    }

    /**
     * 进度在该类工单状态中的第几步
     */
    private int step(int process) {
        // A count equal to the fault array's length selects that array; any other count selects
        // the non-fault one.
        int[] states = count == App.ints_orderState_fix.length ? App.ints_orderState_fix : App.ints_orderState_NotFix;
        for (int i = 0; i < states.length; i++) {
            if (states[i] == process) {
                // Steps are 1-based: a process found at index 2 gives step 3, shown as "进度
                // 3/count".
                return i + 1;
            }
        }
        // A process missing from the chosen array shows step 0.
        return 0;
    }

    /**
     * 左右按钮的文字，空为不显示：维修工受理、维修、提交费用，报修人撤单、审核费用、评论
     */
    private String[] buttons(BeanServiceList.ResultBean bean) {
        // Any role other than "70" gets the reporter's buttons.
        boolean worker = "70".equals(role);
        // State "1" means the fee was already submitted; it only affects process 5.
        boolean feeSubmitted = "1".equals(bean.getState());
        switch (bean.getProcess()) {
            // At process 2 or 3 a worker can refuse or accept, while the reporter can only delete.
            case "2":
            case "3":
                return worker ? new String[]{"拒绝", "受理"} : new String[]{"", "删除工单"};
            case "4":
                // At 4 the worker can call the other side or finish the repair; the reporter is
                // offered a comment.
                return worker ? new String[]{"联系对方", "维修完毕"} : new String[]{"", "去评论"};
            case "5":
                // Once fees are submitted, the worker's right button disappears and the reporter's
                // switches from comment to fee review.
                if (worker) {
                    return new String[]{"联系对方", feeSubmitted ? "" : "提交审核"};
                }
                return new String[]{"", feeSubmitted ? "维修审核" : "去评论"};
            // Any other process value offers only the comment button on the right.
            default:
                return new String[]{"", "去评论"};
        }
    }
}
