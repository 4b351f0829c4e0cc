// Stand-in for the maker's in-app messaging SDK (conversation screen): written from this app's callers.
// A plain Activity that shows the locally kept conversation and adds the user's messages to it.
package io.smooch.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.smooch.core.Conversation;
import io.smooch.core.Smooch;
import io.smooch.core.User;

public class ConversationActivity extends Activity {
    static final String EXTRA_CONVERSATION_ID = "io.smooch.conversationId";
    private LinearLayout messages;
    private String conversationId;

    public static IntentBuilder builder() { return new IntentBuilder(); }

    public static class IntentBuilder {
        private String conversationId;

        public IntentBuilder withConversationId(String id) { conversationId = id; return this; }

        public Intent intent(Context context) {
            Intent i = new Intent(context, ConversationActivity.class).putExtra(EXTRA_CONVERSATION_ID, conversationId);
            return context instanceof Activity ? i : i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        public void show(Context context) { context.startActivity(intent(context)); }
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        conversationId = getIntent().getStringExtra(EXTRA_CONVERSATION_ID);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messages);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1f));
        final EditText input = new EditText(this);
        input.setHint("Type a message");
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            // This stub only adds the message to the conversation kept on the device, while the
            // real SDK's screen sends it to its service.
            conversationId = Smooch.addMessage(conversationId, new Conversation.Message(User.getCurrentUser().getExternalId(), text, true)).getId();
            input.setText("");
            render();
        });
        LinearLayout bar = new LinearLayout(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(send);
        root.addView(bar);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        render();
    }

    private void render() {
        messages.removeAllViews();
        Conversation c = conversationId != null ? Smooch.loadConversation(conversationId) : Smooch.getConversation();
        if (c == null || c.getMessages().isEmpty()) {
            addLine("No messages yet. Say hello!");
            return;
        }
        conversationId = c.getId();
        for (Conversation.Message m : c.getMessages()) addLine((m.isFromCurrentUser() ? "You" : m.getAuthor()) + ": " + m.getText());
    }

    private void addLine(String text) {
        TextView line = new TextView(this);
        line.setText(text);
        line.setPadding(24, 12, 24, 12);
        messages.addView(line);
    }
}
