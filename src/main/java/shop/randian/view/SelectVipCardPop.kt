/*
 * Bottom sheet that lists the VipCard entries passed to its constructor in a vertical
 * RecyclerView. When a row is tapped, it posts that VipCard on the default EventBus and closes.
 * Each row tints its card background with the card's bgcolor and picks its labels from the card
 * type. "account" shows the vip_rank and balance, "rcard" a fixed stored-value label and balance,
 * and any other type a count-card label with the remaining uses. The list is shown exactly as
 * passed, and nothing here loads or filters it.
 */
package shop.randian.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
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
import shop.randian.bean.VipCard

class SelectVipCardPop(context: Context, private val list: ArrayList<VipCard>) :
    BottomPopupView(context) {
    /**
     * A nonzero maxHeight from the popup options wins; zero falls back to half the screen height.
     */
    override fun getMaxHeight(): Int {
        return if (popupInfo.maxHeight == 0)
            (XPopupUtils.getScreenHeight(context) * .5f).toInt()
        else
            popupInfo.maxHeight
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_all_card
    }

    override fun onCreate() {
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text = "选择会员卡"
        val ivClose: View = findViewById(R.id.close)
        ivClose.setOnClickListener {
            dismiss()
        }
        val rlv_data = findViewById<RecyclerView>(R.id.rlv_data)
        rlv_data.layoutManager = LinearLayoutManager(context)

        rlv_data.adapter = VipCardAdapter(context, list)

    }

    /**
     * Declared inner so that row clicks can call the enclosing popup's dismiss.
     */
    private inner class VipCardAdapter(
        private val context: Context,
        private val list: ArrayList<VipCard>
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var cardbg: RelativeLayout = itemView.findViewById(R.id.rechargecard)
            var vip_card_name: TextView = itemView.findViewById(R.id.vip_card_name)
            var vip_type_name_tv: TextView = itemView.findViewById(R.id.vip_type_name_tv)
            var moneytv: TextView = itemView.findViewById(R.id.moneytv)
            var timetv: TextView = itemView.findViewById(R.id.timetv)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.vip_card_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val ho = holder as ViewHolder
            // mutate() gives this row its own drawable state, so tinting one card does not recolor
            // other views that share the same background resource. The cast requires the layout's
            // background to be a GradientDrawable.
            val background: Drawable = ho.cardbg.background.mutate()
            val backgroundGradientDrawable: GradientDrawable = background as GradientDrawable
            // bgcolor must be a string that Color.parseColor accepts, such as "#RRGGBB" or
            // "#AARRGGBB"; an unknown string makes it throw IllegalArgumentException.
            backgroundGradientDrawable.setColor(Color.parseColor(list[position].bgcolor))
            ho.cardbg.background = backgroundGradientDrawable
            ho.vip_card_name.text = list[position].card_name
            // Type strings are matched exactly, and any value other than "account" or "rcard",
            // including null, takes the count-card branch.
            when (list[position].type) {
                ("account") -> {
                    ho.vip_type_name_tv.text = list[position].vip_rank
                    ho.vip_type_name_tv.setBackgroundResource(R.drawable.card_type)
                    ho.moneytv.text = "卡内余额: " + list[position].amount + "元"
                    ho.timetv.text = "有效期: " + list[position].deadline
                }

                ("rcard") -> {
                    ho.vip_type_name_tv.setBackgroundResource(R.drawable.card_type)
                    ho.vip_type_name_tv.text = "储值卡"
                    ho.timetv.text = "有效期: " + list[position].deadline
                    ho.moneytv.text = "卡内余额: " + list[position].amount + "元"
                }

                else -> {
                    ho.vip_type_name_tv.text = "次卡"
                    ho.moneytv.text = "卡内剩余: " + list[position].remain + "次"
                    ho.timetv.text = "有效期: " + list[position].deadline
                    ho.vip_type_name_tv.setBackgroundResource(R.drawable.card_type)
                }
            }
            // Posts the VipCard object itself, so subscribers receive the same instance that is
            // held in the list.
            ho.itemView.setOnClickListener {
                EventBus.getDefault().post(list[position])
                dismiss()
            }
        }

        override fun getItemCount(): Int {
            return if (list.isEmpty()) 0 else list.size
        }
    }
}
