/*
 * Binds mentionable users to rows of a list popup, showing each user's avatar, name and email, and
 * lets the whole list be swapped in one call.
 */
package com.zendesk.android.composition.mentions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.zendesk.android.R
import com.zendesk.android.ui.widget.avatar.AvatarView
import com.zendesk.api2.model.user.User

class MentionsArrayAdapter(private val theContext: Context) : ArrayAdapter<User>(theContext, 0) {
    /**
     * Reuses convertView when the list recycles a row and inflates the row layout only otherwise;
     * the three child views are looked up again on every bind.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(theContext).inflate(R.layout.mentions_popup_item, parent, false)
        }
        val user = getItem(position)

        val avatarView: AvatarView? = view?.findViewById(R.id.mentions_avatar)
        val nameTextView: TextView? = view?.findViewById(R.id.mentions_user_name)
        val emailTextView: TextView? = view?.findViewById(R.id.mentions_email)

        avatarView?.setUpWithUser(user)
        nameTextView?.text = user?.name
        emailTextView?.text = user?.email

        return view!!
    }

    /**
     * Replaces all rows with the given users and redraws the list.
     */
    fun setUsers(users: ArrayList<User>) {
        clear()
        addAll(users)

        notifyDataSetChanged()
    }
}
