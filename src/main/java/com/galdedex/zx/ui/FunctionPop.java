/*
 * Popup menu with four entries. Three of them open CreateThingsActivity, GameActivity or
 * TimeManagementActivity. The search entry toggles search on MainActivity and flips its own label.
 * Every click, matched or not, closes the popup afterwards.
 */
package com.galdedex.zx.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galdedex.zx.MainActivity;
import com.galdedex.zx.R;

import razerdp.basepopup.BasePopupWindow;

public class FunctionPop extends BasePopupWindow implements View.OnClickListener {

    public FunctionPop(Context context) {
        super(context);
    }

    public FunctionPop(Context context, boolean delayInit) {
        super(context, delayInit);
    }

    public FunctionPop(Context context, int width, int height) {
        super(context, width, height);
    }

    /**
     * Kept so the click handler can read and flip the search entry's label; it is set when the
     * content view is created.
     */
    private TextView searchView;

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_function);
        contentView.findViewById(R.id.add).setOnClickListener(this);
        contentView.findViewById(R.id.time).setOnClickListener(this);
        contentView.findViewById(R.id.game).setOnClickListener(this);
        searchView = contentView.findViewById(R.id.search);
        searchView.setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.add:
                getContext().startActivity(new Intent(getContext(), CreateThingsActivity.class));
                break;
            case R.id.game:
                getContext().startActivity(new Intent(getContext(), GameActivity.class));
                break;
            case R.id.time:
                getContext().startActivity(new Intent(getContext(), TimeManagementActivity.class));
                break;
            case R.id.search:
                // Acts only when the popup was opened with a MainActivity context; otherwise the
                // click just closes it.
                if (getContext() instanceof MainActivity){
                    MainActivity mainActivity = (MainActivity) getContext();
                    mainActivity.showSearch();
                    // The label toggles between 搜索 and 关闭搜索; any text other than 搜索, after
                    // trimming, becomes 搜索.
                    if (searchView.getText().toString().trim().equals("搜索"))
                        searchView.setText("关闭搜索");
                    else
                        searchView.setText("搜索");
                }
                break;
        }
        dismiss();
    }
}
