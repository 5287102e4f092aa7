package com.views.effects;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

/**
 * Waits while the stack is empty and processes the newest task first. An OutOfMemoryError or
 * interrupt ends the thread for good.
 */
class LoaderThread extends Thread {
	final EffectLoader loader;

	LoaderThread(EffectLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		// iterate tasks
		while (true) {
			try {
				// wait until a task is queued
				synchronized (loader.queue.tasks) {
					// wait releases the lock until enqueue calls notifyAll.
					if (loader.queue.tasks.size() == 0) {
						loader.queue.tasks.wait();
					}
				}
				// process the last queued task
				if (loader.queue.tasks.size() != 0) {
					LoadTask task;

					// pop last task from queue
					synchronized (loader.queue.tasks) {
						// pop takes the most recent request.
						task = loader.queue.tasks.pop();
					}

					// apply the effect and cache the result
					Bitmap bitmap = loader.applyEffect(task.effect, task.subdir);

					// Null results are cached too, as a weak reference holding null.
					loader.cache.put(task.effect,
							new WeakReference<Bitmap>(bitmap));

					// The view's tag must be an EffectType. A view reassigned to another effect in
					// the meantime does not receive this result.
					if (((EffectType) task.imageView.getTag()).equals(task.effect)) {
						// show the result, or the placeholder when it is null
						task.imageView.post(new ImageUpdater(loader, bitmap,
								task.imageView, task.progressView));
					}
				}
			} catch (OutOfMemoryError e) {
				// A Thread cannot be restarted, and enqueue only starts one in state NEW.
				e.printStackTrace();
				System.gc();
				break;
			} catch (InterruptedException e) {
				// we should break any loop if we receive a interrupt.
				break;
			}

			if (Thread.interrupted())
				break;
		}
	}
}
