package com.gc.materialdesign.widgets;

/** Stand-in for the MaterialDesign library's SnackBar: the app only names the type (SnackShow.bar). */
public class SnackBar {
}
