package com.lansadex.lib_base.adapter.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A view holder that keeps the item's binding. */
class BaseBindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
