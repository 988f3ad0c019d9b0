/*
 * Keeps tasks both in a name-keyed map and in a list sorted by ascending priority, so callers can
 * find a task by name and walk the list in order.
 */
package com.dorneria.buvtackscore.client.gui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModTaskManager<T extends ModAction> {
    public Map<String, ModTask<T>> tasks;
    public List<ModTask<T>> sortedTasks;

    public ModTaskManager() {
        this.tasks = new HashMap<>();
        this.sortedTasks = new ArrayList<>();
    }

    public void addTask(String name, ModTask<T> task) {
        this.tasks.put(name, task);
        this.sortedTasks.add(task);
        // The whole list is re-sorted on each add; List.sort is stable, so tasks with equal
        // priority keep the order they were added in.
        this.sortedTasks.sort(Comparator.comparingInt(ModTask::getPriority));
    }

    /**
     * Returns null when no task has that name.
     */
    public ModTask<T> removeTask(String name) {
        ModTask<T> task = this.tasks.remove(name);
        this.sortedTasks.remove(task);
        return task;
    }
}
