/*
 * Stand-in for OneBottomNavigationBar (not served here): one cell per item of its menu resource
 * (icon, title, count badge); a tap is reported to the listener, and a checkable item becomes the
 * selected one unless the listener returns true.
 */
package cn.onestravel.one.navigation.androidx;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Builds one cell per item of the menu resource named by the oneItems attribute. Each cell is a
 * column of icon and title, with a hidden count badge over it, and the first cell is selected at
 * once. A tap asks the listener first, and select marks that cell and its column only when the
 * listener returns false and the item is checkable.
 */
public class OneBottomNavigationBar extends LinearLayout {
    private final Menu menu;
    private OnItemSelectedListener listener;

    public OneBottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OneBottomNavigationBar);
        menu = new PopupMenu(context, this).getMenu();
        new android.view.MenuInflater(context).inflate(a.getResourceId(R.styleable.OneBottomNavigationBar_oneItems, 0), menu);
        a.recycle();
        for (int i = 0; i < menu.size(); i++) {
            addView(cell(menu.getItem(i), i), new LayoutParams(0, -2, 1));
        }
        select(0);
    }

    private View cell(MenuItem item, int index) {
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        FrameLayout cell = new FrameLayout(getContext());
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        icon.setImageDrawable(item.getIcon());
        icon.setDuplicateParentStateEnabled(true);
        column.addView(icon, new LayoutParams(size, size));
        TextView title = new TextView(getContext());
        title.setText(item.getTitle());
        title.setDuplicateParentStateEnabled(true);
        column.addView(title);
        cell.addView(column, new FrameLayout.LayoutParams(-1, -2));
        TextView badge = new TextView(getContext());
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(10);
        badge.setGravity(Gravity.CENTER);
        GradientDrawable dot = new GradientDrawable();
        dot.setColor(Color.RED);
        dot.setCornerRadius(size);
        badge.setBackground(dot);
        badge.setVisibility(GONE);
        cell.addView(badge, new FrameLayout.LayoutParams(size * 2 / 3, size * 2 / 3, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        badge.setTranslationX(size / 2f);
        cell.setOnClickListener(v -> {
            boolean handled = listener != null && listener.onItemSelected(item, index);
            if (!handled && item.isCheckable()) {
                select(index);
            }
        });
        return cell;
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
            ((ViewGroup) getChildAt(i)).getChildAt(0).setSelected(i == index);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** The count on the item at index; 0 hides it. */
    public void setMsgCount(int index, int count) {
        TextView badge = (TextView) ((FrameLayout) getChildAt(index)).getChildAt(1);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public interface OnItemSelectedListener {
        boolean onItemSelected(MenuItem item, int index);
    }
}
