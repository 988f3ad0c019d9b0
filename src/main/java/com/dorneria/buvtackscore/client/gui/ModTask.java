/*
 * Pairs an action with an integer priority and orders tasks by it, lowest first; priority is
 * public, mutable and defaults to 0.
 */
package com.dorneria.buvtackscore.client.gui;

public class ModTask<T extends ModAction> implements Comparable<ModTask<T>> {
    public int priority;
    public T action;

    public ModTask(int priority, T action) {
        this.priority = priority;
        this.action = action;
    }

    public ModTask(T action) {
        this.priority = 0;
        this.action = action;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public int compareTo(ModTask other) {
        return Integer.compare(this.priority, other.priority);
    }
}
