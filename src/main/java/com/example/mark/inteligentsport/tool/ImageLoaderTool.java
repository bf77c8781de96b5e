package com.example.mark.inteligentsport.tool;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Display options: options for pictures (cached), headOptions for heads (not cached, since a new
 * head may come under the same address).
 */
public class ImageLoaderTool {

    public static DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    public static DisplayImageOptions headOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(false)
            .cacheOnDisk(false)
            .build();
}
