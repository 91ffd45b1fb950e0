/*
 * Shows a bottom popup listing the given RefundCardData cards for choosing one. onCreate sets the
 * title, wires the close icon to dismiss, and fills a vertical RecyclerView through the inner
 * AllCardsAdapter. Tapping a row posts that card on the default EventBus and dismisses the popup.
 * The choice reaches whichever subscribers handle RefundCardData events.
 */
package shop.randian.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

import org.greenrobot.eventbus.EventBus

import shop.randian.R
import shop.randian.bean.RefundCardData

class RefundCardPop(context: Context, private val list: ArrayList<RefundCardData>) : BottomPopupView(context) {

    /**
     * With no maxHeight set, the popup is capped at 40% of screen height. For example, a
     * 2000-pixel screen gives 800. A nonzero popupInfo.maxHeight takes precedence.
     */
    override fun getMaxHeight(): Int {
        return if (popupInfo.maxHeight == 0) (XPopupUtils.getScreenHeight(context) * 0.4).toInt() else popupInfo.maxHeight
    }
    override fun getImplLayoutId(): Int { return R.layout.pop_all_card }

    override fun onCreate() {
        findViewById<TextView>(R.id.tv_title).text="切换卡"
        findViewById<View>(R.id.ivclose).setOnClickListener { dismiss() }
        val rlv_data = findViewById<RecyclerView>(R.id.rlv_data)
        rlv_data.layoutManager = LinearLayoutManager(context)
        rlv_data.adapter =
            AllCardsAdapter(context, list)
    }

    /**
     * Binds each RefundCardData to a vip_card_item row, styled by the card's type.
     */
    private inner class AllCardsAdapter(private val context: Context, private val list: ArrayList<RefundCardData>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view: View = LayoutInflater.from(context).inflate(R.layout.vip_card_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // mutate() gives this row its own drawable state, so colouring one card does not
            // recolour other rows that share the same background.
            var background = (holder as ViewHolder).cardbg.background.mutate() as GradientDrawable
            background.setColor(Color.parseColor(list[position].bgcolor))
            holder.cardbg.background = background
            holder.vip_card_name.text = list[position].card_name
            // Type "account" shows the member rank and balance. Type "rcard" shows a fixed
            // stored-value label and balance. Any other type is shown as a count card with its
            // remaining uses taken from remain.
            when {
                list[position].type == "account" -> {
                    holder.vip_type_name_tv.text = list[position].vip_rank
                    holder.vip_type_name_tv.setBackgroundResource(R.drawable.card_type)
                    holder.moneytv.text = "卡内余额: " + list[position].amount + "元"
                    holder.timetv.text = "有效期: " + list[position].deadline
                }
                list[position].type == "rcard" -> {
                    holder.vip_type_name_tv.setBackgroundResource(R.drawable.card_type)
                    holder.vip_type_name_tv.text = "储值卡"
                    holder.timetv.text = "有效期: " + list[position].deadline
                    holder.moneytv.text = "卡内余额: " + list[position].amount + "元"
                }
                else -> {
                    holder.vip_type_name_tv.text = "次卡"
                    holder.moneytv.text = "卡内剩余: " + list[position].remain + "次"
                    holder.timetv.text = "有效期: " + list[position].deadline
                    holder.vip_type_name_tv.setBackgroundResource(R.drawable.card_type)
                }
            }
            (holder.itemView as View).setOnClickListener(View.OnClickListener {
                // Posts the card at the position captured when the row was bound, then closes the
                // popup.
                EventBus.getDefault().post(list[position])
                dismiss()
            })
        }

        override fun getItemCount(): Int {
            // Both branches return list.size, so an empty list shows no rows.
            return if (list.isEmpty()) 0 else list.size
        }

        /**
         * Looks up the row's views once per holder, so each bind does not search the layout again.
         */
        internal inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var cardbg: RelativeLayout = itemView.findViewById(R.id.rechargecard)
            var vip_card_name: TextView = itemView.findViewById(R.id.vip_card_name)
            var vip_type_name_tv: TextView =
                itemView.findViewById(R.id.vip_type_name_tv)
            var moneytv: TextView = itemView.findViewById(R.id.moneytv)
            var timetv: TextView = itemView.findViewById(R.id.timetv)

        }

    }


}
