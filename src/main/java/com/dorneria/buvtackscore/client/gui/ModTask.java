package com.dorneria.buvtackscore.client.gui;

/**
 * Pairs an action with a sort priority; compareTo looks at priority only.
 */
public class ModTask<T extends ModAction> implements Comparable<ModTask<T>> {
    public int priority;
    public T action;

    public ModTask(int priority, T item) {
        this.priority = priority;
        this.action = item;
    }

    /**
     * Priority 0 sorts after MEANINGLESS but before every drawing layer.
     */
    public ModTask(T object) {
        this.priority = 0;
        this.action = object;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public int compareTo(ModTask other) {
        return Integer.compare(this.priority, other.priority);
    }
}
