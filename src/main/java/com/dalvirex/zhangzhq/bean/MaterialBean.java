/*
 * Describes one material line that the client builds and sends. Only the fields marked @Expose are
 * written when Gson is built to exclude unexposed fields, which keeps the View reference out of
 * the JSON.
 */
package com.dalvirex.zhangzhq.bean;

import android.view.View;

import com.google.gson.annotations.Expose;

/**
 * 维修审核单的一项材料：库房中选的（storageId 为库房）或手填的（storageId 为 "0"），view 为界面上的那一行，不上传
 */
public class MaterialBean {
    /**
     * Defaults to "0" so that hand-entered materials, which never call setMaterialId, still send a
     * value.
     */
    @Expose
    private String materialId = "0";
    @Expose
    private String storageId = "0";
    @Expose
    private String dataName;
    @Expose
    private String number;
    @Expose
    private String unitPrice;
    /**
     * Lets the screen find or remove the row this item came from. Nothing here clears it, so drop
     * the bean when its row goes away.
     */
    private View view;

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
