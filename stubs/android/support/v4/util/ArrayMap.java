// Stand-in for the old support library's ArrayMap (android.support.v4.util), which ViewPropertyObjectAnimator 1.4.5 (un-jetified) names.
package android.support.v4.util;

public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {}
