// Stand-in for the maker's in-app messaging SDK (conversation list screen): written from this app's callers.
// A plain Activity listing the locally kept conversations, with a button that starts a new one.
package io.smooch.features.conversationlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.smooch.core.Conversation;
import io.smooch.core.ConversationViewDelegateAdapter;
import io.smooch.core.Smooch;
import io.smooch.ui.ConversationActivity;

public class ConversationListActivity extends Activity {
    private LinearLayout list;

    public static IntentBuilder builder() { return new IntentBuilder(); }

    public static class IntentBuilder {
        public void show(Context context) {
            Intent i = new Intent(context, ConversationListActivity.class);
            context.startActivity(context instanceof Activity ? i : i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button create = new Button(this);
        create.setText("New conversation");
        create.setOnClickListener(v -> {
            ConversationViewDelegateAdapter delegate = Smooch.getConversationViewDelegate();
            if (delegate != null && delegate.shouldCreateCustomConversationFlow()) {
                delegate.onCreateConversationClick();
            } else {
                Smooch.createConversation(null, null, null, null, null, null, r -> {
                    if (Smooch.getConversation() != null) open(Smooch.getConversation());
                });
            }
        });
        root.addView(create);
        ScrollView scroll = new ScrollView(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        list.removeAllViews();
        // In this stub the list holds only conversations kept in memory on the device, while the
        // real SDK's list screen loads the user's conversations from its service.
        for (final Conversation c : Smooch.getConversations()) {
            TextView row = new TextView(this);
            int n = c.getMessages().size();
            String last = n == 0 ? "No messages" : c.getMessages().get(n - 1).getText();
            row.setText((c.getDisplayName() != null ? c.getDisplayName() : "Conversation") + "\n" + last);
            row.setPadding(24, 16, 24, 16);
            row.setOnClickListener(v -> open(c));
            list.addView(row);
        }
        if (list.getChildCount() == 0) {
            TextView empty = new TextView(this);
            empty.setText("No conversations yet");
            list.addView(empty);
        }
    }

    private void open(Conversation c) { ConversationActivity.builder().withConversationId(c.getId()).show(this); }
}
