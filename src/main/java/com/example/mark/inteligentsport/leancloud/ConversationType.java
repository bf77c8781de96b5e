/*
 * Chat kind with integer codes 0 and 1, plus the key names type and attr.type.
 */
package com.example.mark.inteligentsport.leancloud;

public enum ConversationType {

	/**
	 * Message type of single chat.
	 */
	Single(0),
	/**
	 * Message type of group chat.
	 */
	Group(1);

	int value;
	ConversationType(int value) {
		this.value = value;
	}

	public static final String TYPE_KEY = "type";
	public static final String ATTR_TYPE_KEY = "attr." + TYPE_KEY;

	public static ConversationType fromInt(int value) {
		// Indexes values() by the code, so 0 gives Single, 1 or more gives Group, and a negative
		// code throws ArrayIndexOutOfBoundsException.
		return value < ConversationType.values().length ? ConversationType.values()[value] : Group;
	}

	public int getValue() {
		return this.value;
	}
}
