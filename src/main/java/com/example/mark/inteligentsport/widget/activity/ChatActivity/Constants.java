package com.example.mark.inteligentsport.widget.activity.ChatActivity;

/**
 * Intent extra keys of the chat screens.
 */
public class Constants {
    public static final String CONVERSATION_ID = "conversation_id";
    public static final String MEMBER_ID = "member_id";
    public static final String ACTIVITY_TITLE = "activity_title";
}
