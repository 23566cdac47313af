/*
 * Stand-in for BasePopup 2.x's BasePopupWindow, which no package registry here serves: wraps an
 * android.widget.PopupWindow around the content view that the subclass creates, with only the
 * members this app calls.
 */
package razerdp.basepopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context mContext;
    private final PopupWindow mPopupWindow;

    public BasePopupWindow(Context context) {
        this(context, false);
    }

    /**
     * With delayInit the content view is created when the popup is first shown.
     */
    public BasePopupWindow(Context context, boolean delayInit) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, delayInit);
    }

    public BasePopupWindow(Context context, int width, int height) {
        this(context, width, height, false);
    }

    private BasePopupWindow(Context context, int width, int height, boolean delayInit) {
        mContext = context;
        mPopupWindow = new PopupWindow(width, height);
        // Focusable with a background, so a touch outside or back dismisses it.
        mPopupWindow.setFocusable(true);
        // The background is transparent with no dimming, whereas BasePopup by default shades the
        // screen behind the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        if (!delayInit)
            mPopupWindow.setContentView(onCreateContentView());
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, null);
    }

    public Context getContext() {
        return mContext;
    }

    public void showPopupWindow(View anchorView) {
        if (mPopupWindow.getContentView() == null)
            mPopupWindow.setContentView(onCreateContentView());
        mPopupWindow.showAsDropDown(anchorView);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }
}
