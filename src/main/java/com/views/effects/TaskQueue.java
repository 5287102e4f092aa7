/*
 * Pending LoadTasks kept on a Stack, which LoaderThread pops newest first.
 */
package com.views.effects;

import android.widget.ImageView;

import java.util.Stack;

class TaskQueue {
	Stack<LoadTask> tasks;

	TaskQueue() {
		this.tasks = new Stack<LoadTask>();
	}

	public void cancelFor(ImageView imageView) {
		try {
			// cancel if old task exists.
			int i = 0;
			while (i < this.tasks.size()) {
				LoadTask task = this.tasks.get(i);
				// i advances only when nothing is removed, since remove shifts the next task into
				// i.
				if (task.imageView == imageView) {
					this.tasks.remove(i);
				} else {
					++i;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
