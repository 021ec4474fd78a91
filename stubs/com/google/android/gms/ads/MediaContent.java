// Stand-in for Google Mobile Ads' MediaContent (not the real library): the type of a native ad's media.
package com.google.android.gms.ads;

/**
 * Lacks getAspectRatio and the real interface's other methods.
 */
public interface MediaContent {
}
