/*
 * Holds string keys for intent extras, such as the image position, plus a grid padding value.
 */
package com.mibetor.gestures42.util;

public class AppConstant {
    public static final String POSITION = "POSITION";
    public static final String WIDTH = "WIDTH";
    public static final String HEIGHT = "HEIGHT";
    public static final int GRID_PADDING = 5;
}
