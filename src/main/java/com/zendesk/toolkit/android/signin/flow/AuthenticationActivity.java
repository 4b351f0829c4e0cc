/*
 * Screen that runs the sign-in steps and reports the outcome. The lookup and the steps call back
 * into it, and it forwards each event to the container presenter together with the subdomain
 * remembered from the lookup. The presenter drives the screen through hasFragment, show and end.
 * The subdomain survives recreation through the saved instance state. Results go out through the
 * caller's success or error intent, or as an activity result when the caller gave none.
 */
package com.zendesk.toolkit.android.signin.flow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.zendesk.toolkit.android.signin.ApplicationToken;
import com.zendesk.toolkit.android.signin.AuthenticationOption;
import com.zendesk.toolkit.android.signin.AuthenticationResult;
import com.zendesk.toolkit.android.signin.AuthenticationResultType;
import com.zendesk.toolkit.android.signin.FragmentsKt;
import com.zendesk.toolkit.android.signin.R;

/**
 * Hosts the sign-in steps. It remembers the subdomain found by the lookup for the later steps.
 */
public class AuthenticationActivity extends FlowEntryPointActivity implements AuthenticationContainerContract.ContainerView,
        AuthenticationResultSender, SubdomainLookupListener, AuthenticationInteraction.ActionListener {

    private static final String TAG_FRAGMENT_TRANSACTION = "AuthenticationActivityFragmentTransaction";
    private static final String KEY_SUBDOMAIN = "keySubdomain";

    private AuthenticationContainerContract.ContainerPresenter presenter;
    /**
     * Stays null until a lookup succeeds or a saved state restores it, so a step that ends before
     * then reports a null subdomain.
     */
    private String subdomain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolkit_android_signin_activity_authentication);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(null);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // Restored before the presenter is made, so the presenter and later callbacks see the
        // subdomain from before recreation.
        if (savedInstanceState != null) {
            subdomain = savedInstanceState.getString(KEY_SUBDOMAIN);
        }
        // A new presenter is built on every creation from the launch intent's extras, and it
        // receives this activity both as its view and as its result sender.
        presenter = new AuthenticationContainerPresenter(getAppConfiguration(), this, this, getIntent().getExtras());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_SUBDOMAIN, subdomain);
    }

    @Override
    protected ViewGroup getContainerView() {
        return (ViewGroup) findViewById(R.id.authentication_coordinator_layout);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Hides the keyboard, then takes the back path, so the toolbar's up arrow and the back key
        // behave alike.
        hideKeyboard();
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // With an empty back stack, back would otherwise close the activity, so the presenter
        // decides what happens; deeper steps pop back one level.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            presenter.onAuthenticationFragmentCanceled();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean hasFragment() {
        return FragmentsKt.hasFragment(this, TAG_FRAGMENT_TRANSACTION);
    }

    @Override
    public void show(BaseFragment fragment) {
        FragmentsKt.showFragment(this, fragment, R.id.container, TAG_FRAGMENT_TRANSACTION);
    }

    @Override
    public void end() {
        finish();
    }

    @Override
    public void onLookupSuccess(String subdomain, AuthenticationOption authenticationOption) {
        // Stored before the presenter is told, so any step it starts in response already finds the
        // subdomain here.
        this.subdomain = subdomain;
        presenter.onLookupFragmentCompleted(true, subdomain, authenticationOption);
    }

    @Override
    public void onActionCompleted(AuthenticationInteraction.AuthenticationStep authenticationStep) {
        // Reports success with no result object, and finishes the step only after the presenter
        // has acted, so its busy state clears once the next screen is on its way.
        presenter.onAuthenticationFragmentCompleted(true, subdomain, null);
        authenticationStep.finish();
    }

    @Override
    public void onActionCompletedWithResult(AuthenticationInteraction.AuthenticationStep authenticationStep,
                                            AuthenticationResult authenticationResult) {
        presenter.onAuthenticationFragmentCompleted(true, subdomain, authenticationResult);
        authenticationStep.finish();
    }

    @Override
    public void onActionError(AuthenticationInteraction.AuthenticationStep authenticationStep) {
        // Reports failure with no result; the step is still finished afterwards, so its busy state
        // does not linger.
        presenter.onAuthenticationFragmentCompleted(false, subdomain, null);
        authenticationStep.finish();
    }

    /**
     * Starts the caller's intent for the outcome; a caller that gave none gets an activity result.
     */
    private void send(boolean success, String key, java.io.Serializable value) {
        // A SUCCESS result type goes to the success intent, and any other type goes to the error
        // intent.
        Intent target = success ? getSuccessIntent() : getErrorIntent();
        if (target != null) {
            // Copies the caller's intent so the stored one is not changed by the extra; this
            // method does not finish the activity.
            startActivity(new Intent(target).putExtra(key, value));
        } else {
            // setResult does not finish the activity either; the presenter's end call does that.
            setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent().putExtra(key, value));
        }
    }

    @Override
    public void sendAuthenticationResultType(AuthenticationResultType resultType) {
        send(resultType == AuthenticationResultType.SUCCESS, AuthenticationFlow.EXTRA_AUTHENTICATION_RESULT_TYPE, resultType);
    }

    @Override
    public void sendApplicationTokenExchangeResult(ApplicationToken applicationToken) {
        // A null or invalid token counts as failure and goes down the error path with that value
        // as the extra.
        send(applicationToken != null && applicationToken.isValid(), AuthenticationFlow.EXTRA_APPLICATION_TOKEN, applicationToken);
    }
}
