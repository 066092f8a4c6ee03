// Plain stand-in for ChatKit (com.github.stfalcon:chatkit), not served here: its view ids, which the
// app's message layouts use, are declared in the app's res/values/ids.xml.
package com.stfalcon.chatkit;

public final class R {
    public static final class id {
        public static final int bubble = com.bf.aidoll.R.id.bubble;
        public static final int messageText = com.bf.aidoll.R.id.messageText;
        public static final int messageTime = com.bf.aidoll.R.id.messageTime;
        public static final int messageUserAvatar = com.bf.aidoll.R.id.messageUserAvatar;
    }
}
