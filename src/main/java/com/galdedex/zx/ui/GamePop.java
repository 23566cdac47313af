/*
 * Popup of five game commands. Each click calls one GameActivity method and then dismisses the
 * popup, including clicks on ids not in the switch.
 */
package com.galdedex.zx.ui;

import android.content.Context;
import android.view.View;

import com.galdedex.zx.R;

import razerdp.basepopup.BasePopupWindow;

public class GamePop extends BasePopupWindow implements View.OnClickListener {
    public GamePop(Context context) {
        super(context);
    }

    public GamePop(Context context, boolean delayInit) {
        super(context, delayInit);
    }

    public GamePop(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_game);
        contentView.findViewById(R.id.chonglai).setOnClickListener(this);
        contentView.findViewById(R.id.xinyiju).setOnClickListener(this);
        contentView.findViewById(R.id.kandaan).setOnClickListener(this);
        contentView.findViewById(R.id.zhengqueshunxun).setOnClickListener(this);
        contentView.findViewById(R.id.yanzheng).setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onClick(View view) {
        // getContext() is cast without a check, so the popup must be built with a GameActivity, as
        // GameActivity.onViewClicked does.
        GameActivity gameActivity = (GameActivity)getContext();
        switch (view.getId()){
            case R.id.chonglai:
                gameActivity.restart();
                break;
            case R.id.xinyiju:
                gameActivity.newGame();
                break;
            // kandaan flips the answer display, so a second press returns to the tapped numbers.
            case R.id.kandaan:
                gameActivity.setShowAnswer(!gameActivity.isShowAnswer());
                break;
            // zhengqueshunxun toggles between sorted and shuffled order without clearing any
            // numbers.
            case R.id.zhengqueshunxun:
                gameActivity.showOrder();
                break;
            case R.id.yanzheng:
                gameActivity.checkGame();
                break;

        }
        dismiss();
    }
}
