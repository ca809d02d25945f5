/*
 * Shows VIP packages as fixed-size cards in a RecyclerView, each with a current price, a
 * struck-through original price, a saving and a discount tag. The price mode read from
 * AppConfigStore picks which package type has 3 taken off its today price: type 4 in mode 0, type
 * 3 in mode 1, type 1 in mode 2, and none in any other mode. setSelectedPosition notifies the old
 * and the new row with payload 200, so only their selected state is redrawn. Each card's click
 * goes to a VipPackageClickListener along with the price string that was shown.
 */
package com.welsaro.bfq.adapter

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.replaceicon.listeners.VipPackageClickListener
import app.util.AppConfigStore
import com.luck.picture.lib.utils.DensityUtil
import com.welsaro.bfq.R
import com.welsaro.bfq.bean.VipPackageInfo
import com.welsaro.bfq.databinding.ListitemVipPackageBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref

class VipPackageAdapter(val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list directly and must notify the adapter themselves after changing it.
     */
    val packages = mutableListOf<VipPackageInfo>()
    @JvmField
    var index = 0
    /**
     * Keeps at most two decimals and drops trailing zeros, so 27.0 becomes "27" and 18.456 becomes
     * "18.46". US symbols keep a dot separator, so toBigDecimal and toFloat can parse the strings
     * later.
     */
    private val priceFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
    @JvmField
    var selectedPosition = -1

    /**
     * The old row is notified before the field is overwritten, so its highlight is cleared. Moving
     * from 1 to 2 rebinds rows 1 and 2 with the payload, and passing -1 only clears the old row.
     */
    fun setSelectedPosition(position: Int){
        if (selectedPosition != -1){
            notifyItemChanged(selectedPosition, 200)
        }
        selectedPosition = position
        if (position != -1){
            notifyItemChanged(position, 200)
        }
    }

    class CustomViewHolder(val binding: ListitemVipPackageBinding): RecyclerView.ViewHolder(binding.root){
        val name = binding.tvName
        @JvmField
        val price = binding.tvPrice
        val originalPrice = binding.tvOriginal
        val item = binding.vItem
        @JvmField
        val pricePlaceholder = price
        val saveText = binding.tvSave
        val tag = binding.tvTag
    }

    override fun getItemCount(): Int {
        return packages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CustomViewHolder
        val vipPackage = packages[position]
        // A full bind also sets the selected state, so recycled views don't keep a stale
        // highlight.
        viewHolder.item.isSelected = position == selectedPosition
        //原价
        val srcPrice = priceFormat.format(vipPackage.originalPrice)
        //现价
        val todayPrice = when(AppConfigStore.getPriceMode(context)){
            0 -> {
                if (vipPackage.type == 4) {
                    priceFormat.format(vipPackage.todayPrice - 3)
                } else {
                    priceFormat.format(vipPackage.todayPrice)
                }
            }
            1 -> {
                if (vipPackage.type == 3) {
                    priceFormat.format(vipPackage.todayPrice - 3)
                } else {
                    priceFormat.format(vipPackage.todayPrice)
                }
            }
            2 -> {
                if (vipPackage.type == 1) {
                    priceFormat.format(vipPackage.todayPrice - 3)
                } else {
                    priceFormat.format(vipPackage.todayPrice)
                }
            }
            else -> priceFormat.format(vipPackage.todayPrice)
        }
        viewHolder.price.text = '￥'.toString() + todayPrice
        viewHolder.originalPrice.text = "原价：￥$srcPrice"
        // The saving is taken from the formatted strings, so it uses the lowered price. Original
        // 68 and shown 27 give 41.0; exact decimals keep 58.9 and 18.9 at 40.0.
        val save = (srcPrice.toBigDecimal() - todayPrice.toBigDecimal()).toFloat()
        viewHolder.saveText.text = "￥立省$save"
        viewHolder.name.text = vipPackage.memDesc
        /**
         * 折扣 = 现价 / 原价 * 10
         */
        viewHolder.tag.text = "限时${DecimalFormat("#0.0").format(todayPrice.toFloat() / srcPrice.toFloat() * 10)}折"
        if (AppConfigStore.getPriceMode(context) == 0){
            DecimalFormat("#").format(vipPackage.originalPrice - vipPackage.todayPrice + 3)
        } else {
            DecimalFormat("#").format(vipPackage.originalPrice - vipPackage.todayPrice)
        }
        // OR keeps the existing flags, and setting the flag again on a recycled view changes
        // nothing.
        viewHolder.originalPrice.paintFlags = viewHolder.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // The listener gets the formatted display price, not the raw todayPrice, and the position
        // fixed at this bind.
        viewHolder.itemView.setOnClickListener(
            VipPackageClickListener(this, position, vipPackage, Ref.ObjectRef<String>().apply { element = todayPrice }, viewHolder)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ListitemVipPackageBinding>(LayoutInflater.from(context),
            R.layout.listitem_vip_package, parent, false)

        val locParams = binding.itemContainer.layoutParams
        // The width is the screen width minus two 10dp margins, split into thirds. At 1080 px and
        // density 3, this gives (1080 − 60) / 3 = 340 px.
        locParams.width = (DensityUtil.getRealScreenWidth(context) - DensityUtil.dip2px(context, 10f) * 2) / 3
        // 高度等于120dp
        locParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120f, context.resources.displayMetrics).toInt()
        binding.itemContainer.layoutParams = locParams

        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as CustomViewHolder
        // When the first payload is an Int, such as the 200 from setSelectedPosition, only the
        // selected state changes. A non-Int first payload changes nothing.
        if (payloads.isNotEmpty()){
            when(payloads[0]) {
                is Int -> {
                    viewHolder.item.isSelected = selectedPosition == position
                }
            }
        } else {
            // With no payloads, the base class falls back to the full two-argument bind.
            super.onBindViewHolder(viewHolder, position, payloads)
        }
    }
}
