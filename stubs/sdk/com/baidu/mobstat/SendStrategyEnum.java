package com.baidu.mobstat;

/** Stand-in for the Baidu analytics SDK: when logs are sent. */
public enum SendStrategyEnum { APP_START }
