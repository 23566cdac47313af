/*
 * Runs a colour-ordering puzzle on a 4x4 grid. initData builds sixteen cells in one hue with
 * steadily rising channel values, shuffles them into randomList and shows that list. Each tap on
 * an empty cell writes the next number into both the view and the cell's bean, and checkGame wins
 * only if every bean's number equals its id. GamePop drives restart, newGame, answer display, the
 * sorted view and checking. mData2, randomList and the adapter data share the same bean objects,
 * so numbers survive switching between them.
 */
package com.galdedex.zx.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galdedex.zx.R;
import com.galdedex.zx.ui.bean.GameBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class GameActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * When true, cells show their id instead of the tapped number; read in MyGameAdapter.convert.
     */
    private volatile boolean showAnswer = false;
    private boolean showOrder = false;
    /**
     * mData is emptied by randomList, so after initData only mData2 (ids 1 to 16) and randomList
     * hold the beans.
     */
    ArrayList<GameBean> mData = new ArrayList<>();
    ArrayList<GameBean> mData2 = new ArrayList<>();
    /**
     * Only its size is used, as the count of numbers tapped so far.
     */
    ArrayList<Integer> mCount = new ArrayList<>();
    ArrayList<GameBean> randomList;
    private MyGameAdapter adapter ;
    private GamePop gamePop;


    public void newGame(){
        showAnswer = false;
        showOrder = false;
        initData();
    }

    public void setShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
        // Rebinding redraws every cell from bean data, which keeps the numbers written by taps.
        adapter.notifyDataSetChanged();
    }

    public boolean isShowAnswer() {
        return showAnswer;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MyGameAdapter(R.layout.item_game, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TextView number = (TextView)adapter.getViewByPosition(recyclerView, position, R.id.number);
                // Already-numbered cells ignore taps, so each cell gets a number once until
                // restart.
                if (TextUtils.isEmpty(number.getText().toString())) {
                    int size = mCount.size();
                    number.setText(String.valueOf(size + 1));
                    // The bean keeps the number too, so checkGame judges what the grid shows.
                    ((GameBean) adapter.getData().get(position)).text = String.valueOf(size + 1);
                    // mCount grows by one, so the next tap writes the following number.
                    mCount.add(size);
                }

            }
        });
        initData();
    }

    /**
     * Clears in place rather than reshuffling: colours and order stay, and only the numbers, the
     * counter and the answer display reset.
     */
    public void restart(){
        int size = adapter.getData().size();
        for(int i=0;i<size;i++){
            // Clears the cell views and the numbers kept on the beans.
            TextView number = (TextView)adapter.getViewByPosition(recyclerView, i, R.id.number);
            number.setText("");
            adapter.getData().get(i).text = "";
        }
        showAnswer = false;
        mCount.clear();
    }

    private void initData() {
        // Order matters: randomColor must refill mData before randomList drains it.
        randomColor();
        randomList = randomList(mData);
        mCount.clear();
        adapter.setNewData(randomList);
    }



    private void randomColor() {
        // i runs from 0 to 9. rgb holds 1 three times, 2 four times and 3 three times, so red
        // comes up with chance 4/10 and blue and green with 3/10 each.
        int i = (int)(Math.random()*10);
        mData.clear();
        mData2.clear();
        switch (rgb.get(i)){
            case 1://蓝色背景
                int base;
                do {
                    base = (int) (Math.random() * 255);
                }while ((255-base)<=160);//如果它是淡蓝色则重新生成
                // The loop keeps base in 0..94. After sixteen steps of 10 starting from base+10,
                // the channel ends at most at 94+160=254 and so stays within 255.
                int blue=base+10;
                for(int j=16;j>0;j--){
                    GameBean gameBean = new GameBean();
                    gameBean.color =Color.rgb(base,base,blue);
                    // ids run from 16 down to 1, so the cell with the largest channel value gets
                    // id 1 and must be tapped first.
                    gameBean.id  = j;
                    gameBean.text = "";
                    mData.add(gameBean);
                    mData2.add(gameBean);
                    blue+=10;
                }
                break;
            case 2://红色背景
                do {
                    base = (int) (Math.random() * 255);
                }while ((255-base)<=160);//如果它是淡红色则重新生成
                int red=base+10;
                for(int j=16;j>0;j--){
                    GameBean gameBean = new GameBean();
                    gameBean.color =Color.rgb(red,base,base);
                    gameBean.id  = j;
                    gameBean.text = "";
                    mData.add(gameBean);
                    mData2.add(gameBean);
                    red+=10;
                }
                break;
            case 3:
                do {
                    base = (int) (Math.random() * 255);
                }while ((255-base)<=160);//如果它是淡绿色则重新生成
                int green=base+10;
                for(int j=16;j>0;j--){
                    GameBean gameBean = new GameBean();
                    gameBean.color =Color.rgb(base,green,base);
                    gameBean.id  = j;
                    gameBean.text = "";
                    mData.add(gameBean);
                    mData2.add(gameBean);
                    green+=10;
                }
                break;
        }
        // mData2 holds the same beans in id order 1 to 16, used for the sorted view and after a
        // win.
        Collections.reverse(mData2);



    }

    List<Integer> rgb = Arrays.asList(1, 2, 3, 1, 2, 3, 1, 2, 3, 2);


    public static <V> boolean isEmpty(ArrayList<V> arrayList) {
        return arrayList == null || arrayList.size() == 0;
    }

    public static <V> ArrayList<V> randomList(ArrayList<V> arrayList) {
        // Null or empty input is returned as is.
        if (isEmpty(arrayList)) return arrayList;
        ArrayList<V> result = new ArrayList<>(arrayList.size());
        do {
            // Each round draws a random remaining element, so the input list ends empty and result
            // holds every element once. nextInt is never negative, so abs does not change it.
            result.add(arrayList.remove(Math.abs(new Random().nextInt(arrayList.size()))));
        } while (arrayList.size() > 0);
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    @OnClick(R.id.bt_floating)
    public void onViewClicked() {
        // One popup is created lazily and reused for later clicks.
        if (gamePop==null)
            gamePop = new GamePop(this);
        gamePop.showPopupWindow(btFloating);

    }
    @BindView(R.id.bt_floating)
    FloatingActionButton btFloating;

    public void showOrder() {
        // Toggles the adapter between the sorted mData2 and the shuffled randomList; newGame
        // resets the flag to the shuffled state.
        if(!showOrder){
            adapter.setNewData(mData2);
        }else{
            adapter.setNewData(randomList);
        }
        showOrder = !showOrder;
    }

    public void checkGame() {
        Log.i("11111111", "onViewClicked: "+randomList.toString());
        for(int i=0;i<randomList.size();i++){
            GameBean gameBean = randomList.get(i);
            // An untapped cell has empty text, which never matches, so any gap also fails.
            if (!gameBean.text.equals(String.valueOf(gameBean.id))){
                Toast.makeText(this, "游戏失败!", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Toast.makeText(this, "游戏成功!", Toast.LENGTH_SHORT).show();
        // On success the grid is shown in sorted order, but showOrder is left unchanged.
        adapter.setNewData(mData2);
    }

    class MyGameAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> {

        public MyGameAdapter(int layoutResId, @Nullable List<GameBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GameBean item) {
            helper.getView(R.id.rootView).setBackgroundColor(item.color);
            if(showAnswer){
                helper.setText(R.id.number,String.valueOf(item.id));
            }else {
                helper.setText(R.id.number,item.text);
            }
        }
    }
}
