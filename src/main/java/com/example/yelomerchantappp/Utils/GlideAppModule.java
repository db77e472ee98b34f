package com.example.yelomerchantappp.Utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Single GlideModule implementation required to be present per application.
 * This Module will be detected by the compile time GlideExtension, GlideOption, GlideType
 * Annotation processor to generate the API extensions.
 */

@GlideModule
public class GlideAppModule extends AppGlideModule {
}
