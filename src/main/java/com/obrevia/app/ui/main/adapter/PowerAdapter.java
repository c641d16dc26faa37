/*
 * Binds appliance power readings to rows of the fixed item_power_usage layout. For each row
 * BaseQuickAdapter calls convert, which writes the appliance into tv_title and its power into
 * tv_content.
 */
package com.obrevia.app.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrevia.app.entity.PowerBean;
import com.sysavel.efssnyypva.R;
import androidx.annotation.NonNull;


/** Rows of the power-usage screen: one appliance and its power use. */
public final class PowerAdapter extends BaseQuickAdapter<PowerBean, BaseViewHolder> {
    /**
     * Unlike MainContentAdapter, the row layout is fixed here, so callers pass none.
     */
    public PowerAdapter() {
        super(R.layout.item_power_usage);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PowerBean item) {
        holder.setText(R.id.tv_title, item.getAppliance());
        holder.setText(R.id.tv_content, item.getPower());
    }
}
