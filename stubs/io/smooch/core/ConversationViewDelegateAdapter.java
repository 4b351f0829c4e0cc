// Stand-in for the maker's in-app messaging SDK (ConversationViewDelegateAdapter): written from this app's callers.
package io.smooch.core;

/** Lets the app take over the conversation screens' actions; the defaults keep the SDK's own flow. */
public class ConversationViewDelegateAdapter {
    public boolean shouldCreateCustomConversationFlow() { return false; }

    public void onCreateConversationClick() { }
}
