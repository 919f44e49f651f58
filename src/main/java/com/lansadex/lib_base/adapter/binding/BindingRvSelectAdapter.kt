/*
 * Keeps a list of any items plus the index of the selected one, -1 at first. Every selection
 * change and every setNewData redraws all rows, so onBind can ask isSelected for each position and
 * mark exactly one.
 */
package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list whose items are inflated by getItemBinding and filled by onBind. One item at a time is
 * selected: a tap selects it, and isSelected tells onBind which one it is.
 */
abstract class BindingRvSelectAdapter : RecyclerView.Adapter<BaseBindingHolder>() {
    private val data = mutableListOf<Any>()
    /**
     * -1 means none. setNewData keeps the index, so after a new list it points at whatever item
     * now sits there, or at none if the list is shorter.
     */
    private var selectedIndex = -1

    /** The selected position and item, or null when none is selected. */
    val selectedItem: Pair<Int, Any>?
        get() = data.getOrNull(selectedIndex)?.let { selectedIndex to it }

    abstract fun onBind(holder: BaseBindingHolder, item: Any)

    abstract fun getItemBinding(parent: ViewGroup): ViewBinding

    fun isSelected(position: Int) = position == selectedIndex

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<Any>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectItem(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseBindingHolder(getItemBinding(parent))

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int) {
        onBind(holder, data[position])
        // The position is read at tap time, not at bind time. A holder no longer in the adapter
        // reports -1, which clears the selection.
        holder.itemView.setOnClickListener { setSelectItem(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = data.size
}
