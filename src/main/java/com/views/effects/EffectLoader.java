/*
 * Produces effect previews for image views from one source bitmap. load serves a bitmap from the
 * per-effect cache while its weak reference still holds one. Otherwise enqueue pushes a LoadTask
 * onto a shared stack and starts the single LoaderThread. That thread pops the newest task, runs
 * applyEffect, stores the result in the cache and posts an ImageUpdater to the view. The stack's
 * monitor is both the lock and the wake-up signal between the caller and the worker. setSource
 * must run before tasks are processed, or applyEffect yields null and views get the placeholder,
 * if one is set.
 */
package com.views.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Applies effects to a source bitmap on a worker thread and shows the results in image views.
 */
public class EffectLoader {
    private static final String tag = EffectLoader.class.getSimpleName();
    /**
     * The directory CacheClearTask empties; it is set once in the constructor.
     */
    File cacheDir;

    int reqWidth;
    int reqHeight;

    /**
     * Input to every effect; for Original this object itself is returned, not a copy, so it is
     * shared with the view that shows it.
     */
    Bitmap sourceBitmap;

    int refCount = 1;

    /**
     * Resource that ImageUpdater shows when a task produces no bitmap; 0 means the view keeps
     * whatever it already shows.
     */
    final int placeholderResId;

    /**
     * Keyed by effect only, so all views asking for the same effect share one entry. The weak
     * references let the garbage collector reclaim bitmaps, after which load treats the entry as a
     * miss.
     */
    HashMap<EffectType, WeakReference<Bitmap>> cache = new HashMap<EffectType, WeakReference<Bitmap>>();

    /**
     * A stack, so the most recently requested effect is processed first.
     */
    TaskQueue queue = new TaskQueue();

    /**
     * One worker per loader, started on the first enqueue.
     */
    LoaderThread worker = new LoaderThread(this);

    public EffectLoader(Context context, int placeHolderResId, int width, int height) {
        reqWidth = width;
        reqHeight = height;

        // Runs one step below normal priority, a scheduling hint that favors other threads such as
        // the UI thread.
        worker.setPriority(Thread.NORM_PRIORITY - 1);

        // When external storage is mounted, the cache goes in a PhotoFrame/cache folder there;
        // otherwise the app's internal cache directory is used.
        if (android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED))
            cacheDir = new File(android.os.Environment.getExternalStorageDirectory(), "/PhotoFrame/cache");
        else
            cacheDir = context.getCacheDir();

        // Creates the folder and any missing parent folders on first use.
        if (!cacheDir.exists())
            cacheDir.mkdirs();

        placeholderResId = placeHolderResId;
    }

    /**
     * Clears the effect cache and the cache directory in the background.
     */
    public void clearCache() {
        // clear memory cache
        new CacheClearTask(this).execute();
    }

    /**
     * cancelFor first removes pending tasks for the same view, so each view has at most one
     * pending task. The context is not stored in the task.
     */
    private void enqueue(EffectType effect, String subdir, Context context, ImageView imageView, View progressView) {
        // cancel if old task exists.
        // this will limit our task to one (regardless of load type) per imageview
        queue.cancelFor(imageView);

        //create new task and push to the stack
        LoadTask task = new LoadTask(effect, subdir, imageView, progressView);
        // Push and notifyAll happen under the stack's lock, so a LoaderThread waiting on it wakes
        // to take the new task. A thread can be started only once, so the worker is started only
        // while its state is still NEW.
        synchronized (queue.tasks) {
            queue.tasks.push(task);
            queue.tasks.notifyAll();
        }

        // start a new thread if not exists.
        if (worker.getState() == Thread.State.NEW)
            worker.start();
    }

    /**
     * Applies the given effect to the source bitmap.
     * @param effect - effect type to apply in image.
     * @param subdir - sub directory name passed with the task.
     * @return the filtered bitmap, or null if there is no source or the effect failed
     */
    public Bitmap applyEffect(EffectType effect, String subdir) {
        // Stays null when there is no source, when no branch matches the effect, or when a filter
        // throws.
        Bitmap bitmap = null;

        try {
            // Without a source every effect returns null, which ImageUpdater replaces with the
            // placeholder.
            if (sourceBitmap != null) {
                // Effects are compared by identity in a fixed order, so the order of
                // EffectRegistry.effects does not matter here.
                if (effect == EffectType.Original) {
                    bitmap = sourceBitmap;
                } else if (effect == EffectType.Sepia) {
                    bitmap = EffectFilters.applySepia(sourceBitmap);
                } else if (effect == EffectType.Saturate) {
                    bitmap = EffectFilters.applySaturation(sourceBitmap, -70);
                } else if (effect == EffectType.Contrast) {
                    bitmap = EffectFilters.applyContrast(sourceBitmap, 70);
                } else if (effect == EffectType.Sharpen) {
                    bitmap = EffectFilters.applySharpen(sourceBitmap);
                } else if (effect == EffectType.Blur) {
                    bitmap = EffectFilters.applyBlur(sourceBitmap, 5);
                } else if (effect == EffectType.Gama) {
                    bitmap = EffectFilters.applyGamma(sourceBitmap, 15);
                } else if (effect == EffectType.Posterize) {
                    bitmap = EffectFilters.applyPosterize(sourceBitmap, 8);
                } else if (effect == EffectType.Invert) {
                    bitmap = EffectFilters.applyInvert(sourceBitmap);
                } else if (effect == EffectType.Alpha) {
                    bitmap = EffectFilters.applyAlpha(sourceBitmap, 10);
                } else if (effect == EffectType.Brighten) {
                    bitmap = EffectFilters.applyBrightness(sourceBitmap, 30);
                } else if (effect == EffectType.BoostRed) {
                    bitmap = EffectFilters.applyBoostRed(sourceBitmap);
                } else if (effect == EffectType.Adjust) {
                    bitmap = EffectFilters.applyAdjust(sourceBitmap);
                } else if (effect == EffectType.Slumber) {
                    // Slumber, Perpeta and Greenish share one color-balance filter and differ only
                    // in the three values passed.
                    bitmap = EffectFilters.applyColorBalance(sourceBitmap, +0, +0, -30);
                } else if (effect == EffectType.Perpeta) {
                    bitmap = EffectFilters.applyColorBalance(sourceBitmap, +28, +22, -16);
                } else if (effect == EffectType.Greenish) {
                    bitmap = EffectFilters.applyColorBalance(sourceBitmap, -14, +24, -15);
                } else if (effect == EffectType.Expose) {
                    bitmap = EffectFilters.applyExposure(sourceBitmap, 10);
                } else if (effect == EffectType.Lomo) {
                    bitmap = EffectFilters.applyLomo(sourceBitmap);
                } else if (effect == EffectType.EarlyBird) {
                    bitmap = EffectFilters.applyEarlyBird(sourceBitmap);
                } else if (effect == EffectType.EarlyBird2) {
                    bitmap = EffectFilters.applyEarlyBird2(sourceBitmap);
                } else if (effect == EffectType.Anna1) {
                    bitmap = EffectFilters.applyAnna1(sourceBitmap);
                } else if (effect == EffectType.Anna2) {
                    bitmap = EffectFilters.applyAnna2(sourceBitmap);
                } else if (effect == EffectType.Sepia2) {
                    bitmap = EffectFilters.applySepia2(sourceBitmap);
                } else if (effect == EffectType.Bluegreen) {
                    bitmap = EffectFilters.applyBluegreen(sourceBitmap);
                } else if (effect == EffectType.Pop1) {
                    bitmap = EffectFilters.applyPop1(sourceBitmap);
                } else if (effect == EffectType.Pop2) {
                    bitmap = EffectFilters.applyPop2(sourceBitmap);
                } else if (effect == EffectType.RedScale) {
                    bitmap = EffectFilters.applyRedScale(sourceBitmap);
                } else if (effect == EffectType.Gray) {
                    bitmap = EffectFilters.applyGray(sourceBitmap);
                } else if (effect == EffectType.Toster) {
                    bitmap = EffectFilters.applyToster(sourceBitmap);
                } else if (effect == EffectType.DXeffect1) {
                    bitmap = EffectFilters.applyDxEffect1(sourceBitmap);
                } else if (effect == EffectType.DXeffect2) {
                    bitmap = EffectFilters.applyDxEffect2(sourceBitmap);
                } else if (effect == EffectType.DXeffect3) {
                    bitmap = EffectFilters.applyDxEffect3(sourceBitmap);
                } else if (effect == EffectType.DXeffect4) {
                    bitmap = EffectFilters.applyDxEffect4(sourceBitmap);
                } else if (effect == EffectType.DXeffect5) {
                    bitmap = EffectFilters.applyDxEffect5(sourceBitmap);
                } else if (effect == EffectType.DXeffect6) {
                    bitmap = EffectFilters.applyDxEffect6(sourceBitmap);
                } else if (effect == EffectType.DXeffect7) {
                    bitmap = EffectFilters.applyDxEffect7(sourceBitmap);
                } else if (effect == EffectType.DXeffect8) {
                    bitmap = EffectFilters.applyDxEffect8(sourceBitmap);
                } else if (effect == EffectType.DXeffect9) {
                    bitmap = EffectFilters.applyDxEffect9(sourceBitmap);
                } else if (effect == EffectType.DXeffect10) {
                    bitmap = EffectFilters.applyDxEffect10(sourceBitmap);
                } else if (effect == EffectType.DXeffect11) {
                    bitmap = EffectFilters.applyDxEffect11(sourceBitmap);
                } else if (effect == EffectType.DXeffect12) {
                    bitmap = EffectFilters.applyDxEffect12(sourceBitmap);
                } else if (effect == EffectType.DXeffect13) {
                    bitmap = EffectFilters.applyDxEffect13(sourceBitmap);
                } else if (effect == EffectType.DXeffect14) {
                    bitmap = EffectFilters.applyDxEffect14(sourceBitmap);
                } else if (effect == EffectType.DXeffect15) {
                    bitmap = EffectFilters.applyDxEffect15(sourceBitmap);
                } else if (effect == EffectType.DXeffect16) {
                    bitmap = EffectFilters.applyDxEffect16(sourceBitmap);
                } else if (effect == EffectType.DXeffect17) {
                    bitmap = EffectFilters.applyDxEffect17(sourceBitmap);
                } else if (effect == EffectType.DXeffect18) {
                    bitmap = EffectFilters.applyDxEffect18(sourceBitmap);
                } else if (effect == EffectType.DXeffect19) {
                    bitmap = EffectFilters.applyDxEffect19(sourceBitmap);
                } else if (effect == EffectType.DXeffect20) {
                    bitmap = EffectFilters.applyDxEffect20(sourceBitmap);
                } else if (effect == EffectType.DXeffect21) {
                    bitmap = EffectFilters.applyDxEffect21(sourceBitmap);
                } else if (effect == EffectType.DXeffect22) {
                    bitmap = EffectFilters.applyDxEffect22(sourceBitmap);
                } else if (effect == EffectType.DXeffect23) {
                    bitmap = EffectFilters.applyDxEffect23(sourceBitmap);
                } else if (effect == EffectType.DXeffect24) {
                    bitmap = EffectFilters.applyDxEffect24(sourceBitmap);
                } else if (effect == EffectType.DXeffect25) {
                    bitmap = EffectFilters.applyDxEffect25(sourceBitmap);
                } else if (effect == EffectType.DXeffect26) {
                    bitmap = EffectFilters.applyDxEffect26(sourceBitmap);
                } else if (effect == EffectType.DXeffect27) {
                    bitmap = EffectFilters.applyDxEffect27(sourceBitmap);
                } else if (effect == EffectType.DXeffect28) {
                    bitmap = EffectFilters.applyDxEffect28(sourceBitmap);
                } else if (effect == EffectType.DXeffect29) {
                    bitmap = EffectFilters.applyDxEffect29(sourceBitmap);
                } else if (effect == EffectType.DXeffect30) {
                    bitmap = EffectFilters.applyDxEffect30(sourceBitmap);
                } else if (effect == EffectType.DXeffect31) {
                    bitmap = EffectFilters.applyDxEffect31(sourceBitmap);
                } else if (effect == EffectType.DXeffect32) {
                    bitmap = EffectFilters.applyDxEffect32(sourceBitmap);
                } else if (effect == EffectType.DXeffect33) {
                    bitmap = EffectFilters.applyDxEffect33(sourceBitmap);
                } else if (effect == EffectType.DXeffect34) {
                    bitmap = EffectFilters.applyDxEffect34(sourceBitmap);
                } else if (effect == EffectType.DXeffect35) {
                    bitmap = EffectFilters.applyDxEffect35(sourceBitmap);
                } else if (effect == EffectType.DXeffect36) {
                    bitmap = EffectFilters.applyDxEffect36(sourceBitmap);
                } else if (effect == EffectType.DXeffect37) {
                    bitmap = EffectFilters.applyDxEffect37(sourceBitmap);
                } else if (effect == EffectType.DXeffect38) {
                    bitmap = EffectFilters.applyDxEffect38(sourceBitmap);
                } else if (effect == EffectType.DXeffect39) {
                    bitmap = EffectFilters.applyDxEffect39(sourceBitmap);
                }
            }
        } catch (Exception ex) {
            // This catch covers Exceptions thrown by filters. Errors such as OutOfMemoryError are
            // not caught here and reach LoaderThread, which stops its loop on them.
            ex.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Affects only tasks processed later; bitmaps already cached from an earlier source are still
     * served by load until the cache is cleared.
     */
    public void setSource(Bitmap scaledSource) {
        sourceBitmap = scaledSource;
    }

    /**
     * load image asynchronously, cancels previous task if already in queue for imageView
     * image is taken from the memory cache if present, otherwise the effect is applied on the worker thread
     *
     * @param effect  effect to apply to the source bitmap.
     * @param subdir sub directory name passed on to applyEffect (safe to pass '' for top level)
     * @param imageView      imageview to display image.
     * @param progressView   progressbar to hide once we set image.
     */
    public void load(EffectType effect, String subdir, Context context, ImageView imageView, View progressView) {
        Bitmap bitmap = null;

        // A missing key gives bref null. A key whose bitmap was collected, or was stored as null,
        // gives a non-null bref but a null bitmap.
        WeakReference<Bitmap> bref = cache.get(effect);
        if (bref != null) {
            bitmap = bref.get();
        }

        if (bitmap == null) {
            if (progressView != null) {
                // A non-null bref here means an entry existed but holds no bitmap, so the progress
                // view is hidden while the effect is queued again; with no entry at all, it is
                // shown.
                if (bref != null && cache.containsKey(effect)) {
                    progressView.setVisibility(View.GONE);
                } else {
                    progressView.setVisibility(View.VISIBLE);
                }
            }
            // Queued even if the view already has a pending task, since enqueue cancels the older
            // one.
            enqueue(effect, subdir, context, imageView, progressView);
        } else {
            if (progressView != null) {
                progressView.setVisibility(View.GONE);
            }
            // A cache hit is applied at once on the calling thread, without the worker or a post.
            imageView.setImageBitmap(bitmap);
        }
    }
}
