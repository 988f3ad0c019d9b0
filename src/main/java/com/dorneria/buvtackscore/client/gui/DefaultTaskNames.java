/*
 * Fixed keys under which widgets register tasks in a ModTaskManager: drawing layers in the first
 * group, behaviours in the second.
 */
package com.dorneria.buvtackscore.client.gui;

public class DefaultTaskNames {
    // 顶级
    public static final String CONTENT = "content";
    public static final String VANILLA_BACKGROUND = "vanillaBackground";
    public static final String BACKGROUND = "background";
    public static final String BORDER = "border";
    // 动作
    public static final String FADE = "fade";
    public static final String ONCLICK = "onClick";
}
