// Stand-in for Android-FilePicker (droidninja.filepicker.models.sort.SortingTypes), which no registry serves:
// the order the picker is asked to list documents in.
package droidninja.filepicker.models.sort;

public enum SortingTypes {
    NAME,
    NONE
}
