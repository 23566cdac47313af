/*
 * Binds ThingsBean records to list rows through BaseQuickAdapter. Each row shows the type,
 * formatted date, description and name, plus a rounded image when the record has a position.
 */
package com.galdedex.zx.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdedex.zx.R;
import com.galdedex.zx.ui.db.bean.ThingsBean;
import com.galdedex.zx.utils.ImageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MainRecyclerViewAdapter extends BaseQuickAdapter<ThingsBean, BaseViewHolder> {
    public MainRecyclerViewAdapter(int layoutResId, @Nullable List<ThingsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThingsBean item) {
        // time holds epoch milliseconds; for example, a time on 3 May 2019 prints as 2019年05月03日
        // in the device's time zone.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        helper.setText(R.id.tvType, item.type)
                .setText(R.id.tvTime, sdf.format(new Date(item.time)))
                .setText(R.id.tvDesc, item.desc);
        TextView tvName = helper.getView(R.id.tvName);
        // A new colour is picked on every bind, so a row's name changes colour whenever it is
        // rebound.
        tvName.setTextColor(randomColor());
        tvName.setText(item.name);
        ImageView ivPosition = helper.getView(R.id.ivPosition);
        String position = item.position;
        // Visibility is set in both branches because row views are reused, and a row that showed
        // an image must hide it for an item with no position.
        if (!TextUtils.isEmpty(position)) {
            ivPosition.setVisibility(View.VISIBLE);
            ImageUtils.loadRoundRect(mContext, position, ivPosition);
        } else {
            ivPosition.setVisibility(View.GONE);
        }
    }

    /**
     * Math.random() is below 1, so each colour channel ranges from 0 to 254; the colour is opaque
     * so the name is always readable.
     */
    private int randomColor() {
        int red = (int) (Math.random() * 255);
        int green = (int) (Math.random() * 255);
        int blue = (int) (Math.random() * 255);
        return Color.rgb(red, green, blue);
    }
}
