/*
 * Feeds a list to RecyclerView: each row is inflated through DataBindingUtil and gets its item
 * through setVariable, and a row tap reports the view and its current position to the single
 * listener.
 */
package com.renvatia.singlead.widget.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Binds each item to variableId of layoutId's binding. */
class BaseAdapter<T>(private val layoutId: Int, private val items: List<T>, private val variableId: Int) :
    RecyclerView.Adapter<BaseAdapter.ViewHolder>() {

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private var mListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)).apply {
            // The position is read at tap time; a row that is being removed reports NO_POSITION
            // (-1).
            itemView.setOnClickListener { mListener?.onItemClick(it, bindingAdapterPosition) }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the binding returns false for variableId, the row stays empty and no error is raised.
        holder.binding.setVariable(variableId, items[position])
    }

    override fun getItemCount() = items.size
}
