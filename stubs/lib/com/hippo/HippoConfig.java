// Stand-in for the Hippo chat SDK's entry point (chat service, not served): keeps the setup and the chats asked for.
package com.hippo;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Opens no screen; each chat asked for is kept as a list: its kind, then the arguments given.
 */
public class HippoConfig {

    private static HippoConfig instance;

    private HippoConfigAttributes attributes;
    private final List<List<String>> openedChats = new ArrayList<>();

    public static synchronized HippoConfig getInstance() {
        if (instance == null)
            instance = new HippoConfig();
        return instance;
    }

    public static void initHippoConfig(Activity activity, HippoConfigAttributes attributes) {
        getInstance().attributes = attributes;
    }

    /** Forgets the setup and the chats, as on logout. */
    public static synchronized void clearHippoData(Activity activity) {
        instance = null;
    }

    public void openConversation(Activity activity, String channelGroupingTag) {
        openedChats.add(Arrays.asList("conversation", channelGroupingTag));
    }

    public void startOneToOneConversation(String email) {
        openedChats.add(Arrays.asList("one-to-one", email));
    }

    public void openConversationFor(Activity activity, String userId, String channelName, String transactionId) {
        openedChats.add(Arrays.asList("conversation-for", userId, channelName, transactionId));
    }

    public HippoConfigAttributes getAttributes() {
        return attributes;
    }

    public List<List<String>> getOpenedChats() {
        return openedChats;
    }
}
