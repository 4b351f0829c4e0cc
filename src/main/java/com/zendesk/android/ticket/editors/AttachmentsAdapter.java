/*
 * Lists attachments by filename, each row with a remove button. The adapter holds the caller's
 * list itself rather than a copy. A tap on a row's button removes that attachment from the
 * caller's list and redraws the rows.
 */
package com.zendesk.android.ticket.editors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.model.Attachment;

import java.util.List;

public class AttachmentsAdapter extends ArrayAdapter<String> implements View.OnClickListener {
    private List<Attachment> attachments;

    public AttachmentsAdapter(Context context, int textViewResourceId, List<Attachment> attachments) {
        super(context, textViewResourceId);

        // Stored as given, so the adapter and its owner both see every removal.
        this.attachments = attachments;
    }

    @Override
    public int getCount() {
        return attachments.size();
    }

    @Override
    public String getItem(int index) {
        return attachments.get(index).getFilename();
    }

    public Attachment getAttachment(int index) {
        return attachments.get(index);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RelativeLayout view = (RelativeLayout)LayoutInflater.from(getContext()).inflate(R.layout.attachment_row, parent, false);

        Attachment a = attachments.get(position);
        String name = a.getFilename();

        ((TextView)view.findViewById(R.id.attachment_name)).setText(name);

        ImageButton x = (ImageButton)view.findViewById(R.id.attachment_x);

        // The button carries its Attachment so that onClick knows which one to drop.
        x.setTag(a);
        x.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // remove(Object) drops the first element equal to the tagged attachment.
        attachments.remove(v.getTag());
        notifyDataSetChanged();
    }
}
