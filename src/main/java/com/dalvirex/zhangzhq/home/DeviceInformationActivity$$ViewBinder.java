/*
 * Copies views from a layout source into fields of a device information screen and wires its two
 * clickable views. bind looks up each required view by resource id, casts it to the type of the
 * matching target field and stores it. After each lookup, the back image and the right-hand title
 * text also get a listener that calls the target's onClick. unbind clears every field that bind
 * set, so bind must run before any of these fields are read, and unbind afterwards.
 */
package com.dalvirex.zhangzhq.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

/**
 * T is bounded by DeviceInformationActivity, so a subclass can also be bound; the fields are
 * assigned from this class, so they cannot be private in the target.
 */
public class DeviceInformationActivity$$ViewBinder<T extends DeviceInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so setOnClickListener just after a lookup always acts
    // on the view found by that lookup.
    View view;
    // findRequiredView fails with an error that includes this description string when the id is
    // absent from source, so each of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'onClick'");
    // castView converts the found view to the field's declared type; if the layout element has a
    // different type, the failure message uses this shorter description.
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    // The debouncing listener ignores further clicks until it re-enables on a later main-thread
    // pass, so a quick double tap on back reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back and commonTxtRight share one onClick, so the target must tell them apart by p0, for
        // example by its id.
        target.onClick(p0);
      }
    });
    // The title and right image are only looked up and stored; no listener is attached to them
    // here.
    view = finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'");
    target.commonTxtTitle = finder.castView(view, R.id.common_txt_title, "field 'commonTxtTitle'");
    view = finder.findRequiredView(source, R.id.common_img_right, "field 'commonImgRight'");
    target.commonImgRight = finder.castView(view, R.id.common_img_right, "field 'commonImgRight'");
    // From here to the storekeeper phone, each view is bound the same way, and none of them gets a
    // listener; any update to their text happens in the target itself.
    view = finder.findRequiredView(source, R.id.tv_devicename, "field 'tv_devicename'");
    target.tv_devicename = finder.castView(view, R.id.tv_devicename, "field 'tv_devicename'");
    view = finder.findRequiredView(source, R.id.tv_devicetype, "field 'tv_devicetype'");
    target.tv_devicetype = finder.castView(view, R.id.tv_devicetype, "field 'tv_devicetype'");
    view = finder.findRequiredView(source, R.id.tv_devicestate, "field 'tv_devicestate'");
    target.tv_devicestate = finder.castView(view, R.id.tv_devicestate, "field 'tv_devicestate'");
    view = finder.findRequiredView(source, R.id.tv_devicexinghao, "field 'tv_devicexinghao'");
    target.tv_devicexinghao = finder.castView(view, R.id.tv_devicexinghao, "field 'tv_devicexinghao'");
    view = finder.findRequiredView(source, R.id.tv_productcompany, "field 'tv_productcompany'");
    target.tv_productcompany = finder.castView(view, R.id.tv_productcompany, "field 'tv_productcompany'");
    view = finder.findRequiredView(source, R.id.tv_chuchangdata, "field 'tv_chuchangdata'");
    target.tv_chuchangdata = finder.castView(view, R.id.tv_chuchangdata, "field 'tv_chuchangdata'");
    view = finder.findRequiredView(source, R.id.tv_startdata, "field 'tv_startdata'");
    target.tv_startdata = finder.castView(view, R.id.tv_startdata, "field 'tv_startdata'");
    view = finder.findRequiredView(source, R.id.tv_caigoudate, "field 'tv_caigoudate'");
    target.tv_caigoudate = finder.castView(view, R.id.tv_caigoudate, "field 'tv_caigoudate'");
    view = finder.findRequiredView(source, R.id.tv_departname, "field 'tv_departname'");
    target.tv_departname = finder.castView(view, R.id.tv_departname, "field 'tv_departname'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_userperson, "field 'tv_userperson'");
    target.tv_userperson = finder.castView(view, R.id.tv_userperson, "field 'tv_userperson'");
    view = finder.findRequiredView(source, R.id.tv_baoxiuyear, "field 'tv_baoxiuyear'");
    target.tv_baoxiuyear = finder.castView(view, R.id.tv_baoxiuyear, "field 'tv_baoxiuyear'");
    view = finder.findRequiredView(source, R.id.tv_guobaoflag, "field 'tv_guobaoflag'");
    target.tv_guobaoflag = finder.castView(view, R.id.tv_guobaoflag, "field 'tv_guobaoflag'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'");
    target.tv_remark = finder.castView(view, R.id.tv_remark, "field 'tv_remark'");
    view = finder.findRequiredView(source, R.id.tv_deviceno, "field 'tv_deviceno'");
    target.tv_deviceno = finder.castView(view, R.id.tv_deviceno, "field 'tv_deviceno'");
    view = finder.findRequiredView(source, R.id.tv_sellCompany, "field 'tvSellCompany'");
    target.tvSellCompany = finder.castView(view, R.id.tv_sellCompany, "field 'tvSellCompany'");
    view = finder.findRequiredView(source, R.id.tv_sellMan, "field 'tvSellMan'");
    target.tvSellMan = finder.castView(view, R.id.tv_sellMan, "field 'tvSellMan'");
    view = finder.findRequiredView(source, R.id.tv_sellPhone, "field 'tvSellPhone'");
    target.tvSellPhone = finder.castView(view, R.id.tv_sellPhone, "field 'tvSellPhone'");
    view = finder.findRequiredView(source, R.id.tv_purchaseDept, "field 'tvPurchaseDept'");
    target.tvPurchaseDept = finder.castView(view, R.id.tv_purchaseDept, "field 'tvPurchaseDept'");
    view = finder.findRequiredView(source, R.id.tv_purchaseMan, "field 'tvPurchaseMan'");
    target.tvPurchaseMan = finder.castView(view, R.id.tv_purchaseMan, "field 'tvPurchaseMan'");
    view = finder.findRequiredView(source, R.id.tv_purchasePhone, "field 'tvPurchasePhone'");
    target.tvPurchasePhone = finder.castView(view, R.id.tv_purchasePhone, "field 'tvPurchasePhone'");
    view = finder.findRequiredView(source, R.id.tv_locationName, "field 'tvLocationName'");
    target.tvLocationName = finder.castView(view, R.id.tv_locationName, "field 'tvLocationName'");
    view = finder.findRequiredView(source, R.id.tv_buildName, "field 'tvBuildName'");
    target.tvBuildName = finder.castView(view, R.id.tv_buildName, "field 'tvBuildName'");
    view = finder.findRequiredView(source, R.id.tv_floorName, "field 'tvFloorName'");
    target.tvFloorName = finder.castView(view, R.id.tv_floorName, "field 'tvFloorName'");
    view = finder.findRequiredView(source, R.id.tv_userPhone, "field 'tvUserPhone'");
    target.tvUserPhone = finder.castView(view, R.id.tv_userPhone, "field 'tvUserPhone'");
    view = finder.findRequiredView(source, R.id.tv_storeMan, "field 'tvStoreMan'");
    target.tvStoreMan = finder.castView(view, R.id.tv_storeMan, "field 'tvStoreMan'");
    view = finder.findRequiredView(source, R.id.tv_storePhone, "field 'tvStorePhone'");
    target.tvStorePhone = finder.castView(view, R.id.tv_storePhone, "field 'tvStorePhone'");
    // This view is bound last, after all display fields, and is the second view whose clicks reach
    // onClick.
    view = finder.findRequiredView(source, R.id.common_txt_right, "field 'commonTxtRight' and method 'onClick'");
    target.commonTxtRight = finder.castView(view, R.id.common_txt_right, "field 'commonTxtRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same forwarding as the back button; both listeners pass the clicked view unchanged.
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the 31 fields set in bind, so the target no longer holds these view references;
   * the click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    // Any target code that runs after unbind will read null here and in every field below, so it
    // must check for null before use.
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.commonImgRight = null;
    target.tv_devicename = null;
    target.tv_devicetype = null;
    target.tv_devicestate = null;
    target.tv_devicexinghao = null;
    target.tv_productcompany = null;
    target.tv_chuchangdata = null;
    target.tv_startdata = null;
    target.tv_caigoudate = null;
    target.tv_departname = null;
    target.tv_price = null;
    target.tv_userperson = null;
    target.tv_baoxiuyear = null;
    target.tv_guobaoflag = null;
    target.tv_remark = null;
    target.tv_deviceno = null;
    target.tvSellCompany = null;
    target.tvSellMan = null;
    target.tvSellPhone = null;
    target.tvPurchaseDept = null;
    target.tvPurchaseMan = null;
    target.tvPurchasePhone = null;
    target.tvLocationName = null;
    target.tvBuildName = null;
    target.tvFloorName = null;
    target.tvUserPhone = null;
    target.tvStoreMan = null;
    target.tvStorePhone = null;
    target.commonTxtRight = null;
  }
}
