/*
 * The item list is private and changes only through setNewData, which copies the given list and
 * redraws every row. onBindViewHolder calls the subclass's onBind and then sets the row's click.
 */
package com.lansadex.lib_base.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list of T, each item inflated from getLayoutId() and filled by onBind; a tap hands the item on. */
abstract class BaseRvAdapter<T> : RecyclerView.Adapter<BaseRvAdapter.Holder>() {
    private val data = mutableListOf<T>()
    private var listener: ((T) -> Unit)? = null

    abstract fun getLayoutId(): Int

    abstract fun onBind(itemView: View, item: T, position: Int)

    fun setOnClickListener(listener: (T) -> Unit) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        // Copies the entries, so later changes to the caller's list do not reach the adapter. An
        // empty list clears it.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        onBind(holder.itemView, item, position)
        // The click keeps the item bound here, and the listener is read at tap time. A listener
        // set after binding still gets taps; with no listener set, taps do nothing.
        holder.itemView.setOnClickListener { listener?.invoke(item) }
    }

    override fun getItemCount() = data.size

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
