/*
 * Builds a fixed list of rows from one User when constructed and renders them in a list. Each
 * field gets a row only if present, so the row count and positions vary by user, and the order of
 * the checks is the order on screen. The rows are not rebuilt if the user changes later.
 */
package com.zendesk.android.user;

import android.content.Context;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.Util;
import com.zendesk.android.adapters.BaseListAdapter;
import com.zendesk.android.model.User;
import com.zendesk.android.ticket.editors.Option;

import java.util.ArrayList;
import java.util.List;

public class UserProfileAdapter extends BaseListAdapter {

	private List<Option> rows;

	public UserProfileAdapter(Context context, User user) {
		super(context);
		rows = new ArrayList<Option>();

		// Each Option is built from the user's value followed by the label string for that row.
		if (!Util.isEmpty(user.getIdentityString())){
			rows.add(new Option(user.getIdentityString(), context.getString(R.string.user_profile_email)));
		}

		if (!Util.isEmpty(user.getPhone())){
			rows.add(new Option(user.getPhone(), context.getString(R.string.user_profile_phone_number)));
		}

		if (!Util.isEmpty(user.getTwitterAccount())){
			rows.add(new Option(user.getTwitterAccount(), context.getString(R.string.user_profile_twitter)));
		}

		if (!Util.isEmpty(user.getTimezone())){
			// The value joins the in-the string, the zone name and the time-zone string with
			// single spaces, so a zone named Pacific sits between those two words.
			rows.add(new Option(context.getString(R.string.user_profile_in_the )+" "+user.getTimezone() + " " + context.getString(R.string.user_profile_time_zone),context.getString(R.string.user_profile_time_zone_Label)));
		}

		if (user.getCreatedAt() != null){
			rows.add(new Option(user.getCreatedAt().getDateString(), context.getString(R.string.user_profile_created)));
		}

		if (user.getLastLogin() != null){
			rows.add(new Option(user.getLastLogin().getDateString(), context.getString(R.string.user_profile_last_login)));
		}

		if (user.getRestriction() != null){
			rows.add(new Option(user.getRestriction().getDisplayVal(), context.getString(R.string.user_profile_access)));
		}

		if (!Util.isEmpty(user.getGroupMembership())){
			rows.add(new Option(user.getGroupMembership(), context.getString(R.string.user_profile_group_membership)));
		}

		if (user.getOrganization() != null){
			rows.add(new Option(user.getOrganization().getName(), context.getString(R.string.user_profile_organization)));
		}

		// Tags are joined with one space and the trailing space trimmed, so ["vip", "beta"] gives
		// "vip beta"; if every tag is empty or blank the result is empty and no row is added.
		if (user.getCurrentTags().size() > 0){
			StringBuilder sb = new StringBuilder();
			for (String s: user.getCurrentTags()){
				sb.append(s).append(" ");
			}

			String s = sb.toString().trim();

			if (s.length() > 0){
				rows.add(new Option(sb.toString().trim(), context.getString(R.string.user_profile_tags)));
			}

		}

		if (!Util.isEmpty(user.getDetails())){
			rows.add(new Option(user.getDetails(), context.getString(R.string.user_profile_details)));
		}

		if (!Util.isEmpty(user.getNotes())){
			rows.add(new Option(user.getNotes(), context.getString(R.string.user_profile_notes)));
		}

	}

	@Override
	protected void onItemClick(View view, int pos) {


	}

	/**
	 * Rows have no identity of their own, so the position serves as the id.
	 */
	@Override
	public long getItemId(int arg0) {
		return arg0;
	}
	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public Object getItem(int pos) {
		return rows.get(pos);
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent)
	{
		// A new row view is inflated on every call and convertView is ignored, so each row starts
		// with its divider visible before the last-row check.
		View view = inflater.inflate(R.layout.user_profile_row, parent, false);
		Option o = rows.get(pos);

		TextView title = (TextView)view.findViewById(R.id.user_profile_row_title);
		TextView value = (TextView)view.findViewById(R.id.user_profile_row_value);

		// INVISIBLE rather than GONE keeps the final row the same height as the others.
		if(pos == rows.size() - 1){
			view.findViewById(R.id.user_profile_row_divider).setVisibility(View.INVISIBLE);
		}

		title.setText(o.getDisplayString());
		value.setText((String)o.getValue());

		// Linkify.ALL turns email addresses, phone numbers, web addresses and map addresses in the
		// value into tappable links.
		Linkify.addLinks(value, Linkify.ALL);

		return view;

	}

}
