/*
 * Screen that shows the licence text bundled as a raw resource, under a toolbar whose navigation
 * button acts as back. onCreate inflates the layout, binds views and resources, sets the title,
 * then reads the whole file into the text view.
 */
package com.zendesk.android.licences;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.logger.Logger;

import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

public class LicencesActivity extends BaseActivity {

    public static final String TAG = "LicencesActivity";
    @BindView(R.id.licence_textview)
    TextView licencesTextView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindString(R.string.settings_licences_toolbar_title)
    String toolbarTitleString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_licences);

        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout; earlier, the fields would be null.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbarTitle.setText(toolbarTitleString);

        readLicenceFile();
    }

    @Override
    protected void injectDependencies() {
        ZendeskScarlett.getInstance().getSingletonEntryPoint().inject(this);
    }

    private void readLicenceFile() {
        // The whole resource is read into memory as one UTF-8 string on the calling thread.
        BufferedSource bufferedSource = Okio.buffer(Okio.source(getResources().openRawResource(R.raw.zendesk_licences)));
        String textFromFile = null;

        try {
            textFromFile = bufferedSource.readUtf8();
        } catch (IOException e) {
            Logger.e(TAG, "Error reading licence file", e);
        }

        // If reading failed, textFromFile is still null, and the view shows no text rather than
        // the activity crashing.
        licencesTextView.setText(textFromFile);
    }
}
