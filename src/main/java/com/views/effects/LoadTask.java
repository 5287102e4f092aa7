package com.views.effects;

import android.view.View;
import android.widget.ImageView;

/**
 * One pending request. key is the subdir string passed to applyEffect.
 */
class LoadTask {
	public EffectType effect;
	public String key;
	public ImageView imageView;
	public View progressView;

	final EffectLoader loader;
	
	public LoadTask(EffectLoader loader, EffectType effect, String key, ImageView imageView, View progressView) {
		this.loader = loader;
		
		this.effect = effect;
		this.imageView = imageView;
		this.key = key;
		this.progressView = progressView;
	}
}
