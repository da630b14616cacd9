/*
 * Wires the views of ServiceApplyFixActivity for the ButterKnife library. bind looks up each
 * required view in source by resource id, casts it to the type of the matching field on the target
 * activity and stores it there. For fourteen of those views it also attaches a debouncing click
 * listener, and every listener forwards to the one target.onClick, which has to tell the views
 * apart by the View it receives. unbind clears the same 29 fields, so the activity's view fields
 * can be used only between a bind call and the next unbind call.
 */
package com.dalvirex.zhangzhq.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

/**
 * The generic bound lets bind assign straight to the ServiceApplyFixActivity fields, so those
 * fields must not be private. A field that is renamed or retyped must be changed both here and in
 * unbind.
 */
public class ServiceApplyFixActivity$$ViewBinder<T extends ServiceApplyFixActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// view is reused for each id that needs both a field and a listener, so the listener is
		// set on the view just found rather than looked up a second time.
		View view;
		// The description names both the field and the method so that the failure message says
		// which binding needs the view. It has no other use here.
		view = finder.findRequiredView(source, R.id.common_img_back,
				"field 'commonImgBack' and method 'onClick'");
		target.commonImgBack = finder.castView(view, R.id.common_img_back,
				"field 'commonImgBack'");
		// DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick, so
		// a double tap on back or confirm reaches onClick once rather than twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// target is captured by this anonymous listener. The view therefore keeps a
				// reference to the activity after unbind, because unbind clears only the fields
				// and not the listeners.
				target.onClick(v);
			}
		});
		// castView infers its return type from the field being assigned. If the layout's view is
		// of a different class, castView throws with this description instead of failing later
		// with a bare ClassCastException.
		target.commonTxtTitle = finder.castView(finder.findRequiredView(source,
				R.id.common_txt_title, "field 'commonTxtTitle'"),
				R.id.common_txt_title, "field 'commonTxtTitle'");
		target.commonImgRight = finder.castView(finder.findRequiredView(source,
				R.id.common_img_right, "field 'commonImgRight'"),
				R.id.common_img_right, "field 'commonImgRight'");
		target.serviceApplyFixEditName = finder.castView(
				finder.findRequiredView(source, R.id.service_applyFix_edit_name,
						"field 'serviceApplyFixEditName'"),
				R.id.service_applyFix_edit_name, "field 'serviceApplyFixEditName'");
		target.serviceApplyFixEditPhone = finder.castView(
				finder.findRequiredView(source, R.id.service_applyFix_edit_phone,
						"field 'serviceApplyFixEditPhone'"),
				R.id.service_applyFix_edit_phone, "field 'serviceApplyFixEditPhone'");
		target.serviceApplyFixTxtSelectArea = finder.castView(
				finder.findRequiredView(source, R.id.service_applyFix_txt_selectArea,
						"field 'serviceApplyFixTxtSelectArea'"),
				R.id.service_applyFix_txt_selectArea, "field 'serviceApplyFixTxtSelectArea'");
		view = finder.findRequiredView(source, R.id.service_applyFix_linear_selectArea,
				"field 'serviceApplyFixLinearSelectArea' and method 'onClick'");
		target.serviceApplyFixLinearSelectArea = finder.castView(view,
				R.id.service_applyFix_linear_selectArea, "field 'serviceApplyFixLinearSelectArea'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.serviceApplyFixTxtSelectType = finder.castView(
				finder.findRequiredView(source, R.id.service_applyFix_txt_selectType,
						"field 'serviceApplyFixTxtSelectType'"),
				R.id.service_applyFix_txt_selectType, "field 'serviceApplyFixTxtSelectType'");
		view = finder.findRequiredView(source, R.id.service_applyFix_linear_selectType,
				"field 'serviceApplyFixLinearSelectType' and method 'onClick'");
		target.serviceApplyFixLinearSelectType = finder.castView(view,
				R.id.service_applyFix_linear_selectType, "field 'serviceApplyFixLinearSelectType'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.serviceApplyFixEditDetail = finder.castView(
				finder.findRequiredView(source, R.id.service_applyFix_edit_detail,
						"field 'serviceApplyFixEditDetail'"),
				R.id.service_applyFix_edit_detail, "field 'serviceApplyFixEditDetail'");
		// The three upload slots each get their own listener, but all of them call the same
		// onClick. Adding a fourth slot needs a new id, a new field, a new listener here and a new
		// null assignment in unbind.
		view = finder.findRequiredView(source, R.id.service_applyFix_linear_uploadImg_1,
				"field 'serviceApplyFixLinearUploadImg1' and method 'onClick'");
		target.serviceApplyFixLinearUploadImg1 = finder.castView(view,
				R.id.service_applyFix_linear_uploadImg_1, "field 'serviceApplyFixLinearUploadImg1'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.service_applyFix_linear_uploadImg_2,
				"field 'serviceApplyFixLinearUploadImg2' and method 'onClick'");
		target.serviceApplyFixLinearUploadImg2 = finder.castView(view,
				R.id.service_applyFix_linear_uploadImg_2, "field 'serviceApplyFixLinearUploadImg2'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.service_applyFix_linear_uploadImg_3,
				"field 'serviceApplyFixLinearUploadImg3' and method 'onClick'");
		target.serviceApplyFixLinearUploadImg3 = finder.castView(view,
				R.id.service_applyFix_linear_uploadImg_3, "field 'serviceApplyFixLinearUploadImg3'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Both confirm views, this one and the one at 112, are clickable and route to onClick.
		// Their ids and field names keep the spelling "Comfrim", so any rename has to match the
		// layout resource.
		view = finder.findRequiredView(source, R.id.service_applyFix_txt_comfrim,
				"field 'serviceApplyFixTxtComfrim' and method 'onClick'");
		target.serviceApplyFixTxtComfrim = finder.castView(view,
				R.id.service_applyFix_txt_comfrim, "field 'serviceApplyFixTxtComfrim'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.service_applyFix_txt_comfrimExpress,
				"field 'serviceApplyFixTxtComfrimExpress' and method 'onClick'");
		target.serviceApplyFixTxtComfrimExpress = finder.castView(view,
				R.id.service_applyFix_txt_comfrimExpress, "field 'serviceApplyFixTxtComfrimExpress'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// commonTxtRight and commonImgRight get fields but no listeners in this binder, so any
		// click handling for them must be set up somewhere else.
		target.commonTxtRight = finder.castView(finder.findRequiredView(source,
				R.id.common_txt_right, "field 'commonTxtRight'"),
				R.id.common_txt_right, "field 'commonTxtRight'");
		target.serviceApplyFixTxtDeviceId = finder.castView(
				finder.findRequiredView(source, R.id.service_applyFix_txt_deviceId,
						"field 'serviceApplyFixTxtDeviceId'"),
				R.id.service_applyFix_txt_deviceId, "field 'serviceApplyFixTxtDeviceId'");
		// The device-id image is clickable, while the device-id text bound just above it only
		// displays a value.
		view = finder.findRequiredView(source, R.id.service_applyFix_img_deviceId,
				"field 'serviceApplyFixImgDeviceId' and method 'onClick'");
		target.serviceApplyFixImgDeviceId = finder.castView(view,
				R.id.service_applyFix_img_deviceId, "field 'serviceApplyFixImgDeviceId'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// The building, floor, room and bed text views are bound before their clickable selectors,
		// but only because of the order of the statements. Nothing in bind depends on that order,
		// since every lookup runs on its own.
		target.manageQueryTxtBuilding = finder.castView(
				finder.findRequiredView(source, R.id.manage_query_txt_building,
						"field 'manageQueryTxtBuilding'"),
				R.id.manage_query_txt_building, "field 'manageQueryTxtBuilding'");
		target.manageQueryTxtFloor = finder.castView(finder.findRequiredView(source,
				R.id.manage_query_txt_floor, "field 'manageQueryTxtFloor'"),
				R.id.manage_query_txt_floor, "field 'manageQueryTxtFloor'");
		target.manageQueryTxtRoom = finder.castView(finder.findRequiredView(source,
				R.id.manage_query_txt_room, "field 'manageQueryTxtRoom'"),
				R.id.manage_query_txt_room, "field 'manageQueryTxtRoom'");
		view = finder.findRequiredView(source, R.id.manage_query_selectBuilding,
				"field 'manageQuerySelectBuilding' and method 'onClick'");
		target.manageQuerySelectBuilding = finder.castView(view,
				R.id.manage_query_selectBuilding, "field 'manageQuerySelectBuilding'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.manage_query_selectFloor,
				"field 'manageQuerySelectFloor' and method 'onClick'");
		target.manageQuerySelectFloor = finder.castView(view,
				R.id.manage_query_selectFloor, "field 'manageQuerySelectFloor'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.manage_query_selectRoom,
				"field 'manageQuerySelectRoom' and method 'onClick'");
		target.manageQuerySelectRoom = finder.castView(view,
				R.id.manage_query_selectRoom, "field 'manageQuerySelectRoom'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.manageQueryTxtBed = finder.castView(
				finder.findRequiredView(source, R.id.manage_query_txt_bed,
						"field 'manageQueryTxtBed'"),
				R.id.manage_query_txt_bed, "field 'manageQueryTxtBed'");
		// The bed selector follows the same pattern as the building, floor and room selectors: a
		// field plus a listener that goes to onClick.
		view = finder.findRequiredView(source, R.id.manage_query_bed,
				"field 'manageQueryBed' and method 'onClick'");
		target.manageQueryBed = finder.castView(view,
				R.id.manage_query_bed, "field 'manageQueryBed'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// The checkbox gets a field but no listener. Clicks on the surrounding row, bound at 197,
		// go to onClick instead.
		target.serviceApplyFixCheckBoxIsCommonFix = finder.castView(
				finder.findRequiredView(source, R.id.service_applyFix_checkBox_isCommonFix,
						"field 'serviceApplyFixCheckBoxIsCommonFix'"),
				R.id.service_applyFix_checkBox_isCommonFix, "field 'serviceApplyFixCheckBoxIsCommonFix'");
		view = finder.findRequiredView(source, R.id.service_applyFix_linear_isCommonFix,
				"field 'serviceApplyFixLinearIsCommonFix' and method 'onClick'");
		target.serviceApplyFixLinearIsCommonFix = finder.castView(view,
				R.id.service_applyFix_linear_isCommonFix, "field 'serviceApplyFixLinearIsCommonFix'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// This field is the last one bound and has no listener. Because findRequiredView is used,
		// the layout must contain this id even if the view is sometimes hidden.
		target.llCommonBX = finder.castView(finder.findRequiredView(source,
				R.id.llCommonBX, "field 'llCommonBX'"),
				R.id.llCommonBX, "field 'llCommonBX'");
	}

	@Override
	public void unbind(T target) {
		target.commonImgBack = null;
		target.commonTxtTitle = null;
		target.commonImgRight = null;
		target.serviceApplyFixEditName = null;
		target.serviceApplyFixEditPhone = null;
		target.serviceApplyFixTxtSelectArea = null;
		target.serviceApplyFixLinearSelectArea = null;
		target.serviceApplyFixTxtSelectType = null;
		target.serviceApplyFixLinearSelectType = null;
		target.serviceApplyFixEditDetail = null;
		target.serviceApplyFixLinearUploadImg1 = null;
		target.serviceApplyFixLinearUploadImg2 = null;
		target.serviceApplyFixLinearUploadImg3 = null;
		target.serviceApplyFixTxtComfrim = null;
		target.serviceApplyFixTxtComfrimExpress = null;
		target.commonTxtRight = null;
		target.serviceApplyFixTxtDeviceId = null;
		target.serviceApplyFixImgDeviceId = null;
		target.manageQueryTxtBuilding = null;
		target.manageQueryTxtFloor = null;
		target.manageQueryTxtRoom = null;
		target.manageQuerySelectBuilding = null;
		target.manageQuerySelectFloor = null;
		target.manageQuerySelectRoom = null;
		target.manageQueryTxtBed = null;
		target.manageQueryBed = null;
		target.serviceApplyFixCheckBoxIsCommonFix = null;
		target.serviceApplyFixLinearIsCommonFix = null;
		// After this line each of the 29 view fields is null, so any code that runs after unbind
		// and reads them will throw NullPointerException.
		target.llCommonBX = null;
	}
}
