/*
 * Keeps a mode number per adapter and three helpers that show or hide fixed icon views in a row
 * holder. Each helper goes straight to BaseViewHolder.setVisible, so a hidden icon still keeps its
 * space.
 */
package app.ui.recycler.holder;

import com.welsaro.bfq.R;
import com.welsaro.bfq.base.recyclerviewbase.BaseViewHolder;

/**
 * Holds a display mode and toggles three icon views on a row holder.
 */
public final class LoadMoreView {
    /**
     * Starts at 1. LoadMoreClickListener turns mode 3 back into 1.
     */
    public int mode = 1;

    public final void setFirstIconVisible(BaseViewHolder holder, boolean flag) {
        holder.setVisible(R.id.imgIcon, flag);
    }

    public final void setSecondIconVisible(BaseViewHolder holder, boolean flag) {
        holder.setVisible(R.id.imgSecondIcon, flag);
    }

    public final void setThirdIconVisible(BaseViewHolder holder, boolean flag) {
        holder.setVisible(R.id.imgThirdIcon, flag);
    }
}
