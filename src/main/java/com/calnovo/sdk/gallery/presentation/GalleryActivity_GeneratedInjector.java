/*
 * Hilt_GalleryActivity casts its component to this interface to inject GalleryActivity's fields.
 */
package com.calnovo.sdk.gallery.presentation;

/**
 * Injection entry point for GalleryActivity.
 */
public interface GalleryActivity_GeneratedInjector {
  void injectGalleryActivity(GalleryActivity galleryActivity);
}
