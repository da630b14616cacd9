/*
 * Wires the views of a fragment's layout to that fragment's fields and click handler for Butter
 * Knife. bind takes each resource id, finds the view in the given source, casts it to the field's
 * declared type and stores it on the target. For 30 of the views it also attaches a debouncing
 * click listener that forwards to the target's single onClick(View). unbind later nulls the same
 * 67 fields, so the views must be bound before the fragment uses them and unbound only after bind
 * has run. Every lookup here is required, so a layout lacking any of these ids fails the whole
 * bind instead of leaving a field null.
 */
package com.dalvirex.zhangzhq.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

/**
 * The bound type is MineFragment or a subclass, so one binder serves both; fields are assigned
 * directly, which only compiles while the fragment keeps them visible to this package.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
	/**
	 * Runs the lookups in a fixed order, and the order matters only for failure: if a lookup
	 * throws partway, the fields assigned before it stay set and those after it stay untouched.
	 * The Finder hides whether source is a View, Activity or Dialog, and each quoted description
	 * is used only to build the error message when a lookup or cast fails.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup, so each listener has to be attached before the
		// next findRequiredView overwrites it.
		View view;
		// findRequiredView throws instead of returning null when the id is absent from source,
		// with a message built from this description, so a renamed id in the layout surfaces here
		// at bind time rather than as a later NullPointerException.
		view = finder.findRequiredView(source, R.id.mine_img_avatar, "field 'cir_head'");
		// castView's return type is inferred from the field being assigned, so changing the
		// field's type in the fragment changes the cast here; a view of an incompatible class
		// makes castView throw with the description.
		target.cir_head = finder.castView(view, R.id.mine_img_avatar, "field 'cir_head'");
		view = finder.findRequiredView(source, R.id.mine_txt_name, "field 'mineTxtName'");
		target.mineTxtName = finder.castView(view, R.id.mine_txt_name, "field 'mineTxtName'");
		view = finder.findRequiredView(source, R.id.mine_txt_workState, "field 'mine_txt_workState'");
		target.mine_txt_workState = finder.castView(view, R.id.mine_txt_workState, "field 'mine_txt_workState'");
		// The description names both the field and 'onClick' because this one view feeds a field
		// and a listener, so a failure message points at both bindings.
		view = finder.findRequiredView(source, R.id.mine_linear_fix, "field 'mineLinearFix' and method 'onClick'");
		target.mineLinearFix = finder.castView(view, R.id.mine_linear_fix, "field 'mineLinearFix'");
		// The anonymous listener captures the final target, so the fragment stays reachable from
		// this view for as long as the listener is attached.
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				// DebouncingOnClickListener calls doClick only when its shared enabled flag is
				// set; it clears the flag, posts a task to the main thread to set it again, then
				// runs doClick, so a second tap on any debounced view before that post runs is
				// dropped.
				@Override public void doClick(
					View p0
				) {
					// Every listener in this method forwards to the same target.onClick, so that
					// method has to tell the rows apart by the view passed in, for example by its
					// id.
					target.onClick(p0);
				}
			});
		// Same field-plus-listener pattern as above; each such row repeats find, cast, then
		// attach, and a new clickable row needs all three steps plus a matching null in unbind.
		view = finder.findRequiredView(source, R.id.mine_linear_cost, "field 'mineLinearCost' and method 'onClick'");
		target.mineLinearCost = finder.castView(view, R.id.mine_linear_cost, "field 'mineLinearCost'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.mine_linear_stock, "field 'mineLinearStock' and method 'onClick'");
		target.mineLinearStock = finder.castView(view, R.id.mine_linear_stock, "field 'mineLinearStock'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.mine_linear_comment, "field 'mineLinearComment' and method 'onClick'");
		target.mineLinearComment = finder.castView(view, R.id.mine_linear_comment, "field 'mineLinearComment'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.mine_linear_collection, "field 'mineLinearCollection' and method 'onClick'");
		target.mineLinearCollection = finder.castView(view, R.id.mine_linear_collection, "field 'mineLinearCollection'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.mine_linear_suggest, "field 'mineLinearSuggest' and method 'onClick'");
		target.mineLinearSuggest = finder.castView(view, R.id.mine_linear_suggest, "field 'mineLinearSuggest'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.mine_linear_appraise, "field 'mineLinearAppraise' and method 'onClick'");
		target.mineLinearAppraise = finder.castView(view, R.id.mine_linear_appraise, "field 'mineLinearAppraise'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.mine_linear_changePhone, "field 'mineLinearChangePhone' and method 'onClick'");
		target.mineLinearChangePhone = finder.castView(view, R.id.mine_linear_changePhone, "field 'mineLinearChangePhone'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.mine_linear_modifyPwd, "field 'mineLinearModifyPwd' and method 'onClick'");
		target.mineLinearModifyPwd = finder.castView(view, R.id.mine_linear_modifyPwd, "field 'mineLinearModifyPwd'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		// Bound like the other rows; what a tap here does is decided entirely inside
		// target.onClick, not in this binder.
		view = finder.findRequiredView(source, R.id.mine_linear_logOut, "field 'mineLinearLogOut' and method 'onClick'");
		target.mineLinearLogOut = finder.castView(view, R.id.mine_linear_logOut, "field 'mineLinearLogOut'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		// Bound as a field only, with no listener, so taps on this view never reach target.onClick
		// from this binder.
		view = finder.findRequiredView(source, R.id.mine_txt_profession, "field 'mineTxtProfession'");
		target.mineTxtProfession = finder.castView(view, R.id.mine_txt_profession, "field 'mineTxtProfession'");
		// A clickable container placed after a plain text field, showing that field-only and
		// field-plus-listener bindings are interleaved in layout order rather than grouped.
		view = finder.findRequiredView(source, R.id.mine_linear_userInfo, "field 'mineLinearUserInfo' and method 'onClick'");
		target.mineLinearUserInfo = finder.castView(view, R.id.mine_linear_userInfo, "field 'mineLinearUserInfo'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		// Starts a group of four ids for one order status: an image, a count and a text bound as
		// plain fields, then a linear container that alone gets a listener.
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitAccept_img, "field 'mineWorkOrderWaitAcceptImg'");
		target.mineWorkOrderWaitAcceptImg = finder.castView(view, R.id.mine_workOrder_waitAccept_img, "field 'mineWorkOrderWaitAcceptImg'");
		// The count view is stored so the fragment can update it later; the binder only locates it
		// and does not set any content.
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitAccept_count, "field 'mineWorkOrderWaitAcceptCount'");
		target.mineWorkOrderWaitAcceptCount = finder.castView(view, R.id.mine_workOrder_waitAccept_count, "field 'mineWorkOrderWaitAcceptCount'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitAccept_txt, "field 'mineWorkOrderWaitAcceptTxt'");
		target.mineWorkOrderWaitAcceptTxt = finder.castView(view, R.id.mine_workOrder_waitAccept_txt, "field 'mineWorkOrderWaitAcceptTxt'");
		// Only this container in the group is debounced and forwarded, so onClick sees this view,
		// not its image, count or text children.
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitAccept_linear, "field 'mineWorkOrderWaitAcceptLinear' and method 'onClick'");
		target.mineWorkOrderWaitAcceptLinear = finder.castView(view, R.id.mine_workOrder_waitAccept_linear, "field 'mineWorkOrderWaitAcceptLinear'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		// Second status group, identical in shape to the first: img, count and txt as fields,
		// linear as the clickable one.
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitFix_img, "field 'mineWorkOrderWaitFixImg'");
		target.mineWorkOrderWaitFixImg = finder.castView(view, R.id.mine_workOrder_waitFix_img, "field 'mineWorkOrderWaitFixImg'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitFix_count, "field 'mineWorkOrderWaitFixCount'");
		target.mineWorkOrderWaitFixCount = finder.castView(view, R.id.mine_workOrder_waitFix_count, "field 'mineWorkOrderWaitFixCount'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitFix_txt, "field 'mineWorkOrderWaitFixTxt'");
		target.mineWorkOrderWaitFixTxt = finder.castView(view, R.id.mine_workOrder_waitFix_txt, "field 'mineWorkOrderWaitFixTxt'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitFix_linear, "field 'mineWorkOrderWaitFixLinear' and method 'onClick'");
		target.mineWorkOrderWaitFixLinear = finder.castView(view, R.id.mine_workOrder_waitFix_linear, "field 'mineWorkOrderWaitFixLinear'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		// Third status group with the same four-view shape; its ids differ from the other groups
		// only in the status segment of the name.
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitCheck_img, "field 'mineWorkOrderWaitCheckImg'");
		target.mineWorkOrderWaitCheckImg = finder.castView(view, R.id.mine_workOrder_waitCheck_img, "field 'mineWorkOrderWaitCheckImg'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitCheck_count, "field 'mineWorkOrderWaitCheckCount'");
		target.mineWorkOrderWaitCheckCount = finder.castView(view, R.id.mine_workOrder_waitCheck_count, "field 'mineWorkOrderWaitCheckCount'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitCheck_txt, "field 'mineWorkOrderWaitCheckTxt'");
		target.mineWorkOrderWaitCheckTxt = finder.castView(view, R.id.mine_workOrder_waitCheck_txt, "field 'mineWorkOrderWaitCheckTxt'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitCheck_linear, "field 'mineWorkOrderWaitCheckLinear' and method 'onClick'");
		target.mineWorkOrderWaitCheckLinear = finder.castView(view, R.id.mine_workOrder_waitCheck_linear, "field 'mineWorkOrderWaitCheckLinear'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		// Fourth status group; together with the three above it these groups bind 16 fields and 4
		// listeners.
		view = finder.findRequiredView(source, R.id.mine_workOrder_finish_img, "field 'mineWorkOrderFinishImg'");
		target.mineWorkOrderFinishImg = finder.castView(view, R.id.mine_workOrder_finish_img, "field 'mineWorkOrderFinishImg'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_finish_count, "field 'mineWorkOrderFinishCount'");
		target.mineWorkOrderFinishCount = finder.castView(view, R.id.mine_workOrder_finish_count, "field 'mineWorkOrderFinishCount'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_finish_txt, "field 'mineWorkOrderFinishTxt'");
		target.mineWorkOrderFinishTxt = finder.castView(view, R.id.mine_workOrder_finish_txt, "field 'mineWorkOrderFinishTxt'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_finish_linear, "field 'mineWorkOrderFinishLinear' and method 'onClick'");
		target.mineWorkOrderFinishLinear = finder.castView(view, R.id.mine_workOrder_finish_linear, "field 'mineWorkOrderFinishLinear'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		// A run of four clickable rows follows, each with its own field and its own debounced
		// forward to onClick.
		view = finder.findRequiredView(source, R.id.mine_linear_applications, "field 'mineLinearApplications' and method 'onClick'");
		target.mineLinearApplications = finder.castView(view, R.id.mine_linear_applications, "field 'mineLinearApplications'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.mine_linear_safeHistory, "field 'mineLinearSafeHistory' and method 'onClick'");
		target.mineLinearSafeHistory = finder.castView(view, R.id.mine_linear_safeHistory, "field 'mineLinearSafeHistory'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		// Field and resource names are used exactly as declared in the fragment and in R; a
		// mismatch in either stops compilation rather than failing at run time.
		view = finder.findRequiredView(source, R.id.mine_linear_my_qianbao, "field 'mineLinearMyQianbao' and method 'onClick'");
		target.mineLinearMyQianbao = finder.castView(view, R.id.mine_linear_my_qianbao, "field 'mineLinearMyQianbao'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.mine_linear_my_yye, "field 'mineLinearMyYye' and method 'onClick'");
		target.mineLinearMyYye = finder.castView(view, R.id.mine_linear_my_yye, "field 'mineLinearMyYye'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		// This view is bound only as a field, while the mine_linear_my_yye row above gets a
		// listener, so the two ids are handled differently despite the similar names.
		view = finder.findRequiredView(source, R.id.ll_yye, "field 'mLlYye'");
		target.mLlYye = finder.castView(view, R.id.ll_yye, "field 'mLlYye'");
		view = finder.findRequiredView(source, R.id.mine_linear_use, "field 'mineLinearUse' and method 'onClick'");
		target.mineLinearUse = finder.castView(view, R.id.mine_linear_use, "field 'mineLinearUse'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		// The header views share the common_ prefix of ids that may appear in other layouts; of
		// the four header views bound here, only commonTxtRight gets a click listener.
		view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack'");
		target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
		view = finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'");
		target.commonTxtTitle = finder.castView(view, R.id.common_txt_title, "field 'commonTxtTitle'");
		// The right-hand header text is the only clickable one among the common_ views, so any tap
		// handling for the header arrives through onClick with this view.
		view = finder.findRequiredView(source, R.id.common_txt_right, "field 'commonTxtRight' and method 'onClick'");
		target.commonTxtRight = finder.castView(view, R.id.common_txt_right, "field 'commonTxtRight'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		// The right-hand header image is stored as a field only, so clicks on it are not forwarded
		// by this binder.
		view = finder.findRequiredView(source, R.id.common_img_right, "field 'commonImgRight'");
		target.commonImgRight = finder.castView(view, R.id.common_img_right, "field 'commonImgRight'");
		// From here the workMan variants repeat the status-group pattern with their own ids, so
		// the fragment holds two parallel sets of order views.
		view = finder.findRequiredView(source, R.id.mine_linear_workMan_fix, "field 'mineLinearWorkManFix' and method 'onClick'");
		target.mineLinearWorkManFix = finder.castView(view, R.id.mine_linear_workMan_fix, "field 'mineLinearWorkManFix'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitAccept_workMan_img, "field 'mineWorkOrderWaitAcceptWorkManImg'");
		target.mineWorkOrderWaitAcceptWorkManImg = finder.castView(view, R.id.mine_workOrder_waitAccept_workMan_img, "field 'mineWorkOrderWaitAcceptWorkManImg'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitAccept_workMan_count, "field 'mineWorkOrderWaitAcceptWorkManCount'");
		target.mineWorkOrderWaitAcceptWorkManCount = finder.castView(view, R.id.mine_workOrder_waitAccept_workMan_count, "field 'mineWorkOrderWaitAcceptWorkManCount'");
		// This field name repeats WorkMan twice and must match the fragment's declaration exactly;
		// the id and the description string use the same repeated segment.
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitAccept_workMan_workMan_txt, "field 'mineWorkOrderWaitAcceptWorkManWorkManTxt'");
		target.mineWorkOrderWaitAcceptWorkManWorkManTxt = finder.castView(view, R.id.mine_workOrder_waitAccept_workMan_workMan_txt, "field 'mineWorkOrderWaitAcceptWorkManWorkManTxt'");
		// Clickable container of the first workMan group, forwarded like the others, so onClick
		// must separate it from mine_workOrder_waitAccept_linear by id.
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitAccept_workMan_linear, "field 'mineWorkOrderWaitAcceptWorkManLinear' and method 'onClick'");
		target.mineWorkOrderWaitAcceptWorkManLinear = finder.castView(view, R.id.mine_workOrder_waitAccept_workMan_linear, "field 'mineWorkOrderWaitAcceptWorkManLinear'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitFix_workMan_img, "field 'mineWorkOrderWaitFixWorkManImg'");
		target.mineWorkOrderWaitFixWorkManImg = finder.castView(view, R.id.mine_workOrder_waitFix_workMan_img, "field 'mineWorkOrderWaitFixWorkManImg'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitFix_workMan_count, "field 'mineWorkOrderWaitFixWorkManCount'");
		target.mineWorkOrderWaitFixWorkManCount = finder.castView(view, R.id.mine_workOrder_waitFix_workMan_count, "field 'mineWorkOrderWaitFixWorkManCount'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitFix_workMan_txt, "field 'mineWorkOrderWaitFixWorkManTxt'");
		target.mineWorkOrderWaitFixWorkManTxt = finder.castView(view, R.id.mine_workOrder_waitFix_workMan_txt, "field 'mineWorkOrderWaitFixWorkManTxt'");
		// Clickable container of the second workMan group; its three sibling views above are
		// fields only.
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitFix_workMan_linear, "field 'mineWorkOrderWaitFixWorkManLinear' and method 'onClick'");
		target.mineWorkOrderWaitFixWorkManLinear = finder.castView(view, R.id.mine_workOrder_waitFix_workMan_linear, "field 'mineWorkOrderWaitFixWorkManLinear'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitCheck_workMan_img, "field 'mineWorkOrderWaitCheckWorkManImg'");
		target.mineWorkOrderWaitCheckWorkManImg = finder.castView(view, R.id.mine_workOrder_waitCheck_workMan_img, "field 'mineWorkOrderWaitCheckWorkManImg'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitCheck_workMan_count, "field 'mineWorkOrderWaitCheckWorkManCount'");
		target.mineWorkOrderWaitCheckWorkManCount = finder.castView(view, R.id.mine_workOrder_waitCheck_workMan_count, "field 'mineWorkOrderWaitCheckWorkManCount'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitCheck_workMan_txt, "field 'mineWorkOrderWaitCheckWorkManTxt'");
		target.mineWorkOrderWaitCheckWorkManTxt = finder.castView(view, R.id.mine_workOrder_waitCheck_workMan_txt, "field 'mineWorkOrderWaitCheckWorkManTxt'");
		// Clickable container of the third workMan group, with the same single-listener
		// arrangement as the other groups.
		view = finder.findRequiredView(source, R.id.mine_workOrder_waitCheck_workMan_linear, "field 'mineWorkOrderWaitCheckWorkManLinear' and method 'onClick'");
		target.mineWorkOrderWaitCheckWorkManLinear = finder.castView(view, R.id.mine_workOrder_waitCheck_workMan_linear, "field 'mineWorkOrderWaitCheckWorkManLinear'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.mine_workOrder_finish_workMan_img, "field 'mineWorkOrderFinishWorkManImg'");
		target.mineWorkOrderFinishWorkManImg = finder.castView(view, R.id.mine_workOrder_finish_workMan_img, "field 'mineWorkOrderFinishWorkManImg'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_finish_workMan_count, "field 'mineWorkOrderFinishWorkManCount'");
		target.mineWorkOrderFinishWorkManCount = finder.castView(view, R.id.mine_workOrder_finish_workMan_count, "field 'mineWorkOrderFinishWorkManCount'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_finish_workMan_txt, "field 'mineWorkOrderFinishWorkManTxt'");
		target.mineWorkOrderFinishWorkManTxt = finder.castView(view, R.id.mine_workOrder_finish_workMan_txt, "field 'mineWorkOrderFinishWorkManTxt'");
		// Clickable container of the last workMan group; the four workMan groups add 16 more
		// fields and 4 more listeners.
		view = finder.findRequiredView(source, R.id.mine_workOrder_finish_workMan_linear, "field 'mineWorkOrderFinishWorkManLinear' and method 'onClick'");
		target.mineWorkOrderFinishWorkManLinear = finder.castView(view, R.id.mine_workOrder_finish_workMan_linear, "field 'mineWorkOrderFinishWorkManLinear'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		// A container bound as a field only; the fragment can hold it and switch its visibility,
		// while mine_linear_notWorkman further down is bound the same way.
		view = finder.findRequiredView(source, R.id.mine_linear_Workman, "field 'mineLinearWorkman'");
		target.mineLinearWorkman = finder.castView(view, R.id.mine_linear_Workman, "field 'mineLinearWorkman'");
		// A fifth status group, for refusals, follows the img, count, txt and linear pattern and
		// is placed after the workMan groups.
		view = finder.findRequiredView(source, R.id.mine_workOrder_refuse_img, "field 'mineWorkOrderRefuseImg'");
		target.mineWorkOrderRefuseImg = finder.castView(view, R.id.mine_workOrder_refuse_img, "field 'mineWorkOrderRefuseImg'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_refuse_count, "field 'mineWorkOrderRefuseCount'");
		target.mineWorkOrderRefuseCount = finder.castView(view, R.id.mine_workOrder_refuse_count, "field 'mineWorkOrderRefuseCount'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_refuse_txt, "field 'mineWorkOrderRefuseTxt'");
		target.mineWorkOrderRefuseTxt = finder.castView(view, R.id.mine_workOrder_refuse_txt, "field 'mineWorkOrderRefuseTxt'");
		view = finder.findRequiredView(source, R.id.mine_workOrder_refuse_linear, "field 'mineWorkOrderRefuseLinear' and method 'onClick'");
		target.mineWorkOrderRefuseLinear = finder.castView(view, R.id.mine_workOrder_refuse_linear, "field 'mineWorkOrderRefuseLinear'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		// Another container bound only as a field, with no listener attached by this binder.
		view = finder.findRequiredView(source, R.id.mine_linear_notWorkman, "field 'mineLinearNotWorkman'");
		target.mineLinearNotWorkman = finder.castView(view, R.id.mine_linear_notWorkman, "field 'mineLinearNotWorkman'");
		// Snake_case fields such as this one are bound by the same rules as the camelCase ones;
		// only the name in the fragment and the description string differ in style.
		view = finder.findRequiredView(source, R.id.mine_linear_deviceManage, "field 'mine_linear_deviceManage' and method 'onClick'");
		target.mine_linear_deviceManage = finder.castView(view, R.id.mine_linear_deviceManage, "field 'mine_linear_deviceManage'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		// A plain field with no listener, found and cast like the others; castView fails here if
		// the view's class does not match tv_line's declared type.
		view = finder.findRequiredView(source, R.id.tv_line, "field 'tv_line'");
		target.tv_line = finder.castView(view, R.id.tv_line, "field 'tv_line'");
		// The last field-plus-listener binding; after it, the binder attaches one listener that
		// has no field.
		view = finder.findRequiredView(source, R.id.mine_linear_shenhe, "field 'mine_linear_shenhe' and method 'onClick'");
		target.mine_linear_shenhe = finder.castView(view, R.id.mine_linear_shenhe, "field 'mine_linear_shenhe'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		// The description names only the method, because this view is never stored on the target;
		// it is found, given a listener, and then dropped from this method's scope.
		view = finder.findRequiredView(source, R.id.iv_qRCode, "method 'onClick'");
		// This is the only listener whose view has no matching field, so unbind has nothing to
		// clear for it, and the view keeps its listener and its reference to target.
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
	}

	/**
	 * Sets each field assigned in bind back to null, in the same order, so the fragment stops
	 * holding its views after they are torn down. It does not remove the click listeners, so each
	 * bound view still references the target through its listener until the view itself is
	 * released. A new binding in bind needs a matching line here, or that field keeps pointing at
	 * a released view.
	 */
	@Override public void unbind(T target) {
		target.cir_head = null;
		target.mineTxtName = null;
		target.mine_txt_workState = null;
		target.mineLinearFix = null;
		target.mineLinearCost = null;
		target.mineLinearStock = null;
		target.mineLinearComment = null;
		target.mineLinearCollection = null;
		target.mineLinearSuggest = null;
		target.mineLinearAppraise = null;
		target.mineLinearChangePhone = null;
		target.mineLinearModifyPwd = null;
		target.mineLinearLogOut = null;
		target.mineTxtProfession = null;
		target.mineLinearUserInfo = null;
		target.mineWorkOrderWaitAcceptImg = null;
		target.mineWorkOrderWaitAcceptCount = null;
		target.mineWorkOrderWaitAcceptTxt = null;
		target.mineWorkOrderWaitAcceptLinear = null;
		target.mineWorkOrderWaitFixImg = null;
		target.mineWorkOrderWaitFixCount = null;
		target.mineWorkOrderWaitFixTxt = null;
		target.mineWorkOrderWaitFixLinear = null;
		target.mineWorkOrderWaitCheckImg = null;
		target.mineWorkOrderWaitCheckCount = null;
		target.mineWorkOrderWaitCheckTxt = null;
		target.mineWorkOrderWaitCheckLinear = null;
		target.mineWorkOrderFinishImg = null;
		target.mineWorkOrderFinishCount = null;
		target.mineWorkOrderFinishTxt = null;
		target.mineWorkOrderFinishLinear = null;
		target.mineLinearApplications = null;
		target.mineLinearSafeHistory = null;
		target.mineLinearMyQianbao = null;
		target.mineLinearMyYye = null;
		// Cleared like every other field, although bind attaches no listener to this view.
		target.mLlYye = null;
		target.mineLinearUse = null;
		target.commonImgBack = null;
		target.commonTxtTitle = null;
		target.commonTxtRight = null;
		target.commonImgRight = null;
		target.mineLinearWorkManFix = null;
		target.mineWorkOrderWaitAcceptWorkManImg = null;
		target.mineWorkOrderWaitAcceptWorkManCount = null;
		target.mineWorkOrderWaitAcceptWorkManWorkManTxt = null;
		target.mineWorkOrderWaitAcceptWorkManLinear = null;
		target.mineWorkOrderWaitFixWorkManImg = null;
		target.mineWorkOrderWaitFixWorkManCount = null;
		target.mineWorkOrderWaitFixWorkManTxt = null;
		target.mineWorkOrderWaitFixWorkManLinear = null;
		target.mineWorkOrderWaitCheckWorkManImg = null;
		target.mineWorkOrderWaitCheckWorkManCount = null;
		target.mineWorkOrderWaitCheckWorkManTxt = null;
		target.mineWorkOrderWaitCheckWorkManLinear = null;
		target.mineWorkOrderFinishWorkManImg = null;
		target.mineWorkOrderFinishWorkManCount = null;
		target.mineWorkOrderFinishWorkManTxt = null;
		target.mineWorkOrderFinishWorkManLinear = null;
		target.mineLinearWorkman = null;
		target.mineWorkOrderRefuseImg = null;
		target.mineWorkOrderRefuseCount = null;
		target.mineWorkOrderRefuseTxt = null;
		target.mineWorkOrderRefuseLinear = null;
		target.mineLinearNotWorkman = null;
		// The snake_case fields are cleared under the exact names the fragment declares, matching
		// how bind assigned them.
		target.mine_linear_deviceManage = null;
		target.tv_line = null;
		// The last assignment clears mine_linear_shenhe; the view found for iv_qRCode has no
		// field, so nothing follows for it.
		target.mine_linear_shenhe = null;
	}
}
