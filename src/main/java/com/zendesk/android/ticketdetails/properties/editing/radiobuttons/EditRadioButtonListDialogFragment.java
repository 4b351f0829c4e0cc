/*
 * An abstract base for property dialogs that present options as a radio button list. Butter Knife
 * binds the title and list views, the maximum body height and the dismiss delay. Dismissal is
 * postponed by that delay rather than happening at once.
 */
package com.zendesk.android.ticketdetails.properties.editing.radiobuttons;

import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment;

public abstract class EditRadioButtonListDialogFragment<T> extends EditPropertyDialogFragment<T> {

  @BindDimen(R.dimen.large_dialog_body_height) int dialogMaxHeight;

  @BindInt(R.integer.radio_button_list_dialog_dismiss_delay) int dialogDismissDelay;

  @BindView(R.id.dialog_title) protected TextView dialogTitle;

  @BindView(R.id.options_list) protected ListView listView;

  /**
   * A `Handler` built without a `Looper` uses the looper of the thread that creates the fragment,
   * so the delayed dismiss runs on that thread.
   */
  private final Handler handler = new Handler();

  @Override
  public void dismiss() {
    int dialogDismissDelay = this.dialogDismissDelay;
    // `postDelayed` takes milliseconds, so the bound integer is treated as a delay in milliseconds
    // before the parent's `dismiss` runs.
    handler.postDelayed(() -> super.dismiss(), dialogDismissDelay);
  }
}
