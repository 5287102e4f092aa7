package com.views.effects;

import android.os.AsyncTask;

import java.io.File;

/**
 * Clears the memory cache and the files in the cache directory.
 */
public class CacheClearTask extends AsyncTask<Void, Void, Void> {

	final EffectLoader loader;
	
	public CacheClearTask(EffectLoader loader){
		this.loader = loader;
	}
	
	@Override
	protected Void doInBackground(Void... params) {

		// Runs off the UI thread. Only top-level entries are deleted. File.delete fails on
		// non-empty subdirectories, so those remain.
		loader.cache.clear();
		File[] contents = loader.cacheDir.listFiles();
		if (contents != null) {
			for (File f : contents)
				f.delete();
		}

		return null;
	}
}
