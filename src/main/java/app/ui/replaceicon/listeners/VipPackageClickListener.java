/*
 * Selects a VIP package row and records the price text for the caller. It sets the adapter's
 * selected position, then the package type decides adapter.index and which holder text view's
 * content is written into the shared priceView reference.
 */
package app.ui.replaceicon.listeners;

import android.view.View;

import com.welsaro.bfq.adapter.VipPackageAdapter;
import com.welsaro.bfq.bean.VipPackageInfo;

import kotlin.jvm.internal.Ref;

public final class VipPackageClickListener implements View.OnClickListener {
    public final int position;
    public final VipPackageInfo vipPackageInfo;
    public final Ref.ObjectRef<String> priceView;
    public final VipPackageAdapter.CustomViewHolder holder;
    public final VipPackageAdapter adapter;

    public VipPackageClickListener(VipPackageAdapter adapter, int position, VipPackageInfo vipPackageInfo,
                                   Ref.ObjectRef<String> priceView, VipPackageAdapter.CustomViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.vipPackageInfo = vipPackageInfo;
        this.priceView = priceView;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.setSelectedPosition(position);
        int type = vipPackageInfo.getType();
        // Type 1 maps to index 2, type 3 to index 1 and type 4 to index 0; types 1 and 3 take
        // their text from price and type 4 from pricePlaceholder; any other type leaves index and
        // priceView unchanged.
        if (type != 1) {
            if (type == 3) {
                adapter.index = 1;
                priceView.element = holder.price.getText().toString();
            } else if (type == 4) {
                adapter.index = 0;
                priceView.element = holder.pricePlaceholder.getText().toString();
            }
        } else {
            adapter.index = 2;
            priceView.element = holder.price.getText().toString();
        }
    }
}
