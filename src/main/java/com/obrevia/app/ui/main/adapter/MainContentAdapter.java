/*
 * Binds power-saving tips to list rows. For each row BaseQuickAdapter calls convert, which puts
 * the tip's title and content into the row's two text views. The caller chooses the row layout.
 */
package com.obrevia.app.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrevia.app.entity.PowerSavingBean;
import com.sysavel.efssnyypva.R;
import androidx.annotation.NonNull;


/** Rows of the home screen's power-saving tips. */
public final class MainContentAdapter extends BaseQuickAdapter<PowerSavingBean, BaseViewHolder> {
    /**
     * The layout passed here must contain tv_title and tv_content, or the setText calls in convert
     * find no view to fill.
     */
    public MainContentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PowerSavingBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());
    }
}
