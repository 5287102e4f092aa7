package com.views.effects;

import android.view.View;
import android.widget.ImageView;

/**
 * One pending request. subdir is passed on to applyEffect.
 */
class LoadTask {
	public EffectType effect;
	public String subdir;
	public ImageView imageView;
	public View progressView;

	public LoadTask(EffectType effect, String subdir, ImageView imageView, View progressView) {
		this.effect = effect;
		this.imageView = imageView;
		this.subdir = subdir;
		this.progressView = progressView;
	}
}
