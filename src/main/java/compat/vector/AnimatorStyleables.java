/*
 * Holds attribute id arrays of the kind passed to obtainStyledAttributes; an attribute's index in
 * the resulting typed array is its position in its array, so reordering an entry shifts every
 * index after it.
 */
package compat.vector;

/**
 * The framework attributes that the animator XML parsing of ResultHelper reads, in the index
 * order that its calls use.
 */
public final class AnimatorStyleables {

    private AnimatorStyleables() {
    }

    /**
     * valueFrom sits at 5 here but at 0 in PROPERTY_VALUES_HOLDER: each index belongs to one array
     * and is not shared between them.
     */
    public static final int[] ANIMATOR = {
            android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startOffset,
            android.R.attr.repeatCount, android.R.attr.repeatMode, android.R.attr.valueFrom,
            android.R.attr.valueTo, android.R.attr.valueType};

    public static final int[] ANIMATOR_SET = {android.R.attr.ordering};

    public static final int[] PROPERTY_VALUES_HOLDER = {
            android.R.attr.valueFrom, android.R.attr.valueTo, android.R.attr.valueType,
            android.R.attr.propertyName};

    public static final int[] KEYFRAME = {
            android.R.attr.value, android.R.attr.interpolator, android.R.attr.valueType,
            android.R.attr.fraction};

    public static final int[] PROPERTY_ANIMATOR = {
            android.R.attr.propertyName, android.R.attr.pathData, android.R.attr.propertyXName,
            android.R.attr.propertyYName};
}
