/*
 * Keeps decoded avatar bitmaps keyed by file path behind soft references, so the runtime may
 * reclaim them under memory pressure. getBitmap sets a cached bitmap on the view at once; on a
 * miss it decodes the file on a new background thread, stores the result under the cache lock and
 * posts it to the view through the UI handler. finished recycles every bitmap still held and
 * empties the map, so callers should not draw those bitmaps afterwards.
 */
package com.zendesk.android.ui;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AvatarCache {

    public final Map<String,SoftReference<Bitmap>> map = new HashMap<String, SoftReference<Bitmap>>();
    
    /**
     * requiredTag lets a reused view drop a stale result: the bitmap is posted only if the tag is
     * null or is the same object as the view's tag when decoding ends, compared by reference
     * rather than equals.
     */
    public synchronized void getBitmap(final String filePath, final ContentResolver contentResolver, final ImageView imageView, final Object requiredTag, final Handler uiHandler){
        
        Bitmap data = null;
        SoftReference<Bitmap> bitmapRef = map.get(filePath);
        if (bitmapRef != null){
            data = bitmapRef.get();
        }
        // Null here covers both a path never loaded and a reference whose bitmap was reclaimed,
        // and either way the file is decoded again. Two calls for the same path before the first
        // finishes each start a thread, and the later put replaces the earlier entry.
        if (data == null){
            new Thread(){
                public void run(){
                    try {
                        InputStream in = contentResolver.openInputStream(Uri.parse("file://" + filePath));
                        final Bitmap bitmap = BitmapFactory.decodeStream(in);
                        SoftReference<Bitmap> bitmapRef = new SoftReference<Bitmap>(bitmap);
                        in.close();
                        // The method's lock is released once the thread starts, so the write takes
                        // the same monitor again to keep the HashMap consistent with getBitmap and
                        // finished.
                        synchronized (AvatarCache.this) { map.put(filePath, bitmapRef); }
                        
                        if (requiredTag == null || requiredTag == imageView.getTag()){
                            // setImageBitmap has to run on the UI thread, which is why the result
                            // is posted instead of set directly from this worker thread.
                            uiHandler.post(new Runnable(){
    
                                @Override
                                public void run() {
                                    imageView.setImageBitmap(bitmap);
                                }
                            });
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } else {
            imageView.setImageBitmap(data);
        }
                
           
    }
    
    public synchronized void finished(){
        Collection<SoftReference<Bitmap>> vals = map.values();
        for (SoftReference<Bitmap> ref: vals){
            Bitmap b = ref.get();
            if (b != null){
                b.recycle();
            }
        }
        map.clear();
    }
}
