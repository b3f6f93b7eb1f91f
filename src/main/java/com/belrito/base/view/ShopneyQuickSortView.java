/*
 * Inflates three option views into itself and gives each a click handler bound to its index.
 * select repaints all three backgrounds and maps the index through SORT_INDEX to a sort option.
 * The sort list is empty until setSortList supplies one, so taps before then only change the
 * highlight.
 */
package com.belrito.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.belrito.base.R;
import com.belrito.base.model.ProductSortOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The quick sort bar over a product list: three buttons for the sort list's options 0, 3 and 1
 * (the order the category screen labels them in). A tap highlights the button in its own colour,
 * clears the others and hands the option to the quick sort listener.
 */
public class ShopneyQuickSortView extends LinearLayout {
    public interface QuickSortListener {
        void onQuickSortSelected(ProductSortOption option);
    }

    /**
     * SORT_INDEX and SELECTED_BG are read by button index, so each must have one entry per option
     * view (three).
     */
    private static final int[] SORT_INDEX = {0, 3, 1};
    private static final int[] SELECTED_BG = {R.drawable.rounded_quick_sort_bg2_orange,
            R.drawable.rounded_quick_sort_bg2_red, R.drawable.rounded_quick_sort_bg2_blue};

    public final View firstOptionView;
    public final View secondOptionView;
    public final View thirdOptionView;
    public final BelritoTextView firstOptionText;
    public final BelritoTextView secondOptionText;
    public final BelritoTextView thirdOptionText;
    public final List<View> optionViews;
    public View selectedView;
    public QuickSortListener quickSortListener;
    private List<ProductSortOption> sortList = new ArrayList<>();

    public ShopneyQuickSortView(Context context) {
        this(context, null);
    }

    public ShopneyQuickSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view is what lets the findViewById calls below find the option views
        // as its children.
        LayoutInflater.from(context).inflate(R.layout.view_quick_sort, this, true);
        firstOptionView = findViewById(R.id.quickSortFirstLy);
        secondOptionView = findViewById(R.id.quickSortSecondLy);
        thirdOptionView = findViewById(R.id.quickSortThirdLy);
        firstOptionText = findViewById(R.id.quickSortFirstTv);
        secondOptionText = findViewById(R.id.quickSortSecondTv);
        thirdOptionText = findViewById(R.id.quickSortThirdTv);
        optionViews = Arrays.asList(firstOptionView, secondOptionView, thirdOptionView);
        for (int i = 0; i < optionViews.size(); i++) {
            // The loop index is copied into a final local so each lambda keeps its own button's
            // index.
            final int index = i;
            optionViews.get(i).setOnClickListener(v -> select(index));
        }
    }

    public void setSortList(List<ProductSortOption> sortList) {
        // The list is stored as given, not copied, so later changes by the caller show up on the
        // next tap.
        this.sortList = sortList;
    }

    public List<ProductSortOption> getSortList() {
        return sortList;
    }

    public void setQuickSortListener(QuickSortListener listener) {
        this.quickSortListener = listener;
    }

    private void select(int index) {
        for (int i = 0; i < optionViews.size(); i++) {
            optionViews.get(i).setBackground(ContextCompat.getDrawable(getContext(),
                    i == index ? SELECTED_BG[i] : R.drawable.rounded_quick_sort_bg1));
        }
        // The button is highlighted and selectedView recorded even when no option can be sent
        // below.
        selectedView = optionViews.get(index);
        // The size check stops a short list from throwing. Tapping the second button (index 1)
        // asks for option 3, so it needs at least four options; with a three-item list that tap
        // only changes the highlight.
        if (quickSortListener != null && sortList.size() > SORT_INDEX[index]) {
            quickSortListener.onQuickSortSelected(sortList.get(SORT_INDEX[index]));
        }
    }
}
