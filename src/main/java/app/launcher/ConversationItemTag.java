package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** The views of one conversation row under a notification: the sender's icon, name and message. */
public final class ConversationItemTag {
    public final UserDataSource userDataSource;
    public final ImageView iconView;
    public final TextView labelView;
    /**
     * Despite its name, this field holds the message view.
     */
    public final TextView packageView;

    public ConversationItemTag(UserDataSource userDataSource, View layout) {
        this.userDataSource = userDataSource;
        // findViewById answers null for a missing id, so the layout must hold all three ids.
        this.iconView = layout.findViewById(R.id.conversation_icon);
        this.labelView = layout.findViewById(R.id.conversation_sender);
        this.packageView = layout.findViewById(R.id.conversation_message);
    }
}
