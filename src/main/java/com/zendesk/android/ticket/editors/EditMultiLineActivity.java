/*
 * Reuses the single-line editor's loading and saving with the multiline layout; setupView runs
 * again so its views bind to this layout.
 */
package com.zendesk.android.ticket.editors;

import android.os.Bundle;

import com.zendesk.android.R;

public class EditMultiLineActivity extends EditSingleLineActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_multiline);
        setupView();
    }

}
