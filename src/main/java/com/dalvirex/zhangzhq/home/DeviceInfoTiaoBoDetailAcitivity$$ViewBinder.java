/*
 * Connects twenty-four fields of a DeviceInfoTiaoBoDetailAcitivity to views in the bound source.
 * These are the back icon and title, the device number, eight views for the old location, user and
 * keeper, nine for the new ones, and four for date, reason, entry person and remark. Each view is
 * found by id and cast to its field type. The back icon gets a debounced listener that calls the
 * activity's back(View). unbind nulls the same twenty-four fields, so both lists must change
 * together when a view is added or removed.
 */
package com.dalvirex.zhangzhq.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class DeviceInfoTiaoBoDetailAcitivity$$ViewBinder<T extends DeviceInfoTiaoBoDetailAcitivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the back method, so a missing view id reports both
    // bindings that depend on it.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'back'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    // Unlike the repair-detail binder, this listener passes the tapped view to back(View).
    // Repeated taps are dropped until the listener's re-enable step, posted to the view, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    view = finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'");
    target.commonTxtTitle = finder.castView(view, R.id.common_txt_title, "field 'commonTxtTitle'");
    // Views are looked up in the order listed here, which differs from the activity's field order.
    // The order only decides which missing id is reported first, because the first failed lookup
    // stops bind.
    view = finder.findRequiredView(source, R.id.tv_deviceNum, "field 'tvDeviceNum'");
    target.tvDeviceNum = finder.castView(view, R.id.tv_deviceNum, "field 'tvDeviceNum'");
    // From here through tv_oldKeepingPhone the views hold the device's old placement: location,
    // building, floor, room, user, user phone, keeper and keeper phone.
    view = finder.findRequiredView(source, R.id.tv_oldLocaitonName, "field 'tvOldLocaitonName'");
    target.tvOldLocaitonName = finder.castView(view, R.id.tv_oldLocaitonName, "field 'tvOldLocaitonName'");
    view = finder.findRequiredView(source, R.id.tv_oldBuildName, "field 'tvOldBuildName'");
    target.tvOldBuildName = finder.castView(view, R.id.tv_oldBuildName, "field 'tvOldBuildName'");
    view = finder.findRequiredView(source, R.id.tv_oldFloorName, "field 'tvOldFloorName'");
    target.tvOldFloorName = finder.castView(view, R.id.tv_oldFloorName, "field 'tvOldFloorName'");
    view = finder.findRequiredView(source, R.id.tv_oldRoomName, "field 'tvOldRoomName'");
    target.tvOldRoomName = finder.castView(view, R.id.tv_oldRoomName, "field 'tvOldRoomName'");
    view = finder.findRequiredView(source, R.id.tv_olduser, "field 'tvOlduser'");
    target.tvOlduser = finder.castView(view, R.id.tv_olduser, "field 'tvOlduser'");
    view = finder.findRequiredView(source, R.id.tv_olduserPhone, "field 'tvOlduserPhone'");
    target.tvOlduserPhone = finder.castView(view, R.id.tv_olduserPhone, "field 'tvOlduserPhone'");
    view = finder.findRequiredView(source, R.id.tv_oldKeepingMan, "field 'tvOldKeepingMan'");
    target.tvOldKeepingMan = finder.castView(view, R.id.tv_oldKeepingMan, "field 'tvOldKeepingMan'");
    view = finder.findRequiredView(source, R.id.tv_oldKeepingPhone, "field 'tvOldKeepingPhone'");
    target.tvOldKeepingPhone = finder.castView(view, R.id.tv_oldKeepingPhone, "field 'tvOldKeepingPhone'");
    // The matching new-placement views follow in the same sequence, with tv_newarea placed between
    // the user phone and the keeper.
    view = finder.findRequiredView(source, R.id.tv_locaitonName, "field 'tvLocaitonName'");
    target.tvLocaitonName = finder.castView(view, R.id.tv_locaitonName, "field 'tvLocaitonName'");
    view = finder.findRequiredView(source, R.id.tv_buildName, "field 'tvBuildName'");
    target.tvBuildName = finder.castView(view, R.id.tv_buildName, "field 'tvBuildName'");
    view = finder.findRequiredView(source, R.id.tv_floorName, "field 'tvFloorName'");
    target.tvFloorName = finder.castView(view, R.id.tv_floorName, "field 'tvFloorName'");
    view = finder.findRequiredView(source, R.id.tv_roomName, "field 'tvRoomName'");
    target.tvRoomName = finder.castView(view, R.id.tv_roomName, "field 'tvRoomName'");
    view = finder.findRequiredView(source, R.id.tv_newuser, "field 'tvNewuser'");
    target.tvNewuser = finder.castView(view, R.id.tv_newuser, "field 'tvNewuser'");
    view = finder.findRequiredView(source, R.id.tv_userPhone, "field 'tvUserPhone'");
    target.tvUserPhone = finder.castView(view, R.id.tv_userPhone, "field 'tvUserPhone'");
    view = finder.findRequiredView(source, R.id.tv_newarea, "field 'tvNewarea'");
    target.tvNewarea = finder.castView(view, R.id.tv_newarea, "field 'tvNewarea'");
    view = finder.findRequiredView(source, R.id.tv_keepingMan, "field 'tvKeepingMan'");
    target.tvKeepingMan = finder.castView(view, R.id.tv_keepingMan, "field 'tvKeepingMan'");
    view = finder.findRequiredView(source, R.id.tv_keepingPhone, "field 'tvKeepingPhone'");
    target.tvKeepingPhone = finder.castView(view, R.id.tv_keepingPhone, "field 'tvKeepingPhone'");
    // The last four views carry the allocation date, reason, input person and remark, which the
    // activity fills from the record's allocation and comment getters.
    view = finder.findRequiredView(source, R.id.tv_changedata, "field 'tvChangedata'");
    target.tvChangedata = finder.castView(view, R.id.tv_changedata, "field 'tvChangedata'");
    view = finder.findRequiredView(source, R.id.tv_changereason, "field 'tvChangereason'");
    target.tvChangereason = finder.castView(view, R.id.tv_changereason, "field 'tvChangereason'");
    view = finder.findRequiredView(source, R.id.tv_inputperson, "field 'tvInputperson'");
    target.tvInputperson = finder.castView(view, R.id.tv_inputperson, "field 'tvInputperson'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
  }

  /**
   * Nulls every field assigned in bind, in the same order, so the activity holds no view
   * references after unbinding.
   */
  @Override public void unbind(T target) {
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.tvDeviceNum = null;
    target.tvOldLocaitonName = null;
    target.tvOldBuildName = null;
    target.tvOldFloorName = null;
    target.tvOldRoomName = null;
    target.tvOlduser = null;
    target.tvOlduserPhone = null;
    target.tvOldKeepingMan = null;
    target.tvOldKeepingPhone = null;
    target.tvLocaitonName = null;
    target.tvBuildName = null;
    target.tvFloorName = null;
    target.tvRoomName = null;
    target.tvNewuser = null;
    target.tvUserPhone = null;
    target.tvNewarea = null;
    target.tvKeepingMan = null;
    target.tvKeepingPhone = null;
    target.tvChangedata = null;
    target.tvChangereason = null;
    target.tvInputperson = null;
    target.tvRemark = null;
  }
}
