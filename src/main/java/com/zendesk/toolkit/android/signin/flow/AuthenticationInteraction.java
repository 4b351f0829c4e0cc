/*
 * Contract between sign-in steps and their host: the host starts an Action with itself as the
 * listener, the step reports through one of the three callbacks, and the host then calls finish on
 * it.
 */
package com.zendesk.toolkit.android.signin.flow;

import com.zendesk.toolkit.android.signin.AuthenticationResult;

/**
 * How a sign-in step talks to the screen that hosts the flow.
 */
public interface AuthenticationInteraction {

    /** A step that can be started. */
    interface Action {
        void start(ActionListener actionListener);
    }

    /** The host, told when a step ends. */
    interface ActionListener {
        void onActionCompleted(AuthenticationStep authenticationStep);

        /**
         * Used when the step produced an AuthenticationResult to forward; onActionCompleted passes
         * none.
         */
        void onActionCompletedWithResult(AuthenticationStep authenticationStep, AuthenticationResult authenticationResult);

        void onActionError(AuthenticationStep authenticationStep);
    }

    /** A step's screen; finish clears its busy state once the host has moved on. */
    interface AuthenticationStep {
        void finish();
    }
}
