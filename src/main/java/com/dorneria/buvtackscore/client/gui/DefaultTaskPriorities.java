/*
 * Sort keys for tasks, kept in ascending order, so VANILLA_BACKGROUND comes first and CONTENT
 * last; MEANINGLESS sorts ahead of everything.
 */
package com.dorneria.buvtackscore.client.gui;

public class DefaultTaskPriorities {
    public static final int MEANINGLESS = Integer.MIN_VALUE;
    public static final int CONTENT = 1000;
    public static final int BORDER = 900;
    public static final int BACKGROUND = 800;
    public static final int VANILLA_BACKGROUND = 700;
}
