/*
 * Robolectric tests of GameActivity's sixteen-cell grid. Cells are tapped by the id each GameBean
 * holds, wherever it was dealt, and the popup items behind bt_floating are tapped by view id. The
 * tests read the outcome from the latest toast, from each cell's text and from the number shown in
 * its view. Each helper idles the main looper so adapter updates reach the view holders before
 * they are read.
 */
package com.galdedex.zx.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdedex.zx.R;
import com.galdedex.zx.ui.bean.GameBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private GameActivity activity;
    private RecyclerView grid;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(GameActivity.class);
        grid = activity.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private List<GameBean> cells() {
        // Read again on every use, so a list replaced by a menu item is seen.
        return ((BaseQuickAdapter<GameBean, ?>) grid.getAdapter()).getData();
    }

    private TextView number(int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.number);
    }

    /**
     * Taps the cells holding these ids, in this order.
     */
    private void tap(int... ids) {
        // For each id the whole grid is searched and the matching cell tapped; an id with no cell
        // taps nothing.
        for (int id : ids)
            for (int position = 0; position < cells().size(); position++)
                if (cells().get(position).id == id)
                    grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void menu(int item) {
        activity.findViewById(R.id.bt_floating).performClick();
        // Taps the item in the newest popup, then idles so its effect is on screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingInTheRightOrderWins() {
        // The deal always holds sixteen cells.
        assertEquals(16, cells().size());
        // Ids 1 to 16 in order give the success toast.
        tap(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16);
        menu(R.id.yanzheng);
        assertEquals("游戏成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSwappedPairLosesAndRestartClearsTheNumbers() {
        // Swapping only the first two taps is enough to give the failure toast.
        tap(2, 1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16);
        menu(R.id.yanzheng);
        assertEquals("游戏失败!", ShadowToast.getTextOfLatestToast());

        // After chonglai every cell's text and shown number must be empty, and the same deal can
        // still be won.
        menu(R.id.chonglai);
        for (int position = 0; position < 16; position++) {
            assertEquals("", number(position).getText().toString());
            assertEquals("", cells().get(position).text);
        }
        tap(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16);
        menu(R.id.yanzheng);
        assertEquals("游戏成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answerAndOrderKeepTheTappedNumbers() {
        // After two taps, kandaan twice and then zhengqueshunxun must leave ids 1 to 16 at
        // positions 0 to 15 with only the first two numbers kept.
        tap(1, 2);
        menu(R.id.kandaan);
        menu(R.id.kandaan);
        menu(R.id.zhengqueshunxun);
        for (int position = 0; position < 16; position++) {
            assertEquals(position + 1, cells().get(position).id);
            assertEquals(position < 2 ? String.valueOf(position + 1) : "", number(position).getText().toString());
        }
        // Counting carries on from the kept taps: the third tap shows 3 at position 2, where id 3
        // now sits.
        tap(3);
        assertEquals("3", number(2).getText().toString());
    }

    @Test
    public void newGameDealsSixteenCellsWithoutNumbers() {
        // Taps made before xinyiju must not carry their numbers into the new deal.
        tap(1, 2, 3);
        menu(R.id.xinyiju);
        assertEquals(16, cells().size());
        for (int position = 0; position < 16; position++) {
            assertEquals("", cells().get(position).text);
            assertEquals("", number(position).getText().toString());
        }
    }
}
