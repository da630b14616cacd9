/*
 * Stand-in for image-chooser-library's ImageChooserManager (com.kbeanie.imagechooser), which no registry
 * serves. RegisterNextActivity only declares a field of it (pictures go through TakePhoto), so it is bare.
 */
package com.kbeanie.imagechooser.api;

public class ImageChooserManager {
}
