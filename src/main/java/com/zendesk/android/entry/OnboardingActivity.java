/*
 * Four-page tour shown after the first login. index starts at 0, next and previous step it, and
 * setState fills the title, image, body, page dots and button visibility for pages 1 to 4.
 * onCreate does not call setState, so the layout's own content shows until the first next. Going
 * past page 4 clears the first-load flag, opens the dashboard with the forwarded ticketId and
 * finishes.
 */
package com.zendesk.android.entry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.dashboard.DashboardActivity;
import com.zendesk.android.prefs.Preferences;

public class OnboardingActivity extends Activity {

	/**
	 * 0 before the first next; pages are numbered 1 to 4.
	 */
	private int index;
	
	ImageButton nextButton;
	ImageButton prevButton;
	Button finishButton;
	
	TextView title;
	ImageView img;
	TextView body;
	ImageView pip1;
	ImageView pip2;
	ImageView pip3;
	ImageView pip4;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        
        title = (TextView) findViewById(R.id.onboarding_title);
        img = (ImageView) findViewById(R.id.onboarding_img);
        body = (TextView) findViewById(R.id.onboarding_body);
        pip1 = (ImageView) findViewById(R.id.onboarding_pip1);
        pip2 = (ImageView) findViewById(R.id.onboarding_pip2);
        pip3 = (ImageView) findViewById(R.id.onboarding_pip3);
        pip4 = (ImageView) findViewById(R.id.onboarding_pip4);
        nextButton = (ImageButton) findViewById(R.id.onboarding_next_button);
        prevButton = (ImageButton) findViewById(R.id.onboarding_prev_button);
        finishButton = (Button) findViewById(R.id.onboarding_finish_button);
    }
	
	public void next(View v) {
		index++;
		// Example: on page 4 the next call makes index 5, which takes the finish branch.
		if (index <= 4) {
			setState();
		} else {
			Preferences.ApplicationConfig config = Preferences.getConfig();
			// Saved so that LoginActivity, which checks isFirstLoad, goes straight to the
			// dashboard on later logins.
			config.setFirstLoad(false);
			config.commitPreferences();
			
            Intent intent = new Intent(this, DashboardActivity.class);
            
            long ticketId =  getIntent().getLongExtra("ticketId", 0);
            intent.putExtra("ticketId", ticketId);
            
            this.startActivity(intent);
            finish();
		}
	}
	
	public void previous(View v) {
		// There is no lower bound here; page 1 hides the previous button, and an index outside 1
		// to 4 matches no case in setState, leaving the screen unchanged.
		index--;
		setState();
	}
	
	private void setState() {
		
		switch(index) {
		// First page: no previous button, and the first dot is lit.
		case 1:
			title.setText(R.string.onboarding_title_1);
			img.setImageResource(R.drawable.tour_1);
			body.setText(R.string.onboarding_body_1);
			
			// dots
			pip1.setImageResource(R.drawable.tour_on);
			pip2.setImageResource(R.drawable.tour_off);
			pip3.setImageResource(R.drawable.tour_off);
			pip4.setImageResource(R.drawable.tour_off);
			
			prevButton.setVisibility(View.GONE);
			nextButton.setVisibility(View.VISIBLE);
			finishButton.setVisibility(View.GONE);
			break;
		case 2:
			title.setText(R.string.onboarding_title_2);
			img.setImageResource(R.drawable.tour_2);
			body.setText(R.string.onboarding_body_2);
			
			// dots
			pip1.setImageResource(R.drawable.tour_off);
			pip2.setImageResource(R.drawable.tour_on);
			pip3.setImageResource(R.drawable.tour_off);
			pip4.setImageResource(R.drawable.tour_off);
			
			prevButton.setVisibility(View.VISIBLE);
			nextButton.setVisibility(View.VISIBLE);
			finishButton.setVisibility(View.GONE);
			break;
		case 3:
			title.setText(R.string.onboarding_title_3);
			img.setImageResource(R.drawable.tour_3);
			body.setText(R.string.onboarding_body_3);
			
			// dots
			pip1.setImageResource(R.drawable.tour_off);
			pip2.setImageResource(R.drawable.tour_off);
			pip3.setImageResource(R.drawable.tour_on);
			pip4.setImageResource(R.drawable.tour_off);
			
			prevButton.setVisibility(View.VISIBLE);
			nextButton.setVisibility(View.VISIBLE);
			finishButton.setVisibility(View.GONE);
			break;
		// Last page: the next button is replaced by the finish button.
		case 4:
			title.setText(R.string.onboarding_title_4);
			img.setImageResource(R.drawable.tour_4);
			body.setText(R.string.onboarding_body_4);
			
			// dots
			pip1.setImageResource(R.drawable.tour_off);
			pip2.setImageResource(R.drawable.tour_off);
			pip3.setImageResource(R.drawable.tour_off);
			pip4.setImageResource(R.drawable.tour_on);
			
			prevButton.setVisibility(View.VISIBLE);
			nextButton.setVisibility(View.GONE);
			finishButton.setVisibility(View.VISIBLE);
			break;
		}
	}
}
