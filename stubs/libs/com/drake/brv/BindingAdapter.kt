// Stand-in for BRV (com.drake.brv): a small working replacement written from this app's calls.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Adapter over a list of models. Each model class is registered with a layout provider by addType;
 * the layout id it gives is also the row's view type. onBind fills a row, onClick reacts to taps on
 * child ids.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout provider of each registered model class, matched by isInstance in registration order. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any?.(position: Int) -> Int>()
    private var bindBlock: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private var data: MutableList<Any?>? = null

    /** Setting copies the list and redraws every row. */
    var models: List<Any?>?
        get() = data
        set(value) {
            data = value?.let { ArrayList(it) }
            notifyDataSetChanged()
        }

    /** The live list; callers that change it must notify the adapter themselves. */
    val mutable: MutableList<Any?>
        get() = data ?: ArrayList<Any?>().also { data = it }

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = mutable.size
        mutable.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    /** The row layout of each M is chosen by block from the model and its position. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.java] = block as Any?.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        bindBlock = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (viewId in id) clickListeners[viewId] = block
    }

    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block = block)

    override fun getItemCount(): Int = data?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = data!![position]
        for ((type, provider) in typePool) if (type.isInstance(model)) return model.provider(position)
        throw IllegalStateException("No addType layout for model ${model?.javaClass?.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((viewId, block) in clickListeners) {
            holder.itemView.findViewById<View>(viewId)?.setOnClickListener {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) holder.block(viewId)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.boundModel = data!![position]
        bindBlock?.invoke(holder)
    }

    class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var boundModel: Any? = null

        /** Free slot for the row's binding, created by the caller on first bind. */
        var viewBinding: ViewBinding? = null

        /** Index of this row's model in models. */
        val modelPosition: Int
            get() = bindingAdapterPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = boundModel as M
    }
}
