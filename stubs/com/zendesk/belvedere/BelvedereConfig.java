// Stand-in for the maker's Belvedere attachment picker (BelvedereConfig): written from this app's callers.
package com.zendesk.belvedere;

import android.content.Context;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public class BelvedereConfig {
    final Context context;
    final boolean debug, allowMultiple;
    final String contentType;
    final Set<BelvedereSource> sources;
    final int galleryRequestCode, cameraRequestCodeStart, cameraRequestCodeEnd;

    BelvedereConfig(Builder b) {
        context = b.context; debug = b.debug; allowMultiple = b.allowMultiple; contentType = b.contentType;
        sources = b.sources; galleryRequestCode = b.galleryRequestCode;
        cameraRequestCodeStart = b.cameraStart; cameraRequestCodeEnd = b.cameraEnd;
    }

    public static class Builder {
        private final Context context;
        private boolean debug, allowMultiple = true;
        private String contentType = "*/*";
        private Set<BelvedereSource> sources = EnumSet.allOf(BelvedereSource.class);
        private int galleryRequestCode = 1602, cameraStart = 1603, cameraEnd = 1653;

        Builder(Context context) { this.context = context.getApplicationContext(); }

        public Builder withDebug(boolean debug) { this.debug = debug; return this; }
        public Builder withAllowMultiple(boolean allowMultiple) { this.allowMultiple = allowMultiple; return this; }
        public Builder withContentType(String contentType) { this.contentType = contentType; return this; }

        public Builder withSource(BelvedereSource... sources) {
            this.sources = sources.length == 0 ? EnumSet.noneOf(BelvedereSource.class) : EnumSet.copyOf(Arrays.asList(sources));
            return this;
        }

        public Builder withGalleryRequestCode(int requestCode) { this.galleryRequestCode = requestCode; return this; }

        /** Camera captures use request codes from start to end (inclusive), one per pending capture. */
        public Builder withCameraRequestCode(int start, int end) {
            if (end < start) throw new IllegalArgumentException("end < start");
            this.cameraStart = start; this.cameraEnd = end; return this;
        }

        public Belvedere build() { return new Belvedere(new BelvedereConfig(this)); }
    }
}
