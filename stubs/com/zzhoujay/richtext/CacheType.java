// Stand-in for RichText (com.zzhoujay.richtext): shows HTML in a TextView, loading its images with Glide.
package com.zzhoujay.richtext;

public enum CacheType {
    all
}
