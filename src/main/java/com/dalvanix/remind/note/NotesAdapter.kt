/*
 * Turns a list of Note objects into item_task rows showing each note's title, content and
 * formatted creation time. A row is inflated only when the list gives no view to reuse. Its three
 * text views are then kept in a ViewHolder on the view's tag, so recycled rows skip the lookups.
 * Item ids are simply positions.
 */
package com.dalvanix.remind.note

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dalvanix.remind.R
import com.dalvanix.remind.b.DateUtils
import com.dalvanix.remind.domain.model.Note

class NotesAdapter(context: Context, data: List<Note>) : BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The list is held as passed, so count and rows follow whatever that list contains.
     */
    private val notes: List<Note> = data


    /**
     * One holder per inflated row caches its text views, so findViewById runs once per row rather
     * than on every bind.
     */
    class ViewHolder {
        var title: AppCompatTextView? = null
        var time: AppCompatTextView? = null
        var content: AppCompatTextView? = null
    }

    override fun getCount(): Int {
        return notes.size
    }

    override fun getItem(position: Int): Any {
        return getNote(position)
    }

    fun getNote(position: Int): Note {
        return notes[position]
    }

    override fun getItemId(position: Int): Long {
        // The id equals the position, so the third row's id is 2, and ids move whenever the list
        // order changes.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View {
        val viewHolder: ViewHolder
        var convertView = convertView
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_task, null)
            viewHolder = ViewHolder()
            viewHolder.title = convertView.findViewById(R.id.title) as AppCompatTextView?
            viewHolder.time = convertView.findViewById(R.id.time) as AppCompatTextView?
            viewHolder.content = convertView.findViewById(R.id.content) as AppCompatTextView?
            convertView.tag = viewHolder
        } else {
            // A recycled row already carries the holder it was given when it was first inflated.
            viewHolder = convertView.tag as ViewHolder
        }
        viewHolder.title!!.text = notes[position].title
        viewHolder.content!!.text = notes[position].content
        // The pattern gives a four-digit year, month and day, then a 24-hour hour and minute.
        viewHolder.time!!.text = DateUtils.INSTANCE.format(notes[position].createTime, "yyyy-MM-dd HH:mm")
        // The assertion holds because both branches leave convertView non-null.
        return convertView!!
    }


}
