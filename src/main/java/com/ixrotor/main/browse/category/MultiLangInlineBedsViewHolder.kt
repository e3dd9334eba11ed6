/*
 * Subclasses InlineBedsViewHolder and adds no members. It forwards the nullable view and the given
 * item decoration to the parent as received.
 */
package com.ixrotor.main.browse.category

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlineBedsViewHolder

class MultiLangInlineBedsViewHolder(view: View?, multiLangMarginItemDecoration: RecyclerView.ItemDecoration) : InlineBedsViewHolder(view,multiLangMarginItemDecoration)
