/*
 * Feeds an expandable list whose groups are the given items and whose children are each item's own
 * children list. Row views are reused when the list supplies one and inflated otherwise. Text
 * comes from string resources, and group rows also show the item's icon. A group row is checked
 * when its position equals highlightedGroupPosition, and setting that property refreshes the list.
 * Group and child IDs are plain positions, so hasStableIds reports false.
 */
package com.ixrotor.main.more

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckedTextView

import androidx.appcompat.widget.AppCompatImageView

import com.ixrotor.main.model.MoreListItem
import com.talrinia.common.ui.CheckableImageView
import com.talrinia.common.ui.CheckableLinearLayout
import com.lamudi.gamoraph.R

class MoreExpandableListAdapter(val context: Context, private val items: List<MoreListItem>) : BaseExpandableListAdapter() {
    private val layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * The default of -1 matches no group position, so no group row is checked. Each assignment
     * calls notifyDataSetChanged so that visible group views rebind and re-evaluate their checked
     * state.
     */
    var highlightedGroupPosition: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Goes through getGroup, so an out-of-range group or child index throws rather than returning
     * null.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return (getGroup(groupPosition) as MoreListItem).children[childPosition]
    }

    /**
     * The ID is only the child's index, so child 0 of every group shares ID 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        // A recycled view already holds the sub-item layout. With attachToRoot false, parent only
        // supplies layout params and the list itself adds the view.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.more_sub_item_view_holder,
                parent, false)
        }
        val itemContainer: CheckableLinearLayout? = view!!.findViewById(R.id.more_sub_item_parent)
        val itemText: CheckedTextView? = view.findViewById(R.id.sub_item_text)
        val moreListItem = getChild(groupPosition, childPosition) as MoreListItem
        // The child's name is a string resource ID, resolved through the view's context.
        itemText?.text = view.context.getString(moreListItem.name)

        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return items[groupPosition].children.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return items[groupPosition]
    }

    override fun getGroupCount(): Int {
        return items.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        if (view == null) {
            view = layoutInflater.inflate(
                R.layout.more_item_view_holder,
                parent, false)
        }
        val itemContainer: CheckableLinearLayout? = view!!.findViewById(R.id.more_item_parent)
        // The found view is cast to CheckableImageView, so a view of another type under this ID
        // throws ClassCastException. A missing view gives null and the icon is skipped.
        val itemImage: AppCompatImageView? = view.findViewById(R.id.item_image) as CheckableImageView?
        val itemText: CheckedTextView? = view.findViewById(R.id.item_text)
        val moreListItem = getGroup(groupPosition) as MoreListItem

        // The check state is set on every bind, both true and false, because reused views keep the
        // previous row's state. For example, with highlightedGroupPosition 2, only group 2 is
        // checked.
        itemContainer?.isChecked = highlightedGroupPosition == groupPosition
        itemImage?.setImageResource(moreListItem.icon)
        itemText?.text = view.context.getString(moreListItem.name)
        return view!!
    }

    /**
     * Must stay false while the IDs above are positions, since a position's item can change when
     * the list changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Every child row can be clicked or selected.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

}
