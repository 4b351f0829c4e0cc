/*
 * Shows a modal drop-down list of every attachment picker type, anchored to a view, and passes the
 * picked type to a listener. init must run before show: it builds the adapter, wires a callback
 * that dismisses the popup before notifying the caller, and sizes the window to its widest row.
 * The adapter reads rows straight from AttachmentPickerType.values, so row position and item
 * follow that array's order.
 */
package com.zendesk.android.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.zendesk.android.R;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.attachments.AttachmentPickerType;
import com.zendesk.android.util.DisplayUtil;
import com.zendesk.android.util.ViewsUtil;

public class AttachmentOptionsPopup extends ListPopupWindow {
  private final Context context;

  public AttachmentOptionsPopup(Context context) {
    super(context);
    this.context = context;
  }

  public void init(View anchorView, final OnItemSelectedListener<AttachmentPickerType> listener) {
    // Dismissing first means the popup is already closed when the listener reacts to the choice.
    final AttachmentOptionsAdapter adapter = new AttachmentOptionsAdapter(context, type -> {
      dismiss();
      listener.onItemSelected(type);
    });

    setAdapter(adapter);
    setAnchorView(anchorView);
    // Both offsets are resolved from dimension resources into pixels; the vertical one uses the
    // composition toolbar height.
    setVerticalOffset(DisplayUtil.getDimenPixelValue(context, R.dimen.composition_toolbar_height));
    setHorizontalOffset(DisplayUtil.getDimenPixelValue(context, R.dimen.small_margin));
    setModal(true);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    // Width is measured from the adapter's own rows rather than taken from the anchor, so the list
    // fits its longest label.
    setContentWidth(ViewsUtil.measureContentWidthForListPopupWindow(context, adapter));
  }

  static class AttachmentOptionsAdapter extends BaseAdapter {
    private final OnItemSelectedListener<AttachmentPickerType> listener;
    private final LayoutInflater layoutInflater;

    AttachmentOptionsAdapter(Context context, OnItemSelectedListener<AttachmentPickerType> listener) {
      this.listener = listener;
      this.layoutInflater = LayoutInflater.from(context);
    }

    @Override public int getCount() {
      return AttachmentPickerType.values.length;
    }

    @Override public AttachmentPickerType getItem(int position) {
      return AttachmentPickerType.values[position];
    }

    @Override public long getItemId(int position) {
      return AttachmentPickerType.values[position].ordinal();
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;
      // Rows are recycled: a row is inflated and its views cached in the tag only when no view is
      // handed back; otherwise the cached holder is reused.
      if (convertView == null) {
        convertView = layoutInflater.inflate(R.layout.attachment_chooser_option_cell, parent, false);
        holder = new ViewHolder();
        holder.icon = convertView.findViewById(R.id.attachment_chooser_option_cell_icon);
        holder.label = convertView.findViewById(R.id.attachment_chooser_option_cell_label);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }

      AttachmentPickerType type = AttachmentPickerType.values[position];
      holder.label.setText(type.getLabel());
      holder.icon.setImageResource(type.getDrawableIconResId());
      // The click listener is set again on every bind so that a recycled row reports its current
      // type, not the one it showed before.
      convertView.setOnClickListener(view -> listener.onItemSelected(type));

      return convertView;
    }

    class ViewHolder {
      @BindView(R.id.attachment_chooser_option_cell_icon) ImageView icon;
      @BindView(R.id.attachment_chooser_option_cell_label) TextView label;
    }
  }
}
