package com.zendesk.android.ui;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.zendesk.android.api.interceptors.AuthenticationInterceptor;

import okhttp3.OkHttpClient;

public class ZendeskPicasso {

  private static boolean isSetUp = false;

  private ZendeskPicasso() { }

  /**
   * Gets an instance of the Picasso Singleton, setting it up with an AuthenticationInterceptor for Zendesk images
   * @param context a context for use in Picasso
   * @return Instance of Picasso to use
   */
  public static Picasso with(Context context) {
    // The first call builds a Picasso whose HTTP client adds AuthenticationInterceptor to image
    // requests and installs it as the singleton. Later calls return that singleton through
    // Picasso.with.
    if (!isSetUp) {
      synchronized (Picasso.class) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(AuthenticationInterceptor.create())
                .build();
        OkHttp3Downloader downloader =
            new OkHttp3Downloader(client);

        Picasso picasso = new Picasso.Builder(context)
            .downloader(downloader)
            .build();

        // This must run before any Picasso.with call, because that call creates a default
        // singleton without the interceptor.
        Picasso.setSingletonInstance(picasso);

        isSetUp = true;
        return picasso;
      }
    } else {
      return Picasso.with(context);
    }

  }

}
